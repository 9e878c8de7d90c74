/* Stand-in for the Twitter kit, a sign-in service that no registry serves. */
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URL;
import java.net.URLConnection;

public class TweetComposer {

    /** Opens the Twitter app's share with the text, the url and the media given. */
    public static class Builder {

        private final Context context;
        private String text;
        private Uri image;
        private URL url;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder image(Uri image) {
            this.image = image;
            return this;
        }

        public Builder url(URL url) {
            this.url = url;
            return this;
        }

        public void show() {
            // Unlike the Twitter kit, which falls back to a web share page when the app is
            // missing, this stub has no fallback.
            Intent intent = new Intent(Intent.ACTION_SEND).setPackage("com.twitter.android");
            String shared = text == null ? "" : text;
            if (url != null) {
                shared = shared.isEmpty() ? url.toString() : shared + " " + url;
            }
            intent.putExtra(Intent.EXTRA_TEXT, shared);
            if (image != null) {
                intent.putExtra(Intent.EXTRA_STREAM, image);
                String type = URLConnection.guessContentTypeFromName(image.toString());
                intent.setType(type == null ? "image/*" : type);
            } else {
                intent.setType("text/plain");
            }
            context.startActivity(intent);
        }
    }
}
