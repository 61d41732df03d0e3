// Stand-in for the drawing SDK: writes the plain-text listing of objects that the stand-in
// produces instead of a binary drawing file. One object a block: its handle, class and owner,
// then each property as "name = value"; sub-objects, lists and maps follow indented.
package com.opendesign.td;

import com.opendesign.core.StandInArray;
import com.opendesign.core.StandInValue;
import java.util.List;
import java.util.Map;

final class Listing {
    private Listing() {
    }

    static String of(OdDbObject o) {
        StringBuilder sb = new StringBuilder();
        object(sb, "", o);
        return sb.toString();
    }

    static void object(StringBuilder sb, String indent, OdDbObject o) {
        sb.append(indent);
        if (o.id != null) {
            sb.append(o.id).append(' ');
        }
        sb.append(o.getClass().getSimpleName());
        if (o.owner != null && o.owner.id != null) {
            sb.append(" owner ").append(o.owner.id);
        }
        sb.append('\n');
        o.listedProps().forEach((k, v) -> property(sb, indent + "  ", k, v));
    }

    static void property(StringBuilder sb, String indent, String key, Object v) {
        if (v == null) {
            return;
        }
        if (v instanceof OdDbObject) {
            sb.append(indent).append(key).append(":\n");
            object(sb, indent + "  ", (OdDbObject) v);
        } else if (v instanceof Map) {
            sb.append(indent).append(key).append(":\n");
            ((Map<?, ?>) v).forEach((k, o) -> property(sb, indent + "  ", String.valueOf(k), o));
        } else if (v instanceof List && ((List<?>) v).stream().anyMatch(o -> o instanceof OdDbObject || o instanceof Map)) {
            sb.append(indent).append(key).append(":\n");
            List<?> l = (List<?>) v;
            for (int i = 0; i < l.size(); i++) {
                property(sb, indent + "  ", "[" + i + "]", l.get(i));
            }
        } else {
            sb.append(indent).append(key).append(" = ").append(value(v)).append('\n');
        }
    }

    static String value(Object v) {
        if (v instanceof String) {
            return "\"" + ((String) v).replace("\r", "\\r").replace("\n", "\\n") + "\"";
        } else if (v instanceof Double || v instanceof Float) {
            return StandInValue.num(((Number) v).doubleValue());
        } else if (v instanceof List || v instanceof StandInArray) {
            StringBuilder sb = new StringBuilder("[");
            for (Object o : (Iterable<?>) v) {
                sb.append(sb.length() > 1 ? ", " : "").append(value(o));
            }
            return sb.append(']').toString();
        }
        return String.valueOf(v);
    }
}
