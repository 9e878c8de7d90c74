/*
 * Stand-in for the app engine's page Activity: it shows a page and hands every Activity result
 * that reaches it to the modules of its UZWebView.
 */
package com.uzmap.pkg.uzcore;

import android.app.Activity;
import android.content.Intent;

public class PageActivity extends Activity {

    public UZWebView webView;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webView.onActivityResult(requestCode, resultCode, data);
    }
}
