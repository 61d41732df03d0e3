// Stand-in for the drawing SDK: a material colour: how it is applied, a factor and a colour.
package com.opendesign.core;

public class OdGiMaterialColor implements StandInValue {
    private Method method;
    private double factor;
    private OdCmEntityColor color;

    public void setMethod(Method method) {
        this.method = method;
    }

    public void setFactor(double factor) {
        this.factor = factor;
    }

    public void setColor(OdCmEntityColor color) {
        this.color = (OdCmEntityColor) StandInValue.copyOf(color);
    }

    public Object copy() {
        OdGiMaterialColor c = new OdGiMaterialColor();
        c.method = method;
        c.factor = factor;
        c.color = color;
        return c;
    }

    public String toString() {
        return "{method " + method + ", factor " + StandInValue.num(factor) + ", colour " + color + "}";
    }

    public enum Method {
        kOverride
    }
}
