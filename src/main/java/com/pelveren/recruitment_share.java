/*
 * An activity that shows a recruitment screen with Facebook and Twitter share buttons. onCreate
 * sets session callbacks, restores a Facebook session and reads a saved token and expiry from the
 * default shared preferences. It then wires the two button layouts. A Facebook tap checks the
 * network, rebuilds the Facebook object from the stored token and runs FacebookOperation. With a
 * valid session the task posts to the feed off the UI thread through updateStatus; otherwise it
 * opens the authorize dialog, whose LoginDialogListener saves the new token and runs the task
 * again. The logout field carries that choice into the task, so it must be set before each
 * execute.
 */
package com.pelveren;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Twitter_code.Twitt_Sharing;
import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.BaseDialogListener;
import com.facebook.android.BaseRequestListener;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.facebook.android.LoginButton;
import com.facebook.android.SessionEvents;
import com.facebook.android.SessionStore;
import com.facebook.android.Util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * The session start and stop callbacks come from ApplicationSessionActivity, and onCreate sets
 * them before the layout is inflated.
 */
public class recruitment_share extends ApplicationSessionActivity {

	/**
	 * Container Layout
	 * */
	AlertMessages messages;
	LinearLayout layoutEmail, layoutFacebook, layoutTwitter;
	String accessKey, accessSecret;
	/**
	 * Facebook
	 * */
	Facebook facebook;
	public static String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";
	/**
	 * Set from preferences by shareOnFacebook on each tap. onCreate reads the same keys into
	 * locals of the same names, so these fields keep their defaults until the first tap.
	 */
	String access_token = "";
	long expires;
	/**
	 * Requested permissions, passed to authorize when FacebookOperation takes the login path.
	 */
	private static final String[] PERMISSIONS = new String[] {
			"publish_stream", "read_stream", "offline_access" };

	private AsyncFacebookRunner mAsyncRunner;
	/**
	 * False means the background step posts with the token it was given. True means nothing is
	 * posted and the login dialog opens in onPostExecute.
	 */
	boolean logout = false;
	LoginButton btnFaceBook;
	ImageButton btnFacebook1;
	boolean isSession;
	ProgressDialog pd;

	/**
	 * FROM and MESSAGE together choose which toast postAsToast shows.
	 */
	private enum FROM {
		TWITTER_POST, TWITTER_LOGIN;
	}

	private enum MESSAGE {
		SUCCESS, DUPLICATE, FAILED, CANCELLED
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setOnSessionStartedListener(new SessionStartedListener() {

			@Override
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(recruitment_share.this);
			}
		});

