/*
 * Exposes LINE SDK login, token, profile and sharing to the module's JavaScript callers. Each
 * jsmethod_ call answers through its UZModuleContext with a result object holding a boolean
 * status, plus an error object carrying code and msg on failure. Login runs through an activity:
 * the caller's context is kept in loginModule and answered later from onActivityResult when
 * REQUEST_CODE comes back. Logout, token, profile and verify calls each build a fresh
 * LineApiClient from the configured line appId and run the blocking SDK call on a new thread.
 * Sharing opens the LINE app's chat picker and reports back only when storing an image fails.
 */
package com.dorrobex.line;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.api.LineApiClient;
import com.linecorp.linesdk.api.LineApiClientBuilder;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import org.json.JSONException;
import org.json.JSONObject;

public class UzLine extends UZModule {

    /**
     * Shared by login and webLogin. onActivityResult answers only this code, so results for
     * SHARE_TEXT or SHARE_IMAGE are dropped.
     */
    private static final int REQUEST_CODE = 1000;//request code
    /**
     * Holds the context of the latest login or webLogin call until its activity result arrives. A
     * second call before then replaces it, so only the newer caller is answered.
     */
    private UZModuleContext loginModule;

    public UzLine(UZWebView webView) {
        super(webView);
    }

    /**
     * login with Line
     * @param moduleContext
     */
    //login
    public void jsmethod_login(UZModuleContext moduleContext) {
        loginModule = moduleContext;
        // The channel ID comes from the app's line feature config under appId, and every method
        // reads it afresh.
        String channelId = getFeatureValue("line","appId");
        Intent intent = LineLoginApi.getLoginIntent(context(), channelId);
        startActivityForResult(intent, REQUEST_CODE);
    }
    //webLogin
    public void jsmethod_webLogin(UZModuleContext moduleContext) {
        loginModule = moduleContext;
        String channelId = getFeatureValue("line","appId");
        // Same flow, request code and result shape as jsmethod_login. Only the intent differs,
        // leaving out authentication through the LINE app.
        Intent intent = LineLoginApi.getLoginIntentWithoutLineAppAuth(context(), channelId);
        startActivityForResult(intent, REQUEST_CODE);
    }


