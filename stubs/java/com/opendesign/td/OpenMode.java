// Stand-in for the drawing SDK: how an object is opened.
package com.opendesign.td;

public enum OpenMode {
    kForRead(0), kForWrite(1);

    private final int value;

    OpenMode(int value) {
        this.value = value;
    }

    public int swigValue() {
        return value;
    }
}
