/*
 * Stand-in for the LINE SDK (a sign-in service no registry here serves), written from UzLine's
 * calls: sign-in and the signed-in state are kept on the device, per channel.
 */
package com.linecorp.linesdk.api;

import android.content.Context;

public class LineApiClientBuilder {

    private final Context context;
    private final String channelId;

    public LineApiClientBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public LineApiClient build() {
        return new LineApiClient(context, channelId);
    }
}
