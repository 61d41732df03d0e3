// Stand-in for the drawing SDK: an array of 3D vectors.
package com.opendesign.core;

public class OdGeVector3dArray extends StandInArray<OdGeVector3d> {
}
