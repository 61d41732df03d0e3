// Stand-in for the drawing SDK: single-line text.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdGeVector3d;

public class OdDbText extends OdDbEntity {
    public static OdDbText createObject() {
        return new OdDbText();
    }

    public void setDatabaseDefaults(OdDbDatabase database) {
        super.setDatabaseDefaults(database);
        // The stub always uses the Standard text style, whereas the SDK takes the database's
        // current text style.
        put("textStyle", database.getTextStyleStandardId());
    }

    public void setPosition(OdGePoint3d v) {
        put("position", v);
    }

    public OdGePoint3d position() {
        return point("position");
    }

    public void setAlignmentPoint(OdGePoint3d v) {
        put("alignmentPoint", v);
    }

    public OdGePoint3d alignmentPoint() {
        return point("alignmentPoint");
    }

    public void setHeight(double v) {
        put("height", v);
    }

    public double height() {
        return num("height");
    }

    public void setWidthFactor(double v) {
        put("widthFactor", v);
    }

    public Double widthFactor() {
        return copyOr("widthFactor", 1.0);
    }

    public void setTextString(String v) {
        put("textString", v);
    }

    public String textString() {
        return copyOr("textString", "");
    }

    public void setHorizontalMode(TextHorzMode v) {
        put("horizontalMode", v);
    }

    public TextHorzMode horizontalMode() {
        return copyOr("horizontalMode", TextHorzMode.kTextLeft);
    }

    public void setVerticalMode(TextVertMode v) {
        put("verticalMode", v);
    }

    public void setTextStyle(OdDbObjectId v) {
        put("textStyle", v);
    }

    public OdDbObjectId textStyle() {
        return get("textStyle") instanceof OdDbObjectId ? (OdDbObjectId) get("textStyle") : OdDbObjectId.getKNull();
    }

    public void setNormal(OdGeVector3d v) {
        put("normal", v);
    }

    public OdGeVector3d normal() {
        return copyOr("normal", OdGeVector3d.getKZAxis());
    }

    public void setOblique(double v) {
        put("oblique", v);
    }

    public double oblique() {
        return num("oblique");
    }

    public void setRotation(double v) {
        put("rotation", v);
    }

    public double rotation() {
        return num("rotation");
    }
}
