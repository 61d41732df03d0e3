// Stand-in for the drawing SDK: a DGN underlay reference.
package com.opendesign.td;

public class OdDbDgnReference extends OdDbUnderlayReference {
    public static OdDbDgnReference createObject() {
        return new OdDbDgnReference();
    }
}
