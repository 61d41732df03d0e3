// Stand-in for the drawing SDK: a diametric dimension.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;

public class OdDbDiametricDimension extends OdDbDimension {
    public static OdDbDiametricDimension createObject() {
        return new OdDbDiametricDimension();
    }

    public void setChordPoint(OdGePoint3d v) {
        put("chordPoint", v);
    }

    public void setFarChordPoint(OdGePoint3d v) {
        put("farChordPoint", v);
    }

    public void setLeaderLength(double v) {
        put("leaderLength", v);
    }
}
