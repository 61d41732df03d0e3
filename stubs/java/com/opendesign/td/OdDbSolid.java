// Stand-in for the drawing SDK: a 2D solid: a filled shape with four corners.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;

public class OdDbSolid extends OdDbEntity {
    public static OdDbSolid createObject() {
        return new OdDbSolid();
    }

    public void setPointAt(int i, OdGePoint3d point) {
        setAt("points", i, point);
    }
}
