// Stand-in for the drawing SDK: a leader: its vertices, the annotation attached by id and the arrow block name.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.StandInValue;

public class OdDbLeader extends OdDbEntity {
    public static OdDbLeader createObject() {
        return new OdDbLeader();
    }

    public void appendVertex(OdGePoint3d point) {
        list("vertices").add(StandInValue.copyOf(point));
    }

    public void attachAnnotation(OdDbObjectId annotationId) {
        put("annotation", annotationId);
    }

    public void setDimldrblk(String v) {
        put("arrowBlock", v);
    }
}
