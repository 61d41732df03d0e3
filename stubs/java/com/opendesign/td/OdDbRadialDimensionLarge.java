// Stand-in for the drawing SDK: a jogged radial dimension.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;

public class OdDbRadialDimensionLarge extends OdDbDimension {
    public static OdDbRadialDimensionLarge createObject() {
        return new OdDbRadialDimensionLarge();
    }

    public void setCenter(OdGePoint3d v) {
        put("center", v);
    }

    public void setChordPoint(OdGePoint3d v) {
        put("chordPoint", v);
    }

    public void setOverrideCenter(OdGePoint3d v) {
        put("overrideCenter", v);
    }

    public void setJogPoint(OdGePoint3d v) {
        put("jogPoint", v);
    }

    public void setJogAngle(double v) {
        put("jogAngle", v);
    }
}
