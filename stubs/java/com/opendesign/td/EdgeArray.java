// Stand-in for the drawing SDK: an array of 2D curves, the edges of a hatch loop.
package com.opendesign.td;

import com.opendesign.core.OdGeCurve2d;
import com.opendesign.core.StandInArray;

public class EdgeArray extends StandInArray<OdGeCurve2d> {
}
