// Stand-in for the drawing SDK: table cell types.
package com.opendesign.td;

public enum CellType {
    kBlockCell
}
