package com.belvazo.msdk.api;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's stored app key and the one login token of the signed-in user ("" when nobody is).
 */
public class SQUtil {
	public static String getAppKey(Context context) {
		return prefs(context).getString("appKey", "");
	}

	public static void setAppKey(Context context, String appKey) {
		prefs(context).edit().putString("appKey", appKey).apply();
	}

	public static String getToken(Context context) {
		return prefs(context).getString("token", "");
	}

	public static void setToken(Context context, String token) {
		prefs(context).edit().putString("token", token).apply();
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("belvazo_msdk", Context.MODE_PRIVATE);
	}
}
