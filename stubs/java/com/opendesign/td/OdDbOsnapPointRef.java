// Stand-in for the drawing SDK: a reference to an object snap point of an entity.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;

public class OdDbOsnapPointRef extends OdDbObject {
    public static OdDbOsnapPointRef createObject() {
        return new OdDbOsnapPointRef();
    }

    public void setPoint(OdGePoint3d v) {
        put("point", v);
    }

    public void setOsnapType(OsnapMode v) {
        put("osnapType", v);
    }

    public void setNearPointParam(double v) {
        put("nearPointParam", v);
    }

    public OdDbFullSubentPath mainEntity() {
        return (OdDbFullSubentPath) props.computeIfAbsent("mainEntity", k -> new OdDbFullSubentPath());
    }
}
