// Stand-in for the drawing SDK: the draw order of a block's entities. The listing shows the
// whole order: the entities moved, then the ones appended since, in the order of the block.
package com.opendesign.td;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OdDbSortentsTable extends OdDbObject {
    private final OdDbBlockTableRecord block;
    private final List<OdDbEntity> sorted = new ArrayList<>();

    OdDbSortentsTable(OdDbBlockTableRecord block) {
        this.block = block;
    }

    private List<OdDbEntity> drawOrder() {
        List<OdDbEntity> order = new ArrayList<>(sorted);
        for (OdDbEntity e : block.entities) {
            if (!order.contains(e)) {
                order.add(e);
            }
        }
        return order;
    }

    /** Puts the entities of ids right below (drawn before) the target. */
    public void moveBelow(OdDbObjectIdArray ids, OdDbObjectId target) {
        List<OdDbEntity> order = drawOrder();
        List<OdDbEntity> moving = new ArrayList<>();
        for (OdDbObjectId id : ids) {
            moving.add((OdDbEntity) id.safeOpenObject());
        }
        order.removeAll(moving);
        order.addAll(order.indexOf(target.safeOpenObject()), moving);
        sorted.clear();
        sorted.addAll(order);
    }

    Map<String, Object> listedProps() {
        Map<String, Object> m = new LinkedHashMap<>(props);
        List<OdDbObjectId> ids = new ArrayList<>();
        drawOrder().forEach(e -> ids.add(e.objectId()));
        m.put("drawOrder", ids);
        return m;
    }
}
