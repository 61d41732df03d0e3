// Stand-in for the drawing SDK: a material and its channels.
package com.opendesign.td;

import com.opendesign.core.OdGiMaterialColor;
import com.opendesign.core.OdGiMaterialMap;
import com.opendesign.core.OdGiMaterialTraits;
import com.opendesign.core.StandInValue;
import java.util.LinkedHashMap;
import java.util.Map;

public class OdDbMaterial extends OdDbObject {
    public static OdDbMaterial createObject() {
        return new OdDbMaterial();
    }

    /** A channel: copies of what it is given, by name. */
    private static Map<String, Object> channel(Object... namesAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            m.put((String) namesAndValues[i], StandInValue.copyOf(namesAndValues[i + 1]));
        }
        return m;
    }

    public void setName(String name) { put("name", name); }
    public void setDescription(String description) { put("description", description); }
    public void setAmbient(OdGiMaterialColor color) { put("ambient", channel("color", color)); }
    public void setBump(OdGiMaterialMap map) { put("bump", channel("map", map)); }
    public void setDiffuse(OdGiMaterialColor color, OdGiMaterialMap map) { put("diffuse", channel("color", color, "map", map)); }
    public void setOpacity(double percentage, OdGiMaterialMap map) { put("opacity", channel("percentage", percentage, "map", map)); }
    public void setReflection(OdGiMaterialMap map) { put("reflection", channel("map", map)); }
    public void setRefraction(double index, OdGiMaterialMap map) { put("refraction", channel("index", index, "map", map)); }
    public void setTranslucence(double value) { put("translucence", value); }
    public void setSelfIllumination(double value) { put("selfIllumination", value); }
    public void setReflectivity(double value) { put("reflectivity", value); }
    public void setMode(OdGiMaterialTraits.Mode mode) { put("mode", mode); }
    public void setChannelFlags(int flags) { put("channelFlags", flags); }
    public void setIlluminationModel(OdGiMaterialTraits.IlluminationModel model) { put("illuminationModel", model); }

    public void setSpecular(OdGiMaterialColor color, OdGiMaterialMap map, double gloss) {
        put("specular", channel("color", color, "map", map, "gloss", gloss));
    }
}
