// Stand-in for the drawing SDK: a 2D polyline made of OdDb2dVertex objects.
package com.opendesign.td;

public class OdDb2dPolyline extends OdDbEntity {
    public static OdDb2dPolyline createObject() {
        return new OdDb2dPolyline();
    }

    public void appendVertex(OdDb2dVertex vertex) {
        appendSub("vertices", vertex);
    }

    public void makeClosed() {
        put("closed", true);
    }
}
