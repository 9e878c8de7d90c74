/* Stand-in for the Twitter kit, a sign-in service that no registry serves. */
package com.twitter.sdk.android.core;

import android.content.Context;

/** Keeps the kit's config: the app's context and the consumer key and secret. */
public class Twitter {

    private static TwitterConfig config;

    public static void initialize(Context context) {
        initialize(new TwitterConfig.Builder(context).build());
    }

    /** The kit is set up once an app: a later initialize for the same app is ignored. */
    public static void initialize(TwitterConfig twitterConfig) {
        if (config == null || config.context != twitterConfig.context) {
            config = twitterConfig;
        }
    }

    static Context getContext() {
        return config.context;
    }

    public static TwitterAuthConfig getAuthConfig() {
        return config.twitterAuthConfig;
    }
}
