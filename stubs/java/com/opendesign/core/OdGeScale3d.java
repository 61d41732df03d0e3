// Stand-in for the drawing SDK: scale factors along x, y and z.
package com.opendesign.core;

public class OdGeScale3d implements StandInValue {
    private final double sx, sy, sz;

    public OdGeScale3d(double s) {
        this(s, s, s);
    }

    public OdGeScale3d(double sx, double sy, double sz) {
        this.sx = sx;
        this.sy = sy;
        this.sz = sz;
    }

    public double getSx() { return sx; }
    public double getSy() { return sy; }
    public double getSz() { return sz; }

    public Object copy() {
        return new OdGeScale3d(sx, sy, sz);
    }

    public String toString() {
        return "(" + StandInValue.num(sx) + ", " + StandInValue.num(sy) + ", " + StandInValue.num(sz) + ")";
    }
}
