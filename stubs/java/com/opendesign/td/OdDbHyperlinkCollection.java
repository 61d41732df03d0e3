// Stand-in for the drawing SDK: a list of hyperlinks, each a name and a description.
package com.opendesign.td;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OdDbHyperlinkCollection {
    private final List<Map<String, Object>> links = new ArrayList<>();

    public void addTail(String name, String description) {
        Map<String, Object> link = new LinkedHashMap<>();
        link.put("name", name);
        link.put("description", description);
        links.add(link);
    }

    List<Map<String, Object>> links() {
        List<Map<String, Object>> copy = new ArrayList<>();
        links.forEach(l -> copy.add(new LinkedHashMap<>(l)));
        return copy;
    }
}
