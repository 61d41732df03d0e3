// Stand-in for the drawing SDK: an ordinate dimension.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;

public class OdDbOrdinateDimension extends OdDbDimension {
    public static OdDbOrdinateDimension createObject() {
        return new OdDbOrdinateDimension();
    }

    public void setOrigin(OdGePoint3d v) {
        put("origin", v);
    }

    public void setDefiningPoint(OdGePoint3d v) {
        put("definingPoint", v);
    }

    public void setLeaderEndPoint(OdGePoint3d v) {
        put("leaderEndPoint", v);
    }

    public void useYAxis() {
        put("axis", "Y");
    }
}
