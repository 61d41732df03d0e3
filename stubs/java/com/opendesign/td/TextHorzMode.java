// Stand-in for the drawing SDK: horizontal text alignments.
package com.opendesign.td;

public enum TextHorzMode {
    kTextLeft(0), kTextCenter(1), kTextRight(2), kTextAlign(3), kTextMid(4), kTextFit(5);

    private final int value;

    TextHorzMode(int value) {
        this.value = value;
    }

    public int swigValue() {
        return value;
    }
}
