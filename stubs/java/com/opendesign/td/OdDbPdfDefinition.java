// Stand-in for the drawing SDK: the definition of a PDF underlay.
package com.opendesign.td;

public class OdDbPdfDefinition extends OdDbUnderlayDefinition {
    public static OdDbPdfDefinition createObject() {
        return new OdDbPdfDefinition();
    }
}
