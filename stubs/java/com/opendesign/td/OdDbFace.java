// Stand-in for the drawing SDK: a 3D face with four corners.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;

public class OdDbFace extends OdDbEntity {
    public static OdDbFace createObject() {
        return new OdDbFace();
    }

    public void setVertexAt(int i, OdGePoint3d point) {
        setAt("vertices", i, point);
    }
}
