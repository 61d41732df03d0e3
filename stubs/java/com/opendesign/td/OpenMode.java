// Stand-in for the drawing SDK: how an object is opened.
package com.opendesign.td;

public enum OpenMode {
    kForRead, kForWrite
}
