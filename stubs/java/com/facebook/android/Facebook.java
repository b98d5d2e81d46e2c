package com.facebook.android;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import localaccounts.LocalAccounts;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Facebook Android SDK (2010-2011 release): the class Facebook. It does no
 * network. authorize() signs in the local Facebook account of accounts.properties at once; the
 * Graph requests answer "me" with that account, keep each POST to "me/feed" (in posts, which tests
 * read) and read a kept post back by its id; logout() ends the session. Tokens live for this run.
 */
public class Facebook {

	public static final String TOKEN = "access_token";
	public static final String EXPIRES = "expires_in";

	/** Sixty days, what Facebook gave long-lived tokens. */
	private static final long EXPIRES_IN_SECONDS = 60L * 24 * 3600;

	/** Every post made to me/feed, oldest first: the parameters given, and the "id" handed back. */
	public static final List<Bundle> posts = Collections.synchronizedList(new ArrayList<Bundle>());

	/** Tokens handed out by authorize() and not yet logged out. */
	private static final Set<String> tokens = Collections.synchronizedSet(new HashSet<String>());

	private String mAccessToken = null;
	private long mAccessExpires = 0;

	/**
	 * The SDK shows the login dialog; here the local account is signed in at once and the listener
	 * gets what the dialog's redirect carries: access_token and expires_in.
	 */
	public void authorize(Context context, String applicationId, String[] permissions, DialogListener listener) {
		String token = applicationId + "|" + LocalAccounts.get("facebook.id") + "|" + UUID.randomUUID();
		tokens.add(token);
		setAccessToken(token);
		setAccessExpires(System.currentTimeMillis() + EXPIRES_IN_SECONDS * 1000);
		Bundle values = new Bundle();
		values.putString(TOKEN, token);
		values.putString(EXPIRES, String.valueOf(EXPIRES_IN_SECONDS));
		listener.onComplete(values);
	}

	public String logout(Context context) throws MalformedURLException, IOException {
		tokens.remove(mAccessToken);
		setAccessToken(null);
		setAccessExpires(0);
		return "true";
	}

	public String request(String graphPath) throws MalformedURLException, IOException {
		return request(graphPath, new Bundle(), "GET");
	}

	/**
	 * Answers as the Graph API does, as a JSON string; an unknown or logged-out token, or a path
	 * not kept here, gets Graph's {"error":{...}} answer.
	 */
	public String request(String graphPath, Bundle parameters, String httpMethod)
			throws MalformedURLException, IOException {
		String token = parameters.containsKey(TOKEN) ? parameters.getString(TOKEN)
				: isSessionValid() ? mAccessToken : null;
		try {
			if (token == null || !tokens.contains(token))
				return error("An active access token must be used to query information about the current user.");
			if (graphPath.equals("me") && httpMethod.equals("GET"))
				return new JSONObject().put("id", LocalAccounts.get("facebook.id"))
						.put("name", LocalAccounts.get("facebook.name"))
						.put("email", LocalAccounts.get("facebook.email")).toString();
			if (graphPath.equals("me/feed") && httpMethod.equals("POST")) {
				Bundle post = new Bundle(parameters);
				String id = LocalAccounts.get("facebook.id") + "_" + (posts.size() + 1);
				post.putString("id", id);
				posts.add(post);
				return new JSONObject().put("id", id).toString();
			}
			synchronized (posts) {
				for (Bundle post : posts)
					if (graphPath.equals(post.getString("id")) && httpMethod.equals("GET")) {
						JSONObject json = new JSONObject();
						for (String key : post.keySet())
							if (!key.equals(TOKEN))
								json.put(key, post.getString(key));
						return json.toString();
					}
			}
			return error("Unknown path components: /" + graphPath);
		} catch (JSONException e) {
			throw new IOException(e);
		}
	}

	private static String error(String message) throws JSONException {
		return new JSONObject().put("error",
				new JSONObject().put("message", message).put("type", "OAuthException")).toString();
	}

	public boolean isSessionValid() {
		return getAccessToken() != null
				&& (getAccessExpires() == 0 || System.currentTimeMillis() < getAccessExpires());
	}

	public String getAccessToken() {
		return mAccessToken;
	}

	public long getAccessExpires() {
		return mAccessExpires;
	}

	public void setAccessToken(String token) {
		mAccessToken = token;
	}

	public void setAccessExpires(long time) {
		mAccessExpires = time;
	}

	public static interface DialogListener {
		public void onComplete(Bundle values);

		public void onFacebookError(FacebookError e);

		public void onError(DialogError e);

		public void onCancel();
	}
}
