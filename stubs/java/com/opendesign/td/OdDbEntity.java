// Stand-in for the drawing SDK: the base of every entity. transformBy applies a matrix to all
// that the entity holds (points, vectors, point arrays, sub-entities, its radius), and
// getGeomExtents bounds the points that it holds, with circles, arcs and ellipses sampled along
// their curve.
package com.opendesign.td;

import com.opendesign.core.OdGeExtents3d;
import com.opendesign.core.OdGeMatrix3d;
import com.opendesign.core.OdGePoint2d;
import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdGePoint3dArray;
import com.opendesign.core.OdGeVector3d;
import com.opendesign.core.OdResult;
import com.opendesign.core.OdRxObject;
import com.opendesign.core.StandInValue;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OdDbEntity extends OdDbObject {
    private static final int CURVE_SAMPLES = 36;

    public static OdDbEntity createObject() {
        return new OdDbEntity();
    }

    public static OdDbEntity cast(OdRxObject o) {
        return o instanceof OdDbEntity ? (OdDbEntity) o : null;
    }

    /** Copies source into target, for the calls that fill the point they are given. */
    static OdResult fill(OdGePoint3d target, OdGePoint3d source) {
        target.setX(source.getX());
        target.setY(source.getY());
        target.setZ(source.getZ());
        return OdResult.eOk;
    }

    /**
     * Only layer and color are set, always to layer 0 and ByLayer (256); the SDK takes them from
     * the database's current layer and color and also sets the linetype, lineweight and other
     * defaults.
     */
    public void setDatabaseDefaults(OdDbDatabase database) {
        put("layer", database.layerZeroId());
        put("color", 256);
    }

    /**
     * doSubents is ignored here and in setColorIndex, so sub-entities such as vertices or
     * attributes keep their own values, unlike the SDK, which changes them too when it is true.
     */
    public void setLayer(OdDbObjectId layerId, boolean doSubents) {
        put("layer", layerId);
    }

    public void setColorIndex(int colorIndex, boolean doSubents) {
        put("color", colorIndex);
    }

    public void setColor(OdCmColor color) {
        put("color", color);
    }

    /** Takes a copy of every property that source holds. */
    public void setPropertiesFrom(OdDbEntity source, boolean doSubents) {
        for (Map.Entry<String, Object> e : source.props.entrySet()) {
            props.put(e.getKey(), deepCopy(e.getValue()));
        }
    }

    /**
     * Every property is transformed, with a radius scaled by the matrix's X-axis scale alone; the
     * SDK instead gives an error for a circle under a non-uniform scale rather than keeping it
     * round.
     */
    public void transformBy(OdGeMatrix3d m) {
        props.replaceAll((k, v) -> transformed(k, v, m));
    }

    /** Fills copy with this entity's properties, transformed by m. */
    public void getTransformedCopy(OdGeMatrix3d m, OdDbEntity copy) {
        copy.props = new LinkedHashMap<>();
        copy.setPropertiesFrom(this, true);
        copy.transformBy(m);
    }

    /**
     * Sampling curves at 36 steps can fall inside their true bounds, for example when an arc's
     * extreme lies between two samples or an ellipse is rotated, while the SDK gives the exact
     * extents.
     */
    public OdResult getGeomExtents(OdGeExtents3d ext) {
        List<OdGePoint3d> pts = new ArrayList<>();
        samples(pts);
        if (pts.isEmpty()) {
            return OdResult.eInvalidExtents;
        }
        OdGeExtents3d e = new OdGeExtents3d();
        pts.forEach(e::addPoint);
        ext.set(e);
        return OdResult.eOk;
    }

    /** Adds the points that bound this entity. */
    void samples(List<OdGePoint3d> out) {
        if (get("center") instanceof OdGePoint3d && get("majorAxis") instanceof OdGeVector3d) {
            OdGeVector3d major = (OdGeVector3d) get("majorAxis");
            OdGeVector3d normal = get("normal") instanceof OdGeVector3d ? (OdGeVector3d) get("normal") : OdGeVector3d.getKZAxis();
            OdGeVector3d minor = new OdGeVector3d(major).rotateBy(Math.PI / 2, normal).multiply(num("radiusRatio"));
            for (int i = 0; i < CURVE_SAMPLES; i++) {
                double t = 2 * Math.PI * i / CURVE_SAMPLES;
                out.add(point("center").add(major.multiply(Math.cos(t))).add(minor.multiply(Math.sin(t))));
            }
        } else if (get("center") instanceof OdGePoint3d && get("radius") instanceof Number) {
            double start = num("startAngle"), end = get("endAngle") instanceof Number ? num("endAngle") : 2 * Math.PI;
            if (end < start) {
                end += 2 * Math.PI;
            }
            for (int i = 0; i <= CURVE_SAMPLES; i++) {
                double a = start + (end - start) * i / CURVE_SAMPLES;
                out.add(pointAtAngle(a));
            }
        }
        for (Object v : props.values()) {
            pointsOf(v, out);
        }
    }

    /** The point at angle on the circle of this entity's centre and radius in its XY plane. */
    OdGePoint3d pointAtAngle(double angle) {
        return point("center").add(new OdGeVector3d(num("radius") * Math.cos(angle), num("radius") * Math.sin(angle), 0));
    }

    static void pointsOf(Object v, List<OdGePoint3d> out) {
        if (v instanceof OdGePoint3d) {
            out.add(new OdGePoint3d((OdGePoint3d) v));
        } else if (v instanceof OdGePoint2d) {
            out.add(new OdGePoint3d(((OdGePoint2d) v).getX(), ((OdGePoint2d) v).getY(), 0));
        } else if (v instanceof OdGePoint3dArray) {
            for (OdGePoint3d p : (OdGePoint3dArray) v) {
                out.add(new OdGePoint3d(p));
            }
        } else if (v instanceof List) {
            for (Object o : (List<?>) v) {
                pointsOf(o, out);
            }
        } else if (v instanceof OdDbEntity) {
            ((OdDbEntity) v).samples(out);
        }
    }

    static Object transformed(String key, Object v, OdGeMatrix3d m) {
        if (v instanceof OdGePoint3d) {
            return m.transform((OdGePoint3d) v);
        } else if (v instanceof OdGeVector3d) {
            OdGeVector3d t = m.transform((OdGeVector3d) v);
            return key.equals("normal") || key.equals("unitDir") ? t.normalize() : t;
        } else if (v instanceof OdGePoint3dArray) {
            OdGePoint3dArray a = new OdGePoint3dArray();
            for (OdGePoint3d p : (OdGePoint3dArray) v) {
                a.add(m.transform(p));
            }
            return a;
        } else if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object o : (List<?>) v) {
                l.add(transformed(key, o, m));
            }
            return l;
        } else if (v instanceof OdDbEntity) {
            ((OdDbEntity) v).transformBy(m);
        } else if (key.equals("radius") && v instanceof Number) {
            return ((Number) v).doubleValue() * m.axisScale(0);
        }
        return v;
    }

    static Object deepCopy(Object v) {
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object o : (List<?>) v) {
                l.add(deepCopy(o));
            }
            return l;
        } else if (v instanceof Map) {
            Map<String, Object> c = new LinkedHashMap<>();
            ((Map<?, ?>) v).forEach((k, o) -> c.put((String) k, deepCopy(o)));
            return c;
        } else if (v instanceof OdDbEntity) {
            try {
                OdDbEntity c = (OdDbEntity) v.getClass().getDeclaredConstructor().newInstance();
                c.setPropertiesFrom((OdDbEntity) v, true);
                return c;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return StandInValue.copyOf(v);
    }
}
