// Stand-in for the drawing SDK: a circular arc in the XY plane (centre, radius, start and end angle).
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdResult;

public class OdDbArc extends OdDbEntity {
    public static OdDbArc createObject() {
        return new OdDbArc();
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

    public void setStartAngle(double v) {
        put("startAngle", v);
    }

    public double startAngle() {
        return num("startAngle");
    }

    public void setEndAngle(double v) {
        put("endAngle", v);
    }

    public double endAngle() {
        return num("endAngle");
    }

    public OdResult getStartPoint(OdGePoint3d p) {
        return fill(p, pointAtAngle(startAngle()));
    }

    public OdResult getEndPoint(OdGePoint3d p) {
        return fill(p, pointAtAngle(endAngle()));
    }
}
