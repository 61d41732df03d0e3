// Stand-in for the drawing SDK: a 3D point, computed for real.
package com.opendesign.core;

public class OdGePoint3d implements StandInValue {
    private double x, y, z;

    public OdGePoint3d() {
    }

    public OdGePoint3d(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public OdGePoint3d(OdGePoint3d p) {
        this(p.x, p.y, p.z);
    }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public void setX(double v) { x = v; }
    public void setY(double v) { y = v; }
    public void setZ(double v) { z = v; }

    public OdGePoint3d add(OdGeVector3d v) {
        return new OdGePoint3d(x + v.getX(), y + v.getY(), z + v.getZ());
    }

    public OdGePoint3d subtract(OdGeVector3d v) {
        return new OdGePoint3d(x - v.getX(), y - v.getY(), z - v.getZ());
    }

    public OdGeVector3d subtract(OdGePoint3d p) {
        return new OdGeVector3d(x - p.x, y - p.y, z - p.z);
    }

    /** Moves this point by v and returns it. */
    public OdGePoint3d addAssign(OdGeVector3d v) {
        x += v.getX();
        y += v.getY();
        z += v.getZ();
        return this;
    }

    public OdGeVector3d asVector() {
        return new OdGeVector3d(x, y, z);
    }

    public OdGePoint2d convert2d() {
        return new OdGePoint2d(x, y);
    }

    public Object copy() {
        return new OdGePoint3d(this);
    }

    public String toString() {
        return "(" + StandInValue.num(x) + ", " + StandInValue.num(y) + ", " + StandInValue.num(z) + ")";
    }
}
