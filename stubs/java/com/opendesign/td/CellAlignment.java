// Stand-in for the drawing SDK: table cell alignments.
package com.opendesign.td;

public enum CellAlignment {
    kMiddleCenter
}
