// Stand-in for the drawing SDK: a linetype: its comments, pattern length and dashes, and the shapes and texts in them.
package com.opendesign.td;

import com.opendesign.core.OdGeVector2d;
import com.opendesign.core.OdRxObject;

public class OdDbLinetypeTableRecord extends OdDbSymbolTableRecord {
    public static OdDbLinetypeTableRecord createObject() {
        return new OdDbLinetypeTableRecord();
    }

    public static OdDbLinetypeTableRecord cast(OdRxObject o) {
        return o instanceof OdDbLinetypeTableRecord ? (OdDbLinetypeTableRecord) o : null;
    }

    public void setComments(String v) {
        put("comments", v);
    }

    public void setPatternLength(double v) {
        put("patternLength", v);
    }

    public void setNumDashes(int count) {
        put("numDashes", count);
        list("dashes").clear();
        if (count > 0) {
            entry("dashes", count - 1);
        }
    }

    public void setDashLengthAt(int i, double length) {
        putAt("dashes", i, "length", length);
    }

    public void setShapeStyleAt(int i, OdDbObjectId styleId) {
        putAt("dashes", i, "shapeStyle", styleId);
    }

    public void setShapeOffsetAt(int i, OdGeVector2d offset) {
        putAt("dashes", i, "shapeOffset", offset);
    }

    public void setTextAt(int i, String text) {
        putAt("dashes", i, "text", text);
    }

    public void setShapeScaleAt(int i, double scale) {
        putAt("dashes", i, "shapeScale", scale);
    }

    public void setShapeNumberAt(int i, int number) {
        putAt("dashes", i, "shapeNumber", number);
    }

    public void setShapeRotationAt(int i, double rotation) {
        putAt("dashes", i, "shapeRotation", rotation);
    }
}
