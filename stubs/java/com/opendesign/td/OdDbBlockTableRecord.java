// Stand-in for the drawing SDK: a block table record (model space, a paper space, a block or an
// xref); it owns the entities appended to it, in order.
package com.opendesign.td;

import com.opendesign.core.OdRxObject;
import java.util.ArrayList;
import java.util.List;

public class OdDbBlockTableRecord extends OdDbSymbolTableRecord {
    final List<OdDbEntity> entities = new ArrayList<>();

    public static OdDbBlockTableRecord createObject() {
        return new OdDbBlockTableRecord();
    }

    public static OdDbBlockTableRecord cast(OdRxObject o) {
        return o instanceof OdDbBlockTableRecord ? (OdDbBlockTableRecord) o : null;
    }

    public OdDbObjectId appendOdDbEntity(OdDbEntity entity) {
        entities.add(entity);
        if (database() != null) {
            return database().add(entity, this);
        }
        entity.owner = this;
        return entity.objectId();
    }

    public OdDbObjectIterator newIterator() {
        return new OdDbObjectIterator(new ArrayList<>(entities));
    }

    /** The draw order table of this block, kept in its extension dictionary and made on first use. */
    public OdDbSortentsTable getSortentsTable() {
        createExtensionDictionary();
        OdDbDictionary dict = (OdDbDictionary) extensionDictionary().safeOpenObject();
        OdDbObjectId tableId = dict.getAt("ACAD_SORTENTS");
        if (tableId.isNull()) {
            tableId = dict.setAt("ACAD_SORTENTS", new OdDbSortentsTable(this));
        }
        return (OdDbSortentsTable) tableId.safeOpenObject();
    }
}
