// Stand-in for the drawing SDK: the root of the stand-in's objects, so that arrays of objects
// can hold any of them.
package com.opendesign.core;

public class OdRxObject {
}
