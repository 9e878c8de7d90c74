/*
 * Wraps android.util.Log under the tag uz_twitter, gated by the DEBUG constant. Also logs the
 * seconds between calls and appends timestamped lines to info.log in a .timer folder on external
 * storage.
 */
package com.dorrobex.twitter.Utils;

import android.util.Log;

import com.uzmap.pkg.uzkit.UZUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogUtil {
	private static final String TAG = "uz_twitter";
	private static final boolean DEBUG = true;

	static long sLastTimeCamp = System.currentTimeMillis();
	private static DateFormat formatter = new SimpleDateFormat(
			"yyyy-MM-dd HH-mm-ss", Locale.getDefault());
	public static void log(String TAG,String msg){
		if(DEBUG){
			Log.i(TAG, msg + "");
		}
	}
	
	public static void logi(String msg) {
		if (DEBUG) {
			Log.i(TAG, msg + "");
		}
	}

	public static void logd(String msg) {
		if (DEBUG) {
			Log.d(TAG, msg + "");
		}
	}

	public static void logw(String msg) {
		if (DEBUG) {
			Log.w(TAG, msg + "");
		}
	}

	public static void loge(String msg) {
		if (DEBUG) {
			Log.e(TAG, msg + "");
		}
	}

	public static void logv(String msg) {
		if (DEBUG) {
			Log.v(TAG, msg + "");
		}
	}

	public static void logTimeCamp(String msg) {
		long now = System.currentTimeMillis();
		// Counts whole seconds since the previous call, truncated: 2500 ms gives 2, and calls less
		// than a second apart report 0s.
		int step = (int) ((now - sLastTimeCamp) / 1000);
		sLastTimeCamp = now;
		Log.v(TAG, "" + step + "s, " + msg);
	}

	private static String nowTimeFormatStr() {
		return formatter.format(new Date());
	}

	/**
	 * Controls only writeToFile; setDebug leaves the log methods alone, since they test DEBUG.
	 */
	private static boolean IN_DEBUG = DEBUG;

	public static void setDebug(boolean debug) {
		IN_DEBUG = debug;
	}

	public static final void writeToFile(String info) {
		if (!IN_DEBUG) {
			return;
		}
		logv(info);
		try {
			String prefix = UZUtility.getExternaStoragePath() + ".timer/";
			File file = new File(prefix, "info.log");
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
			// Opened in append mode, so each call adds one "time:info" line, and the stream is
			// closed even if the write fails.
			try (FileOutputStream fos = new FileOutputStream(file, true)) {
				fos.write((nowTimeFormatStr() + ":" + info + "\n").getBytes());
				fos.flush();
			}
		} catch (Exception e) {
			// Any failure, such as a storage path that cannot be written, is printed and then
			// swallowed.
			e.printStackTrace();
		}

	}
}
