// Stand-in for the drawing SDK: reactive text: an expression or the name of a file whose text it shows.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;

public class RText extends OdDbEntity {
    public static RText createObject() {
        return new RText();
    }

    public void setHeight(double v) {
        put("height", v);
    }

    public void setPoint(OdGePoint3d v) {
        put("point", v);
    }

    public void setRotAngle(double v) {
        put("rotAngle", v);
    }

    public void setToExpression(boolean v) {
        put("expression", v);
    }

    public void enableMTextSequences(boolean enable) {
        put("mtextSequences", enable);
    }

    public void setStringContents(String v) {
        put("contents", v);
    }

    public void setTextStyle(OdDbObjectId v) {
        put("textStyle", v);
    }
}
