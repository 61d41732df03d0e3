// Stand-in for the drawing SDK: a line between a start and an end point.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdResult;

public class OdDbLine extends OdDbEntity {
    public static OdDbLine createObject() {
        return new OdDbLine();
    }

    public void setStartPoint(OdGePoint3d v) {
        put("startPoint", v);
    }

    public void setEndPoint(OdGePoint3d v) {
        put("endPoint", v);
    }

    public OdGePoint3d startPoint() {
        return point("startPoint");
    }

    public OdGePoint3d endPoint() {
        return point("endPoint");
    }

    public OdResult getStartPoint(OdGePoint3d p) {
        return fill(p, startPoint());
    }

    public OdResult getEndPoint(OdGePoint3d p) {
        return fill(p, endPoint());
    }
}
