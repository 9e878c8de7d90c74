/* Stand-in for the LINE SDK, a sign-in service that no registry serves. */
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
