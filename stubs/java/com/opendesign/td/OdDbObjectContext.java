// Stand-in for the drawing SDK: an object context, here an annotation scale, known by its name.
package com.opendesign.td;

public class OdDbObjectContext {
    private final String name;

    OdDbObjectContext(String name) {
        this.name = name;
    }

    String getName() {
        return name;
    }

    public String toString() {
        return name;
    }
}
