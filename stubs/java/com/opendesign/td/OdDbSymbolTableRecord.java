// Stand-in for the drawing SDK: the base of the records of the symbol tables: a named record.
package com.opendesign.td;


public class OdDbSymbolTableRecord extends OdDbObject {
    public void setName(String v) {
        put("name", v);
    }

    String getName() {
        return copyOr("name", "");
    }
}
