/* Stand-in for the Twitter kit, a sign-in service that no registry serves. */
package com.twitter.sdk.android.core;

public class Result<T> {

    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
