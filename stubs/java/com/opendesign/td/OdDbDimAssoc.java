// Stand-in for the drawing SDK: the association of a dimension with the points it measures.
package com.opendesign.td;

public class OdDbDimAssoc extends OdDbObject {
    public static OdDbDimAssoc createObject() {
        return new OdDbDimAssoc();
    }

    public void setDimObjId(OdDbObjectId v) {
        put("dimension", v);
    }

    public void setRotatedDimType(RotatedDimType v) {
        put("rotatedDimType", v);
    }

    public void setPointRef(int pointType, OdDbOsnapPointRef pointRef) {
        pointRef.owner = this;
        setAt("pointRefs", pointType, pointRef);
    }

    /**
     * Only kUnknown is defined here; the SDK enum also has kParallel and kPerpendicular.
     */
    public enum RotatedDimType {
        kUnknown
    }

    public enum PointType {
        kXline1Point(0), kXline2Point(1);

        private final int value;

        PointType(int value) {
            this.value = value;
        }

        public int swigValue() {
            return value;
        }
    }
}
