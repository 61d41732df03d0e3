// Stand-in for the drawing SDK: a light.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdGiDrawable;

public class OdDbLight extends OdDbEntity {
    public static OdDbLight createObject() {
        return new OdDbLight();
    }

    public void setPosition(OdGePoint3d v) {
        put("position", v);
    }

    public void setLightType(OdGiDrawable.DrawableType v) {
        put("lightType", v);
    }
}
