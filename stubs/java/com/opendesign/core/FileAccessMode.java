// Stand-in for the drawing SDK: how a file is opened.
package com.opendesign.core;

public enum FileAccessMode {
    kFileRead(1);

    private final int value;

    FileAccessMode(int value) {
        this.value = value;
    }

    public int swigValue() {
        return value;
    }
}
