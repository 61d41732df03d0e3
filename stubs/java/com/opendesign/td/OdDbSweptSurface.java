// Stand-in for the drawing SDK: a surface made by carrying a profile along a path.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdResult;
import com.opendesign.core.OdStreamBuf;
import java.util.ArrayList;
import java.util.List;

public class OdDbSweptSurface extends OdDbSurface {
    public static OdDbSweptSurface createObject() {
        return new OdDbSweptSurface();
    }

    /** The body is the profile moved to each vertex of the path, as the path's first vertex is to the profile. */
    public OdResult createSweptSurface(OdDbEntity profile, OdDbEntity path, OdDbSweepOptions options, OdStreamBuf stream) {
        List<OdGePoint3d> pathPoints = samplesOf(path);
        put("path", new ArrayList<Object>(pathPoints));
        List<OdGePoint3d> body = new ArrayList<>();
        List<OdGePoint3d> profilePoints = samplesOf(profile);
        for (OdGePoint3d v : pathPoints) {
            for (OdGePoint3d p : profilePoints) {
                body.add(p.add(v.subtract(pathPoints.get(0))));
            }
        }
        return setBody(body, stream);
    }
}
