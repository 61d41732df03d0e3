// Stand-in for the drawing SDK: an array of 3D points.
package com.opendesign.core;

public class OdGePoint3dArray extends StandInArray<OdGePoint3d> {
}
