/*
 * Shows the current user's total points and a list of point entries. onCreate shows a dialog and
 * runs this Runnable on a background thread, which fetches the reply into str_my_points and
 * messages the handler. On the main thread the handler calls parse_points, which fills in the
 * total and adds one row and one separator per entry through row.
 */
package com.pelveren;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

public class my_points extends ApplicationSessionActivity implements Runnable {
	/**
	 * Written by the background thread before it messages the handler, and read only by
	 * parse_points on the main thread.
	 */
	String str_my_points;
	Boolean netflag = true;
	ProgressDialog pd;
	LayoutInflater linf;
	LinearLayout rr;
	String name, username, email, date_of_birth, coaddress, street_address,
			zip_code, city, memberstatus;
	AlertMessages messages;
	/**
	 * what 0 means a reply was stored and leads to parsing; what 1, sent when offline or when the
	 * request failed, only dismisses the dialog.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			pd.dismiss();
			if (msg.what == 0) {
				try {
					parse_points();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	};

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_points);

        setOnSessionStartedListener(new SessionStartedListener() {
            
            @Override
            public void onSessionStarted() {
                Log.e("ApplicationSession", "Starting session.");
                Utils.applicationWillEnterForeground(my_points.this);
            }
        });
        setOnSessionStoppedListener(new SessionStoppedListener() {
            
            @Override
            public void onSessionStopped() {
                Log.e("ApplicationSession", "Stopping session.");
                Utils.applicationdidenterbackground(my_points.this);
            }
        });
		
		messages = new AlertMessages(getParent());
		Typeface tf = Typeface.createFromAsset(getAssets(), "antquab.ttf");

				
		((TextView) findViewById(R.id.title_mystart))
				.setText(language.txt_mypoints[language.language]);
		((TextView) findViewById(R.id.title_mystart)).setTypeface(tf);
		
		pd = ProgressDialog.show(getParent(), "",
				language.progress_loading[language.language], true, true);
		Thread thread = new Thread(this);
		thread.start();

	}

	public void run() {
		if (!isNetworkConnected())
			handler.sendEmptyMessage(1);
		else {
			try {
				// The query carries the user id and the code of the current language.
				str_my_points = webservice
						.getmypoint(urls.base_url
								+ "index.php?op=getMyPoints&id="
								+ share.id
								+ "&lancode="
								+ language.lang_code[language.language]);
				handler.sendEmptyMessage(0);
			} catch (Exception e) {
				e.printStackTrace();
				handler.sendEmptyMessage(1);
			}
		}

	}

	public boolean isNetworkConnected() {
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();

		if (activeNetwork != null
				&& activeNetwork.getState() == NetworkInfo.State.CONNECTED)
			return true;
		return false;

	}

	public void parse_points() {
		linf = (LayoutInflater) getApplicationContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// This inflater, tied to the activity, is the one row uses.
		linf = LayoutInflater.from(this);
		rr = (LinearLayout) findViewById(R.id.laymwpoint);
		// Clearing first means a second parse replaces the list instead of adding to it.
		rr.removeAllViews();
		try {
			char[] tempArray;
			StringBuilder properString = new StringBuilder("");
			tempArray = str_my_points.toCharArray();
			int len = tempArray.length;
			for (int i = 0; i < len; ++i) {
				if (((int) tempArray[i]) < 65000)
					properString.append(tempArray[i]);
			}

			JSONObject jo = new JSONObject(properString.toString());
			// Keys must match exactly, including the trailing space in "My Top Rank " and "Total
			// Points ".
			JSONArray ja = new JSONArray(jo.getString("My Top Rank "));
			((TextView) findViewById(R.id.txt_mytpoint)).setText(jo
					.getString("Total Points "));

			// Each entry needs date, points, from user name and Campaign name; a missing key
			// throws and ends the loop, leaving the rows already added. For example, three entries
			// give six children in rr: row, separator, row, separator, row, separator.
			for (int j = 0; j < ja.length(); j++) {

				JSONObject jj = new JSONObject(ja.get(j).toString());

				
				row(jj.getString("date"), jj.getString("points"),jj.getString("from user name"),jj.getString("Campaign name"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Depends on linf and rr having been set by parse_points, so it works only when called from
	 * there.
	 */
	private void row(String date, String points,String from,String Campaignname) {

		View v;
		v = linf.inflate(R.layout.mypointrow, null);

		try {

			((TextView) v.findViewById(R.id.txtDate)).setText(date);
			((TextView) v.findViewById(R.id.txtpoin)).setText(points);
			((TextView) v.findViewById(R.id.txtCampaignValue)).setText(Campaignname);
			((TextView) v.findViewById(R.id.txtfromvalue)).setText(from);
			
		} catch (Exception e) {

			e.printStackTrace();
		}

		v.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
			}
		});

		rr.addView(v);
		// Adds a full-width grey bar 1 px high after each row.
		LinearLayout seprator = new LinearLayout(this);
		seprator.setPadding(5, 0, 5, 0);
		seprator.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 1));
		seprator.setBackgroundColor(Color.parseColor("#b9b9b9"));
		rr.addView(seprator);
	}

	public void back(View v) {
		finish();
	}
}
