// Stand-in for the drawing SDK: a surface made by turning a profile about an axis.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdGeVector3d;
import com.opendesign.core.OdResult;
import com.opendesign.core.OdStreamBuf;
import java.util.ArrayList;
import java.util.List;

public class OdDbRevolvedSurface extends OdDbSurface {
    private static final int STEPS = 24;

    public static OdDbRevolvedSurface createObject() {
        return new OdDbRevolvedSurface();
    }

    /** The body is the profile turned about the axis through axisPoint from startAngle through revolveAngle. */
    public OdResult createRevolvedSurface(OdDbEntity profile, OdGePoint3d axisPoint, OdGeVector3d axisDir, double revolveAngle,
                                          double startAngle, OdDbRevolveOptions options, OdStreamBuf stream) {
        put("axisPoint", axisPoint);
        put("axisDirection", axisDir);
        put("revolveAngle", revolveAngle);
        put("startAngle", startAngle);
        List<OdGePoint3d> body = new ArrayList<>();
        List<OdGePoint3d> profilePoints = samplesOf(profile);
        for (int i = 0; i <= STEPS; i++) {
            double angle = startAngle + revolveAngle * i / STEPS;
            for (OdGePoint3d p : profilePoints) {
                body.add(axisPoint.add(p.subtract(axisPoint).rotateBy(angle, axisDir)));
            }
        }
        return setBody(body, stream);
    }
}
