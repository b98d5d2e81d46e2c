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
 * reply body; a failed call returns "error".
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

	/** forgotpass shows its network message when the call throws, so a failure throws here. */
	public static String getforgotpass(String url) throws IOException {
		String reply = get(url);
		if (reply.equals("error"))
			throw new IOException("forgotPassword failed");
		return reply;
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

	/** Changes the logged-in member's password (share.passwordurl shows the op); the passwords go in the form, as login's does. */
	public static String chngepass(String oldPassword, String newPassword) {
		return post(urls.base_url + "index.php?op=changePass&user_id=" + encode(share.id), "old_password", oldPassword,
				"new_password", newPassword);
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

	/** POSTs the name, value pairs as a form to the address and returns the body; a failure or a reply status of 300 or more gives "error". */
	static String post(String address, String... namesAndValues) {
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < namesAndValues.length; i += 2)
			form.append(i == 0 ? "" : "&").append(encode(namesAndValues[i])).append('=').append(encode(namesAndValues[i + 1]));
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(30000);
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			try {
				connection.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
				if (connection.getResponseCode() >= 300)
					return "error";
				return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			Log.e("webservice", "POST " + address + " failed: " + e);
			return "error";
		}
	}

	public static String getcompaign(String userId, String langCode, String deviceType) {
		return get(urls.base_url + "index.php?op=getMyCampaigns&user_id=" + encode(userId) + "&lang_code=" + encode(langCode) + "&device_type=" + encode(deviceType));
	}

	public static String getproductinfo(String url, String campaignId, String langCode) {
		return post(url, "campaign_id", campaignId, "lang_code", langCode);
	}

	public static String getmyproductquestiondetails(String userId, String campaignId) {
		return get(urls.base_url + "index.php?op=getCampaignQuestions&user_id=" + encode(userId) + "&campaign_id=" + encode(campaignId));
	}

	public static String getbecomebrandquestion(String userId, String campaignId) {
		return get(urls.base_url + "registerUser.php?op=BA_BecomeBAQuestions&user_id=" + encode(userId) + "&campaign_id=" + encode(campaignId));
	}

	public static String getviewtips(String campaignId, String langCode) {
		return get(urls.base_url + "index.php?op=getTips&campaign_id=" + encode(campaignId) + "&lang_code=" + encode(langCode));
	}

	public static String getviewflashreport(String campaignId, String userId) {
		return get(urls.base_url + "registerUser.php?op=viewFlashReports&campaign_id=" + encode(campaignId) + "&pelveren_id=" + encode(userId));
	}

	public static String getDeleteFlashReportPost(String reportId, String userId) {
		return get(urls.base_url + "registerUser.php?op=deleteFlashReport&flash_report_id=" + encode(reportId) + "&pelveren_id=" + encode(userId));
	}

	public static String getrecruitmentlist() {
		return get(urls.base_url + "registerUser.php?op=getRecruitments&userid=" + encode(share.id) + "&lang_code=" + encode(language.lang_code[language.language]));
	}
}
