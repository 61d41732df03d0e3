// Stand-in for the drawing SDK: the kinds of sub-entity that a reference can point at.
package com.opendesign.core;

public enum SubentType {
    kEdgeSubentType(2), kVertexSubentType(3);

    private final int value;

    SubentType(int value) {
        this.value = value;
    }

    public int swigValue() {
        return value;
    }
}
