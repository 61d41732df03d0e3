// Stand-in for the drawing SDK: a 2D point, computed for real.
package com.opendesign.core;

public class OdGePoint2d implements StandInValue {
    private double x, y;

    public OdGePoint2d() {
    }

    public OdGePoint2d(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static OdGePoint2d getKOrigin() {
        return new OdGePoint2d();
    }

    public double getX() { return x; }
    public double getY() { return y; }
    public void setX(double v) { x = v; }
    public void setY(double v) { y = v; }

    public OdGePoint2d set(double x, double y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public OdGePoint2d subtract(OdGeVector2d v) {
        return new OdGePoint2d(x - v.getX(), y - v.getY());
    }

    public Object copy() {
        return new OdGePoint2d(x, y);
    }

    public String toString() {
        return "(" + StandInValue.num(x) + ", " + StandInValue.num(y) + ")";
    }
}
