// Stand-in for the drawing SDK: a rotated linear dimension.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;

public class OdDbRotatedDimension extends OdDbDimension {
    public static OdDbRotatedDimension createObject() {
        return new OdDbRotatedDimension();
    }

    public void setXLine1Point(OdGePoint3d v) {
        put("xLine1Point", v);
    }

    public void setXLine2Point(OdGePoint3d v) {
        put("xLine2Point", v);
    }

    public void setDimLinePoint(OdGePoint3d v) {
        put("dimLinePoint", v);
    }
}
