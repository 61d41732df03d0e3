// Stand-in for the drawing SDK: an attribute definition of a block: its tag, prompt and default text.
package com.opendesign.td;

import com.opendesign.core.OdRxObject;

public class OdDbAttributeDefinition extends OdDbText {
    public static OdDbAttributeDefinition createObject() {
        return new OdDbAttributeDefinition();
    }

    public static OdDbAttributeDefinition cast(OdRxObject o) {
        return o instanceof OdDbAttributeDefinition ? (OdDbAttributeDefinition) o : null;
    }

    public void setPrompt(String v) {
        put("prompt", v);
    }

    public void setTag(String v) {
        put("tag", v);
    }

    public boolean isConstant() {
        return Boolean.TRUE.equals(get("constant"));
    }
}
