/* Stand-in for the Twitter kit, a sign-in service that no registry serves. */
package com.twitter.sdk.android.core;

/** The stand-in logs nothing, at any level. */
public class DefaultLogger {

    public DefaultLogger(int logLevel) {
    }
}
