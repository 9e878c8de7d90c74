/* Stand-in for the Twitter kit, a sign-in service that no registry serves. */
package com.twitter.sdk.android.tweetcomposer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.twitter.sdk.android.core.TwitterSession;

/**
 * The in-app composer: the text with the hashtags and a tweet button. Its outcome goes out as a
 * broadcast to the app's own package: upload success or cancel.
 */
public class ComposerActivity extends Activity {

    private static final String ACTION_PREFIX = "com.twitter.sdk.android.tweetcomposer.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean dark = getIntent().getBooleanExtra("darkTheme", false);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(dark ? Color.BLACK : Color.WHITE);
        EditText text = new EditText(this);
        text.setText(getIntent().getStringExtra("text"));
        text.setTextColor(dark ? Color.WHITE : Color.BLACK);
        layout.addView(text);
        if (getIntent().hasExtra("image")) {
            TextView image = new TextView(this);
            image.setText(getIntent().getStringExtra("image"));
            image.setTextColor(dark ? Color.WHITE : Color.BLACK);
            layout.addView(image);
        }
        Button tweet = new Button(this);
        tweet.setText("Tweet");
        tweet.setOnClickListener(v -> tweet());
        layout.addView(tweet);
        setContentView(layout);
    }

    private void tweet() {
        // This stub posts nothing and always reports success, unlike the Twitter kit, whose upload
        // can fail and then broadcast an upload failure.
        broadcast(new Intent(ACTION_PREFIX + "UPLOAD_SUCCESS"));
        finish();
    }

    @Override
    public void onBackPressed() {
        broadcast(new Intent(ACTION_PREFIX + "TWEET_COMPOSE_CANCEL"));
        finish();
    }

    private void broadcast(Intent intent) {
        sendBroadcast(intent.setPackage(getPackageName()));
    }

    public static class Builder {

        private final Intent intent;
        private String text = "";
        private String hashtags = "";

        public Builder(Context context) {
            intent = new Intent(context, ComposerActivity.class);
        }

        public Builder session(TwitterSession session) {
            intent.putExtra("token", session.getAuthToken().token);
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder image(Uri image) {
            intent.putExtra("image", image.toString());
            return this;
        }

        /** Each tag is shown with a leading '#'. */
        public Builder hashtags(String... tags) {
            for (String tag : tags) {
                hashtags += " " + (tag.startsWith("#") ? "" : "#") + tag;
            }
            return this;
        }

        public Builder darkTheme() {
            intent.putExtra("darkTheme", true);
            return this;
        }

        /** The composer tweets as the session's user, so it needs one. */
        public Intent createIntent() {
            if (!intent.hasExtra("token")) {
                throw new IllegalStateException("No session is set");
            }
            return intent.putExtra("text", (text + hashtags).trim());
        }
    }
}
