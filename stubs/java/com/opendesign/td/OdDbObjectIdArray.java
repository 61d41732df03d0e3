// Stand-in for the drawing SDK: an array of object ids.
package com.opendesign.td;

import com.opendesign.core.StandInArray;

public class OdDbObjectIdArray extends StandInArray<OdDbObjectId> {
}
