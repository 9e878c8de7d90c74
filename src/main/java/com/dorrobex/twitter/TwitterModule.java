/*
 * Exposes Twitter login, logout and tweet sharing as jsmethod_ calls for a UZ web view. Login
 * creates the auth client lazily through intClient and depends on onActivityResult passing the
 * sign-in result to that client, which then runs the callback that returns the token, secret, user
 * name and id. The share methods fill a composer builder only with non-empty inputs and store the
 * calling context in ShareCallbackReceiver.shareListener, so the outcome is reported later by that
 * receiver, not by the method itself. The editor-based share also needs an active session left by
 * an earlier login.
 */
package com.dorrobex.twitter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.dorrobex.twitter.Receiver.ShareCallbackReceiver;
import com.dorrobex.twitter.Utils.MouleUtil;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;
import com.twitter.sdk.android.tweetcomposer.ComposerActivity;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public class TwitterModule extends BaseModule {

	public TwitterModule(UZWebView webView) {
		super(webView);
	}

	
	/**
	 * Replies with success at once and does no Twitter work, so scripts can check that the module
	 * is reachable.
	 */
	public void jsmethod_test(final UZModuleContext uzModuleContext){
		MouleUtil.succes(uzModuleContext);
	}
	
	public void jsmethod_login(final UZModuleContext uzModuleContext){
		intClient();
		// Casts context() to Activity, so this only works when the module runs inside an Activity;
		// the callback below fires only after onActivityResult hands the result to
		// mTwitterAuthClient.
		mTwitterAuthClient.authorize((Activity) context(), new Callback<TwitterSession>() {
		    @Override
		    public void success(Result<TwitterSession> result) {
		    	TwitterAuthToken authToken =  result.data.getAuthToken();
		        String token = authToken.token;
		        String secret = authToken.secret;
		        String userName = result.data.getUserName();
		        // Concatenation turns the numeric id into text, so 12345 becomes "12345".
		        String userId = result.data.getUserId()+"";
		    	HashMap<String, Object> par = new HashMap<>();
		    	par.put("userName", userName);
		    	par.put("authTokenSecret", secret);
		    	par.put("userID", userId);
		    	par.put("authToken", token);
		    	MouleUtil.succes(uzModuleContext,par,true);
		    }
		 
		    @Override
		    public void failure(TwitterException exception) {
		    	exception.printStackTrace();
		    	// The exception message becomes the error text and can be null.
		    	MouleUtil.error(uzModuleContext,exception.getMessage());
		    }
		});

	}
	
	public void jsmethod_logout(final UZModuleContext uzModuleContext){
		// Creates the client even if login never ran, so cancelAuthorize always has a target.
		intClient();
		// Cancels a pending authorize and drops the stored session.
		mTwitterAuthClient.cancelAuthorize();
		TwitterCore.getInstance().getSessionManager().clearActiveSession();
		MouleUtil.succes(uzModuleContext);
	}
	
	public void jsmethod_share(final UZModuleContext uzModuleContext){
		String message = uzModuleContext.optString("title");
		String imgPaht = MouleUtil.getReadPath(this, uzModuleContext.optString("image"));
		String url = MouleUtil.getReadPath(this, uzModuleContext.optString("url"));
		TweetComposer.Builder builder = new TweetComposer.Builder(context());
		 // Each field is optional; an empty title, image or url leaves that part of the tweet
		 // unset.
		 if(!TextUtils.isEmpty(message)){
			builder.text(message);
		 }
		 if(!TextUtils.isEmpty(imgPaht)){
			 builder.image(UZUtility.getUriForFile(context(), new File(imgPaht)));
		 }
		 if(!TextUtils.isEmpty(url)){
			 try {
				// A malformed url is only logged, so the composer still opens, just without the
				// link.
				builder.url(new URL(url));
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		 }
		 // Stored before show so the receiver can answer this context; the next share replaces it.
		 ShareCallbackReceiver.shareListener = uzModuleContext;
		 builder.show();
	}
	
	/**
	 * 
	 *  <br> title: 要显示在推文编辑器中的文本<br> image: 要显示在推文编辑器中的图像的本地路径或网络路径。<br>
	 * videoPath: 要显示在推文编辑器中的视频本地路径<br> videoUrl: 要显示在推文编辑器中的视频网络地址<br>
	 */
	public void jsmethod_shareVideo(final UZModuleContext uzModuleContext){
		String message = uzModuleContext.optString("title");
		String imgPaht = MouleUtil.getReadPath(this, uzModuleContext.optString("image"));
		String videoPath = MouleUtil.getReadPath(this, uzModuleContext.optString("videoPath"));
		// Unlike the paths, videoUrl is used exactly as given and must be a full URL for the link
		// to be added.
		String videoUrl = uzModuleContext.optString("videoUrl");
		 TweetComposer.Builder builder = new TweetComposer.Builder(context());
		 if(!TextUtils.isEmpty(message)){
			builder.text(message);
		 }
		 // The local video is the media; without one, the image is.
		 String mediaPath = TextUtils.isEmpty(videoPath) ? imgPaht : videoPath;
		 if(!TextUtils.isEmpty(mediaPath)){
			 builder.image(UZUtility.getUriForFile(context(), new File(mediaPath)));
		 }
		 if(!TextUtils.isEmpty(videoUrl)){
			 try {
				builder.url(new URL(videoUrl));
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		 }
		 ShareCallbackReceiver.shareListener = uzModuleContext;
		 builder.show();
	}
	
	
	/**
	 * 使用非官方编辑器分享推文
	 * @param uzModuleContext
	 *  <br> title: 要显示在推文编辑器中的文本<br> image: 要显示在推文编辑器中的图像的本地路径或网络路径。<br> hashtags: 要在编辑器中预填充为单个字符串的标记列表，其元素用逗号分隔
	 * <br> darkTheme： 启用深色主题
	 */
	public void jsmethod_shareWithEdit(final UZModuleContext uzModuleContext){
		String message = uzModuleContext.optString("title");
		String imgPaht = MouleUtil.getReadPath(this, uzModuleContext.optString("image"));
		// Hashtags go through the same path resolution as the files and are then split on commas,
		// so "a,b" becomes the two tags "a" and "b".
		String hashtags = MouleUtil.getReadPath(this, uzModuleContext.optString("hashtags"));
		boolean darkTheme = uzModuleContext.optBoolean("darkTheme", false);
		 // The composer needs the session of a logged-in user; without one the caller gets an error.
		 final TwitterSession activeSession = TwitterCore.getInstance().getSessionManager().getActiveSession();
		 ComposerActivity.Builder builder = new ComposerActivity.Builder(context());
		 if(activeSession == null){
			 MouleUtil.error(uzModuleContext,"not logged in");
			 return;
		 }
		 builder.session(activeSession);
		 if(!TextUtils.isEmpty(message)){
			builder.text(message);
		 }
		 if(!TextUtils.isEmpty(imgPaht)){
			 builder.image(UZUtility.getUriForFile(context(), new File(imgPaht)));
		 }
		 if(!TextUtils.isEmpty(hashtags)){
			 builder.hashtags(hashtags.split(","));
		 }
		 if(darkTheme){
			 builder.darkTheme();
		 }
		 ShareCallbackReceiver.shareListener = uzModuleContext;
		 // Returns as soon as the composer starts; the caller hears back only through
		 // ShareCallbackReceiver.shareListener.
		 startActivity(builder.createIntent());
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(loginButton != null){
			loginButton.onActivityResult(requestCode, resultCode, data);
		}
		// Stays null until login or logout has run intClient; without this forward the pending
		// login never gets its result.
		if(mTwitterAuthClient != null){
			mTwitterAuthClient.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	TwitterLoginButton loginButton;
	
}
