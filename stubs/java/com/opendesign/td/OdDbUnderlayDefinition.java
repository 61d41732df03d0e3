// Stand-in for the drawing SDK: the base of the DWF, DGN and PDF underlay definitions: the file and the item in it.
package com.opendesign.td;

public abstract class OdDbUnderlayDefinition extends OdDbObject {
    public void setSourceFileName(String v) {
        put("sourceFileName", v);
    }

    public void setItemName(String v) {
        put("itemName", v);
    }

    /** Stores the definition under name in its dictionary of the named objects dictionary. */
    public OdDbObjectId postDefinitionToDb(OdDbDatabase db, String name) {
        OdDbDictionary nod = (OdDbDictionary) db.getNamedObjectsDictionaryId().safeOpenObject();
        String dictName = "ACAD_" + getClass().getSimpleName().replace("OdDb", "").replace("Definition", "").toUpperCase() + "DEFINITIONS";
        OdDbObjectId dictId = nod.getAt(dictName);
        if (dictId.isNull()) {
            dictId = nod.setAt(dictName, new OdDbDictionary());
        }
        return ((OdDbDictionary) dictId.safeOpenObject()).setAt(name, this);
    }
}
