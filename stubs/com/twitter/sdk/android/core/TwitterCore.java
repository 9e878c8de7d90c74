/* Stand-in for the Twitter kit, a sign-in service that no registry serves. */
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
