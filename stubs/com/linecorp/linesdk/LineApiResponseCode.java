/*
 * Stand-in for the LINE SDK (a sign-in service no registry here serves), written from UzLine's
 * calls: sign-in and the signed-in state are kept on the device, per channel.
 */
package com.linecorp.linesdk;

/** Callers see the ordinal as the code, so the order is fixed. */
public enum LineApiResponseCode {
    SUCCESS,
    SERVER_ERROR,
    INTERNAL_ERROR
}
