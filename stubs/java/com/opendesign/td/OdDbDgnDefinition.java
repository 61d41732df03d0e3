// Stand-in for the drawing SDK: the definition of a DGN underlay.
package com.opendesign.td;

public class OdDbDgnDefinition extends OdDbUnderlayDefinition {
    public static OdDbDgnDefinition createObject() {
        return new OdDbDgnDefinition();
    }
}
