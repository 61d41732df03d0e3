// Stand-in for the drawing SDK: a material map: its source and blend factor.
package com.opendesign.core;

public class OdGiMaterialMap implements StandInValue {
    private Source source;
    private double blendFactor;

    public void setBlendFactor(double blendFactor) {
        this.blendFactor = blendFactor;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public Object copy() {
        OdGiMaterialMap c = new OdGiMaterialMap();
        c.source = source;
        c.blendFactor = blendFactor;
        return c;
    }

    public String toString() {
        return "{source " + source + ", blend " + StandInValue.num(blendFactor) + "}";
    }

    public enum Source {
        kFile
    }
}
