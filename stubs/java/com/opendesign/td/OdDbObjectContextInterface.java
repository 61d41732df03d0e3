// Stand-in for the drawing SDK: adds object contexts (annotation scales) to an object.
package com.opendesign.td;

import com.opendesign.core.OdRxObject;

public class OdDbObjectContextInterface {
    public static OdDbObjectContextInterface cast(OdRxObject o) {
        return o instanceof OdDbObject ? new OdDbObjectContextInterface() : null;
    }

    public void addContext(OdDbObject object, OdDbObjectContext context) {
        object.list("annotationScales").add(context);
    }
}
