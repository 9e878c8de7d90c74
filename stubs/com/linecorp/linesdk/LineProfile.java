/*
 * Stand-in for the LINE SDK (a sign-in service no registry here serves), written from UzLine's
 * calls: sign-in and the signed-in state are kept on the device, per channel.
 */
package com.linecorp.linesdk;

import android.net.Uri;

public class LineProfile {

    private final String userId;
    private final String displayName;
    private final Uri pictureUrl;
    private final String statusMessage;

    public LineProfile(String userId, String displayName, Uri pictureUrl, String statusMessage) {
        this.userId = userId;
        this.displayName = displayName;
        this.pictureUrl = pictureUrl;
        this.statusMessage = statusMessage;
    }

    public String getUserId() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPictureUrl() {
        return pictureUrl;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
