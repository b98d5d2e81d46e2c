/*
 * Runs a login screen that signs a user in with a typed user name and password or through
 * Facebook, then opens menupage on success. onCreate picks a language index from the device
 * locale, labels the views, restores remembered credentials from the default SharedPreferences and
 * wires the buttons. Both paths end the same way: senddata fills nameValuePairs, run posts them on
 * a worker thread and signals handler, which parses the JSON reply on the UI thread, saves the
 * session and switches screens. The useFacebookLogin flag picks both the request fields and the
 * endpoint, so it must be set before senddata and run.
 */
package com.pelveren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.Facebook.DialogListener;
import com.facebook.android.FacebookError;
import com.facebook.android.SessionEvents;

import java.io.IOException;
import java.net.MalformedURLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class pelveren extends Activity implements Runnable{

	/**
	 * Last language dialog built by showLanguageDialog; the other dialog methods use locals of the
	 * same name instead.
	 */
	AlertDialog alert;
	/**
	 * Progress dialog shown before every login request; handler dismisses it, so it must be
	 * assigned before a worker thread or Facebook request starts.
	 */
	public ProgressDialog pd;	
	/**
	 * Set in onDestroy so that replies arriving after the activity is gone are dropped by handler
	 * instead of touching its dialogs.
	 */
	boolean destroyed;
	
	Facebook facebook;
	/**
	 * Remember-me state shown by the tick button: true stores user name and password on success,
	 * false stores them as empty strings.
	 */
	boolean b1;
	
	SharedPreferences app_preferences;
	EditText edtUserName, edtPassword;
	/**
	 * Request fields rebuilt by each senddata call and read by run on the worker thread.
	 */
	List<NameValuePair> nameValuePairs;
	HashMap<String, String> valuemap;
	Boolean netflag=true;
	/**
	 * Chooses the Facebook or the password path in senddata, run and handler;
	 * FacebookRequestOperation also uses it as its success flag.
	 */
	boolean useFacebookLogin;
	
	/**
	 * res holds the raw server reply written by run; the other three are the Facebook values sent
	 * by senddata on the Facebook path.
	 */
	String res = "", access_token = "", fbID = "", fbEmail = "";
	public static String regid = "1111";
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utils.savePreferences(getApplicationContext(), "Time", "");
		Log.d("Locale.getDefault().getLanguage()", Locale.getDefault().getLanguage());
		
		// The index set here must match the column order of the language string arrays and of
		// languageNames: 0 default, 1 fi, 2 da, 3 sv, 4 for any of the three Norwegian codes.
		if ((Locale.getDefault().getLanguage().equalsIgnoreCase("no")) || (Locale.getDefault().getLanguage().equalsIgnoreCase("nb")) || (Locale.getDefault().getLanguage().equalsIgnoreCase("nn")))
			language.language=4;	
		else if ((Locale.getDefault().getLanguage().equalsIgnoreCase("fi")))
			language.language=1;	
		else if ((Locale.getDefault().getLanguage().equalsIgnoreCase("da")))
			language.language=2;
		else if ((Locale.getDefault().getLanguage().equalsIgnoreCase("sv")))
			language.language=3;
		else
			language.language=0;
		
		setContentView(R.layout.pelveren);
		 edtUserName=(EditText)findViewById(R.id.edtUserName);
		 edtPassword=(EditText)findViewById(R.id.edtPassword);
		 getResources().getString(R.string.screen_res);
			getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		Typeface tf = Typeface.createFromAsset(this.getAssets(), "antquab.ttf");
		((TextView) findViewById(R.id.txt_btn_facebook)).setText(language.btn_login_facebook[language.language]);
		((TextView) findViewById(R.id.txt_btn_login)).setText(language.btn_login[language.language]);
		((TextView) findViewById(R.id.txt_btn_login)).setTypeface(tf);
		((TextView) findViewById(R.id.txt_btn_language)).setText(language.btn_language[language.language]);
		((TextView) findViewById(R.id.txt_btn_language)).setTypeface(tf);
		((TextView) findViewById(R.id.txt_remaining)).setText(language.remember_me[language.language]);
		((TextView) findViewById(R.id.txtRegister)).setText(language.register_title1[language.language]);
		// setlanguage rewrites some of the labels just set, so whichever text it assigns is what
		// the screen shows.
		setlanguage();
		
		
		//Get username and passwrod from preferences
		app_preferences = PreferenceManager.getDefaultSharedPreferences(pelveren.this);
		String Username = app_preferences.getString("dignizant_username", "");
		String first_run = app_preferences.getString("firstRun", "");
		
		// Any value other than "No", including the empty default, counts as a first run, so push
		// notifications are switched on exactly once per install.
		if(!first_run.equalsIgnoreCase("No"))
		{
			SharedPreferences.Editor editor = app_preferences.edit();
			editor.putString("firstRun", "No");
			editor.putString("bEnablePushNotification", "true"); // By Default it is enabled
			editor.commit();
		}
					
		Log.e("LOGIN","USER Name: "+Username);
		Log.e("LOGIN","BOOLEAN LOUGOUT Name: "+app_preferences.getString("dignizant_boolean_logout", ""));
		// A stored logout flag of "false" wins over the user name check, so after a login without
		// remember-me (user name saved as "") this branch still runs, fills both fields with empty
		// text and ticks the box.
		if(app_preferences.getString("dignizant_boolean_logout", "").equalsIgnoreCase("false"))
		{
			Log.e("LOGIN","Login");
			System.out.println("USer Name = "+app_preferences.getString("dignizant_username", ""));
			share.id = app_preferences.getString("dignizant_id", "");
			share.username = app_preferences.getString("dignizant_username", "");
			share.pass = app_preferences.getString("dignizant_password", "");
			((ImageButton)findViewById(R.id.btn_tick)).setBackgroundResource(R.drawable.ticke_yes);
			edtUserName.setText(share.username);
			edtPassword.setText(share.pass);
			b1 = true;
		}
		else if(!Username.equalsIgnoreCase(""))
		{
			b1 = true;
			share.id = app_preferences.getString("dignizant_id", "");
			share.username = app_preferences.getString("dignizant_username", "");
			share.pass = app_preferences.getString("dignizant_password", "");
			edtUserName.setText(share.username);
			edtPassword.setText(share.pass);
			((ImageButton)findViewById(R.id.btn_tick)).setBackgroundResource(R.drawable.ticke_yes);
		}
		else
		{
			b1 = false;
			((ImageButton)findViewById(R.id.btn_tick)).setBackgroundResource(R.drawable.tick);
			System.out.println("nor remember=====");
		}
		LinearLayout forgotp = (LinearLayout)findViewById(R.id.btn_Forgot);
		LinearLayout register = (LinearLayout)findViewById(R.id.btn_register);

	

		LinearLayout btnNext = (LinearLayout) findViewById(R.id.btn_login);
		btnNext.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				useFacebookLogin = false;
				// Only the user name must be non-empty; an empty password is still sent to the
				// server.
				if(((EditText)findViewById(R.id.edtUserName)).getText().toString().length()>0){
				// Builds the request before the network check, so nameValuePairs is ready when the
				// worker thread starts.
				senddata();
				if(isNetworkConnected())
				{
					// Created before the thread starts because handler dismisses pd
					// unconditionally on both reply codes.
					pd = ProgressDialog.show(pelveren.this, "", language.progress_loading[language.language], true, false);
					Thread thread=new Thread(pelveren.this);
					thread.start();
				}
				else
				{
					showcustommsg(language.txt_network_msg[language.language]);
				}
				
			}else
				Toast.makeText(getApplicationContext(),language.enter_username_password[language.language], Toast.LENGTH_LONG).show();
			}
		});
		LinearLayout btnFacebook = (LinearLayout)findViewById(R.id.btn_facebook);
		btnFacebook.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (!isNetworkConnected())
					showcustommsg(language.txt_network_msg[language.language]);
				else {
					useFacebookLogin = true;
					PreferenceManager
							.getDefaultSharedPreferences(pelveren.this);
					facebook = new Facebook();
					// With the token forced to null and expires to 0, the session-valid branch
					// below cannot run, so every tap goes to facebook.authorize and continues in
					// LoginDialogListener.
					access_token = null;
					long expires = 0;

					Log.e("Facebook", "Token : " + access_token + " : expires : "
							+ expires);
					if (access_token != null) {
						facebook.setAccessToken(access_token);
					}
					if (expires != 0) {
						facebook.setAccessExpires(expires);
					}
					/*
					 * Only call authorize if the session is invalid.
					 */
					if (expires != 0 && access_token != null && facebook.isSessionValid()) {
						Log.e("Facebook", "Session Valid");
						if (isNetworkConnected()) {
							pd = ProgressDialog.show(pelveren.this, "",
									language.progress_loading[language.language], true, false);
							new FacebookRequestOperation().execute("");
						} else
							showcustommsg(language.txt_network_msg[language.language]);
					} else {
						facebook.authorize(pelveren.this, urls.facebook_app_id,
								recruiteinvite.PERMISSIONS, new LoginDialogListener());
					}
				}
			}
		});
		register.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent regi = new Intent(pelveren.this, NewRegisteration.class);
				startActivity(regi);
				
			}
		});
		forgotp.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent forgo = new Intent(pelveren.this,forgotpass.class);
				startActivity(forgo);
				
			}
		});
		
		edtPassword.setOnEditorActionListener(new OnEditorActionListener() {
		    @Override
		    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		        // Only the Done action starts a login; unlike the login button this path skips
		        // isNetworkConnected, so a missing network surfaces as handler's message 1.
		        if(actionId==EditorInfo.IME_ACTION_DONE){
		        	if(((EditText)findViewById(R.id.edtUserName)).getText().toString().length()>0){
		        	senddata();
		        	
			        	pd = ProgressDialog.show(pelveren.this, "", language.progress_loading[language.language], true, false);
						Thread thread=new Thread(pelveren.this);
						thread.start();
			        	
			        	}else
			        		showcustommsg(language.enter_username_password[language.language]);
		        	
		            
		        }
		        // Returning false leaves the action unconsumed, so the keyboard still gets its
		        // default Done handling.
		        return false;
		    }
		});
		btn_event();
		
	}
	public void login(View v) {
		
	}

	/**
	 * Fills nameValuePairs for run; on the Facebook path it relies on fbID, access_token and
	 * fbEmail having been set by LoginDialogListener and FacebookRequestOperation.
	 */
	public void senddata() {

		if (useFacebookLogin) {
			nameValuePairs = new ArrayList<NameValuePair>(4);
			nameValuePairs.add(new BasicNameValuePair("fbid", fbID));
			nameValuePairs.add(new BasicNameValuePair("access_token", access_token));
			nameValuePairs.add(new BasicNameValuePair("email", fbEmail));
			// Masking screenLayout leaves only the size class; large and xlarge screens compare
			// greater than or equal to SCREENLAYOUT_SIZE_LARGE and are reported as "tablet", small
			// and normal ones as "android".
			int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
			if (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE) //tablet
				nameValuePairs.add(new BasicNameValuePair("from_app", "tablet"));
			else
				nameValuePairs.add(new BasicNameValuePair("from_app", "android"));
			
		} else {
			Log.e("LOGIN", "Login without facebook");
			nameValuePairs = new ArrayList<NameValuePair>(
					3);

			// Also copies the typed values into share before sending, independent of whether the
			// login later succeeds.
			share.username = ((EditText) findViewById(R.id.edtUserName)).getText()
					.toString();

			share.password = ((EditText) findViewById(R.id.edtPassword))
					.getText().toString();
			nameValuePairs.add(new BasicNameValuePair("user_name",
					((EditText) findViewById(R.id.edtUserName)).getText()
							.toString()));
			nameValuePairs.add(new BasicNameValuePair("password",
					((EditText) findViewById(R.id.edtPassword)).getText()
							.toString()));
			int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
			if (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE) //tablet
				nameValuePairs.add(new BasicNameValuePair("from_app", "tablet"));
			else
				nameValuePairs.add(new BasicNameValuePair("from_app", "android"));
		}
	}

	/**
	 * Worker-thread body started by the login button, the Done key and FacebookRequestOperation;
	 * it touches no views and reports back only through handler, 0 when a reply arrived and 1 when
	 * postData threw.
	 */
	public void run() { 
		HttpRequest http = new HttpRequest();

		if (useFacebookLogin) {
			try {
				res = http.postData(urls.base_url
						+ "registerUser.php?op=FB_extend_token"
						, nameValuePairs);
				System.out.println(res);
				handler.sendEmptyMessage(0);

			} catch (Exception e) {
				e.printStackTrace();
				handler.sendEmptyMessage(1);
			}
			
		} else {
			Log.e("LOGIN", "Login withou facebook Run");
			try {
				res = http.postData(urls.base_url + "registerUser.php?op=Login"
						, nameValuePairs);
				System.out.println(res);
				handler.sendEmptyMessage(0);

			} catch (Exception e) {
				e.printStackTrace();
				handler.sendEmptyMessage(1);
			}
		}
	}

	/**
	 * Created as a field, so it is bound to the thread that constructs the activity and
	 * handleMessage runs on the UI thread where dialogs and startActivity are allowed.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (destroyed) return;
			pd.dismiss();
			if (msg.what == 0) {
				StringBuilder properString = new StringBuilder("");
				char[] chars = res.toCharArray();
				for (int i = 0; i < chars.length; i++) {
					// Every character at or above 0xFDE8 is dropped before parsing, so the JSON
					// parser only sees characters below that value.
					if (chars[i] < 0xFDE8)
						properString.append(chars[i]);
				}

				try {
					System.out.println("Response of Login::"+properString.toString());
					JSONObject jo = new JSONObject(properString.toString());
					// The key is the literal text "id =", including the space and equals sign; a
					// reply without it throws and is reported as a failed login.
					String id=jo.getString("id =");
					String message=jo.getString("Message");
					
					String AllowAccess="false";
					if(jo.has("AllowAccess")) {
						AllowAccess=jo.getString("AllowAccess");
					}else {
						AllowAccess="false";
					}
					
					// Success is decided by this substring in Message, not by a status code; any
					// other message is shown to the user as is.
					if(message.contains("successfully login"))
					{
						String csName=jo.getString("name");
						// Get First Name From Full Name
						String firstName[]=csName.split(" ", 2);
						String lang_code=jo.getString("language_code");
						String user_name=jo.getString("user_name");
						String country_code=jo.getString("country_code");
						
						// Server codes differ from the locale codes used in onCreate ("dk" and
						// "se" here), and an unknown code leaves the current language index
						// unchanged.
						if(lang_code.equalsIgnoreCase("en"))
							language.language = 0;
						else if(lang_code.equalsIgnoreCase("fi"))
							language.language = 1;
						else if(lang_code.equalsIgnoreCase("dk"))
							language.language = 2;
						else if(lang_code.equalsIgnoreCase("se"))
							language.language = 3;
						else if(lang_code.equalsIgnoreCase("no"))
							language.language = 4;
						
						// check facebook_accepted boolean
						boolean bFacebooAccepted = false;
						if(useFacebookLogin)
							bFacebooAccepted = true;
						else
							bFacebooAccepted = jo.getBoolean("facebook_accepted");
						
						share.id=id;
						share.username = ((EditText)findViewById(R.id.edtUserName)).getText().toString();
						share.pass = ((EditText)findViewById(R.id.edtPassword)).getText().toString();
						share.AllowAccess=AllowAccess;
						share.country_code=country_code;
						// Save user id
						app_preferences = PreferenceManager.getDefaultSharedPreferences(pelveren.this);
						SharedPreferences.Editor editor = app_preferences.edit();
						Calendar c = Calendar.getInstance();
						// Uses the default locale and the device time zone, so the stored text is
						// local time such as "2000-01-31 13:05:09".
						SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						String formattedDate = df.format(c.getTime());
						editor.putString("dateTime_OfLastAppRun", formattedDate);
						editor.putString("name",firstName[0]);
						editor.putString("language_code", lang_code);
						editor.putString("user_name", user_name);
						editor.putBoolean("facebook_accepted", bFacebooAccepted);
						
						// Both branches store the id, the logout flag "false" and AllowAccess;
						// only the remembered branch keeps the user name and password for the next
						// onCreate.
						if(b1)
						{
						    Log.e("LOGIN","USER NAME = "+share.username);
						    editor.putString("dignizant_username", share.username);
							editor.putString("dignizant_password", share.pass);
							editor.putString("dignizant_id", share.id);
							editor.putString("dignizant_boolean_logout", "false");
							editor.putString("AllowAccess", AllowAccess);
						}
						else
						{
						    Log.e("LOGIN","USER NAME WITHOUT B1 = "+share.username);
							editor.putString("dignizant_username", "");
							editor.putString("dignizant_password", "");
							editor.putString("dignizant_id", share.id);
							editor.putString("dignizant_boolean_logout", "false");
							editor.putString("AllowAccess", AllowAccess);
						}
						editor.commit();
						Intent mainIntent = new Intent(pelveren.this,menupage.class);
						pelveren.this.startActivity(mainIntent);
						// Finishing removes the login screen from the back stack, so back from
						// menupage does not return here.
						pelveren.this.finish();
					}
					else
					{
						
						// A rejected Facebook login also signs out of Facebook so the next tap
						// starts a fresh authorization, and useFacebookLogin is cleared first.
						if (useFacebookLogin) {
							useFacebookLogin = false;
							new FacebookLogoutOperation().execute("");
							showcustommsg(language.txt_facebook_login_fail_msg[language.language]);
						}
						else
							showcustommsg(message);
					}
					
				} catch (Exception e) {

					e.printStackTrace();
					// The message calls are wrapped so a failure while reporting the error is
					// swallowed and cannot crash the handler.
					try {
						if (useFacebookLogin) {
							useFacebookLogin = false;
							new FacebookLogoutOperation().execute("");
							showcustommsg(language.txt_facebook_login_fail_msg[language.language]);
						} else 	
							showcustommsg(language.txt_login_fail_msg[language.language]);
					} catch (Exception e2) {
						
					}

				}

			} 
			else
				showcustommsg(language.txt_network_msg[language.language]);
		}
	};
	/**
	 * Rows are chosen by the current language index and columns follow the same index order, so
	 * the dialog lists the five languages named in the active language and the chosen position
	 * becomes the new index.
	 */
	final String languageNames[][]={{"English","Suomeksi","Dansk","Svenska","Norsk"},{"Englanniksi","Suomalainen","Dansk","Ruotsiksi","Norjaksi"},{"Engelsk","Finnish","Dansk","Svensk","Norske"},{"English","Suomeksi","Dansk","Svenska","Norsk"},{"English","Suomeksi","Dansk","Svenska","Norsk"}};
	/**
	 * Reads the current language.language each time, so calling it after the index changes
	 * relabels the screen in place.
	 */
	private void setlanguage(){
		((TextView) findViewById(R.id.txtRegister)).setText(language.Registration[language.language]);
		((TextView) findViewById(R.id.txtForgot)).setText(language.Forgot_Password[language.language]);
		((EditText)findViewById(R.id.edtUserName)).setHint(language.User_Name[language.language]);
		((EditText)findViewById(R.id.edtPassword)).setHint(language.Password[language.language]);
		((TextView) findViewById(R.id.txt_remaining)).setText(language.remember_me[language.language]);
		((TextView) findViewById(R.id.txt_btn_language)).setText(language.btn_language[language.language]);
		((TextView) findViewById(R.id.txtRegister)).setText(language.register_title1[language.language]);
		((TextView) findViewById(R.id.txt_btn_login)).setText(language.btn_login[language.language]);
		
	}
	public void showLanguageDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Select Language");

		builder.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// Cancel the dialog
					}
				});

		// The current index is both the row of names and the preselected item; each tap applies
		// immediately, and the Ok button only closes the dialog.
		builder.setSingleChoiceItems(languageNames[language.language], language.language,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {
						language.language = item;
						setlanguage();
					}
				});

		// Required to show the Alert instance
		 alert = builder.create();
		alert.show();
		
	}

	/**
	 * Unlike handler, this opens menupage without finishing, so the login screen stays beneath it.
	 */
	public void showSuccessfullLogin()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(language.txt_login_msg[language.language])
		       .setCancelable(false)
		       .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		                dialog.cancel();
				Intent mainIntent = new Intent(pelveren.this,menupage.class);
				pelveren.this.startActivity(mainIntent);
		           }
		       });
		       
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	public void showcustommsg(String message) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message).setCancelable(false)
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();

					}
				});

		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Back sends the whole task to the background instead of finishing the login screen; every
	 * other key gets the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean val = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			moveTaskToBack(true);
			val = true;
		} else
			val = super.onKeyDown(keyCode, event);

		return val;
	}
	public void btn_event() {
		((ImageButton) findViewById(R.id.btn_tick))
				.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Each tap flips b1 and swaps the tick image to match, keeping the picture
						// and the remember-me state in step.
						if (b1) {
							((ImageButton) findViewById(R.id.btn_tick))
									.setBackgroundResource(R.drawable.tick);
							b1 = false;
						} else {
							((ImageButton) findViewById(R.id.btn_tick))
									.setBackgroundResource(R.drawable.ticke_yes);
							b1 = true;
						}
					}
				});
		
		((RelativeLayout) findViewById(R.id.btn_lang))
		.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showLanguageDialog();
			}
		});
	}
	public boolean isNetworkConnected() {
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, which counts as not
		// connected here.
		return activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED;
	}
	
	private final class LoginDialogListener implements DialogListener {
		/**
		 * Saves the new token and its expiry in preferences, then fetches the Facebook profile;
		 * the progress dialog is shown here because FacebookRequestOperation and later handler
		 * dismiss it.
		 */
		public void onComplete(Bundle values) {
			SharedPreferences mPrefs = PreferenceManager
					.getDefaultSharedPreferences(pelveren.this);
			SharedPreferences.Editor editor = mPrefs.edit();
			editor.putString("access_token", values.getString("access_token"));
			editor.putLong("access_expires", facebook.getAccessExpires());
			editor.commit();

			access_token = values.getString("access_token");

			if (isNetworkConnected()) {
				pd = ProgressDialog.show(pelveren.this, "",
						language.progress_loading[language.language], true, false);
				new FacebookRequestOperation().execute("");
			} else {
				showcustommsg(language.txt_network_msg[language.language]);
			}
		}

		/**
		 * All three failure callbacks only forward a message to SessionEvents.onLoginError and
		 * start no request.
		 */
		public void onFacebookError(FacebookError error) {
			SessionEvents.onLoginError(error.getMessage());
		}

		public void onError(DialogError error) {
			SessionEvents.onLoginError(error.getMessage());
		}

		public void onCancel() {
			SessionEvents.onLoginError("Action Canceled");
		}
	}

	
	private class FacebookRequestOperation extends AsyncTask<String, Void, String> {

		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String... params) {
			try {
				// Cleared before the request and set again only after id and email have both been
				// read, so onPostExecute treats it as the success flag; any caught exception
				// leaves it false.
				useFacebookLogin = false;
				String jason = facebook.request("me");
				JSONObject jsonObj = new JSONObject(jason);
				fbID = jsonObj.getString("id");
				// getString throws JSONException when the profile has no email, which routes this
				// login to the logout branch.
				fbEmail = jsonObj.getString("email");

				Log.e("FACEBOOK", "Jason String = " + fbEmail);
				Log.e("FACEBOOK", "Facebook Id = " + fbID);
				useFacebookLogin = true;

			} catch (MalformedURLException e) {
				Log.e("Exception1", "exception 1");
				pd.dismiss();
				e.printStackTrace();
			} catch (IOException e) {
				Log.e("Exception2", "exception 2");
				pd.dismiss();
				e.printStackTrace();
			} catch (JSONException e) {
				Log.e("Exception3", "exception 3");
				e.printStackTrace();
				pd.dismiss();
			}
			return "Executed";
		}

		@Override
		protected void onPostExecute(String result) {
			// On success the Facebook values go through senddata and run like a password login;
			// the progress dialog from onComplete is still open and handler dismisses it.
			if (useFacebookLogin) {
				senddata();
				Thread thread = new Thread(pelveren.this);
				thread.start();
			} else {
				Log.e("LOGOUt", "Logout Now");
				new FacebookLogoutOperation().execute("");
			}

		}

		@Override
		protected void onProgressUpdate(Void... values) {
		}
	}
	
	private class FacebookLogoutOperation extends AsyncTask<String, Void, String> {

		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String... params) {

			try {
				// Runs off the UI thread; failures are only printed, and onPostExecute still
				// clears the saved token.
				facebook.logout(pelveren.this);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return "Executed";
		}

		@Override
		protected void onPostExecute(String result) {
			SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(pelveren.this);
			SharedPreferences.Editor editor = app_preferences.edit();
			// Clearing the token and setting the expiry to 0 undoes what
			// LoginDialogListener.onComplete stored.
			editor.putString("access_token", null);
			editor.putLong("access_expires", 0);
			editor.commit();

		}

		@Override
		protected void onProgressUpdate(Void... values) {

		}
	}
	
	@Override
	public void onDestroy() {
		// Set before the dialog is dismissed so a handler message that is already queued finds the
		// flag and returns without calling pd.dismiss again.
		destroyed = true;
		if (pd != null && pd.isShowing()) pd.dismiss();
		super.onDestroy();
	}
}
