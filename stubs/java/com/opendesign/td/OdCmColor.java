// Stand-in for the drawing SDK: a colour given by red, green and blue.
package com.opendesign.td;

import com.opendesign.core.StandInValue;

public class OdCmColor implements StandInValue {
    private short red, green, blue;

    public void setRGB(short red, short green, short blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public Object copy() {
        OdCmColor c = new OdCmColor();
        c.setRGB(red, green, blue);
        return c;
    }

    public String toString() {
        return "RGB(" + (red & 0xFF) + ", " + (green & 0xFF) + ", " + (blue & 0xFF) + ")";
    }
}
