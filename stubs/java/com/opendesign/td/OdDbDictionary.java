// Stand-in for the drawing SDK: a dictionary of objects by name, looked up ignoring case.
package com.opendesign.td;

import com.opendesign.core.OdRxObject;
import java.util.LinkedHashMap;
import java.util.Map;

public class OdDbDictionary extends OdDbObject {
    public static OdDbDictionary createObject() {
        return new OdDbDictionary();
    }

    public static OdDbDictionary cast(OdRxObject o) {
        return o instanceof OdDbDictionary ? (OdDbDictionary) o : null;
    }

    /** Adds o under name (the database gives it an id when this dictionary is in one) and returns its id. */
    public OdDbObjectId setAt(String name, OdDbObject o) {
        if (database() != null) {
            database().add(o, this);
        } else {
            o.owner = this;
        }
        entries().put(name, o.objectId());
        return o.objectId();
    }

    public OdDbObjectId getAt(String name) {
        for (Map.Entry<String, OdDbObjectId> e : entries().entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return OdDbObjectId.getKNull();
    }

    int size() {
        return entries().size();
    }

    @SuppressWarnings("unchecked")
    private Map<String, OdDbObjectId> entries() {
        return (Map<String, OdDbObjectId>) props.computeIfAbsent("entries", k -> new LinkedHashMap<>());
    }
}
