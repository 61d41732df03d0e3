// Stand-in for the drawing SDK: a field. evaluate computes its value from its code: the comments
// of the database's summary info, the current date and time in a format, or the values of its
// children where the code holds %<\_FldIdx n>%; such a field shows its children's values even
// when it is not evaluated itself.
package com.opendesign.td;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OdDbField extends OdDbObject {
    private static final Pattern CHILD = Pattern.compile("%<\\\\_FldIdx (\\d+)>%");
    private static final String COMMENTS = "\\AcVar Comments";
    private static final String DATE = "\\AcVar Date \\f ";

    public static OdDbField createObject() {
        return new OdDbField();
    }

    public void setEvaluationOption(int option) {
        put("evaluationOption", option);
    }

    public void setFieldCode(String code) {
        put("code", code);
    }

    public void setFieldCode(String code, FieldCodeFlag flag) {
        put("code", code);
        put("codeFlag", flag);
    }

    public void setFieldCode(String code, FieldCodeFlag flag, OdDbFieldArray children) {
        setFieldCode(code, flag);
        for (OdDbField child : children) {
            appendSub("fields", child);
        }
    }

    public void evaluate(int context) {
        put("value", compute());
    }

    private String compute() {
        String code = (String) get("code");
        if (code == null) {
            return "";
        }
        if (CHILD.matcher(code).find()) {
            List<OdDbField> children = list("fields");
            Matcher m = CHILD.matcher(code);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                int i = Integer.parseInt(m.group(1));
                m.appendReplacement(sb, Matcher.quoteReplacement(i < children.size() ? children.get(i).value() : ""));
            }
            return m.appendTail(sb).toString();
        }
        if (code.equals(COMMENTS)) {
            OdDbDatabase db = database();
            Object comments = db == null ? null : db.header.get("comments");
            return comments == null ? "" : comments.toString();
        }
        if (code.startsWith(DATE)) {
            String format = code.substring(DATE.length()).replace("tt", "a");
            return LocalDateTime.now().format(DateTimeFormatter.ofPattern(format, Locale.US));
        }
        return code;
    }

    /** The evaluated value, or for a field made of its children, their values. */
    String value() {
        if (get("value") != null) {
            return (String) get("value");
        }
        String code = (String) get("code");
        return code != null && CHILD.matcher(code).find() ? compute() : "";
    }

    Map<String, Object> listedProps() {
        Map<String, Object> m = new LinkedHashMap<>(props);
        m.put("value", value());
        return m;
    }

    public enum EvalContext {
        kDemand(16);

        private final int value;

        EvalContext(int value) {
            this.value = value;
        }

        public int swigValue() {
            return value;
        }
    }

    public enum FieldCodeFlag {
        kTextField
    }
}
