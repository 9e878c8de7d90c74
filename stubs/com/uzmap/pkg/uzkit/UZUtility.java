/*
 * Stand-in for the app engine's utility class: files, images and storage paths.
 */
package com.uzmap.pkg.uzkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public class UZUtility {

    public static Uri getUriForFile(Context context, File file) {
        return Uri.fromFile(file);
    }

    public static Bitmap getLocalImage(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static String getExternaStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    }
}
