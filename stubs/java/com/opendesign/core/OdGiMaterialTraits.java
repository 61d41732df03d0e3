// Stand-in for the drawing SDK: the kinds of material and shading.
package com.opendesign.core;

public class OdGiMaterialTraits {
    public enum Mode {
        kRealistic
    }

    public enum IlluminationModel {
        kBlinnShader
    }
}
