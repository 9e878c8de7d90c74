/*
 * Stand-in for the app engine's call context: the params of one script call
 * module.method(params, callback), and the way back to that callback as (ret, err).
 */
package com.uzmap.pkg.uzcore.uzmodule;

import com.uzmap.pkg.uzcore.UZWebView;

import org.json.JSONObject;

public class UZModuleContext {

    /** The script's callback. */
    public interface Callback {
        void on(JSONObject ret, JSONObject err);
    }

    private final UZWebView webView;
    private final JSONObject params;
    private final Callback callback;

    public UZModuleContext(UZWebView webView, JSONObject params, Callback callback) {
        this.webView = webView;
        this.params = params;
        this.callback = callback;
    }

    public String optString(String name) {
        return params.optString(name);
    }

    public String optString(String name, String defaultValue) {
        return params.optString(name, defaultValue);
    }

    public boolean optBoolean(String name, boolean defaultValue) {
        return params.optBoolean(name, defaultValue);
    }

    public String makeRealPath(String path) {
        return webView.makeRealPath(path);
    }

    public void success(JSONObject ret, boolean delete) {
        callback.on(ret, null);
    }

    public void error(JSONObject ret, JSONObject err, boolean delete) {
        callback.on(ret, err);
    }
}
