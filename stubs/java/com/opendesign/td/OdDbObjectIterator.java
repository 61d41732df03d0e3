// Stand-in for the drawing SDK: an iterator over the entities of a block table record.
package com.opendesign.td;

import java.util.List;

public class OdDbObjectIterator {
    private final List<OdDbEntity> entities;
    private int i;

    OdDbObjectIterator(List<OdDbEntity> entities) {
        this.entities = entities;
    }

    public void start() {
        i = 0;
    }

    public boolean done() {
        return i >= entities.size();
    }

    public void step() {
        i++;
    }

    public OdDbEntity entity() {
        return entities.get(i);
    }
}
