// Stand-in for the drawing SDK: an aligned linear dimension.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;

public class OdDbAlignedDimension extends OdDbDimension {
    public static OdDbAlignedDimension createObject() {
        return new OdDbAlignedDimension();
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

    public void setJogSymbolHeight(double v) {
        put("jogSymbolHeight", v);
    }
}
