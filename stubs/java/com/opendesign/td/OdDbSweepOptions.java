// Stand-in for the drawing SDK: the options of a surface's creation; the stand-in uses the defaults.
package com.opendesign.td;

public class OdDbSweepOptions {

}
