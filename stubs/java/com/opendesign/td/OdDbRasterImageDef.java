// Stand-in for the drawing SDK: the definition of a raster image: its file and description.
package com.opendesign.td;

import com.opendesign.core.OdGiRasterImageDesc;

public class OdDbRasterImageDef extends OdDbObject {
    public static OdDbRasterImageDef createObject() {
        return new OdDbRasterImageDef();
    }

    public void setSourceFileName(String v) {
        put("sourceFileName", v);
    }

    public void setImage(OdGiRasterImageDesc v) {
        put("image", v);
    }

    /** The image dictionary of the database, made on first use. */
    public static OdDbObjectId createImageDictionary(OdDbDatabase db) {
        OdDbDictionary nod = (OdDbDictionary) db.getNamedObjectsDictionaryId().safeOpenObject();
        OdDbObjectId id = nod.getAt("ACAD_IMAGE_DICT");
        return id.isNull() ? nod.setAt("ACAD_IMAGE_DICT", new OdDbDictionary()) : id;
    }
}