    /**
     * logout of your Line account
     * @param moduleContext
     */
    public void jsmethod_logout(UZModuleContext moduleContext) {
        String channelId = getFeatureValue("line","appId");
        // The client is built per call from the channel ID, so the module keeps no client state
        // between calls.
        LineApiClientBuilder apiClientBuilder = new LineApiClientBuilder(context(), channelId);
        final LineApiClient lineApiClient = apiClientBuilder.build();
        // The SDK call blocks until the server answers, so it runs on a new thread, and the
        // callback fires from that thread rather than the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only the response code is used, since logout returns no data to pass on.
                    LineApiResponse<?> res=lineApiClient.logout();
                    JSONObject result = new JSONObject();
                    JSONObject error = new JSONObject();
                    if(res.getResponseCode()== LineApiResponseCode.SUCCESS){
                        result.put("status",true);
                    }else{
                        result.put("status",false);
                        // The code is the response code's ordinal, its position in
                        // LineApiResponseCode, not an HTTP status.
                        error.put("code",res.getResponseCode().ordinal());
                        error.put("msg",res.getErrorData().getMessage());
                    }
                    // Both outcomes are sent through error(), and the status field tells them
                    // apart.
                    moduleContext.error(result, error, false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * Request codes for the share choosers. onActivityResult has no branch for them.
     */
    private static final int SHARE_TEXT = 1001;
    private static final int SHARE_IMAGE = 1002;
    /**
     * get the account login information
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==REQUEST_CODE){
            // Any result other than RESULT_OK, such as the user backing out, is reported as status
            // false.
            if (resultCode == Activity.RESULT_OK) {
                LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
                try {
                    JSONObject ret = new JSONObject();
                    JSONObject error = new JSONObject();
                    if (result.getResponseCode() == LineApiResponseCode.SUCCESS) {
                        ret.put("status",true);
                        JSONObject credential=new JSONObject();
                        // expiresIn is in milliseconds, so a 30-day token gives 2592000000.
                        credential.put("accessToken",result.getLineCredential().getAccessToken().getAccessToken());
                        credential.put("expiresIn",result.getLineCredential().getAccessToken().getExpiresInMillis());
                        ret.put("credential",credential);
                        JSONObject profile =new JSONObject();
                        profile.put("userID",result.getLineProfile().getUserId());
                        profile.put("displayName",result.getLineProfile().getDisplayName());
                        // A missing picture becomes an empty string so pictureURL is always
                        // present. statusMessage is put as-is, and org.json drops a key that is
                        // put with null.
                        profile.put("pictureURL", result.getLineProfile().getPictureUrl() == null ?"":result.getLineProfile().getPictureUrl().toString());
                        profile.put("statusMessage",result.getLineProfile().getStatusMessage());
                        ret.put("profile",profile);
                    } else {
                        ret.put("status",false);
                        error.put("code",result.getResponseCode().ordinal());
                        error.put("msg",result.getErrorData().getMessage());
                    }
                    // Answers the saved login context. loginModule is never cleared, so it keeps
                    // pointing at the last caller.
                    loginModule.error(ret, error, false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {
                try {
                    JSONObject ret = new JSONObject();
                    JSONObject error = new JSONObject();
                    ret.put("status",false);
                    error.put("msg", data);
                    loginModule.error(ret, error, false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * the method of obtaining information from the Line user token
     * @param moduleContext
     */
    public void jsmethod_getCurrentToken(UZModuleContext moduleContext) {
        String channelId = getFeatureValue("line","appId");
        LineApiClientBuilder apiClientBuilder = new LineApiClientBuilder(context(), channelId);
        final LineApiClient lineApiClient = apiClientBuilder.build();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject result = new JSONObject();
                    JSONObject error = new JSONObject();
                    // The result shape matches jsmethod_refreshToken.
                    LineApiResponse<LineAccessToken> response=lineApiClient.getCurrentAccessToken();
                    if (response.getResponseCode() == LineApiResponseCode.SUCCESS) {
                        result.put("status",true);
                        JSONObject credential = new JSONObject();
                        credential.put("accessToken",response.getResponseData().getAccessToken());
                        credential.put("expiresIn",response.getResponseData().getExpiresInMillis());
                        result.put("credential", credential);
                    } else {
                        result.put("status", false);
                        error.put("code", response.getResponseCode().ordinal());
                        error.put("msg", response.getErrorData().getMessage());
                    }
                    moduleContext.error(result, error, false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * log in bounded user information
     * @param moduleContext
     */
    public void jsmethod_getProfile(UZModuleContext moduleContext) {
        String channelId = getFeatureValue("line","appId");
        LineApiClientBuilder apiClientBuilder = new LineApiClientBuilder(context(), channelId);
        final LineApiClient lineApiClient = apiClientBuilder.build();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject result = new JSONObject();
                    JSONObject error = new JSONObject();
                    // Reads the profile tied to the stored login and maps it exactly as the login
                    // result does, so both callers see identical keys.
                    LineApiResponse<LineProfile> response=lineApiClient.getProfile();
                    if (response.getResponseCode() == LineApiResponseCode.SUCCESS ){
                        result.put("status",true);
                        JSONObject profile =new JSONObject();
                        profile.put("userID",response.getResponseData().getUserId());
                        profile.put("displayName",response.getResponseData().getDisplayName());
                        profile.put("pictureURL", response.getResponseData().getPictureUrl() == null ?"":response.getResponseData().getPictureUrl().toString());
                        profile.put("statusMessage",response.getResponseData().getStatusMessage());
                        result.put("profile",profile);
                    } else {
                        result.put("status", false);
                        error.put("code", response.getResponseCode().ordinal());
                        error.put("msg", response.getErrorData().getMessage());
                    }
                    moduleContext.error(result, error, false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * refresh current user token
     * @param moduleContext
     */
    public void jsmethod_refreshToken(UZModuleContext moduleContext) {
        String channelId = getFeatureValue("line","appId");
        LineApiClientBuilder apiClientBuilder = new LineApiClientBuilder(context(), channelId);
        final LineApiClient lineApiClient = apiClientBuilder.build();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject result = new JSONObject();
                    JSONObject error = new JSONObject();
                    // Asks the server for a new access token. On success the new token and its
                    // lifetime come back in the same shape as getCurrentToken.
                    LineApiResponse<LineAccessToken> response=lineApiClient.refreshAccessToken();
                    if (response.getResponseCode() == LineApiResponseCode.SUCCESS) {
                        result.put("status",true);
                        JSONObject credential = new JSONObject();
                        credential.put("accessToken",response.getResponseData().getAccessToken());
                        credential.put("expiresIn",response.getResponseData().getExpiresInMillis());
                        result.put("credential", credential);
                    } else {
                        result.put("status", false);
                        error.put("code", response.getResponseCode().ordinal());
                        error.put("msg", response.getErrorData().getMessage());
                    }
                    moduleContext.error(result, error, false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * verify current user token
     * @param moduleContext
     */
    public void jsmethod_verifyToken(UZModuleContext moduleContext) {
        String channelId = getFeatureValue("line","appId");
        LineApiClientBuilder apiClientBuilder = new LineApiClientBuilder(context(), channelId);
        final LineApiClient lineApiClient = apiClientBuilder.build();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject result = new JSONObject();
                    JSONObject error = new JSONObject();
                    // Checks the stored token with the server. Only its lifetime is passed on, not
                    // the token string.
                    LineApiResponse<LineCredential> response = lineApiClient.verifyToken();
                    if ( response.getResponseCode() == LineApiResponseCode.SUCCESS ) {
                        result.put("status",true);
                        // channelID echoes the configured appId rather than a value taken from the
                        // response.
                        result.put("channelID",channelId);
                        // The lifetime is in milliseconds, read from the verified credential's
                        // access token.
                        result.put("expiresIn",response.getResponseData().getAccessToken().getExpiresInMillis());
                    } else {
                        result.put("status", false);
                        error.put("code", response.getResponseCode().ordinal());
                        error.put("msg", response.getErrorData().getMessage());
                    }
                    moduleContext.error(result, error, false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * share text to line friends
     * @param moduleContext
     */
    public void jsmethod_shareText(UZModuleContext moduleContext) {
        // Pins the intent to the chat-selection activity in the LINE app package, so no other
        // share target handles it.
        ComponentName cn = new ComponentName("jp.naver.line.android", "jp.naver.line.android.activity.selectchat.SelectChatActivity");
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // A missing title or content falls back to the fixed placeholder strings.
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, moduleContext.optString("title","no title"));
        shareIntent.putExtra(Intent.EXTRA_TEXT, moduleContext.optString("content","no content"));
        shareIntent.setComponent(cn);
        // The intent is wrapped in a chooser with an empty title. The SHARE_TEXT result isn't
        // handled, so the JavaScript caller gets no callback.
        startActivityForResult(Intent.createChooser(shareIntent, ""), SHARE_TEXT);
    }

    /**
     * sharing images to friends
     * @param moduleContext
     */
    public void jsmethod_shareImage(UZModuleContext moduleContext) {
        ComponentName cn = new ComponentName("jp.naver.line.android", "jp.naver.line.android.activity.selectchat.SelectChatActivity");
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // imageUrl is turned into a real path by the module context before loading, and an absent
        // key defaults to the empty string.
        Bitmap bitmap = UZUtility.getLocalImage(moduleContext.makeRealPath(moduleContext.optString("imageUrl","")));
        // Writes the bitmap into the shared image store, adding a new entry on each share, and
        // returns its content URI as a string. Title and description are left null.
        String inserted = MediaStore.Images.Media.insertImage(context().getContentResolver(), bitmap, null, null);
        // insertImage gives null when the image can't be read or stored; the caller is told so.
        if (inserted == null) {
            try {
                JSONObject result = new JSONObject();
                JSONObject error = new JSONObject();
                result.put("status", false);
                error.put("msg", "the image can't be read or stored");
                moduleContext.error(result, error, false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return;
        }
        // The content URI lets the receiving app read the image without a file path.
        Uri uri = Uri.parse(inserted);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // The type is declared as JPEG regardless of the source file's format.
        shareIntent.setType("image/jpeg");
        shareIntent.setComponent(cn);
        // As with shareText, a successful launch gets no callback because SHARE_IMAGE isn't
        // handled.
        startActivityForResult(Intent.createChooser(shareIntent, ""), SHARE_IMAGE);
    }

}
