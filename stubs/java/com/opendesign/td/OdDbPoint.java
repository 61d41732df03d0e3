// Stand-in for the drawing SDK: a point entity.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;

public class OdDbPoint extends OdDbEntity {
    public static OdDbPoint createObject() {
        return new OdDbPoint();
    }

    public void setPosition(OdGePoint3d v) {
        put("position", v);
    }
}
