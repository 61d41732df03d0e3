// Stand-in for the drawing SDK: adds external reference blocks. The referenced file is not read,
// so the block holds nothing.
package com.opendesign.td;

public class OdDbXRefManExt {
    public static OdDbBlockTableRecord addNewXRefDefBlock(OdDbDatabase db, String path, String name, boolean overlaid) {
        OdDbBlockTableRecord block = new OdDbBlockTableRecord();
        block.setName(name);
        block.put("xrefPath", path);
        block.put("overlaid", overlaid);
        ((OdDbBlockTable) db.getBlockTableId().safeOpenObject()).add(block);
        return block;
    }
}
