// Stand-in for the drawing SDK: a ray from a base point along a unit direction.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdGeVector3d;

public class OdDbRay extends OdDbEntity {
    public static OdDbRay createObject() {
        return new OdDbRay();
    }

    public void setBasePoint(OdGePoint3d v) {
        put("basePoint", v);
    }

    public void setUnitDir(OdGeVector3d v) {
        put("unitDir", v);
    }
}
