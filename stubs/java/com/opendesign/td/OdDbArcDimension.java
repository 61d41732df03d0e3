// Stand-in for the drawing SDK: an arc length dimension.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;

public class OdDbArcDimension extends OdDbDimension {
    public static OdDbArcDimension createObject() {
        return new OdDbArcDimension();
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

    public void setArcSymbolType(short type) {
        put("arcSymbolType", (int) type);
    }
}
