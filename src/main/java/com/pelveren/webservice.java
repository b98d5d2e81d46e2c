package com.pelveren;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/*
 * The calls to the panel's web service that the screens make by method name. Each one returns the
 * reply body; a failed call returns "error", so that a caller's retry loop never waits on "" for ever.
 */
public class webservice {

	/** GETs the address and returns the body; a failure or a reply status of 300 or more gives "error". */
	static String get(String address) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(30000);
			try {
				if (connection.getResponseCode() >= 300)
					return "error";
				InputStream in = connection.getInputStream();
				return new String(in.readAllBytes(), "UTF-8");
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			Log.e("webservice", "GET " + address + " failed: " + e);
			return "error";
		}
	}

	static String encode(String value) {
		return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
	}

	// Calls whose callers pass the whole address.

	public static String getforgotpass(String url) {
		return get(url);
	}

	public static String addansofeducationquestion(String url) {
		return get(url);
	}

	public static String geteducationdetails(String url) {
		return get(url);
	}

	public static String getmypoint(String url) {
		return get(url);
	}

	public static String gettopranking(String url) {
		return get(url);
	}

	public static String addnewtips(String url) {
		return get(url);
	}

	public static String getBrandPages(String url) {
		return get(url);
	}

	public static String getanswerpost(String url) {
		return get(url);
	}

	public static String getbrandquestions(String url) {
		return get(url);
	}

	public static String sendrecruitmentsend(String url) {
		return get(url);
	}

	// Member calls that build their address (login, profile, points, education).

	// MEMBER-CALLS

	/** Changes the logged-in member's password (share.passwordurl shows the op). */
	public static String chngepass(String oldPassword, String newPassword) {
		return get(urls.base_url + "index.php?op=changePass&user_id=" + encode(share.id) + "&old_password="
				+ encode(oldPassword) + "&new_password=" + encode(newPassword));
	}

	/** My info and profile completeness; code is a country or language code, as the caller has it. */
	public static String getuserinfo(String userId, String code) {
		return get(urls.base_url + "index.php?op=getUserInfo&id=" + encode(userId) + "&code=" + encode(code));
	}

	public static String getoverallstatus(String userId, String langCode) {
		return get(urls.base_url + "index.php?op=getOverallStatus&id=" + encode(userId) + "&lancode=" + encode(langCode));
	}

	/** The education quiz in the language. */
	public static String getquestiondetails(String langCode) {
		return get(urls.base_url + "index.php?op=getQuestionDetails&lancode=" + encode(langCode));
	}

	// Campaign and recruitment calls that build their address.

	// CAMPAIGN-CALLS
}
