// Stand-in for the drawing SDK: the units of a raster image.
package com.opendesign.core;

public class OdGiRasterImage {
    public enum Units {
        kInch(5);

        private final int value;

        Units(int value) {
            this.value = value;
        }

        public int swigValue() {
            return value;
        }
    }
}
