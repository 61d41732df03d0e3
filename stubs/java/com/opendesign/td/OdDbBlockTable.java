// Stand-in for the drawing SDK: the block table.
package com.opendesign.td;

import com.opendesign.core.OdRxObject;

public class OdDbBlockTable extends OdDbSymbolTable {
    public static OdDbBlockTable cast(OdRxObject o) {
        return o instanceof OdDbBlockTable ? (OdDbBlockTable) o : null;
    }
}
