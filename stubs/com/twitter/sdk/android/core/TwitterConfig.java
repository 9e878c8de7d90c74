/* Stand-in for the Twitter kit, a sign-in service that no registry serves. */
package com.twitter.sdk.android.core;

import android.content.Context;

public class TwitterConfig {

    final Context context;
    final TwitterAuthConfig twitterAuthConfig;

    private TwitterConfig(Builder builder) {
        context = builder.context;
        twitterAuthConfig = builder.twitterAuthConfig;
    }

    public static class Builder {

        private final Context context;
        private TwitterAuthConfig twitterAuthConfig;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        /** The stand-in logs nothing. */
        public Builder logger(DefaultLogger logger) {
            return this;
        }

        public Builder twitterAuthConfig(TwitterAuthConfig twitterAuthConfig) {
            this.twitterAuthConfig = twitterAuthConfig;
            return this;
        }

        /**
         * The flag is ignored in this stub, unlike the Twitter kit, which keeps debug on the
         * config it builds.
         */
        public Builder debug(boolean debug) {
            return this;
        }

        public TwitterConfig build() {
            return new TwitterConfig(this);
        }
    }
}
