package com.dorrobex.twitter.Utils;

import android.text.TextUtils;

import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class MouleUtil {

	/** Answers ret {"status":true}. */
	public static void succes(UZModuleContext uzModuleContext) {
		succes(uzModuleContext, new HashMap<String, Object>(), true);
	}

	/** Answers ret {"status":true} plus the map's entries. */
	public static void succes(UZModuleContext uzModuleContext, Map<String, Object> values, boolean delete) {
		try {
			JSONObject ret = new JSONObject(values);
			ret.put("status", true);
			uzModuleContext.success(ret, delete);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/** Answers ret {"status":false} and err {"msg":msg}. */
	public static void error(UZModuleContext uzModuleContext, String msg) {
		try {
			JSONObject ret = new JSONObject();
			ret.put("status", false);
			JSONObject err = new JSONObject();
			err.put("msg", msg);
			uzModuleContext.error(ret, err, true);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/** The real path of a script path; an empty path stays empty. */
	public static String getReadPath(UZModule module, String path) {
		if (TextUtils.isEmpty(path)) {
			return path;
		}
		return module.makeRealPath(path);
	}
}
