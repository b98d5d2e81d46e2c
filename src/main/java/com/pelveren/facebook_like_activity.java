/*
 * Shows a JavaScript-enabled WebView with a friend-invite page. The page gets the shared country
 * code as the lang parameter and the shared username as refstr. Session start and stop callbacks
 * forward to the Utils foreground and background hooks.
 */
package com.pelveren;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class facebook_like_activity extends ApplicationSessionActivity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		super.setOnSessionStartedListener(new SessionStartedListener() {

			@Override
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(facebook_like_activity.this);
			}
		});
		super.setOnSessionStoppedListener(new SessionStoppedListener() {

			@Override
			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(facebook_like_activity.this);
			}
		});
		setContentView(R.layout.facebook_like);
		final WebView myWebView = (WebView) findViewById(R.id.webview);

		myWebView.getSettings().setJavaScriptEnabled(true);
		// The country code is sent unchanged, except that UK in any letter case is sent as en. A
		// null share.country_code would throw a NullPointerException at the comparison.
		String csCountry = share.country_code;
		if (csCountry.equalsIgnoreCase("UK")) {
			csCountry = "en";

		}
		String csUrl = "https://www.app-host.example/apps/staging_web/fbapp/invitefbfriends_fromfbapp_mobile.php?lang=" + csCountry + "&refstr=" + share.username;

		myWebView.loadUrl(csUrl);
	}

}
