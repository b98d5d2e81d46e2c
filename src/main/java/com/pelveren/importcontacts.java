/*
 * Shows the import-contacts screen, whose three buttons each start a separate contact-import
 * activity: googlecontacts_layout, LiveContacts_activity or YahooContacts_GetAccessToken. Session
 * start and stop listeners are registered before the layout is set and report to Utils when the
 * app comes to the foreground or goes to the background.
 */
package com.pelveren;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class importcontacts extends ApplicationSessionActivity  
{
	LinearLayout google_login_btn,live_login_btn;
	AlertMessages message;
 	public ProgressDialog progressDialog;
	Boolean bIsResumeNeeded;
  	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Registered before setContentView; each listener forwards to Utils when the session
		// starts or stops.
		setOnSessionStartedListener(new SessionStartedListener() {
			@Override
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");
		 	 			        Utils.applicationWillEnterForeground(importcontacts.this);
			}
		});
		setOnSessionStoppedListener(new SessionStoppedListener() {
			@Override
			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");
				 Utils.applicationdidenterbackground(importcontacts.this);
			}
		});
		setContentView(R.layout.importcontact_layout);
		message=new AlertMessages(this);
		TextView textViewLiveLoginText=(TextView)findViewById(R.id.title_importcontact);
		// The title comes from the language array, indexed by the current language.language.
		textViewLiveLoginText.setText(language.Import_Contacts_Invitation[language.language]);
 			google_login_btn=(LinearLayout)findViewById(R.id.btn_google);
			google_login_btn.setOnClickListener(new View.OnClickListener() 
			{
				  @Override
				  public void onClick(View v) 
				  {
					  Log.e("Login Button","Clicked");
					  proceedToGmailContacts();
				  }
			  });
			live_login_btn=(LinearLayout)findViewById(R.id.btn_hotmail);
			live_login_btn.setOnClickListener(new View.OnClickListener() 
			{
				  @Override
				  public void onClick(View v) 
				  {
					  Log.e("Login Button","Clicked");
					  proceedToHotmailContacts();
				  }
			  });
			// Nothing called proceedToYahooContacts: the Yahoo button starts it.
			findViewById(R.id.btn_yahoo).setOnClickListener(new View.OnClickListener() { public void onClick(View v) { proceedToYahooContacts(); } });
	}
	
	public void proceedToHotmailContacts()
	{
 		// Each proceed method opens its activity with startActivity, so no result comes back to
 		// this screen.
 		Intent LiveContactActivity = new Intent(this, LiveContacts_activity.class);
		startActivity(LiveContactActivity);
	}
	public void proceedToFacebookContacts()
	{
	}
	public void proceedToGmailContacts()
	{
		Intent thirdScreenActivity = new Intent(this, googlecontacts_layout.class);
		startActivity(thirdScreenActivity);
	}
	public void proceedToYahooContacts()
	{
 		Intent YahooContactActivity = new Intent(this, YahooContacts_GetAccessToken.class);
		startActivity(YahooContactActivity);
	 
	}
}
