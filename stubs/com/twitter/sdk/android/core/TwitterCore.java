/*
 * Stand-in for the Twitter kit (a sign-in service no registry here serves), written from
 * BaseModule's and TwitterModule's calls.
 */
package com.twitter.sdk.android.core;

public class TwitterCore {

    private static final TwitterCore INSTANCE = new TwitterCore();

    public static TwitterCore getInstance() {
        return INSTANCE;
    }

    public SessionManager getSessionManager() {
        return new SessionManager(Twitter.getContext());
    }
}
