// Stand-in for the drawing SDK: an attribute of a block reference.
package com.opendesign.td;

public class OdDbAttribute extends OdDbText {
    public static OdDbAttribute createObject() {
        return new OdDbAttribute();
    }
}
