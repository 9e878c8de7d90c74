/* Stand-in for the LINE SDK, a sign-in service that no registry serves. */
package com.linecorp.linesdk.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineProfile;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** A client over the channel's signed-in state on this device. */
public class LineApiClient {

    private static final long EXPIRES_IN_MILLIS = 30L * 24 * 60 * 60 * 1000;
    private static final String ACCESS_TOKEN = "accessToken";
    private static final String EXPIRES_IN = "expiresIn";
    private static final String ISSUED_AT = "issuedAt";
    private static final String USER_ID = "userId";
    private static final String DISPLAY_NAME = "displayName";

    private final SharedPreferences state;

    /**
     * Keeps the sign-in state in shared preferences named after the channel ID and never contacts
     * a server; in the SDK, the client is an interface whose calls go to LINE's servers.
     */
    LineApiClient(Context context, String channelId) {
        state = context.getSharedPreferences("linesdk." + channelId, Context.MODE_PRIVATE);
    }

    /** Signs in as the name: keeps a profile made from it and a newly issued token. */
    public void signIn(String name) {
        // signIn has no counterpart in the SDK; here the user ID is a UUID derived from the name,
        // so one name always gives the same ID.
        String userId = "U" + UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        state.edit().putString(USER_ID, userId).putString(DISPLAY_NAME, name).commit();
        issueToken();
    }

    public LineApiResponse<?> logout() {
        if (!state.contains(ACCESS_TOKEN)) {
            return notSignedIn();
        }
        state.edit().clear().commit();
        return LineApiResponse.success(null);
    }

    public LineApiResponse<LineAccessToken> getCurrentAccessToken() {
        if (!state.contains(ACCESS_TOKEN)) {
            return notSignedIn();
        }
        return LineApiResponse.success(new LineAccessToken(state.getString(ACCESS_TOKEN, null),
                state.getLong(EXPIRES_IN, 0), state.getLong(ISSUED_AT, 0)));
    }

    public LineApiResponse<LineAccessToken> refreshAccessToken() {
        if (!state.contains(ACCESS_TOKEN)) {
            return notSignedIn();
        }
        issueToken();
        return getCurrentAccessToken();
    }

    public LineApiResponse<LineProfile> getProfile() {
        if (!state.contains(ACCESS_TOKEN)) {
            return notSignedIn();
        }
        return LineApiResponse.success(new LineProfile(state.getString(USER_ID, null),
                state.getString(DISPLAY_NAME, null), null, ""));
    }

    public LineApiResponse<LineCredential> verifyToken() {
        LineApiResponse<LineAccessToken> current = getCurrentAccessToken();
        if (current.getResponseCode() != LineApiResponseCode.SUCCESS) {
            return notSignedIn();
        }
        if (!current.getResponseData().isValid()) {
            return LineApiResponse.failure(LineApiResponseCode.SERVER_ERROR, "the access token has expired");
        }
        return LineApiResponse.success(new LineCredential(current.getResponseData()));
    }

    private void issueToken() {
        state.edit().putString(ACCESS_TOKEN, UUID.randomUUID().toString().replace("-", ""))
                .putLong(EXPIRES_IN, EXPIRES_IN_MILLIS)
                .putLong(ISSUED_AT, System.currentTimeMillis())
                .commit();
    }

    private static <R> LineApiResponse<R> notSignedIn() {
        return LineApiResponse.failure(LineApiResponseCode.SERVER_ERROR, "nobody is signed in");
    }
}
