// Stand-in for the drawing SDK: a shape from a shape file.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;

public class OdDbShape extends OdDbEntity {
    public static OdDbShape createObject() {
        return new OdDbShape();
    }

    public void setSize(double v) {
        put("size", v);
    }

    public void setPosition(OdGePoint3d v) {
        put("position", v);
    }

    public void setRotation(double v) {
        put("rotation", v);
    }

    public void setName(String v) {
        put("name", v);
    }
}
