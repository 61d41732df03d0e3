// Stand-in for the drawing SDK: an RGB colour of an entity, and the ACI colour numbers.
package com.opendesign.core;

public class OdCmEntityColor implements StandInValue {
    private final short red, green, blue;

    public OdCmEntityColor(short red, short green, short blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public Object copy() {
        return new OdCmEntityColor(red, green, blue);
    }

    public String toString() {
        return "RGB(" + (red & 0xFF) + ", " + (green & 0xFF) + ", " + (blue & 0xFF) + ")";
    }

    public enum ACIcolorMethod {
        kACIRed(1), kACIBlue(5);

        private final int value;

        ACIcolorMethod(int value) {
            this.value = value;
        }

        public int swigValue() {
            return value;
        }
    }
}
