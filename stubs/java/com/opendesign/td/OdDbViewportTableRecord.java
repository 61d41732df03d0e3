// Stand-in for the drawing SDK: a model-space viewport record.
package com.opendesign.td;

import com.opendesign.core.OdGePoint2d;
import com.opendesign.core.OdRxObject;

/**
 * Setters only store properties; cast gives null for other objects.
 */
public class OdDbViewportTableRecord extends OdDbSymbolTableRecord {
    public static OdDbViewportTableRecord cast(OdRxObject o) {
        return o instanceof OdDbViewportTableRecord ? (OdDbViewportTableRecord) o : null;
    }

    public void setCenterPoint(OdGePoint2d v) {
        put("centerPoint", v);
    }

    public void setHeight(double v) {
        put("height", v);
    }

    public void setWidth(double v) {
        put("width", v);
    }

    public void setCircleSides(int v) {
        put("circleSides", v);
    }
}
