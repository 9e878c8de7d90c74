/*
 * Stand-in for the Twitter kit (a sign-in service no registry here serves), written from
 * BaseModule's and TwitterModule's calls.
 */
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {

    public TwitterException(String message) {
        super(message);
    }
}
