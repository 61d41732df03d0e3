// Stand-in for the drawing SDK: a multiline style and its elements.
package com.opendesign.td;

public class OdDbMlineStyle extends OdDbObject {
    public static OdDbMlineStyle createObject() {
        return new OdDbMlineStyle();
    }

    public void setName(String v) {
        put("name", v);
    }

    public void setDescription(String v) {
        put("description", v);
    }

    public void setStartAngle(double v) {
        put("startAngle", v);
    }

    public void setEndAngle(double v) {
        put("endAngle", v);
    }

    public void setShowMiters(boolean v) {
        put("showMiters", v);
    }

    public void setStartSquareCap(boolean v) {
        put("startSquareCap", v);
    }

    public void setEndSquareCap(boolean v) {
        put("endSquareCap", v);
    }

    public void addElement(double offset, OdCmColor color, OdDbObjectId linetypeId) {
        int i = list("elements").size();
        putAt("elements", i, "offset", offset);
        putAt("elements", i, "color", color);
        putAt("elements", i, "linetype", linetypeId);
    }
}
