// Stand-in for the drawing SDK: a flat surface bounded by a region.
package com.opendesign.td;

import com.opendesign.core.OdResult;

public class OdDbPlaneSurface extends OdDbSurface {
    public static OdDbPlaneSurface createObject() {
        return new OdDbPlaneSurface();
    }

    /** The body is the outline of the region. */
    public OdResult createFromRegion(OdDbRegion region) {
        return setBody(samplesOf(region), null);
    }
}
