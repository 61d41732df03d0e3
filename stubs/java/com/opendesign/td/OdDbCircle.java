// Stand-in for the drawing SDK: a circle (centre and radius).
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;

public class OdDbCircle extends OdDbEntity {
    public static OdDbCircle createObject() {
        return new OdDbCircle();
    }

    public void setCenter(OdGePoint3d v) {
        put("center", v);
    }

    public OdGePoint3d center() {
        return point("center");
    }

    public void setRadius(double v) {
        put("radius", v);
    }

    public double radius() {
        return num("radius");
    }
}
