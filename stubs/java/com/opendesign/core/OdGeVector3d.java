// Stand-in for the drawing SDK: a 3D vector, computed for real.
package com.opendesign.core;

public class OdGeVector3d implements StandInValue {
    private double x, y, z;

    public OdGeVector3d() {
    }

    public OdGeVector3d(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public OdGeVector3d(OdGeVector3d v) {
        this(v.x, v.y, v.z);
    }

    public static OdGeVector3d getKZAxis() {
        return new OdGeVector3d(0, 0, 1);
    }

    public static OdGeVector3d getKYAxis() {
        return new OdGeVector3d(0, 1, 0);
    }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }

    public OdGeVector3d add(OdGeVector3d v) {
        return new OdGeVector3d(x + v.x, y + v.y, z + v.z);
    }

    public OdGeVector3d subtract(OdGeVector3d v) {
        return new OdGeVector3d(x - v.x, y - v.y, z - v.z);
    }

    public OdGeVector3d multiply(double s) {
        return new OdGeVector3d(x * s, y * s, z * s);
    }

    public double length() {
        return Math.sqrt(x * x + y * y + z * z);
    }

    /** Makes this vector one unit long and returns it. */
    public OdGeVector3d normalize() {
        double l = length();
        if (l > 0) {
            x /= l;
            y /= l;
            z /= l;
        }
        return this;
    }

    /** Turns this vector by angle (radians, right-handed) about axis, and returns it. */
    public OdGeVector3d rotateBy(double angle, OdGeVector3d axis) {
        OdGeVector3d k = new OdGeVector3d(axis).normalize();
        double c = Math.cos(angle), s = Math.sin(angle);
        double dot = k.x * x + k.y * y + k.z * z;
        double cx = k.y * z - k.z * y, cy = k.z * x - k.x * z, cz = k.x * y - k.y * x;
        double nx = x * c + cx * s + k.x * dot * (1 - c);
        double ny = y * c + cy * s + k.y * dot * (1 - c);
        double nz = z * c + cz * s + k.z * dot * (1 - c);
        x = nx;
        y = ny;
        z = nz;
        return this;
    }

    public Object copy() {
        return new OdGeVector3d(this);
    }

    public String toString() {
        return "(" + StandInValue.num(x) + ", " + StandInValue.num(y) + ", " + StandInValue.num(z) + ")";
    }
}
