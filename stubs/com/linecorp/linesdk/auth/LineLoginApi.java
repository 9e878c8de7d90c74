/* Stand-in for the LINE SDK, a sign-in service that no registry serves. */
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineProfile;

public class LineLoginApi {

    public static Intent getLoginIntent(Context context, String channelId) {
        // Opens a local SignInActivity rather than the LINE app or a web login, passing only the
        // channel ID.
        return new Intent(context, SignInActivity.class).putExtra(SignInActivity.CHANNEL_ID, channelId);
    }

    /** The browser flow, even where the LINE app is installed. */
    public static Intent getLoginIntentWithoutLineAppAuth(Context context, String channelId) {
        // Here the flag only marks the intent for that local screen.
        return getLoginIntent(context, channelId).putExtra(SignInActivity.BROWSER, true);
    }

    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra("accessToken")) {
            return new LineLoginResult(LineApiResponseCode.INTERNAL_ERROR, null, null,
                    new LineApiError("the intent holds no login result"));
        }
        LineAccessToken token = new LineAccessToken(intent.getStringExtra("accessToken"),
                intent.getLongExtra("expiresIn", 0), intent.getLongExtra("issuedAt", 0));
        LineProfile profile = new LineProfile(intent.getStringExtra("userId"),
                intent.getStringExtra("displayName"), null, intent.getStringExtra("statusMessage"));
        return new LineLoginResult(LineApiResponseCode.SUCCESS, profile, new LineCredential(token), null);
    }
}
