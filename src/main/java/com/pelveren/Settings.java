/*
 * Builds the settings screen: it labels the buttons from the language tables and keeps a
 * push-notification toggle that is stored as the string "true" or "false" in the default
 * SharedPreferences. It enables Facebook logout only when a saved token and expiry make a valid
 * session, and Twitter logout clears the Twitter token and session cookies. The toggle's click
 * handler calls enableNotification or disableNotification to register or unregister with GCM, then
 * saves the new state. The activity runs as a child of a group activity, so dialogs, GCM calls and
 * child navigation go through getParent().
 */
package com.pelveren;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Twitter_code.TwitterSession;
import com.facebook.android.Facebook;
import com.google.android.gcm.GCMRegistrar;

import java.io.IOException;
import java.net.MalformedURLException;

public class Settings extends	ApplicationSessionActivity

{
	public static final String	AUTH		= "authentication";
	SharedPreferences			app_preferences;

	String						SENDER_ID	= "YOUR_GCM_SENDER_ID";
	SharedPreferences.Editor	editor;
	
	AlertMessages messages;
	
	/**
	 * Mirrors the stored preference and is flipped by the tick button, which uses it to choose the
	 * next state.
	 */
	boolean bEnablePushNotifications;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.settings);
		// call when new session starts only
		setOnSessionStartedListener(new SessionStartedListener()
		{
			@Override
			public void onSessionStarted()
			{
				Log.e("ApplicationSession", "Starting session.");

				Utils.applicationWillEnterForeground(Settings.this); // track user when session started
			}
		});
		// call when any activity pause
		setOnSessionStoppedListener(new SessionStoppedListener()
		{
			@Override
			public void onSessionStopped()
			{
				Log.e("ApplicationSession", "Stopping session.");

				Utils.applicationdidenterbackground(Settings.this);// track user when session stopped
			}
		});
		
		messages = new AlertMessages(getParent());
		
		
		
		((TextView) findViewById(R.id.push_notification_lable)).setText(language.lbl_push_notificaiton[language.language]);
		((TextView) findViewById(R.id.txt_btn_changePassword)).setText(language.btn_chn_pass[language.language]);
		((TextView) findViewById(R.id.txt_btn_fb_signout)).setText(language.btn_facebook_signout[language.language]);
		((TextView) findViewById(R.id.txt_btn_twitter_signout)).setText(language.btn_twitter_signout[language.language]);
		
		
		
		app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
		editor = app_preferences.edit();
		
		// A missing key yields the empty string. The first branch then stores "false", so every
		// later launch finds an explicit value.
		String csEnableNotification = app_preferences.getString("bEnablePushNotification", "");
		if(csEnableNotification.length()<=0){
			bEnablePushNotifications = false;
			((ImageButton) findViewById(R.id.btn_tick)).setBackgroundResource(R.drawable.tick);
			editor.putString("bEnablePushNotification", "false");
			editor.commit();
		}else if (csEnableNotification.equalsIgnoreCase("true")){
			bEnablePushNotifications = true;
			((ImageButton) findViewById(R.id.btn_tick)).setBackgroundResource(R.drawable.ticke_yes);
		}else{
			bEnablePushNotifications = false;
			((ImageButton) findViewById(R.id.btn_tick)).setBackgroundResource(R.drawable.tick);
		}

		

		
		facebook = new Facebook();
		
		// Restore the previously Facebook ID and Access Token from
		// SharedPreferences
		
		System.out.println("Load Facebook settings");
		
		// The defaults null and 0 mean "nothing saved". The Facebook logout handler writes these
		// same values back, so after a logout the next onCreate disables the button.
		String access_token = app_preferences.getString("access_token", null);
		long expires = app_preferences.getLong("access_expires", 0);
		if (access_token != null)
		{
			facebook.setAccessToken(access_token);
		}
		if (expires != 0)
			facebook.setAccessExpires(expires);

		// Logout is only available with a valid saved session.
		if (access_token == null || expires == 0	|| !facebook.isSessionValid())
		{
			bfacebook_login = false;
			((LinearLayout) findViewById(R.id.btn_fb_logout)).setEnabled(false);
		} else {
			((LinearLayout) findViewById(R.id.btn_fb_logout)).setEnabled(true);
		}

		((ImageButton) findViewById(R.id.btn_tick)).setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				if(bEnablePushNotifications==true){
					((ImageButton) findViewById(R.id.btn_tick)).setBackgroundResource(R.drawable.tick);
					bEnablePushNotifications = false;					
					disableNotification();
					editor.putString("bEnablePushNotification", "false");
					editor.commit();
				}else{
					
					((ImageButton) findViewById(R.id.btn_tick)).setBackgroundResource(R.drawable.ticke_yes);
					bEnablePushNotifications = true;
					enableNotification();
					editor.putString("bEnablePushNotification", "true");
					editor.commit();
				}
			}
		});
		((LinearLayout) findViewById(R.id.btn_changePassword)).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent_change_password = new Intent(Settings.this, changepassword.class);
				((Settings_group_activity) getParent()).startChildActivity("change_password", intent_change_password);
			}
		});
		
		((LinearLayout) findViewById(R.id.btn_fb_logout)).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The flag starts true from its field initializer and is cleared only in onCreate
				// when there is no valid saved session.
				if(bfacebook_login==true){
					
					 // The logout network call runs on a worker thread. The stored token and
					 // expiry are cleared right away, without waiting for that call to finish.
					 new FacebookLogoutOperation().execute("");

					editor.putString("access_token", null);
					editor.putLong("access_expires", 0);
					editor.commit();
					messages.showCutomMessage(language.facebook_signout_msg[language.language]);
					
				}
			}
		});
		
		((LinearLayout) findViewById(R.id.btn_twitter_logout)).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				
				TwitterSession mSession = new TwitterSession(getParent());
				
				if(mSession.getAccessToken() != null)
				{
					
					mSession.resetAccessToken();
					
					// The sync manager is created before the cookie manager is used, as the older
					// webkit cookie API expects. Removing the session cookies clears the web login
					// that the Twitter flow left behind.
					CookieSyncManager.createInstance(Settings.this);
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.removeSessionCookie();
                    
					messages.showCutomMessage(language.twitter_signout_msg[language.language]);
				}
				
			}
		});
		
	}

	boolean bfacebook_login = true;
	Facebook	facebook;

	/**
	 * Only doInBackground does any work. It checks the session again on the worker thread, prints
	 * and swallows network errors, and returns a constant string that onPostExecute ignores.
	 */
	private class FacebookLogoutOperation extends AsyncTask<String, Void, String>
    {

            @Override
            protected String doInBackground(String... os)
            {
            	if(facebook.isSessionValid()){	
	            	try
					{
						facebook.logout(getParent());
					}
					catch (MalformedURLException e)
					{
						e.printStackTrace();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
            	}
			return "Executed";
            }

            @Override
            protected void onPostExecute(String s)
            {

            }

            @Override
            protected void onPreExecute()
            {

            }

            @Override
            protected void onProgressUpdate(Void... values)
            {

            }

    }
	
	/**
	 * The two check calls throw when the device or manifest cannot support GCM. In the click
	 * handler this happens after the icon and flag have changed but before the preference is
	 * saved. An empty registration id means the device is not registered, so only then does it ask
	 * GCM to register with the sender id from urls.
	 */
	void enableNotification(){
		GCMRegistrar.checkDevice(getParent());
		GCMRegistrar.checkManifest(getParent());
		final String regId = GCMRegistrar.getRegistrationId(getParent());
	
		if (regId.equals(""))
		{
			GCMRegistrar.register(getParent(), urls.pushnotification_SenderID);
		}
		else
		{
			Log.d("GCM", "Already registered = " + regId);
		}
	}
	/**
	 * Uses this activity rather than the parent as the context. It unregisters only when GCM
	 * reports a stored registration id.
	 */
	void disableNotification(){

		GCMRegistrar.checkDevice(this);
		GCMRegistrar.checkManifest(this);
		final String regId = GCMRegistrar.getRegistrationId(this);

		if (!regId.equals(""))
		{
			GCMRegistrar.unregister(this);
		}
		else
		{
			Log.d("GCM", "Already UnRegistered = ");
		}
	}
}
