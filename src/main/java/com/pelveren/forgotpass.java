/*
 * Collects an email address, requests a reminder from the server off the UI thread, and reports
 * the outcome in a dialog. The click listener shows a progress dialog and starts run(). run()
 * stores the reply in response and sends message 0 on success, or 1 on any exception. handler
 * dismisses the progress dialog and decides which dialog, if any, to show.
 */
package com.pelveren;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Sends a forgotPassword request for the entered email on a worker thread. The result dialog then
 * opens the pelveren screen.
 */
public class forgotpass extends ApplicationSessionActivity implements Runnable {
	String response;
	AlertMessages messages;
	public ProgressDialog pd;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setOnSessionStartedListener(new SessionStartedListener() {

			@Override
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(forgotpass.this);
			}
		});
		super.setOnSessionStoppedListener(new SessionStoppedListener() {

			@Override
			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(forgotpass.this);
			}
		});
		setContentView(R.layout.forgotpass);

		((TextView) findViewById(R.id.txtname))
				.setText(language.Forgot_Password[language.language]);
		((TextView) findViewById(R.id.edtpassword))
				.setHint(language.hint_enter_rmail[language.language]);

		Typeface tf = Typeface.createFromAsset(getAssets(), "antquab.ttf");
		((TextView) findViewById(R.id.txt_forget_password))
				.setText(language.Txt_Forgot_Password[language.language]);
		((TextView) findViewById(R.id.txt_btn_fpass))
				.setText(language.btn_submit[language.language]);
		((TextView) findViewById(R.id.txt_btn_fpass)).setTypeface(tf);
		messages = new AlertMessages(this);

		((RelativeLayout) findViewById(R.id.btnSend))
				.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						// An empty field shows error_mail and starts no request. Any non-empty
						// text is sent as typed, with no format check.
						if (!((EditText) findViewById(R.id.edtpassword))
								.getText().toString().equalsIgnoreCase("")) {

							pd = ProgressDialog.show(forgotpass.this, "",
									"Loading...", true, true);
							Thread thread = new Thread(forgotpass.this);
							thread.start();
						} else {
							messages.showCutomMessage(language.error_mail[language.language]);

						}
					}

				});

	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// pd is assigned before the thread starts, and only run() sends messages, so pd is set
			// whenever this runs.
			pd.dismiss();
			if (msg.what == 0) {
				try {
					StringBuilder properString = new StringBuilder("");

					char[] utf8 = response.toCharArray();
					for (int i = 0; i < utf8.length; i++) {
						// Characters with code 65000 or higher are stripped so that a leading
						// U+FEFF (65279) does not break JSON parsing.
						if ((int) utf8[i] < 65000) {
							properString.append(utf8[i]);
						} else {
							continue;
						}
					}
					System.out
							.println("Response of forgetpassword :::"
									+ properString.toString());
					JSONObject json_data = new JSONObject(
							properString.toString());
					String message = json_data.getString("Message");

					// Only this exact server text, ignoring case, opens the success dialog. Any
					// other Message, or a parse error, only dismisses the progress dialog.
					if (message
							.equalsIgnoreCase("User Name And Password sent in your mail.!")) {
						showSuccessfullLogout(language.msg_forgetpass_success[language.language]);

					}
				} catch (Exception e) {
					e.printStackTrace();

				}

			} else {

				// Message 1 comes from any exception in run(), such as a failed request or an
				// encoding error.
				showSuccessfullLogout(language.txt_network_msg[language.language]);
			}

		}
	};

	public void run() {

		try {
			String Username="sample_user";
			
			String Email=((EditText)findViewById(R.id.edtpassword)).getText().toString();
			
			// Both query values are URL-encoded as UTF-8, so + and @ in the address are sent as
			// %2B and %40.
			response = webservice.getforgotpass(urls.base_url + "index.php?op=forgotPassword&user_name="+URLEncoder.encode(Username, "utf-8")+"&emailid="+URLEncoder.encode(Email, "utf-8"));
			handler.sendEmptyMessage(0);
		} catch (Exception e) {
			handler.sendEmptyMessage(1);

		}

	}

	/**
	 * Serves both the success text and the network error, so either outcome leads to pelveren once
	 * OK is pressed. setCancelable(false) stops the back key from dismissing the dialog.
	 */
	public void showSuccessfullLogout(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message)
				.setCancelable(false)
				.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
								// OK opens pelveren on top of this screen without finishing it.
								Intent i=new Intent(forgotpass.this,pelveren.class);
								startActivity(i);
							}
						});
		final AlertDialog alert = builder.create();

		alert.show();

	}

	public void back(View v) {
		finish();
	}

}
