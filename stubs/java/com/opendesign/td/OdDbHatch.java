// Stand-in for the drawing SDK: a hatch: its pattern (with the pattern's lines) and its loops.
// "SOLID" and "_USER" are built in, custom patterns come from the pattern manager, and any other
// predefined pattern from the acad.pat file in the working directory.
package com.opendesign.td;

import com.opendesign.core.OdError;
import com.opendesign.core.OdGeCircArc2d;
import com.opendesign.core.OdGeCurve2d;
import com.opendesign.core.OdGeDoubleArray;
import com.opendesign.core.OdGePoint2d;
import com.opendesign.core.OdGePoint2dArray;
import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdResult;
import java.util.List;
import java.util.Map;

public class OdDbHatch extends OdDbEntity {
    public static OdDbHatch createObject() {
        return new OdDbHatch();
    }

    public void setAssociative(boolean associative) {
        put("associative", associative);
    }

    public void setHatchStyle(HatchStyle style) {
        put("hatchStyle", style);
    }

    public void setPatternSpace(double space) {
        put("patternSpace", space);
    }

    public void setPatternAngle(double angle) {
        put("patternAngle", angle);
    }

    public void setPatternDouble(boolean isDouble) {
        put("patternDouble", isDouble);
    }

    public void setPatternScale(double scale) {
        put("patternScale", scale);
    }

    /** Sets the pattern by name; throws when a custom or predefined pattern of that name is not to be had. */
    public void setPattern(HatchPatternType type, String name) {
        OdHatchPattern pattern = null;
        boolean builtIn = name.equalsIgnoreCase("SOLID") || name.equalsIgnoreCase("_USER");
        if (!builtIn || type == HatchPatternType.kCustomDefined) {
            OdHatchPatternManager manager = database().appServices().patternManager();
            pattern = type == HatchPatternType.kCustomDefined ? manager.customPattern(name) : manager.predefinedPattern(name);
            if (pattern == null) {
                throw new OdError(OdResult.eKeyNotFound, "hatch pattern " + name + " was not found");
            }
        }
        put("patternType", type);
        put("patternName", name);
        if (pattern != null) {
            put("patternLines", pattern);
        } else {
            props.remove("patternLines");
        }
    }

    public void appendLoop(int loopType, OdGePoint2dArray vertices, OdGeDoubleArray bulges) {
        int i = list("loops").size();
        putAt("loops", i, "type", loopType);
        putAt("loops", i, "vertices", vertices);
        putAt("loops", i, "bulges", bulges);
    }

    public void appendLoop(int loopType, EdgeArray edges) {
        int i = list("loops").size();
        putAt("loops", i, "type", loopType);
        putAt("loops", i, "edges", edges);
    }

    public void appendLoop(int loopType, OdDbObjectIdArray boundaryIds) {
        int i = list("loops").size();
        putAt("loops", i, "type", loopType);
        putAt("loops", i, "boundary", boundaryIds);
    }

    void samples(List<OdGePoint3d> out) {
        for (Map<String, Object> loop : this.<Map<String, Object>>list("loops")) {
            if (loop.get("vertices") != null) {
                for (OdGePoint2d p : (OdGePoint2dArray) loop.get("vertices")) {
                    pointsOf(p, out);
                }
            }
            if (loop.get("edges") != null) {
                for (OdGeCurve2d edge : (EdgeArray) loop.get("edges")) {
                    if (edge instanceof OdGeCircArc2d) {
                        pointsOf(List.of(((OdGeCircArc2d) edge).samples()), out);
                    }
                }
            }
            if (loop.get("boundary") != null) {
                for (OdDbObjectId id : (OdDbObjectIdArray) loop.get("boundary")) {
                    ((OdDbEntity) id.safeOpenObject()).samples(out);
                }
            }
        }
    }

    public enum HatchPatternType {
        kUserDefined, kPreDefined, kCustomDefined
    }

    /**
     * Only the normal style is declared here, while the SDK's hatch style also has outer and
     * ignore.
     */
    public enum HatchStyle {
        kNormal
    }

    /**
     * In the SDK the loop types are bit flags with more members than these three, which keep the
     * SDK's values.
     */
    public enum HatchLoopType {
        kDefault(0), kExternal(1), kPolyline(2);

        private final int value;

        HatchLoopType(int value) {
            this.value = value;
        }

        public int swigValue() {
            return value;
        }
    }
}
