// Stand-in for the drawing SDK: a collection of object contexts, found by name.
package com.opendesign.td;

import java.util.ArrayList;
import java.util.List;

public class OdDbObjectContextCollection {
    private final List<OdDbObjectContext> contexts = new ArrayList<>();

    OdDbObjectContextCollection(String... names) {
        for (String n : names) {
            contexts.add(new OdDbObjectContext(n));
        }
    }

    /** The context of that name, or null. */
    public OdDbObjectContext getContext(String name) {
        return contexts.stream().filter(c -> c.getName().equals(name)).findFirst().orElse(null);
    }
}
