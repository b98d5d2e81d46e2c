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

	// Campaign and recruitment calls that build their address.

	// CAMPAIGN-CALLS

	/** POSTs the name, value pairs as a form to the address and returns the body; a reply status of 300 or more throws. */
	static String post(String address, String... namesAndValues) throws IOException {
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < namesAndValues.length; i += 2)
			form.append(i == 0 ? "" : "&").append(encode(namesAndValues[i])).append('=').append(encode(namesAndValues[i + 1]));
		HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
		connection.setConnectTimeout(10000);
		connection.setReadTimeout(30000);
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
		try {
			connection.getOutputStream().write(form.toString().getBytes("UTF-8"));
			if (connection.getResponseCode() >= 300)
				throw new IOException("HTTP " + connection.getResponseCode() + " from " + address);
			return new String(connection.getInputStream().readAllBytes(), "UTF-8");
		} finally {
			connection.disconnect();
		}
	}

	/** For callers that can't take an exception: GETs the script's op with the name, value pairs; the body, or "error" when the call fails. */
	static String getOrError(String scriptAndOp, String... namesAndValues) {
		try {
			StringBuilder address = new StringBuilder(urls.base_url + scriptAndOp);
			for (int i = 0; i < namesAndValues.length; i += 2)
				address.append('&').append(namesAndValues[i]).append('=').append(encode(namesAndValues[i + 1]));
			return get(address.toString());
		} catch (IOException e) {
			return "error";
		}
	}

	public static String getcompaign(String userId, String langCode, String deviceType) throws IOException {
		return get(urls.base_url + "index.php?op=getMyCampaigns&user_id=" + encode(userId) + "&lang_code=" + encode(langCode) + "&device_type=" + encode(deviceType));
	}

	public static String getproductinfo(String url, String campaignId, String langCode) throws IOException {
		return post(url, "campaign_id", campaignId, "lang_code", langCode);
	}

	public static String getmyproductquestiondetails(String userId, String campaignId) throws IOException {
		return get(urls.base_url + "index.php?op=getCampaignQuestions&user_id=" + encode(userId) + "&campaign_id=" + encode(campaignId));
	}

	public static String getbecomebrandquestion(String userId, String campaignId) throws IOException {
		return get(urls.base_url + "registerUser.php?op=BA_BecomeBAQuestions&user_id=" + encode(userId) + "&campaign_id=" + encode(campaignId));
	}

	public static String getviewtips(String campaignId, String langCode) throws IOException {
		return get(urls.base_url + "index.php?op=getTips&campaign_id=" + encode(campaignId) + "&lang_code=" + encode(langCode));
	}

	public static String getviewflashreport(String campaignId, String userId) {
		return getOrError("registerUser.php?op=viewFlashReports", "campaign_id", campaignId, "pelveren_id", userId);
	}

	public static String getDeleteFlashReportPost(String reportId, String userId) {
		return getOrError("registerUser.php?op=deleteFlashReport", "flash_report_id", reportId, "pelveren_id", userId);
	}

	public static String getrecruitmentlist() throws IOException {
		return get(urls.base_url + "registerUser.php?op=getRecruitments&userid=" + encode(share.id) + "&lang_code=" + encode(language.lang_code[language.language]));
	}
}
