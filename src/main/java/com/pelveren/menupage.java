/*
 * Runs the app's main menu screen, a grid of tiles whose labels come from string arrays indexed by
 * the shared language index `language.language`. Most tiles open their screen only when
 * `share.AllowAccess` equals "true" and otherwise show a notice dialog. The profile tile always
 * opens, and the support tile opens a mail chooser. On creation the screen hooks session start and
 * stop callbacks into `Utils`, then registers for GCM push unless the stored preference turns it
 * off. `onResume` sends the user back to the login screen whenever `AllowAccess` is blank. The
 * logout dialog restores the saved Facebook token, signs out in the background, clears the stored
 * session keys and opens the login screen.
 */
package com.pelveren;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.android.Facebook;
import com.google.android.gcm.GCMRegistrar;

import java.io.IOException;
import java.net.MalformedURLException;

public class menupage extends ApplicationSessionActivity
{

	/**
	 * Replaced with a new instance on each logout and read by `FacebookLogoutOperation` on its
	 * worker thread, so it must be assigned before that task is executed.
	 */
	Facebook facebook;
	/**
	 * Holds only the language dialog; the logout and notice dialogs use local variables instead.
	 */
	AlertDialog alert; 
	/**
	 * The row is picked by the current language index and lists the five choices in that language;
	 * the position the user taps becomes the new index. For example, with index 1, row 1 is shown
	 * and tapping its third entry sets the index to 2.
	 */
	final String[][] languageNames = {
			{"English", "Suomeksi", "Dansk", "Svenska", "Norsk"},
			{"Englanniksi", "Suomalainen", "Dansk", "Ruotsiksi", "Norjaksi"},
			{"Engelsk", "Finnish", "Dansk", "Svensk", "Norske"},
			{"English", "Suomeksi", "Dansk", "Svenska", "Norsk"},
			{"English", "Suomeksi", "Dansk", "Svenska", "Norsk"}
	};
	
