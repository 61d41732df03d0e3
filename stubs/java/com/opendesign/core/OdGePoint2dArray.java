// Stand-in for the drawing SDK: an array of 2D points.
package com.opendesign.core;

public class OdGePoint2dArray extends StandInArray<OdGePoint2d> {
    /** n separate points, each a copy of p. */
    public static OdGePoint2dArray repeat(OdGePoint2d p, int n) {
        OdGePoint2dArray a = new OdGePoint2dArray();
        for (int i = 0; i < n; i++) {
            a.add(p);
        }
        return a;
    }
}
