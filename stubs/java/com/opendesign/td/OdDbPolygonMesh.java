// Stand-in for the drawing SDK: an M x N polygon mesh.
package com.opendesign.td;

public class OdDbPolygonMesh extends OdDbEntity {
    public static OdDbPolygonMesh createObject() {
        return new OdDbPolygonMesh();
    }

    public void setMSize(short m) {
        put("mSize", (int) m);
    }

    public void setNSize(short n) {
        put("nSize", (int) n);
    }

    public void appendVertex(OdDbPolygonMeshVertex vertex) {
        appendSub("vertices", vertex);
    }

    public void makeMClosed() {
        put("mClosed", true);
    }
}
