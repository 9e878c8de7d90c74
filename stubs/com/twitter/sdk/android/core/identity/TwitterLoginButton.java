/* Stand-in for the Twitter kit, a sign-in service that no registry serves. */
package com.twitter.sdk.android.core.identity;

import android.content.Intent;

/** A login button hands the results of its own authorize on to its auth client. */
public class TwitterLoginButton {

    private final TwitterAuthClient authClient = new TwitterAuthClient();

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        authClient.onActivityResult(requestCode, resultCode, data);
    }
}
