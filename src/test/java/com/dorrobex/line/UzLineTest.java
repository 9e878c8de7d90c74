package com.dorrobex.line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.dorrobex.example.Page;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UzLineTest {

    private Page page;

    @Before
    public void openPage() throws Exception {
        // The module's settings sit under the "line" key of the features.
        page = new Page(new JSONObject("{\"line\": {\"appId\": \"1653000000\"}}"));
    }

    private JSONObject call(String method, String params, String answer) throws Exception {
        List<JSONObject> lines = page.call("uzLine", method, new JSONObject(params), answer);
        // Each uzLine call gives exactly one line, either a callback or a screen; on failure the
        // message lists every line.
        assertEquals(lines.toString(), 1, lines.size());
        return lines.get(0);
    }

    private JSONObject signIn(String name) throws Exception {
        // Page types the name into the sign-in screen and clicks its button, which signs in as
        // that name.
        return call("login", "{}", name).getJSONObject("ret");
    }

    @Test
    public void loginSignsInAndGivesCredentialAndProfile() throws Exception {
        JSONObject ret = signIn("Alice");
        assertTrue(ret.getBoolean("status"));
        // 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms, the fixed lifetime of every token the stub
        // issues.
        assertEquals(30L * 24 * 60 * 60 * 1000, ret.getJSONObject("credential").getLong("expiresIn"));
        assertEquals("Alice", ret.getJSONObject("profile").getString("displayName"));
        // The stub's profile carries no picture, and the callback reports that as an empty string.
        assertEquals("", ret.getJSONObject("profile").getString("pictureURL"));
    }

    @Test
    public void webLoginSignsInThroughTheBrowserFlow() throws Exception {
        JSONObject ret = call("webLogin", "{}", "Bob").getJSONObject("ret");
        assertTrue(ret.getBoolean("status"));
        assertEquals("Bob", ret.getJSONObject("profile").getString("displayName"));
    }

    @Test
    public void loginBackedOutGivesStatusFalseWithoutCode() throws Exception {
        // Backing out finishes the screen with no result, which gives status false and an err
        // without a code.
        JSONObject line = call("login", "{}", "back");
        assertFalse(line.getJSONObject("ret").getBoolean("status"));
        assertFalse(line.getJSONObject("err").has("code"));
    }

    @Test
    public void logoutSignsOutOnceThenFailsWithCodeAndMsg() throws Exception {
        signIn("Alice");
        assertTrue(call("logout", "{}", null).getJSONObject("ret").getBoolean("status"));
        JSONObject again = call("logout", "{}", null);
        assertFalse(again.getJSONObject("ret").getBoolean("status"));
        // Code 1 is the ordinal of SERVER_ERROR, which the stub returns when nobody is signed in.
        assertEquals(1, again.getJSONObject("err").getInt("code"));
        assertTrue(again.getJSONObject("err").has("msg"));
    }

    @Test
    public void getCurrentTokenGivesTheTokenOfTheLogin() throws Exception {
        String token = signIn("Alice").getJSONObject("credential").getString("accessToken");
        JSONObject credential = call("getCurrentToken", "{}", null).getJSONObject("ret").getJSONObject("credential");
        assertEquals(token, credential.getString("accessToken"));
    }

    @Test
    public void getProfileGivesTheSignedInUser() throws Exception {
        String userId = signIn("Alice").getJSONObject("profile").getString("userID");
        JSONObject profile = call("getProfile", "{}", null).getJSONObject("ret").getJSONObject("profile");
        assertEquals(userId, profile.getString("userID"));
        assertEquals("Alice", profile.getString("displayName"));
    }

    @Test
    public void refreshTokenIssuesANewCurrentToken() throws Exception {
        String old = signIn("Alice").getJSONObject("credential").getString("accessToken");
        String refreshed = call("refreshToken", "{}", null).getJSONObject("ret")
                .getJSONObject("credential").getString("accessToken");
        // Refreshing issues a new random token, so it differs from the one given at sign-in and
        // becomes the current one.
        assertNotEquals(old, refreshed);
        assertEquals(refreshed, call("getCurrentToken", "{}", null).getJSONObject("ret")
                .getJSONObject("credential").getString("accessToken"));
    }

    @Test
    public void verifyTokenAcceptsTheValidToken() throws Exception {
        signIn("Alice");
        JSONObject ret = call("verifyToken", "{}", null).getJSONObject("ret");
        assertTrue(ret.getBoolean("status"));
        // Here expiresIn sits at the top level of ret, not inside a credential object as it does
        // for login.
        assertEquals(30L * 24 * 60 * 60 * 1000, ret.getLong("expiresIn"));
    }

    @Test
    public void getProfileAndVerifyTokenFailAfterLogout() throws Exception {
        signIn("Alice");
        call("logout", "{}", null);
        // Logout clears the signed-in state, so both calls then fail.
        assertFalse(call("getProfile", "{}", null).getJSONObject("ret").getBoolean("status"));
        assertFalse(call("verifyToken", "{}", null).getJSONObject("ret").getBoolean("status"));
    }

    @Test
    public void shareTextOpensLineChatPickerWithTheText() throws Exception {
        // The share hands off to another app's chat picker, so the only line is a screen whose
        // "to" is package/class.
        JSONObject screen = call("shareText", "{\"title\": \"Hi\", \"content\": \"There\"}", null).getJSONObject("screen");
        assertEquals("jp.naver.line.android/jp.naver.line.android.activity.selectchat.SelectChatActivity",
                screen.getString("to"));
        assertEquals("Hi", screen.getJSONObject("extras").getString("android.intent.extra.SUBJECT"));
        assertEquals("There", screen.getJSONObject("extras").getString("android.intent.extra.TEXT"));
    }

    @Test
    public void shareTextWithoutTitleAndContentSendsTheFixedTexts() throws Exception {
        // With no title or content, the fixed texts "no title" and "no content" are sent.
        JSONObject extras = call("shareText", "{}", null).getJSONObject("screen").getJSONObject("extras");
        assertEquals("no title", extras.getString("android.intent.extra.SUBJECT"));
        assertEquals("no content", extras.getString("android.intent.extra.TEXT"));
    }

    @Test
    public void shareImageOpensLineChatPickerWithTheStoredImage() throws Exception {
        // The image is stored in the media store and shared by its content URI, typed image/jpeg
        // even though the file given is a png.
        JSONObject screen = call("shareImage", "{\"imageUrl\": \"example/picture.png\"}", null).getJSONObject("screen");
        assertEquals("image/jpeg", screen.getString("type"));
        assertTrue(screen.getJSONObject("extras").getString("android.intent.extra.STREAM")
                .startsWith("content://media/external/images/media/"));
    }
}
