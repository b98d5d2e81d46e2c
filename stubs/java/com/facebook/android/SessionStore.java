package com.facebook.android;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for SessionStore of the Facebook Android SDK's example app (2010-2011): restores a
 * session kept in the "facebook-session" preferences. Only restore, which the app calls.
 */
public class SessionStore {

	private static final String TOKEN = "access_token";
	private static final String EXPIRES = "expires_in";
	private static final String KEY = "facebook-session";

	public static boolean restore(Facebook session, Context context) {
		SharedPreferences savedSession = context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
		session.setAccessToken(savedSession.getString(TOKEN, null));
		session.setAccessExpires(savedSession.getLong(EXPIRES, 0));
		return session.isSessionValid();
	}
}
