// Stand-in for the drawing SDK: what the stand-in's value classes (points, vectors, matrices,
// colours, arrays ...) share, so that a setter or add can keep its own copy of what it is handed.
package com.opendesign.core;

public interface StandInValue {
    Object copy();

    /** A copy of a value, or the object itself when it is no value (a database object, a number, a string). */
    static Object copyOf(Object o) {
        return o instanceof StandInValue ? ((StandInValue) o).copy() : o;
    }

    /** A number as the listing shows it: at most six decimals, no trailing zeros. */
    static String num(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            return Double.toString(d);
        }
        String s = new java.math.BigDecimal(d).setScale(6, java.math.RoundingMode.HALF_EVEN).stripTrailingZeros().toPlainString();
        return s.equals("-0") ? "0" : s;
    }
}
