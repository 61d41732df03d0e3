// Stand-in for the drawing SDK: an infinite line through a base point along a unit direction.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdGeVector3d;

public class OdDbXline extends OdDbEntity {
    public static OdDbXline createObject() {
        return new OdDbXline();
    }

    public void setBasePoint(OdGePoint3d v) {
        put("basePoint", v);
    }

    public void setUnitDir(OdGeVector3d v) {
        put("unitDir", v);
    }
}
