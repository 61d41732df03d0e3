// Stand-in for the drawing SDK: the result codes that the stand-in's calls return or throw.
package com.opendesign.core;

public enum OdResult {
    eOk, eInvalidInput, eInvalidExtents, eFileNotFound, eNullObjectId, eFileWriteError, eKeyNotFound
}
