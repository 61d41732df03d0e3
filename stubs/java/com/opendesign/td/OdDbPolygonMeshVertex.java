// Stand-in for the drawing SDK: a vertex of a polygon mesh.
package com.opendesign.td;

public class OdDbPolygonMeshVertex extends OdDbVertex {
    public static OdDbPolygonMeshVertex createObject() {
        return new OdDbPolygonMeshVertex();
    }
}
