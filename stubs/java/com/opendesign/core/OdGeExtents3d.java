// Stand-in for the drawing SDK: an axis-aligned box; empty until a point is added.
package com.opendesign.core;

public class OdGeExtents3d implements StandInValue {
    private OdGePoint3d min = new OdGePoint3d(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE);
    private OdGePoint3d max = new OdGePoint3d(-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE);

    public boolean isValidExtents() {
        return min.getX() <= max.getX() && min.getY() <= max.getY() && min.getZ() <= max.getZ();
    }

    public OdGePoint3d minPoint() {
        return new OdGePoint3d(min);
    }

    public OdGePoint3d maxPoint() {
        return new OdGePoint3d(max);
    }

    public OdGePoint3d center() {
        return new OdGePoint3d((min.getX() + max.getX()) / 2, (min.getY() + max.getY()) / 2, (min.getZ() + max.getZ()) / 2);
    }

    public void addPoint(OdGePoint3d p) {
        min = new OdGePoint3d(Math.min(min.getX(), p.getX()), Math.min(min.getY(), p.getY()), Math.min(min.getZ(), p.getZ()));
        max = new OdGePoint3d(Math.max(max.getX(), p.getX()), Math.max(max.getY(), p.getY()), Math.max(max.getZ(), p.getZ()));
    }

    public void set(OdGeExtents3d e) {
        min = new OdGePoint3d(e.min);
        max = new OdGePoint3d(e.max);
    }

    public Object copy() {
        OdGeExtents3d e = new OdGeExtents3d();
        e.set(this);
        return e;
    }

    public String toString() {
        return isValidExtents() ? min + " - " + max : "(empty)";
    }
}
