// Stand-in for the drawing SDK: the database's object context collections. The annotation
// scales collection holds the usual scales.
package com.opendesign.td;

public class OdDbObjectContextManager {
    static final String ANNOTATION_SCALES = "ACDB_ANNOTATIONSCALES";

    private final OdDbObjectContextCollection annotationScales = new OdDbObjectContextCollection(
            "1:1", "1:2", "1:4", "1:5", "1:8", "1:10", "1:16", "1:20", "1:30", "1:40", "1:50", "1:100",
            "2:1", "4:1", "8:1", "10:1", "100:1");

    /** The collection of that name; an empty one for a name the stand-in does not know. */
    public OdDbObjectContextCollection contextCollection(String name) {
        return ANNOTATION_SCALES.equals(name) ? annotationScales : new OdDbObjectContextCollection();
    }
}
