// Stand-in for the drawing SDK: the id of a sub-entity (its type).
package com.opendesign.td;

import com.opendesign.core.SubentType;

public class OdDbSubentId {
    private SubentType type;

    public void setType(SubentType type) {
        this.type = type;
    }

    public String toString() {
        return String.valueOf(type);
    }
}
