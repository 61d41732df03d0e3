// Stand-in for the drawing SDK: how a file is opened.
package com.opendesign.core;

public enum FileAccessMode {
    kFileRead
}
