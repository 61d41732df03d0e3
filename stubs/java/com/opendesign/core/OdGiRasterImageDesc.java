// Stand-in for the drawing SDK: the description of a raster image (its size in pixels and units).
package com.opendesign.core;

public class OdGiRasterImageDesc extends OdRxObject implements StandInValue {
    private final int width, height;
    private final OdGiRasterImage.Units units;

    private OdGiRasterImageDesc(int width, int height, OdGiRasterImage.Units units) {
        this.width = width;
        this.height = height;
        this.units = units;
    }

    public static OdGiRasterImageDesc createObject(int width, int height, OdGiRasterImage.Units units) {
        return new OdGiRasterImageDesc(width, height, units);
    }

    public Object copy() {
        return this;
    }

    public String toString() {
        return width + " x " + height + " pixels, " + units;
    }
}
