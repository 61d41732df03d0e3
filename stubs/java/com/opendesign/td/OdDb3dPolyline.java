// Stand-in for the drawing SDK: a 3D polyline made of OdDb3dPolylineVertex objects.
package com.opendesign.td;

public class OdDb3dPolyline extends OdDbEntity {
    public static OdDb3dPolyline createObject() {
        return new OdDb3dPolyline();
    }

    public void appendVertex(OdDb3dPolylineVertex vertex) {
        appendSub("vertices", vertex);
    }
}
