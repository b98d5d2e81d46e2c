/*
 * Fetches the member's rank and the rank toppers on a worker thread. Back on the main thread, the
 * handler fills the member's own row and one inflated row per topper. run() stores the body in res
 * before it sends the message, so parse_rank reads res only after the fetch ends.
 */
package com.pelveren;

import org.json.JSONArray;
import org.json.JSONObject;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/*
 * The Top Ranking tab of the points tab bar: the member's own rank and the rank toppers, from
 * index.php?op=getMyTopRank.
 */
public class top_ranking extends ApplicationSessionActivity implements Runnable {
	ProgressDialog pd;
	String res = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setOnSessionStartedListener(new SessionStartedListener() {
			@Override
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(top_ranking.this);
			}
		});
		setOnSessionStoppedListener(new SessionStoppedListener() {
			@Override
			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(top_ranking.this);
			}
		});
		setContentView(R.layout.top_ranking);
		((TextView) findViewById(R.id.title_mystart)).setText(language.txt_topranking[language.language]);
		// The dialog is shown on getParent(), the tab bar hosting this screen. It can be
		// cancelled, but that does not stop the fetch.
		pd = ProgressDialog.show(getParent(), "", language.progress_loading[language.language], true, true);
		new Thread(this).start();
	}

	public void run() {
		try {
			res = webservice.gettopranking(urls.base_url + "index.php?op=getMyTopRank&id=" + share.id);
			// Message 0 is sent even when the call returns "error". That text then fails to parse
			// in parse_rank, which leaves the list empty.
			handler.sendEmptyMessage(0);
		} catch (Exception e) {
			e.printStackTrace();
			handler.sendEmptyMessage(1);
		}
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			pd.dismiss();
			if (msg.what == 0)
				parse_rank();
		}
	};

	void parse_rank() {
		LinearLayout rows = (LinearLayout) findViewById(R.id.laytoprank);
		rows.removeAllViews();
		try {
			JSONObject jo = new JSONObject(res.trim());
			// Both keys end with a space, and each value is a JSON array held as a string, so it
			// is parsed a second time. The first element is the member's own entry.
			JSONObject mine = new JSONArray(jo.getString("My Points ")).getJSONObject(0);
			((TextView) findViewById(R.id.txt_mrank)).setText(mine.getString("Rank"));
			((TextView) findViewById(R.id.txt_mname)).setText(mine.getString("User Name"));
			((TextView) findViewById(R.id.txt_mpoint)).setText(mine.getString("Total Points"));
			JSONArray toppers = new JSONArray(jo.getString("Rank Toppers "));
			for (int j = 0; j < toppers.length(); j++) {
				JSONObject topper = toppers.getJSONObject(j);
				View v = getLayoutInflater().inflate(R.layout.row_topranking, null);
				((TextView) v.findViewById(R.id.txt_a1a)).setText(topper.getString("Rank"));
				((TextView) v.findViewById(R.id.txt_a2a)).setText(topper.getString("User Name"));
				((TextView) v.findViewById(R.id.txt_a3a)).setText(topper.getString("Total Points"));
				rows.addView(v);
			}
		} catch (Exception e) {
			// On a parse error, the fields and rows already filled stay on screen, and nothing is
			// reported to the member.
			e.printStackTrace();
		}
	}
}
