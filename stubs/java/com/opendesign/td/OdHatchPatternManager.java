// Stand-in for the drawing SDK: the host's hatch patterns: the custom ones appended to it, and
// the predefined ones read from the file acad.pat in the working directory, which stands in for
// the host's search for its pattern file.
package com.opendesign.td;

import com.opendesign.core.OdGePoint2d;
import com.opendesign.core.OdGeVector2d;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OdHatchPatternManager {
    static final String PATTERN_FILE = "acad.pat";

    private final Map<String, OdHatchPattern> custom = new HashMap<>();

    public void appendPattern(OdDbHatch.HatchPatternType type, String name, OdHatchPattern pattern) {
        custom.put(name.toUpperCase(Locale.ROOT), (OdHatchPattern) pattern.copy());
    }

    OdHatchPattern customPattern(String name) {
        OdHatchPattern p = custom.get(name.toUpperCase(Locale.ROOT));
        return p == null ? null : (OdHatchPattern) p.copy();
    }

    /**
     * Reads the pattern from acad.pat: a line "*NAME, description", then one line a pattern line,
     * "angle, x-origin, y-origin, delta-x, delta-y [, dash ...]" with the angle in degrees.
     * Null when the file or the name is not there.
     */
    OdHatchPattern predefinedPattern(String name) {
        List<String> lines;
        try {
            lines = Files.readAllLines(Path.of(PATTERN_FILE), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            return null;
        }
        OdHatchPattern pattern = null;
        for (String raw : lines) {
            String line = raw.strip();
            if (line.isEmpty() || line.startsWith(";")) {
                continue;
            }
            if (line.startsWith("*")) {
                if (pattern != null) {
                    break;
                }
                if (line.substring(1).split(",")[0].strip().equalsIgnoreCase(name)) {
                    pattern = new OdHatchPattern();
                }
            } else if (pattern != null) {
                String[] f = line.split(",");
                double[] v = new double[f.length];
                for (int i = 0; i < f.length; i++) {
                    v[i] = Double.parseDouble(f[i].strip());
                }
                OdHatchPatternLine l = new OdHatchPatternLine();
                l.setM_dLineAngle(Math.toRadians(v[0]));
                l.setM_basePoint(new OdGePoint2d(v[1], v[2]));
                l.setM_patternOffset(new OdGeVector2d(v[3], v[4]));
                for (int i = 5; i < v.length; i++) {
                    l.getM_dashes().add(v[i]);
                }
                pattern.add(l);
            }
        }
        return pattern;
    }
}
