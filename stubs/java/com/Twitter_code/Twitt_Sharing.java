package com.Twitter_code;

import android.app.Activity;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import localaccounts.LocalAccounts;

/**
 * Stand-in for Twitt_Sharing of the Twitter sharing helper the app used (twitter4j-based, 2012).
 * It does no network: with no token in TwitterSession the local Twitter account of
 * accounts.properties signs in at once (its token is kept in preferences), and each status that
 * would be posted is kept in statuses (which tests read). As Twitter did, a status the account
 * already posted is refused as a duplicate.
 */
public class Twitt_Sharing {

	/** Every status posted, oldest first. */
	public static final List<String> statuses = Collections.synchronizedList(new ArrayList<String>());

	private final Activity activity;

	public Twitt_Sharing(Activity act, String consumerKey, String consumerSecret) {
		activity = act;
	}

	/**
	 * Posts msg as the signed-in account. The texts given are shown as the helper shows them:
	 * postingMsg while posting, duplicateMsg for a duplicate. With finishAfterPost the activity is
	 * closed once the status is posted. imagePath names a picture to attach; "" for none.
	 */
	public void shareToTwitter(String msg, boolean finishAfterPost, String imagePath, String duplicateMsg,
			String failMsg, String postingMsg) {
		TwitterSession session = new TwitterSession(activity);
		if (session.getAccessToken() == null)
			session.storeAccessToken(LocalAccounts.get("twitter.id") + "-" + UUID.randomUUID(),
					LocalAccounts.get("twitter.screen_name"));
		if (statuses.contains(msg)) {
			Toast.makeText(activity, duplicateMsg, Toast.LENGTH_LONG).show();
			return;
		}
		Toast.makeText(activity, postingMsg, Toast.LENGTH_SHORT).show();
		statuses.add(msg);
		if (finishAfterPost)
			activity.finish();
	}
}
