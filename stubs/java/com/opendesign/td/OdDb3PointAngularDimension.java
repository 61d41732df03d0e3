// Stand-in for the drawing SDK: an angular dimension given by a centre and two points.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;

public class OdDb3PointAngularDimension extends OdDbDimension {
    public static OdDb3PointAngularDimension createObject() {
        return new OdDb3PointAngularDimension();
    }

    public void setCenterPoint(OdGePoint3d v) {
        put("centerPoint", v);
    }

    public void setArcPoint(OdGePoint3d v) {
        put("arcPoint", v);
    }

    public void setXLine1Point(OdGePoint3d v) {
        put("xLine1Point", v);
    }

    public void setXLine2Point(OdGePoint3d v) {
        put("xLine2Point", v);
    }
}
