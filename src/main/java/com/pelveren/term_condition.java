/*
 * Shows the terms screen with its localized title and accept label; only the accept button sets a
 * result.
 */
package com.pelveren;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Shows the terms and conditions. NewRegisteration starts it for a result: accepting returns
 * RESULT_OK, leaving with Back returns RESULT_CANCELED.
 */
public class term_condition extends ApplicationSessionActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These are the same session hooks as on the other screens: they fire only when this is
		// the app's first started or last stopped screen.
		super.setOnSessionStartedListener(new SessionStartedListener() {

			@Override
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(term_condition.this);
			}
		});
		super.setOnSessionStoppedListener(new SessionStoppedListener() {

			@Override
			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(term_condition.this);
			}
		});
		setContentView(R.layout.term_condition);

		((TextView) findViewById(R.id.title_terms)).setText(language.terms_condition_lable[language.language]);
		// terms_detail is one text for every language
		((TextView) findViewById(R.id.terms_detail)).setText(language.terms_detail);
		((TextView) findViewById(R.id.txtAccept)).setText(language.i_accept[language.language]);
		((RelativeLayout) findViewById(R.id.btnAccept)).setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// The result is set before finish() so it reaches the caller. A screen that
				// finishes without calling setResult reports RESULT_CANCELED.
				setResult(RESULT_OK);
				finish();
			}
		});
	}
}
