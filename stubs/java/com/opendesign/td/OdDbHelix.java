// Stand-in for the drawing SDK: a helix about an axis parallel to Z; createHelix computes points
// along it from the values set.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdGePoint3dArray;
import com.opendesign.core.OdGeVector3d;

public class OdDbHelix extends OdDbEntity {
    private static final int POINTS_PER_TURN = 16;

    public static OdDbHelix createObject() {
        return new OdDbHelix();
    }

    public void setConstrain(ConstrainType constrain) {
        put("constrain", constrain);
    }

    public void setHeight(double height) {
        put("height", height);
    }

    public void setAxisPoint(OdGePoint3d point) {
        put("axisPoint", point);
    }

    public OdGePoint3d axisPoint() {
        return point("axisPoint");
    }

    public void setStartPoint(OdGePoint3d point) {
        put("startPoint", point);
    }

    public void setTwist(boolean counterClockwise) {
        put("twist", counterClockwise);
    }

    public void setTopRadius(double radius) {
        put("topRadius", radius);
    }

    public void setTurns(double turns) {
        put("turns", turns);
    }

    /** Computes points along the helix: the radius goes from the base radius to the top one over the height. */
    public void createHelix() {
        OdGeVector3d start = point("startPoint").subtract(axisPoint());
        double baseRadius = start.length();
        double topRadius = get("topRadius") != null ? num("topRadius") : baseRadius;
        double sense = Boolean.TRUE.equals(get("twist")) ? 1 : -1;
        int n = Math.max(1, (int) Math.ceil(num("turns") * POINTS_PER_TURN));
        OdGePoint3dArray curve = new OdGePoint3dArray();
        for (int i = 0; i <= n; i++) {
            double t = (double) i / n;
            OdGeVector3d radial = new OdGeVector3d(start).normalize().multiply(baseRadius + (topRadius - baseRadius) * t)
                    .rotateBy(sense * 2 * Math.PI * num("turns") * t, OdGeVector3d.getKZAxis());
            curve.add(axisPoint().add(radial).add(new OdGeVector3d(0, 0, num("height") * t)));
        }
        put("curve", curve);
    }

    public enum ConstrainType {
        kHeight
    }
}
