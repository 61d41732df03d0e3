// Stand-in for the drawing SDK: an array of integers.
package com.opendesign.core;

public class OdIntArray extends StandInArray<Integer> {
}
