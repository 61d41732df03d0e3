// Stand-in for the drawing SDK: a block reference. Its extents are those of its block's entities
// under its scale, rotation and position; transformBy moves its position and attributes and
// multiplies its scale.
package com.opendesign.td;

import com.opendesign.core.OdGeMatrix3d;
import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdGeScale3d;
import com.opendesign.core.OdGeVector3d;
import com.opendesign.core.OdRxObject;
import java.util.ArrayList;
import java.util.List;

public class OdDbBlockReference extends OdDbEntity {
    public static OdDbBlockReference createObject() {
        return new OdDbBlockReference();
    }

    public static OdDbBlockReference cast(OdRxObject o) {
        return o instanceof OdDbBlockReference ? (OdDbBlockReference) o : null;
    }

    public void setBlockTableRecord(OdDbObjectId blockId) {
        put("blockTableRecord", blockId);
    }

    public void setPosition(OdGePoint3d position) {
        put("position", position);
    }

    public void setScaleFactors(OdGeScale3d scale) {
        put("scaleFactors", scale);
    }

    public void appendAttribute(OdDbAttribute attribute) {
        appendSub("attributes", attribute);
    }

    OdGeScale3d scale() {
        return get("scaleFactors") instanceof OdGeScale3d ? (OdGeScale3d) get("scaleFactors") : new OdGeScale3d(1);
    }

    public void transformBy(OdGeMatrix3d m) {
        OdGeScale3d s = scale();
        OdGeVector3d xAxis = m.transform(new OdGeVector3d(Math.cos(num("rotation")), Math.sin(num("rotation")), 0));
        put("position", point("position"));
        super.transformBy(m);
        put("scaleFactors", new OdGeScale3d(s.getSx() * m.axisScale(0), s.getSy() * m.axisScale(1), s.getSz() * m.axisScale(2)));
        // The rotation is read only from the turned x axis in the XY plane, and no normal is kept;
        // the SDK's block reference also has a normal, which transformBy turns with the matrix.
        put("rotation", Math.atan2(xAxis.getY(), xAxis.getX()));
    }

    void samples(List<OdGePoint3d> out) {
        addBlockSamples(out, 0, 0);
        pointsOf(get("attributes"), out);
    }

    /** Adds the block's points, placed by this reference with an extra offset (dx, dy) in the block's frame. */
    void addBlockSamples(List<OdGePoint3d> out, double dx, double dy) {
        if (!(get("blockTableRecord") instanceof OdDbObjectId) || ((OdDbObjectId) get("blockTableRecord")).isNull()) {
            return;
        }
        OdDbBlockTableRecord block = (OdDbBlockTableRecord) ((OdDbObjectId) get("blockTableRecord")).safeOpenObject();
        List<OdGePoint3d> local = new ArrayList<>();
        for (OdDbEntity e : block.entities) {
            e.samples(local);
        }
        OdGeScale3d s = scale();
        double c = Math.cos(num("rotation")), sn = Math.sin(num("rotation"));
        for (OdGePoint3d p : local) {
            // Block points are scaled about the block's own zero point; the SDK's block reference
            // first subtracts the block's base point (its origin), and no base point is used here.
            double x = p.getX() * s.getSx() + dx, y = p.getY() * s.getSy() + dy;
            out.add(point("position").add(new OdGeVector3d(x * c - y * sn, x * sn + y * c, p.getZ() * s.getSz())));
        }
    }
}
