// Stand-in for the drawing SDK: the host application's services: it names the stand-in, creates
// databases and holds the hatch pattern manager.
package com.opendesign.td;

public class ExHostAppServices {
    private final OdHatchPatternManager patternManager = new OdHatchPatternManager();

    public void disableOutput(boolean disable) {
    }

    public String product() {
        return "Drawing SDK stand-in";
    }

    public String versionString() {
        return "1.0 (stand-in, writes a text listing)";
    }

    public OdDbDatabase createDatabase() {
        return new OdDbDatabase(this);
    }

    public OdHatchPatternManager patternManager() {
        return patternManager;
    }

    public void delete() {
    }
}
