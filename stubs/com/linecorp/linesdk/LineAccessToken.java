/*
 * Stand-in for the LINE SDK (a sign-in service no registry here serves), written from UzLine's
 * calls: sign-in and the signed-in state are kept on the device, per channel.
 */
package com.linecorp.linesdk;

public class LineAccessToken {

    private final String accessToken;
    private final long expiresInMillis;
    private final long issuedClientTimeMillis;

    public LineAccessToken(String accessToken, long expiresInMillis, long issuedClientTimeMillis) {
        this.accessToken = accessToken;
        this.expiresInMillis = expiresInMillis;
        this.issuedClientTimeMillis = issuedClientTimeMillis;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresInMillis() {
        return expiresInMillis;
    }

    public boolean isValid() {
        return System.currentTimeMillis() < issuedClientTimeMillis + expiresInMillis;
    }
}
