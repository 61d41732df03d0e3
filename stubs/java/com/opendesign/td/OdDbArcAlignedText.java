// Stand-in for the drawing SDK: text laid along an arc.
package com.opendesign.td;

public class OdDbArcAlignedText extends OdDbEntity {
    public static OdDbArcAlignedText createObject() {
        return new OdDbArcAlignedText();
    }

    public void setTextString(String v) {
        put("textString", v);
    }

    public void setArcId(OdDbObjectId v) {
        put("arcId", v);
    }

    public void setTextStyle(OdDbObjectId v) {
        put("textStyle", v);
    }
}
