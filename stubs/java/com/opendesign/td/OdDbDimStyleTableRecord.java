// Stand-in for the drawing SDK: a dimension style.
package com.opendesign.td;

public class OdDbDimStyleTableRecord extends OdDbSymbolTableRecord {
    public static OdDbDimStyleTableRecord createObject() {
        return new OdDbDimStyleTableRecord();
    }

    public void setDimtxsty(OdDbHardPointerId v) {
        put("DIMTXSTY", v);
    }

    public void setDimsah(boolean v) {
        put("DIMSAH", v);
    }

    public void setDimblk1(String v) {
        put("DIMBLK1", v);
    }

    public void setDimblk2(String v) {
        put("DIMBLK2", v);
    }
}
