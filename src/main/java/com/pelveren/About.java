/*
 * Shows a static about screen whose heading and body text come from the language tables. Session
 * start and stop listeners are registered before the layout is set, and each one passes this
 * activity to Utils.
 */
package com.pelveren;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

public class About extends ApplicationSessionActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setOnSessionStartedListener(new SessionStartedListener()
		{
			@Override
			public void onSessionStarted()
			{
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(About.this);
			}

		});
		setOnSessionStoppedListener(new SessionStoppedListener()
		{
			@Override
			public void onSessionStopped()
			{
				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(About.this);
			} 
		});
		

		setContentView(R.layout.about);
		TextView about_heading = (TextView) findViewById(R.id.txt_About_heading);
		TextView about_detail = (TextView) findViewById(R.id.txt_about_detail);
		
		// Both strings take the entry at the active language index, so each table needs an entry
		// for that index.
		about_heading.setText(language.txt_about_us[language.language]);
		about_detail.setText(language.txt_about_pelveren_detail[language.language]);
	}
}
