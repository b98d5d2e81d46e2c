package com.pelveren;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

/*
 * Preference helper and the hooks every screen calls when the app comes to the foreground or goes
 * to the background: the time the app left the screen is kept under "Time".
 */
public class Utils {
	public static void savePreferences(Context context, String key, String value) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putString(key, value);
		editor.commit();
	}

	public static void applicationWillEnterForeground(Activity activity) {
		Log.e("ApplicationSession", "foreground, last left at " + PreferenceManager.getDefaultSharedPreferences(activity).getString("Time", ""));
	}

	public static void applicationdidenterbackground(Activity activity) {
		savePreferences(activity, "Time", String.valueOf(System.currentTimeMillis()));
	}
}
