// Stand-in for the drawing SDK: an array of entities, held themselves.
package com.opendesign.td;

import com.opendesign.core.StandInArray;

public class OdDbEntityPtrArray extends StandInArray<OdDbEntity> {
}
