// Stand-in for the drawing SDK: an ellipse (centre, normal, major axis and the ratio of the minor axis to it).
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdGeVector3d;

public class OdDbEllipse extends OdDbEntity {
    public static OdDbEllipse createObject() {
        return new OdDbEllipse();
    }

    public void set(OdGePoint3d center, OdGeVector3d normal, OdGeVector3d majorAxis, double radiusRatio) {
        put("center", center);
        put("normal", normal);
        put("majorAxis", majorAxis);
        put("radiusRatio", radiusRatio);
    }
}
