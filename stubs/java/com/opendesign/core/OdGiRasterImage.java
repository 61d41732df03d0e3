// Stand-in for the drawing SDK: the units of a raster image.
package com.opendesign.core;

public class OdGiRasterImage {
    public enum Units {
        kInch
    }
}
