// Stand-in for the drawing SDK: one line of a hatch pattern: its angle, base point, offset to the
// next line and dashes.
package com.opendesign.td;

import com.opendesign.core.OdGeDoubleArray;
import com.opendesign.core.OdGePoint2d;
import com.opendesign.core.OdGeVector2d;
import com.opendesign.core.StandInValue;

/**
 * Holds one pattern line; the base point and offset setters store copies, and copy() gives a new
 * dash array.
 */
public class OdHatchPatternLine implements StandInValue {
    private double angle;
    private OdGePoint2d basePoint = new OdGePoint2d();
    private OdGeVector2d offset = new OdGeVector2d(0, 0);
    private OdGeDoubleArray dashes = new OdGeDoubleArray();

    public void setM_dLineAngle(double angle) {
        this.angle = angle;
    }

    public void setM_basePoint(OdGePoint2d basePoint) {
        this.basePoint = (OdGePoint2d) basePoint.copy();
    }

    public void setM_patternOffset(OdGeVector2d offset) {
        this.offset = (OdGeVector2d) offset.copy();
    }

    public OdGeDoubleArray getM_dashes() {
        return dashes;
    }

    public Object copy() {
        OdHatchPatternLine c = new OdHatchPatternLine();
        c.angle = angle;
        c.basePoint = basePoint;
        c.offset = offset;
        c.dashes = (OdGeDoubleArray) dashes.copy();
        return c;
    }

    public String toString() {
        return "{angle " + StandInValue.num(angle) + ", base " + basePoint + ", offset " + offset + ", dashes " + dashes + "}";
    }
}
