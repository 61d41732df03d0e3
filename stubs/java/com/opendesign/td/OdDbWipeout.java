// Stand-in for the drawing SDK: a wipeout: a boundary that hides what lies under it.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3dArray;

public class OdDbWipeout extends OdDbRasterImage {
    public static OdDbWipeout createObject() {
        return new OdDbWipeout();
    }

    public void setBoundary(OdGePoint3dArray v) {
        put("boundary", v);
    }
}
