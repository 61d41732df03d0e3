// Stand-in for the drawing SDK: a lightweight polyline: 2D vertices with a bulge for each segment.
package com.opendesign.td;

import com.opendesign.core.OdGePoint2d;
import com.opendesign.core.StandInValue;

public class OdDbPolyline extends OdDbEntity {
    public static OdDbPolyline createObject() {
        return new OdDbPolyline();
    }

    public void addVertexAt(int i, OdGePoint2d point) {
        list("vertices").add(i, StandInValue.copyOf(point));
        list("bulges").add(i, 0.0);
    }

    public void setBulgeAt(int i, double bulge) {
        setAt("bulges", i, bulge);
    }

    public void setClosed(boolean v) {
        put("closed", v);
    }
}
