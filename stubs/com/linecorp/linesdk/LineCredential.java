/*
 * Stand-in for the LINE SDK (a sign-in service no registry here serves), written from UzLine's
 * calls: sign-in and the signed-in state are kept on the device, per channel.
 */
package com.linecorp.linesdk;

public class LineCredential {

    private final LineAccessToken accessToken;

    public LineCredential(LineAccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public LineAccessToken getAccessToken() {
        return accessToken;
    }
}
