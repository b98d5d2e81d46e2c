/*
 * Lets the user send recruitment invitations by email and, through the Facebook SDK classes, post
 * a feed story. On creation it restores a saved access token from default preferences and starts a
 * worker thread that fetches the existing recruitment list. A Send click validates the typed
 * addresses, then runs this activity as a Runnable on a new thread to submit them. Both workers
 * leave their raw reply in a field (row or res) and post 0 or 1 to one main-thread handler. That
 * handler picks its branch from bGettingRecriutList and dismisses the shared progress dialog.
 */
package com.pelveren;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class recruiteinvite extends ApplicationSessionActivity implements Runnable {
	/**
	 * email is captured on the UI thread at each Send click and read by run(). The field res is
	 * written by run() and read by the handler's send branch; the local res inside the
	 * list-loading thread is a separate variable.
	 */
	String email,res;
	/**
	 * Written by the list-loading thread just before it posts message 0, so the handler reads this
	 * reply.
	 */
	String row;
	Boolean netflag = true;
	ProgressDialog pd;
	AlertMessages messages;
	public static String APP_ID = "YOUR_FACEBOOK_APP_ID";
	LinearLayout layoutFacebook, layoutTwitter, layoutEmail;
	LoginButton btnFaceBook;
	ImageButton btnFacebook1;
	private AsyncFacebookRunner mAsyncRunner;
	Facebook facebook;
	String accessKey, accessSecret;
	boolean isSession;
	static final String[] PERMISSIONS = new String[] { "publish_stream",
			"read_stream", "offline_access", "email", "user_photos" };
	/**
	 * Selects the handler branch. It is true while the initial list load is outstanding, and it is
	 * cleared by the handler after that load and by each Send click before its worker starts.
	 */
	Boolean bGettingRecriutList;
	static HttpURLConnection http = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setOnSessionStartedListener(new SessionStartedListener() {
			
			@Override
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(recruiteinvite.this);
			}
		});
		
		setOnSessionStoppedListener(new SessionStoppedListener() {
			
			@Override
			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(recruiteinvite.this);
			}
		});

		setContentView(R.layout.recruitmentinvite);
		// Keeps the keyboard closed when the screen opens, even though the email field is on it.
		getWindow().setSoftInputMode(
				LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		messages = new AlertMessages(this);

		// Loaded from the app's assets and applied only to the send button label.
		Typeface tf = Typeface.createFromAsset(getAssets(),
				"antquab.ttf");

		EditText edtrecruitmentemail = (EditText) findViewById(R.id.edtrecruitmentemail);
		edtrecruitmentemail.setHint(language.e_mail[language.language]);
		((TextView) findViewById(R.id.txt_submit_btn))
				.setText(language.btn_send[language.language]);
		((TextView) findViewById(R.id.title_rec_invite))
				.setText(language.btn_invite[language.language]);
		((TextView) findViewById(R.id.txt_submit_btn)).setTypeface(tf);
		((TextView) findViewById(R.id.txt_email_ie)).setText(language.recruit_email_ie[language.language]);
		facebook = new Facebook();
		isSession = SessionStore.restore(facebook, this);

		SessionEvents.addAuthListener(new SampleAuthListener());
		SessionEvents.addLogoutListener(new SampleLogoutListener());

		// Restore the previously serialized login info;
		SharedPreferences mPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		System.out.println("Load Facebook recriute invite");
		// These are the same keys LoginDialogListener.onComplete writes. A missing token (null) or
		// expiry (0) leaves the Facebook object's own values untouched.
		String access_token = mPrefs.getString("access_token", null);
		long expires = mPrefs.getLong("access_expires", 0);
		if (access_token != null) {
			facebook.setAccessToken(access_token);
		}
		if (expires != 0) {
			facebook.setAccessExpires(expires);
		}

		RelativeLayout btnSend = (RelativeLayout)findViewById(R.id.btnSend);

		btnSend.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

				// hide the keyboard only when a view has focus
				View v = getCurrentFocus();
				if (v != null) {

					inputManager.hideSoftInputFromWindow(v.getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
				}
				// Marks the next handler message as a send result rather than the list load.
				bGettingRecriutList=false;
				email=((EditText)findViewById(R.id.edtrecruitmentemail)).getText().toString();
				// An empty field shows the mandatory-field message and starts nothing.
				// Whitespace-only text is not empty here, so it goes on to validation and fails
				// there.
				if(!email.equalsIgnoreCase("")){
				boolean b1 = true;
				boolean b2 = false;					
				
				if(email.contains(",")){
					String[] email_array=email.split(",");
					for(int i=0;i<email_array.length;i++)					
					{
						if (!isEmailValid(email_array[i].replace(",", "")))
							b1=false;
					}
				}
				else
				{
					if (!isEmailValid(email))
						b1=false;
				}								
				if (b1) {
					if (b2) {
						Toast.makeText(
								getApplicationContext(),
								language.user_invited[language.language],
								Toast.LENGTH_SHORT).show();
					} else {

						// Not cancelable (last argument false), so it stays up until the handler
						// dismisses it after run() posts its result.
						pd = ProgressDialog
								.show(recruiteinvite.this,
										"",
										language.progress_saving[language.language],
										true, false);
						// run() does the network request, so it goes on a new thread rather than
						// the UI thread.
						Thread thread = new Thread(recruiteinvite.this);
						thread.start();
					}
				} else {

					messages.showCutomMessage(language.email_validation_msg[language.language]);
				}
				}
				else
					messages.showCutomMessage(language.txt_fill_mendotory[language.language]);
				
			}
		});
		// Set before the loading thread starts so the handler treats the first message as the list
		// reply.
		bGettingRecriutList=true;
		// Cancelable (last argument true); the handler dismisses it whichever message arrives.
		pd = ProgressDialog.show(recruiteinvite.this, "",
				language.progress_loading[language.language], true, true);
		Thread thread = new Thread() {

			@Override
			public void run() {
				super.run();

				String res = "";
				try {

					// An exception posts message 1.
					res = webservice.getrecruitmentlist().trim();

					row = res;
					// Message 0 only means a reply arrived; whether it parses is decided in the
					// handler.
					handler.sendEmptyMessage(0);
				} catch (final Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(1);
				}

			}
		};
		thread.start();

	}

	/**
	 * Registered with SessionEvents in onCreate; both callbacks are empty, so login outcomes
	 * trigger nothing here.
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
		public void onLogoutBegin() {
		}

		public void onLogoutFinish() {
		}
	}

	/**
	 * Builds a feed story from the current language's link, caption, description and message texts
	 * and posts it to me/feed with the given token. It uses the SDK's blocking request call on the
	 * caller's thread. Any non-empty reply shows the localized success message; I/O failures are
	 * only printed.
	 */
	@SuppressWarnings("deprecation")
	public void updateStatus(String accessKey) {
		Bundle parameters = new Bundle();
		parameters.putString("link", language.facebook_url[language.language]);
		parameters.putString("picture",
				"https://www.acme.example/acme/images/logofb.jpg");
		parameters.putString("name", "Acme Android App");
		parameters.putString("caption",
				language.facebook_caption[language.language]);
		parameters.putString("description",
				language.facebook_descripton[language.language]);
		parameters.putString("message",
				language.facebook_message[language.language]);
		parameters.putString("access_token", accessKey);

		try {
			String result = facebook.request("me/feed", parameters, "POST");
			System.out.println("Facebook response = " + result);
			if(result != null && !result.equals("")){
				messages.showCutomMessage(language.facebook_success_msg[language.language]);
			}
			System.out.println(result);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * On login it stores the new token and the SDK's current expiry under the keys onCreate reads
	 * back, then posts the feed story with that token. Dialog errors, SDK errors and cancel are
	 * all forwarded to SessionEvents as login errors.
	 */
	private final class LoginDialogListener implements Facebook.DialogListener {
		public void onComplete(Bundle values) {
			SharedPreferences mPrefs = PreferenceManager
					.getDefaultSharedPreferences(recruiteinvite.this);
			SharedPreferences.Editor editor = mPrefs.edit();
			editor.putString("access_token",
					values.getString("access_token"));
			editor.putLong("access_expires", facebook.getAccessExpires());
			editor.commit();

			System.out.println("facebook token = "
					+ values.getString("access_token"));

			recruiteinvite.this.updateStatus(values.getString("access_token"));
		}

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
	 * When the dialog reports a post_id, it requests that object asynchronously through
	 * mAsyncRunner and hands the reply to WallPostRequestListener; without one it only logs.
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

	/**
	 * Parses the reply and reads its message field without using the value, so the only effect is
	 * logging. Malformed JSON or a missing field logs a JSON error, and a Facebook error reply
	 * logs its message.
	 */
	public class WallPostRequestListener extends BaseRequestListener {

		public void onComplete(final String response) {
			Log.d("Facebook-Example", "Got response: " + response);

			try {
				JSONObject json = Util.parseJson(response);
				json.getString("message");

			} catch (JSONException e) {
				Log.w("Facebook-Example", "JSON Error in response");
			} catch (FacebookError e) {
				Log.w("Facebook-Example",
						"Facebook Error: " + e.getMessage());
			}

		}
	}

	// Handles both the initial recruitment list load and the result of sending invitations
	private Handler handler = new Handler() {
		// Runs on the main thread because the handler is created with the activity, which lets it
		// dismiss the dialog and show messages. Message 1 in either branch only dismisses the
		// progress dialog, and parse failures are only printed.
		public void handleMessage(Message msg) {
			if(bGettingRecriutList){
				pd.dismiss();
				bGettingRecriutList=false;
				if (msg.what == 0) {
					try {
						StringBuilder properString = new StringBuilder("");
						 char[] utf8 = row.toCharArray();
						 // drop characters at or above U+FDE8
			              for (int i = 0; i < utf8.length; i++) {
			                if(utf8[i] < 0xfde8)
			                  properString.append(utf8[i]);
			              }
			        // Because the filter removes a leading U+FEFF byte-order mark (above U+FDE8),
			        // the text starts with { and can parse; otherwise the constructor throws into
			        // the catch.
			        JSONObject jo = new JSONObject(properString.toString());
			        // Without a Recruitment key share.ssd is left as it was. With one, share.ssd
			        // is replaced by a new list holding each entry's email in reply order.
			        if (jo.has("Recruitment")) {
							JSONArray ja = new JSONArray(jo.getString("Recruitment"));

							share.ssd = new ArrayList<String>();
							for (int i = 0; i < ja.length(); i++) {
								share.ssd.add(new JSONObject(ja.get(i)
										.toString()).getString("email"));

							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}


				}
			}else{

				
				pd.dismiss();
				if (msg.what == 0) {
					try {
						StringBuilder properString = new StringBuilder("");
						 char[] utf8 = res.toCharArray();
						 // drop characters at or above U+FDE8
			              for (int i = 0; i < utf8.length; i++) {
			                if(utf8[i] < 0xfde8)
			                  properString.append(utf8[i]);
			              }
			        JSONObject jo = new JSONObject(properString.toString());
					// Expects a shape like {"Response":[{"Message":...}]} and reads only the first
					// entry's Message.
					JSONArray ja = new JSONArray(jo.getString("Response"));
					JSONObject jobj = new JSONObject(ja.getString(0));
					String msg1 = jobj.getString("Message");
					// The text "Successfully added" (any case) becomes the localized success text,
					// which showCutomSuccessMessage recognizes to return RESULT_OK. Any other
					// server text is shown as is and ends with RESULT_CANCELED.
					if (msg1.equalsIgnoreCase("Successfully added")) {
						showCutomSuccessMessage(language.recruit_success_meg[language.language]);
						
				     }
					else
					{
						showCutomSuccessMessage(msg1);
					}
				} catch (Exception e) {
						e.printStackTrace();
					}
			}
		}
		}
	};

	/**
	 * Started by each valid Send click. With no connected network it posts 1 at once. Otherwise it
	 * sends the whole field text as one email parameter, stores the reply in res and posts 0, or 1
	 * for an empty reply or any exception.
	 */
	@Override
	public void run() {

		if (!isNetworkConnected()) {
			handler.sendEmptyMessage(1);
		} else {

			
			// The addresses are fully encoded. Concatenating null appends the literal text null as
			// face_book_friends.
			String url = (urls.base_url
					+ "registerUser.php?op=Recruitments&email=" + Uri.encode(email) + "&userid="
					+ share.id + "&lang_code="+language.lang_code[language.language]+"" + "&face_book_friends=" + null).replace(
					" ", "%20");
			// The space-to-%20 replace above only acts on the unencoded parts (base URL, user id,
			// language code), since Uri.encode leaves no spaces in the email.
			Log.e(" ", "Url of invitation : "+url);
			try {
				res = webservice.sendrecruitmentsend(url);
				// An empty reply counts as failure. A null reply would throw in equalsIgnoreCase
				// and also end as message 1 through the catch.
				if (res.equalsIgnoreCase("")) {
					handler.sendEmptyMessage(1);
					return;
				}

				
				handler.sendEmptyMessage(0);
			} catch (final Exception e) {

				e.printStackTrace();

				handler.sendEmptyMessage(1);
			}
		}
	}

	/**
	 * True only when an active network exists and is in the CONNECTED state; an absent or
	 * still-connecting network gives false.
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		if (activeNetwork != null
				&& activeNetwork.getState() == NetworkInfo.State.CONNECTED) {
			return true;
		}
		return false;
	}

	/**
	 * Not cancelable, so OK is the only way out, and it ends this activity: RESULT_OK (invite_view
	 * then shows the list) only for a sent invitation.
	 */
	public void showCutomSuccessMessage(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message)
				.setCancelable(false)
				.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int id) {
								dialog.cancel();
								// Compares against the current language's success text, so only
								// the mapped "Successfully added" reply produces RESULT_OK.
								setResult(message.equals(language.recruit_success_meg[language.language]) ? RESULT_OK : RESULT_CANCELED, null);
								finish();
							}
						});

		AlertDialog alert = builder.create();
		alert.show();

	}

	public static boolean isEmailValid(String email) {
		boolean isValid = false;

		String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
		CharSequence inputStr = email;

		Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(inputStr);
		if (matcher.matches()) {
			isValid = true;
		}
		return isValid;
	}

	/**
	 * For a dialog result with a post_id, it builds its own async runner over the shared facebook
	 * object, fetches the post and passes the reply to TestPostRequestListener. Otherwise it
	 * prints Fail on the UI thread. Errors are printed and cancel does nothing.
	 */
	public class TestUiServerListener implements Facebook.DialogListener {

		@Override
		public void onComplete(Bundle values) {
			final String postId = values.getString("post_id");
			if (postId != null) {
				Log.d("Facebook-Example", "Dialog Success! post_id=" + postId);
				AsyncFacebookRunner mAsyncRunner = new AsyncFacebookRunner(
						facebook);
				mAsyncRunner.request(postId, new TestPostRequestListener());
			} else {
				runOnUiThread(new Runnable() {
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
	 * Treats a reply that parses and contains id as success. Any Throwable from parsing or a
	 * missing field prints Wall Fail instead, and both outcomes are only printed on the UI thread.
	 */
	public class TestPostRequestListener implements AsyncFacebookRunner.RequestListener {
		public void onComplete(final String response) {
			Log.d("Tests", "Got response: " + response);
			try {
				final JSONObject json = Util.parseJson(response);
				json.getString("id");

				recruiteinvite.this.runOnUiThread(new Runnable() {
					public void run() {
						System.out.println("Wall Success");
					}
				});

				Log.d("Tests", "Testing wall post delete");

			} catch (Throwable t) {
				t.printStackTrace();
				recruiteinvite.this.runOnUiThread(new Runnable() {
					public void run() {
						System.out.println("Wall Fail");
					}
				});
			}

		}

		@Override
		public void onFacebookError(FacebookError e) {
			e.printStackTrace();
		}

		@Override
		public void onFileNotFoundException(FileNotFoundException e) {
			e.printStackTrace();

		}

		@Override
		public void onIOException(IOException e) {
			e.printStackTrace();
		}

		@Override
		public void onMalformedURLException(MalformedURLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Closes the screen without setting a result, so the caller gets the default RESULT_CANCELED.
	 */
	public void back(View v){
		finish();
	}

}
