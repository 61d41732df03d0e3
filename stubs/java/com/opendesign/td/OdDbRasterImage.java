// Stand-in for the drawing SDK: a raster image: its definition, placement and display options.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdGeVector3d;
import java.util.LinkedHashMap;
import java.util.Map;

public class OdDbRasterImage extends OdDbEntity {
    public static OdDbRasterImage createObject() {
        return new OdDbRasterImage();
    }

    public void setImageDefId(OdDbObjectId v) {
        put("imageDefId", v);
    }

    public void setOrientation(OdGePoint3d origin, OdGeVector3d u, OdGeVector3d v) {
        // No check that u and v are perpendicular, which the SDK's setOrientation refuses.
        put("origin", origin);
        put("u", u);
        put("v", v);
    }

    public void setDisplayOpt(ImageDisplayOpt option, boolean on) {
        @SuppressWarnings("unchecked")
        Map<String, Object> options = (Map<String, Object>) props.computeIfAbsent("displayOptions", k -> new LinkedHashMap<>());
        options.put(option.name(), on);
    }

    public enum ImageDisplayOpt {
        kShow, kShowUnAligned, kClip, kTransparent
    }
}
