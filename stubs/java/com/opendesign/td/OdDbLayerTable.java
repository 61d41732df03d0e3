// Stand-in for the drawing SDK: the layer table.
package com.opendesign.td;

import com.opendesign.core.OdRxObject;

public class OdDbLayerTable extends OdDbSymbolTable {
    public static OdDbLayerTable cast(OdRxObject o) {
        return o instanceof OdDbLayerTable ? (OdDbLayerTable) o : null;
    }
}