	/**
	 * Set to true in `onCreate` when the stored preference is empty or "true".
	 */
	boolean bEnablePushNotifications = false;
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        
        // Each session callback passes this activity to the matching `Utils` foreground or
        // background hook.
        setOnSessionStartedListener(new SessionStartedListener()
        {	
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(menupage.this);
			}
		});

		setOnSessionStoppedListener(new SessionStoppedListener()
		{
		    public void onSessionStopped() {
		        Log.e("ApplicationSession", "Stopping session.");
		        Utils.applicationdidenterbackground(menupage.this);
		    }
		});
		
        // The layout must be set before any `findViewById` call below, or those lookups find no
        // views.
        setContentView(R.layout.buzzadormenu);
        
        ((TextView)findViewById(R.id.txt_logout)).setText(language.btn_logout[language.language]);
		((TextView)findViewById(R.id.txt_language)).setText(language.btn_language[language.language]);
		
		// Each label reads its array at the current language index; `setlanguage` repeats the same
		// lookups after a language change.
		TextView  MyPoints1 = (TextView) findViewById(R.id.txtMyPointsLabel);
		TextView  MyCampaigns1 = (TextView) findViewById(R.id.txtMyCampaignsIconLabel);
		TextView  MyRecruitment1 = (TextView) findViewById(R.id.txtMyRecruitmentIconLabel);
		TextView  MyProfile1 = (TextView) findViewById(R.id.txtMyProfileIconLabel);
		TextView  Education1 = (TextView) findViewById(R.id.txtEducationIconLabel);
		TextView  Supports1 = (TextView) findViewById(R.id.txtSupportIconLabell);
		TextView  Settings1 = (TextView) findViewById(R.id.txtSettingsIconLabell);
		
		MyPoints1.setText(language.icon_mypoints[language.language]);
		MyCampaigns1.setText(language.icon_mycampaign[language.language]);
		MyRecruitment1.setText(language.icon_myrecruitment[language.language]);
		MyProfile1.setText(language.icon_myprofile[language.language]);
		Education1.setText(language.icon_education[language.language]);
		Supports1.setText(language.icon_support[language.language]);
		Settings1.setText(language.icon_settings[language.language]);
		
        LinearLayout 	MyPoints = (LinearLayout) findViewById(R.id.linear_My_Points); 
        LinearLayout 	MyCampaigns = (LinearLayout) findViewById(R.id.linear_My_Campaigns);
        LinearLayout 	MyRecruitment = (LinearLayout) findViewById(R.id.linear_My_Recruitment);
        LinearLayout 	MyProfile = (LinearLayout) findViewById(R.id.linear_My_Profile);
        LinearLayout    Education = (LinearLayout) findViewById(R.id.linear_Education);
        LinearLayout    Supports = (LinearLayout) findViewById(R.id.linear_Support);
        LinearLayout    Settings = (LinearLayout) findViewById(R.id.linear_Settings);
        
        SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = app_preferences.edit();
		
		// Push notifications are on unless the user has turned them off
		String csEnableNotification = app_preferences.getString("bEnablePushNotification", "");
		// An empty string means the key was never saved, and it is treated the same as "true".
		// Writing "true" back makes the choice explicit for later launches. A stored "false" skips
		// GCM registration entirely.
		if(csEnableNotification.length() <= 0 || csEnableNotification.equalsIgnoreCase("true"))
		{
			bEnablePushNotifications = true;
			editor.putString("bEnablePushNotification", "true");
			editor.commit();
			enableNotification();
		}
		
        
        MyPoints.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// The comparison ignores case, so "TRUE" also grants access, while an empty value
				// or any other text shows the update-profile notice.
				if(share.AllowAccess.equalsIgnoreCase("true"))
				{
					Intent i = new Intent(menupage.this, points_ranking_tabbar.class);
			  		startActivity(i);
				}
				else
					showcustommsg(language.update_profile_message[language.language]);
				
				
			}
		});
        
        MyCampaigns.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				if(share.AllowAccess.equalsIgnoreCase("true"))
				{
					// The refresh flag in `share` is cleared just before the campaign screen is
					// opened.
					share.refresh_campaign = false;
					Intent i = new Intent(menupage.this, mycampaign.class);
			  		startActivity(i);
				}
				else
					showcustommsg(language.update_profile_message[language.language]);
			}
		});
        
        MyRecruitment.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				if(share.AllowAccess.equalsIgnoreCase("true"))
				{
					Intent i = new Intent(menupage.this, recruitment_tabbar.class);
			  		startActivity(i);
				}
				else
					showcustommsg(language.update_profile_message[language.language]);
			}
		});		        
        
        MyProfile.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// This tile is not gated, so it opens even when `AllowAccess` is not "true".
				Intent i= new Intent(getApplicationContext(), profile.class);
				startActivity(i);
			}
		});
        
       
        Education.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				if(share.AllowAccess.equalsIgnoreCase("true"))
				{
					Intent MyEducationPage = new Intent(menupage.this, education.class);
					startActivity(MyEducationPage);
				}
				else
					showcustommsg(language.update_profile_message[language.language]);
				
			}
		});
     
        Supports.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				/* Create the Intent */
				if(share.AllowAccess.equalsIgnoreCase("true"))
				{
					// When access is not "true", this click does nothing and shows no notice.
					final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

					/* Fill it with Data */
					emailIntent.setType("plain/text");
					String e_mmail = "";
				
					// The support address is chosen by comparing the language code without regard
					// to case, so "DK" and "dk" give the same address; any code not matched here
					// gets the final default address.
					if(language.lang_code[language.language].equalsIgnoreCase("se"))
					{
						e_mmail = "support.se@mail.example";
					}
					else if(language.lang_code[language.language].equalsIgnoreCase("dk"))
					{
						e_mmail = "support.dk@mail.example";
					}
					else if(language.lang_code[language.language].equalsIgnoreCase("no"))
					{
						e_mmail = "support.no@mail.example";
					}
					else if(language.lang_code[language.language].equalsIgnoreCase("fi"))
					{
						e_mmail = "support.fi@mail.example";
					}
					else
					{
						e_mmail = "support.en@mail.example";
					}
					
					// `EXTRA_EMAIL` expects an array of recipients, so the single address is
					// wrapped in a one-element array.
					emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {e_mmail});
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
					emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
					
					/* Send it off to the Activity-Chooser */
				  	startActivity(Intent.createChooser(emailIntent, "Send mail..."));
				}
			}
		});
        
        Settings.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				if(share.AllowAccess.equalsIgnoreCase("true"))
				{
					Intent i = new Intent(menupage.this, settings_tabbar.class);
					startActivity(i);
				}
				else
					showcustommsg(language.update_profile_message[language.language]);
			}
		});
             
    }
       
	/**
	 * Runs the GCMRegistrar device and manifest checks, then reads the stored registration id. An
	 * empty id starts a new registration with the sender id from `urls`; a non-empty id is only
	 * logged.
	 */
	void enableNotification ()
	{
		// Make sure the device has the proper dependencies.
		GCMRegistrar.checkDevice(this);
		// Make sure the manifest was properly set
		GCMRegistrar.checkManifest(this);
		// Get GCM registration id
		final String regId = GCMRegistrar.getRegistrationId(this);
		// Check if regid already presents
		if (regId.equals("")) 
		{
			// Registration is not present, register now with GCM		
				GCMRegistrar.register(this, urls.pushnotification_SenderID);
		}
		else
		{
			// Device is already registered on GCM
			Log.d("GCM", "Already registered = " + regId);
		}
	}
	
    @Override
    protected void onResume() 
    {
    	super.onResume();
    	// A length below 2 covers the empty value written by logout. A value such as "no" has
    	// length 2, so it keeps the user on this menu, yet every gated tile still refuses because
    	// it is not "true".
    	if(share.AllowAccess.length() < 2)
    	{
    			
    		Log.e("devuser", "dalta rasha");
    		Intent loginPage = new Intent(this, pelveren.class);
   			startActivity(loginPage);
   			// Finishing removes the menu from the back stack, so Back on the login screen does not
   			// return here.
   			finish();
    	}
    }

    /**
     * Returns true only when an active network exists, is connected or connecting, and also
     * reports both available and connected; a missing network gives false.
     */
    public boolean isOnline() 
    {
	    ConnectivityManager cm =
	        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    if (netInfo != null && netInfo.isConnectedOrConnecting()) 
	    {
	        if(cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected())
	    		return true;
	     	else
	     		return false;
	    }
	    return false;
	}
    
    /**
     * Delegates to the logout confirmation dialog.
     */
    public void logout(View v)
    {
    	showSuccessfullLogout();
    }
       
    /**
     * Delegates to the language picker.
     */
    public void language(View v)
    {
    	showLanguageDialog();
    }
    
    public void showSuccessfullLogout()
    {
        
       
    	// The dialog cannot be cancelled, so the user can only leave it through Ok, which performs
    	// the full logout.
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(language.txt_logout_msg[language.language])
               .setCancelable(false)
               .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int id) {
                       dialog.cancel();
                       
                       Intent mainIntent = new Intent(menupage.this, pelveren.class);
                       
                       SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(menupage.this);
               		   SharedPreferences.Editor editor = app_preferences.edit();
               		   
               		   // A null token or a zero expiry is left unset on the new instance, and
               		   // `isSessionValid` in the background task then decides whether a sign-out
               		   // call is made.
               		   facebook = new Facebook();
                       System.out.println("Load Facebook menu page");
               		   
               		   String access_token = app_preferences.getString("access_token", null);
	          	 	   long expires = app_preferences.getLong("access_expires", 0);
	          	 	
	          	 	   if(access_token != null) 
	          	 	   {
	          		   	   facebook.setAccessToken(access_token);
	          	 	   }
	          	 	   if( expires != 0 )
	          	 	   {
	          		   	   facebook.setAccessExpires(expires);
	          	 	   }
	          	 	   
	          	 	   // The task runs on its own, and the preference clearing below does not wait
	          	 	   // for it to finish.
	          	 	   new FacebookLogoutOperation().execute("");
	          	 	   
	          	 	   // `AllowAccess` is blanked both in preferences and in `share`, so the guard
	          	 	   // in `onResume` sends the user to login if this menu is shown again.
	          	 	   editor.putString("access_token",null);
				       editor.putLong("access_expires",0);
				       editor.putString("dignizant_id", "");
				       editor.putString("dignizant_boolean_logout", "true");
				       editor.putString("AllowAccess", "");
				       editor.commit();
				       share.AllowAccess = "";
				       
				       menupage.this.startActivity(mainIntent);
                   }
               });
       
        AlertDialog alert = builder.create();
        alert.show();    	
    }
    
    public void showLanguageDialog() 
    {
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	builder.setTitle("Select Language");
    	// The Ok handler is empty because the language is applied as soon as an item is selected;
    	// the button only closes the dialog.
    	builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int whichButton) {
	        }
    	});
    	
    	builder.setSingleChoiceItems(languageNames[language.language], language.language,new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int item) {
	        	// Changes the shared index used by every screen that reads `language.language`,
	        	// then relabels this screen. The open list keeps its old row until the dialog is
	        	// shown again.
	        	language.language = item;
	        	setlanguage();
	        }
    	});
    	
    	alert = builder.create();
    	alert.show();
    }
    
    private void setlanguage()
    {
    	TextView MyPoints1 = (TextView) findViewById(R.id.txtMyPointsLabel);
		TextView  MyCampaigns1 = (TextView) findViewById(R.id.txtMyCampaignsIconLabel);
		TextView  MyRecruitment1 = (TextView) findViewById(R.id.txtMyRecruitmentIconLabel);
		TextView  MyProfile1 = (TextView) findViewById(R.id.txtMyProfileIconLabel);
		TextView  Education1 = (TextView) findViewById(R.id.txtEducationIconLabel);
		TextView  Supports1 = (TextView) findViewById(R.id.txtSupportIconLabell);
		TextView  Settings1 = (TextView) findViewById(R.id.txtSettingsIconLabell);
		
		MyPoints1.setText(language.icon_mypoints[language.language]);
		MyCampaigns1.setText(language.icon_mycampaign[language.language]);
		MyRecruitment1.setText(language.icon_myrecruitment[language.language]);
		MyProfile1.setText(language.icon_myprofile[language.language]);
		Education1.setText(language.icon_education[language.language]);
		Supports1.setText(language.icon_support[language.language]);
		Settings1.setText(language.icon_settings[language.language]);
		
		((TextView)findViewById(R.id.txt_logout)).setText(language.btn_logout[language.language]);
		((TextView)findViewById(R.id.txt_language)).setText(language.btn_language[language.language]);
    }
    
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{  
        boolean res = true;
        // Back sends the whole task to the background instead of finishing this menu, and
        // returning true marks the key as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {   
       		
       		moveTaskToBack(true);
       		
        }
		else
        {
			res = super.onKeyDown(keyCode, event);
        }
        return res;
	
	}
    
    // create a custom alert to show msg
   	public void showcustommsg(String message){
   		// The notice cannot be dismissed by Back or an outside touch; only its Ok button closes
   		// it.
   		AlertDialog.Builder builder = new AlertDialog.Builder(this);
   	    builder.setMessage(message)
   	           .setCancelable(false)
   	           .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
   	               public void onClick(DialogInterface dialog, int id) {
   	                    dialog.cancel();
   	               }
   	           });
   	    AlertDialog alert = builder.create();
   	    alert.show();
   	}
    
    /**
     * Signs out of Facebook off the main thread.
     */
    private class FacebookLogoutOperation extends AsyncTask<String, Void, String> {

    	@Override
		protected void onPreExecute() 
    	{
    		
    	}

		@Override
		protected String doInBackground(String... params)
		{
			// The network sign-out runs only for a valid session; its URL and I/O errors are
			// printed and otherwise ignored.
			if(facebook.isSessionValid())
			{
				try 
				{
					facebook.logout(menupage.this);
					
				} catch (MalformedURLException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
    		// The same fixed string is returned whatever happened, and `onPostExecute` does
    		// nothing with it.
    		String responseLogout = "Executed";
    		return responseLogout;            
	    }

    	protected void onProgressUpdate(Void... unsued){
	    	
	    }	    
	    
    	protected void onPostExecute(String sResponse) 
    	{
    		
    		
	    }	    
	     
	}

}
