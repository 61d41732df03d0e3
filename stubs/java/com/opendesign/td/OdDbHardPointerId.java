// Stand-in for the drawing SDK: an id that its owner holds as a hard pointer.
package com.opendesign.td;

public class OdDbHardPointerId extends OdDbObjectId {
    public OdDbHardPointerId(OdDbObjectId id) {
        super(id.object);
    }
}
