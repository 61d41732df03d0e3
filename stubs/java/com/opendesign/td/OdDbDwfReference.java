// Stand-in for the drawing SDK: a DWF underlay reference.
package com.opendesign.td;

public class OdDbDwfReference extends OdDbUnderlayReference {
    public static OdDbDwfReference createObject() {
        return new OdDbDwfReference();
    }
}
