package com.pelveren;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Yahoo's sign-in (OAuth on Yahoo's pages), which can't be had here. It signs in the
 * local Yahoo account at once: it hands YahooContacts_activity that account's access token, token
 * secret and user GUID, the extras that screen reads, and closes. The backend replacement keeps the
 * address book of the account these values name (op=getemailcontacts, emailclient yahoo).
 */
public class YahooContacts_GetAccessToken extends Activity
{
	static String ACCESS_TOKEN = "yahoo-local-token";
	static String TOKEN_SECRET = "yahoo-local-secret";
	static String USER_GUID = "yahoo-local-guid";

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Intent contacts = new Intent(this, YahooContacts_activity.class);
		contacts.putExtra("ACCESS_TOKEN", ACCESS_TOKEN);
		contacts.putExtra("TOKEN_SECRET", TOKEN_SECRET);
		contacts.putExtra("mUSER_GUID", USER_GUID);
		startActivity(contacts);
		finish();
	}
}
