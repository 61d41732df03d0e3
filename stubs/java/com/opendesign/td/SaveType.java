// Stand-in for the drawing SDK: the file types that a database can be saved as.
package com.opendesign.td;

public enum SaveType {
    kDwg
}
