/*
 * An Android screen for submitting a new tip, made of a title and text, for the campaign whose id
 * arrives in the launching intent. The Send button checks that both fields are non-empty, shows a
 * progress dialog and starts a worker thread that runs run(). run() sends the tip to the web
 * service and stores the reply in the shared response field. It then posts message 0 on success,
 * or 1 on a network or request failure, to the handler. The handler works on the UI thread and
 * shows an alert whose OK button closes the screen.
 */
package com.pelveren;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class add_newtips extends ApplicationSessionActivity implements Runnable {

	public ProgressDialog pd;
	/**
	 * Set in onDestroy so that a reply arriving after the screen is gone does not touch its
	 * dialogs.
	 */
	boolean destroyed;
	String campId;
	/**
	 * Written by the worker thread before it posts message 0, and read only by the handler after
	 * that message arrives.
	 */
	String response;
	AlertMessages message;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newtips);
		setOnSessionStartedListener(new SessionStartedListener() {

			@Override
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(add_newtips.this);
			}
		});
		setOnSessionStoppedListener(new SessionStoppedListener() {

			@Override
			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(add_newtips.this);
			}
		});
		// Alerts and progress dialogs use the parent activity as their context rather than this
		// one.
		message = new AlertMessages(getParent());		
		Bundle bundle = new Bundle();
		if (bundle != null) {
			try {
				// If the intent carries no extras, the exception is caught and campId stays null,
				// so the request URL later contains the text "null".
				campId = getIntent().getExtras().getString("campainingid");
				System.out.println("campainingid ::::" + campId);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		((TextView) findViewById(R.id.txtname))
				.setText(language.tip_header[language.language]);
		((TextView) findViewById(R.id.txtTitle))
				.setText(language.titleNewTip[language.language]);
		((TextView) findViewById(R.id.txtTip))
				.setText(language.tip_tips[language.language]);
		((EditText) findViewById(R.id.edttipstitle))
				.setHint(language.titleNewTip[language.language]);
		((EditText) findViewById(R.id.edttipstips))
				.setHint(language.tip[language.language]);

		Typeface tf = Typeface.createFromAsset(getAssets(), "antquab.ttf");

		((TextView) findViewById(R.id.txt_btn_newtip))
				.setText(language.btn_send[language.language]);
		((TextView) findViewById(R.id.txt_btn_newtip)).setTypeface(tf);

		((RelativeLayout) findViewById(R.id.btnSend))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Title is checked before tip text, so only one alert shows at a time.
						// Only a truly empty field is rejected, and whitespace-only input passes.
						if (((EditText) findViewById(R.id.edttipstitle))
								.getText().toString().equalsIgnoreCase("")) {
							message.showCutomMessage(language.msg_add_title[language.language]);
						} else if (((EditText) findViewById(R.id.edttipstips))
								.getText().toString().equalsIgnoreCase("")) {
							message.showCutomMessage(language.msg_add_tips[language.language]);
						} else {

							// The progress dialog is indeterminate and not cancelable, so it stays
							// up until the handler dismisses it.
							pd = ProgressDialog.show(getParent(), "",
									language.progress_saving[language.language], true,
									false);
							Thread thread = new Thread(add_newtips.this);
							thread.start();
						}
					}
				});

	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (destroyed) return;
			pd.dismiss();
			switch (msg.what) {
			// A failure only dismisses the progress dialog; no alert is shown and the screen stays
			// open with the user's input.
			case 1: {

				break;
			}
			case 0: {
				try {
					System.out.println("Response of add new tip ::" + response);
					StringBuilder properString = new StringBuilder("");
					// Characters with code 65000 or above are dropped before parsing. For example,
					// a leading U+FEFF (65279) is removed, so the parser starts at the opening
					// brace.
					char[] utf8 = response.toCharArray();
					for (int i = 0; i < utf8.length; i++)
						if (utf8[i] < 65000)
							properString.append(utf8[i]);
					JSONObject jo = new JSONObject(properString.toString());
					// "Response" must hold a JSON array as a string; any parse failure, or a message
					// other than the server's "Successfully added", shows the unsuccessful alert instead.
					JSONArray ja = new JSONArray(jo.getString("Response"));
					JSONObject jo1 = new JSONObject(ja.getString(0));
					String message = jo1.getString("Message");
					showCutomMessage(message.equalsIgnoreCase("Successfully added") ? language.msg_tip_add_success[language.language]
							: language.msg_tip_add_unsuccess[language.language]);
				} catch (Exception e) {
					e.printStackTrace();
					showCutomMessage(language.msg_tip_add_unsuccess[language.language]);
				}
				break;
			}
			}
		}
	};

	public void run() {
		boolean network = isNetworkConnected();
		if (!network) {
			handler.sendEmptyMessage(1);
		} else {

			try {
				String title = ((EditText) findViewById(R.id.edttipstitle))
						.getText().toString();
				String tip = ((EditText) findViewById(R.id.edttipstips))
						.getText().toString();

				Log.e("Add Tips", "Title : " + title);
				Log.e("Add Tips", "Tip : " + tip);

				// Title and description are URL-encoded as UTF-8, while campId and the user id are
				// inserted as they are.
				String url = urls.base_url
						+ "index.php?op=Newtips&campaign_id=" + campId
						+ "&title=" + URLEncoder.encode(title, "utf-8") + "&touserid="
						+ share.id + "&description="
						+ URLEncoder.encode(tip, "utf-8");
				
					
				response = webservice.addnewtips(url);
				
				Log.e("Add Tips", "URL for adding tip : " + url);

				// Reached only after the web service call returns; an exception from encoding or
				// from the call sends 1 instead.
				handler.sendEmptyMessage(0);
			} catch (Exception e) {
				handler.sendEmptyMessage(1);
			}
		}
	}

	public boolean isNetworkConnected() {
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		// No active network at all counts the same as one that is not yet connected.
		return (activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED);
	}

	public void showCutomMessage(String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getParent());
		builder.setMessage(msg).setCancelable(false)
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
						// Since every alert from this method finishes the activity, both the
						// success and failure replies close the tip screen.
						finish();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

	@Override
	public void onDestroy() {
		// The flag is set before dismissing and calling super, so a handler message queued
		// meanwhile returns early.
		destroyed = true;
		if (pd != null && pd.isShowing()) pd.dismiss();
		super.onDestroy();
	}
}
