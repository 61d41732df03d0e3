// Stand-in for the drawing SDK: a 2D circular arc (centre, radius, start and end angle).
package com.opendesign.core;

public class OdGeCircArc2d extends OdGeCurve2d {
    private OdGePoint2d center = new OdGePoint2d();
    private double radius, startAngle, endAngle;

    public void setCenter(OdGePoint2d c) {
        center = (OdGePoint2d) c.copy();
    }

    public void setRadius(double r) {
        radius = r;
    }

    public void setAngles(double start, double end) {
        startAngle = start;
        endAngle = end;
    }

    /** Points along the arc, for extents. */
    public OdGePoint2d[] samples() {
        OdGePoint2d[] pts = new OdGePoint2d[33];
        for (int i = 0; i < pts.length; i++) {
            double a = startAngle + (endAngle - startAngle) * i / (pts.length - 1);
            pts[i] = new OdGePoint2d(center.getX() + radius * Math.cos(a), center.getY() + radius * Math.sin(a));
        }
        return pts;
    }

    public Object copy() {
        OdGeCircArc2d c = new OdGeCircArc2d();
        c.setCenter(center);
        c.radius = radius;
        c.startAngle = startAngle;
        c.endAngle = endAngle;
        return c;
    }

    public String toString() {
        return "arc centre " + center + " radius " + StandInValue.num(radius) + " angles " + StandInValue.num(startAngle)
                + " to " + StandInValue.num(endAngle);
    }
}
