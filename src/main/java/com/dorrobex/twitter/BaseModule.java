package com.dorrobex.twitter;

import android.util.Log;

import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;

public class BaseModule extends UZModule {
	 
	public BaseModule(UZWebView webView) {
		super(webView);
		// Runs in the constructor, so the SDK is set up before any jsmethod call can reach
		// intClient. The kit takes only its first initialize, so it is given the configured keys.
		configTwitter();
	}
	TwitterAuthClient mTwitterAuthClient;
   
	/**
	 * Creates at most one auth client per module. Login and logout share it, so onActivityResult
	 * can hand the result back to the same instance.
	 */
	protected void intClient() {
		if(mTwitterAuthClient == null){
			mTwitterAuthClient = new  TwitterAuthClient();
		}
	}
	
	private void configTwitter(){
		//api密钥对
		String key = getFeatureValue("Twitter","apiKey");
		String secret = getFeatureValue("Twitter","apiSecret");
		TwitterConfig config = new TwitterConfig.Builder(context())
			    .logger(new DefaultLogger(Log.INFO))
			    .twitterAuthConfig(new TwitterAuthConfig(key,secret))
			    .debug(true)
			    .build();
		Twitter.initialize(config);
	}
}
