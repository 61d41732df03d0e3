// Stand-in for the drawing SDK: the system services, which open and create files in the working
// directory.
package com.opendesign.core;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class ExSystemServices {
    /** Creates (or empties) the file for writing. */
    public OdStreamBuf createFile(String name) {
        Path path = Path.of(name);
        try {
            Files.write(path, new byte[0]);
        } catch (IOException e) {
            throw new OdError(OdResult.eFileWriteError, name + ": " + e.getMessage());
        }
        return new OdStreamBuf(path, null);
    }

    /** Opens an existing file for reading; throws when it is not there. */
    public OdStreamBuf createFile(String name, FileAccessMode access, FileShareMode share,
                                  FileCreationDisposition disposition) {
        Path path = Path.of(name);
        try {
            return new OdStreamBuf(path, Files.readAllBytes(path));
        } catch (IOException e) {
            throw new OdError(OdResult.eFileNotFound, name);
        }
    }
}
