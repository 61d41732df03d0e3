// Stand-in for the drawing SDK: vertical text alignments.
package com.opendesign.td;

public enum TextVertMode {
    kTextBase(0), kTextBottom(1), kTextVertMid(2), kTextTop(3);

    private final int value;

    TextVertMode(int value) {
        this.value = value;
    }

    public int swigValue() {
        return value;
    }
}
