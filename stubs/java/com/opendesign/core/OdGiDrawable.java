// Stand-in for the drawing SDK: the kinds of drawable object.
package com.opendesign.core;

public class OdGiDrawable {
    public enum DrawableType {
        kPointLight
    }
}
