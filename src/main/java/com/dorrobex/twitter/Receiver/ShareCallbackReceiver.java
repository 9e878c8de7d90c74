/*
 * Turns tweet composer broadcasts into replies for the context that started the last share: upload
 * success becomes a success reply, cancel becomes an error, and any other action becomes a failure
 * error.
 */
package com.dorrobex.twitter.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorrobex.twitter.Utils.MouleUtil;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class ShareCallbackReceiver extends BroadcastReceiver {

	/**
	 * A single static slot written by each share method just before the composer opens, so only
	 * the latest caller gets an answer.
	 */
	public static UZModuleContext shareListener;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if ("com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS".equals(intent.getAction())) {
        	if(shareListener != null){
        		MouleUtil.succes(shareListener);
        	}
        } else if ("com.twitter.sdk.android.tweetcomposer.TWEET_COMPOSE_CANCEL".equals(intent.getAction())) {
            //User canceled compose
        	if(shareListener != null){
        		MouleUtil.error(shareListener,"cancle");
        	}
        } else {
            // TWEET_UPLOAD_FAILURE
        	 MouleUtil.error(shareListener,"faifailure");
            final Intent retryIntent = intent.getExtras().getParcelable("EXTRA_RETRY_INTENT");
        }
    }
}
