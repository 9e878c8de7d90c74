/*
 * Tests whether the app holds the storage read and write permissions and asks the user for them.
 */
package com.dorrobex.twitter.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionsChecker {

	public  static final String[] PERMISSIONS = {
		  Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.WRITE_EXTERNAL_STORAGE
	};
	private final Context mContext;

	public PermissionsChecker(Context context) {
		// Keeps the application context, so the checker does not keep a passed Activity alive.
		mContext = context.getApplicationContext();
	}

	// 权限请求
	public void requestPermissions(Activity context, final String... params) {
		// Uses request code 0; the grant result is delivered to that Activity's permission
		// callback.
		ActivityCompat.requestPermissions(context, params, 0);
	}

	// 判断权限集合
	public boolean lacksPermissions(String... permissions) {
		// Stops at the first missing permission; with no arguments it returns false.
		for (String permission : permissions) {
			if (lacksPermission(permission)) {
				return true;
			}
		}
		return false;
	}

	// 判断是否缺少权限
	private boolean lacksPermission(String permission) {
		return ContextCompat.checkSelfPermission(mContext, permission) ==
				PackageManager.PERMISSION_DENIED;
	}
}
