/*
 * Collects a flash report or product review, or an email when is_email is not "No", with up to
 * five attachments, and posts it as a multipart request to the server. onCreate reads the campaign
 * extras and shapes the form. In report mode it then calls populateList, whose worker thread
 * fetches the report types and hands them to handler2; handler2 fills the type spinner and
 * switches the review controls on or off. The submit button runs mandatoryCheckOk, the upload rule
 * and validAttachsize, then starts this activity's run on a new thread; run calls getresponce, and
 * handler turns the reply into a dialog that leads to shareOnFacebook, shareOnTwitter or finish.
 * Attachment paths, the slot flags f1 to f5, the user id and isReviewCompain live in static fields
 * of share and are shared with the picker activities.
 */
package com.pelveren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RatingBar.OnRatingBarChangeListener;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.Twitter_code.Twitt_Sharing;
import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.BaseDialogListener;
import com.facebook.android.BaseRequestListener;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.Facebook.DialogListener;
import com.facebook.android.FacebookError;
import com.facebook.android.SessionEvents;
import com.facebook.android.SessionEvents.AuthListener;
import com.facebook.android.SessionEvents.LogoutListener;
import com.facebook.android.SessionStore;
import com.facebook.android.Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Runnable so the submit button can start new Thread(this); run then does the upload
 * off the UI thread and reports back through handler.
 */
public class flashreportadd extends ApplicationSessionActivity implements Runnable {

	/**
	 * Set by the Yes and No radio buttons and reset to true in onCreate. getresponce sends it as
	 * review_recommend "Y" or "N", and only for review types.
	 */
	boolean isCompaignRecommended; 
	/**
	 * Follows the selected report type, true for pelveren_reviews. This is separate from
	 * share.isReviewCompain, which is read but not set here.
	 */
	boolean isReviewCompaign;
	/**
	 * Holds whether SessionStore.restore found a stored Facebook session when onCreate ran.
	 */
	boolean isSession;
	
	private AsyncFacebookRunner mAsyncRunner;
	Facebook facebook;

	/**
	 * Passed to facebook.authorize in FacebookOperation.onPostExecute when no valid stored session
	 * exists.
	 */
	private static final String[] PERMISSIONS = new String[] { "publish_stream", "read_stream", "offline_access" };
	/**
	 * Filled by shareOnFacebook from the preferences. onCreate declares locals with the same
	 * names, so its reads do not touch these fields.
	 */
	String access_token = "";
	long expires;
	boolean logout = false;
	/**
	 * Trimmed server reply, written by the worker thread in run and read by handler on the UI
	 * thread. The SUCCESS message is sent only after the assignment.
	 */
	String res;
	/**
	 * Campaign id from the intent extras. It goes into the type-list URL in populateList and into
	 * the campaign_id upload field.
	 */
	String CampaignId;

	/**
	 * Size limit in kilobytes, kept as text. validAttachsize and the size error message pass it to
	 * Integer.parseInt, so it must hold a plain integer.
	 */
	String max_picture_size_kb = "";
	/**
	 * "No" selects the report form and any other value the email form in onCreate. Some checks
	 * compare with "No" and others with "Yes", so only those two values give the same mode
	 * everywhere.
	 */
	String isEmail;

	/**
	 * Appended to the tweet text in shareOnTwitter. product and product_landingpage go into the
	 * Facebook message built in updateStatus.
	 */
	String hashtag_flash_reports;
	String product;
	String product_landingpage = "";

	private RatingBar ratingBar;

	/**
	 * Key of the selected report type, not its label, because every spinner handler overwrites the
	 * label with key1 at the same position. Sent as the type field.
	 */
	String type;
	/**
	 * Position selected in the type spinner. It indexes mandotary_upload on submit and
	 * flashReportsArray in handler2, so it only holds meaning while those lists match the spinner.
	 */
	int in = 0;
	/**
	 * Position in reviewSiteArray of the chosen review site. Position 0 is the select placeholder
	 * whenever the list is built.
	 */
	int siteInt = 0;
	String status_socialm = "N"; // "Y" when ticked, "N" otherwise
	String status_publish = "N"; // same case as above variable.
	/**
	 * Becomes "Y" in getresponce when the Facebook or Twitter tick is on at submit time.
	 */
	String allow_update_soc_media = "N";
	/**
	 * Each slot holds "image", "video" or "". showfiletype2 sets it, getresponce sends it as
	 * file_typeN, and validAttachsize adds its length to the size estimate.
	 */
	String filetype1 = "";
	String filetype2 = "";
	String filetype3 = "";
	String filetype4 = "";
	String filetype5 = "";

	EditText edtheadline;
	EditText edtcontent;
	EditText edtlimk;
	Spinner siteSpinner;
	/**
	 * Display text of the chosen review site. mandatoryCheckOk and getresponce compare it with the
	 * localized other and select strings, so it must come from reviewSiteArray's names.
	 */
	String sitetype;
	
	private static EditText myEditText;
	JSONArray jarr;
	/**
	 * name1, key1, check1, mandotary_upload and flashReportsArray are parallel: after
	 * populateList, index i in each describes the same report type, which is row i of the type
	 * spinner.
	 */
	ArrayList<String> name1 = new ArrayList<String>();
	/**
	 * Rebuilt by handler2 for review types: a select placeholder with id "-2", the server's sites,
	 * then an other entry with id "-1".
	 */
	ArrayList<ReviewSiteDataClass> reviewSiteArray = new ArrayList<ReviewSiteDataClass>();
	ArrayList<String> key1 = new ArrayList<String>();
	ArrayList<String> check1 = new ArrayList<String>();
	ArrayList<String> mandotary_upload = new ArrayList<String>();
	ArrayList<JSONObject> flashReportsArray = new ArrayList<JSONObject>();

	/**
	 * Type spinner. It is looked up inside populateList's thread, so it stays null until that
	 * thread has run.
	 */
	Spinner sp;
	
	ImageButton facebook_btn;
	ImageButton twitter_btn;

	/**
	 * alert is reused by the file-kind and review-site dialogs; alert2 belongs to the
	 * browse-or-capture dialog.
	 */
	AlertDialog alert;
	AlertDialog alert2;

	/**
	 * Joined after urls.base_url, with the campaign id, lang_code and pelveren_id appended, in
	 * populateList.
	 */
	String url1 = "registerUser.php?op=getFlashType&campaign_id=";

	/**
	 * bAllowOnWeb is the publish-on-web tick and is set true once the type list loads.
	 * bFacebooAccepted comes from the facebook_accepted preference and gates the Facebook tick.
	 */
	boolean bAllowOnWeb, bFacebook, bFacebooAccepted, bTwitter;
	SharedPreferences mPrefs;
	/**
	 * Reset to false in populateList; status_socialm becomes "Y" in getresponce only when this is
	 * true.
	 */
	boolean chk1;

	AlertMessages message;

