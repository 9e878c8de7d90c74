/*
 * Stand-in for the app engine's module base class: a module lives on one page and reaches the
 * page's Activity and the app's feature settings through it.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import android.app.Activity;
import android.content.Intent;

import com.uzmap.pkg.uzcore.UZWebView;

public class UZModule {

    private final UZWebView webView;

    public UZModule(UZWebView webView) {
        this.webView = webView;
        webView.modules.add(this);
    }

    public Activity context() {
        return webView.getActivity();
    }

    public String getFeatureValue(String feature, String key) {
        return webView.getFeatureValue(feature, key);
    }

    public String makeRealPath(String path) {
        return webView.makeRealPath(path);
    }

    public void startActivity(Intent intent) {
        context().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        context().startActivityForResult(intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
