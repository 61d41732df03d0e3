// Stand-in for the drawing SDK: a face of a polyface mesh: up to four vertex numbers, counted from 1.
package com.opendesign.td;

public class OdDbFaceRecord extends OdDbEntity {
    public static OdDbFaceRecord createObject() {
        return new OdDbFaceRecord();
    }

    public void setVertexAt(int i, short vertex) {
        setAt("vertices", i, (int) vertex);
    }
}
