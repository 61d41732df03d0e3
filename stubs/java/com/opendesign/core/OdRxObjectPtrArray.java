// Stand-in for the drawing SDK: an array of objects, held themselves.
package com.opendesign.core;

public class OdRxObjectPtrArray extends StandInArray<OdRxObject> {
}
