// Stand-in for the drawing SDK: a 3D solid made from a primitive at the origin. No modeler: the
// body is kept as the eight corners of the primitive's bounding box, which transformBy moves.
package com.opendesign.td;

import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdGePoint3dArray;

public class OdDb3dSolid extends OdDbEntity {
    public static OdDb3dSolid createObject() {
        return new OdDb3dSolid();
    }

    private void body(String primitive, double halfX, double halfY, double halfZ) {
        put("primitive", primitive);
        OdGePoint3dArray corners = new OdGePoint3dArray();
        for (int i = 0; i < 8; i++) {
            corners.add(new OdGePoint3d((i & 1) == 0 ? -halfX : halfX, (i & 2) == 0 ? -halfY : halfY, (i & 4) == 0 ? -halfZ : halfZ));
        }
        put("body", corners);
    }

    public void createSphere(double radius) {
        body("sphere", radius, radius, radius);
        put("radius", radius);
    }

    public void createBox(double xLen, double yLen, double zLen) {
        body("box", xLen / 2, yLen / 2, zLen / 2);
    }

    public void createFrustum(double height, double xRadius, double yRadius, double topXRadius) {
        body("frustum", Math.max(xRadius, topXRadius), Math.max(yRadius, topXRadius), height / 2);
        put("height", height);
        put("topXRadius", topXRadius);
    }

    public void createTorus(double majorRadius, double minorRadius) {
        body("torus", majorRadius + minorRadius, majorRadius + minorRadius, minorRadius);
        put("majorRadius", majorRadius);
        put("minorRadius", minorRadius);
    }

    public void createWedge(double xLen, double yLen, double zLen) {
        body("wedge", xLen / 2, yLen / 2, zLen / 2);
    }
}
