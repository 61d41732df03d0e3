// Stand-in for the drawing SDK: a group of entities.
package com.opendesign.td;

public class OdDbGroup extends OdDbObject {
    public static OdDbGroup createObject() {
        return new OdDbGroup();
    }

    /**
     * The id is only listed, with no check of its database, and the entity does not get this group
     * as a persistent reactor, as it does in the SDK.
     */
    public void append(OdDbObjectId entityId) {
        list("entities").add(entityId);
    }

    public void setAnonymous() {
        put("anonymous", true);
    }

    public void setName(String v) {
        put("name", v);
    }

    public void setSelectable(boolean v) {
        put("selectable", v);
    }
}
