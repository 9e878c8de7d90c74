/*
 * Stand-in for the Twitter kit (a sign-in service no registry here serves), written from
 * BaseModule's and TwitterModule's calls.
 */
package com.twitter.sdk.android.core;

public class DefaultLogger {

    final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }
}
