// Stand-in for the drawing SDK: table cell types.
package com.opendesign.td;

public enum CellType {
    kBlockCell(2);

    private final int value;

    CellType(int value) {
        this.value = value;
    }

    public int swigValue() {
        return value;
    }
}
