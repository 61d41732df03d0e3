// Stand-in for the drawing SDK: a file opened by ExSystemServices.createFile. One opened for
// reading holds the file's bytes; one created for writing takes text.
package com.opendesign.core;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

public class OdStreamBuf extends OdRxObject {
    private final Path path;
    private final byte[] bytes;

    OdStreamBuf(Path path, byte[] bytes) {
        this.path = path;
        this.bytes = bytes;
    }

    public long length() {
        return bytes != null ? bytes.length : path.toFile().length();
    }

    /** The bytes of a file opened for reading. */
    public byte[] bytes() {
        return bytes.clone();
    }

    /** Adds text to a file created for writing. */
    public void write(String text) {
        try {
            Files.write(path, text.getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new OdError(OdResult.eFileWriteError, path + ": " + e.getMessage());
        }
    }
}
