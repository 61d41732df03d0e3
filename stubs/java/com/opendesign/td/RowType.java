// Stand-in for the drawing SDK: table row types, as bits.
package com.opendesign.td;

public enum RowType {
    kDataRow(1), kTitleRow(2), kHeaderRow(4);

    private final int value;

    RowType(int value) {
        this.value = value;
    }

    public int swigValue() {
        return value;
    }
}
