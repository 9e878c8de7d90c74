/*
 * Stand-in for the app engine's page view (no registry serves the engine). It holds the page's
 * Activity, the app's feature settings and the modules loaded on the page, loads a module by the
 * name registered in module.json, and turns the engine's widget:// and fs:// paths into files.
 */
package com.uzmap.pkg.uzcore;

import android.app.Activity;
import android.content.Intent;

import com.uzmap.pkg.uzcore.uzmodule.UZModule;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class UZWebView {

    final Activity activity;
    final JSONObject features;
    public final List<UZModule> modules = new ArrayList<>();

    public UZWebView(Activity activity, JSONObject features) {
        this.activity = activity;
        this.features = features;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getFeatureValue(String feature, String key) {
        JSONObject values = features.optJSONObject(feature);
        return values == null ? null : values.optString(key, null);
    }

    /** Creates the module that module.json registers under this name. */
    public UZModule loadModule(String name) throws Exception {
        try (InputStream in = UZWebView.class.getResourceAsStream("/module.json")) {
            JSONArray registered = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONArray("modules");
            for (int i = 0; i < registered.length(); i++) {
                JSONObject module = registered.getJSONObject(i);
                if (module.getString("name").equals(name)) {
                    return (UZModule) Class.forName(module.getString("class"))
                            .getConstructor(UZWebView.class).newInstance(this);
                }
            }
        }
        throw new IllegalArgumentException("no module registered as " + name);
    }

    /** The page's Activity hands every result that reaches it to its modules. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (UZModule module : modules) {
            module.onActivityResult(requestCode, resultCode, data);
        }
    }

    public String makeRealPath(String path) {
        for (String scheme : new String[] {"widget", "fs"}) {
            if (path != null && path.startsWith(scheme + "://")) {
                File root = new File(activity.getFilesDir(), scheme);
                return new File(root, path.substring(scheme.length() + 3)).getAbsolutePath();
            }
        }
        return path;
    }
}
