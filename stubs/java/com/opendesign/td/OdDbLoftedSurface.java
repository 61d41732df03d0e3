// Stand-in for the drawing SDK: a surface lofted through cross sections.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdResult;
import com.opendesign.core.OdStreamBuf;
import java.util.ArrayList;
import java.util.List;

public class OdDbLoftedSurface extends OdDbSurface {
    public static OdDbLoftedSurface createObject() {
        return new OdDbLoftedSurface();
    }

    /** The body runs through the sections; guides and path, which the stand-in does not follow, are listed by count. */
    public OdResult createLoftedSurface(OdDbEntityPtrArray sections, OdDbEntityPtrArray guides, OdDbEntity path,
                                        OdDbLoftOptions options, OdStreamBuf stream) {
        put("sections", sections.size());
        put("guides", guides.size());
        List<OdGePoint3d> body = new ArrayList<>();
        for (OdDbEntity section : sections) {
            body.addAll(samplesOf(section));
        }
        return setBody(body, stream);
    }
}
