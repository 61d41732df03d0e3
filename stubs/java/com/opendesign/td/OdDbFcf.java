// Stand-in for the drawing SDK: a feature control frame (a tolerance).
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;

public class OdDbFcf extends OdDbEntity {
    public static OdDbFcf createObject() {
        return new OdDbFcf();
    }

    public void setLocation(OdGePoint3d v) {
        put("location", v);
    }

    public void setText(String v) {
        put("text", v);
    }
}
