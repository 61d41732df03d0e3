// Stand-in for the drawing SDK: a surface made by moving a profile along a direction.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdGeVector3d;
import com.opendesign.core.OdResult;
import com.opendesign.core.OdStreamBuf;
import java.util.ArrayList;
import java.util.List;

public class OdDbExtrudedSurface extends OdDbSurface {
    public static OdDbExtrudedSurface createObject() {
        return new OdDbExtrudedSurface();
    }

    /** The body is the profile and the profile moved by direction. */
    public OdResult createExtrudedSurface(OdDbEntity profile, OdGeVector3d direction, OdDbSweepOptions options, OdStreamBuf stream) {
        put("direction", direction);
        List<OdGePoint3d> body = new ArrayList<>();
        for (OdGePoint3d p : samplesOf(profile)) {
            body.add(p);
            body.add(p.add(direction));
        }
        return setBody(body, stream);
    }
}
