// Stand-in for the drawing SDK: what others may do with an open file.
package com.opendesign.core;

public enum FileShareMode {
    kShareDenyReadWrite
}
