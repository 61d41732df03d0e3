// Stand-in for the drawing SDK: a table: rows and columns of cells below and right of its position.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdGeVector3d;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OdDbTable extends OdDbEntity {
    public static OdDbTable createObject() {
        return new OdDbTable();
    }

    public void setNumRows(int rows) {
        put("numRows", rows);
    }

    public int numRows() {
        return (int) num("numRows");
    }

    public void setNumColumns(int columns) {
        put("numColumns", columns);
    }

    public int numColumns() {
        return (int) num("numColumns");
    }

    /** Makes the cells, row by row, and gives every row and column a size. */
    public void generateLayout() {
        // Every column gets width 1.0 and every row height 1.0, whereas the SDK sizes them from
        // the table's contents and styles.
        setColumnWidth(1.0);
        setRowHeight(1.0);
        for (int r = 0; r < numRows(); r++) {
            for (int c = 0; c < numColumns(); c++) {
                cell(r, c);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> cell(int row, int col) {
        Map<String, Object> cells = (Map<String, Object>) props.computeIfAbsent("cells", k -> new LinkedHashMap<>());
        return (Map<String, Object>) cells.computeIfAbsent("(" + row + ", " + col + ")", k -> new LinkedHashMap<>());
    }

    public void setColumnWidth(double width) {
        for (int c = 0; c < numColumns(); c++) {
            setAt("columnWidths", c, width);
        }
    }

    public void setRowHeight(double height) {
        for (int r = 0; r < numRows(); r++) {
            setAt("rowHeights", r, height);
        }
    }

    public double rowHeight(int row) {
        return (Double) list("rowHeights").get(row);
    }

    public void setPosition(OdGePoint3d position) {
        put("position", position);
    }

    public void setTextStyle(OdDbObjectId styleId) {
        put("textStyle", styleId);
    }

    /** Sets the text height of the row types whose bits rowTypes holds. */
    public void setTextHeight(double height, int rowTypes) {
        for (RowType t : RowType.values()) {
            if ((rowTypes & t.swigValue()) != 0) {
                put("textHeight " + t, height);
            }
        }
    }

    public void setAlignment(int row, int col, CellAlignment alignment) {
        cell(row, col).put("alignment", alignment);
    }

    public void mergeCells(int minRow, int maxRow, int minCol, int maxCol) {
        // Only records the range as text; unlike the SDK, no cells are actually merged.
        list("mergedRanges").add("rows " + minRow + "-" + maxRow + ", columns " + minCol + "-" + maxCol);
    }

    public void setTextString(int row, int col, String text) {
        cell(row, col).put("text", text);
    }

    public void setCellType(int row, int col, CellType type) {
        cell(row, col).put("type", type);
    }

    public void setBlockTableRecordId(int row, int col, OdDbObjectId blockId) {
        cell(row, col).put("block", blockId);
    }

    public void setBlockScale(int row, int col, double scale) {
        cell(row, col).put("blockScale", scale);
    }

    public void setAutoScale(int row, int col, boolean autoScale) {
        cell(row, col).put("autoScale", autoScale);
    }

    public void setBlockRotation(int row, int col, double rotation) {
        cell(row, col).put("blockRotation", rotation);
    }

    /**
     * Does nothing here, unlike the SDK, which rebuilds the table's block graphics.
     */
    public void recomputeTableBlock() {
    }

    void samples(List<OdGePoint3d> out) {
        double w = 0, h = 0;
        for (Object o : list("columnWidths")) {
            w += (Double) o;
        }
        for (Object o : list("rowHeights")) {
            h += (Double) o;
        }
        OdGePoint3d p = point("position");
        out.add(p);
        out.add(p.add(new OdGeVector3d(w, -h, 0)));
    }
}
