// Stand-in for the drawing SDK: the result codes that the stand-in's calls return or throw.
package com.opendesign.core;

public enum OdResult {
    eOk(0), eInvalidInput(1), eInvalidExtents(2), eFileNotFound(3), eNullObjectId(4), eFileWriteError(5),
    eKeyNotFound(6);

    private final int value;

    OdResult(int value) {
        this.value = value;
    }

    public int swigValue() {
        return value;
    }
}
