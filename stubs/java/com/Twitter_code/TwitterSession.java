package com.Twitter_code;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for TwitterSession of the Twitter sharing helper the app used (twitter4j-based, 2012):
 * keeps the Twitter access token of the signed-in account in the "twitter_oauth" preferences.
 */
public class TwitterSession {

	private static final String TWEET_AUTH_KEY = "auth_key";
	private static final String TWEET_USER_NAME = "user_name";

	private final SharedPreferences sharedPref;

	public TwitterSession(Context context) {
		sharedPref = context.getSharedPreferences("twitter_oauth", Context.MODE_PRIVATE);
	}

	public void storeAccessToken(String token, String username) {
		sharedPref.edit().putString(TWEET_AUTH_KEY, token).putString(TWEET_USER_NAME, username).commit();
	}

	public void resetAccessToken() {
		sharedPref.edit().remove(TWEET_AUTH_KEY).remove(TWEET_USER_NAME).commit();
	}

	/** The token, or null when no account is signed in. */
	public String getAccessToken() {
		return sharedPref.getString(TWEET_AUTH_KEY, null);
	}
}
