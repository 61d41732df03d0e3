// Stand-in for the drawing SDK: the table of model-space viewports; its first record is the active one.
package com.opendesign.td;

import com.opendesign.core.OdRxObject;

public class OdDbViewportTable extends OdDbSymbolTable {
    public static OdDbViewportTable cast(OdRxObject o) {
        return o instanceof OdDbViewportTable ? (OdDbViewportTable) o : null;
    }

    public OdDbObjectId getActiveViewportId() {
        return getAt("*Active");
    }
}
