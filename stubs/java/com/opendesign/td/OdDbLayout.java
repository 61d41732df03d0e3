// Stand-in for the drawing SDK: a layout: its name, paper-space block record and overall viewport.
package com.opendesign.td;

import com.opendesign.core.OdRxObject;

public class OdDbLayout extends OdDbObject {
    public static OdDbLayout cast(OdRxObject o) {
        return o instanceof OdDbLayout ? (OdDbLayout) o : null;
    }

    public OdDbObjectId overallVportId() {
        return get("overallViewport") instanceof OdDbObjectId ? (OdDbObjectId) get("overallViewport") : OdDbObjectId.getKNull();
    }

    public OdDbObjectId getBlockTableRecordId() {
        return get("blockTableRecord") instanceof OdDbObjectId ? (OdDbObjectId) get("blockTableRecord") : OdDbObjectId.getKNull();
    }
}
