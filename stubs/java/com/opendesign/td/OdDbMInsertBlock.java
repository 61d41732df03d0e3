// Stand-in for the drawing SDK: a block reference repeated in rows and columns.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;
import java.util.List;

public class OdDbMInsertBlock extends OdDbBlockReference {
    public static OdDbMInsertBlock createObject() {
        return new OdDbMInsertBlock();
    }

    public void setRows(int rows) {
        put("rows", rows);
    }

    public void setColumns(int columns) {
        put("columns", columns);
    }

    public void setRowSpacing(double spacing) {
        put("rowSpacing", spacing);
    }

    public void setColumnSpacing(double spacing) {
        put("columnSpacing", spacing);
    }

    void samples(List<OdGePoint3d> out) {
        for (int r = 0; r < Math.max(1, (int) num("rows")); r++) {
            for (int c = 0; c < Math.max(1, (int) num("columns")); c++) {
                addBlockSamples(out, c * num("columnSpacing"), r * num("rowSpacing"));
            }
        }
    }
}
