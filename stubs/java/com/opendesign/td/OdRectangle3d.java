// Stand-in for the drawing SDK: a rectangle given by its four corners.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.StandInValue;

/**
 * Getters return the stored corner points themselves, and copy() builds a new point for each
 * corner.
 */
public class OdRectangle3d implements StandInValue {
    private OdGePoint3d lowLeft = new OdGePoint3d(), lowRight = new OdGePoint3d();
    private OdGePoint3d upLeft = new OdGePoint3d(), upRight = new OdGePoint3d();

    public OdGePoint3d getLowLeft() { return lowLeft; }
    public OdGePoint3d getLowRight() { return lowRight; }
    public OdGePoint3d getUpLeft() { return upLeft; }
    public OdGePoint3d getUpRight() { return upRight; }

    public Object copy() {
        OdRectangle3d c = new OdRectangle3d();
        c.lowLeft = new OdGePoint3d(lowLeft);
        c.lowRight = new OdGePoint3d(lowRight);
        c.upLeft = new OdGePoint3d(upLeft);
        c.upRight = new OdGePoint3d(upRight);
        return c;
    }

    public String toString() {
        return "lower left " + lowLeft + ", lower right " + lowRight + ", upper left " + upLeft + ", upper right " + upRight;
    }
}
