/*
 * Shows the signed-in user's profile and a profile-completeness checklist, and lets the user link
 * a Facebook account to that profile. onCreate runs this Runnable on a background thread, which
 * either fetches the profile or, when useFacebookLogin is set, posts Facebook details to the
 * server. The thread stores the reply in str_my_info and signals the Handler, which runs on the
 * main thread and either renders the profile through parse_info or checks the Facebook reply. The
 * Facebook path runs from the button click, through an optional authorize via LoginDialogListener,
 * to FacebookRequestOperation reading the user's id and email, and then to the background post; a
 * successful post clears the flag and reloads the profile.
 */
package com.pelveren;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.facebook.android.SessionEvents;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class my_info extends ApplicationSessionActivity implements Runnable {
	/**
	 * Raw server reply, written by the background thread before it messages the handler and read
	 * only after that message reaches the main thread.
	 */
	String str_my_info;
	ProgressDialog pd;
	public static HttpRequest http;
	String name, username, email, date_of_birth, coaddress, street_address,
			zip_code, city, memberstatus, percent_complete;
	String basic_info, advance_info, education_pass, facebook_app_accept,
			invite_by_email;
	AlertMessages messages;
	RelativeLayout mainLayout;
	WebView webview;
	/**
	 * Stays empty until a profile reply carries facebook_page_link, and the like button ignores
	 * taps while it is empty.
	 */
	String facebook_page_link = "";

	/**
	 * Gets what 0 after a successful fetch, and what 1 when offline or when the request threw;
	 * both dismiss the current dialog, but only 0 goes on to read the reply.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			pd.dismiss();
			// useFacebookLogin decides how str_my_info is read: true means it is the reply to the
			// Facebook post, false means it is the profile.
			if (msg.what == 0) {
				if (useFacebookLogin) {
					char[] tempArray;
					StringBuilder properString = new StringBuilder("");
					// Drops every char whose code is 65000 or higher before parsing, so a leading
					// U+FEFF byte-order mark is removed while characters below 65000 are kept in
					// order.
					tempArray = str_my_info.toCharArray();
					int len = tempArray.length;
					for (int i = 0; i < len; ++i) {
						if (((int) tempArray[i]) < 65000)
							properString.append(tempArray[i]);
					}

					try {
						System.out.println("Response of Login::"
								+ properString.toString());
						JSONObject jo = new JSONObject(properString.toString());
						String msgSuccess = jo.getString("Success");
						String msgDetail = jo.getString("Message");
						// The flag is cleared before the thread starts, so run fetches the profile
						// again and this handler renders it through parse_info.
						if (msgSuccess.equalsIgnoreCase("True")) {
							useFacebookLogin = false;
							pd = ProgressDialog.show(getParent(), "",
									language.progress_loading[language.language],
									true, true);
							Thread thread = new Thread(my_info.this);
							thread.start();
						} else {
							// The server's Message text is shown as it is whenever Success is
							// anything other than "True", ignoring case.
							messages.showCutomMessage(msgDetail);
						}

					} catch (Exception e) {
						e.printStackTrace();
						// A missing Success or Message key, or text that is not JSON, lands here
						// and shows the localized failure text; the nested catch keeps a failing
						// alert from escaping the handler.
						try {
							messages.showCutomMessage(language.txt_accept_facebook_fail_msg[language.language]);
						} catch (Exception e1) {
						}
					}
				} else {
					try {
						// Exceptions thrown while rendering, such as a null field after a failed
						// parse, are logged and stop the update at the point where they occur.
						parse_info();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	};

	Facebook facebook;
	String access_token = "";
	String fbID = "";
	String fbEmail = "";

	/**
	 * When this is true as login completes, LoginDialogListener clears it and skips the Facebook
	 * data fetch.
	 */
	boolean bFacebookLike = false;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setOnSessionStartedListener(new SessionStartedListener() {
            
            @Override
            public void onSessionStarted() {
                Log.e("ApplicationSession", "Starting session.");
                Utils.applicationWillEnterForeground(my_info.this);
            }
        });
        setOnSessionStoppedListener(new SessionStoppedListener() {
            
            @Override
            public void onSessionStopped() {
                Log.e("ApplicationSession", "Stopping session.");
                Utils.applicationdidenterbackground(my_info.this);
            }
        });

		setContentView(R.layout.my_info);
		messages = new AlertMessages(getParent());
		Typeface tf = Typeface.createFromAsset(getAssets(), "antquab.ttf");

		((TextView) findViewById(R.id.txt_facebook_permission))
				.setText(language.accept_pelveren_facebook[language.language]);

		((TextView) findViewById(R.id.txt_tab1_btn))
				.setText(language.txt_myinfo[language.language]);
		((TextView) findViewById(R.id.txt_tab1_btn)).setTypeface(tf);

		((TextView) findViewById(R.id.txtBasicInformation))
				.setText(language.basic_information[language.language]);
		((TextView) findViewById(R.id.txtAdvInformation))
				.setText(language.advance_information[language.language]);
		((TextView) findViewById(R.id.txtEducation))
				.setText(language.education[language.language]);
		((TextView) findViewById(R.id.txtAccecptFacebooApp))
				.setText(language.accept_facebook_app[language.language]);
		((TextView) findViewById(R.id.txtInvitation))
				.setText(language.invitation[language.language]);

		// Declared final so the click listener below can read the access_expires value that
		// LoginDialogListener stores.
		final SharedPreferences mPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);

		facebook = new Facebook();
		access_token = null;
		long expires = 0;

		if (access_token != null) {
			Log.e("FACEBOOK", access_token);
			facebook.setAccessToken(access_token);
		}
		if (expires != 0) {

			facebook.setAccessExpires(expires);
		}

		LinearLayout btnFacebook = (LinearLayout) findViewById(R.id.btn_permission_facebook);
		btnFacebook.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Set before either branch, so the thread started after the Facebook data is read
				// takes the post path in run and in the handler.
				bFacebookLike = false;
				useFacebookLogin = true;

				long expires = mPrefs.getLong("access_expires", 0);

				// Reusing the session needs all three: a stored expiry, a token from an earlier
				// authorize in this activity, and a valid session on the client; otherwise the
				// user goes through authorize.
				if (expires != 0 && access_token != null
						&& facebook.isSessionValid()) {
					Log.e("Facebook", "Session Valid");
					new FacebookRequestOperation().execute("");
				} else {
					facebook.authorize(getParent(), urls.facebook_app_id,
							recruiteinvite.PERMISSIONS,
							new LoginDialogListener());
				}

			}
		});
		// The first load always reads the profile; this dialog is cancelable (last argument true)
		// and is dismissed by the handler whichever message run sends.
		useFacebookLogin = false;
		pd = ProgressDialog.show(getParent(), "",
				language.progress_loading[language.language], true, true);
		Thread thread = new Thread(this);
		thread.start();

		webview = null;

		LinearLayout imgbtn = (LinearLayout) findViewById(R.id.ll_like);
		((TextView) findViewById(R.id.textView1))
				.setText(language.like_facebook[language.language]);
		new WebView(this);
		imgbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Ignores taps until parse_info has stored a page link, then hands that link to an
				// ACTION_VIEW intent.
				if (facebook_page_link.length() == 0)
					return;
				Intent browserIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(facebook_page_link));
				startActivity(browserIntent);
			}
		});
		
	}

	/**
	 * Set on the main thread before each thread start and read by run, by FacebookRequestOperation
	 * and by the handler.
	 */
	boolean useFacebookLogin;

	/**
	 * Runs off the main thread and never touches views; it only stores str_my_info and posts what
	 * 0 or what 1. When offline it sends what 1 at once, and str_my_info keeps its previous value.
	 */
	public void run() {
		if (!isNetworkConnected())
			handler.sendEmptyMessage(1);
		else {
			if (useFacebookLogin) {
				// send facebook data to server
				HttpRequest http = new HttpRequest();
				try {
					List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
							4);
					nameValuePairs.add(new BasicNameValuePair("fbid", fbID));
					nameValuePairs.add(new BasicNameValuePair("access_token",
							access_token));
					nameValuePairs.add(new BasicNameValuePair("email", fbEmail));
					nameValuePairs.add(new BasicNameValuePair("user_id",
							share.id));
					str_my_info = http
							.postData(
									urls.base_url
											+ "registerUser.php?op=Accept_facebook_app",
									nameValuePairs);
					System.out.println(str_my_info);
					handler.sendEmptyMessage(0);
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(1);
				}

			} else {
				try{
					str_my_info = webservice.getuserinfo(share.id,
							share.country_code);
					System.out.println("Response of my data:: " + str_my_info);
					handler.sendEmptyMessage(0);
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(1);
				}
			}

		}

	}

	/**
	 * Returns true only when an active network exists and reports CONNECTED; an absent network or
	 * one that is still connecting gives false.
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();

		if (activeNetwork != null
				&& activeNetwork.getState() == NetworkInfo.State.CONNECTED)
			return true;
		return false;

	}

	/**
	 * Must run on the main thread because it writes views, and it reads str_my_info, so run must
	 * have stored a profile reply first. It expects a User array whose first element holds the
	 * profile fields and a nested profileCompleteness object.
	 */
	public void parse_info() {
		try {
			char[] tempArray;
			StringBuilder properString = new StringBuilder("");
			tempArray = str_my_info.toCharArray();
			int len = tempArray.length;
			for (int i = 0; i < len; ++i) {
				if (((int) tempArray[i]) < 65000)
					properString.append(tempArray[i]);
			}

			JSONObject jo = new JSONObject(properString.toString());

			// User arrives as a JSON array and only element 0 is read; any missing key throws
			// JSONException, and the fields after it keep their earlier values.
			JSONArray ja = new JSONArray(jo.getString("User"));
			JSONObject jo1 = new JSONObject(ja.getString(0));
			name = jo1.getString("name");
			username = jo1.getString("username");
			email = jo1.getString("email");
			date_of_birth = jo1.getString("date_of_birth");
			coaddress = jo1.getString("coaddress");
			street_address = jo1.getString("street_address");
			zip_code = jo1.getString("zip_code");
			city = jo1.getString("city");
			memberstatus = jo1.getString("memberstatus");
			// This is the one optional key; without it facebook_page_link keeps its previous
			// value.
			if (jo1.has("facebook_page_link")) {

				facebook_page_link = jo1.getString("facebook_page_link");
			}

			JSONObject jo_profile_completeness = jo1
					.getJSONObject("profileCompleteness");
			percent_complete = jo_profile_completeness
					.getString("percent_complete");
			basic_info = jo_profile_completeness.getString("basic_info");
			advance_info = jo_profile_completeness.getString("advance_info");
			education_pass = jo_profile_completeness
					.getString("education_pass");
			facebook_app_accept = jo_profile_completeness
					.getString("facebook_app_accept");
			invite_by_email = jo_profile_completeness
					.getString("invite_by_email");

			// Records acceptance in the default preferences under facebook_accepted; nothing here
			// ever writes false.
			if (facebook_app_accept.equalsIgnoreCase("true")) {
				
				  SharedPreferences.Editor editor =
		                  PreferenceManager.getDefaultSharedPreferences(my_info.this).edit();
		              editor.putBoolean("facebook_accepted",true);
		              editor.commit();
			}
			

		} catch (JSONException e) {
			// A parse failure is only logged and rendering below still runs; on a first load a
			// memberstatus that is still null makes equalsIgnoreCase throw into the handler's
			// catch.
			e.printStackTrace();
		}

		((TextView) findViewById(R.id.txt_1))
				.setText(language.txt_name[language.language]);
		((TextView) findViewById(R.id.txt_2))
				.setText(language.txt_username[language.language]);
		((TextView) findViewById(R.id.txt_3))
				.setText(language.txt_email[language.language]);
		((TextView) findViewById(R.id.txt_4))
				.setText(language.dob[language.language]);
		((TextView) findViewById(R.id.txt_5))
				.setText(language.txt_codd[language.language]);
		((TextView) findViewById(R.id.txt_6))
				.setText(language.txt_add[language.language]);
		((TextView) findViewById(R.id.txt_7))
				.setText(language.txt_postcode[language.language]);
		((TextView) findViewById(R.id.txt_8))
				.setText(language.txt_town[language.language]);
		((TextView) findViewById(R.id.txt_9))
				.setText(language.txt_member_status[language.language]);

		((TextView) findViewById(R.id.txt_1_1)).setText(name);
		((TextView) findViewById(R.id.txt_2_2)).setText(username);
		((TextView) findViewById(R.id.txt_3_3)).setText(email);
		((TextView) findViewById(R.id.txt_4_4)).setText(date_of_birth);
		((TextView) findViewById(R.id.txt_5_5)).setText(coaddress);
		((TextView) findViewById(R.id.txt_6_6)).setText(street_address);
		((TextView) findViewById(R.id.txt_7_7)).setText(zip_code);
		((TextView) findViewById(R.id.txt_8_8)).setText(city);
		((TextView) findViewById(R.id.txt_9_9)).setText(memberstatus);
		Log.e(" ", "Memeber Status : " + memberstatus);

		// Replaces the raw code set above with a label: "0" pending, "1" member, "2" silver, "3"
		// gold; any other value also shows the member label.
		if (memberstatus.equalsIgnoreCase("0"))
			((TextView) findViewById(R.id.txt_9_9))
					.setText(language.txt_member_pending[language.language]);
		else if (memberstatus.equalsIgnoreCase("1"))
			((TextView) findViewById(R.id.txt_9_9))
					.setText(language.txt_member_member[language.language]);
		else if (memberstatus.equalsIgnoreCase("2"))
			((TextView) findViewById(R.id.txt_9_9))
					.setText(language.txt_member_silver[language.language]);
		else if (memberstatus.equalsIgnoreCase("3"))
			((TextView) findViewById(R.id.txt_9_9))
					.setText(language.txt_member_gold[language.language]);
		else
			((TextView) findViewById(R.id.txt_9_9))
					.setText(language.txt_member_member[language.language]);

		// percent_complete is placed between two localized parts, so for example "80" ends up
		// between profile_string_1 and profile_string_2.
		String profile_status = language.profile_string_1[language.language]
				+ percent_complete
				+ language.profile_string_2[language.language];

		((TextView) findViewById(R.id.txtProfileStatus))
				.setText(profile_status);

		ImageView basic_info_image = (ImageView) findViewById(R.id.img_BasicInformation);
		ImageView advance_info_image = (ImageView) findViewById(R.id.img_AdvInformation);
		ImageView education_image = (ImageView) findViewById(R.id.img_Education);
		ImageView facebook_app_accept_image = (ImageView) findViewById(R.id.img_acceptFacebookApp);
		ImageView invite_by_email_image = (ImageView) findViewById(R.id.img_Invitation);

		// Counts the five checklist flags equal to "true", ignoring case. For example, basic_info
		// "TRUE" and education_pass "true" with the rest "false" give progress 2 and two ticks.
		int progress = 0;
		if (basic_info.equalsIgnoreCase("true")) {
			progress++;
			basic_info_image.setImageResource(R.drawable.profile_tick);
		} else {
			basic_info_image.setImageResource(R.drawable.profile_cross);
		}

		if (advance_info.equalsIgnoreCase("true")) {
			progress++;
			advance_info_image.setImageResource(R.drawable.profile_tick);
		} else {
			advance_info_image.setImageResource(R.drawable.profile_cross);
		}

		if (education_pass.equalsIgnoreCase("true")) {
			progress++;
			education_image.setImageResource(R.drawable.profile_tick);
		} else {
			education_image.setImageResource(R.drawable.profile_cross);
		}

		if (facebook_app_accept.equalsIgnoreCase("true")) {
			progress++;
			facebook_app_accept_image.setImageResource(R.drawable.profile_tick);
		} else {
			facebook_app_accept_image.setImageResource(R.drawable.profile_cross);
		}

		if (invite_by_email.equalsIgnoreCase("true")) {
			progress++;
			invite_by_email_image.setImageResource(R.drawable.profile_tick);
		} else {
			invite_by_email_image.setImageResource(R.drawable.profile_cross);
		}

		ProgressBar bar = (ProgressBar) findViewById(R.id.progressBar1);
		// The bar's maximum comes from the layout; progress is the raw count from 0 to 5.
		bar.setProgress(progress);

	}

	public void back(View v) {
		finish();
	}

	/**
	 * Stores the new token and the client's expiry in the default preferences, where the button's
	 * listener reads access_expires, and keeps the token in access_token for the same check.
	 */
	private final class LoginDialogListener implements Facebook.DialogListener {
		public void onComplete(Bundle values) {
			SharedPreferences mPrefs = PreferenceManager
					.getDefaultSharedPreferences(my_info.this);
			SharedPreferences.Editor editor = mPrefs.edit();
			editor.putString("access_token",
					values.getString("access_token") );
			editor.putLong("access_expires", facebook.getAccessExpires());
			editor.commit();

			access_token = values.getString("access_token");

			if (bFacebookLike) {
				bFacebookLike = false;

			} else {
				new FacebookRequestOperation().execute("");
			}
		}

		/**
		 * All three failure callbacks only report through SessionEvents; the flag set by the
		 * button stays true and no thread is started.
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

	/**
	 * Reads the user's Facebook id and email off the main thread, then starts run again from
	 * onPostExecute to post them to the server.
	 */
	private class FacebookRequestOperation extends
			AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... params) {

			try {
				// Any exception here is only logged, so fbID and fbEmail keep their earlier values
				// (empty on a first try) and the post in run still goes ahead.
				JSONObject me = new JSONObject(facebook.request("me"));
				Log.e("JSON", me.toString());

				fbID = me.getString("id");
				fbEmail = me.getString("email");

				Log.e("FACEBOOK", "Jason String = " + fbEmail);
				Log.e("FACEBOOK", "Facebook Id = " + fbID);
				
				
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
			useFacebookLogin = true;

			return "Executed";
		}

		@Override
		protected void onPostExecute(String result) {
			// Unlike the other dialogs, this one is not cancelable (last argument false), so it
			// stays until the handler dismisses it.
			pd = ProgressDialog
					.show(getParent(), "",
							language.progress_loading[language.language], true,
							false);
			Thread thread = new Thread(my_info.this);
			thread.start();
		}

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected void onProgressUpdate(Void... values) {

		}

	}

	/**
	 * Keeps every link inside the WebView it came from by loading it there and reporting the load
	 * as handled.
	 */
	public class LikeWebviewClient extends WebViewClient {
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
	}

}
