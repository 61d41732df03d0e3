// Stand-in for the drawing SDK: a 3D affine transformation (a 4x4 matrix), computed for real.
package com.opendesign.core;

public class OdGeMatrix3d implements StandInValue {
    private final double[][] m = new double[4][4];

    public OdGeMatrix3d() {
        setToIdentity();
    }

    public static OdGeMatrix3d translation(OdGeVector3d v) {
        return new OdGeMatrix3d().setToTranslation(v);
    }

    public static OdGeMatrix3d scaling(double s, OdGePoint3d center) {
        return new OdGeMatrix3d().setToScaling(s, center);
    }

    public OdGeMatrix3d setToIdentity() {
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                m[i][j] = i == j ? 1 : 0;
            }
        }
        return this;
    }

    /** Sets the translation part and keeps the rest. */
    public OdGeMatrix3d setTranslation(OdGeVector3d v) {
        m[0][3] = v.getX();
        m[1][3] = v.getY();
        m[2][3] = v.getZ();
        return this;
    }

    public OdGeMatrix3d setToTranslation(OdGeVector3d v) {
        return setToIdentity().setTranslation(v);
    }

    public OdGeMatrix3d setToScaling(double s) {
        return setToScaling(s, new OdGePoint3d());
    }

    /** Scaling by s about center: center stays where it is. */
    public OdGeMatrix3d setToScaling(double s, OdGePoint3d center) {
        setToIdentity();
        for (int i = 0; i < 3; i++) {
            m[i][i] = s;
        }
        return setTranslation(new OdGeVector3d(center.getX() * (1 - s), center.getY() * (1 - s), center.getZ() * (1 - s)));
    }

    public OdGePoint3d transform(OdGePoint3d p) {
        double[] v = {p.getX(), p.getY(), p.getZ()};
        return new OdGePoint3d(row(0, v) + m[0][3], row(1, v) + m[1][3], row(2, v) + m[2][3]);
    }

    public OdGeVector3d transform(OdGeVector3d p) {
        double[] v = {p.getX(), p.getY(), p.getZ()};
        return new OdGeVector3d(row(0, v), row(1, v), row(2, v));
    }

    /** How much the matrix stretches its axis i (0 for x, 1 for y, 2 for z). */
    public double axisScale(int i) {
        return Math.sqrt(m[0][i] * m[0][i] + m[1][i] * m[1][i] + m[2][i] * m[2][i]);
    }

    private double row(int i, double[] v) {
        return m[i][0] * v[0] + m[i][1] * v[1] + m[i][2] * v[2];
    }

    public Object copy() {
        OdGeMatrix3d c = new OdGeMatrix3d();
        for (int i = 0; i < 4; i++) {
            c.m[i] = m[i].clone();
        }
        return c;
    }
}
