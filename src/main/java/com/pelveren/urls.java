package com.pelveren;

/*
 * Addresses and keys of the services the app talks to. base_url is a setting: it points at the
 * backend on this machine (the system property pelveren.base_url overrides it) and ends with "/".
 */
public class urls {
	public static String base_url = System.getProperty("pelveren.base_url", "http://localhost:8080/");
	public static String become_pelveren_url = base_url + "become";
	public static String facebook_app_id = "pelveren_local_app";
	public static String pushnotification_SenderID = "pelveren_local_sender";
	public static String twitter_consumerKey = "pelveren_local_key";
	public static String twitter_consumerSecret = "pelveren_local_secret";
}
