// Stand-in for the drawing SDK: a region, the area inside one closed curve, which it holds.
package com.opendesign.td;

import com.opendesign.core.OdResult;
import com.opendesign.core.OdRxObject;
import com.opendesign.core.OdRxObjectPtrArray;

public class OdDbRegion extends OdDbEntity {
    public static OdDbRegion cast(OdRxObject o) {
        return o instanceof OdDbRegion ? (OdDbRegion) o : null;
    }

    /** One region for each closed curve (a circle or an ellipse) of curves; an error result when there is none. */
    public static OdResult createFromCurves(OdRxObjectPtrArray curves, OdRxObjectPtrArray regions) {
        int made = 0;
        for (OdRxObject curve : curves) {
            if (curve instanceof OdDbCircle || curve instanceof OdDbEllipse) {
                OdDbRegion region = new OdDbRegion();
                region.put("curve", curve);
                regions.add(region);
                made++;
            }
        }
        return made > 0 ? OdResult.eOk : OdResult.eInvalidInput;
    }
}
