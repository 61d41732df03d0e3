// Stand-in for the drawing SDK: the id of an object in a database; it holds the object itself.
package com.opendesign.td;

import com.opendesign.core.OdError;
import com.opendesign.core.OdResult;

public class OdDbObjectId {
    final OdDbObject object;

    OdDbObjectId(OdDbObject object) {
        this.object = object;
    }

    public static OdDbObjectId getKNull() {
        return new OdDbObjectId(null);
    }

    public boolean isNull() {
        return object == null;
    }

    public OdDbDatabase database() {
        return object != null ? object.database() : null;
    }

    public OdDbObject safeOpenObject() {
        return safeOpenObject(OpenMode.kForRead);
    }

    /**
     * The mode is ignored, so read and write give back the same held object, while the SDK opens
     * the object in the mode asked for.
     */
    public OdDbObject safeOpenObject(OpenMode mode) {
        if (object == null) {
            throw new OdError(OdResult.eNullObjectId, "the id is null");
        }
        return object;
    }

    public String toString() {
        return object == null ? "#null" : "#" + Long.toHexString(object.handle).toUpperCase();
    }
}
