/*
 * Shows the signed-in user's points and ranking summary. onCreate sets the labels, shows a
 * progress dialog and starts a worker thread on this activity. run fetches the status text for
 * share.id, removes high characters, and posts message 0, or message 1 when offline or on any
 * exception. The handler runs on the main thread; it closes the dialog and, for message 0 only,
 * parses the JSON and fills the value views. The destroyed flag set in onDestroy makes any late
 * message do nothing.
 */
package com.pelveren;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

public class summary extends ApplicationSessionActivity implements Runnable
{


	public ProgressDialog pd;
	/**
	 * Set by run on the worker thread and read by the handler only after message 0 has been
	 * posted.
	 */
	String res_over_status;
	/**
	 * Each starts empty and is overwritten only when the reply has the matching key, so a missing
	 * key shows as an empty view.
	 */
	String totalpoint = "", twelve_month_point = "", ranking = "",recruitedPelveren = "", openinvitation = "",educationp="",
			education = "";
	AlertMessages message;
	/**
	 * Set in onDestroy and checked first in the handler, so a reply that arrives after destruction
	 * neither dismisses the dialog nor touches views.
	 */
	boolean destroyed;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setOnSessionStartedListener(new SessionStartedListener() 
		{
			@Override
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(summary.this);
			}
		});
		setOnSessionStoppedListener(new SessionStoppedListener() {
			@Override
			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(summary.this);
			}
		});
		
		setContentView(R.layout.summary);

		// The last argument makes the dialog cancelable, so the user can close it while the
		// request runs; the handler still calls dismiss when a message arrives.
		pd = ProgressDialog.show(this, "", language.progress_loading[language.language],
				true, true);
		// The thread starts before the label texts are set, but its message is handled on the main
		// thread only after onCreate returns, so the labels are always set first.
		Thread thread = new Thread(this);
		thread.start();	

		((TextView)findViewById(R.id.title_mycamp)).setText(language.summary[language.language]);
		((TextView)findViewById(R.id.txt1)).setText(language.ttlpoint[language.language]);
		((TextView)findViewById(R.id.txt2)).setText(language.mnthpoint[language.language]);
		((TextView)findViewById(R.id.txt3)).setText(language.ranking[language.language]);
		((TextView)findViewById(R.id.txt4)).setText(language.recruiteMycampaign[language.language]);
		((TextView)findViewById(R.id.txt5)).setText(language.oinvitation[language.language]);
		((TextView)findViewById(R.id.txt6)).setText(language.edupassed[language.language]);

	}

	@Override
	public void run() 
	{
		if (!isNetworkConnected()) 
		{
			handler.sendEmptyMessage(1);
		} 
		else 
		{
			try 
			{
				// Repeats while the reply is empty, with at most three calls. A non-empty first
				// reply stops after one call; "", "", "" stops when counter reaches 3, and that
				// empty text then fails JSON parsing under message 0, where the error is caught.
				int counter = 0;
				do 
				{
					res_over_status = webservice.getoverallstatus(share.id,language.lang_code[language.language]);
					counter++;
				} 
				while (res_over_status.equalsIgnoreCase("") && counter < 3);

				// drop characters at or above U+FDE8
				String properString = "";
				StringBuilder sb = new StringBuilder("");
				char[] c = res_over_status.toCharArray();
				for (int j = 0; j < c.length; j++) 
				{
					if (c[j] < 0xFDE8) 
					{
						sb.append(c[j]);
					}
				}

				properString = sb.toString();
				res_over_status = properString;
				
				handler.sendEmptyMessage(0);
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
				handler.sendEmptyMessage(1);
			}
		}
	}

	/**
	 * Declared as a field, so it is created with the activity on the main thread and its messages
	 * run there, where views may be touched. Message 1 falls to default and only closes the
	 * dialog, showing no error.
	 */
	private Handler handler = new Handler() 
	{
		@Override
		public void handleMessage(Message msg) 
		{
			if (destroyed) return;
			pd.dismiss();
			switch (msg.what) 
			{
			case 0:
				try 
				{
					// Expects an object whose "User" value is an array; getString returns that
					// array as text, which is parsed again, and only its first element is read. A
					// missing key or an empty array throws here and is caught, leaving the views
					// unchanged.
					JSONObject jsonobj = new JSONObject(res_over_status);
					JSONArray jarray = new JSONArray(jsonobj.getString("User"));
					JSONObject job = new JSONObject(jarray.getString(0));

					if(job.has("totalpoint")) 
					{
						totalpoint = job.getString("totalpoint");
					}

					if(job.has("twelve_month_point")) 
					{
						twelve_month_point = job.getString("twelve_month_point");
					}
					
					if(job.has("ranking")) 
					{
						ranking = job.getString("ranking");
					}
					
					if(job.has("recruitedPelveren")) 
					{
						recruitedPelveren = job.getString("recruitedPelveren");
					}
					
					if(job.has("openinvitation")) 
					{
						openinvitation = job.getString("openinvitation");
					}
					
					// This key contains a space, unlike the other keys.
					if(job.has("education passed")) 
					{
						educationp = job.getString("education passed");
					}
					
					if(job.has("education")) 
					{
						education = job.getString("education");
					}

					TextView txt10 = (TextView)findViewById(R.id.txt10);
					
					txt10.setText(totalpoint);
					
					TextView txt20 = (TextView)findViewById(R.id.txt20);
					
					txt20.setText(twelve_month_point);
					
					TextView txt30 = (TextView)findViewById(R.id.txt30);
					
					txt30.setText(ranking);
					
					TextView txt40 = (TextView)findViewById(R.id.txt40);
					
					txt40.setText(recruitedPelveren);	
					
					TextView txt50 = (TextView)findViewById(R.id.txt50);
					
					txt50.setText(openinvitation);
					
					TextView txt60 = (TextView)findViewById(R.id.txt60);
					
					txt60.setText(educationp);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();

				}

				break;

			default:
				break;
			}
		}
	};

	@Override
	public void onDestroy() {
		destroyed = true;
		if (pd != null && pd.isShowing()) pd.dismiss();
		super.onDestroy();
	}

	/**
	 * Returns true only when an active network exists and its state is CONNECTED; no network, or a
	 * network that is still connecting, gives false.
	 */
	public boolean isNetworkConnected() 
	{
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		if (activeNetwork != null
				&& activeNetwork.getState() == NetworkInfo.State.CONNECTED) {

			return true;
		} else {
			return false;
		}
	}
}
