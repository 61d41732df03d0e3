// Stand-in for the drawing SDK: a vertex of a 3D polyline.
package com.opendesign.td;

public class OdDb3dPolylineVertex extends OdDbVertex {
    public static OdDb3dPolylineVertex createObject() {
        return new OdDb3dPolylineVertex();
    }
}
