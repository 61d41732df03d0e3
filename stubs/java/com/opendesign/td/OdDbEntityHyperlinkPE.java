// Stand-in for the drawing SDK: reads and writes the hyperlinks of an entity.
package com.opendesign.td;

import com.opendesign.core.OdRxObject;
import java.util.List;
import java.util.Map;

public class OdDbEntityHyperlinkPE {
    public static OdDbEntityHyperlinkPE cast(OdRxObject o) {
        return o instanceof OdDbEntity ? new OdDbEntityHyperlinkPE() : null;
    }

    /** A copy of the object's hyperlinks; changes reach the object with setHyperlinkCollection. */
    public OdDbHyperlinkCollection getHyperlinkCollection(OdDbObject object) {
        OdDbHyperlinkCollection c = new OdDbHyperlinkCollection();
        for (Map<String, Object> link : object.<Map<String, Object>>list("hyperlinks")) {
            c.addTail((String) link.get("name"), (String) link.get("description"));
        }
        return c;
    }

    public void setHyperlinkCollection(OdDbObject object, OdDbHyperlinkCollection links) {
        List<Map<String, Object>> l = object.list("hyperlinks");
        l.clear();
        l.addAll(links.links());
    }

    public boolean hasHyperlink(OdDbObject object) {
        return !object.list("hyperlinks").isEmpty();
    }
}
