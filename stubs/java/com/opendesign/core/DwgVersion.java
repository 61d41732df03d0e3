// Stand-in for the drawing SDK: the drawing file versions that a database can be saved as.
package com.opendesign.core;

public enum DwgVersion {
    vAC12(16);

    private final int value;

    DwgVersion(int value) {
        this.value = value;
    }

    public int swigValue() {
        return value;
    }
}
