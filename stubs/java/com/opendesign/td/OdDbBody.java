// Stand-in for the drawing SDK: a body read from a SAT file. No modeler: the body holds the
// file's text and has no extents.
package com.opendesign.td;

import com.opendesign.core.OdResult;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class OdDbBody extends OdDbEntity {
    /** Adds one body holding the file's text to entities; an error result when the file is not there. */
    public static OdResult acisIn(String path, OdDbEntityPtrArray entities) {
        String text;
        try {
            text = new String(Files.readAllBytes(Path.of(path)), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            return OdResult.eFileNotFound;
        }
        OdDbBody body = new OdDbBody();
        body.put("sat", text);
        entities.add(body);
        return OdResult.eOk;
    }
}
