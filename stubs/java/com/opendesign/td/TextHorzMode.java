// Stand-in for the drawing SDK: horizontal text alignments.
package com.opendesign.td;

public enum TextHorzMode {
    kTextLeft, kTextCenter, kTextRight, kTextAlign, kTextMid, kTextFit
}