		setOnSessionStoppedListener(new SessionStoppedListener() {

			@Override
			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(recruitment_share.this);
			}
		});

		setContentView(R.layout.recruitment_share);

		messages = new AlertMessages(this);
		TextView tv = (TextView) findViewById(R.id.title_recriuit);
		tv.setText(language.icon_myrecruitment[language.language]);
		facebook = new Facebook();
		// restore reports whether a stored session was found, and that result is kept in
		// isSession.
		isSession = SessionStore.restore(facebook, this);
		SessionEvents.addAuthListener(new SampleAuthListener());
		SessionEvents.addLogoutListener(new SampleLogoutListener());

		// These keys are the ones LoginDialogListener writes, so a token saved after a login is
		// applied on later launches; a missing token or a zero expiry leaves that part of the
		// session unchanged.
		SharedPreferences mPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		System.out.println("Load Facebook recruite share");
		String access_token = mPrefs.getString("access_token", null);
		long expires = mPrefs.getLong("access_expires", 0);

		if (access_token != null) {
			facebook.setAccessToken(access_token);
		}
		if (expires != 0) {
			facebook.setAccessExpires(expires);
		}
		((LinearLayout) findViewById(R.id.btn_facebook)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareOnFacebook();
			}
		});

		((LinearLayout) findViewById(R.id.btn_twitter)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A new Twitt_Sharing is built on every tap with the consumer key and secret. The
				// localized duplicate, failure and posting texts are handed to it to show.
				Twitt_Sharing twitt = new Twitt_Sharing(
						recruitment_share.this, urls.twitter_consumerKey,
						urls.twitter_consumerSecret);
				String msg = language.twitter_message[language.language];
				twitt.shareToTwitter(msg, false, "",
						language.posted_fail_duplicate[language.language],
						language.posted_fail[language.language],
						language.posting[language.language]);
			}
		});

	}

	/**
	 * Builds one ACTION_SEND text intent per installed package whose lower-cased name contains
	 * nameApp, so nameApp must be lower case to match. Example: nameApp "mail" with two matching
	 * packages gives a chooser with one main intent and one extra entry.
	 */
	private void share(String nameApp, String message2) {
		List<Intent> targetedShareIntents = new ArrayList<Intent>();
		@SuppressWarnings("unused")
		Intent share = new Intent(android.content.Intent.ACTION_SEND);
		share.setType("text/plain");
		List<PackageInfo> lst = getPackageManager().getInstalledPackages(
				PackageManager.GET_PERMISSIONS);

		if (!lst.isEmpty()) {
			for (PackageInfo resolveInfo : lst) {
				Intent targetedShare = new Intent(
						android.content.Intent.ACTION_SEND);
				targetedShare.setType("text/plain"); // put here your mime type

				if (resolveInfo.packageName.toLowerCase().contains(nameApp)
						|| resolveInfo.packageName.toLowerCase().contains(
								nameApp)) {
					targetedShare.putExtra(Intent.EXTRA_TEXT, message2);
					targetedShare.setPackage(resolveInfo.packageName);
					targetedShareIntents.add(targetedShare);
				}
			}
			// No matching app installed: nothing to offer
			if (targetedShareIntents.isEmpty()) {
				return;
			}
			// remove(0) makes the first match the chooser's main intent, so it is not also listed
			// in EXTRA_INITIAL_INTENTS.
			Intent chooserIntent = Intent.createChooser(
					targetedShareIntents.remove(0), "Select app to share");
			chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
					targetedShareIntents.toArray(new Parcelable[] {}));

			startActivity(chooserIntent);
		}
	}

	/**
	 * Maps a source and an outcome to a localized or fixed toast. CANCELLED, and DUPLICATE for a
	 * login, show nothing.
	 */
	private void postAsToast(FROM twitterPost, MESSAGE success) {
		switch (twitterPost) {
		case TWITTER_POST:
			switch (success) {
			case SUCCESS:
				Toast.makeText(recruitment_share.this,
						language.posted_successfully[language.language],
						Toast.LENGTH_LONG).show();
				break;
			case DUPLICATE:
				Toast.makeText(recruitment_share.this,
						language.posted_fail_duplicate[language.language],
						Toast.LENGTH_LONG).show();

				break;
			case FAILED:
				Toast.makeText(recruitment_share.this,
						language.posted_fail[language.language], Toast.LENGTH_LONG)
						.show();
				break;
			default:
				break;
			}
			break;
		case TWITTER_LOGIN:
			switch (success) {
			case SUCCESS:
				Toast.makeText(recruitment_share.this, "Login Successful",
						Toast.LENGTH_LONG).show();
				break;
			case FAILED:
				Toast.makeText(recruitment_share.this, "Login Failed",
						Toast.LENGTH_LONG).show();
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}

	}

	/*
	 * Share on Facebook Button Event
	 */
	public void shareOnFacebook() {

		// With no connection only the localized network message is shown, and no Facebook object
		// is built.
		if (!isNetworkConnected()) {
			messages.showCutomMessage(language.txt_network_msg[language.language]);
		} else {

			// A fresh Facebook object replaces the one from onCreate, so only the preference
			// values decide validity here, not the SessionStore restore.
			facebook = new Facebook();
			SharedPreferences mPrefs = PreferenceManager
					.getDefaultSharedPreferences(this);

			access_token = mPrefs.getString("access_token", null);
			expires = mPrefs.getLong("access_expires", 0);

			if (access_token != null) {
				facebook.setAccessToken(access_token);
			}
			if (expires != 0) {
				facebook.setAccessExpires(expires);
			}

			// All three must hold. For example, a stored token with a missing expiry (read as 0)
			// takes the login path even if the token would still work.
			if ((expires != 0) && (access_token != null)
					&& (facebook.isSessionValid())) {
				System.out.println("Facebook Session is Valid");
				logout = false;
				new FacebookOperation().execute(facebook.getAccessToken());
				Log.d("Seesion Valid", "Valid");
			} else {
				logout = true;
				// An empty token is passed because the login path never posts; doInBackground also
				// skips a zero-length token.
				new FacebookOperation().execute("");
				Log.d("Seesion In Valid", "InValid");
			}
		}
	}

	/*
	 * Chk Internet Connection
	 */
	public boolean isNetworkConnected() {
		// getActiveNetworkInfo gives null when there is no default network. Only the CONNECTED
		// state counts, so a network that is still CONNECTING returns false.
		ConnectivityManager conMgr = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		if (activeNetwork != null
				&& activeNetwork.getState() == NetworkInfo.State.CONNECTED) {
			return true;
		}

		return false;
	}

	private class FacebookOperation extends AsyncTask<String, Void, String> {
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String... params) {
			// Runs on a worker thread, which is why the blocking request inside updateStatus is
			// made here rather than in onPostExecute.
			if (!logout) {
				Log.e("FACEBOOK", "FACEBOOK LOGOUT TRUE");
				String csToken = params[0];
				if (csToken.length() > 0) {
					updateStatus(csToken);
				}
			}
			return "Executed";
		}

		@Override
		protected void onPostExecute(String result) {
			// onPostExecute runs on the UI thread, where the authorize dialog has to be started.
			// Its listener stores the token and runs a new task with logout cleared.
			if (logout) {
				Log.e("FACEBOOK", "FACEBOOK KEEP IT");
				facebook.authorize(recruitment_share.this, urls.facebook_app_id,
						PERMISSIONS, new LoginDialogListener());
			}
		}

		@Override
		protected void onProgressUpdate(Void... values) {
		}
	}

	/**
	 * Fills the feed fields from localized strings and POSTs them to me/feed with the given token
	 * as a blocking call, so callers must be off the UI thread. Any non-empty response counts as
	 * success and shows the localized message through runOnUiThread. I/O failures are only
	 * printed, and the user sees nothing.
	 */
	public void updateStatus(String csToken) {

		Bundle parameters = new Bundle();
		parameters.putString("link", language.facebook_url[language.language]);
		parameters.putString("picture",
				"https://www.samplebrand.example/samplebrand/images/logofb.jpg");
		// The mask isolates the screen size bits, so both LARGE and XLARGE screens get the tablet
		// app name and smaller ones get the phone name.
		if (((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE)) {
			parameters.putString("name", "Samplebrand Tablet App");
		} else {
			parameters.putString("name", "Samplebrand Android App");
		}
		parameters.putString("caption", language.facebook_caption[language.language]);
		parameters.putString("description",
				language.facebook_descripton[language.language]);
		parameters.putString("message", language.facebook_message[language.language]);
		parameters.putString("access_token", csToken);
		try {

			String response = facebook.request("me/feed", parameters, "POST");
			System.out.println("Facebook response = " + response);
			if ((response != null) && (!response.equals(""))) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						messages.showCutomMessage(language.facebook_success_msg[language.language]);
					}
				});
			}
			System.out.println(response);

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Handles the authorize dialog's result. Errors and cancel are forwarded to SessionEvents as
	 * login errors, with "Action Canceled" for a cancel.
	 */
	private final class LoginDialogListener implements Facebook.DialogListener {
		@Override
		public void onComplete(Bundle values) {
			SharedPreferences mPrefs = PreferenceManager
					.getDefaultSharedPreferences(recruitment_share.this);
			SharedPreferences.Editor editor = mPrefs.edit();
			editor.putString("access_token", values.getString("access_token"));
			// The token comes from the dialog bundle, while the expiry is read from the Facebook
			// object that authorize updated.
			editor.putLong("access_expires", facebook.getAccessExpires());
			editor.commit();
			System.out.println("facebook token = "
					+ values.getString("access_token"));
			logout = false;
			// Clearing logout before execute makes this run post at once with the new token
			// instead of opening the dialog again.
			new FacebookOperation().execute(values.getString("access_token"));
		}

		@Override
		public void onFacebookError(FacebookError error) {
			SessionEvents.onLoginError(error.getMessage());
		}

		@Override
		public void onError(DialogError error) {
			SessionEvents.onLoginError(error.getMessage());
		}

		@Override
		public void onCancel() {
			SessionEvents.onLoginError("Action Canceled");
		}
	}

	/**
	 * When the dialog returns a post id, the post is fetched through mAsyncRunner and the reply
	 * goes to WallPostRequestListener; with no id only a log line is written.
	 */
	public class SampleDialogListener extends BaseDialogListener {

		@Override
		public void onComplete(Bundle values) {
			final String postId = values.getString("post_id");
			if (postId != null) {
				Log.d("Facebook-Example", "Dialog Success! post_id=" + postId);
				mAsyncRunner.request(postId, new Bundle(),
						new WallPostRequestListener());
			} else {
				Log.d("Facebook-Example", "No wall post made");
			}
		}
	}

	public class WallPostRequestListener extends BaseRequestListener {

		@Override
		public void onComplete(final String response) {
			Log.d("Facebook-Example", "Got response: " + response);
			try {
				// The parsed value is not kept; parsing only shows whether the reply is valid JSON
				// or a Facebook error, and each case is logged.
				Util.parseJson(response).getString("message");
			} catch (JSONException e) {
				Log.w("Facebook-Example", "JSON Error in response");
			} catch (FacebookError e) {
				Log.w("Facebook-Example", "Facebook Error: " + e.getMessage());
			}
		}
	}

	/**
	 * Registered in onCreate; both callbacks do nothing.
	 */
	public class SampleAuthListener implements SessionEvents.AuthListener {

		@Override
		public void onAuthSucceed() {
		}

		@Override
		public void onAuthFail(String error) {
		}

	}

	public class SampleLogoutListener implements SessionEvents.LogoutListener {
		@Override
		public void onLogoutBegin() {
		}

		@Override
		public void onLogoutFinish() {
		}
	}

	/**
	 * On a returned post id, fetches the post with a new AsyncFacebookRunner on this activity's
	 * Facebook object. With no id, "Fail" is printed on the UI thread.
	 */
	public class TestUiServerListener implements Facebook.DialogListener {

		@Override
		public void onComplete(Bundle values) {
			final String postId = values.getString("post_id");
			if (postId != null) {
				Log.d("Facebook-Example", "Dialog Success! post_id=" + postId);
				AsyncFacebookRunner asyncRunner = new AsyncFacebookRunner(
						facebook);
				asyncRunner.request(postId, new TestPostRequestListener());
			} else {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						System.out.println("Fail");

					}
				});
			}
		}

		@Override
		public void onFacebookError(FacebookError e) {
			e.printStackTrace();
		}

		@Override
		public void onError(DialogError e) {
			e.printStackTrace();
		}

		@Override
		public void onCancel() {
		}
	}

	/**
	 * Treats a reply that parses and has an "id" field as success. Any Throwable from parsing or
	 * the lookup counts as failure and prints "Wall Fail" on the UI thread.
	 */
	public class TestPostRequestListener implements AsyncFacebookRunner.RequestListener {
		@Override
		public void onComplete(final String response) {
			Log.d("Tests", "Got response: " + response);
			try {
				// getString throws when "id" is missing, which sends control to the catch block
				// below.
				Util.parseJson(response).getString("id");
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						System.out.println("Wall Success");
					}
				});
				Log.d("Tests", "Testing wall post delete");
			} catch (Throwable t) {
				t.printStackTrace();
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						System.out.println("Wall Fail");
					}
				});
			}
		}

		@Override
		public void onIOException(IOException e) {
			e.printStackTrace();
		}

		@Override
		public void onFileNotFoundException(FileNotFoundException e) {
			e.printStackTrace();
		}

		@Override
		public void onMalformedURLException(MalformedURLException e) {
			e.printStackTrace();
		}

		@Override
		public void onFacebookError(FacebookError e) {
			e.printStackTrace();
		}
	}

	static HttpURLConnection http = null;

}
