// Stand-in for the drawing SDK: the file types that a database can be saved as.
package com.opendesign.td;

public enum SaveType {
    kDwg(0);

    private final int value;

    SaveType(int value) {
        this.value = value;
    }

    public int swigValue() {
        return value;
    }
}
