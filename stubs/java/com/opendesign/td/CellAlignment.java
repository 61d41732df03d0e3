// Stand-in for the drawing SDK: table cell alignments.
package com.opendesign.td;

public enum CellAlignment {
    kMiddleCenter(5);

    private final int value;

    CellAlignment(int value) {
        this.value = value;
    }

    public int swigValue() {
        return value;
    }
}
