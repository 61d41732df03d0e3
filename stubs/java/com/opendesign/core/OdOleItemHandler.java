// Stand-in for the drawing SDK: the OLE item of an OLE2 frame. It keeps the compound document's
// bytes and reads the user type from its CompObj stream with Apache POI.
package com.opendesign.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import org.apache.poi.poifs.filesystem.DirectoryNode;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

public class OdOleItemHandler {
    private static final String COMP_OBJ = "\u0001CompObj";
    /** The CompObj stream starts with a 28-byte header; the user type follows as a length-prefixed string. */
    private static final int COMP_OBJ_HEADER = 28;

    static {
        // POI logs through the Log4j API; with no Log4j implementation on the class path, the API
        // would warn on standard error. Its own simple logger does without one.
        System.getProperties().putIfAbsent("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    private byte[] document = new byte[0];
    private DvAspect drawAspect;

    public void setCompoundDocument(long size, OdStreamBuf stream) {
        byte[] all = stream.bytes();
        document = java.util.Arrays.copyOf(all, (int) Math.min(size, all.length));
    }

    public void setDrawAspect(DvAspect aspect) {
        drawAspect = aspect;
    }

    public int documentSize() {
        return document.length;
    }

    public DvAspect drawAspect() {
        return drawAspect;
    }

    /** The user type named in the document's CompObj stream, or "" when it names none. */
    public String userType() {
        try (POIFSFileSystem fs = new POIFSFileSystem(new ByteArrayInputStream(document))) {
            DirectoryNode root = fs.getRoot();
            if (!root.hasEntry(COMP_OBJ)) {
                return "";
            }
            byte[] data;
            try (InputStream in = root.createDocumentInputStream(COMP_OBJ)) {
                data = in.readAllBytes();
            }
            if (data.length < COMP_OBJ_HEADER + 4) {
                return "";
            }
            int length = ByteBuffer.wrap(data, COMP_OBJ_HEADER, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
            if (length <= 0 || COMP_OBJ_HEADER + 4 + length > data.length) {
                return "";
            }
            String s = new String(data, COMP_OBJ_HEADER + 4, length, StandardCharsets.ISO_8859_1);
            int nul = s.indexOf('\0');
            return nul >= 0 ? s.substring(0, nul) : s;
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }

    public enum DvAspect {
        kContent
    }
}
