// Stand-in for the drawing SDK: a subdivision mesh: its control vertices and face list.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3dArray;
import com.opendesign.core.OdIntArray;

public class OdDbSubDMesh extends OdDbEntity {
    public static OdDbSubDMesh createObject() {
        return new OdDbSubDMesh();
    }

    public void setSubDMesh(OdGePoint3dArray vertices, OdIntArray faces, int level) {
        put("vertices", vertices);
        put("faces", faces);
        put("level", level);
    }
}
