// Stand-in for the drawing SDK: the base of every database object. It keeps what each setter is
// handed under a name (a copy of a value, the object itself for a database object) and gives it
// back from the getter; the listing that writeFile makes shows those properties.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdRxObject;
import com.opendesign.core.StandInValue;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OdDbObject extends OdRxObject {
    Map<String, Object> props = new LinkedHashMap<>();
    OdDbDatabase db;
    OdDbObjectId id;
    OdDbObject owner;
    long handle;

    void put(String key, Object value) {
        props.put(key, StandInValue.copyOf(value));
    }

    Object get(String key) {
        return props.get(key);
    }

    /** A copy of what is kept under key, or dflt when nothing is. */
    @SuppressWarnings("unchecked")
    <T> T copyOr(String key, T dflt) {
        Object o = props.get(key);
        return o != null ? (T) StandInValue.copyOf(o) : dflt;
    }

    double num(String key) {
        Object o = props.get(key);
        return o instanceof Number ? ((Number) o).doubleValue() : 0.0;
    }

    OdGePoint3d point(String key) {
        Object o = props.get(key);
        return o instanceof OdGePoint3d ? new OdGePoint3d((OdGePoint3d) o) : new OdGePoint3d();
    }

    /** The live list kept under key, made on first use. */
    @SuppressWarnings("unchecked")
    <T> List<T> list(String key) {
        return (List<T>) props.computeIfAbsent(key, k -> new ArrayList<T>());
    }

    /** The live entry i of the list kept under key, the list grown with empty entries as needed. */
    Map<String, Object> entry(String key, int i) {
        List<Map<String, Object>> l = list(key);
        while (l.size() <= i) {
            l.add(new LinkedHashMap<>());
        }
        return l.get(i);
    }

    /** Keeps a copy of v as element i of the list under key, the list grown as needed. */
    void setAt(String key, int i, Object v) {
        List<Object> l = list(key);
        while (l.size() <= i) {
            l.add(null);
        }
        l.set(i, StandInValue.copyOf(v));
    }

    /** Keeps a copy of v as field of entry i of the list under key. */
    void putAt(String key, int i, String field, Object v) {
        entry(key, i).put(field, StandInValue.copyOf(v));
    }

    /** Appends a sub-object (a vertex, an attribute, a field ...) that this object owns. */
    void appendSub(String key, OdDbObject sub) {
        sub.owner = this;
        list(key).add(sub);
    }

    public void setField(String name, OdDbField field) {
        appendSub("fields", field);
    }

    /** What the listing shows of this object; objects that compute a value add it here. */
    Map<String, Object> listedProps() {
        return props;
    }

    public OdDbObjectId objectId() {
        return id != null ? id : OdDbObjectId.getKNull();
    }

    public OdDbDatabase database() {
        return db != null ? db : owner != null ? owner.database() : null;
    }

    public void createExtensionDictionary() {
        if (!(get("extensionDictionary") instanceof OdDbObjectId)) {
            OdDbDictionary dict = OdDbDictionary.createObject();
            if (db != null) {
                db.add(dict, this);
            } else {
                dict.owner = this;
            }
            put("extensionDictionary", dict.objectId());
        }
    }

    public OdDbObjectId extensionDictionary() {
        Object o = get("extensionDictionary");
        return o instanceof OdDbObjectId ? (OdDbObjectId) o : OdDbObjectId.getKNull();
    }

    public void addPersistentReactor(OdDbObjectId reactorId) {
        list("reactors").add(reactorId);
    }
}
