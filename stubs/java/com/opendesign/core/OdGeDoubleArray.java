// Stand-in for the drawing SDK: an array of numbers.
package com.opendesign.core;

public class OdGeDoubleArray extends StandInArray<Double> {
}
