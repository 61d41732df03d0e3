// Stand-in for the drawing SDK: a 2D vector.
package com.opendesign.core;

public class OdGeVector2d implements StandInValue {
    private final double x, y;

    public OdGeVector2d(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() { return x; }
    public double getY() { return y; }

    public Object copy() {
        return new OdGeVector2d(x, y);
    }

    public String toString() {
        return "(" + StandInValue.num(x) + ", " + StandInValue.num(y) + ")";
    }
}
