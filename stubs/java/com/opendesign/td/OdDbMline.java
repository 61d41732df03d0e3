// Stand-in for the drawing SDK: a multiline: its style and its vertices.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.StandInValue;

public class OdDbMline extends OdDbEntity {
    public static OdDbMline createObject() {
        return new OdDbMline();
    }

    public void setStyle(OdDbObjectId v) {
        put("style", v);
    }

    public void appendSeg(OdGePoint3d point) {
        list("vertices").add(StandInValue.copyOf(point));
    }
}
