// Stand-in for the drawing SDK: the definition of a DWF underlay.
package com.opendesign.td;

public class OdDbDwfDefinition extends OdDbUnderlayDefinition {
    public static OdDbDwfDefinition createObject() {
        return new OdDbDwfDefinition();
    }
}
