// Stand-in for the drawing SDK: a PDF underlay reference.
package com.opendesign.td;

public class OdDbPdfReference extends OdDbUnderlayReference {
    public static OdDbPdfReference createObject() {
        return new OdDbPdfReference();
    }
}
