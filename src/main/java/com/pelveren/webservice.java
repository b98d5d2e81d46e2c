package com.pelveren;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/*
 * The calls to the panel's web service that the screens make by method name. Each one returns the
 * reply body; a failed call throws, so that a caller's retry loop never waits on "" for ever.
 */
public class webservice {

	/** GETs the address and returns the body; a reply status of 300 or more throws. */
	static String get(String address) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
		connection.setConnectTimeout(10000);
		connection.setReadTimeout(30000);
		try {
			if (connection.getResponseCode() >= 300)
				throw new IOException("HTTP " + connection.getResponseCode() + " from " + address);
			InputStream in = connection.getInputStream();
			return new String(in.readAllBytes(), "UTF-8");
		} finally {
			connection.disconnect();
		}
	}

	static String encode(String value) throws UnsupportedEncodingException {
		return URLEncoder.encode(value == null ? "" : value, "UTF-8");
	}

	// Calls whose callers pass the whole address.

	public static String getforgotpass(String url) throws IOException {
		return get(url);
	}

	public static String addansofeducationquestion(String url) throws IOException {
		return get(url);
	}

	public static String geteducationdetails(String url) throws IOException {
		return get(url);
	}

	public static String getmypoint(String url) throws IOException {
		return get(url);
	}

	public static String gettopranking(String url) throws IOException {
		return get(url);
	}

	public static String addnewtips(String url) throws IOException {
		return get(url);
	}

	public static String getBrandPages(String url) throws IOException {
		return get(url);
	}

	public static String getanswerpost(String url) throws IOException {
		return get(url);
	}

	public static String getbrandquestions(String url) throws IOException {
		return get(url);
	}

	public static String sendrecruitmentsend(String url) throws IOException {
		return get(url);
	}

	// Member calls that build their address (login, profile, points, education).

	// MEMBER-CALLS

	/** Changes the logged-in member's password (share.passwordurl shows the op). */
	public static String chngepass(String oldPassword, String newPassword) throws IOException {
		return get(urls.base_url + "index.php?op=changePass&user_id=" + encode(share.id) + "&old_password="
				+ encode(oldPassword) + "&new_password=" + encode(newPassword));
	}

	/** My info and profile completeness; code is a country or language code, as the caller has it. */
	public static String getuserinfo(String userId, String code) throws IOException {
		return get(urls.base_url + "index.php?op=getUserInfo&id=" + encode(userId) + "&code=" + encode(code));
	}

	public static String getoverallstatus(String userId, String langCode) throws IOException {
		return get(urls.base_url + "index.php?op=getOverallStatus&id=" + encode(userId) + "&lancode=" + encode(langCode));
	}

	/** The education quiz in the language. */
	public static String getquestiondetails(String langCode) throws IOException {
		return get(urls.base_url + "index.php?op=getQuestionDetails&lancode=" + encode(langCode));
	}

	// Campaign and recruitment calls that build their address.

	// CAMPAIGN-CALLS
}
