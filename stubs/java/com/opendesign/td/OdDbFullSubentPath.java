// Stand-in for the drawing SDK: the path to a sub-entity: the ids of the entities and the
// sub-entity's id.
package com.opendesign.td;

public class OdDbFullSubentPath {
    private final OdDbObjectIdArray objectIds = new OdDbObjectIdArray();
    private final OdDbSubentId subentId = new OdDbSubentId();

    public OdDbObjectIdArray getObjectIds() {
        return objectIds;
    }

    public OdDbSubentId subentId() {
        return subentId;
    }

    public String toString() {
        return objectIds + " " + subentId;
    }
}
