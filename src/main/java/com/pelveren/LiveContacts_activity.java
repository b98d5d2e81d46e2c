package com.pelveren;

import android.os.AsyncTask;
import android.os.Bundle;

/**
 * Hotmail (Windows Live) contacts: the Yahoo screen's list, selection and invitations, with the
 * contacts fetched for emailclient hotmail. Windows Live's sign-in can't be had here; ACCESS_TOKEN
 * stands in for the token it would give the local Hotmail account, whose address book the backend
 * replacement keeps.
 */
public class LiveContacts_activity extends YahooContacts_activity
{
	static String LIVE_ACCESS_TOKEN = "hotmail-local-token";

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The Yahoo screen reads its sign-in extras in onCreate; Hotmail has no secret or GUID.
		getIntent().putExtra("ACCESS_TOKEN", LIVE_ACCESS_TOKEN).putExtra("TOKEN_SECRET", "").putExtra("mUSER_GUID", "");
		super.onCreate(savedInstanceState);
	}

	@Override
	public void do_getFriendsListOperation(String accessToken)
	{
		new AsyncTask<String, Void, String>()
		{
			@Override
			protected String doInBackground(String... params)
			{
				return new InviteRequest().FetchHotmailContacts(LIVE_ACCESS_TOKEN);
			}

			@Override
			protected void onPostExecute(String result)
			{
				if (result != null)
					displayPeopleInList(result);
			}
		}.execute();
	}
}
