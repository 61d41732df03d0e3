// Stand-in for the drawing SDK: a trace: a filled shape with four corners.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;

public class OdDbTrace extends OdDbEntity {
    public static OdDbTrace createObject() {
        return new OdDbTrace();
    }

    public void setPointAt(int i, OdGePoint3d point) {
        setAt("points", i, point);
    }
}
