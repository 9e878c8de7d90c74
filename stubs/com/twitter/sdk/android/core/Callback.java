/* Stand-in for the Twitter kit, a sign-in service that no registry serves. */
package com.twitter.sdk.android.core;

public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
