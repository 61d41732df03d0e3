// Stand-in for the drawing SDK: a spline given by its fit points.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3dArray;
import com.opendesign.core.OdGeVector3d;

public class OdDbSpline extends OdDbEntity {
    public static OdDbSpline createObject() {
        return new OdDbSpline();
    }

    public void setFitData(OdGePoint3dArray fitPoints, int degree, double fitTolerance, OdGeVector3d startTangent,
                           OdGeVector3d endTangent) {
        // Stores the fit data only; unlike the SDK, no control points are computed from it.
        put("fitPoints", fitPoints);
        put("degree", degree);
        put("fitTolerance", fitTolerance);
        put("startTangent", startTangent);
        put("endTangent", endTangent);
    }
}
