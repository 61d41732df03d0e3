// Stand-in for the drawing SDK: a polyface mesh: its vertices and its face records.
package com.opendesign.td;

public class OdDbPolyFaceMesh extends OdDbEntity {
    public static OdDbPolyFaceMesh createObject() {
        return new OdDbPolyFaceMesh();
    }

    public void appendVertex(OdDbPolyFaceMeshVertex vertex) {
        appendSub("vertices", vertex);
    }

    public void appendFaceRecord(OdDbFaceRecord face) {
        appendSub("faces", face);
    }
}
