// Stand-in for the drawing SDK: an array of fields, held themselves.
package com.opendesign.td;

import com.opendesign.core.StandInArray;

public class OdDbFieldArray extends StandInArray<OdDbField> {
}
