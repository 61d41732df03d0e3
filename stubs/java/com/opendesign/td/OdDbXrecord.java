// Stand-in for the drawing SDK: an xrecord: a chain of result buffers.
package com.opendesign.td;

import java.util.List;

public class OdDbXrecord extends OdDbObject {
    public static OdDbXrecord createObject() {
        return new OdDbXrecord();
    }

    public void setFromRbChain(OdResBuf head) {
        List<OdResBuf> chain = list("data");
        chain.clear();
        for (OdResBuf rb = head; rb != null; rb = rb.next()) {
            chain.add(rb);
        }
    }
}
