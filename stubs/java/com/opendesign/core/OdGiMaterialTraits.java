// Stand-in for the drawing SDK: the kinds of material and shading.
package com.opendesign.core;

public class OdGiMaterialTraits {
    public enum Mode {
        kRealistic(0);

        private final int value;

        Mode(int value) {
            this.value = value;
        }

        public int swigValue() {
            return value;
        }
    }

    public enum IlluminationModel {
        kBlinnShader(0);

        private final int value;

        IlluminationModel(int value) {
            this.value = value;
        }

        public int swigValue() {
            return value;
        }
    }
}
