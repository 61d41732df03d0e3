// Stand-in for the drawing SDK: the one unchecked exception that the stand-in throws when a call
// fails; it carries the OdResult that tells why.
package com.opendesign.core;

public class OdError extends RuntimeException {
    private final OdResult result;

    public OdError(OdResult result, String message) {
        super(result + ": " + message);
        this.result = result;
    }

    public OdResult code() {
        return result;
    }
}
