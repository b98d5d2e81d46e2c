/*
 * Lists the reviews of one campaign. onCreate reads the campaign id and related settings from the
 * intent extras, shows a progress dialog and starts run() on a worker thread. run() fetches the
 * list through webservice into the field row and then signals handler. On the UI thread, handler
 * parses the JSON, sets the approved-count label and adds one clickable row per entry through
 * fillrow(). Tapping a row or the add button starts a child activity inside the parent
 * flashreport_group_activity, passing values in a Bundle. The worker thread writes netflag, row
 * and bIsLoading, and the handler reads them.
 */
package com.pelveren;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;

import org.apache.http.util.ByteArrayBuffer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class flashreport extends ApplicationSessionActivity implements Runnable {
	String CampaignId;
	private Vibrator vibrator;
	AlertMessages message;
	LayoutInflater linf;
	Boolean bIsLoading;
	LinearLayout r;
	public ProgressDialog pd;
	/**
	 * Starts true and is set false by run() when there is no connection or the reply is empty.
	 * False makes the handler show the network message instead of parsing row.
	 */
	Boolean netflag = true;
	/**
	 * Holds the reply text from run(), or the word error when the fetch failed. The handler parses
	 * it only while netflag is true.
	 */
	String row;
	String max_picture_size_kb = "";
	String hashtag_flash_reports;
	String product = "";
	String product_landingpage;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		super.setOnSessionStartedListener(new SessionStartedListener() {

			@Override
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(flashreport.this);
			}
		});
		super.setOnSessionStoppedListener(new SessionStoppedListener() {

			@Override
			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(flashreport.this);
			}
		});
		this.setContentView(R.layout.viewflashreport);
		// Both message and pd (below) are attached to the parent activity rather than to this one.
		message = new AlertMessages(this.getParent());
		((TextView) findViewById(R.id.title_vflashre)).setText(language.reviews[language.language]);
		Bundle b1 = new Bundle();
		if (b1 != null) {
			try {
				b1 = getIntent().getExtras();
				// Reads the extra under the key campainingid. If the intent has no extras,
				// getExtras() returns null and the catch leaves CampaignId and the other fields as
				// they were.
				CampaignId = b1.getString("campainingid");
				max_picture_size_kb = b1.getString("max_picture_size_kb");
				hashtag_flash_reports = b1.getString("hashtag_flash_reports");
				product = b1.getString("product");
				product_landingpage = b1.getString("product_landingpage");

				System.out.println("campainingid ::::" + CampaignId);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		bIsLoading = false;
		linf = (LayoutInflater) getApplicationContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		linf = LayoutInflater.from(this);

		r = (LinearLayout) findViewById(R.id.compaingrow);
		Typeface tf = Typeface.createFromAsset(getAssets(), "antquab.ttf");
		((TextView) findViewById(R.id.txt_btn_save_flash))
				.setText(language.btn_add[language.language]);
		((TextView) findViewById(R.id.txt_btn_save_flash)).setTypeface(tf);
		((TextView) findViewById(R.id.txt_btn_save_flash)).setVisibility(View.GONE);
		// Shown before the worker starts so that the handler has a dialog to dismiss. The last
		// argument makes it cancelable.
		pd = ProgressDialog.show(this.getParent(), "",
				language.progress_loading[language.language], true, true);
		// run() executes on this new thread. Any view changes wait for the handler message.
		Thread thread = new Thread(this);
		thread.start();

		String csCurrentDevicelanguage = (String) getResources()
				.getConfiguration().locale.getDisplayName();

		System.out.println("LLLLLLLLLLLLLL  " + csCurrentDevicelanguage);
	}

	/**
	 * The cast requires this activity to be hosted by flashreport_group_activity; any other parent
	 * throws ClassCastException.
	 */
	public void back(View v) {
		flashreport_group_activity tabActivity = (flashreport_group_activity) getParent();
		tabActivity.onBackPressed();
	}

	/**
	 * Opens the add-review screen as a child of the group. It forwards the campaign settings read
	 * in onCreate and fixes is_email to No.
	 */
	public void addflashreport(View v) {
		Bundle b = new Bundle();
		b.putString("CampaignId", CampaignId);
		b.putString("max_picture_size_kb", max_picture_size_kb);
		b.putString("is_email", "No");
		b.putString("hashtag_flash_reports", hashtag_flash_reports);
		b.putString("product", product);
		b.putString("product_landingpage", product_landingpage);
		Intent intent_flash_report_add = new Intent(this, flashreportadd.class);
		intent_flash_report_add.putExtras(b);
		flashreport_group_activity parentActivity = (flashreport_group_activity) this
				.getParent();
		parentActivity.startChildActivity("flash_report_add",
				intent_flash_report_add);

	}

	/**
	 * Runs on the UI thread after run() finishes. pd is dismissed only if run() set
	 * bIsLoading.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// dismiss the progressdialog
			if (bIsLoading) {
				bIsLoading = false;
				pd.dismiss();
			} else {
				Log.d("dismissing", "but not loading");
			}
			StringBuilder properString = null;
			// When netflag is true, row is parsed. Any parse or view failure goes to the catch,
			// which reads Message from the same text and shows the server's own message.
			if (netflag == true) {
				try {

					JSONObject jo;
					properString = new StringBuilder("");

					// Characters with code 65000 or higher are dropped before parsing. For
					// example, a leading U+FEFF (65279) is removed, while ordinary letters and
					// accents below 65000 are kept.
					char[] utf8 = row.toCharArray();
					for (int i = 0; i < utf8.length; i++) {
						if ((int) utf8[i] < 65000) {
							properString.append(utf8[i]);
						} else {
							continue;
						}
					}
					Log.e("PELVEREN FlashReport-Review VIEWRESPONSE",
							properString.toString());

					jo = new JSONObject(properString.toString());

					// Message holds the entries as a JSON array string. If it is not an array,
					// JSONArray throws and the catch shows Message as plain text instead.
					JSONArray ja = new JSONArray(jo.getString("Message"));

					if (share.isReviewCompain) {
						String csApprovedCount = jo
								.getString("reviews_approved");
						// Empty counts become 0 so that the comparison below still works when the
						// server leaves them blank.
						if (csApprovedCount.equalsIgnoreCase("")) {
							csApprovedCount = "0";
						}
						String csTotalFlashCount = jo
								.getString("reviews_promised");

						if (csTotalFlashCount.equalsIgnoreCase("")) {
							csTotalFlashCount = "0";
						}

						// Counts are compared as strings. Approved 3 and promised 5 show "3", the
						// out_of text, "5", then the reviews and approved texts. Approved 5 and
						// promised 5 hide the label.
						if (csApprovedCount.equals(csTotalFlashCount)) {
							((TextView) findViewById(R.id.counterlabel))
									.setVisibility(View.GONE);
						} else {
							((TextView) findViewById(R.id.counterlabel))
									.setVisibility(View.VISIBLE);

							((TextView) findViewById(R.id.counterlabel))
									.setText(csApprovedCount
											+ " "
											+ (language.out_of[language.language])
											+ " "
											+ csTotalFlashCount
											+ " "
											+ (language.reviews[language.language])
											+ " "
											+ (language.txt_approved[language.language]));
						}

					} else {
						((TextView) findViewById(R.id.counterlabel))
								.setVisibility(View.GONE);
					}

					// Each element is parsed again from its string form for every field. s1 keeps
					// the whole element as text so the detail screen receives it unchanged.
					for (int i = 0; i < ja.length(); i++) {
						String type = new JSONObject(ja.getString(i))
								.getString("type");
						String title = new JSONObject(ja.getString(i))
								.getString("title");
						String date = new JSONObject(ja.getString(i))
								.getString("date");
						String s1 = ja.get(i).toString();
						String file = new JSONObject(ja.getString(i))
								.getString("files");
						String review_verified = new JSONObject(
								ja.getString(i))
								.getString("review_verified");
						String flash_report_id = new JSONObject(
								ja.getString(i))
								.getString("id");
						String flash_key = new JSONObject(
								ja.getString(i))
										.getString("key");
						fillrow(type, title, date, s1, file, review_verified,
								flash_report_id, flash_key);
					}

				} catch (Exception e) {

					e.printStackTrace();
					JSONObject json_data;
					try {
						// The fallback parses the same filtered text. If that also fails, the user
						// sees nothing beyond the dismissed progress dialog.
						json_data = new JSONObject(properString.toString());
						String message1 = json_data.getString("Message");
						message.showCutomMessage(message1);
					} catch (JSONException e1) {

						e1.printStackTrace();
					}

				}
			} else {
				// Reached both when there was no connection and when run() got an empty or missing
				// reply.
				message.showCutomMessage(language.txt_network_msg[language.language]);

			}

		}
	};

	/**
	 * Builds one list row and appends it to r, followed by a one-pixel gray separator, in call
	 * order. Title, type and date are URL-decoded twice, so a doubly encoded value such as %2520
	 * becomes %20 and then a space.
	 */
	public void fillrow(String type, String title, String date,
			final String s1, String file, final String review_verified,
			final String flash_report_id, String flash_key) {

		// --inflate the row layout
		View v = linf.inflate(R.layout.flashreport_row, null);
		// --get the textview from that layout and set text
		((TextView) v.findViewById(R.id.txt_flashtitle)).setText(URLDecoder
				.decode(URLDecoder.decode(title)).trim());
		// Entries whose key is pelveren_reviews show the translated label instead of the server's
		// type text.
		if (flash_key.equalsIgnoreCase("pelveren_reviews")) {
			((TextView) v.findViewById(R.id.txt_flashtype))
					.setText(language.txt_pelveren_reviews[language.language]);
		} else {

			((TextView) v.findViewById(R.id.txt_flashtype)).setText(URLDecoder
					.decode(URLDecoder.decode(type)).trim());

		}
		((TextView) v.findViewById(R.id.txt_flashdate)).setText(URLDecoder
				.decode(URLDecoder.decode(date)).trim());
		// The attachment icon stays visible only when the files text contains '['. An empty files
		// value therefore hides it.
		if (!file.contains("[")) {
			((ImageView) v.findViewById(R.id.ImageView01))
					.setVisibility(View.INVISIBLE);
		}
		System.out.println("Type :::" + title.trim());
		// The listener captures the final parameters, so each row opens the detail screen with its
		// own id, raw JSON and verification flag.
		v.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Bundle b = new Bundle();

				b.putString("flash_report_id", flash_report_id);
				b.putString("row", s1);
				b.putString("is_email", "No");
				b.putString("review_verified",
						review_verified);

				Intent intent_flash_report_detail = new Intent(
						flashreport.this,
						flashreportdetails.class);
				intent_flash_report_detail.putExtras(b);
				flashreport_group_activity parentActivity = (flashreport_group_activity) flashreport.this
						.getParent();
				parentActivity.startChildActivity("flash_report_detail",
						intent_flash_report_detail);

			}
		});

		v.setBackgroundResource(R.drawable.back123);
		r.addView(v);
		// --add seprator--
		LinearLayout seprator = new LinearLayout(this);
		// FILL_PARENT width and a height of 1 pixel make this a thin horizontal line between rows.
		seprator.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 1));
		seprator.setBackgroundColor(Color.parseColor("#b9b9b9"));
		seprator.setPadding(5, 0, 5, 0);

		r.addView(seprator);
	}

	/**
	 * Reads the whole response one byte at a time into a growable buffer, then decodes it as a
	 * bitmap. On IOException it logs and returns null. BitmapFactory also returns null for data it
	 * cannot decode.
	 */
	public Bitmap DownloadFromUrl(String imageURL) { // this is the downloader
														// method
		Bitmap bm = null;
		try {
			URL url = new URL(imageURL);
			URLConnection ucon = url.openConnection();

			InputStream is = ucon.getInputStream();
			BufferedInputStream bis = new BufferedInputStream(is);

			ByteArrayBuffer baf = new ByteArrayBuffer(50);
			int current = 0;
			while ((current = bis.read()) != -1) {
				baf.append((byte) current);
			}

			bm = BitmapFactory.decodeByteArray(baf.toByteArray(), 0,
					baf.toByteArray().length);

		} catch (IOException e) {
			Log.d("ImageManager", "Error: " + e);
		}
		return bm;
	}

	/**
	 * Runs on the worker thread. Every path sends exactly one handler message and sets bIsLoading
	 * before sending it, so handleMessage dismisses pd.
	 */
	public void run() {
		if (!isNetworkConnected()) {
			bIsLoading = true;
			handler.sendEmptyMessage(1);
			netflag = false;
		} else {
			String res;
			// A missing or empty response is treated as a failed fetch, so the request is not
			// repeated.
			bIsLoading = true;
			res = webservice.getviewflashreport(CampaignId, share.id);
			res = (res == null || res.trim().equals("")) ? "error" : res.trim();
			System.out.println("Res = " + res);
			// On failure, row is still set to error, but netflag false keeps the handler from
			// parsing it.
			if (!res.equals("error")) {
				row = res;
			} else {
				netflag = false;
				Log.d("error", "error");
				row = "error";
			}
			// send message to handler in order to stop progressbar
			handler.sendEmptyMessage(0);

		}

	}

	/**
	 * Returns true only when an active network exists and its state is CONNECTED. A network that
	 * is absent or still connecting counts as offline.
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		if (activeNetwork != null
				&& activeNetwork.getState() == NetworkInfo.State.CONNECTED) {
			return true;
		} else
			return false;

	}
}
