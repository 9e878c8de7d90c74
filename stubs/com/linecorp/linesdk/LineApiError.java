/*
 * Stand-in for the LINE SDK (a sign-in service no registry here serves), written from UzLine's
 * calls: sign-in and the signed-in state are kept on the device, per channel.
 */
package com.linecorp.linesdk;

public class LineApiError {

    private final String message;

    public LineApiError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