	/**
	 * Shown just before the upload thread starts; handler dismisses it as its first step for every
	 * message.
	 */
	public ProgressDialog pd;
	static boolean isReviewSiteOther;
	/**
	 * Builds the form. It reads the campaign extras and resets the shared attachment slots. It
	 * then shows or hides controls by isEmail and share.isReviewCompain, and wires the submit,
	 * file, tick and radio listeners. In report mode it also restores the stored Facebook token
	 * and starts the report-type fetch.
	 */
	public void onCreate(Bundle savedInstanceState) {

		
		super.onCreate(savedInstanceState);
		
			
		// Both session callbacks forward to Utils so the app is told when it enters the foreground
		// or the background.
		setOnSessionStartedListener(new SessionStartedListener() {
	         public void onSessionStarted() {
	             Log.e("ApplicationSession", "Starting session.");

	             Utils.applicationWillEnterForeground(flashreportadd.this);
	         }
	     });
			
			setOnSessionStoppedListener(new SessionStoppedListener() {

		            public void onSessionStopped() {
		            	Log.e("ApplicationSession", "Stopping session.");
		                Utils.applicationdidenterbackground(flashreportadd.this);
		            }
		        });

		
		// Inflated through the parent activity's inflater. Dialogs and the progress dialog below
		// also take getParent() as their context, so this screen expects a parent activity.
		LayoutInflater inflater = LayoutInflater.from(getParent());
		View viewToLoad = inflater.inflate(R.layout.flashreportadd, null);
		setContentView(viewToLoad);

		// hidden soft keyboard on activity launch

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// The rating listener does nothing; the rating is read directly in mandatoryCheckOk and
		// getresponce.
		ratingBar = (RatingBar) findViewById(R.id.ratingBar);
		
		TextView txtreviewsite = (TextView) findViewById(R.id.txtreviewsite);
		txtreviewsite.setText(language.txt_review_site[language.language]);
		
		TextView txtotherreviewsite = (TextView) findViewById(R.id.txtotherreviewsite);
		txtotherreviewsite.setText(language.txt_other_review_site[language.language]);
		
		TextView txtusername = (TextView) findViewById(R.id.txtusername);
		txtusername.setText(language.txt_review_username[language.language]);
		
		TextView txtrecommend = (TextView) findViewById(R.id.txtrecommend);
		txtrecommend.setText(language.txt_recommend[language.language]);
		
		TextView txtrating = (TextView) findViewById(R.id.txtrating);
		txtrating.setText(language.txt_ratting[language.language]);

		ratingBar.setOnRatingBarChangeListener(new OnRatingBarChangeListener() {

			@Override
			public void onRatingChanged(RatingBar ratingBar, float rating,
					boolean fromUser) {
			}
		});
		
		Bundle extras = new Bundle();
		extras = null;

		if (extras != null) {

		} else {
			// Any exception while reading the extras, such as a missing bundle, is only printed
			// and leaves these fields null. isEmail is then compared with equalsIgnoreCase, so
			// is_email must be supplied.
			try {
				Bundle b1 = getIntent().getExtras();

				CampaignId = b1.getString("CampaignId");
				max_picture_size_kb = b1.getString("max_picture_size_kb");
				System.out.println("Max Size" + max_picture_size_kb);
				isEmail = b1.getString("is_email");
				hashtag_flash_reports = b1
						.getString("hashtag_flash_reports");
				product = b1.getString("product");
				product_landingpage = b1
						.getString("product_landingpage");

				System.out.println("campainingid ::::" + CampaignId);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		twitter_btn = (ImageButton) findViewById(R.id.btn_tick_twitter);
		facebook_btn = (ImageButton) findViewById(R.id.btn_tick_facebook);

		message = new AlertMessages(getParent());

		// Clears the shared attachment slots so files picked on an earlier screen are not counted
		// by validAttachsize or uploaded by getresponce.
		share.path1 = "";
		share.path2 = "";
		share.path3 = "";
		share.path4 = "";
		share.path5 = "";
		
		isReviewSiteOther = false;
		
		// review_recommend is therefore "Y" unless the No radio is tapped.
		isCompaignRecommended = true; //DEFAULT YES
		
		// The font is applied to the submit button label further down.
		Typeface tf = Typeface.createFromAsset(getAssets(), "antquab.ttf");
		
		

		// For a review campaign the publish row and attachment slots 4 and 5 are hidden; otherwise
		// the mandatory markers are shown. handler2 sets these views again whenever a report type
		// is selected.
		if (share.isReviewCompain)
		{
			((LinearLayout) findViewById(R.id.layout_publish_web)).setVisibility(View.GONE);
			((LinearLayout) findViewById(R.id.layout_t4Choosefile)).setVisibility(View.GONE);
			((LinearLayout) findViewById(R.id.layout_t5Choosefile)).setVisibility(View.GONE);
		}
		else
		{
			((ImageView) findViewById(R.id.spntypemandatory)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.edtheadlinemandatory)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.edtcontentmandatory)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.ratingBarmandatory)).setVisibility(View.VISIBLE);			
		}
		
		// "No" builds the report form with labels and Facebook setup. The else branch turns the
		// screen into an email composer by hiding the type spinner, link, publish tick, social
		// rows and every review row.
		if (isEmail.equalsIgnoreCase("No")) {

			if (isEmail.equalsIgnoreCase("No")) {

				((TextView) findViewById(R.id.title_vfd)).setText(language.Addreview_ttl[language.language]);
				((TextView) findViewById(R.id.txtname1))
						.setText(language.txt_type_flash[language.language]);

				((TextView) findViewById(R.id.txtname7))
						.setText(language.txt_publsh_flash[language.language]);

				((TextView) findViewById(R.id.add_btn_flash))
						.setText(language.btn_submit[language.language]);
				((TextView) findViewById(R.id.txt_facebook))
						.setText(language.txt_share_facebook[language.language]);
				((TextView) findViewById(R.id.txt_twitter))
						.setText(language.txt_share_Twitter[language.language]);
			}

			
		// Restores any saved Facebook session and registers listeners whose callbacks are empty.
		facebook = new Facebook();
		isSession = SessionStore.restore(facebook, this);
		SessionEvents.addAuthListener(new SampleAuthListener());
		SessionEvents.addLogoutListener(new SampleLogoutListener());

			// bFacebooAccepted decides whether tapping the Facebook tick toggles it or shows an
			// error message.
			mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
			bFacebooAccepted = mPrefs.getBoolean("facebook_accepted", false);
		
		System.out.println("Load Facebook flash report added");
		
		// Locals that shadow the fields of the same names. A stored token or expiry is applied to
		// the Facebook object only when present.
		String access_token = mPrefs.getString("access_token", null);
		long expires = mPrefs.getLong("access_expires", 0);
		if (access_token != null) {
			facebook.setAccessToken(access_token);
		}
		if (expires != 0) {
			facebook.setAccessExpires(expires);
		}
		
	}
	else
	{
			

			((LinearLayout) findViewById(R.id.layout_publish_web)).setVisibility(View.GONE);
			((LinearLayout) findViewById(R.id.layout_facebook)).setVisibility(View.GONE);
			((LinearLayout) findViewById(R.id.layout_twitter)).setVisibility(View.GONE);
			((ImageView) findViewById(R.id.spntypemandatory)).setVisibility(View.GONE);
			((ImageView) findViewById(R.id.edtheadlinemandatory)).setVisibility(View.GONE);
			((ImageView) findViewById(R.id.edtcontentmandatory)).setVisibility(View.GONE);
			((ImageView) findViewById(R.id.ratingBarmandatory)).setVisibility(View.GONE);

			((TextView) findViewById(R.id.title_vfd)).setText(language.ComposeEmail_ttl[language.language]);
			((TextView) findViewById(R.id.txtname1)).setVisibility(View.GONE);
			((TextView) findViewById(R.id.txtname4)).setVisibility(View.GONE);
			((TextView) findViewById(R.id.txtname7)).setVisibility(View.GONE);
			((Spinner) findViewById(R.id.spntype)).setVisibility(View.GONE);
			((ImageButton) findViewById(R.id.btn_tick2))
					.setVisibility(View.GONE);
			((TextView) findViewById(R.id.edtlimk)).setVisibility(View.GONE);
			((TextView) findViewById(R.id.add_btn_flash))
					.setText(language.btn_send[language.language]);
			
			((LinearLayout) findViewById(R.id.ratinglayout)).setVisibility(View.GONE);
		
			((LinearLayout) findViewById(R.id.reviewsitelayout)).setVisibility(View.GONE);
			
			((LinearLayout) findViewById(R.id.reviewsiteusernamelayout)).setVisibility(View.GONE);
			
			((LinearLayout) findViewById(R.id.recommendlayout)).setVisibility(View.GONE);
			

		}
		 // The free-text field for an "other" review site. mandatoryCheckOk and getresponce look
		 // the same view up again by id.
		 myEditText = (EditText) findViewById(R.id.edtreviewtext);
		 
		 
		  // Each radio only sets isCompaignRecommended; the value is read when the review is
		  // submitted.
		  RadioButton smsBtn = (RadioButton)findViewById(R.id.recommendReviewCompaignYes);
		  	smsBtn.setText(language.yes[language.language]);
		  	smsBtn.setOnClickListener(new View.OnClickListener() {
		   @Override
		   public void onClick(View v) {
		    isCompaignRecommended = true;

		   }
		  });
		  
		  RadioButton emailBtn = (RadioButton)findViewById(R.id.recommendReviewCompaignNo);
		    emailBtn.setText(language.no[language.language]);
		  emailBtn.setOnClickListener(new View.OnClickListener() {
		   @Override
		   public void onClick(View v) {
		    isCompaignRecommended = false;

		   }
		  });

		((TextView) findViewById(R.id.add_btn_flash))
				.setTypeface(tf);

		((TextView) findViewById(R.id.txtname3))
				.setText(language.txt_content_flash[language.language]);
		
		((TextView) findViewById(R.id.txtname2))
				.setText(language.txt_head_flash[language.language]);
		
		((TextView) findViewById(R.id.txtname4))
				.setText(language.txt_link_flash[language.language]);
		
		((TextView) findViewById(R.id.txtname5))
				.setText(language.txt_file_flash[language.language]);
		
		((Button) findViewById(R.id.btnfile1)).setText(language.choseIfile[language.language]);
		((Button) findViewById(R.id.btnfile2)).setText(language.choseIfile[language.language]);
		((Button) findViewById(R.id.btnfile3)).setText(language.choseIfile[language.language]);
		((Button) findViewById(R.id.btnfile4)).setText(language.choseIfile[language.language]);
		((Button) findViewById(R.id.btnfile5)).setText(language.choseIfile[language.language]);
		
		((TextView) findViewById(R.id.t1)).setText(language.txt_file_flash[language.language] + " 1");
		((TextView) findViewById(R.id.t2)).setText(language.txt_file_flash[language.language] + " 2");
		((TextView) findViewById(R.id.t3)).setText(language.txt_file_flash[language.language] + " 3");
		((TextView) findViewById(R.id.t4)).setText(language.txt_file_flash[language.language] + " 4");
		((TextView) findViewById(R.id.t5)).setText(language.txt_file_flash[language.language] + " 5");
		
		

		edtheadline = (EditText) findViewById(R.id.edtheadline);		
		edtcontent = (EditText) findViewById(R.id.edtcontent);
		edtlimk = (EditText) findViewById(R.id.edtlimk);
		
		Intent i;

