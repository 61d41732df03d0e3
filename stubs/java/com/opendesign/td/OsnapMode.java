// Stand-in for the drawing SDK: object snap modes.
package com.opendesign.td;

public enum OsnapMode {
    kOsModeEnd(1), kOsModeStart(13);

    private final int value;

    OsnapMode(int value) {
        this.value = value;
    }

    public int swigValue() {
        return value;
    }
}
