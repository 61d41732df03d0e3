// Stand-in for the drawing SDK: a radial dimension.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;

public class OdDbRadialDimension extends OdDbDimension {
    public static OdDbRadialDimension createObject() {
        return new OdDbRadialDimension();
    }

    public void setCenter(OdGePoint3d v) {
        put("center", v);
    }

    public OdGePoint3d center() {
        return point("center");
    }

    public void setChordPoint(OdGePoint3d v) {
        put("chordPoint", v);
    }

    public void setLeaderLength(double v) {
        put("leaderLength", v);
    }
}
