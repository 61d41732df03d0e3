// Stand-in for the drawing SDK: the linetype table.
package com.opendesign.td;

import com.opendesign.core.OdRxObject;

public class OdDbLinetypeTable extends OdDbSymbolTable {
    public static OdDbLinetypeTable cast(OdRxObject o) {
        return o instanceof OdDbLinetypeTable ? (OdDbLinetypeTable) o : null;
    }
}
