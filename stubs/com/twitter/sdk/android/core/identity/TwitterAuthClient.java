/* Stand-in for the Twitter kit, a sign-in service that no registry serves. */
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {

    static final int REQUEST_CODE = 140;

    private Callback<TwitterSession> pending;

    /** Opens the authorize screen; its result comes back through onActivityResult. */
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        pending = callback;
        // This stub always opens one local authorize screen, whereas Twitter Kit tries single
        // sign-on through the Twitter app first and then a web sign-in.
        activity.startActivityForResult(new Intent(activity, AuthorizeActivity.class), REQUEST_CODE);
    }

    /** Drops the pending authorize, so that its result reaches nobody. */
    public void cancelAuthorize() {
        pending = null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        Callback<TwitterSession> callback = pending;
        pending = null;
        if (resultCode != Activity.RESULT_OK) {
            callback.failure(new TwitterException("Authorize was canceled"));
            return;
        }
        TwitterSession session = new TwitterSession(
                new TwitterAuthToken(data.getStringExtra("token"), data.getStringExtra("secret")),
                data.getLongExtra("userId", 0), data.getStringExtra("userName"));
        TwitterCore.getInstance().getSessionManager().setActiveSession(session);
        callback.success(new Result<>(session));
    }
}
