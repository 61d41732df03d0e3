// Stand-in for the drawing SDK: an angular dimension between two lines.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;

public class OdDb2LineAngularDimension extends OdDbDimension {
    public static OdDb2LineAngularDimension createObject() {
        return new OdDb2LineAngularDimension();
    }

    public void setArcPoint(OdGePoint3d v) {
        put("arcPoint", v);
    }

    public void setXLine1Start(OdGePoint3d v) {
        put("xLine1Start", v);
    }

    public void setXLine1End(OdGePoint3d v) {
        put("xLine1End", v);
    }

    public void setXLine2Start(OdGePoint3d v) {
        put("xLine2Start", v);
    }

    public void setXLine2End(OdGePoint3d v) {
        put("xLine2End", v);
    }
}
