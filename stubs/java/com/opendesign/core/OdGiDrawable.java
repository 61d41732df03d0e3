// Stand-in for the drawing SDK: the kinds of drawable object.
package com.opendesign.core;

public class OdGiDrawable {
    public enum DrawableType {
        kPointLight(5);

        private final int value;

        DrawableType(int value) {
            this.value = value;
        }

        public int swigValue() {
            return value;
        }
    }
}
