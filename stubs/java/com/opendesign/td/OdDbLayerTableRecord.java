// Stand-in for the drawing SDK: a layer.
package com.opendesign.td;

public class OdDbLayerTableRecord extends OdDbSymbolTableRecord {
    public static OdDbLayerTableRecord createObject() {
        return new OdDbLayerTableRecord();
    }

    public void setColorIndex(short color) {
        put("color", (int) color);
    }

    public void setLinetypeObjectId(OdDbObjectId v) {
        put("linetype", v);
    }
}
