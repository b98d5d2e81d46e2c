/*
 * Lists the tips for one campaign, whose id arrives in the intent extras. onCreate shows a
 * progress dialog and starts a thread that runs run(). run() fetches the tips text into the shared
 * field res and then sends message 0 for success or 1 for failure. The handler runs on the UI
 * thread: it closes the dialog and, on success, parses the JSON and calls fillmytips for each tip,
 * which adds a row and a 1-pixel separator to the list. The new-tip button opens add_newtips
 * through the parent tip group, passing the same campaign id.
 */
package com.pelveren;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewTips			extends			ApplicationSessionActivity	implements
																				Runnable
{

	LayoutInflater				linf;
	LinearLayout				r;
	AlertMessages				messages;
	String campId;
	String res;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// call when new session starts only
		setOnSessionStartedListener(new SessionStartedListener()
		{
			@Override
			public void onSessionStarted()
			{
				Log.e("ApplicationSession", "Starting session.");

				Utils.applicationWillEnterForeground(ViewTips.this); // track user when session started
			}
		});
		// call when any activity pause
		setOnSessionStoppedListener(new SessionStoppedListener()
		{
			@Override
			public void onSessionStopped()
			{
				Log.e("ApplicationSession", "Stopping session.");

				Utils.applicationdidenterbackground(ViewTips.this);// track user when session stopped
			}
		});
		
		setContentView(R.layout.viewtips);
		messages = new AlertMessages(getParent());
		
		Bundle b1 = new Bundle();
		if (b1 != null)
		{
			try
			{
				// If the extras are absent, the exception is printed and campId stays null. The
				// fetch still runs with that null id.
				campId = getIntent().getExtras().getString("campainingid");
				System.out.println("campainingid ::::" + campId);
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
		linf = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		linf = LayoutInflater.from(this);
		r = (LinearLayout) findViewById(R.id.Listofviewtips);
		
		((TextView) findViewById(R.id.title_vt)).setText(language.tip_tips[language.language]);
		((TextView) findViewById(R.id.txt_NewTip)).setText(language.newtip[language.language]);
		
		
		// The dialog is attached to the parent group activity and can be cancelled. It is
		// dismissed only by the handler.
		pd = ProgressDialog.show(getParent(), "",language.progress_loading[language.language] , true, true);

		Thread viewTipsThread = new Thread(this);
		viewTipsThread.start();

		/********************** Clicks ******************/

		((RelativeLayout) findViewById(R.id.btn_new_tip)).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				System.out.println("New Tip Called");
				Bundle b = new Bundle();
				b.putString("campainingid", campId);
				Intent intent_new_tips = new Intent(ViewTips.this, add_newtips.class);
				intent_new_tips.putExtras(b);
				((tip_group_activity) getParent()).startChildActivity("new_tips", intent_new_tips);
			}
		});

	}

	
	public 	ProgressDialog	pd;
	/**
	 * The Handler is created during construction on the main thread, so handleMessage runs there
	 * and may touch views.
	 */
	private Handler				handler	= new Handler()
			{
				@Override
				public void handleMessage(Message msg)
				{
					pd.dismiss();
					
					// Code 0 means res holds a response. Any other code only closes the dialog.
					int what = msg.what;
					try
					{
						if (what == 0)
						{
							r.setVisibility(View.VISIBLE);
							System.out.println(res);
							StringBuilder properString = new StringBuilder("") ; 
							char[] utf8 = (res).toCharArray();
							// drop characters at or above U+FDE8 before parsing
							for (int i = 0; i < utf8.length; i++) {
								if (utf8[i] < 65000)
								  properString.append(utf8[i]);
							}
							// A parse failure is caught below and printed. Rows added before the
							// failure stay on screen.
							JSONObject jo = new JSONObject(properString.toString());
							System.out.println("Response of Tips ::::" + jo.toString());
							// The "User" value is parsed from its string form into an array. Each
							// element is then parsed three times, once for each of title, tips and
							// by.
							JSONArray ja = new JSONArray(jo.getString("User"));
							for (int i = 0; i < ja.length(); i++)
							{
								fillmytips(
										(new JSONObject(ja.getString(i)).getString("title")),
										(new JSONObject(ja.getString(i)).getString("tips")),
										(new JSONObject(ja.getString(i)).getString("by"))
										
										);
							}

						}

					}
					catch (Exception ex)
					{
						ex.printStackTrace();
					}
				}
			};

	public void fillmytips(String tips_title, String tips, String by)
	{

		// Decoding twice undoes double URL encoding: "%2520" becomes "%20" and then a space. The
		// "by" field is shown without decoding.
		String decoded_result = URLDecoder.decode(URLDecoder.decode(tips));
		System.out.println("Tips:::" + decoded_result);
		View v = linf.inflate(R.layout.row_viewtips, null);
		((TextView) v.findViewById(R.id.TextView01)).setText(Html.fromHtml("<b>"+language.tip_title[language.language]+" :</b>" + URLDecoder.decode(URLDecoder.decode(tips_title))));
		((TextView) v.findViewById(R.id.TextView02)).setText(Html.fromHtml("<b>"+language.tip_tips[language.language]+"  :</b>" + URLDecoder.decode(URLDecoder.decode(tips))));
		((TextView) v.findViewById(R.id.TextView03)).setText(Html.fromHtml("<b>"+language.tip_by[language.language]+"    :</b>" + by));
		v.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

			}
		});
		// Each tip row is followed by a full-width view one pixel tall, coloured as a separator.
		r.addView(v);
		LinearLayout tmpLinearLayout = new LinearLayout(this);
		tmpLinearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 1));
		tmpLinearLayout.setBackgroundColor(getResources().getColor(R.color.seprator));
		tmpLinearLayout.setPadding(0, 0, 0, 0);
		r.addView(tmpLinearLayout);
	}

	

	public void run()
	{
		
		// With no connection, no request is made and only the failure code is sent.
		if(!isNetworkConnected())
		{
			handler.sendEmptyMessage(1);
		}
		else
		{
			try
			{
				
				// Asks once. A thrown exception reports what 1.
				res = webservice.getviewtips(campId, language.lang_code[language.language]);
				// If the service returns null, trim throws, and the catch below reports failure.
				res = res.trim();

				// res is assigned before the message is sent, so the handler reads the new value.
				handler.sendEmptyMessage(0);

			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				handler.sendEmptyMessage(1);
			}
		}
	}

	public boolean isNetworkConnected()
	{
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		// Only the CONNECTED state counts. A network that is still connecting is reported as not
		// connected.
		return activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED;
	}

}
