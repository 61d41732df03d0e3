// Stand-in for the drawing SDK: an OLE2 frame. It keeps the compound document in its item
// handler, its size in himetric units and its rectangle; the listing shows the document's size
// and user type.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdOleItemHandler;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OdDbOle2Frame extends OdDbEntity {
    private final OdOleItemHandler itemHandler = new OdOleItemHandler();

    public static OdDbOle2Frame createObject() {
        return new OdDbOle2Frame();
    }

    public OdOleItemHandler getItemHandler() {
        return itemHandler;
    }

    public void unhandled_setHimetricSize(int width, int height) {
        put("himetricWidth", width);
        put("himetricHeight", height);
    }

    public int unhandled_himetricWidth() {
        return (int) num("himetricWidth");
    }

    public int unhandled_himetricHeight() {
        return (int) num("himetricHeight");
    }

    public String getUserType() {
        return itemHandler.userType();
    }

    public void setPosition(OdRectangle3d rect) {
        put("position", rect);
    }

    void samples(List<OdGePoint3d> out) {
        if (get("position") instanceof OdRectangle3d) {
            OdRectangle3d r = (OdRectangle3d) get("position");
            pointsOf(List.of(r.getLowLeft(), r.getLowRight(), r.getUpLeft(), r.getUpRight()), out);
        }
    }

    Map<String, Object> listedProps() {
        Map<String, Object> m = new LinkedHashMap<>(props);
        m.put("documentSize", itemHandler.documentSize());
        m.put("drawAspect", itemHandler.drawAspect());
        m.put("userType", getUserType());
        return m;
    }
}
