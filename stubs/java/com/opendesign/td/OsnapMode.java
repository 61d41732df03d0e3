// Stand-in for the drawing SDK: object snap modes.
package com.opendesign.td;

public enum OsnapMode {
    kOsModeEnd, kOsModeStart
}
