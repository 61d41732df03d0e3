// Stand-in for the drawing SDK: a text style.
package com.opendesign.td;

/**
 * Each setter only stores its arguments as named properties; setFont keeps five separate keys.
 */
public class OdDbTextStyleTableRecord extends OdDbSymbolTableRecord {
    public static OdDbTextStyleTableRecord createObject() {
        return new OdDbTextStyleTableRecord();
    }

    public void setIsShapeFile(boolean v) {
        put("shapeFile", v);
    }

    public void setTextSize(double v) {
        put("textSize", v);
    }

    public void setXScale(double v) {
        put("xScale", v);
    }

    public void setPriorSize(double v) {
        put("priorSize", v);
    }

    public void setObliquingAngle(double v) {
        put("obliquingAngle", v);
    }

    public void setFileName(String v) {
        put("fileName", v);
    }

    public void setFont(String typeface, boolean bold, boolean italic, int charset, int pitchAndFamily) {
        put("typeface", typeface);
        put("bold", bold);
        put("italic", italic);
        put("charset", charset);
        put("pitchAndFamily", pitchAndFamily);
    }
}
