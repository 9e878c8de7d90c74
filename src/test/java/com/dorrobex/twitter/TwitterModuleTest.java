/*
 * Drives the uzTwitter module through a Page whose features hold an API key and secret. The tests
 * cover the plain test call, sign-in answered with a name or with back, sign-out, shares handed to
 * another app's screen, and a compose screen that needs a signed-in user.
 */
package com.dorrobex.twitter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorrobex.example.Page;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TwitterModuleTest {

    private Page page;

    @Before
    public void openPage() throws Exception {
        page = new Page(new JSONObject("{\"Twitter\": {\"apiKey\": \"key\", \"apiSecret\": \"secret\"}}"));
    }

    /**
     * Returns every line, unlike a helper that expects exactly one, because some calls here give
     * none.
     */
    private List<JSONObject> call(String method, String params, String answer) throws Exception {
        return page.call("uzTwitter", method, new JSONObject(params), answer);
    }

    private JSONObject only(List<JSONObject> lines) {
        assertEquals(lines.toString(), 1, lines.size());
        return lines.get(0);
    }

    @Test
    public void testAnswersStatusTrue() throws Exception {
        // The ret holds only status, with no other keys.
        assertEquals("{\"status\":true}", only(call("test", "{}", null)).getJSONObject("ret").toString());
    }

    @Test
    public void loginAllowedGivesTheSession() throws Exception {
        JSONObject ret = only(call("login", "{}", "carol")).getJSONObject("ret");
        assertTrue(ret.getBoolean("status"));
        assertEquals("carol", ret.getString("userName"));
        // The token starts with the user ID followed by a dash.
        assertTrue(ret.getString("authToken").startsWith(ret.getString("userID") + "-"));
        assertFalse(ret.getString("authTokenSecret").isEmpty());
    }

    @Test
    public void loginBackedOutGivesStatusFalseWithMsg() throws Exception {
        // Backing out gives status false with a msg in err.
        JSONObject line = only(call("login", "{}", "back"));
        assertFalse(line.getJSONObject("ret").getBoolean("status"));
        assertTrue(line.getJSONObject("err").has("msg"));
    }

    @Test
    public void logoutSignsOutAndLeavesAPendingLoginUnanswered() throws Exception {
        call("login", "{}", "carol");
        // A second login opens the screen again but gets no answer, so no callback arrives within
        // the wait and the list is empty.
        assertTrue(call("login", "{}", null).isEmpty());
        // The "dave" answer goes to the login screen the previous call left open; that login still
        // gives no line, and the only line is logout's.
        assertEquals("{\"status\":true}", only(call("logout", "{}", "dave")).getJSONObject("ret").toString());
        // Status false shows that logout signed carol out and that the late "dave" answer signed
        // nobody in.
        assertFalse(only(call("shareWithEdit", "{}", null)).getJSONObject("ret").getBoolean("status"));
    }

    @Test
    public void shareOpensTheTwitterAppWithTextImageAndUrl() throws Exception {
        JSONObject screen = only(call("share",
                "{\"title\": \"Look\", \"image\": \"example/picture.png\", \"url\": \"https://example.com/a\"}", null))
                .getJSONObject("screen");
        // Only the package is set on the intent, so "to" is the bare package name.
        assertEquals("com.twitter.android", screen.getString("to"));
        // The title and the URL are joined by a single space.
        assertEquals("Look https://example.com/a", screen.getJSONObject("extras").getString("android.intent.extra.TEXT"));
        assertTrue(screen.getJSONObject("extras").getString("android.intent.extra.STREAM").endsWith("/example/picture.png"));
    }

    @Test
    public void shareWithEmptyFieldsLeavesThemOut() throws Exception {
        JSONObject extras = only(call("share", "{\"url\": \"https://example.com/a\"}", null))
                .getJSONObject("screen").getJSONObject("extras");
        assertEquals("https://example.com/a", extras.getString("android.intent.extra.TEXT"));
        // Fields that are missing are left out: the text is the URL alone and no stream is
        // attached.
        assertFalse(extras.has("android.intent.extra.STREAM"));
    }

    @Test
    public void shareVideoOpensTheTwitterAppWithTheVideo() throws Exception {
        JSONObject screen = only(call("shareVideo", "{\"title\": \"Watch\", \"image\": \"example/picture.png\","
                + " \"videoPath\": \"example/clip.mp4\", \"videoUrl\": \"https://example.com/v\"}", null))
                .getJSONObject("screen");
        assertEquals("video/mp4", screen.getString("type"));
        assertEquals("Watch https://example.com/v", screen.getJSONObject("extras").getString("android.intent.extra.TEXT"));
        assertTrue(screen.getJSONObject("extras").getString("android.intent.extra.STREAM").endsWith("/example/clip.mp4"));
    }

    @Test
    public void shareWithEditTweetedBySignedInUserAnswersStatusTrue() throws Exception {
        call("login", "{}", "carol");
        // "tweet" clicks the button without typing, so the screen's filled-in text is sent.
        JSONObject line = only(call("shareWithEdit", "{\"title\": \"Hi\", \"hashtags\": \"a,b\"}", "tweet"));
        assertEquals("{\"status\":true}", line.getJSONObject("ret").toString());
    }

    @Test
    public void shareWithEditBackedOutAnswersCancle() throws Exception {
        call("login", "{}", "carol");
        JSONObject line = only(call("shareWithEdit", "{\"title\": \"Hi\"}", "back"));
        assertFalse(line.getJSONObject("ret").getBoolean("status"));
        // The msg is asserted exactly as the module spells it, "cancle".
        assertEquals("cancle", line.getJSONObject("err").getString("msg"));
    }

    @Test
    public void shareWithEditWithNobodySignedInFails() throws Exception {
        // Nobody has signed in, so the call fails without opening a screen that needs an answer.
        JSONObject line = only(call("shareWithEdit", "{\"title\": \"Hi\"}", null));
        assertFalse(line.getJSONObject("ret").getBoolean("status"));
    }
}
