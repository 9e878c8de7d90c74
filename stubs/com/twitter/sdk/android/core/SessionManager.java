/* Stand-in for the Twitter kit, a sign-in service that no registry serves. */
package com.twitter.sdk.android.core;

import android.content.Context;
import android.content.SharedPreferences;

/** The active session, kept on the device. */
public class SessionManager {

    /**
     * One session kept in preferences; Twitter Kit's SessionManager is a generic interface holding
     * sessions per user id.
     */
    private final SharedPreferences store;

    SessionManager(Context context) {
        store = context.getSharedPreferences("twittersdk.session", Context.MODE_PRIVATE);
    }

    public TwitterSession getActiveSession() {
        if (!store.contains("token")) {
            return null;
        }
        return new TwitterSession(new TwitterAuthToken(store.getString("token", null), store.getString("secret", null)),
                store.getLong("userId", 0), store.getString("userName", null));
    }

    public void setActiveSession(TwitterSession session) {
        store.edit().putString("token", session.getAuthToken().token)
                .putString("secret", session.getAuthToken().secret)
                .putLong("userId", session.getUserId())
                .putString("userName", session.getUserName())
                .commit();
    }

    public void clearActiveSession() {
        store.edit().clear().commit();
    }
}
