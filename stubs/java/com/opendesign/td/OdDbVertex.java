// Stand-in for the drawing SDK: the base of the vertices of polylines and meshes.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;

public class OdDbVertex extends OdDbEntity {
    public void setPosition(OdGePoint3d v) {
        put("position", v);
    }
}
