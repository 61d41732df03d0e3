// Stand-in for the drawing SDK: what opening a file does when it is or is not there.
package com.opendesign.core;

public enum FileCreationDisposition {
    kOpenExisting
}
