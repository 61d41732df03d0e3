// Stand-in for the drawing SDK: the text style table.
package com.opendesign.td;

import com.opendesign.core.OdRxObject;

public class OdDbTextStyleTable extends OdDbSymbolTable {
    public static OdDbTextStyleTable cast(OdRxObject o) {
        return o instanceof OdDbTextStyleTable ? (OdDbTextStyleTable) o : null;
    }
}
