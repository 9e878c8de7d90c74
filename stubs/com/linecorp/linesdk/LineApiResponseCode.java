/* Stand-in for the LINE SDK, a sign-in service that no registry serves. */
package com.linecorp.linesdk;

/** Callers see the ordinal as the code, so the order is fixed. */
public enum LineApiResponseCode {
    SUCCESS,
    SERVER_ERROR,
    INTERNAL_ERROR
}
