// Stand-in for the drawing SDK: the dimension style table.
package com.opendesign.td;

import com.opendesign.core.OdRxObject;

public class OdDbDimStyleTable extends OdDbSymbolTable {
    public static OdDbDimStyleTable cast(OdRxObject o) {
        return o instanceof OdDbDimStyleTable ? (OdDbDimStyleTable) o : null;
    }
}
