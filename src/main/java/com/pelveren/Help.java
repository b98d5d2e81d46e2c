/*
 * Loads the backend's FAQ page into a web view, in the app's current language and under a
 * localized title. The session listeners log the app's move to the foreground and record when it
 * goes to the background.
 */
package com.pelveren;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.TextView;

/*
 * The FAQ tab of the settings tab bar: the panel's FAQ page in the app's language.
 */
public class Help extends ApplicationSessionActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These fire only when this is the app's first started screen or its last stopped one.
		// Stopping saves the current time under "Time".
		setOnSessionStartedListener(new SessionStartedListener() {
			@Override
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(Help.this);
			}
		});
		setOnSessionStoppedListener(new SessionStoppedListener() {
			@Override
			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(Help.this);
			}
		});
		setContentView(R.layout.help);
		((TextView) findViewById(R.id.title_mystart)).setText(language.txt_faq[language.language]);
		WebView webView = (WebView) findViewById(R.id.w1);
		webView.setWebViewClient(new hellwebview());
		webView.loadUrl(urls.base_url + "index.php?op=getFaq&lancode=" + language.lang_code[language.language]);
	}
}
