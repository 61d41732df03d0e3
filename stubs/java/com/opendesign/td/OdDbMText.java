// Stand-in for the drawing SDK: multi-line text.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;

public class OdDbMText extends OdDbEntity {
    public static OdDbMText createObject() {
        return new OdDbMText();
    }

    public void setLocation(OdGePoint3d v) {
        put("location", v);
    }

    public void setRotation(double v) {
        put("rotation", v);
    }

    public void setTextHeight(double v) {
        put("textHeight", v);
    }

    public void setWidth(double v) {
        put("width", v);
    }

    public void setAttachment(AttachmentPoint v) {
        put("attachment", v);
    }

    public void setContents(String v) {
        put("contents", v);
    }

    public void setTextStyle(OdDbObjectId v) {
        put("textStyle", v);
    }

    public void setBackgroundFillColor(OdCmColor v) {
        put("backgroundFillColor", v);
    }

    public void setBackgroundFill(boolean v) {
        put("backgroundFill", v);
    }

    public void setBackgroundScaleFactor(double v) {
        put("backgroundScaleFactor", v);
    }

    /**
     * Only two attachment points are declared here, while the SDK also has the centre, right and
     * bottom ones.
     */
    public enum AttachmentPoint {
        kTopLeft, kMiddleLeft
    }
}
