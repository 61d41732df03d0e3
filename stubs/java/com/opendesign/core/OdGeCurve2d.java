// Stand-in for the drawing SDK: the base of the 2D curves.
package com.opendesign.core;

public abstract class OdGeCurve2d implements StandInValue {
}
