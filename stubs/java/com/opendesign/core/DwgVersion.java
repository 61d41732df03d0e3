// Stand-in for the drawing SDK: the drawing file versions that a database can be saved as.
package com.opendesign.core;

public enum DwgVersion {
    vAC32
}
