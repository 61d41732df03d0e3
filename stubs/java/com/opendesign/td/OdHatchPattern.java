// Stand-in for the drawing SDK: a hatch pattern, an array of pattern lines.
package com.opendesign.td;

import com.opendesign.core.StandInArray;

public class OdHatchPattern extends StandInArray<OdHatchPatternLine> {
}
