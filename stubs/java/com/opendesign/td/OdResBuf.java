// Stand-in for the drawing SDK: a result buffer: a group code, a value and the next buffer of its chain.
package com.opendesign.td;

public class OdResBuf extends OdDbObject {
    public static OdResBuf createObject() {
        return new OdResBuf();
    }

    private OdResBuf next;

    public void setRestype(int restype) {
        put("restype", restype);
    }

    public void setNext(OdResBuf next) {
        this.next = next;
    }

    public OdResBuf next() {
        return next;
    }

    public void setString(String value) {
        put("value", value);
    }

    public void setDouble(double value) {
        put("value", value);
    }

    public void setInt16(short value) {
        put("value", (int) value);
    }
}