		i = new Intent(android.content.Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
		
		// Only report mode loads the type list. In email mode the parallel lists stay empty and in
		// stays 0.
		if (isEmail.equalsIgnoreCase("No")) {
			populateList();
		}

	
		
		RelativeLayout ib = (RelativeLayout) findViewById(R.id.btnaddflash);

		ib.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				//VALIDATE THE MANDATORY THINGS
				if (mandatoryCheckOk()) {
					
					Log.d("", "test 1");

				
					/* Check Required to submit */

					if (isEmail.equalsIgnoreCase("No") && in >= mandotary_upload.size()) {
						return;
					}

					// Attachments are optional for email and for types whose mandotary_upload
					// entry is not "Y". Otherwise the branch below requires at least one file.
					if (!isEmail.equalsIgnoreCase("No")
							|| !mandotary_upload.get(in).equalsIgnoreCase("Y")) {
						
						if (validAttachsize(share.path1, share.path2,
								share.path3, share.path4, share.path5)) {
							
							Log.d("", "test 4");
							pd = ProgressDialog.show(getParent(), "",language.progress_saving[language.language], true, false);

							// Runs this activity's run method, which posts the form and reports
							// through handler.
							Thread thread = new Thread(flashreportadd.this);
							thread.start();
						} else {
							// The limit is shown divided by 1024 with integer division: "5120"
							// shows as 5 and "1000" as 0.
							int size = Integer.parseInt(max_picture_size_kb) / 1024;
							String errMsg = language.mandatory_attachSize[language.language]
									+ size
									+ language.mandatory_attachSize_remaing[language.language];
							message.showCutomMessage(errMsg);
						}
					} else {

						Log.d("", "test 2");
						// A type that requires an upload needs at least one of the five shared
						// paths to be non-empty before the size check.
						if (share.path1.equalsIgnoreCase("")
								&& share.path2.equalsIgnoreCase("")
								&& share.path3.equalsIgnoreCase("")
								&& share.path4.equalsIgnoreCase("")
								&& share.path5.equalsIgnoreCase("")) {
							message.showCutomMessage(language.mandatory_img[language.language]);
						} else {
							
							
							Log.d("", "test 3");

							if (validAttachsize(share.path1, share.path2,
									share.path3, share.path4, share.path5)) {
								pd = ProgressDialog.show(getParent(), "",
										language.progress_loading[language.language],
										true, false);
								Thread thread = new Thread(flashreportadd.this);
								thread.start();
							} else {
								int size = Integer.parseInt(max_picture_size_kb) / 1024;
								String errMsg = language.mandatory_attachSize[language.language]
										+ size
										+ language.mandatory_attachSize_remaing[language.language];
								message.showCutomMessage(errMsg);
							}
						}

					}

				}
				
			}
		});

		// Each file button marks exactly one of share.f1 to f5 before opening the dialogs, so
		// showfiletype2 knows which slot's label and file type to set.
		Button btnfile1 = (Button) findViewById(R.id.btnfile1);

		btnfile1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				share.f1 = true;
				share.f2 = false;
				share.f3 = false;
				share.f4 = false;
				share.f5 = false;
				showfiletype();

			}
		});

		Button btnfile2 = (Button) findViewById(R.id.btnfile2);

		btnfile2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				share.f1 = false;
				share.f2 = true;
				share.f3 = false;
				share.f4 = false;
				share.f5 = false;
				showfiletype();

			}
		});
		Button btnfile3 = (Button) findViewById(R.id.btnfile3);

		btnfile3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				share.f1 = false;
				share.f2 = false;
				share.f3 = true;
				share.f4 = false;
				share.f5 = false;
				showfiletype();

			}
		});

		Button btnfile4 = (Button) findViewById(R.id.btnfile4);

		btnfile4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				share.f1 = false;
				share.f2 = false;
				share.f3 = false;
				share.f4 = true;
				share.f5 = false;
				showfiletype();

			}
		});

		Button btnfile5 = (Button) findViewById(R.id.btnfile5);

		btnfile5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				share.f1 = false;
				share.f2 = false;
				share.f3 = false;
				share.f4 = false;
				share.f5 = true;
				showfiletype();

			}
		});

		// tick marks the off state and ticke_yes the on state; bAllowOnWeb becomes
		// allow_publish_web in getresponce.
		ImageButton ib2 = (ImageButton) findViewById(R.id.btn_tick2);
		ib2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (bAllowOnWeb) {
					((ImageButton) findViewById(R.id.btn_tick2))
							.setBackgroundResource(R.drawable.tick);
					bAllowOnWeb = false;
				} else {
					((ImageButton) findViewById(R.id.btn_tick2))
							.setBackgroundResource(R.drawable.ticke_yes);
					bAllowOnWeb = true;
				}
			}
		});

		// Until the facebook_accepted preference is true the tick only shows an error and
		// bFacebook stays as it is.
		facebook_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				if(!bFacebooAccepted)
				{
					message.showCutomMessage(language.facebook_flash_err_msg[language.language]);
				}
				else
				 {
					if (bFacebook) {
					   facebook_btn
								 .setBackgroundResource(R.drawable.tick);
					bFacebook = false;
				} else {
					   facebook_btn
								 .setBackgroundResource(R.drawable.ticke_yes);
					bFacebook = true;
				}
				}

				
			}
		});

		
		// bTwitter decides in showcustommsg and showFacebookSucceeed whether shareOnTwitter runs.
		twitter_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (bTwitter) {

					twitter_btn
							.setBackgroundResource(R.drawable.tick);
					bTwitter = false;
				} else {
					twitter_btn
							.setBackgroundResource(R.drawable.ticke_yes);
					bTwitter = true;
				}

			}
		});

	}

	/**
	 * Shows the first failing rule's message and returns false, or returns true when every rule
	 * passes; submit goes ahead only on true.
	 */
	public Boolean mandatoryCheckOk (){
		

		// The plain path requires only a headline. The review path also needs content, the word
		// pelveren, a rating and, depending on share.isReviewCompain, a site and link. sitetype is
		// set only in handler2 for the pelveren_reviews type, which is also the only place
		// isReviewCompaign becomes true.
		if(!isReviewCompaign){
			//VALIDATE FOR SIMPLE FLASHREPORT COMPAIGN
			if(edtheadline.getText().toString().equalsIgnoreCase("")){
				message.showCutomMessage(language.mwg_mandatory_head[language.language]);
				return false;
			}
		}else{
			//VALIDATE FOR REVIEW COMPAIGN
			if(edtheadline.getText().toString().equalsIgnoreCase("")){
				message.showCutomMessage(language.mwg_mandatory_head[language.language]);
				return false;
			}
			
			if(edtcontent.getText().toString().equalsIgnoreCase("")){
				message.showCutomMessage(language.mwg_product_review[language.language]);
				return false;
			}
			
			// contains is case-sensitive, so only "pelveren" or "Pelveren" satisfy it. "PELVEREN"
			// does not.
			if(!(edtcontent.getText().toString().contains("pelveren") || edtcontent.getText().toString().contains("Pelveren"))){
				message.showCutomMessage(language.mwg_mustcontain_buzzadoreview[language.language]);
				return false;
			}
			
			
			// The rating is cast to int, so half a star gives (int)0.5 = 0 and is rejected; one
			// star or more passes.
			if((int)ratingBar.getRating() == 0){
				message.showCutomMessage(language.select_ratting[language.language]);
				return false;
			}
			
			// Inside a review campaign a site is required, "other" also needs a typed name, and a
			// link is always required.
			if(share.isReviewCompain){ // CHECKING IF THIS IS SPECIFICALLY REVIEW CAMPAIGN
	   			  
				if(sitetype.equalsIgnoreCase(language.other[language.language])){
	       			  
	       			  EditText reviewSiteTxt = (EditText) findViewById( R.id.edtreviewtext);
	       			  
	       			  if(reviewSiteTxt.getText().toString().equalsIgnoreCase("")){
	       				  message.showCutomMessage(language.enter_review_sitename[language.language]);
	       				  return false;
	       			  }
	       		  }
		  		 else if(sitetype.equalsIgnoreCase(language.select[language.language])){
		  			 
		  			message.showCutomMessage(language.mwg_enter_review_sitename[language.language]);
					return false;
					
	       		  }
				
		  		 if(edtlimk.getText().toString().equalsIgnoreCase("")){
		  			 
		  			message.showCutomMessage(language.mwg_enter_link[language.language]);
					return false;
					
	       		  }
				
			}else if(sitetype.equalsIgnoreCase(language.select[language.language]) && !edtlimk.getText().toString().equalsIgnoreCase("")){
				message.showCutomMessage(language.enter_review_sitename[language.language]);
				return false;
			}else if(!sitetype.equalsIgnoreCase(language.select[language.language]) && edtlimk.getText().toString().equalsIgnoreCase("")){
				message.showCutomMessage(language.mwg_enter_link[language.language]);
				return false;
			}
			
			
		}

		return true;

		
	}
	
	public void fileclick1(View v) {

	}

	/**
	 * Same slot selection as the btnfile2 listener in onCreate; fileclick3 to fileclick5 follow
	 * the same pattern for their slots.
	 */
	public void fileclick2(View v) {

		share.f1 = false;
		share.f2 = true;
		share.f3 = false;
		share.f4 = false;
		share.f5 = false;
		showfiletype();

	}

	public void fileclick3(View v) {

		share.f1 = false;
		share.f2 = false;
		share.f3 = true;
		share.f4 = false;
		share.f5 = false;
		showfiletype();

	}

	public void fileclick4(View v) {

		share.f1 = false;
		share.f2 = false;
		share.f3 = false;
		share.f4 = true;
		share.f5 = false;
		showfiletype();

	}

	public void fileclick5(View v) {

		share.f1 = false;
		share.f2 = false;
		share.f3 = false;
		share.f4 = false;
		share.f5 = true;
		showfiletype();

	}

	/**
	 * Rebuilt on each showReviewURLtype call; its last entry is the localized other string that
	 * proceedToSetURLType compares with.
	 */
	final ArrayList<String> reviewUrlTypes = new ArrayList<String>();

	  
	 
	  /**
	   * The dialog preselects the first entry, but the tap handler is the only writer of
	   * indexReviewUrltype. Pressing OK without tapping therefore uses the previous choice, or 0
	   * on first use.
	   */
	  public void showReviewURLtype(){
			
			if(reviewUrlTypes.size() > 0){
				reviewUrlTypes.clear();
			}
			
			reviewUrlTypes.add("reviewurl 1");
			reviewUrlTypes.add("reviewurl 2");
			reviewUrlTypes.add("reviewurl 3");
			reviewUrlTypes.add("reviewurl 4");
			reviewUrlTypes.add(language.other[language.language]);
			
			AlertDialog.Builder builder = new AlertDialog.Builder(getParent());

			builder.setTitle("Select Review Site");
			
			
			builder.setPositiveButton("Ok",
					
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(
								DialogInterface dialog,
								int whichButton) {
							proceedToSetURLType();
						}
					});
			
			
			
			ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
			          this, android.R.layout.select_dialog_singlechoice, reviewUrlTypes);	
			
			
			builder.setSingleChoiceItems(dataAdapter,
					0, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int item) {

							indexReviewUrltype = item;

						}
					});
			
			alert = builder.create();

			alert.show();
			
		}
	 
	 /* Shows the free-text review site field only when "other" is picked */
	 public void proceedToSetURLType(){
		 
		 
	
		 // Both branches clear the field, so switching between sites never keeps an old typed
		 // name.
		 EditText reviewSiteTxt = (EditText) findViewById( R.id.edtreviewtext);
		
		 if(reviewUrlTypes.get(indexReviewUrltype).equalsIgnoreCase(language.other[language.language])){
			 reviewSiteTxt.setText("");
			 reviewSiteTxt.setVisibility(View.VISIBLE);
		 }else{
			 reviewSiteTxt.setText("");
			 reviewSiteTxt.setVisibility(View.GONE);
		 }
	 }
	 
	 /**
	  * Hides the soft keyboard attached to the given view's window.
	  */
	 public static void hideSoftKeyboard(Activity activity, View view) {
		    InputMethodManager imm = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
		    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
		}
	 
	/* Show Select the file type */

	final CharSequence[] fileKinds = { language.btn_image[language.language], language.btn_video[language.language] };

	/**
	 * Indices follow fileKinds: 0 is image and 1 is video.
	 */
	int indexfiletype = 0;
	/**
	 * Written by the review-site dialog and read by proceedToSetURLType.
	 */
	int indexReviewUrltype = 0;

	/**
	 * First of two dialogs. It stores the chosen kind in indexfiletype, and its OK button opens
	 * showfiletype2 for the slot marked in share.f1 to f5.
	 */
	public void showfiletype() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getParent());

		builder.setTitle(language.flashreport_sel_filetype[language.language]);

		builder.setPositiveButton("Ok",

		new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int whichButton) {

				showfiletype2();

			}
		});

		builder.setSingleChoiceItems(fileKinds, 0,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {

						indexfiletype = item;

					}
				});

		alert = builder.create();

		alert.show();

	}

	/* Choose whether the file is browsed or captured */
	final CharSequence[] fileSources = { language.browse_file[language.language],
			language.capture_file[language.language] };

	/**
	 * Indices follow fileSources: 0 is browse and 1 is capture.
	 */
	int indexfiletype2 = 0;

	/**
	 * Second dialog. OK combines indexfiletype2 (browse or capture) with indexfiletype (image or
	 * video) to pick one of four activities, then labels the marked slot.
	 */
	public void showfiletype2() {

		AlertDialog.Builder builder = new AlertDialog.Builder(getParent());

		builder.setTitle(language.flashreport_how_file[language.language]);

		builder.setPositiveButton("Ok",

		new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				// Browse image opens Take_Photo_gellary and browse video opens tale_video_gallery;
				// capture image opens Take_Photo and capture video opens take_video.
				if (indexfiletype2 == 0) {

					if (indexfiletype == 0) {

						// startActivity returns at once, so the label and filetype1 to filetype5
						// are set before anything is picked. onResume puts the label back when the
						// slot's path is still empty, while the filetype value stays.
						Intent in = new Intent(flashreportadd.this, Take_Photo_gellary.class);
						startActivity(in);

						System.out.println("Browse");
						if (share.f1) {
							filetype1 = "image";
							((Button) findViewById(R.id.btnfile1))
									.setText(language.btn_image[language.language]);
						} else if (share.f2) {
							filetype2 = "image";
							((Button) findViewById(R.id.btnfile2))
									.setText(language.btn_image[language.language]);

						} else if (share.f3) {
							filetype3 = "image";
							((Button) findViewById(R.id.btnfile3))
									.setText(language.btn_image[language.language]);

						} else if (share.f4) {
							filetype4 = "image";
							((Button) findViewById(R.id.btnfile4))
									.setText(language.btn_image[language.language]);

						} else if (share.f5) {
							filetype5 = "image";
							((Button) findViewById(R.id.btnfile5))
									.setText(language.btn_image[language.language]);

						}

					}

					if (indexfiletype == 1) {

						Intent j = new Intent(flashreportadd.this, tale_video_gallery.class);
						startActivity(j);
						System.out.println("Browse");
						if (share.f1) {
							filetype1 = "video";
							((Button) findViewById(R.id.btnfile1))
									.setText(language.btn_video[language.language]);
						} else if (share.f2) {

							filetype2 = "video";
							((Button) findViewById(R.id.btnfile2))
									.setText(language.btn_video[language.language]);

						} else if (share.f3) {

							filetype3 = "video";
							((Button) findViewById(R.id.btnfile3))
									.setText(language.btn_video[language.language]);

						} else if (share.f4) {
							filetype4 = "video";
							((Button) findViewById(R.id.btnfile4))
									.setText(language.btn_video[language.language]);
						} else if (share.f5) {
							filetype5 = "video";
							((Button) findViewById(R.id.btnfile5))
									.setText(language.btn_video[language.language]);

						}

					}

				}

				else {

					
					if (indexfiletype == 0) {
						System.out.println("Photo Capture");
						if (share.f1) {
							filetype1 = "image";
							((Button) findViewById(R.id.btnfile1))
									.setText(language.btn_image[language.language]);
						} else if (share.f2) {
							filetype2 = "image";
							((Button) findViewById(R.id.btnfile2))
									.setText(language.btn_image[language.language]);

						} else if (share.f3) {
							filetype3 = "image";
							((Button) findViewById(R.id.btnfile3))
									.setText(language.btn_image[language.language]);

						} else if (share.f4) {
							filetype4 = "image";
							((Button) findViewById(R.id.btnfile4))
									.setText(language.btn_image[language.language]);
						} else if (share.f5) {
							filetype5 = "image";
							((Button) findViewById(R.id.btnfile5))
									.setText(language.btn_image[language.language]);

						}
						Intent in = new Intent(flashreportadd.this,
								Take_Photo.class);
						startActivity(in);

					}

					if (indexfiletype == 1) {

						Intent j = new Intent(flashreportadd.this, take_video.class);
						startActivity(j);
						System.out.println("Video Capture");

						if (share.f1) {
							filetype1 = "video";
							((Button) findViewById(R.id.btnfile1))
									.setText(language.btn_video[language.language]);
						} else if (share.f2) {

							filetype2 = "video";
							((Button) findViewById(R.id.btnfile2))
									.setText(language.btn_video[language.language]);

						} else if (share.f3) {

							filetype3 = "video";
							((Button) findViewById(R.id.btnfile3))
									.setText(language.btn_video[language.language]);

						} else if (share.f4) {
							filetype4 = "video";
							((Button) findViewById(R.id.btnfile4))
									.setText(language.btn_video[language.language]);
						} else if (share.f5) {
							filetype5 = "video";
							((Button) findViewById(R.id.btnfile5))
									.setText(language.btn_video[language.language]);

						}

					}

				}

				// Reset to 0 because both dialogs preselect their first item; otherwise an
				// untouched dialog would show the first choice but act on the last one.
				indexfiletype = 0;
				indexfiletype2 = 0;

			}
		});

		builder.setSingleChoiceItems(fileSources, 0,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {

						indexfiletype2 = item;

					}
				});

		alert2 = builder.create();

		alert2.show();
	}

	/**
	 * Fetches the report types on a new thread, fills the parallel lists and sends message 0 to
	 * handler2, which updates the spinner on the UI thread.
	 */
	void populateList() {

		Thread runThread = new Thread(new Runnable() {

			@Override
			public void run() {
				String response = "";
				// For example, campaign 12 gives base_url +
				// "registerUser.php?op=getFlashType&campaign_id=12&lang_code=" + code +
				// "&pelveren_id=" + the user id.
				String URL11 = urls.base_url + url1 + CampaignId + "&lang_code=" + language.lang_code[language.language] + "&pelveren_id="+ share.id;
				Log.e(" ", "URL of flash type response : " + URL11);
				response = webservice.getanswerpost(URL11);
				
				Log.e(" ", "Response of flash type response : " + response);
				// Flattens a doubled array, so "[[{…}]]" becomes "[{…}]" before the Message array
				// is read.
				response = response.replace("[[", "[");
				response = response.replace("]]", "]");
				
				int counter = 0;
				
				try {
					
					JSONObject jmain = new JSONObject(response);
					jarr = jmain.getJSONArray("Message");
					JSONObject job = null;
					
					flashReportsArray = new ArrayList<JSONObject>();
					
					Log.e(" ", "jarr.length : " + jarr.length());
					
					
					// First pass: keeps the full JSON object of every row whose check is neither
					// "N" nor empty, in server order.
					for (int i = 0; i < jarr.length(); i++) {		
						
							 job = (JSONObject) jarr.get(i);
						  
						  		if(job.getString("check").equalsIgnoreCase("N") || job.getString("check").equalsIgnoreCase("")){

						  			
						  		}else{
						  			flashReportsArray.add(jarr.getJSONObject(i));
						  			counter += 1;
						  		}

				      }

					Log.e(" ", "counter : " + counter);
					name1 = new ArrayList<String>();
					key1 = new ArrayList<String>();
					check1 = new ArrayList<String>();
					
					reviewSiteArray = new ArrayList<ReviewSiteDataClass>();

					// Second pass applies the same check filter in the same order, so entry i of
					// name1, key1, check1 and mandotary_upload matches entry i of
					// flashReportsArray.
					for (int i = 0; i < jarr.length(); i++) {

						 job = (JSONObject) jarr.get(i);

						if (job.getString("check").equalsIgnoreCase("N") || job.getString("check").equalsIgnoreCase("")) {

						} else {

							Log.e("REPROT_TYPE",job.toString());
							// The review type gets the localized review title as its label instead
							// of the server's name.
							if( job.getString("key").equalsIgnoreCase("pelveren_reviews") ){
								name1.add(language.Addreview_ttl[language.language]);
							}else{
								name1.add(job.getString("name"));
							}

							
							key1.add(job.getString("key"));
							check1.add(job.getString("check"));

							// Only a case-insensitive "Y" marks the upload as required; any other
							// value is stored as "N".
							if (job.getString("mandotary_upload")
									.equalsIgnoreCase("Y")) {
								mandotary_upload.add("Y");
							} else {

								mandotary_upload.add("N");
							}

						}
						
					}

				} catch (JSONException e) {

					// handler2 only logs message 1. Execution then continues below and still sends
					// message 0 with whatever the lists held before the error.
					handler2.sendEmptyMessage(1);
					e.printStackTrace();
				}

				chk1 = false;
				bAllowOnWeb = true;

				sp = (Spinner) findViewById(R.id.spntype);
				siteSpinner = (Spinner) findViewById(R.id.sitespinner);

				System.out.println("Spinner List = " + name1);

				ArrayList<String> name2 = new ArrayList<String>();
				ArrayList<String> key2 = new ArrayList<String>();
				ArrayList<String> check2 = new ArrayList<String>();
				ArrayList<String> mandotary2 = new ArrayList<String>();
				ArrayList<JSONObject> flash2 = new ArrayList<JSONObject>();

				int i = 0;
				// Drops rows with an empty label and keeps the five lists aligned. For rows
				// labelled A, "" and C, name2 holds A and C and key2 holds the keys of rows 0 and
				// 2.
				for (String msg : name1) {
					if (msg != null && msg.length() > 0) {
						name2.add(msg);
						key2.add(key1.get(i));
						check2.add(check1.get(i));
						mandotary2.add(mandotary_upload.get(i));
						flash2.add(flashReportsArray.get(i));
					}

					i++;
				}

				// Assign the filtered lists to the original one.
				name1 = name2;
				key1 = key2;
				check1 = check2;
				mandotary_upload = mandotary2;
				flashReportsArray = flash2;

				// Spinner work happens in handler2 on the UI thread, after the lists have been
				// swapped.
				handler2.sendEmptyMessage(0);

			}
		});

		runThread.start();
	}

	public void populateList1() {

	}

	/**
	 * Message codes for handler; run sends NETFAILIURE both for no network and for an exception.
	 */
	final int SUCCESS = 0;
	final int NETFAILIURE = 1;

	 /**
	  * Runs on the UI thread once the upload thread finishes. For NETFAILIURE it only dismisses
	  * the progress dialog and shows nothing.
	  */
	 private Handler handler = new Handler() {
	public void handleMessage(Message msg) {
	     			
	            	 pd.dismiss();
	         if (msg.what == SUCCESS) {
	        	 
	        	 try {

                     // drop characters at or above U+FDE8 before parsing the reply
                     StringBuilder properString = new StringBuilder("");				           
                         // res is already trimmed here.
                         char[] utf8 = res.toCharArray();

				            // Keeps only chars below U+FDE8, so a leading U+FEFF in the reply is
				            // dropped and JSONObject can parse the rest.
				            for (int i = 0; i < utf8.length; i++) {
				                  if (utf8[i] < 0xfde8)
				                           properString.append(utf8[i]);
				            }	             
				             System.out.println(properString);


						JSONObject jo=new JSONObject(properString.toString());

						// org.json's getString throws when the key is absent, so a reply without
						// Message goes to the catch below rather than the null branch.
						String msg1 = jo.getString("Message");

						
						if(msg1==null)
						{
							
							msg1 = jo.getString("file");
							
							if(msg1==null)
							{
								
								if(isEmail.equalsIgnoreCase("Yes"))
								{
									msg1 = "Fail to send email";
								}
								else
								{
									msg1 = "Failed to send report";
								}


							}

							showcustommsg(msg1);


						}
						else
						{

							// Email mode shows the server's own Message. Report mode shows a
							// localized success text chosen by isReviewCompaign.
							if(isEmail.equalsIgnoreCase("Yes"))
							{

								showcustommsg(msg1);

							}
							else
							{
								if(isReviewCompaign){
									showcustommsg(language.review_added_message[language.language]);
								}else{
									
									showcustommsg(language.flash_added_message[language.language]);
									
								}



							}
							
						}




	        	 }
	        	 catch(Exception e)
	        	 {
						e.printStackTrace();
						// Email failures use showcustommsg, whose OK finishes the screen. Report
						// failures use message.showCutomMessage, so the sharing and finish chain
						// of showcustommsg is not used.
						if(isEmail.equalsIgnoreCase("Yes"))
						{
							showcustommsg(language.email_send_fail[language.language]);
						}else{
							message.showCutomMessage(language.flashreport_send_fail[language.language]);
						}
	        		 
	        	 }
	        	 
	         }
	    
	     }

	 };

	/**
	 * Worker-thread body. getresponce does the network post; only the handler touches views.
	 */
	@Override
	public void run() {
		if (!isNetworkConnected()) {
			handler.sendEmptyMessage(NETFAILIURE);
		} else {
			try {
				
				// getresponce catches its own exceptions and returns whatever it has, often "", so
				// an error inside it does not reach the catch below.
				System.out.println("Get Response");
				res = getresponce();
				res=res.trim();
				
				handler.sendEmptyMessage(SUCCESS);
			} catch (Exception e) {
				e.printStackTrace();
				handler.sendEmptyMessage(NETFAILIURE);
			}
		}
	}

	/**
	 * True only when an active network exists and its state is CONNECTED.
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager conMgr = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		if (activeNetwork != null
				&& activeNetwork.getState() == NetworkInfo.State.CONNECTED) {
			return true;
		} else
			return false;
	}

	/**
	 * Builds the form fields and posts them with the five shared file paths to the email or report
	 * endpoint, returning the raw reply.
	 */
	private String getresponce() {
		
		String response = "";

		
		if(isEmail.equalsIgnoreCase("No"))
		{
			
		// These status fields are only ever raised to "Y" here, so a value set on one submission
		// carries into the next.
		if (chk1) {
			status_socialm = "Y";
		}

		if (bAllowOnWeb) {
			status_publish = "Y";
		}

		if (bFacebook || bTwitter) {
			allow_update_soc_media = "Y";
		}
		}
		System.out.println("send email 1");
		try {

			HashMap<String, String> map = new HashMap<String, String>();
			map.clear();
			// build the multipart data
			map.put("pelveren_id", share.id);
			map.put("campaign_id", CampaignId);
			
			// lang_code is sent only in email mode.
			if (isEmail.equalsIgnoreCase("Yes")) {
				map.put("lang_code", language.lang_code[language.language]); 
			}
			System.out.println("send email");

			map.put("comment", edtcontent.getText().toString());
			map.put("file_type1", filetype1);
			map.put("file_type2", filetype2);
			map.put("file_type3", filetype3);
			map.put("file_type4", filetype4);
			map.put("file_type5", filetype5);
			map.put("isAndroid", "True");
			map.put("title", edtheadline.getText().toString());

			if (isEmail.equalsIgnoreCase("No")) {
				Log.d("", "in run method type = " + type);
				map.put("type", type);
				// The second put for the same key replaces the first, so allow_update_soc_media
				// follows the Facebook and Twitter ticks, not chk1.
				map.put("allow_update_soc_media", status_socialm);
				map.put("allow_publish_web", status_publish);
				map.put("allow_update_soc_media", allow_update_soc_media);
				
				String link = edtlimk.getText().toString()
						.replaceAll("(http://|https://)", "")
						.replaceAll("(http:|https:)", "")
						.replaceAll("(http|https)", "");
				Log.e("FlashReportAdd","LinkTest="+link);
				map.put("link", link);
				
				// Review fields are added only while the selected type is pelveren_reviews.
				if(isReviewCompaign){		 //ADDING REVIEW PARAMETERS
					
					// The rating is sent as a whole number, so 3.5 stars is sent as "3".
					map.put("review_rating", ""+ (int)ratingBar.getRating());
					
					if(sitetype.equalsIgnoreCase(language.other[language.language])){
						
						
						 EditText reviewSiteTxt = (EditText) findViewById( R.id.edtreviewtext);
						map.put("review_site_other_name", "" + reviewSiteTxt.getText());
						map.put("review_site_id", "0");
						
					}else{
						
						// siteInt indexes the list built in handler2; position 0 is the select
						// placeholder with id "-2".
						ReviewSiteDataClass obReviewSiteDataClass = reviewSiteArray.get(siteInt);
						
						map.put("review_site_id", "" + obReviewSiteDataClass.csReviewSiteID);
						
						Log.e("", "csReviewSiteName = " + obReviewSiteDataClass.csReviewSiteName);
						System.out.println("csReviewSiteName = " + obReviewSiteDataClass.csReviewSiteID);
						
						
						
					}
					
					map.put("review_site_user_name", "" + ((EditText) findViewById( R.id.edtusername)).getText().toString());
					
					if(isCompaignRecommended){
						map.put("review_recommend", "Y");
					}else{
						map.put("review_recommend", "N");
					}
					
					
				}
						
				
			}

			HttpRequest req = new HttpRequest();

			System.out.println("file_type1" + filetype1);
			System.out.println("Type" + type);
			System.out.println("Path 1" + share.path1);
			System.out.println("Path 2" + share.path2);
			System.out.println("Path 3" + share.path3);
			System.out.println("Path 4" + share.path4);
			System.out.println("Path 5" + share.path5);

			
			
			Log.d("value map is : ", "value map is : " + map);
			
			// Same file fields and map for both modes; only the endpoint op differs.
			if(isEmail.equalsIgnoreCase("Yes")){
				response = req.doPostWithFile(
						urls.base_url
								+ "registerUser.php?op=BA_submit_email",
						"file1", share.path1, "file2", share.path2,
						"file3", share.path3, "file4", share.path4, "file5",
						share.path5, map);

			}else{
				response = req.doPostWithFile(
						urls.base_url
								+ "registerUser.php?op=addFlashReportNew",
						"file1", share.path1, "file2", share.path2,
						"file3", share.path3, "file4", share.path4, "file5",
						share.path5, map);
			}
			
			

			// Attachment paths and slot flags are cleared once a reply comes. If an exception
			// occurs they stay set for the next attempt.
			share.path1 = "";
			share.path2 = "";
			share.path3 = "";
			share.path4 = "";
			share.path5 = "";

			share.f1 = false;
			share.f2 = false;
			share.f3 = false;
			share.f4 = false;
			share.f5 = false;

			Log.e(" ", "Response of fleshreportadd : " + response);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * Adds the byte sizes of the non-empty paths and the char counts of the text fields, divides
	 * by 1024, and compares the result with max_picture_size_kb.
	 */
	public boolean validAttachsize(String path1, String path2, String path3,
			String path4, String path5) {

		double sizeinkb = 0;
		int filesizemax_int = 0;
		double sizeinkb1 = 0;
		// Check File Size

		System.out.println("Total Report");

		if (path1.length() > 0) {
			File f1 = new File(path1);
			// File.length() returns 0 for a path that does not exist, so such a slot adds nothing.
			sizeinkb1 = f1.length();
			sizeinkb = sizeinkb + sizeinkb1;
			System.out.println(sizeinkb);
		}
		if (path2.length() > 0) {
			File f1 = new File(path2);
			sizeinkb1 = f1.length();
			sizeinkb = sizeinkb + sizeinkb1;
			System.out.println(sizeinkb);
		}
		if (path3.length() > 0) {
			File f1 = new File(path3);
			sizeinkb1 = f1.length();
			sizeinkb = sizeinkb + sizeinkb1;
			System.out.println(sizeinkb);
		}
		if (path4.length() > 0) {
			File f1 = new File(path4);
			sizeinkb1 = f1.length();
			sizeinkb = sizeinkb + sizeinkb1;
			System.out.println(sizeinkb);
		}
		if (path5.length() > 0) {
			File f1 = new File(path5);
			sizeinkb1 = f1.length();
			sizeinkb = sizeinkb + sizeinkb1;
			System.out.println(sizeinkb);
		}

		sizeinkb = sizeinkb + edtcontent.getText().toString().length();
		sizeinkb = sizeinkb + status_socialm.length();
		sizeinkb = sizeinkb + filetype1.length();
		sizeinkb = sizeinkb + filetype2.length();
		sizeinkb = sizeinkb + filetype3.length();
		sizeinkb = sizeinkb + filetype4.length();
		sizeinkb = sizeinkb + filetype5.length();
		System.out.println("Total Report");

		sizeinkb = sizeinkb + edtheadline.getText().toString().length();
		if(isEmail.equalsIgnoreCase("No"))
		{
			sizeinkb = sizeinkb + status_publish.length();
		sizeinkb = sizeinkb + edtlimk.getText().toString().length();
	}

		System.out.println("Total Report size in bytes = " + sizeinkb);
		// For example, files of 300000 and 200000 bytes plus 132 chars of text give 500132 / 1024
		// ≈ 488.4 KB, which passes a limit of "500".
		sizeinkb = sizeinkb / 1024;
		System.out.println("Total file size in Kilo bytes = " + sizeinkb);
		filesizemax_int = Integer.parseInt(max_picture_size_kb);

		if (sizeinkb <= filesizemax_int) {
			return true;
		} else {

			return false;
		}
	}

	/**
	 * Both branches finish the screen on OK.
	 */
	public void showcustommTwitterMsg(String msg) {

		AlertDialog.Builder builder = new AlertDialog.Builder(getParent());
		builder.setMessage(msg)
				.setCancelable(false)
				.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								if (isEmail.equalsIgnoreCase("Yes")) {

									finish();

								} else {
									dialog.cancel();

									finish();

								}
							}
						});
		AlertDialog alert = builder.create();
		alert.show();

	}

	/**
	 * Used after a successful submit. OK finishes in email mode; in report mode it goes to
	 * Facebook first, else Twitter, else finish.
	 */
	public void showcustommsg(String msg) {

		AlertDialog.Builder builder = new AlertDialog.Builder(getParent());
		builder.setMessage(msg)
				.setCancelable(false)
				.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								if (isEmail.equalsIgnoreCase("Yes")) {

									finish();

								} else {
									dialog.cancel();
									if (bFacebook) {
										shareOnFacebook();
									} else if (bTwitter) {

										shareOnTwitter();

									} else {
										finish();
									}

								}
							}
						});
		AlertDialog alert = builder.create();
		alert.show();

	}

	/**
	 * Shown after a Facebook post with a non-empty reply; OK continues to Twitter when ticked,
	 * else finishes.
	 */
	public void showFacebookSucceeed(String msg) {

		AlertDialog.Builder builder = new AlertDialog.Builder(getParent());
		builder.setMessage(msg)
				.setCancelable(false)
				.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								if (isEmail.equalsIgnoreCase("Yes")) {

									finish();

								} else {

									if (bTwitter) {

										shareOnTwitter();

									} else {
										finish();
									}

								}
							}
						});
		AlertDialog alert = builder.create();
		alert.show();

	}

	/**
	 * Restores the default label for any slot whose shared path is still empty, for example after
	 * leaving a picker without choosing a file.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (share.path1.equalsIgnoreCase("")) {
			((Button) findViewById(R.id.btnfile1)).setText(language.choseIfile[language.language]);
		}

		if (share.path2.equalsIgnoreCase("")) {
			((Button) findViewById(R.id.btnfile2)).setText(language.choseIfile[language.language]);
		}

		if (share.path3.equalsIgnoreCase("")) {
			((Button) findViewById(R.id.btnfile3)).setText(language.choseIfile[language.language]);
		}

		if (share.path4.equalsIgnoreCase("")) {
			((Button) findViewById(R.id.btnfile4)).setText(language.choseIfile[language.language]);
		}

		if (share.path5.equalsIgnoreCase("")) {
			((Button) findViewById(R.id.btnfile5)).setText(language.choseIfile[language.language]);
		}

	}

	public void back(View v) {

		finish();

	}

	/**
	 * Posts the content, or the headline when the content is empty, followed by the campaign
	 * hashtag and #Pelveren. A null hashtag_flash_reports is appended as the text "null".
	 */
	void shareOnTwitter() {

		String csMessage;
		if (edtcontent.getText().toString().length() > 0) {
			csMessage = edtcontent.getText().toString();
		} else {
			csMessage = edtheadline.getText().toString();
		}
		// For content "Great" and hashtag "#camp" the tweet is "Great #camp #Pelveren".
		csMessage = csMessage + " " + hashtag_flash_reports + " #Pelveren";

		// The localized texts are handed to Twitt_Sharing for its duplicate, failure and posting
		// messages.
		Twitt_Sharing twitt = new Twitt_Sharing(this, urls.twitter_consumerKey, urls.twitter_consumerSecret);
		twitt.shareToTwitter(csMessage, true, "", language.posted_fail_duplicate[language.language],
				language.posted_fail[language.language], language.posting[language.language]);

	}

	/**
	 * After login it stores the token and expiry in the default preferences, then runs
	 * FacebookOperation with logout false so the post is made.
	 */
	private final class LoginDialogListener implements DialogListener {
		public void onComplete(Bundle values) {

			SharedPreferences mPrefs = PreferenceManager
					.getDefaultSharedPreferences(flashreportadd.this);
			SharedPreferences.Editor editor = mPrefs.edit();

			editor.putString("access_token", values.getString("access_token"));
			editor.putLong("access_expires", facebook.getAccessExpires());

			editor.commit();

			System.out.println("facebook token received");

			logout = false;
			new FacebookOperation()
					.execute(new String[] { values.getString("access_token") });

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
	 * doInBackground posts when logout is false and the token is non-empty; onPostExecute starts
	 * login when logout is true.
	 */
	private class FacebookOperation extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected String doInBackground(String... params) {

			if (!logout) {

				Log.e("FACEBOOK", "FACEBOOK LOGOUT TRUE");

				String atoken = params[0];

				if (atoken.length() > 0) {

					updateStatus(atoken);

				}

			}

			return "Executed";
		}

		@Override
		protected void onPostExecute(String result) {

			// onPostExecute runs on the UI thread, where the login dialog must be opened.
			if (logout) {

				Log.e("FACEBOOK", "FACEBOOK KEEP IT");

				facebook.authorize(getParent(), urls.facebook_app_id,
						PERMISSIONS, new LoginDialogListener());

			}

		}

		@Override
		protected void onProgressUpdate(Void... values) {
		}

	}

	/**
	 * Registered in onCreate; both callbacks do nothing.
	 */
	public class SampleAuthListener implements AuthListener {

		public void onAuthSucceed() {
		}

		public void onAuthFail(String error) {
		}
	}

	public class SampleLogoutListener implements LogoutListener {
		public void onLogoutBegin() {

		}

		public void onLogoutFinish() {

		}
	}

	/**
	 * Rebuilds the Facebook object from the stored token. A valid session posts at once; otherwise
	 * logout is set so FacebookOperation opens the login dialog, whose listener then posts.
	 */
	public void shareOnFacebook() {

		if (!isNetworkConnected()) {
			message.showCutomMessage(language.txt_network_msg[language.language]);

		} else {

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

			// All three must hold: a stored expiry, a stored token and a session the SDK reports
			// as valid.
			if (expires != 0 && access_token != null && facebook.isSessionValid()) {

				System.out.println("Facebook Session is Valid");
				logout = false;
				new FacebookOperation().execute(new String[] { facebook
						.getAccessToken() });
				Log.d("Seesion Valid", "Valid");

			} else {
				logout = true;
				new FacebookOperation().execute(new String[] { "" });
				Log.d("Seesion In Valid", "InValid");
			}
		}

	}

	/**
	 * Called from FacebookOperation's background thread. It reads the mPrefs field, which onCreate
	 * sets only in report mode.
	 */
	public void updateStatus(String access_token) {

		Bundle params = new Bundle();

		String name = mPrefs.getString("name", null);
		String language_code = mPrefs.getString("language_code", null);
		String refcode = mPrefs.getString("user_name", null);

		String become_pelveren_url = urls.become_pelveren_url + "/index.php?file=u-signup&lang=" + language_code + "&refstr=" + refcode;
		
		String being = language.is_buzzing[language.language];

		// Any null preference or extra is joined as the text "null", for example a missing name
		// gives "null " followed by the buzzing text.
		String msg1 = name + " " + being + " " + product + " " + product_landingpage;
	
		String newmsg = msg1 + "\n" + edtheadline.getText().toString() + "\n" + edtcontent.getText().toString();

		params.putString("link", become_pelveren_url);
		params.putString("picture", "https://www.report-portal.example/images/logofb.jpg");
		params.putString("name", language.become_pelveren[language.language]);
		params.putString("description", language.facebook_descripton[language.language]);
		params.putString("message", newmsg);

		params.putString("access_token", access_token);

		String response1;
		try {
			// Only a non-empty response opens the success dialog, and it is posted to the UI
			// thread because this runs in the background.
			response1 = facebook.request("me/feed", params, "POST");

			if (response1 != null && !response1.equals("")) {
				runOnUiThread(new Runnable() {
					public void run() {
						showFacebookSucceeed(language.facebook_success_msg[language.language]);
					}
				});

			}
			System.out.println(response1);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shows the record layout in a cancelable, untitled dialog with no listeners attached.
	 */
	private void showrecordDialog() {

		Dialog myDialog = new Dialog(this, R.style.DialogTheme);
		myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		myDialog.setContentView(R.layout.record_dialogscreen);
		myDialog.setCancelable(true);
		myDialog.show();

	}

	/**
	 * Calls populateList in the background and then binds name1 to the type spinner. Its listener
	 * only toggles the publish row, unlike handler2.
	 */
	private class PopulateListOperation extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected String doInBackground(String... params) {

			populateList();

			return "Executed";
		}

		@Override
		protected void onPostExecute(String result) {

			ArrayAdapter adapter4 = new ArrayAdapter<String>(flashreportadd.this,
					R.layout.spinner, name1);
			adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			sp.setAdapter(adapter4);

			type = sp.getItemAtPosition(sp.getSelectedItemPosition()).toString();
			type = key1.get(sp.getSelectedItemPosition());

			Log.d("", "spinner position is = " + type);

			in = sp.getSelectedItemPosition();

			sp.setOnItemSelectedListener(new OnItemSelectedListener() {

				 
				@Override
					public void onItemSelected(AdapterView<?> parent,
						View view, int arg2, long id) {
					type = sp.getItemAtPosition(sp.getSelectedItemPosition())
							.toString();
					type = key1.get(sp.getSelectedItemPosition());
					in = sp.getSelectedItemPosition();
					Log.e("", "type = " + type);
					System.out.println("type = " + type);
					
					if(type.equalsIgnoreCase("pelveren_reviews"))
					{
						((LinearLayout) findViewById(R.id.layout_publish_web)).setVisibility(View.GONE);
						
					}
					else
					{
						((LinearLayout) findViewById(R.id.layout_publish_web)).setVisibility(View.VISIBLE);
						
					}	
					
					
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {

				}

			});

		}

		@Override
		protected void onProgressUpdate(Void... values) {
		}

	}

	/**
	 * On a dialog result with a post_id it requests that post through mAsyncRunner; otherwise it
	 * only logs.
	 */
	public class SampleDialogListener extends BaseDialogListener {

		public void onComplete(Bundle values) {
			String postId = values.getString("post_id");
			if (postId != null) {
				Log.d("Facebook-Example", "Dialog Success! post_id=" + postId);
				mAsyncRunner.request(postId, new Bundle(), new WallPostRequestListener());
			} else {
				Log.d("Facebook-Example", "No wall post made");
			}
		}
	}

	/**
	 * Reads the id from the response and logs whether that worked; the error callbacks print their
	 * stack traces.
	 */
	public class TestPostRequestListener implements AsyncFacebookRunner.RequestListener {

		public void onComplete(String response) {
			Log.d("Tests", "Got response: " + response);
			try {
				Util.parseJson(response).getString("id");
				runOnUiThread(new Runnable() {
					public void run() {
						System.out.println("Wall Success");
					}
				});
				Log.d("Tests", "Testing wall post delete");
			} catch (Throwable e) {
				e.printStackTrace();
				runOnUiThread(new Runnable() {
					public void run() {
						System.out.println("Wall Fail");
					}
				});
			}
		}

		public void onFacebookError(FacebookError e) {
			e.printStackTrace();
		}

		public void onFileNotFoundException(FileNotFoundException e) {
			e.printStackTrace();
		}

		public void onIOException(IOException e) {
			e.printStackTrace();
		}

		public void onMalformedURLException(MalformedURLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Requests the post when a post_id comes back; otherwise it only logs.
	 */
	public class TestUiServerListener implements DialogListener {

		public void onComplete(Bundle values) {
			String postId = values.getString("post_id");
			if (postId != null) {
				Log.d("Facebook-Example", "Dialog Success! post_id=" + postId);
				new AsyncFacebookRunner(facebook).request(postId, new TestPostRequestListener());
			} else {
				runOnUiThread(new Runnable() {
					public void run() {
						System.out.println("Fail");
					}
				});
			}
		}

		public void onCancel() {
		}

		public void onError(DialogError e) {
			e.printStackTrace();
		}

		public void onFacebookError(FacebookError e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the message field from the response and logs JSON or Facebook errors.
	 */
	public class WallPostRequestListener extends BaseRequestListener {

		public void onComplete(String response) {
			Log.d("Facebook-Example", "Got response: " + response);
			try {
				Util.parseJson(response).getString("message");
			} catch (JSONException e) {
				Log.w("Facebook-Example", "JSON Error in response");
			} catch (FacebookError e) {
				Log.w("Facebook-Example", "Facebook Error: " + e.getMessage());
			}
		}
	}

	 /**
	  * UI-thread side of populateList. Message 0 binds the parallel lists to the type spinner and
	  * installs the listener that switches between the plain and review forms.
	  */
	 private Handler handler2 = new Handler() {

	  @Override
	  public void handleMessage(Message msg) {
		  
	   if (msg.what == 0) {
		   
	    ArrayAdapter adapter4 = new ArrayAdapter<String>(
	      flashreportadd.this, R.layout.spinner, name1);
	    adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    sp.setAdapter(adapter4);

	    type = sp.getItemAtPosition(sp.getSelectedItemPosition())
	      .toString();
	    // type and in are read before the loop below moves the selection, so they describe the
	    // first entry until the listener runs.
	    type = key1.get(sp.getSelectedItemPosition());

	    Log.d("", "spinner position is = " + type);

	    in = sp.getSelectedItemPosition();
	    
	    
	    // There is no break, so if several keys are pelveren_reviews the last one is selected.
	    for (int i = 0; i < key1.size(); i++) {
	        String s = key1.get(i);
	        if (s.equalsIgnoreCase("pelveren_reviews")) {
	        	sp.setSelection(i);
	        }
	      }

	    // The listener, not setSelection, switches the form and builds the review-site list, so
	    // both depend on the spinner delivering a selection.
	    sp.setOnItemSelectedListener(new OnItemSelectedListener() {

	     @Override
	     public void onItemSelected(AdapterView<?> parent, View view,
	       int arg2, long id) {
	      
	      type = sp.getItemAtPosition(
	        sp.getSelectedItemPosition()).toString();

	      type = key1.get(sp.getSelectedItemPosition());

	      in = sp.getSelectedItemPosition();

	      Log.e("", "type = " + type);

	      System.out.println("type = " + type);
	      if (type.equalsIgnoreCase("pelveren_reviews")) {
	    	  
	    	  // Mandatory markers are shown here only outside a review campaign; the plain-type
	    	  // branch below hides them.
	    	  if(!share.isReviewCompain){
	    		  
	    		  ((ImageView) findViewById(R.id.spntypemandatory)).setVisibility(View.VISIBLE);
	    		  ((ImageView) findViewById(R.id.edtheadlinemandatory)).setVisibility(View.VISIBLE);
	    		  ((ImageView) findViewById(R.id.edtcontentmandatory)).setVisibility(View.VISIBLE);
	    		  ((ImageView) findViewById(R.id.ratingBarmandatory)).setVisibility(View.VISIBLE);
	    		  
	    	  }
	    	  
	       ((LinearLayout) findViewById(R.id.layout_publish_web)).setVisibility(View.GONE);
	      
	       ((LinearLayout) findViewById(R.id.layout_t4Choosefile)).setVisibility(View.GONE);
	       ((LinearLayout) findViewById(R.id.layout_t5Choosefile)).setVisibility(View.GONE);

	       
	       
	       isReviewCompaign = true;
	       
			if(reviewSiteArray.size() > 0){
				reviewSiteArray.clear();
			}
			
			try{
				// in matches the spinner position, and flashReportsArray shares that order.
				JSONObject flashReport =flashReportsArray.get(in);
				
				
				
				// A review_sites value of [{"id":"7","value":"A"}] gives placeholder "-2", A with
				// id "7", then other "-1". Without that key the list stays empty.
				if(flashReport.has("review_sites")){
					
					ReviewSiteDataClass reviewName = new ReviewSiteDataClass("-2", language.select[language.language]);
					reviewSiteArray.add(reviewName);
					
					if(!flashReport.getString("review_sites").equalsIgnoreCase("")){

						JSONArray reviewSiteJsonArray = new JSONArray(flashReport.getString("review_sites"));
						
						for(int nIndex = 0; nIndex < reviewSiteJsonArray.length(); nIndex++ ){
							JSONObject c = reviewSiteJsonArray.getJSONObject(nIndex);
							ReviewSiteDataClass reviewName1 = new ReviewSiteDataClass(c.getString("id"), c.getString("value"));
							
							reviewSiteArray.add(reviewName1);
						}
						
					}
					
					ReviewSiteDataClass reviewName2 = new ReviewSiteDataClass("-1", language.other[language.language]);
					reviewSiteArray.add(reviewName2);
					
					
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			
			// A local list of site names; the field name1 that feeds the type spinner is left
			// unchanged.
			ArrayList<String> name1 = new ArrayList<String>();
			for(int nIndex = 0; nIndex < reviewSiteArray.size(); nIndex++ ){
				
				name1.add(reviewSiteArray.get(nIndex).csReviewSiteName);
				
			}
			
			
			
			ArrayAdapter adapter4 = new ArrayAdapter<String>(
	      flashreportadd.this, R.layout.spinner, name1);
	    adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    siteSpinner.setAdapter(adapter4);
	              
			      // Starts at the first entry, the select placeholder when sites exist, so
			      // validation asks for a site until one is picked.
			      sitetype = siteSpinner.getItemAtPosition(siteSpinner.getSelectedItemPosition())
			        .toString();
			      
			       siteInt = siteSpinner.getSelectedItemPosition();
			       Log.d("", "spinner position is = " + sitetype);
			       
			  siteSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			     
			   @Override
			   public void onItemSelected(AdapterView<?> parent, View view,
			     int arg2, long id) {
			    
			    sitetype = siteSpinner.getItemAtPosition(
			      siteSpinner.getSelectedItemPosition()).toString();

			    siteInt = siteSpinner.getSelectedItemPosition();

			    Log.e("", "sitetype = " + sitetype);

			    System.out.println("sitetype = " + sitetype);
			    
			    // Choosing the other entry shows the free-text site field and its label; any other
			    // site hides both.
			    if (sitetype.equalsIgnoreCase(language.other[language.language])) {
			    	
			    	((EditText) findViewById(R.id.edtreviewtext)).setVisibility(View.VISIBLE);
			    	((TextView) findViewById(R.id.txtotherreviewsite)).setVisibility(View.VISIBLE);
			        
			    }else{
			    	
			    	((EditText) findViewById(R.id.edtreviewtext)).setVisibility(View.GONE);
			    	((TextView) findViewById(R.id.txtotherreviewsite)).setVisibility(View.GONE);
			    	
				}
			         
			   }

			   @Override
			   public void onNothingSelected(AdapterView<?> parent) {
			   }

			  });
	       
	       ((LinearLayout) findViewById(R.id.ratinglayout)).setVisibility(View.VISIBLE);
			      
	       ((LinearLayout) findViewById(R.id.reviewsitelayout)).setVisibility(View.VISIBLE);
			      
			      ((LinearLayout) findViewById(R.id.reviewsiteusernamelayout)).setVisibility(View.VISIBLE);
			      
			      ((LinearLayout) findViewById(R.id.recommendlayout)).setVisibility(View.VISIBLE);
	    
			      
	      }
			else { 
			
			// Switching to a plain type clears the review flag and restores the publish row and
			// slots 4 and 5 while hiding the review rows.
			isReviewCompaign = false;	
				
	       ((LinearLayout) findViewById(R.id.layout_publish_web)).setVisibility(View.VISIBLE);
	       
	       ((LinearLayout) findViewById(R.id.layout_t4Choosefile)).setVisibility(View.VISIBLE);
	       ((LinearLayout) findViewById(R.id.layout_t5Choosefile)).setVisibility(View.VISIBLE);
	       
	       ((LinearLayout) findViewById(R.id.ratinglayout)).setVisibility(View.GONE);
		      ((LinearLayout) findViewById(R.id.reviewsitelayout)).setVisibility(View.GONE);
			      ((LinearLayout) findViewById(R.id.reviewsiteusernamelayout)).setVisibility(View.GONE);
			      ((LinearLayout) findViewById(R.id.recommendlayout)).setVisibility(View.GONE);
			 	    
			 	    
			 	    ((ImageView) findViewById(R.id.spntypemandatory)).setVisibility(View.GONE);
			  		
			  		((ImageView) findViewById(R.id.edtheadlinemandatory)).setVisibility(View.GONE);
			  		((ImageView) findViewById(R.id.edtcontentmandatory)).setVisibility(View.GONE);
			  		((ImageView) findViewById(R.id.ratingBarmandatory)).setVisibility(View.GONE);
			  
	      }

	     }

	     @Override
	     public void onNothingSelected(AdapterView<?> parent) {

	     }

	    });

	   }
	   else {
		   // Message 1 comes from populateList's JSON error path and is only logged.
		   Log.v("hello", "msg");
	   }
	  }

	 };

}
