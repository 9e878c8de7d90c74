/*
 * Stand-in for the Twitter kit (a sign-in service no registry here serves), written from
 * BaseModule's and TwitterModule's calls.
 */
package com.twitter.sdk.android.core;

import android.content.Context;

public class TwitterConfig {

    final Context context;
    final DefaultLogger logger;
    final TwitterAuthConfig twitterAuthConfig;
    final boolean debug;

    private TwitterConfig(Builder builder) {
        context = builder.context;
        logger = builder.logger;
        twitterAuthConfig = builder.twitterAuthConfig;
        debug = builder.debug;
    }

    public static class Builder {

        private final Context context;
        private DefaultLogger logger;
        private TwitterAuthConfig twitterAuthConfig;
        private boolean debug;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder logger(DefaultLogger logger) {
            this.logger = logger;
            return this;
        }

        public Builder twitterAuthConfig(TwitterAuthConfig twitterAuthConfig) {
            this.twitterAuthConfig = twitterAuthConfig;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public TwitterConfig build() {
            return new TwitterConfig(this);
        }
    }
}
