// Stand-in for the drawing SDK: the base of the dimensions.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;

public class OdDbDimension extends OdDbEntity {
    public void setDimensionStyle(OdDbObjectId v) {
        put("dimensionStyle", v);
    }

    public void setTextPosition(OdGePoint3d v) {
        put("textPosition", v);
    }

    public void useDefaultTextPosition() {
        put("defaultTextPosition", true);
    }
}
