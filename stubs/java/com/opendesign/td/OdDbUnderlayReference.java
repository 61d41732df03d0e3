// Stand-in for the drawing SDK: the base of the DWF, DGN and PDF underlay references.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdGeScale3d;

public class OdDbUnderlayReference extends OdDbEntity {
    public void setDefinitionId(OdDbObjectId v) {
        put("definitionId", v);
    }

    public void setPosition(OdGePoint3d v) {
        put("position", v);
    }

    public void setScaleFactors(OdGeScale3d v) {
        put("scaleFactors", v);
    }
}
