// Stand-in for the drawing SDK: marks an object annotative.
package com.opendesign.td;

import com.opendesign.core.OdRxObject;

public class OdDbAnnotativeObjectPE {
    public static OdDbAnnotativeObjectPE cast(OdRxObject o) {
        return o instanceof OdDbObject ? new OdDbAnnotativeObjectPE() : null;
    }

    public void setAnnotative(OdDbObject object, boolean annotative) {
        object.put("annotative", annotative);
    }
}
