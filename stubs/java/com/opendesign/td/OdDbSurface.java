// Stand-in for the drawing SDK: the base of the surfaces. No modeler: a surface keeps the points
// of its body (its profile carried along its sweep), which transformBy moves, and writes its
// listing into the stream that its creation is given.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdGePoint3dArray;
import com.opendesign.core.OdResult;
import com.opendesign.core.OdStreamBuf;
import java.util.ArrayList;
import java.util.List;

public class OdDbSurface extends OdDbEntity {
    static List<OdGePoint3d> samplesOf(OdDbEntity e) {
        List<OdGePoint3d> pts = new ArrayList<>();
        e.samples(pts);
        return pts;
    }

    OdResult setBody(List<OdGePoint3d> points, OdStreamBuf stream) {
        OdGePoint3dArray body = new OdGePoint3dArray();
        points.forEach(body::add);
        put("body", body);
        if (stream != null) {
            stream.write(Listing.of(this));
        }
        return OdResult.eOk;
    }
}
