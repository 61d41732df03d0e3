// Stand-in for the drawing SDK: what others may do with an open file.
package com.opendesign.core;

public enum FileShareMode {
    kShareDenyReadWrite(16);

    private final int value;

    FileShareMode(int value) {
        this.value = value;
    }

    public int swigValue() {
        return value;
    }
}
