// Stand-in for the drawing SDK: a vertex of a 2D polyline, with its start and end width.
package com.opendesign.td;

public class OdDb2dVertex extends OdDbVertex {
    public static OdDb2dVertex createObject() {
        return new OdDb2dVertex();
    }

    public void setStartWidth(double v) {
        put("startWidth", v);
    }

    public void setEndWidth(double v) {
        put("endWidth", v);
    }
}
