// Stand-in for the drawing SDK: a vertex of a polyface mesh.
package com.opendesign.td;

public class OdDbPolyFaceMeshVertex extends OdDbVertex {
    public static OdDbPolyFaceMeshVertex createObject() {
        return new OdDbPolyFaceMeshVertex();
    }
}
