// Stand-in for the drawing SDK: vertical text alignments.
package com.opendesign.td;

public enum TextVertMode {
    kTextBase, kTextBottom, kTextVertMid, kTextTop
}
