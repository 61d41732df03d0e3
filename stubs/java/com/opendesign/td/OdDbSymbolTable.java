// Stand-in for the drawing SDK: the base of the symbol tables: records by name, looked up ignoring case.
package com.opendesign.td;

public class OdDbSymbolTable extends OdDbObject {
    public OdDbObjectId add(OdDbSymbolTableRecord record) {
        OdDbObjectId recordId = database().add(record, this);
        list("records").add(recordId);
        return recordId;
    }

    public OdDbObjectId getAt(String name) {
        for (Object o : list("records")) {
            OdDbObjectId recordId = (OdDbObjectId) o;
            if (((OdDbSymbolTableRecord) recordId.safeOpenObject()).getName().equalsIgnoreCase(name)) {
                return recordId;
            }
        }
        return OdDbObjectId.getKNull();
    }
}
