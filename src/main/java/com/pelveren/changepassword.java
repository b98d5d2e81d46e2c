/*
 * Lets the user change their password. The submit button checks the three fields on the UI thread,
 * then shows a blocking progress dialog and starts a new thread that runs this activity's run().
 * run() passes the old and new text to webservice.chngepass, keeps the reply in response, and
 * posts what 0 to handler on return or what 1 on any exception. The handler dismisses the dialog
 * and parses the JSON reply. It then shows either a success dialog that closes the screen or an
 * error alert. The session listeners forward foreground and background events to Utils.
 */
package com.pelveren;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

public class changepassword extends ApplicationSessionActivity implements Runnable{
	/**
	 * Created in the click handler just before the worker thread starts, and dismissed in
	 * handleMessage, so every message the handler gets assumes it is already set.
	 */
	public ProgressDialog pd;
	/**
	 * Written on the worker thread before the message is posted, and read only by the handler
	 * afterwards, so the handler always sees the reply of the current request.
	 */
	String response;
	AlertMessages message;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setOnSessionStartedListener(new SessionStartedListener(){

	           public void onSessionStarted()
	           {
	               Log.e("ApplicationSession","Starting session.");
	               Utils.applicationWillEnterForeground(changepassword.this);
	           }
	    });

	    setOnSessionStoppedListener(new SessionStoppedListener(){

	           public void onSessionStopped()
	           {
	        	   Log.e("ApplicationSession","Stopping session.");
	        	   Utils.applicationdidenterbackground(changepassword.this);
	           }
	    });
		// Must come before every findViewById below, which would otherwise find no views.
		setContentView(R.layout.changepassword);
		// Alerts and dialogs use the parent activity as their context when this screen runs
		// embedded inside a parent, and the screen itself otherwise.
		message=new AlertMessages(isChild() ? getParent() : this);
		
		
		((TextView)findViewById(R.id.title_ch_pass)).setText(language.btn_chn_pass[language.language]);
		((TextView)findViewById(R.id.txt_oldpass)).setText(language.txt_old_pass[language.language]);
		((TextView)findViewById(R.id.text_newpass)).setText(language.txt_new_pass[language.language]);
		((TextView)findViewById(R.id.text_conpass)).setText(language.txt_con_pass[language.language]);
		// The asset font is applied only to the submit button label; the other labels keep the
		// layout's font.
		Typeface tf = Typeface.createFromAsset(getAssets(),
			      "antquab.ttf");
		((TextView)findViewById(R.id.txt_btn_subbpass)).setText(language.btn_submit[language.language]);
		((TextView)findViewById(R.id.txt_btn_subbpass)).setTypeface(tf);
		((RelativeLayout)findViewById(R.id.btn_chpass)).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// New and old must both be non-empty, and confirmation must equal new. Example:
				// old "a", new "b", confirm "c" shows the mismatch alert, and no request is sent.
				if(((EditText)findViewById(R.id.edt_new)).getText().toString().length()>0&&((EditText)findViewById(R.id.edt_old)).getText().toString().length()>0){
						if(((EditText)findViewById(R.id.edt_new)).getText().toString().equals(((EditText)findViewById(R.id.edt_conf)).getText().toString()))
						{
						// Indeterminate (true) and not cancelable (false), so the user cannot
						// leave the dialog while the request is running.
						pd=ProgressDialog.show(isChild() ? getParent() : changepassword.this,"",language.progress_loading[language.language],true,false);
						// The activity itself is the Runnable, so this thread executes run()
						// below.
						Thread thread=new Thread(changepassword.this);
						thread.start();
						}
						else{
							message.showCutomMessage(language.msg_pass_notmatch[language.language]);
				}	
				}else{
					message.showCutomMessage(language.msg_fill_pass[language.language]);
				}	
			}
		});
	}
	@Override
	public void run() {
		try{
			response=webservice.chngepass(((EditText)findViewById(R.id.edt_old)).getText().toString(), ((EditText)findViewById(R.id.edt_new)).getText().toString());
			// What 0 marks a reply that arrived; response was assigned on the line before.
			handler.sendEmptyMessage(0);
		}catch (Exception e) {
			// Any exception during the call becomes what 1, which only dismisses the progress
			// dialog and shows nothing.
			handler.sendEmptyMessage(1);
		}
	}
	/**
	 * A Handler built with no looper argument binds to the thread that creates it, here the
	 * activity's main thread, so handleMessage can touch dialogs and views.
	 */
	private Handler handler=new Handler()
	{
		@Override
		public void handleMessage(Message msg) {

			pd.dismiss();
			switch (msg.what) {
			case 0:
				System.out.println("Response::::"+response);
				
				// A filtered copy of the reply is built because JSONObject receives the cleaned
				// string, not response itself.
				StringBuilder properString = new StringBuilder(""); 
				
				char[] utf8 = null;
				
				utf8 = response.toCharArray(); 
				
				// drop characters at or above U+FDE8 before parsing
				for(int k=0; k<utf8.length; k++){ 
					
					if(utf8[k] <0xFDE8) {
				properString.append(utf8[k]);
					}
				}
			
				try {
					// A reply that is not JSON, or that has no Message key, throws here and is
					// only printed; no alert is shown.
					JSONObject jsonObj = new JSONObject(properString.toString());
				    String Message = jsonObj.getString("Message");
				    // Success is recognised only by a case-insensitive match of Message against
				    // this fixed sentence; any other text counts as a wrong old password.
				    if(Message.equalsIgnoreCase("Your password Updated successfully")){
				    	 showCutomSuccessMessage(language.msg_pass_change_success[language.language]);
				    }else{
				    	message.showCutomMessage(language.msg_old_wrong_pass[language.language]);
				    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	};

	/**
	 * Not cancelable, so the only way out is Ok, which closes the dialog and then finishes the
	 * activity.
	 */
	public void showCutomSuccessMessage(String message){
		 
			AlertDialog.Builder builder = new AlertDialog.Builder(isChild() ? getParent() : this);
			
			
			builder.setMessage(message).setCancelable(
					false).setPositiveButton(
					"Ok",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
							finish();
						}
					});
			
			
			AlertDialog alert = builder.create();
			alert.show();

		 
	 }
	/**
	 * Takes a View so it can serve as a click handler; it just finishes the activity.
	 */
	public void back(View view) {
		finish();
	}
}
