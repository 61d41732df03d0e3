// Stand-in for the drawing SDK: the kinds of sub-entity that a reference can point at.
package com.opendesign.core;

public enum SubentType {
    kVertexSubentType
}
