/*
 * Edits a member profile split into eight tabbed sections, loading it from the server and posting
 * changes back. onCreate starts run() on a worker thread. Its reply reaches handler, which fills
 * the shared share fields through parseresponce and then starts PoputlateList. That download's
 * reply reaches DropdwonHandler, which builds option strings with parse, fills the spinners and
 * copies share into the widgets with setdata. The update button runs chk_emptyfield,
 * setDataForServer and updateDataOnServer, and handler2 reports the result. Worker threads only
 * store response text in fields and send messages, so widgets are touched only on the main thread.
 */
package com.pelveren;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.message.BasicNameValuePair;
import org.joda.time.DateTime;
import org.joda.time.Period;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Runnable so that onCreate can hand the activity itself to a Thread, with run() doing
 * the profile download. Several fields below are written by worker threads and read by the
 * handlers only after those threads send message 0.
 */
public class profile extends ApplicationSessionActivity implements Runnable {
	/**
	 * Holds whichever progress dialog is current. That is the loading one from onCreate, closed at
	 * the end of setdata, or the saving one from the update button, closed first thing in
	 * handler2. Assigning a new dialog drops the reference to the earlier one.
	 */
	public ProgressDialog pd;
	/**
	 * Chooses the field that updateDisplay writes the picked date into: -1 for the member's birth
	 * date and 1 to 5 for the child rows. It starts at 0, which updateDisplay handles in the same
	 * branch as -1, so the call in onCreate writes today's date into the birth-date field.
	 */
	int whichdate;
	/**
	 * Dialog helper used for every validation message and server error this screen shows.
	 */
	AlertMessages message;
	String screen_resolution="";
	/**
	 * Raw reply text written by two worker threads. run() stores the profile reply here, and
	 * PoputlateList later overwrites it with the dropdown reply. handler reads it before it starts
	 * PoputlateList, so in the normal flow the two writes do not overlap.
	 */
	String res="";
	/**
	 * Reply to the update post, written by the thread in updateDataOnServer and read by handler2
	 * after message 0.
	 */
	String updateResponse="";
	/**
	 * Copy of the dropdown reply that parse reads. PoputlateList sets it from res just before
	 * sending message 0 to DropdwonHandler.
	 */
	String jString="";
	String[] d = {"2011-11-11","2011-11-11","2011-11-11","2011-11-11","2011-11-11","2011-11-11",};
	/**
	 * Form fields of the latest update post, rebuilt from scratch each time the updateDataOnServer
	 * thread runs.
	 */
	List<NameValuePair> nameValuePairs;
	/**
	 * Non-null while an update post is running. updateDataOnServer starts nothing while it is set,
	 * and the thread clears it as its final step, so repeated taps on update give one request at a
	 * time.
	 */
	protected Thread currHttpThread = null;
	/**
	 * Request object that run() and PoputlateList each reassign before they post.
	 */
	public static  HttpRequest http;
	/**
	 * Receives the outcome of the profile download. Only message 0 is acted on: the reply is
	 * filtered, parsed into share, and the dropdown download is started. This ordering means the
	 * spinners are built only after the profile values exist for setdata to select. Message 1,
	 * sent when offline or when the post throws, falls through with no action.
	 */
	private Handler handler = new Handler() {

		public void handleMessage(Message msg) {

			int what = msg.what;
			try {
				if (what == 0) {
					// keep only characters below U+FDE8
					StringBuilder properString = new StringBuilder("");
					// Works on UTF-16 chars, so each half of a surrogate pair is tested on its
					// own. Both halves lie at or above 0xD800, which is under the bound, so they
					// pass through. For example U+00E5 is kept and U+FFFD is dropped.
					char[] utf8 = res.toCharArray();
					for (int i = 0; i < utf8.length; i++) {
						if (utf8[i] < 0xfde8) {
							properString.append(utf8[i]);
						}
					}
					// The filtered text, not res itself, is what gets parsed, so a dropped
					// character never reaches the JSON parser.
					System.out.println("Response of profile::"+properString.toString());
					// parseresponce fills share first, and only then does PoputlateList start. As
					// a result, DropdwonHandler, which ends by calling setdata, reads the freshly
					// parsed values.
					parseresponce(properString.toString());
					Log.e("Pelveren", "P");
					 // Starts the second download on a new thread. The loading dialog opened in
					 // onCreate stays up until setdata closes it.
					 PoputlateList();
				}

			} catch (Exception e) {
				// An exception here stops the chain before the dropdown download, so setdata does
				// not run and does not close the loading dialog; the user can still cancel it,
				// since it was shown as cancelable.
				Log.e("Pelveren", "Except raise");

				e.printStackTrace();
			}
		}
	};
	/**
	 * Receives the outcome of the update post started by updateDataOnServer.
	 */
	private Handler handler2 = new Handler() {

		public void handleMessage(Message msg) {
			// Closed before any branch runs, so the saving dialog goes away on success, on a
			// server message and on failure alike.
			pd.dismiss();
			int what = msg.what;
			// Message 0 means the post returned text. Any other code means the device was offline
			// or the worker caught an exception, and leads to the generic not-updated message in
			// the final else.
			if (what == 0) {

				try {
					StringBuilder properString = new StringBuilder("");
					// Same character filter as in handler: chars at or above 0xfde8 are removed
					// before the text is parsed as JSON.
					char[] utf8 = updateResponse.toCharArray();
					for (int i = 0; i < utf8.length; i++) {
						if (utf8[i] < 0xfde8) {
							properString.append(utf8[i]);
						}
					}

					System.out.println("Response of Update profile :::"+ properString.toString());
					// Expected shape: an object whose Response value is a JSON array, or text
					// holding one, because getString returns the array's text and the next line
					// parses it again. The first element is an object that carries Message and, on
					// success, AllowAccess.
					JSONObject jo = new JSONObject(properString.toString());
					JSONArray ja = new JSONArray(jo.getString("Response"));

					// Only element 0 is read; any further elements in the array are ignored.
					String AllResponse = ja.getString(0);
					jo = new JSONObject(AllResponse);
					String responseMessage = jo.getString("Message");

					// The server's message text decides the outcome. The match ignores case but
					// must otherwise be exact, so any other wording lands in the final else and is
					// shown word for word.
					if (responseMessage.equalsIgnoreCase("Successfully Updated")) {
						// Parses element 0 a second time to read AllowAccess, and keeps it as
						// text. onCreate later compares that text with true to lock the username
						// field.
						String AllowAccess = new JSONObject(ja.getString(0)).getString("AllowAccess");
						// The success dialog's OK button finishes the activity. The AllowAccess
						// value stored below is kept in share and in preferences regardless.
						showsuccessfullyupdated(language.msg_profile_update_success[language.language]);
						share.AllowAccess = AllowAccess;
						// Stored under the key AllowAccess in the default shared preferences as
						// well as in share. commit writes synchronously, here on the main thread.
						SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(profile.this);
						                    SharedPreferences.Editor editor = app_preferences.edit();
						                    editor.putString("AllowAccess", AllowAccess);
						                    editor.commit();
					} else if (responseMessage.equalsIgnoreCase("This email address already exist in the system, change your email address.")
							|| responseMessage.equalsIgnoreCase("Email Address Already Exist!..Please insert different Email Address")) {
						// Both duplicate-email texts checked above map to one localized message
						// instead of the server's wording.
						message.showCutomMessage(language.error_email_address[language.language]);
					} else {
						// Any other server message, including an error the app does not know, is
						// shown as sent.
						message.showCutomMessage(responseMessage);
					}
				} catch (Exception e) {
					// Reached on any parse failure, such as a non-JSON body, a missing Response or
					// Message key, or an empty array. The member then sees the generic not-updated
					// message.
					e.printStackTrace();
					message.showCutomMessage(language.msg_profile_not_updated[language.language]);
				}

			} else {
				// Message 1 path: no network at post time, or an exception inside the worker
				// thread.
				message.showCutomMessage(language.msg_profile_not_updated[language.language]);
			}

		
	}

	};
	/**
	 * Builds every spinner once the dropdown reply is in jString, then fills the form. The order
	 * matters. parse rewrites the option strings held in language, setspinner builds adapters from
	 * those strings, and setdata selects entries by their position in the same strings. Calling
	 * setdata earlier would select positions in adapters that are empty or built from older lists.
	 */
	private Handler DropdwonHandler = new Handler() {

		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				try {
					// Throws when jString is not JSON or lacks one of the expected arrays. The
					// catch below then skips every spinner and setdata together.
					parse();
					// Each spinner gets a placeholder at position 0 followed by the options in
					// server order, which is the layout getspnrcode and setspnrcode rely on.
					Spinner spcountry = (Spinner) findViewById(R.id.reg1SpnrCountry);
					setspinner(spcountry, language.R1_Countyname);

					Spinner splan = (Spinner) findViewById(R.id.reg1SpnrLanguage);
					setspinner(splan, language.R1_languagename);

					Spinner spMartitalStatus = (Spinner) findViewById(R.id.reg2SpnrMaritalStatus);
					setspinner(spMartitalStatus, language.R2_MaritalStatusname);

					Spinner spAccomodation = (Spinner) findViewById(R.id.reg2Spnraccomodation);
					setspinner(spAccomodation, language.R2_Accommodationname);

					Spinner spincome = (Spinner) findViewById(R.id.reg2Spnrmonthlyincome);
					// Income goes through setspinner1 because parse writes that list with a >'
					// separator instead of a plain >.
					setspinner1(spincome, language.R2_household_monthly_incomename);

					Spinner spinchild = (Spinner) findViewById(R.id.reg2edtNoOfDependentChild);
					// Fixed list rather than server data. Position 0 is the placeholder and
					// positions 1 to 6 hold the counts 0 to 5, so position p stands for p - 1
					// children. The listener in addActionFamilyInfo stores the selected text, not
					// the position.
					String[] spinnerchild={language.select[language.language],"0","1","2","3","4","5"};
					ArrayAdapter adapter4 = new ArrayAdapter(profile.this, R.layout.spinner, spinnerchild);
					adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinchild.setAdapter(adapter4);

					Spinner spEmployment = (Spinner)  findViewById(R.id.SpnrEmployment);
					setspinner(spEmployment, language.R4_type_of_employment);

					Spinner spHighestEducation = (Spinner)  findViewById(R.id.SpnrHighestEducationLevel);
					setspinner(spHighestEducation, language.R4_Highesteducationlevelname);

					// All five interest spinners are built from the same option string, so one
					// interest code sits at the same position in each of them.
					Spinner spBiggestInterest1 = (Spinner)  findViewById(R.id.SpnrMybiggestpersonalinterest);
					setspinner(spBiggestInterest1, language.R4_Mybiggestpersonalinterest);

					Spinner spBiggestInterest2 = (Spinner)  findViewById(R.id.SpnrMySecondbiggestinterest);
					setspinner(spBiggestInterest2, language.R4_Mybiggestpersonalinterest);

					Spinner spBiggestInterest3 = (Spinner)  findViewById(R.id.SpnrMyThirdbiggestinterest);
					setspinner(spBiggestInterest3, language.R4_Mybiggestpersonalinterest);

					Spinner spBiggestInterest4 = (Spinner)  findViewById(R.id.SpnrMyForthbiggestinterest);
					setspinner(spBiggestInterest4, language.R4_Mybiggestpersonalinterest);

					Spinner spBiggestInterest5 = (Spinner)  findViewById(R.id.SpnrMyFifthbiggestinterest);
					setspinner(spBiggestInterest5, language.R4_Mybiggestpersonalinterest);

					// Runs last, once every adapter above is in place, so its setspnrcode calls
					// find the positions they look for.
					setdata();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	};
	/**
	 * Tab buttons of the left bar, one per section. addActionsOnLeftbar looks them up, sizes them
	 * and attaches their click listeners.
	 */
	LinearLayout personal_info, account_info, address_info, contact_info, family_info, work_edu_info, network_info, interest_info;
	/**
	 * Section bodies. After addActionsOnLeftbar and each tab click, exactly one of the eight is
	 * VISIBLE and the rest are GONE.
	 */
	LinearLayout	personal_info_layout,account_info_layout;
	LinearLayout	address_info_layout,contact_info_layout;
	LinearLayout	family_info_layout,	work_edu_info_layout;
	LinearLayout	network_info_layout,interest_info_layout;
	/**
	 * Tab captions assigned in setLanguage. SetTextSizeForTable and the tab listeners dereference
	 * them, so setLanguage has to run before those.
	 */
	TextView personal_info_lable, account_info_lable, address_info_lable, contact_info_lable, family_info_lable, work_edu_info_lable, network_info_lable,
			interest_info_lable;
	/**
	 * Sets up the screen and starts the profile download. The calls run in a fixed order. The
	 * layout must be inflated before any findViewById. setLanguage assigns the caption fields that
	 * addActionsOnLeftbar and SetTextSizeForTable use. The download starts last, so its reply
	 * finds every widget and listener in place.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Hooks on the base activity: each callback logs, then passes this activity to the
		// matching Utils call.
		setOnSessionStartedListener(new SessionStartedListener() {
			
			@Override
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(profile.this);

			}
		});

		setOnSessionStoppedListener(new SessionStoppedListener() {
			
			@Override
			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");
				
		        Utils.applicationdidenterbackground(profile.this);

			}
		});
		
		// Must come before every findViewById below, which would otherwise return null.
		setContentView(R.layout.profile);

		screen_resolution = getResources().getString(R.string.screen_res);
		
		
		message =  new AlertMessages(this);

		// Runs before share.AllowAccess is read further down in this method.
		share.initializeSharedVariables();

		// Seeds the pending date with today. updateDisplay then writes it into the birth-date
		// field, since whichdate is still 0, and setdata later replaces it with the loaded birth
		// date.
		final Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);
		// Must precede addActionsOnLeftbar and SetTextSizeForTable, because this is where the tab
		// caption fields get their views.
		setLanguage();


		updateDisplay();
		
		// Wires the tab bar and shows the personal section first. The other add methods attach
		// listeners to widgets inside the sections.
		addActionsOnLeftbar();
		addActionPersonalInfo();
		addActionFamilyInfo();
		addActionNetworkingInfo();
		
		// Masks out the size bits of screenLayout. Only SCREENLAYOUT_SIZE_LARGE and
		// SCREENLAYOUT_SIZE_XLARGE pass the >= test, so normal and small screens keep the layout's
		// caption size.
		int screenLayout = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
		if(screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE){
			SetTextSizeForTable();
		}
		System.out.println("allow Access : "+share.AllowAccess);
		// When the stored flag is the text true, ignoring case, the username field is disabled and
		// its text set to black. Any other value, including false or an unset flag text, leaves it
		// editable.
		if(share.AllowAccess.equalsIgnoreCase("true")){
		 ((EditText) findViewById(R.id.reg1edtUserName)).setEnabled(false);
		 ((EditText) findViewById(R.id.reg1edtUserName)).setTextColor(Color.BLACK);
		}
		((RelativeLayout) findViewById(R.id.rel_btn_update)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Nothing is copied or sent unless every check passes. chk_emptyfield shows its
				// own message when a check fails.
				if(chk_emptyfield()){
				// Copies the widgets into share before the post thread starts, because that thread
				// reads only share and never the views.
				setDataForServer();
				// Replaces the loading dialog reference with a saving dialog that handler2 will
				// close.
				pd = ProgressDialog.show(profile.this, "", language.progress_saving[language.language], true, true);
				// While an earlier post is still running, this call starts nothing. The earlier
				// post's handler2 run then closes the dialog just shown, because it closes
				// whatever the field holds.
				updateDataOnServer();
				}
				

			}
		});

		// The last argument makes the loading dialog cancelable with back. On the normal path,
		// setdata closes it.
		pd = ProgressDialog.show(this, "", language.progress_loading[language.language], true, true);
		// Runs run() below on a worker thread. The thread is not kept, so it cannot be cancelled
		// from here.
		Thread thread = new Thread(this);
		thread.start();
	}

	
	
	/**
	 * Fills every static label, radio caption and tab caption with the text for language.language,
	 * and assigns the eight tab caption fields. Every label array is indexed with the same
	 * language index, so each array needs an entry at every index in use.
	 */
	void setLanguage(){
		((TextView) findViewById(R.id.txt_update)).setText(language.btn_update[language.language]);
		// Tab captions are kept in fields, unlike the other labels, because the tab listeners
		// recolour them and SetTextSizeForTable resizes them.
		personal_info_lable = (TextView) findViewById(R.id.txtPersonalInfoLabel);
		personal_info_lable.setText(language.pInfo[language.language]);
		account_info_lable = (TextView) findViewById(R.id.txtAccountInfoLabel);
		account_info_lable.setText(language.aInfo[language.language]);
		address_info_lable = (TextView) findViewById(R.id.txtAddressInfoLabel);
		address_info_lable.setText(language.addInfo[language.language]);
		contact_info_lable = (TextView) findViewById(R.id.txtContactInfoLabel);
		contact_info_lable.setText(language.cInfo[language.language]);
		family_info_lable = (TextView) findViewById(R.id.txtFamilyHouselInfoLabel);
		family_info_lable.setText(language.family_status[language.language]);
		work_edu_info_lable = (TextView) findViewById(R.id.txtWorkEducationInfoLabel);
		work_edu_info_lable.setText(language.work_edu[language.language]);
		network_info_lable = (TextView) findViewById(R.id.txtNetworkingInfoLabel);
		network_info_lable.setText(language.network[language.language]);
		interest_info_lable = (TextView) findViewById(R.id.txtInterestslInfoLabel);
		interest_info_lable.setText(language.interest_internet[language.language]);
		
		((TextView) findViewById(R.id.title_reg_view)).setText(language.icon_myprofile[language.language]);
		
		//Personal INFO
		TextView personal_name_lable = (TextView) findViewById(R.id.txtName);
		// Field labels from here on are set once and not kept, since nothing changes them
		// afterwards.
		personal_name_lable.setText(language.name[language.language]);
		
		// Gender and date-of-birth captions. The two gender radio buttons below are looked up
		// through their group before their captions are set.
		TextView personal_gender_lable = (TextView) findViewById(R.id.txtGender);
		personal_gender_lable.setText(language.gender[language.language]);
		TextView personal_DOB_lable = (TextView) findViewById(R.id.txtDateOfBirth);
		personal_DOB_lable.setText(language.dob[language.language]);
		((RadioButton) ((RadioGroup) findViewById(R.id.reg1radioGroup1)).findViewById(R.id.reg1radioMale)).setText(language.male[language.language]);
		((RadioButton) ((RadioGroup) findViewById(R.id.reg1radioGroup1)).findViewById(R.id.reg1radiofemale)).setText(language.female[language.language]);
		
		//account
		((TextView) findViewById(R.id.txtUserName)).setText(language.username[language.language]);
		((TextView) findViewById(R.id.txtEmail)).setText(language.email[language.language]);
		((TextView) findViewById(R.id.txtConfirmEmail)).setText(language.cemail[language.language]);
		
		//address
		((TextView) findViewById(R.id.txtCOAddress)).setText(language.cadd[language.language]);
		((TextView) findViewById(R.id.txtAdressInfo)).setText(language.addInfo[language.language]);
		((TextView) findViewById(R.id.txtContry)).setText(language.country[language.language]);
		((TextView) findViewById(R.id.txtPostCode)).setText(language.postcode[language.language]);
		((TextView) findViewById(R.id.txtTown)).setText(language.town[language.language]);
		((TextView) findViewById(R.id.txtDoreCode)).setText(language.doorcode[language.language]);
		((TextView) findViewById(R.id.txtLanguage)).setText(language.language_name[language.language]);
		
		//contact
		((TextView) findViewById(R.id.txtTelephoneHome)).setText(language.tHome[language.language]);
		((TextView) findViewById(R.id.txtTelephoneWork)).setText(language.tWork[language.language]);
		((TextView) findViewById(R.id.txtCellPhone)).setText(language.cPhoe[language.language]);
		
		//family
		((RadioButton) ((RadioGroup)findViewById(R.id.reg2radiogroupFreeCampaign)).findViewById(R.id.reg2RadioFreeCampaignYes)).setText(language.yes[language.language]);//free_campaign
		((RadioButton)((RadioGroup)findViewById(R.id.reg2radiogroupFreeCampaign)).findViewById(R.id.reg2RadioFreeCampaignNo)).setText(language.no[language.language]);
		((TextView) findViewById(R.id.txtMaritalStatus)).setText(language.mStatus[language.language]);
		((TextView) findViewById(R.id.txtNoOfDependentChild)).setText(language.no_child[language.language]);
	
		((TextView) findViewById(R.id.txtDateOfBirth1)).setText(language.txt_dob[language.language]+"1 ");
		((TextView) findViewById(R.id.txtDateOfBirth2)).setText(language.txt_dob[language.language]+"2 ");
		((TextView) findViewById(R.id.txtDateOfBirth3)).setText(language.txt_dob[language.language]+"3 ");
		((TextView) findViewById(R.id.txtDateOfBirth4)).setText(language.txt_dob[language.language]+"4 ");
		((TextView) findViewById(R.id.txtDateOfBirth5)).setText(language.txt_dob[language.language]+"5 ");
		((TextView) findViewById(R.id.txtPets)).setText(language.pet[language.language]);
		((TextView) findViewById(R.id.txtDog)).setText(language.dog[language.language]);
		((TextView) findViewById(R.id.txtCat)).setText(language.cat[language.language]);
		((TextView) findViewById(R.id.txtAccomodation)).setText(language.accomodation[language.language]);
		((TextView) findViewById(R.id.txtMonthlyIncome)).setText(language.month_income[language.language]);
		((TextView) findViewById(R.id.txtFreeCampaign)).setText(language.free_campaign[language.language]);
		
		//education
		((TextView) findViewById(R.id.txtEmployment)).setText(language.employ[language.language]);
		((TextView) findViewById(R.id.txtHighestEducationLevel)).setText(language.edu_lvl[language.language]);
		
		//networking
		//blog
		((RadioButton) ((RadioGroup)findViewById(R.id.register_reg3radiogroupBlogger)).findViewById(R.id.register_optionBloggerYes)).setText(language.yes[language.language]);
		((RadioButton) ((RadioGroup)findViewById(R.id.register_reg3radiogroupBlogger)).findViewById(R.id.register_optionBloggerNo)).setText(language.no[language.language]);
		((TextView) findViewById(R.id.register_txtdouwanttobuzzador)).setText(language.do_pelveren_member[language.language]);
		((RadioButton) ((RadioGroup)findViewById(R.id.register_doyouwanttobeamemberofPelverenBlog)).findViewById(R.id.register_optionReadCommentOtherBlogYes1)).setText(language.yes[language.language]);
		((RadioButton) ((RadioGroup)findViewById(R.id.register_doyouwanttobeamemberofPelverenBlog)).findViewById(R.id.register_optionReadCommentOtherBlogNo1)).setText(language.no[language.language]);
		
		((RadioButton) ((RadioGroup)findViewById(R.id.register_reg3radiogroupFaceBookMember)).findViewById(R.id.register_optionFaceBookMemberYes)).setText(language.yes[language.language]);
		((RadioButton) ((RadioGroup)findViewById(R.id.register_reg3radiogroupFaceBookMember)).findViewById(R.id.register_optionFaceBookMemberNo)).setText(language.no[language.language]);
		
		//Networking BLOG
		((TextView) findViewById(R.id.register_txtActiveBlogger)).setText(language.blog[language.language]);
		((TextView) findViewById(R.id.register_txtBloggerLink)).setText(language.link_blog[language.language]);
		((TextView) findViewById(R.id.register_txtBlogVisitorCount)).setText(language.blog_visitor[language.language]);
		
		//Networking Facebook
		((TextView) findViewById(R.id.register_txtFacebookMember)).setText(language.facebook[language.language]);
		((TextView) findViewById(R.id.register_txtNoOfFriendsFaceBook)).setText(language.no_facebook[language.language]);
	
		((RadioButton) ((RadioGroup)findViewById(R.id.register_reg3radiogroupTwitterMember)).findViewById(R.id.register_optionTwitterMemberYes)).setText(language.yes[language.language]);
		((RadioButton) ((RadioGroup)findViewById(R.id.register_reg3radiogroupTwitterMember)).findViewById(R.id.register_optionTwitterMemberNo)).setText(language.no[language.language]);
		
		((RadioButton) ((RadioGroup)findViewById(R.id.register_reg3radiogroupInstagramMember)).findViewById(R.id.register_optionInstagramMemberYes)).setText(language.yes[language.language]);
		((RadioButton) ((RadioGroup)findViewById(R.id.register_reg3radiogroupInstagramMember)).findViewById(R.id.register_optionInstagramMemberNo)).setText(language.no[language.language]);
		
		((RadioButton) ((RadioGroup)findViewById(R.id.register_reg3radiogroupYoutubeMember)).findViewById(R.id.register_optionYoutubeMemberYes)).setText(language.yes[language.language]);
		((RadioButton) ((RadioGroup)findViewById(R.id.register_reg3radiogroupYoutubeMember)).findViewById(R.id.register_optionYoutubeMemberNo)).setText(language.no[language.language]);
		
		((TextView) findViewById(R.id.register_txtTwitterMember)).setText(language.twitte[language.language]);
		((TextView) findViewById(R.id.register_txtInstagramMember)).setText(language.instagram[language.language]);
		((TextView) findViewById(R.id.register_txtYoutubeMember)).setText(language.youtube[language.language]);
		
		((TextView) findViewById(R.id.register_txtUserNameOnTwitter)).setText(language.uname_twitter[language.language]);
		((TextView) findViewById(R.id.register_txtUserNameOnInstagram)).setText(language.uname_instagram[language.language]);
		((TextView) findViewById(R.id.register_txtUserNameOnYoutube)).setText(language.uname_youtube[language.language]);
		
		((TextView) findViewById(R.id.register_txtNumberofpersonsfollowingyouonTwitter)).setText(language.no_twitter[language.language]);
		((TextView) findViewById(R.id.register_txtNumberofpersonsfollowingyouonInstagram)).setText(language.no_instagram[language.language]);
		((TextView) findViewById(R.id.register_txtActiveInternetForumMember)).setText(language.home_page[language.language]);
		((TextView) findViewById(R.id.txt4)).setText(language.recruite[language.language]);
		
		//interest
		((TextView) findViewById(R.id.txtMyBiggestPersInterest)).setText(language.interest1[language.language]);
		((TextView) findViewById(R.id.txtinterst2)).setText(language.interest2[language.language]);
		((TextView) findViewById(R.id.txtinterst3)).setText(language.interest3[language.language]);
		((TextView) findViewById(R.id.txtinterst4)).setText(language.interest4[language.language]);
		((TextView) findViewById(R.id.txtinterst5)).setText(language.interest5[language.language]);

	}
	
	/**
	 * Enlarges the eight tab captions on large and xlarge screens. The one-argument setTextSize
	 * takes scaled pixels, so 17 still follows the user's font scale.
	 */
	void SetTextSizeForTable(){
		personal_info_lable.setTextSize(17);
		account_info_lable.setTextSize(17);
		address_info_lable.setTextSize(17);
		contact_info_lable.setTextSize(17);
		family_info_lable.setTextSize(17);
		work_edu_info_lable.setTextSize(17);
		network_info_lable.setTextSize(17);
		interest_info_lable.setTextSize(17);
	}
	
	/**
	 * Sizes and styles the tab bar, shows the personal section and attaches one click listener per
	 * tab. Each tab's height is a fixed share of the screen's pixel height. On screens under 480
	 * pixels tall the heights from the layout file are kept.
	 */
	void addActionsOnLeftbar() {
		DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Pixel height of the default display, from which the tab heights below are computed.
        int height = displaymetrics.heightPixels;
        int wwidth = displaymetrics.widthPixels;
		
        Log.e("SCREEN_SIZE", "Height = " +height);
        Log.e("SCREEN_SIZE", "Width = " +wwidth);
		
		Display display = getWindowManager().getDefaultDisplay();  
		DisplayMetrics outMetrics = new DisplayMetrics ();
		display.getMetrics(outMetrics);

		float density = getResources().getDisplayMetrics().density;
		float dpHeight = outMetrics.heightPixels / density;
		float dpWidth = outMetrics.widthPixels / density;
		
		Log.e("SCREEN_SIZE", "Height DP = " +dpHeight);
        Log.e("SCREEN_SIZE", "Width DP = " +dpWidth);
			
		// The eight tab containers, in the order they are styled and sized below.
		personal_info = (LinearLayout) findViewById(R.id.personal_info);
		account_info = (LinearLayout) findViewById(R.id.account_info);
		address_info = (LinearLayout) findViewById(R.id.address_info);
		contact_info = (LinearLayout) findViewById(R.id.contact_info);
		family_info = (LinearLayout) findViewById(R.id.family_house_info);
		work_edu_info = (LinearLayout) findViewById(R.id.work_education_info);
		network_info = (LinearLayout) findViewById(R.id.networking_info);
		interest_info = (LinearLayout) findViewById(R.id.interests_info);
		
		// Same size test as in onCreate. On large and xlarge screens each tab's content is
		// centred.
		int screenLayout = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
		if(screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE){
			Log.e("SCREEN_SIZE", "Screen Size large or XLarge");
			personal_info.setGravity(Gravity.CENTER);
    		account_info.setGravity(Gravity.CENTER);
    		address_info.setGravity(Gravity.CENTER);
    		contact_info.setGravity(Gravity.CENTER);
    		family_info.setGravity(Gravity.CENTER);
    		work_edu_info.setGravity(Gravity.CENTER);
    		network_info.setGravity(Gravity.CENTER);
    		interest_info.setGravity(Gravity.CENTER);
		}else{
			Log.e("SCREEN_SIZE", "Screen size less than large");
		}
		
		// Worked values. A normal screen 800 pixels tall gives 800 / 9 = 88 by integer division,
		// minus 1, so 87. Exactly 480 gives 480 / 9.1 = 52.7, which becomes 52 at the cast. A
		// large screen 1280 pixels tall gives 1280 / 8.2 - 1 = 155.1, which becomes 155.
		if(height >=480){
			float layout_height;
			if (screenLayout < Configuration.SCREENLAYOUT_SIZE_LARGE){
					if(height==480){
						layout_height = (float)(height/9.1);
					}else{
						// Integer division happens before the subtraction, so here the fraction is
						// dropped before the cast rather than by it.
						layout_height = (height/9) -1;
					}
				}else{
				layout_height = (float)((height/(8.2)) - 1);
			}
			// getLayoutParams returns the view's own params, so setting height changes them in
			// place. This runs inside onCreate, before the first layout pass, which then uses the
			// new height.
			ViewGroup.LayoutParams personal_params = personal_info.getLayoutParams();
			Log.e("SCREEN_SIZE", "layout Height = " +personal_params.height);
			Log.e("SCREEN_SIZE", "new layout Height = " +layout_height);
			personal_params.height=(int)layout_height;
			
			ViewGroup.LayoutParams account_params = account_info.getLayoutParams();
			account_params.height=(int)layout_height;
			
			ViewGroup.LayoutParams address_params = address_info.getLayoutParams();
			address_params.height=(int)layout_height;
			
			ViewGroup.LayoutParams contact_params = contact_info.getLayoutParams();
			contact_params.height=(int)layout_height;
			
			ViewGroup.LayoutParams family_params = family_info.getLayoutParams();
			family_params.height=(int)layout_height;
			
			ViewGroup.LayoutParams work_edu_params = work_edu_info.getLayoutParams();
			work_edu_params.height=(int)layout_height;
			
			ViewGroup.LayoutParams network_params = network_info.getLayoutParams();
			network_params.height=(int)layout_height;
			
			ViewGroup.LayoutParams interest_params = interest_info.getLayoutParams();
			interest_params.height=(int)layout_height;
			
		}
		
		// Initial state matches a click on the personal tab: red box and white caption for the
		// selected tab, gray box and black caption for the others.
		personal_info.setBackgroundResource(R.drawable.profile_red_box);
		account_info.setBackgroundResource(R.drawable.profile_gray_box);
		address_info.setBackgroundResource(R.drawable.profile_gray_box);
		contact_info.setBackgroundResource(R.drawable.profile_gray_box);
		family_info.setBackgroundResource(R.drawable.profile_gray_box);
		work_edu_info.setBackgroundResource(R.drawable.profile_gray_box);
		network_info.setBackgroundResource(R.drawable.profile_gray_box);
		interest_info.setBackgroundResource(R.drawable.profile_gray_box);
		
		personal_info_lable.setTextColor(Color.WHITE);
		account_info_lable.setTextColor(Color.BLACK);
		address_info_lable.setTextColor(Color.BLACK);
		contact_info_lable.setTextColor(Color.BLACK);
		family_info_lable.setTextColor(Color.BLACK);
		work_edu_info_lable.setTextColor(Color.BLACK);
		network_info_lable.setTextColor(Color.BLACK);
		interest_info_lable.setTextColor(Color.BLACK);
		
		// Section bodies looked up after the tabs. Every listener below reads these fields, so
		// they must be assigned before any click can arrive.
		personal_info_layout=(LinearLayout)findViewById(R.id.personal_info_layout);
		account_info_layout=(LinearLayout)findViewById(R.id.account_info_layout);
		address_info_layout=(LinearLayout)findViewById(R.id.address_info_layout);
		contact_info_layout=(LinearLayout)findViewById(R.id.contact_info_layout);
		family_info_layout=(LinearLayout)findViewById(R.id.family_info_layout);
		work_edu_info_layout=(LinearLayout)findViewById(R.id.work_education_info_layout);
		network_info_layout=(LinearLayout)findViewById(R.id.networking_info_layout);
		interest_info_layout=(LinearLayout)findViewById(R.id.Interest_info_layout);

		
		// Only the personal section starts visible. GONE also removes the others from layout, so
		// they take no space.
		personal_info_layout.setVisibility(View.VISIBLE);
		account_info_layout.setVisibility(View.GONE);
		address_info_layout.setVisibility(View.GONE);
		contact_info_layout.setVisibility(View.GONE);
		family_info_layout.setVisibility(View.GONE);
		work_edu_info_layout.setVisibility(View.GONE);
		network_info_layout.setVisibility(View.GONE);
		interest_info_layout.setVisibility(View.GONE);
		
		
		// Each tab listener resets all eight tabs and sections, not only the previously selected
		// one. This means no current-tab state is stored anywhere that could drift out of step.
		personal_info.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				personal_info.setBackgroundResource(R.drawable.profile_red_box);
				account_info.setBackgroundResource(R.drawable.profile_gray_box);
				address_info.setBackgroundResource(R.drawable.profile_gray_box);
				contact_info.setBackgroundResource(R.drawable.profile_gray_box);
				family_info.setBackgroundResource(R.drawable.profile_gray_box);
				work_edu_info.setBackgroundResource(R.drawable.profile_gray_box);
				network_info.setBackgroundResource(R.drawable.profile_gray_box);
				interest_info.setBackgroundResource(R.drawable.profile_gray_box);
				
				personal_info_lable.setTextColor(Color.WHITE);
				account_info_lable.setTextColor(Color.BLACK);
				address_info_lable.setTextColor(Color.BLACK);
				contact_info_lable.setTextColor(Color.BLACK);
				family_info_lable.setTextColor(Color.BLACK);
				work_edu_info_lable.setTextColor(Color.BLACK);
				network_info_lable.setTextColor(Color.BLACK);
				interest_info_lable.setTextColor(Color.BLACK);
				
				personal_info_layout.setVisibility(View.VISIBLE);
				account_info_layout.setVisibility(View.GONE);
				address_info_layout.setVisibility(View.GONE);
				contact_info_layout.setVisibility(View.GONE);
				family_info_layout.setVisibility(View.GONE);
				work_edu_info_layout.setVisibility(View.GONE);
				network_info_layout.setVisibility(View.GONE);
				interest_info_layout.setVisibility(View.GONE);

			}
		});

		// Account tab: same pattern, with its own box red, its caption white and its section the
		// only one visible.
		account_info.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				personal_info.setBackgroundResource(R.drawable.profile_gray_box);
				account_info.setBackgroundResource(R.drawable.profile_red_box);
				address_info.setBackgroundResource(R.drawable.profile_gray_box);
				contact_info.setBackgroundResource(R.drawable.profile_gray_box);
				family_info.setBackgroundResource(R.drawable.profile_gray_box);
				work_edu_info.setBackgroundResource(R.drawable.profile_gray_box);
				network_info.setBackgroundResource(R.drawable.profile_gray_box);
				interest_info.setBackgroundResource(R.drawable.profile_gray_box);
				
				personal_info_lable.setTextColor(Color.BLACK);
				account_info_lable.setTextColor(Color.WHITE);
				address_info_lable.setTextColor(Color.BLACK);
				contact_info_lable.setTextColor(Color.BLACK);
				family_info_lable.setTextColor(Color.BLACK);
				work_edu_info_lable.setTextColor(Color.BLACK);
				network_info_lable.setTextColor(Color.BLACK);
				interest_info_lable.setTextColor(Color.BLACK);
				
				personal_info_layout.setVisibility(View.GONE);
				account_info_layout.setVisibility(View.VISIBLE);
				address_info_layout.setVisibility(View.GONE);
				contact_info_layout.setVisibility(View.GONE);
				family_info_layout.setVisibility(View.GONE);
				work_edu_info_layout.setVisibility(View.GONE);
				network_info_layout.setVisibility(View.GONE);
				interest_info_layout.setVisibility(View.GONE);

			}
		});

		// Address tab. chk_emptyfield checks these fields whether or not this section is showing,
		// so a failure here can be reported while another tab is open.
		address_info.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				personal_info.setBackgroundResource(R.drawable.profile_gray_box);
				account_info.setBackgroundResource(R.drawable.profile_gray_box);
				address_info.setBackgroundResource(R.drawable.profile_red_box);
				contact_info.setBackgroundResource(R.drawable.profile_gray_box);
				family_info.setBackgroundResource(R.drawable.profile_gray_box);
				work_edu_info.setBackgroundResource(R.drawable.profile_gray_box);
				network_info.setBackgroundResource(R.drawable.profile_gray_box);
				interest_info.setBackgroundResource(R.drawable.profile_gray_box);
				
				personal_info_lable.setTextColor(Color.BLACK);
				account_info_lable.setTextColor(Color.BLACK);
				address_info_lable.setTextColor(Color.WHITE);
				contact_info_lable.setTextColor(Color.BLACK);
				family_info_lable.setTextColor(Color.BLACK);
				work_edu_info_lable.setTextColor(Color.BLACK);
				network_info_lable.setTextColor(Color.BLACK);
				interest_info_lable.setTextColor(Color.BLACK);

				personal_info_layout.setVisibility(View.GONE);
				account_info_layout.setVisibility(View.GONE);
				address_info_layout.setVisibility(View.VISIBLE);
				contact_info_layout.setVisibility(View.GONE);
				family_info_layout.setVisibility(View.GONE);
				work_edu_info_layout.setVisibility(View.GONE);
				network_info_layout.setVisibility(View.GONE);
				interest_info_layout.setVisibility(View.GONE);

			}
		});

		// Contact tab. Its three phone fields are shown in local form by setdata and rewritten to
		// international form by setDataForServer.
		contact_info.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				personal_info.setBackgroundResource(R.drawable.profile_gray_box);
				account_info.setBackgroundResource(R.drawable.profile_gray_box);
				address_info.setBackgroundResource(R.drawable.profile_gray_box);
				contact_info.setBackgroundResource(R.drawable.profile_red_box);
				family_info.setBackgroundResource(R.drawable.profile_gray_box);
				work_edu_info.setBackgroundResource(R.drawable.profile_gray_box);
				network_info.setBackgroundResource(R.drawable.profile_gray_box);
				interest_info.setBackgroundResource(R.drawable.profile_gray_box);
				
				personal_info_lable.setTextColor(Color.BLACK);
				account_info_lable.setTextColor(Color.BLACK);
				address_info_lable.setTextColor(Color.BLACK);
				contact_info_lable.setTextColor(Color.WHITE);
				family_info_lable.setTextColor(Color.BLACK);
				work_edu_info_lable.setTextColor(Color.BLACK);
				network_info_lable.setTextColor(Color.BLACK);
				interest_info_lable.setTextColor(Color.BLACK);

				personal_info_layout.setVisibility(View.GONE);
				account_info_layout.setVisibility(View.GONE);
				address_info_layout.setVisibility(View.GONE);
				contact_info_layout.setVisibility(View.VISIBLE);
				family_info_layout.setVisibility(View.GONE);
				work_edu_info_layout.setVisibility(View.GONE);
				network_info_layout.setVisibility(View.GONE);
				interest_info_layout.setVisibility(View.GONE);

			}
		});

		// Family tab. Inside it, the child date rows are shown and hidden separately by the
		// children spinner's listener.
		family_info.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				personal_info.setBackgroundResource(R.drawable.profile_gray_box);
				account_info.setBackgroundResource(R.drawable.profile_gray_box);
				address_info.setBackgroundResource(R.drawable.profile_gray_box);
				contact_info.setBackgroundResource(R.drawable.profile_gray_box);
				family_info.setBackgroundResource(R.drawable.profile_red_box);
				work_edu_info.setBackgroundResource(R.drawable.profile_gray_box);
				network_info.setBackgroundResource(R.drawable.profile_gray_box);
				interest_info.setBackgroundResource(R.drawable.profile_gray_box);
				
				personal_info_lable.setTextColor(Color.BLACK);
				account_info_lable.setTextColor(Color.BLACK);
				address_info_lable.setTextColor(Color.BLACK);
				contact_info_lable.setTextColor(Color.BLACK);
				family_info_lable.setTextColor(Color.WHITE);
				work_edu_info_lable.setTextColor(Color.BLACK);
				network_info_lable.setTextColor(Color.BLACK);
				interest_info_lable.setTextColor(Color.BLACK);

				personal_info_layout.setVisibility(View.GONE);
				account_info_layout.setVisibility(View.GONE);
				address_info_layout.setVisibility(View.GONE);
				contact_info_layout.setVisibility(View.GONE);
				family_info_layout.setVisibility(View.VISIBLE);
				work_edu_info_layout.setVisibility(View.GONE);
				network_info_layout.setVisibility(View.GONE);
				interest_info_layout.setVisibility(View.GONE);


			}
		});

		// Work and education tab: same reset-then-select pattern as the others.
		work_edu_info.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				personal_info.setBackgroundResource(R.drawable.profile_gray_box);
				account_info.setBackgroundResource(R.drawable.profile_gray_box);
				address_info.setBackgroundResource(R.drawable.profile_gray_box);
				contact_info.setBackgroundResource(R.drawable.profile_gray_box);
				family_info.setBackgroundResource(R.drawable.profile_gray_box);
				work_edu_info.setBackgroundResource(R.drawable.profile_red_box);
				network_info.setBackgroundResource(R.drawable.profile_gray_box);
				interest_info.setBackgroundResource(R.drawable.profile_gray_box);
				
				personal_info_lable.setTextColor(Color.BLACK);
				account_info_lable.setTextColor(Color.BLACK);
				address_info_lable.setTextColor(Color.BLACK);
				contact_info_lable.setTextColor(Color.BLACK);
				family_info_lable.setTextColor(Color.BLACK);
				work_edu_info_lable.setTextColor(Color.WHITE);
				network_info_lable.setTextColor(Color.BLACK);
				interest_info_lable.setTextColor(Color.BLACK);
				
				personal_info_layout.setVisibility(View.GONE);
	            account_info_layout.setVisibility(View.GONE);
	            address_info_layout.setVisibility(View.GONE);
	            contact_info_layout.setVisibility(View.GONE);
	            family_info_layout.setVisibility(View.GONE);
	            work_edu_info_layout.setVisibility(View.VISIBLE);
	            network_info_layout.setVisibility(View.GONE);
	            interest_info_layout.setVisibility(View.GONE);

			}
		});

		// Networking tab. The optional blocks inside it are toggled by the radio listeners in
		// addActionNetworkingInfo and by setdata.
		network_info.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				personal_info.setBackgroundResource(R.drawable.profile_gray_box);
				account_info.setBackgroundResource(R.drawable.profile_gray_box);
				address_info.setBackgroundResource(R.drawable.profile_gray_box);
				contact_info.setBackgroundResource(R.drawable.profile_gray_box);
				family_info.setBackgroundResource(R.drawable.profile_gray_box);
				work_edu_info.setBackgroundResource(R.drawable.profile_gray_box);
				network_info.setBackgroundResource(R.drawable.profile_red_box);
				interest_info.setBackgroundResource(R.drawable.profile_gray_box);
				
				personal_info_lable.setTextColor(Color.BLACK);
				account_info_lable.setTextColor(Color.BLACK);
				address_info_lable.setTextColor(Color.BLACK);
				contact_info_lable.setTextColor(Color.BLACK);
				family_info_lable.setTextColor(Color.BLACK);
				work_edu_info_lable.setTextColor(Color.BLACK);
				network_info_lable.setTextColor(Color.WHITE);
				interest_info_lable.setTextColor(Color.BLACK);

				personal_info_layout.setVisibility(View.GONE);
				account_info_layout.setVisibility(View.GONE);
				address_info_layout.setVisibility(View.GONE);
				contact_info_layout.setVisibility(View.GONE);
				family_info_layout.setVisibility(View.GONE);
				work_edu_info_layout.setVisibility(View.GONE);
				network_info_layout.setVisibility(View.VISIBLE);
				interest_info_layout.setVisibility(View.GONE);


			}
		});

		// Interests tab, the last of eight. A new tab would need a line in every listener here and
		// in the initial state above.
		interest_info.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				personal_info.setBackgroundResource(R.drawable.profile_gray_box);
				account_info.setBackgroundResource(R.drawable.profile_gray_box);
				address_info.setBackgroundResource(R.drawable.profile_gray_box);
				contact_info.setBackgroundResource(R.drawable.profile_gray_box);
				family_info.setBackgroundResource(R.drawable.profile_gray_box);
				work_edu_info.setBackgroundResource(R.drawable.profile_gray_box);
				network_info.setBackgroundResource(R.drawable.profile_gray_box);
				interest_info.setBackgroundResource(R.drawable.profile_red_box);
				
				personal_info_lable.setTextColor(Color.BLACK);
				account_info_lable.setTextColor(Color.BLACK);
				address_info_lable.setTextColor(Color.BLACK);
				contact_info_lable.setTextColor(Color.BLACK);
				family_info_lable.setTextColor(Color.BLACK);
				work_edu_info_lable.setTextColor(Color.BLACK);
				network_info_lable.setTextColor(Color.BLACK);
				interest_info_lable.setTextColor(Color.WHITE);

				personal_info_layout.setVisibility(View.GONE);
				account_info_layout.setVisibility(View.GONE);
				address_info_layout.setVisibility(View.GONE);
				contact_info_layout.setVisibility(View.GONE);
				family_info_layout.setVisibility(View.GONE);
				work_edu_info_layout.setVisibility(View.GONE);
				network_info_layout.setVisibility(View.GONE);
				interest_info_layout.setVisibility(View.VISIBLE);

			}
		});
	}

	/**
	 * Copies every share field into its widget and closes the loading dialog. All the fills share
	 * one try block. The first exception, such as a date shorter than ten characters or a null
	 * field that a comparison dereferences, skips every fill after it. The close sits outside the
	 * block.
	 */
	public void setdata() {
		try {
			((EditText) findViewById(R.id.reg1edtName)).setText(share.name);
			// Any value other than woman, ignoring case, checks the male button, so one of the two
			// ends up checked for setDataForServer to read back.
			if (!share.gender.equalsIgnoreCase("woman")) {

				((RadioButton) ((RadioGroup) findViewById(R.id.reg1radioGroup1)).findViewById(R.id.reg1radioMale)).setChecked(true);
			} else {
				((RadioButton) ((RadioGroup) findViewById(R.id.reg1radioGroup1)).findViewById(R.id.reg1radiofemale)).setChecked(true);
			}
			((EditText) findViewById(R.id.reg1edtdate)).setText(share.date_of_birth);
			// Log.e with a null message throws, and an absent birth date would therefore skip the
			// rest of the fills through the outer catch.
			Log.e("DOB", share.date_of_birth);
			// Fixed positions 0-4, 5-7 and 8-10 expect a YYYY-MM-DD string. parseresponce rejoins
			// the server's three date parts with hyphens but does not pad them.
			mYear = Integer.parseInt(share.date_of_birth.substring(0, 4));
			mMonth = Integer.parseInt(share.date_of_birth.substring(5, 7));
			mDay = Integer.parseInt(share.date_of_birth.substring(8, 10));
			

			((EditText) findViewById(R.id.reg1edtUserName)).setText(share.username);
			((EditText) findViewById(R.id.reg1edtEmail)).setText(share.email);
			// Loads the font file from the app's assets on every call. If the file is missing this
			// throws, and the outer catch skips everything after it.
			Typeface tf1 = Typeface.createFromAsset(getAssets(), "ARIAL.TTF");
			((EditText) findViewById(R.id.reg1edtEmail)).setTypeface(tf1);
			((EditText) findViewById(R.id.reg1edtConfirmEmail)).setText(share.email);
			((EditText) findViewById(R.id.reg1edtConfirmEmail)).setTypeface(tf1);
			((EditText) findViewById(R.id.reg1edtCOAddress)).setText(share.co_address);
			((EditText) findViewById(R.id.reg1edtAddressInfo)).setText(share.Address_Information);
			// setspnrcode selects the entry whose code equals the stored value, ignoring case, or
			// the placeholder when none does. The adapter built in DropdwonHandler must already be
			// set on the spinner.
			setspnrcode(language.R1_Countyname, share.country_code, (Spinner) findViewById(R.id.reg1SpnrCountry));
			((EditText) findViewById(R.id.reg1edtPostCode)).setText(share.postcode);
			((EditText) findViewById(R.id.reg1edtTown)).setText(share.town);
			((EditText) findViewById(R.id.reg1edtDoorCode)).setText(share.doorcode_other_delivery_instructions);
			// The language spinner is matched against the stored language code in the same way.
			setspnrcode(language.R1_languagename, share.language_code, (Spinner) findViewById(R.id.reg1SpnrLanguage));

			// Numbers stored with an international prefix are shown in local form. When the prefix
			// matches the member's country, it is replaced by a leading 0.
			String formatedTeleHome = getValidPhoneNumberForDisplay(share.Telephone_home, share.country_code);
			((EditText) findViewById(R.id.reg1edtTelephoneHome)).setText(formatedTeleHome);
			String formatedTeleWork = getValidPhoneNumberForDisplay(share.Telephone_work, share.country_code);
			((EditText) findViewById(R.id.reg1edttelephoneWork)).setText(formatedTeleWork);
			String formatedCellPhone = getValidPhoneNumberForDisplay(share.cell_phone, share.country_code);
			// Only the last phone field gets the editor listener, so Enter or Done on it closes
			// the keyboard.
			EditText formatedCellPhoneET = ((EditText) findViewById(R.id.reg1edtCellPhone));
			formatedCellPhoneET.setText(formatedCellPhone);
			// Enter from a hardware key, or the Done action, hides the soft keyboard and consumes
			// the event. Any other action returns false so default handling still runs.
			formatedCellPhoneET.setOnEditorActionListener(new OnEditorActionListener() {

				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					boolean handled = false;
					
					// event is null for many soft-keyboard actions, hence the null check before
					// reading its key code.
					if (((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
						 Log.i("TAG", "Enter pressed");
						 InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
						 imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						 handled = true;
					    }
					return handled;
				}
			
			});

			// The marital status code selects its entry like the other coded spinners.
			setspnrcode(language.R2_MaritalStatusname, share.marital_status, (Spinner) findViewById(R.id.reg2SpnrMaritalStatus));
			// Selecting a position here also leads the listener from addActionFamilyInfo to run.
			// That listener rewrites share.no_of_children_at_home from the selected text and sets
			// the row visibility again.
			setspnrcode(language.NoOfChildren_english, share.no_of_children_at_home, (Spinner) findViewById(R.id.reg2edtNoOfDependentChild));
			// Shows the first N child rows and fills their dates, where N is the stored count. Any
			// value other than 1 to 5, such as 0 or an empty string, hides all five rows.
			if (share.no_of_children_at_home.equals("1")) {
				findViewById(R.id.l111).setVisibility(View.VISIBLE);
				findViewById(R.id.l222).setVisibility(View.GONE);
				findViewById(R.id.l333).setVisibility(View.GONE);
				findViewById(R.id.l444).setVisibility(View.GONE);
				findViewById(R.id.l555).setVisibility(View.GONE);
				((EditText) findViewById(R.id.child1_born)).setText(share.child1_born);
			} else if (share.no_of_children_at_home.equals("2")) {
				findViewById(R.id.l111).setVisibility(View.VISIBLE);
				findViewById(R.id.l222).setVisibility(View.VISIBLE);
				findViewById(R.id.l333).setVisibility(View.GONE);
				findViewById(R.id.l444).setVisibility(View.GONE);
				findViewById(R.id.l555).setVisibility(View.GONE);
				((EditText) findViewById(R.id.child1_born)).setText(share.child1_born);
				((EditText) findViewById(R.id.child2_born)).setText(share.child2_born);

			} else if (share.no_of_children_at_home.equals("3")) {
				findViewById(R.id.l111).setVisibility(View.VISIBLE);
				findViewById(R.id.l222).setVisibility(View.VISIBLE);
				findViewById(R.id.l333).setVisibility(View.VISIBLE);
				findViewById(R.id.l444).setVisibility(View.GONE);
				findViewById(R.id.l555).setVisibility(View.GONE);
				((EditText) findViewById(R.id.child1_born)).setText(share.child1_born);
				((EditText) findViewById(R.id.child2_born)).setText(share.child2_born);
				((EditText) findViewById(R.id.child3_born)).setText(share.child3_born);
			} else if (share.no_of_children_at_home.equals("4")) {
				findViewById(R.id.l111).setVisibility(View.VISIBLE);
				findViewById(R.id.l222).setVisibility(View.VISIBLE);
				findViewById(R.id.l333).setVisibility(View.VISIBLE);
				findViewById(R.id.l444).setVisibility(View.VISIBLE);
				findViewById(R.id.l555).setVisibility(View.GONE);
				((EditText) findViewById(R.id.child1_born)).setText(share.child1_born);
				((EditText) findViewById(R.id.child2_born)).setText(share.child2_born);
				((EditText) findViewById(R.id.child3_born)).setText(share.child3_born);
				((EditText) findViewById(R.id.child4_born)).setText(share.child4_born);
			} else if (share.no_of_children_at_home.equals("5")) {
				findViewById(R.id.l111).setVisibility(View.VISIBLE);
				findViewById(R.id.l222).setVisibility(View.VISIBLE);
				findViewById(R.id.l333).setVisibility(View.VISIBLE);
				findViewById(R.id.l444).setVisibility(View.VISIBLE);
				findViewById(R.id.l555).setVisibility(View.VISIBLE);
				((EditText) findViewById(R.id.child1_born)).setText(share.child1_born);
				((EditText) findViewById(R.id.child2_born)).setText(share.child2_born);
				((EditText) findViewById(R.id.child3_born)).setText(share.child3_born);
				((EditText) findViewById(R.id.child4_born)).setText(share.child4_born);
				((EditText) findViewById(R.id.child5_born)).setText(share.child5_born);
			} else {
				// Fallback branch: no child rows shown and no child dates written into the form.
				findViewById(R.id.l111).setVisibility(View.GONE);
				findViewById(R.id.l222).setVisibility(View.GONE);
				findViewById(R.id.l333).setVisibility(View.GONE);
				findViewById(R.id.l444).setVisibility(View.GONE);
				findViewById(R.id.l555).setVisibility(View.GONE);
			}
			// pet is a comma-joined list such as dog,cat, as setDataForServer writes it. Each
			// contains test checks one name, so both boxes can end up checked.
			if (share.pet != null) {
				if (share.pet.contains("dog")) {
					((CheckBox) findViewById(R.id.reg2chackDog)).setChecked(true);
				}
				if (share.pet.contains("cat")) {
					System.out.println("DDDDD  "+share.pet);
					((CheckBox) findViewById(R.id.reg2checkCat)).setChecked(true);
				}

			}

			// Accommodation and income codes select their entries. The income string uses >' but
			// still matches, because setspnrcode cuts each code at the first >.
			setspnrcode(language.R2_Accommodationname, share.accomodation, (Spinner) findViewById(R.id.reg2Spnraccomodation));
			setspnrcode(language.R2_household_monthly_incomename, share.monthly_income, (Spinner) findViewById(R.id.reg2Spnrmonthlyincome));
			// A null value checks No. A value other than Y or N, ignoring case, leaves this group
			// as it was.
			if (share.campaign_deal != null) {
				if (share.campaign_deal.equalsIgnoreCase("Y")) {
					((RadioButton) ((RadioGroup)findViewById(R.id.reg2radiogroupFreeCampaign)).findViewById(R.id.reg2RadioFreeCampaignYes)).setChecked(true);
					
				} else if (share.campaign_deal.equalsIgnoreCase("N")) {
					((RadioButton) ((RadioGroup)findViewById(R.id.reg2radiogroupFreeCampaign)).findViewById(R.id.reg2RadioFreeCampaignNo)).setChecked(true);
				}
			} else {
				((RadioButton)((RadioGroup)findViewById(R.id.reg2radiogroupFreeCampaign)).findViewById(R.id.reg2RadioFreeCampaignNo)).setChecked(true);
			}

			// The employment spinner is matched against share.employment, not against
			// share.type_of_employment.
			setspnrcode(language.R4_type_of_employment,share.employment, (Spinner) findViewById(R.id.SpnrEmployment));
			setspnrcode(language.R4_Highesteducationlevelname, share.Highest_education_level,(Spinner) findViewById(R.id.SpnrHighestEducationLevel));
			// Each social-network section follows one pattern. Y, ignoring case, checks Yes, shows
			// the extra questions and fills them; anything else checks No and hides them.
			// setDataForServer reads back the tag of the checked button.
			if (share.active_blogger.equalsIgnoreCase("Y")) {
				((RadioButton)((RadioGroup) findViewById(R.id.register_reg3radiogroupBlogger)).findViewById(R.id.register_optionBloggerYes)).setChecked(true);
				// Visibility is set directly because setChecked does not fire the click listeners
				// from addActionNetworkingInfo.
				findViewById(R.id.register_firstoptional).setVisibility(View.VISIBLE);
				((EditText) findViewById(R.id.register_reg3edtBloggerLink)).setText(share.blog_url);
				((EditText) findViewById(R.id.register_reg3edtBlogVisitorCount)).setText(share.blog_visitors_per_week);
				// The inner blog-group choice is set only for bloggers; otherwise this group is
				// not touched here.
				if(share.blog_group_member.equalsIgnoreCase("Y")){
					((RadioButton) ((RadioGroup) findViewById(R.id.register_doyouwanttobeamemberofPelverenBlog)).findViewById(R.id.register_optionReadCommentOtherBlogYes1)).setChecked(true);
				}else{
					((RadioButton) ((RadioGroup) findViewById(R.id.register_doyouwanttobeamemberofPelverenBlog)).findViewById(R.id.register_optionReadCommentOtherBlogNo1)).setChecked(true);
				}

			} else {
				((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupBlogger)).findViewById(R.id.register_optionBloggerNo)).setChecked(true);
				findViewById(R.id.register_firstoptional).setVisibility(View.GONE);
			}

			// Second social section, same pattern as the blog one: Yes shows and fills the friend
			// count.
			if (share.face_book_member.equalsIgnoreCase("Y")) {

				((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupFaceBookMember)).findViewById(R.id.register_optionFaceBookMemberYes)).setChecked(true);
				findViewById(R.id.register_FacebookExtraQuestions).setVisibility(View.VISIBLE);
				((EditText) findViewById(R.id.register_reg3edtNoOfFriendsFaceBook)).setText(share.No_of_face_book_friends);
			} else {
				((RadioButton) ((RadioGroup)findViewById(R.id.register_reg3radiogroupFaceBookMember)).findViewById(R.id.register_optionFaceBookMemberNo)).setChecked(true);
				findViewById(R.id.register_FacebookExtraQuestions).setVisibility(View.GONE);
			}

			// Third social section: Yes shows and fills the user name and follower count.
			if (share.twitter_member.equalsIgnoreCase("Y")) {
				((RadioButton) ((RadioGroup)findViewById(R.id.register_reg3radiogroupTwitterMember)).findViewById(R.id.register_optionTwitterMemberYes)).setChecked(true);
				findViewById(R.id.register_TwitterExtraQuestions).setVisibility(View.VISIBLE);
				((EditText) findViewById(R.id.register_reg3edtUserNameOnTwitter)).setText(share.twitter_user_name);
				((EditText) findViewById(R.id.register_reg3edtNumberofpersonsfollowingyouonTwitter)).setText(share.No_of_persons_following_you_on_twitter);

			} else {
				((RadioButton) ((RadioGroup)findViewById(R.id.register_reg3radiogroupTwitterMember)).findViewById(R.id.register_optionTwitterMemberNo)).setChecked(true);
				findViewById(R.id.register_TwitterExtraQuestions).setVisibility(View.GONE);
			}

			// Fourth social section: same fields as the third, with its own ids.
			if (share.instagram_member.equalsIgnoreCase("Y")) {
				((RadioButton) ((RadioGroup)findViewById(R.id.register_reg3radiogroupInstagramMember)).findViewById(R.id.register_optionInstagramMemberYes)).setChecked(true);
				findViewById(R.id.register_InstagramExtraQuestions).setVisibility(View.VISIBLE);
				((EditText) findViewById(R.id.register_reg3edtUserNameOnInstaram)).setText(share.instagram_user_name);
				((EditText) findViewById(R.id.register_reg3edtNumberofpersonsfollowingyouonInstagram)).setText(share.No_of_persons_following_you_on_instagram);

			} else {
				((RadioButton) ((RadioGroup)findViewById(R.id.register_reg3radiogroupInstagramMember)).findViewById(R.id.register_optionInstagramMemberNo)).setChecked(true);
				findViewById(R.id.register_InstagramExtraQuestions).setVisibility(View.GONE);
			}

			// Fifth social section: only a user name is filled when the answer is Yes.
			if (share.youtube_member.equalsIgnoreCase("Y")) {
				((RadioButton) ((RadioGroup)findViewById(R.id.register_reg3radiogroupYoutubeMember)).findViewById(R.id.register_optionYoutubeMemberYes)).setChecked(true);
				findViewById(R.id.register_YoutubeExtraQuestions).setVisibility(View.VISIBLE);
				((EditText) findViewById(R.id.register_reg3edtUserNameOnYoutube)).setText(share.youtube_user_name);
			} else {
				((RadioButton) ((RadioGroup)findViewById(R.id.register_reg3radiogroupYoutubeMember)).findViewById(R.id.register_optionYoutubeMemberNo)).setChecked(true);
				findViewById(R.id.register_YoutubeExtraQuestions).setVisibility(View.GONE);
			}
			((EditText) findViewById(R.id.register_reg3edtHomePage)).setText(share.homepage);
			((EditText) findViewById(R.id.reg5recrutedbuzzador)).setText(share.recruited_by_username);
			// All five interests select from one shared option string, so the same code can be
			// selected in more than one spinner.
			setspnrcode(language.R4_Mybiggestpersonalinterest, share.interest_1, (Spinner) findViewById(R.id.SpnrMybiggestpersonalinterest));
			setspnrcode(language.R4_Mybiggestpersonalinterest, share.interest_2, (Spinner) findViewById(R.id.SpnrMySecondbiggestinterest));
			setspnrcode(language.R4_Mybiggestpersonalinterest, share.interest_3, (Spinner) findViewById(R.id.SpnrMyThirdbiggestinterest));
			setspnrcode(language.R4_Mybiggestpersonalinterest, share.interest_4, (Spinner) findViewById(R.id.SpnrMyForthbiggestinterest));
			setspnrcode(language.R4_Mybiggestpersonalinterest, share.interest_5, (Spinner) findViewById(R.id.SpnrMyFifthbiggestinterest));

		} catch (Exception e) {
			
			e.printStackTrace();
		}
		// Sits outside the try so the loading dialog closes even when a fill above threw.
		pd.dismiss();

	}

	/**
	 * Validates the form before saving and shows a message for each problem it reports. The checks
	 * form one else-if chain, so only the first failing rule in it is shown. The four social-count
	 * checks after the chain are independent, so each can add another message and set the result
	 * to false.
	 */
	public boolean chk_emptyfield() {
		
		// Starts true and is only ever set to false, so one failure anywhere makes the method
		// return false.
		boolean bRes=true;
		// Spinner positions become codes first. Position 0 yields -1, which the chain later treats
		// as nothing chosen.
		String p2MeritalStatus = getspnrcode(language.R2_MaritalStatusname, ((Spinner) findViewById(R.id.reg2SpnrMaritalStatus)).getSelectedItemPosition());
		String p2Accomodation = getspnrcode(language.R2_Accommodationname, ((Spinner) findViewById(R.id.reg2Spnraccomodation)).getSelectedItemPosition());
		String csEmployment = getspnrcode(language.R4_type_of_employment, ((Spinner) findViewById(R.id.SpnrEmployment)).getSelectedItemPosition());
		String csEducation = getspnrcode(language.R4_Highesteducationlevelname, ((Spinner) findViewById(R.id.SpnrHighestEducationLevel)).getSelectedItemPosition());
		String csBigestInterest = getspnrcode(language.R4_Mybiggestpersonalinterest, ((Spinner) findViewById(R.id.SpnrMybiggestpersonalinterest)).getSelectedItemPosition());
		String csSecondBigestInterest = getspnrcode(language.R4_Mybiggestpersonalinterest, ((Spinner) findViewById(R.id.SpnrMySecondbiggestinterest)).getSelectedItemPosition());
		// The birth-date text is read as shown in the field, which updateDisplay or setdata wrote.
		String date_birth = ((EditText) findViewById(R.id.reg1edtdate)).getText().toString();
		Log.d("pelveren","date_birth = "+date_birth);
		// Needs at least eight characters. The year, month and day are then read from positions
		// 0-4, 5-7 and 8 to the end, so a birth date written by updateDisplay such as year-03-5
		// passes with day 5. A non-numeric part throws NumberFormatException, which this method
		// does not catch.
		if(date_birth!=null && date_birth.length() >= 8){
			int nYear = Integer.parseInt(date_birth.substring(0, 4));
			int nMonth = Integer.parseInt(date_birth.substring(5, 7));
			int nDay = Integer.parseInt(date_birth.substring(8));
			if ((nYear > 0) && (nMonth > 0) && (nDay > 0)) {
				// Joda-Time period from midnight of the birth date to now, where getYears counts
				// whole years only. A day that does not exist in the month, such as 31 in a 30-day
				// month, makes the DateTime constructor throw.
				DateTime start = new DateTime(nYear, nMonth, nDay, 0, 0, 0, 0);
				DateTime end = new DateTime();
				Period period = new Period(start, end);
				// Looked up here because the age rule needs it. The same value is reused by the
				// country check near the end of the chain.
				String p3country = getspnrcode(language.R1_Countyname, ((Spinner) findViewById(R.id.reg1SpnrCountry)).getSelectedItemPosition());
				
				// The age rule depends on the country code. With dk, ignoring case, the member
				// must be at least 18. With any other code, including -1 for no country, at least
				// 15. For example, age 16 passes under any other code but fails under dk.
				if ((period.getYears() < 15) && (!p3country.equalsIgnoreCase("dk"))) {
					message.showCutomMessage(language.error_age[language.language]);
						bRes=false;
				}else if ((!(period.getYears() >= 18)) && p3country.equalsIgnoreCase("dk")) {
					// The 18-year message is used only with dk. The 15-year message above also
					// serves the date-format failures further down.
					message.showCutomMessage(language.error_age_18[language.language]);
					bRes=false;
				}else if(((EditText) findViewById(R.id.reg1edtName)).getText().toString().equalsIgnoreCase("")){
					
					// Empty checks compare with an empty string, so a name made only of spaces
					// passes.
					message.showCutomMessage(language.error_name[language.language]);
					bRes=false;
				} else if(((EditText) findViewById(R.id.reg1edtUserName)).getText().toString().equalsIgnoreCase("")){
				
					message.showCutomMessage(language.error_username[language.language]);
					bRes=false;
				
				} else if(((EditText) findViewById(R.id.reg1edtEmail)).getText().toString().equalsIgnoreCase("")){
					
					message.showCutomMessage(language.error_mail[language.language]);
					bRes=false;
				} else if(((EditText) findViewById(R.id.reg1edtConfirmEmail)).getText().toString().equalsIgnoreCase("")){
				
					message.showCutomMessage(language.error_cmail[language.language]);
					bRes=false;
				} else if(!((EditText) findViewById(R.id.reg1edtConfirmEmail)).getText().toString().equalsIgnoreCase(((EditText) findViewById(R.id.reg1edtEmail)).getText().toString())){
					
					// Email and confirmation must match ignoring case. The format check further
					// down then runs on the confirmation, which by that point equals the email
					// apart from case.
					message.showCutomMessage(language.error_email_notmatch[language.language]);
					bRes=false;
				}else if(((EditText) findViewById(R.id.reg1edtAddressInfo)).getText().toString().equalsIgnoreCase("")){
				
					message.showCutomMessage(language.error_add[language.language]);
					bRes=false;
				}else if(((EditText) findViewById(R.id.reg1edtPostCode)).getText().toString().equalsIgnoreCase("")){
										
					message.showCutomMessage(language.error_postcode[language.language]);
					bRes=false;
				
				}else if(((EditText) findViewById(R.id.reg1edtTown)).getText().toString().equalsIgnoreCase("")){
					message.showCutomMessage(language.error_town[language.language]);
					bRes=false;
				}else if(!isEmailValid(((EditText) findViewById(R.id.reg1edtConfirmEmail)).getText().toString())){
					
					// The email format rule runs only after every empty-field check above has
					// passed.
					message.showCutomMessage(language.email_validation_msg[language.language]);
					bRes=false;
				}else if(!isUserNameValid(((EditText) findViewById(R.id.reg1edtUserName)).getText().toString())){
					
					// isUserNameValid accepts an empty string, but an empty username has already
					// been rejected earlier in the chain.
					message.showCutomMessage(language.username_validation_msg[language.language]);
					bRes=false;
				}else if(findViewById(R.id.l111).getVisibility()==View.VISIBLE && ((EditText)findViewById(R.id.child1_born)).getText().toString().equals(""))
				{
				
					// A child row is checked only while visible, so only the rows the children
					// spinner shows need a date.
					message.showCutomMessage(language.txt_fill_mendotory[language.language]);
					bRes=false;
				}
				else if(findViewById(R.id.l222).getVisibility()==View.VISIBLE && ((EditText)findViewById(R.id.child2_born)).getText().toString().equals(""))
				{
				
					message.showCutomMessage(language.txt_fill_mendotory[language.language]);
					bRes=false;
				}
				else if(findViewById(R.id.l333).getVisibility()==View.VISIBLE && ((EditText)findViewById(R.id.child3_born)).getText().toString().equals(""))
				{
					
					message.showCutomMessage(language.txt_fill_mendotory[language.language]);
					bRes=false;
				}
				else if(findViewById(R.id.l444).getVisibility()==View.VISIBLE && ((EditText)findViewById(R.id.child4_born)).getText().toString().equals(""))
				{
					
					message.showCutomMessage(language.txt_fill_mendotory[language.language]);
					bRes=false;
				}
				else if(findViewById(R.id.l555).getVisibility()==View.VISIBLE && ((EditText)findViewById(R.id.child5_born)).getText().toString().equals(""))
				{
					
					message.showCutomMessage(language.txt_fill_mendotory[language.language]);
					bRes=false;
				}
				else if(p3country.equalsIgnoreCase("-1")){
					
					// The country code must not be the placeholder -1, even though the age rule
					// above already used it.
					message.showCutomMessage(language.error_country[language.language]);
					bRes=false;
				}else if(p2MeritalStatus.equalsIgnoreCase("-1")){
					
					message.showCutomMessage(language.error_msts[language.language]);
					bRes=false;
				}else if(p2Accomodation.equalsIgnoreCase("-1")){
					
					message.showCutomMessage(language.error_living[language.language]);
					bRes=false;
				}else if(csEmployment.equalsIgnoreCase("-1")){
					
					message.showCutomMessage(language.error_emp[language.language]);
					bRes=false;
				}else if(csEducation.equalsIgnoreCase("-1")){
					
					message.showCutomMessage(language.error_edu[language.language]);
					bRes=false;
				}else if(csBigestInterest.equalsIgnoreCase("-1")){
					
					message.showCutomMessage(language.error_interest2[language.language]);
					bRes=false;
				}else if(csSecondBigestInterest.equalsIgnoreCase("-1")){
				
					message.showCutomMessage(language.error_interest1[language.language]);
					bRes=false;
				}
				// Outside the chain: runs even when a rule above failed, so a second message can
				// follow the first.
				if(((LinearLayout)findViewById(R.id.register_firstoptional)).getVisibility()==View.VISIBLE &&
						((EditText)findViewById(R.id.register_reg3edtBlogVisitorCount)).getText().toString().equals(""))
				{
					
					message.showCutomMessage(language.txt_fill_mendotory[language.language]);
					bRes=false;
				}
				// Same independent check for the friend count, applied only while that block is
				// visible.
				if(findViewById(R.id.register_FacebookExtraQuestions).getVisibility()==View.VISIBLE &&
						((EditText)findViewById(R.id.register_reg3edtNoOfFriendsFaceBook)).getText().toString().equals(""))
				{
					
					message.showCutomMessage(language.txt_fill_mendotory[language.language]);
					bRes=false;
				}
				if(findViewById(R.id.register_TwitterExtraQuestions).getVisibility()==View.VISIBLE &&
						((EditText)findViewById(R.id.register_reg3edtNumberofpersonsfollowingyouonTwitter)).getText().toString().equals(""))
				{
					
					message.showCutomMessage(language.txt_fill_mendotory[language.language]);
					bRes=false;
				}
				if(findViewById(R.id.register_InstagramExtraQuestions).getVisibility()==View.VISIBLE &&
						((EditText)findViewById(R.id.register_reg3edtNumberofpersonsfollowingyouonInstagram)).getText().toString().equals(""))
				{
					
					message.showCutomMessage(language.txt_fill_mendotory[language.language]);
					bRes=false;
				}
			} else {
				
				// Reached when the year, month or day parses to zero or less.
				message.showCutomMessage(language.error_age[language.language]);
				bRes=false;
		 	}
		} else {
			
			// Reached when the field has fewer than eight characters, including an empty field.
			message.showCutomMessage(language.error_age[language.language]);
			bRes=false;
		}

		// true only when no branch above set it to false.
		return bRes;

	}
	
	/**
	 * Clears all five child dates in share, then copies the first N from the form, N being
	 * share.no_of_children_at_home. A count outside 1 to 5, including 0 or the placeholder text
	 * the spinner listener stores, leaves all five empty. Dates typed into rows that are now
	 * hidden are therefore sent as empty.
	 */
	public void passData(){
		share.child1_born="";
		share.child2_born="";
		share.child3_born="";
		share.child4_born="";
		share.child5_born="";
		// The count is compared as text, ignoring case, against the digits the children spinner
		// offers.
		if (share.no_of_children_at_home.equalsIgnoreCase("1")) {
			share.child1_born=((EditText) findViewById(R.id.child1_born)).getText().toString();
		} else if (share.no_of_children_at_home.equalsIgnoreCase("2")) {
			share.child1_born=((EditText) findViewById(R.id.child1_born)).getText().toString();
			share.child2_born=((EditText) findViewById(R.id.child2_born)).getText().toString();
			
			
		} else if (share.no_of_children_at_home.equalsIgnoreCase("3")) {
			share.child1_born=((EditText) findViewById(R.id.child1_born)).getText().toString();
			share.child2_born=((EditText) findViewById(R.id.child2_born)).getText().toString();
			share.child3_born=((EditText) findViewById(R.id.child3_born)).getText().toString();
		
		} else if (share.no_of_children_at_home.equalsIgnoreCase("4")) {
			share.child1_born=((EditText) findViewById(R.id.child1_born)).getText().toString();
			share.child2_born=((EditText) findViewById(R.id.child2_born)).getText().toString();
			share.child3_born=((EditText) findViewById(R.id.child3_born)).getText().toString();
			share.child4_born=((EditText) findViewById(R.id.child4_born)).getText().toString();
			
		} else if (share.no_of_children_at_home.equalsIgnoreCase("5")) {
			share.child1_born=((EditText) findViewById(R.id.child1_born)).getText().toString();
			share.child2_born=((EditText) findViewById(R.id.child2_born)).getText().toString();
			share.child3_born=((EditText) findViewById(R.id.child3_born)).getText().toString();
			share.child4_born=((EditText) findViewById(R.id.child4_born)).getText().toString();
			share.child5_born=((EditText) findViewById(R.id.child5_born)).getText().toString();
			
		}
	}
	
	/**
	 * Case-insensitive match on the whole string: word characters, dots and hyphens, then an @,
	 * then one or more labels each ending in a dot, then 2 to 4 letters. For example, a string
	 * ending in .org passes, one ending in .museum fails because that part has six letters, and a
	 * host with no dot fails.
	 */
	public static boolean isEmailValid(String email) {
	    boolean isValid = false;

	    String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
	    CharSequence inputStr = email;

	    // The pattern is compiled on every call. A null email makes matcher throw, so callers pass
	    // field text, which is never null.
	    Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
	    Matcher matcher = pattern.matcher(inputStr);
	    if (matcher.matches()) {
	        isValid = true;
	    }
	    return isValid;
	}
	
	/**
	 * Letters, digits and underscores only. The * quantifier lets the empty string match too.
	 * CASE_INSENSITIVE changes nothing here, since both cases are already listed.
	 */
	public static boolean isUserNameValid(String username) {
	    boolean isValid = false;

	    String expression = "^[a-zA-Z0-9_]*$";
	    CharSequence inputStr = username;

	    Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
	    Matcher matcher = pattern.matcher(inputStr);
	    if (matcher.matches()) {
	        isValid = true;
	    }
	    return isValid;
	}

	/**
	 * Reads every form widget and writes share in the form the update post sends. Spinner
	 * positions become codes, with -1 turned into empty for most spinners. Radio choices become Y
	 * or N from the checked button's tag. Phone numbers get an international prefix. Each
	 * getCheckedRadioButtonId needs a checked button, which setdata arranges for every group read
	 * here.
	 */
	void setDataForServer() {
		String p1name = ((EditText) findViewById(R.id.reg1edtName)).getText().toString();
		// Gender comes from the checked button's tag. Any tag containing a capital F gives woman;
		// every other tag gives man.
		String p1gender = ((RadioButton) findViewById(((RadioGroup) findViewById(R.id.reg1radioGroup1)).getCheckedRadioButtonId())).getTag().toString();
		String p1dateofbirth = ((EditText) findViewById(R.id.reg1edtdate)).getText().toString();

		share.name = p1name;
		share.date_of_birth = p1dateofbirth;
		if (p1gender.contains("F")) {
			share.gender = "woman";
		} else {
			share.gender = "man";
		}

		String p2username = ((EditText) findViewById(R.id.reg1edtUserName)).getText().toString();
		// The edited username goes to username1, which the post sends. share.username, which
		// setdata shows, is not changed here.
		share.username1=p2username;
		String p2email = ((EditText) findViewById(R.id.reg1edtEmail)).getText().toString();
		String p2ConfirmEmail = ((EditText) findViewById(R.id.reg1edtConfirmEmail)).getText().toString();
		share.username1=p2username;
		share.email = p2email;

		String p3coaddress = ((EditText) findViewById(R.id.reg1edtCOAddress)).getText().toString();
		String p3addressinfo = ((EditText) findViewById(R.id.reg1edtAddressInfo)).getText().toString();
		// The country code is not blanked at -1 as the other codes are, because chk_emptyfield
		// rejects -1 before this method runs.
		String p3country = getspnrcode(language.R1_Countyname, ((Spinner) findViewById(R.id.reg1SpnrCountry)).getSelectedItemPosition());
		String p3postcode = ((EditText) findViewById(R.id.reg1edtPostCode)).getText().toString();
		String p3town = ((EditText) findViewById(R.id.reg1edtTown)).getText().toString();
		String p3doorcode = ((EditText) findViewById(R.id.reg1edtDoorCode)).getText().toString();

		share.co_address = p3coaddress;
		share.Address_Information = p3addressinfo;
		share.postcode = p3postcode;
		share.country_code = p3country;
		share.town = p3town;
		share.doorcode_other_delivery_instructions = p3doorcode;

		// No language chosen becomes an empty code rather than -1.
		String p4language = getspnrcode(language.R1_languagename, ((Spinner) findViewById(R.id.reg1SpnrLanguage)).getSelectedItemPosition());
		if (p4language.equalsIgnoreCase("-1")) {
			p4language = "";
		}
		String p4telephonehome = ((EditText) findViewById(R.id.reg1edtTelephoneHome)).getText().toString();
		String p4telephoework = ((EditText) findViewById(R.id.reg1edttelephoneWork)).getText().toString();
		String p4cellphone = ((EditText) findViewById(R.id.reg1edtCellPhone)).getText().toString();

		share.language_code = p4language;

		
		// Empty phone fields stay empty instead of becoming a bare prefix such as +46.
		if (p4telephonehome.isEmpty()) {
			String formatedTelHome = "";
			Log.e("formatedTelHome", formatedTelHome);
			share.Telephone_home = formatedTelHome;
		}else{
			// Uses the country chosen in the form, not the loaded one. A number without a matching
			// prefix therefore gets the digits of the newly chosen country.
			String formatedTelHome = getValidPhoneNumber(p4telephonehome, p3country);
			Log.e("formatedTelHome", formatedTelHome);
			share.Telephone_home = formatedTelHome;
		}
		
		if (p4telephoework.isEmpty()) {
			String formatedTelWork = "";
			Log.e("formatedCell", formatedTelWork);
			share.Telephone_work = formatedTelWork;
		}else{
			String formatedTelWork = getValidPhoneNumber(p4telephoework, p3country);
			Log.e("formatedCell", formatedTelWork);
			share.Telephone_work = formatedTelWork;
		}
		
		if (p4cellphone.isEmpty()) {
			String formatedCell = "";
			Log.e("formatedCell", formatedCell);
			share.cell_phone = formatedCell;
		}else{
			String formatedCell = getValidPhoneNumber(p4cellphone, p3country);
			Log.e("formatedCell", formatedCell);
			share.cell_phone = formatedCell;
		}

		// The same -1-to-empty rule as the language code, applied to marital status and
		// accommodation.
		String p1matirialstatus = getspnrcode(language.R2_MaritalStatusname, ((Spinner) findViewById(R.id.reg2SpnrMaritalStatus)).getSelectedItemPosition());
		if (p1matirialstatus.equalsIgnoreCase("-1")) {
			p1matirialstatus = "";
		}
		boolean p2dog = ((CheckBox) findViewById(R.id.reg2chackDog)).isChecked();
		boolean p2cat = ((CheckBox) findViewById(R.id.reg2checkCat)).isChecked();
		String p3accomodation = getspnrcode(language.R2_Accommodationname, ((Spinner) findViewById(R.id.reg2Spnraccomodation)).getSelectedItemPosition());
		if (p3accomodation.equalsIgnoreCase("-1")) {
			p3accomodation = "";
		}
		// Income goes through getspnrcode1, matching the >' separator parse writes for that list.
		String p3income = getspnrcode1(language.R2_household_monthly_incomename, ((Spinner) findViewById(R.id.reg2Spnrmonthlyincome)).getSelectedItemPosition());
		if (p3income.equalsIgnoreCase("-1")) {
			p3income = "";
		}

		String p1_accesscar = ((RadioButton) findViewById(((RadioGroup) findViewById(R.id.reg2radiogroupFreeCampaign)).getCheckedRadioButtonId())).getText().toString();
		String tag = ((RadioButton) findViewById(((RadioGroup) findViewById(R.id.reg2radiogroupFreeCampaign)).getCheckedRadioButtonId())).getTag().toString();
		
		share.marital_status = p1matirialstatus;

		share.accomodation = p3accomodation;
		
		// Copies the child dates only after share.no_of_children_at_home has been set by the
		// spinner listener, because passData chooses how many rows to copy from that value.
		passData();
		Log.e("register2", "childern at home : " + share.no_of_children_at_home);
		Log.e("register2", "child 1 b'day : " + share.child1_born);
		Log.e("register2", "child 2 b'day : " + share.child2_born);
		Log.e("register2", "child 3 b'day : " + share.child3_born);
		Log.e("register2", "child 4 b'day : " + share.child4_born);
		Log.e("register2", "child 5 b'day : " + share.child5_born);
		// Builds dog, cat or dog,cat in that order. With no box checked the value is an empty
		// string.
		String pet = "";
		if (p2dog) {
			pet = pet + "dog";
		}
		if (!p2dog & p2cat) {
			pet = pet + "cat";
		} else if (p2cat & p2dog) {
			pet = pet + ",cat";
		}

		share.pet = pet;

		share.monthly_income = p3income;
		// The Yes button's tag contains YY. Any other checked button gives N.
		if (tag.contains("YY")) {
			share.campaign_deal = "Y";
		} else {
			share.campaign_deal = "N";
		}
		
		// The -1 code becomes empty here and for education below, as with the other optional
		// spinners.
		share.employment = getspnrcode(language.R4_type_of_employment, ((Spinner) findViewById(R.id.SpnrEmployment)).getSelectedItemPosition());
		if (share.employment.equalsIgnoreCase("-1")) {
			share.employment = "";
		}
		share.Highest_education_level = getspnrcode(language.R4_Highesteducationlevelname, ((Spinner) findViewById(R.id.SpnrHighestEducationLevel)).getSelectedItemPosition());
		if (share.Highest_education_level.equalsIgnoreCase("-1")) {
			share.Highest_education_level = "";
		}

		// Tags such as blogger_Y mark the Yes buttons. The comparisons below are exact and
		// case-sensitive.
		String activeblogger = ((RadioButton) findViewById(((RadioGroup) findViewById(R.id.register_reg3radiogroupBlogger)).getCheckedRadioButtonId())).getTag().toString();
		String linktoyourblogger = ((EditText) findViewById(R.id.register_reg3edtBloggerLink)).getText().toString();
		String blogvisitorcount = ((EditText) findViewById(R.id.register_reg3edtBlogVisitorCount)).getText().toString();
		String doyouwanttobeamemberofPelverenBlog = ((RadioButton) findViewById(((RadioGroup) findViewById(R.id.register_doyouwanttobeamemberofPelverenBlog)).getCheckedRadioButtonId())).getTag()
				.toString();
		String rufacebookmember = ((RadioButton) findViewById(((RadioGroup) findViewById(R.id.register_reg3radiogroupFaceBookMember)).getCheckedRadioButtonId())).getTag().toString();
		String nooffriendsonfacebook = ((EditText) findViewById(R.id.register_reg3edtNoOfFriendsFaceBook)).getText().toString();

		String twittermember = ((RadioButton) findViewById(((RadioGroup) findViewById(R.id.register_reg3radiogroupTwitterMember)).getCheckedRadioButtonId())).getTag().toString();
		String twitterusername = ((EditText) findViewById(R.id.register_reg3edtUserNameOnTwitter)).getText().toString();
		String NumberofpersonsfollowingyouonTwitter = ((EditText) findViewById(R.id.register_reg3edtNumberofpersonsfollowingyouonTwitter)).getText().toString();
		String instagrammember = ((RadioButton) findViewById(((RadioGroup) findViewById(R.id.register_reg3radiogroupInstagramMember)).getCheckedRadioButtonId())).getTag().toString();
		String instagramusername = ((EditText) findViewById(R.id.register_reg3edtUserNameOnInstaram)).getText().toString();
		String Numberofpersonsfollowingyouoninstagram = ((EditText) findViewById(R.id.register_reg3edtNumberofpersonsfollowingyouonInstagram)).getText().toString();
		String youtubemember = ((RadioButton) findViewById(((RadioGroup) findViewById(R.id.register_reg3radiogroupYoutubeMember)).getCheckedRadioButtonId())).getTag().toString();
		String youtubeusername = ((EditText) findViewById(R.id.register_reg3edtUserNameOnYoutube)).getText().toString();
		String HomePage = ((EditText) findViewById(R.id.register_reg3edtHomePage)).getText().toString();
		String recrutedbuzzador = ((EditText) findViewById(R.id.reg5recrutedbuzzador)).getText().toString();

		// A non-blogger sends fixed values: blog url N, zero visitors and no group membership.
		// Blog category is sent as 0 in both branches.
		if (activeblogger.equals("blogger_Y")) {
			share.active_blogger = "Y";
			share.blog_url = linktoyourblogger;
			share.blog_category = "0";
			share.blog_visitors_per_week = blogvisitorcount;
			if(doyouwanttobeamemberofPelverenBlog.equals("readcommentblog_Y")){
				share.blog_group_member="Y";
			}else{
				share.blog_group_member="N";
			}
		} else {
			share.active_blogger = "N";
			share.blog_group_member = "N";
			share.blog_category = "0";
			share.blog_url = "N";
			share.blog_visitors_per_week = "0";
		}

		// Comments-regularly is always sent as N, whatever was loaded.
		share.blog_comments_regularly = "N";

		// Group participation is always sent as N, and a non-member's friend count is blanked.
		if (rufacebookmember.equals("facebook_Y")) {
			share.face_book_member = "Y";
			share.No_of_face_book_friends = nooffriendsonfacebook;
			share.face_book_groups_participant = "N";
		} else {
			share.face_book_member = "N";
			share.face_book_groups_participant = "N";
			share.No_of_face_book_friends = "";
		}
		
		System.out.println("Twitter Tag = "+twittermember);
		
		if (twittermember.equals("twitter_Y")) {
			System.out.println("Twitter username = "+twitterusername);
			System.out.println("Twitter following = "+NumberofpersonsfollowingyouonTwitter);
			
			share.twitter_member = "Y";
			share.twitter_user_name = twitterusername;
			share.No_of_persons_following_you_on_twitter = NumberofpersonsfollowingyouonTwitter;
			share.No_of_persons_you_are_following_on_twitter = "0";

		} else {
			// A No answer changes only the member flag. The user name and follower count loaded
			// earlier stay in share and are still posted.
			share.twitter_member = "N";
		}

		// Members send the count of accounts they follow as 0. A No answer changes only the flag,
		// as above.
		if (instagrammember.equals("instagram_Y")) {
			share.instagram_member = "Y";
			share.instagram_user_name = instagramusername;
			share.No_of_persons_following_you_on_instagram = Numberofpersonsfollowingyouoninstagram;
			share.No_of_persons_you_are_following_on_instagram = "0";

		} else {
			share.instagram_member = "N";
		}

		// Only the channel name follows a Yes answer. A No answer keeps the loaded name in share.
		if (youtubemember.equals("youtube_Y")) {
			share.youtube_member = "Y";
			share.youtube_user_name = youtubeusername;

		} else {
			share.youtube_member = "N";
		}

		
		share.homepage = HomePage;
		share.recruited_by_username = recrutedbuzzador;
		// Positions map through the shared interest option string. Unselected spinners become
		// empty codes below.
		share.interest_1 = getspnrcode(language.R4_Mybiggestpersonalinterest, ((Spinner) findViewById(R.id.SpnrMybiggestpersonalinterest)).getSelectedItemPosition());
		share.interest_2 = getspnrcode(language.R4_Mybiggestpersonalinterest, ((Spinner) findViewById(R.id.SpnrMySecondbiggestinterest)).getSelectedItemPosition());
		share.interest_3 = getspnrcode(language.R4_Mybiggestpersonalinterest, ((Spinner) findViewById(R.id.SpnrMyThirdbiggestinterest)).getSelectedItemPosition());
		share.interest_4 = getspnrcode(language.R4_Mybiggestpersonalinterest, ((Spinner) findViewById(R.id.SpnrMyForthbiggestinterest)).getSelectedItemPosition());
		share.interest_5 = getspnrcode(language.R4_Mybiggestpersonalinterest, ((Spinner) findViewById(R.id.SpnrMyFifthbiggestinterest)).getSelectedItemPosition());
		if (share.interest_1.equalsIgnoreCase("-1")) {
			share.interest_1 = "";
		}
		if (share.interest_2.equalsIgnoreCase("-1")) {
			share.interest_2 = "";
		}
		if (share.interest_3.equalsIgnoreCase("-1")) {
			share.interest_3 = "";
		}
		if (share.interest_4.equalsIgnoreCase("-1")) {
			share.interest_4 = "";
		}
		if (share.interest_5.equalsIgnoreCase("-1")) {
			share.interest_5 = "";
		}
	}

	/**
	 * Turns a stored number into local form. Spaces and the characters - + ^ ( ) are removed, then
	 * all leading zeros. A number starting with the country's dialing digits loses them and gets a
	 * 0 in front. For example, +46 70 123 with SE becomes 4670123 and then 070123, while 0701 23
	 * with SE becomes 70123 without a leading 0.
	 */
	public String getValidPhoneNumberForDisplay(String phoneNumber, String country) {
		
		String cs = getPhoneNumberWithoutReqularExpresions(phoneNumber);
		// The pattern ^0* removes every leading zero, not just one.
		cs = cs.replaceFirst("^0*", "");
		
		// Lower-case or unlisted country codes get no dialing digits from getCountryCode.
		String csCountryCode = getCountryCode(country);
		String csAppendedCode = "";
		
		// Guards the substring against numbers shorter than the prefix.
		if(cs.length() >= csCountryCode.length())
			csAppendedCode = cs.substring(0,csCountryCode.length());
		
		if(csAppendedCode.equals(csCountryCode))
		{
			String csNewNumber = "";
			if(cs.length() >= csAppendedCode.length())
				csNewNumber = cs.substring(csAppendedCode.length());
			
			// Only the prefix is removed. The rest of the digits are kept as they are, behind the
			// added 0.
			cs = "0" + csNewNumber;
		}
		
		
		return cs;
		
	}
	
	/**
	 * Builds the international form sent to the server. With SE, 070-123 45 strips to 07012345,
	 * then to 7012345 without leading zeros. It does not start with 46, so the result is
	 * +467012345. The input +46 70 12345 strips to 467012345, which starts with 46 and also gives
	 * +467012345. A local number beginning with 46, such as 046 123, is taken as already prefixed
	 * and gives +46123.
	 */
	public String getValidPhoneNumber(String phoneNumber, String country) {
		String cs = getPhoneNumberWithoutReqularExpresions(phoneNumber);

		cs = cs.replaceFirst("^0*", "");

		String csCountryCode = getCountryCode(country);
		String csAppendedCode = "";
		String csValidPhoneNumber = "";

		if (cs.length() >= csCountryCode.length())
			csAppendedCode = cs.substring(0, csCountryCode.length());

		// When the digits already start with the code, only the + is added, so the code is not
		// doubled.
		if (csAppendedCode.equals(csCountryCode)) {
			csValidPhoneNumber = "+" + cs;
			return csValidPhoneNumber;
		}

		csValidPhoneNumber = "+" + csCountryCode + cs;

		return csValidPhoneNumber;

	}

	/**
	 * Removes all whitespace, then every -, +, ^, ( and ) character. Dots, slashes and letters are
	 * kept.
	 */
	public String getPhoneNumberWithoutReqularExpresions(String phoneNumber) {
		
		String pPhoneNumber = phoneNumber.replaceAll("\\s+", "");
		// Inside the brackets the ^ is not the first character, so it is a literal caret and not a
		// negation.
		pPhoneNumber = pPhoneNumber.replaceAll("[-+^()]*", "");
		
		return pPhoneNumber;
		
	}

	/**
	 * Maps the five upper-case two-letter codes listed to their dialing digits. The match is
	 * case-sensitive, so lower-case codes get no digits.
	 */
	public String getCountryCode(String country) {

		String pCountryCode = "";

		if (country.equals("SE"))
			pCountryCode = "46";
		else if (country.equals("DK"))
			pCountryCode = "45";
		else if (country.equals("NO"))
			pCountryCode = "47";
		else if (country.equals("FI"))
			pCountryCode = "358";
		else if (country.equals("UK"))
			pCountryCode = "44";

		return pCountryCode;
	}


	/**
	 * Posts share to the server on a worker thread and reports through handler2. Message 0 means
	 * the reply is in updateResponse; message 1 means offline or any exception. The check on
	 * currHttpThread drops the call while an earlier post is still running.
	 */
	void updateDataOnServer() {
		if (currHttpThread == null) {
			currHttpThread = new Thread(new Runnable() {

				@Override
				public void run() {
					try {
						// Every value comes from share, which setDataForServer has just written.
						// 75 is only the list's initial capacity.
						nameValuePairs = new ArrayList<NameValuePair>(75);
						nameValuePairs.add(new BasicNameValuePair("id", share.id));

						nameValuePairs.add(new BasicNameValuePair("name", share.name));
						nameValuePairs.add(new BasicNameValuePair("gender", share.gender));
						nameValuePairs.add(new BasicNameValuePair("date_of_birth", share.date_of_birth));
						// user_name is sent from username1, the value setDataForServer read from
						// the username field.
						nameValuePairs.add(new BasicNameValuePair("user_name", share.username1));
						nameValuePairs.add(new BasicNameValuePair("email", share.email));
						// confirm_email repeats email, since chk_emptyfield has already required
						// the two fields to match ignoring case.
						nameValuePairs.add(new BasicNameValuePair("confirm_email", share.email));
						nameValuePairs.add(new BasicNameValuePair("co_address", share.co_address));
						nameValuePairs.add(new BasicNameValuePair("address_information", share.Address_Information));
						nameValuePairs.add(new BasicNameValuePair("country", share.country_code));
						nameValuePairs.add(new BasicNameValuePair("postcode", share.postcode));
						nameValuePairs.add(new BasicNameValuePair("town", share.town));
						nameValuePairs.add(new BasicNameValuePair("doorcode", share.doorcode_other_delivery_instructions));
						// Empty when no language was chosen, because setDataForServer turns -1
						// into an empty code.
						nameValuePairs.add(new BasicNameValuePair("language", share.language_code));
						nameValuePairs.add(new BasicNameValuePair("telephone_home", share.Telephone_home));
						nameValuePairs.add(new BasicNameValuePair("telephone_work", share.Telephone_work));
						nameValuePairs.add(new BasicNameValuePair("cellphone", share.cell_phone));

						nameValuePairs.add(new BasicNameValuePair("marital_status", share.marital_status));
						// children_at_home is the spinner's selected text, as the listener in
						// addActionFamilyInfo stores it.
						nameValuePairs.add(new BasicNameValuePair("children_at_home", share.no_of_children_at_home));
						nameValuePairs.add(new BasicNameValuePair("child1_born", share.child1_born));
						nameValuePairs.add(new BasicNameValuePair("child2_born", share.child2_born));
						nameValuePairs.add(new BasicNameValuePair("child3_born", share.child3_born));
						nameValuePairs.add(new BasicNameValuePair("child4_born", share.child4_born));
						nameValuePairs.add(new BasicNameValuePair("child5_born", share.child5_born));

						// pet is the comma-joined text built in setDataForServer, for example
						// dog,cat.
						nameValuePairs.add(new BasicNameValuePair("pet", share.pet));
						nameValuePairs.add(new BasicNameValuePair("living", share.accomodation));
						nameValuePairs.add(new BasicNameValuePair("household_monthly_income", share.monthly_income));
						// campaign_deal is Y or N, taken from the checked radio button's tag.
						nameValuePairs.add(new BasicNameValuePair("campaign_deal", share.campaign_deal));
						nameValuePairs.add(new BasicNameValuePair("type_of_employment", share.employment));
						nameValuePairs.add(new BasicNameValuePair("education", share.Highest_education_level));

						nameValuePairs.add(new BasicNameValuePair("active_blogger", share.active_blogger));
						nameValuePairs.add(new BasicNameValuePair("blog_url", share.blog_url));
						nameValuePairs.add(new BasicNameValuePair("blog_category", share.blog_category));
						nameValuePairs.add(new BasicNameValuePair("blog_visitors", share.blog_visitors_per_week));
						nameValuePairs.add(new BasicNameValuePair("blog_group_member", share.blog_group_member));
						nameValuePairs.add(new BasicNameValuePair("blog_comments", share.blog_comments_regularly));

						nameValuePairs.add(new BasicNameValuePair("face_book_member", share.face_book_member));
						nameValuePairs.add(new BasicNameValuePair("face_book_friends", share.No_of_face_book_friends));
						nameValuePairs.add(new BasicNameValuePair("face_book_groups_participant", share.face_book_groups_participant));

						nameValuePairs.add(new BasicNameValuePair("twitter_member", share.twitter_member));

						System.out.println("Twitter username = "+share.twitter_user_name);
						System.out.println("Twitter following = "+share.No_of_persons_following_you_on_twitter);
						nameValuePairs.add(new BasicNameValuePair("twitter_user_name", share.twitter_user_name));
						nameValuePairs.add(new BasicNameValuePair("twitter_number_following", share.No_of_persons_following_you_on_twitter));
						nameValuePairs.add(new BasicNameValuePair("twitter_number_following_me", share.No_of_persons_you_are_following_on_twitter));

						nameValuePairs.add(new BasicNameValuePair("instagram_member", share.instagram_member));
						System.out.println("Instagram username = "+share.instagram_user_name);
						System.out.println("Instagram following = "+share.No_of_persons_following_you_on_instagram);
						nameValuePairs.add(new BasicNameValuePair("instagram_username", share.instagram_user_name));
						nameValuePairs.add(new BasicNameValuePair("instagram_number_following", share.No_of_persons_following_you_on_instagram));

						nameValuePairs.add(new BasicNameValuePair("youtube_member", share.youtube_member));
						System.out.println("Youtube username = "+share.youtube_user_name);
						nameValuePairs.add(new BasicNameValuePair("youtube_channel", share.youtube_user_name));

						nameValuePairs.add(new BasicNameValuePair("homepage", share.homepage));
						nameValuePairs.add(new BasicNameValuePair("recruited_by_username", share.recruited_by_username));

						nameValuePairs.add(new BasicNameValuePair("interest_1", share.interest_1));
						nameValuePairs.add(new BasicNameValuePair("interest_2", share.interest_2));
						nameValuePairs.add(new BasicNameValuePair("interest_3", share.interest_3));
						nameValuePairs.add(new BasicNameValuePair("interest_4", share.interest_4));
						nameValuePairs.add(new BasicNameValuePair("interest_5", share.interest_5));

				
						// Fields this screen does not edit are sent with fixed values.
						nameValuePairs.add(new BasicNameValuePair("my_space_user_name", ""));
						nameValuePairs.add(new BasicNameValuePair("my_space_friends", ""));
				
						nameValuePairs.add(new BasicNameValuePair("internet_use", "N"));
						nameValuePairs.add(new BasicNameValuePair("my_space_member", "N"));
						
				
						nameValuePairs.add(new BasicNameValuePair("forum_active", "N"));
						
						Log.e("Pelveren", " Value = " + nameValuePairs.toString());
						
						// Checked on the worker thread after the list is built. When offline no
						// request is made, and handler2 gets message 1.
						if (!isNetworkConnected()) {
							handler2.sendEmptyMessage(1);
						} else {
							 
							 // Local request object, separate from the static http field the
							 // downloads use.
							 HttpRequest http = new HttpRequest();
							 // An exception goes to the catch.
							 updateResponse = http.postData(urls.base_url +"index.php?op=updateProfile", nameValuePairs);
							 System.out.println("Response of Update :: " +  updateResponse);
							 // Sent only after postData returns, so updateResponse is already set
							 // when handler2 reads it.
							 handler2.sendEmptyMessage(0);
						}
					} catch (Exception e) {
						e.printStackTrace();
						// Covers failures from postData as well as any null or unexpected value
						// met while building the list.
						handler2.sendEmptyMessage(1);
					}
					// Cleared on both paths through the try, after the message is sent, so the
					// next tap can start a new post.
					currHttpThread = null;
				}
			});
			// Starts the post. The calling click handler returns at once while the saving dialog
			// stays up.
			currHttpThread.start();
		}
	}

	/**
	 * Wires the birth-date button to the shared date picker.
	 */
	void addActionPersonalInfo() {
		ImageButton btnDate = (ImageButton) findViewById(R.id.btnDate);
		btnDate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// -1 routes the picked date into the birth-date field in updateDisplay.
				whichdate = -1;

				// Uses the managed-dialog API, so the same picker instance is shared by every date
				// button.
				showDialog(DATE_DIALOG_ID);
			}
		});
	}

	/**
	 * Wires the children spinner and the five child date buttons.
	 */
	void addActionFamilyInfo() {
		
		final Spinner spinchild = (Spinner) findViewById(R.id.reg2edtNoOfDependentChild);
		spinchild.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
				// Stores the selected text itself in share. Position 0 therefore stores the
				// localized placeholder text, which passData and setdata treat like 0.
				String no = spinchild.getSelectedItem().toString();
				share.no_of_children_at_home =no;
				Log.e("register2", "Spinner value changed to : " + share.no_of_children_at_home);
				// Shows the first N rows for N from 1 to 5 and hides the rest. Hidden rows keep
				// their text, but passData does not copy it.
				if (no.equals("1")) {
					findViewById(R.id.l111).setVisibility(View.VISIBLE);
					findViewById(R.id.l222).setVisibility(View.GONE);
					findViewById(R.id.l333).setVisibility(View.GONE);
					findViewById(R.id.l444).setVisibility(View.GONE);
					findViewById(R.id.l555).setVisibility(View.GONE);
				} else if (no.equals("2")) {
					findViewById(R.id.l111).setVisibility(View.VISIBLE);
					findViewById(R.id.l222).setVisibility(View.VISIBLE);
					findViewById(R.id.l333).setVisibility(View.GONE);
					findViewById(R.id.l444).setVisibility(View.GONE);
					findViewById(R.id.l555).setVisibility(View.GONE);

				} else if (no.equals("3")) {
					findViewById(R.id.l111).setVisibility(View.VISIBLE);
					findViewById(R.id.l222).setVisibility(View.VISIBLE);
					findViewById(R.id.l333).setVisibility(View.VISIBLE);
					findViewById(R.id.l444).setVisibility(View.GONE);
					findViewById(R.id.l555).setVisibility(View.GONE);
				} else if (no.equals("4")) {
					findViewById(R.id.l111).setVisibility(View.VISIBLE);
					findViewById(R.id.l222).setVisibility(View.VISIBLE);
					findViewById(R.id.l333).setVisibility(View.VISIBLE);
					findViewById(R.id.l444).setVisibility(View.VISIBLE);
					findViewById(R.id.l555).setVisibility(View.GONE);
				} else if (no.equals("5")) {
					findViewById(R.id.l111).setVisibility(View.VISIBLE);
					findViewById(R.id.l222).setVisibility(View.VISIBLE);
					findViewById(R.id.l333).setVisibility(View.VISIBLE);
					findViewById(R.id.l444).setVisibility(View.VISIBLE);
					findViewById(R.id.l555).setVisibility(View.VISIBLE);
				} else {
					// Placeholder or 0: all five rows hidden.
					findViewById(R.id.l111).setVisibility(View.GONE);
					findViewById(R.id.l222).setVisibility(View.GONE);
					findViewById(R.id.l333).setVisibility(View.GONE);
					findViewById(R.id.l444).setVisibility(View.GONE);
					findViewById(R.id.l555).setVisibility(View.GONE);
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		
		// Each child button sets whichdate to its row number before opening the picker. Because
		// the picker is shared, that number alone decides which row the date goes to.
		ImageButton btnDate1 = (ImageButton) findViewById(R.id.btnDate1);
		btnDate1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				whichdate = 1;

				showDialog(DATE_DIALOG_ID);
			}
		});

		ImageButton btnDate2 = (ImageButton) findViewById(R.id.btnDate2);
		btnDate2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				whichdate = 2;

				showDialog(DATE_DIALOG_ID);
			}
		});

		ImageButton btnDate3 = (ImageButton) findViewById(R.id.btnDate3);
		btnDate3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				whichdate = 3;

				showDialog(DATE_DIALOG_ID);
			}
		});

		ImageButton btnDate4 = (ImageButton) findViewById(R.id.btnDate4);
		btnDate4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				whichdate = 4;

				showDialog(DATE_DIALOG_ID);
			}
		});

		ImageButton btnDate5 = (ImageButton) findViewById(R.id.btnDate5);
		btnDate5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				whichdate = 5;

				showDialog(DATE_DIALOG_ID);
			}
		});
	}

	/**
	 * Shows each optional block when its Yes button is clicked and hides it on No. Only clicks are
	 * listened to, so setdata sets the same visibility itself when it checks buttons in code.
	 */
	void addActionNetworkingInfo() {
		// Blog Yes shows the link, visitor-count and group questions that setDataForServer reads
		// for bloggers.
		RadioButton btnBloggerYes = (RadioButton) findViewById(R.id.register_optionBloggerYes);
		btnBloggerYes.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				((LinearLayout)findViewById(R.id.register_firstoptional)).setVisibility(View.VISIBLE);

			}
		});

		RadioButton btnBloggerNo = (RadioButton) findViewById(R.id.register_optionBloggerNo);
		btnBloggerNo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				((LinearLayout)findViewById(R.id.register_firstoptional)).setVisibility(View.GONE);

			}
		});

		RadioButton btnFacebookYes = (RadioButton) findViewById(R.id.register_optionFaceBookMemberYes);
		btnFacebookYes.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				findViewById(R.id.register_FacebookExtraQuestions).setVisibility(View.VISIBLE);

			}
		});

		RadioButton btnFacebookNo = (RadioButton) findViewById(R.id.register_optionFaceBookMemberNo);
		btnFacebookNo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				findViewById(R.id.register_FacebookExtraQuestions).setVisibility(View.GONE);

			}
		});

		RadioButton btnTwitterYes = (RadioButton) findViewById(R.id.register_optionTwitterMemberYes);
		btnTwitterYes.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				findViewById(R.id.register_TwitterExtraQuestions).setVisibility(View.VISIBLE);

			}
		});

		RadioButton btnTwitterkNo = (RadioButton) findViewById(R.id.register_optionTwitterMemberNo);
		btnTwitterkNo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				findViewById(R.id.register_TwitterExtraQuestions).setVisibility(View.GONE);

			}
		});

		RadioButton btnInstagramYes = (RadioButton) findViewById(R.id.register_optionInstagramMemberYes);
		btnInstagramYes.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				findViewById(R.id.register_InstagramExtraQuestions).setVisibility(View.VISIBLE);

			}
		});

		RadioButton btnInstagramNo = (RadioButton) findViewById(R.id.register_optionInstagramMemberNo);
		btnInstagramNo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				findViewById(R.id.register_InstagramExtraQuestions).setVisibility(View.GONE);

			}
		});

		RadioButton btnYoutubeYes = (RadioButton) findViewById(R.id.register_optionYoutubeMemberYes);
		btnYoutubeYes.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				findViewById(R.id.register_YoutubeExtraQuestions).setVisibility(View.VISIBLE);

			}
		});

		RadioButton btnYoutubeNo = (RadioButton) findViewById(R.id.register_optionYoutubeMemberNo);
		btnYoutubeNo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				findViewById(R.id.register_YoutubeExtraQuestions).setVisibility(View.GONE);

			}
		});

	}

	/**
	 * Takes a View so it can serve as a click handler. It opens the picker without changing
	 * whichdate, so the date goes to whichever target the last button chose.
	 */
	public void setdate(View v) {
		showDialog(DATE_DIALOG_ID);
	}

	/**
	 * The only dialog id this activity builds; both onCreateDialog overloads return a date picker
	 * for it.
	 */
	static final int DATE_DIALOG_ID = 0;
	/**
	 * Last date set, paired with mMonth and mDay. updateDisplay adds 1 to mMonth when formatting,
	 * matching the 0-based months of Calendar and DatePicker.
	 */
	private int mYear;
	private int mMonth;
	private int mDay;

	/**
	 * Activity.showDialog(int) calls this two-argument overload, which opens the picker on today's
	 * date rather than on the stored one. Managed dialogs are built once per id and then reused,
	 * so this runs on the first showDialog only.
	 */
	@Override
	protected Dialog onCreateDialog(int id, Bundle args) {
		final Calendar c = Calendar.getInstance();
		int cyear = c.get(Calendar.YEAR);
		int cmonth = c.get(Calendar.MONTH);
		int cday = c.get(Calendar.DAY_OF_MONTH);

		Dialog dialog = null;

		switch (id) {
		case DATE_DIALOG_ID:
			// Built with mDateSetListener, so every date chosen goes through the not-in-the-future
			// check.
			dialog = new DatePickerDialog(this, mDateSetListener, cyear, cmonth, cday);
			break;
		}
		return dialog;
	}

	/**
	 * Accepts dates up to and including today, comparing year, then month, then day. A later date
	 * shows a short toast and changes nothing. For example, with today in month index 4 on day 10,
	 * picking month 4 day 11 of the same year is rejected, and month 3 day 30 is accepted.
	 */
	private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			boolean dateOk = false;

			final Calendar c = Calendar.getInstance();
			int day1 = c.get(Calendar.DAY_OF_MONTH);

			int month1 = c.get(Calendar.MONTH);

			int year1 = c.get(Calendar.YEAR);

			if (year < year1)
				dateOk = true;
			else if (year == year1) {
				if (monthOfYear < month1)
					dateOk = true;
				else if (monthOfYear == month1) {
					if (dayOfMonth <= day1)
						dateOk = true;
				}
			}

			// Only an accepted date updates the pending fields and the target field.
			if (dateOk) {
				mYear = year;
				mMonth = monthOfYear;
				mDay = dayOfMonth;
				updateDisplay();
		
			} else
				Toast.makeText(profile.this, language.dob_message[language.language], Toast.LENGTH_SHORT).show();

		}
	};

	/**
	 * Writes the pending date into the field chosen by whichdate as year-month-day, with the month
	 * made 1-based. Child dates are not padded: month index 2 and day 5 give year-3-5, and they
	 * are also copied to share straight away. The birth-date branch pads months below 10 with a 0,
	 * giving year-03-5, which keeps the month at positions 5-7 for chk_emptyfield.
	 */
	private void updateDisplay() {
		if (whichdate == 1) {
			((EditText) findViewById(R.id.child1_born)).setText(new StringBuilder().append(mYear).append("-").append(mMonth + 1).append("-").append(mDay));
			// The child date is copied to share immediately. passData later copies the same field
			// text again.
			share.child1_born= ((EditText)findViewById(R.id.child1_born)).getText().toString();
			Log.e("register2", "child1_born date set to " + share.child1_born);

		} else if (whichdate == 2) {
			((EditText) findViewById(R.id.child2_born)).setText(new StringBuilder().append(mYear).append("-").append(mMonth + 1).append("-").append(mDay));
			share.child2_born= ((EditText)findViewById(R.id.child2_born)).getText().toString();


		} else if (whichdate == 3) {
			((EditText) findViewById(R.id.child3_born)).setText(new StringBuilder().append(mYear).append("-").append(mMonth + 1).append("-").append(mDay));
			share.child3_born= ((EditText)findViewById(R.id.child3_born)).getText().toString();

		} else if (whichdate == 4) {
			((EditText) findViewById(R.id.child4_born)).setText(new StringBuilder().append(mYear).append("-").append(mMonth + 1).append("-").append(mDay));
			share.child4_born= ((EditText)findViewById(R.id.child4_born)).getText().toString();

		} else if (whichdate == 5) {
			((EditText) findViewById(R.id.child5_born)).setText(new StringBuilder().append(mYear).append("-").append(mMonth + 1).append("-").append(mDay));
			share.child5_born= ((EditText)findViewById(R.id.child5_born)).getText().toString();

		} else {
			// mMonth below 9 means a shown month of 1 to 9, which are the months that get the 0.
			// Days are never padded.
			if (mMonth < 9) {// January is 0!
				((EditText) findViewById(R.id.reg1edtdate)).setText(new StringBuilder().append(mYear).append("-0").append(mMonth + 1).append("-").append(mDay));
			} else {
				((EditText) findViewById(R.id.reg1edtdate)).setText(new StringBuilder().append(mYear).append("-").append(mMonth + 1).append("-").append(mDay));
			}
		}
		

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case DATE_DIALOG_ID:
			dialog = new DatePickerDialog(this, mDateSetListener, mYear, mMonth, mDay);
			break;
		}
		return dialog;
	}

	/**
	 * Fills a spinner from an option string, placing a localized placeholder first and then each
	 * option's display text in order. For example, with <option value=A>Alpha</option><option
	 * value=B>Beta</option>, splitting on <option gives an empty first piece, which the loop skips
	 * by starting at 1. The loop then takes the text between the first > and </option of each
	 * piece, so the items are placeholder, Alpha, Beta.
	 */
	public void setspinner(Spinner spnr, String s) {

		String[] arr = s.split("<option");
		ArrayList<String> data = new ArrayList<String>();
		// The placeholder keeps every option one position after its index in the string, which is
		// what getspnrcode and setspnrcode expect.
		data.add(language.select[language.language]);

		for (int i = 1; i < arr.length; i++) {
			// Splitting at > means a display text containing > is cut off there.
			data.add(arr[i].split(">")[1].split("</option")[0]);

		}

		// Uses the app's own spinner row layout for the closed spinner and the platform layout for
		// the dropdown.
		ArrayAdapter adapter4 = new ArrayAdapter(this, R.layout.spinner, data);
		adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnr.setAdapter(adapter4);
	}
	
	/**
	 * Same as setspinner but splits on the two characters >', which parse writes for the income,
	 * clothes and shoe lists. Plain setspinner on such a list would show the apostrophe at the
	 * start of each item.
	 */
	public void setspinner1(Spinner spnr, String s) {

		String[] arr = s.split("<option");
		ArrayList<String> data = new ArrayList<String>();
		data.add(language.select[language.language]);

		for (int i = 1; i < arr.length; i++) {
			data.add(arr[i].split(">'")[1].split("</option")[0]);

		}
		
		ArrayAdapter adapter4 = new ArrayAdapter(this, R.layout.spinner, data);
		adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnr.setAdapter(adapter4);
	}
	/**
	 * Maps a spinner position back to an option code with the same split as setspinner, so the two
	 * lists line up. Position 0 gives -1, and position i gives the value of the i-th option. For
	 * the string in setspinner's example, position 2 gives B. A trailing selected marker is
	 * removed, and a position past the end throws IndexOutOfBoundsException.
	 */
	public String getspnrcode(String s, int index) {

		String[] arr = s.split("<option");
		ArrayList<String> data = new ArrayList<String>();
		data.add("-1");

		for (int i = 1; i < arr.length; i++) {
			// Takes the text between value= and the next >, trims it, then drops a selected marker
			// if one follows the value.
			data.add(arr[i].split("value=")[1].split(">")[0].trim().replace(" selected", ""));

		}
		return data.get(index);
	}
	
	/**
	 * Code lookup for lists written with >'. The value is the text between value= and >'. The
	 * selected marker is not removed in this variant.
	 */
	public String getspnrcode1(String s, int index) {

		String[] arr = s.split("<option");
		ArrayList<String> data = new ArrayList<String>();
		data.add("-1");

		for (int i = 1; i < arr.length; i++) {
			data.add(arr[i].split("value=")[1].split(">'")[0].trim());

		}
		return data.get(index);
	}

	/**
	 * Selects the option whose code equals the given one, ignoring case, at the position
	 * setspinner gave it. Position 0 is selected first, so with no match, or a null code, the
	 * placeholder stays selected.
	 */
	public void setspnrcode(String s, String code, Spinner spnr) {
		String[] arr = s.split("<option");
		for (int i = 0; i < arr.length; i++) {
			if (i == 0) {
				spnr.setSelection(i);
			} else if (arr[i].split("value=")[1].split(">")[0].trim().replace(" selected", "").equalsIgnoreCase(code)) {
				// First match wins, so when two options share a code the earlier one is selected.
				spnr.setSelection(i);
				break;
			}

		}

	}

	/**
	 * Profile download on the worker thread started in onCreate. It does not touch views: the
	 * reply goes into res, and message 0 tells handler to parse it. A missing network or a failed
	 * post sends message 1 instead.
	 */
	@Override
	public void run() {
		if (!isNetworkConnected()) {
			handler.sendEmptyMessage(1);
			
		} else {
			
			// A local list, separate from the nameValuePairs field that the update post uses.
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
			// An id shorter than two characters is only logged; the request is still sent with it.
			if(share.id.length()<2){
				Log.e("errrrrrrrror","::::::::::::::::::::::::::: \n share.id not found \n ::::::::::::::::::::::");
			}
			nameValuePairs.add(new BasicNameValuePair("id", share.id));
			// The profile request always sends lancode en, unlike the dropdown request, which
			// sends the screen's language code.
			nameValuePairs.add(new BasicNameValuePair("lancode", "en"));
			http = new HttpRequest();
			try {
				// handler reads res on the UI thread after message 0.
				res = http.postData(urls.base_url +"index.php?op=viewProfileData", nameValuePairs);
			} catch (Exception e) {
				e.printStackTrace();
				// On failure res is set to error, but handler ignores message 1 and never reads
				// it.
				res = "error";
				handler.sendEmptyMessage(1);
				// Returning here prevents message 0 from following the failure message.
				return;
			}
			// Reached only after postData returned, so res is set before handler reads it.
			handler.sendEmptyMessage(0);
		}

	}

	/**
	 * True only when an active network exists and reports CONNECTED. A network that is still
	 * connecting, or none at all, counts as offline.
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		if (activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED) {
			return true;
		}
		return false;
	}

	/**
	 * Copies the first profile record into share. The reply is an object whose Profile Data array
	 * holds the record, either as an object or as text, and getString followed by a second parse
	 * accepts both forms. Keys are read with getString, which throws on a missing key. The outer
	 * catch then stops at that key, leaving the earlier fields updated and the later ones
	 * unchanged.
	 */
	public void parseresponce(String res) throws ConnectException, ClientProtocolException, URISyntaxException, SocketTimeoutException, UnknownHostException {
		try {
			

			// Receives the text already filtered by handler, not the field res.
			JSONObject mainjsonobject = new JSONObject(res);
			JSONArray jasonarray = mainjsonobject.getJSONArray("Profile Data");
			// Only the first element is used; further records are ignored.
			JSONObject singlejasonobj = new JSONObject(jasonarray.getString(0));
			share.name = singlejasonobj.getString("name");
			share.gender = singlejasonobj.getString("gender");

			// Separate try for the birth date. A value without two hyphens throws when the third
			// part is read, which also skips the username read inside this block.
			try {
				String[] d = singlejasonobj.getString("date_of_birth").split("-");
				// Rejoins the first three parts with hyphens. Parts beyond the third are dropped,
				// and the parts are not padded.
				share.date_of_birth = d[0] + "-" + d[1] + "-" + d[2];
				share.username = singlejasonobj.getString("username");
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The fields from here on are outside the inner try, so a missing key among them ends
			// the whole copy.
			share.e_mail2 = singlejasonobj.getString("e_mail2");
			share.email = singlejasonobj.getString("email");
			share.co_address = singlejasonobj.getString("co_address");
			share.Address_Information = singlejasonobj.getString("Address Information");
			share.country_code = singlejasonobj.getString("country_code");
			share.postcode = singlejasonobj.getString("postcode");
			share.town = singlejasonobj.getString("town");
			share.doorcode_other_delivery_instructions = singlejasonobj.getString("doorcode_other_delivery_instructions");
			share.memberstatus = singlejasonobj.getString("memberstatus");

			share.language_code = singlejasonobj.getString("language_code");
			share.Telephone_home = singlejasonobj.getString("Telephone_home");
			share.Telephone_work = singlejasonobj.getString("Telephone_work");
			share.cell_phone = singlejasonobj.getString("cell_phone");
			share.skype_name = singlejasonobj.getString("skype_name");

			share.marital_status = singlejasonobj.getString("marital_status");
			// The count is read from the key No_of_dependents and kept as text for the children
			// spinner.
			share.no_of_children_at_home = singlejasonobj.getString("No_of_dependents");

			// Each child date has its own try, so a missing or malformed one keeps that share
			// field's earlier value without stopping the rest.
			try {
				System.out.println("Date Of Birth = "+singlejasonobj.getString("child1_born"));
				String[] cbdate1 = singlejasonobj.getString("child1_born").split("-");
				share.child1_born = cbdate1[0] + "-" + cbdate1[1] + "-" + cbdate1[2];
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			try {
				String[] cbdate2 = singlejasonobj.getString("child2_born").split("-");
				share.child2_born = cbdate2[0] + "-" + cbdate2[1] + "-" + cbdate2[2];
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			
			try {
				String[] cbdate3 = singlejasonobj.getString("child3_born").split("-");
				share.child3_born = cbdate3[0] + "-" + cbdate3[1] + "-" + cbdate3[2];
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			
			try {
				String[] cbdate4 = singlejasonobj.getString("child4_born").split("-");
				share.child4_born = cbdate4[0] + "-" + cbdate4[1] + "-" + cbdate4[2];
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			
			try {
				String[] cbdate5 = singlejasonobj.getString("child5_born").split("-");
				share.child5_born = cbdate5[0] + "-" + cbdate5[1] + "-" + cbdate5[2];
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			// pet arrives as text and is later tested with contains for dog and cat in setdata.
			share.pet = singlejasonobj.getString("pet");
			share.pet_other_description = singlejasonobj.getString("pet_other_description");
			share.accomodation = singlejasonobj.getString("accomodation");
			share.Access_car = singlejasonobj.getString("Access_car");
			share.campaign_deal = singlejasonobj.getString("campaign_deal");

			share.monthly_income = singlejasonobj.getString("monthly_income");
			share.campaign_deal = singlejasonobj.getString("campaign_deal");

			share.internet_use = singlejasonobj.getString("internet_use");
			// The Y or N flags read here drive the radio choices and block visibility in setdata.
			share.active_blogger = singlejasonobj.getString("active_blogger");
			share.blog_url = singlejasonobj.getString("blog_url");
			share.blog_category = singlejasonobj.getString("blog_category");
			share.blog_visitors_per_week = singlejasonobj.getString("blog_visitors_per_week");
			share.blog_group_member = singlejasonobj.getString("blog_group_member");
			share.blog_comments_regularly = singlejasonobj.getString("blog_comments_regularly");

			share.face_book_member = singlejasonobj.getString("face_book_member");
			share.No_of_face_book_friends = singlejasonobj.getString("No_of_face_book_friends");
			share.face_book_groups_participant = singlejasonobj.getString("face_book_groups_participant");

			share.twitter_member = singlejasonobj.getString("twitter_member");
			share.twitter_user_name = singlejasonobj.getString("twitter_user_name");
			share.No_of_persons_following_you_on_twitter = singlejasonobj.getString("No_of_persons_following_you_on_twitter");
			share.No_of_persons_you_are_following_on_twitter = singlejasonobj.getString("No_of_persons_you_are_following_on_twitter");

			share.instagram_member = singlejasonobj.getString("instagram_member");
			share.instagram_user_name = singlejasonobj.getString("instagram_username");
			share.No_of_persons_following_you_on_instagram = singlejasonobj.getString("instagram_number_following");

			share.youtube_member = singlejasonobj.getString("youtube_member");
			share.youtube_user_name = singlejasonobj.getString("youtube_channel");

			share.active_on_forums = singlejasonobj.getString("active_on_forums");
			share.forum_type1 = singlejasonobj.getString("forum_type1");
			share.forum_type2 = singlejasonobj.getString("forum_type2");
			share.forum_comments_per_week = singlejasonobj.getString("forum_comments_per_week");
			share.homepage = singlejasonobj.getString("homepage");
			
			// employment, not type_of_employment, is what setdata selects in the employment
			// spinner.
			share.employment = singlejasonobj.getString("employment");
			share.type_of_employment =singlejasonobj.getString("type_of_employment");
			share.Highest_education_level =singlejasonobj.getString("Highest_education_level");
			share.expert_areas =singlejasonobj.getString("expert_areas");

			share.interest_1 = singlejasonobj.getString("interest_1");
			share.interest_2 = singlejasonobj.getString("interest_2");
			share.interest_3 = singlejasonobj.getString("interest_3");
			share.interest_4 = singlejasonobj.getString("interest_4");
			share.interest_5 = singlejasonobj.getString("interest_5");
			
			share.clothes_size = singlejasonobj.getString("clothes_size");
			share.shoe_size = singlejasonobj.getString("shoe_size");
			// The last key read. A missing key anywhere above leaves this field unchanged.
			share.recruited_by_username = singlejasonobj.getString("recruited_by_username");

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Downloads the dropdown lists in the screen's language on a new thread and hands the text to
	 * DropdwonHandler through jString. If the post throws, res becomes the text error. parse then
	 * fails on that text inside DropdwonHandler, whose catch skips the spinners and setdata.
	 */
	void PoputlateList() {

		Thread runThread = new Thread(new Runnable() {
			
			

			@Override
			public void run() {

				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
				System.out.println("Language Code = "+share.language_code);
			
				// lang is the code for language.language, so the lists are requested for the
				// screen's current language.
				nameValuePairs.add(new BasicNameValuePair("lang", language.lang_code[language.language]));
				
				// Reassigns the static http field that run() also uses.
				http = new HttpRequest();
				try {
					res = http.postData(urls.base_url +"registerUser.php?op=getalldropdowns", nameValuePairs);
					Log.e("JASON",res);
				} catch (Exception e) {
					e.printStackTrace();
					// The error text still flows into jString below.
					res = "error";
					Log.e("JASON Exception",res);
					DropdwonHandler.sendEmptyMessage(1);
				}

				// jString is set before the message is sent, so the handler reads the new text.
				jString=res;
				// Reached after a successful post and also after the catch above. DropdwonHandler
				// acts only on message 0.
				DropdwonHandler.sendEmptyMessage(0);
				Log.e("JASON",jString);
			
			}
		});
		runThread.start();
	}


	public void populateList() {
	}
	/**
	 * Rewrites the option strings held in language from jString. Each array of objects with name
	 * and value becomes one string of <option value=V>N</option> pieces in array order. For
	 * example, [{name: Alpha, value: A}] gives <option value=A>Alpha</option>. A missing array
	 * throws out of the method and leaves that list, and every later one, unchanged.
	 */
	private void parse() throws Exception {
		// Parses jString afresh on every call; a non-JSON text such as error throws JSONException
		// at this line.
		JSONObject jObject = new JSONObject(jString);
		// Countries. The resulting string feeds the country spinner and the country code lookups
		// in setdata, chk_emptyfield and setDataForServer.
		JSONArray jasonArr = jObject.getJSONArray("countries");
		String cont = "";
		for (int i = 0; i < jasonArr.length(); i++) {
			JSONObject c = jasonArr.getJSONObject(i);
			// Storing each json item in variable
			String name = c.getString("name");
			String value = c.getString("value");
			String lclstring = "<option value=";
			lclstring = lclstring + value + ">" + name + "</option>";
			cont = cont + lclstring;
		}

		// Stored in a field of language, so the new list replaces the earlier one for any later
		// reader of it.
		language.R1_Countyname = cont;
		

		jasonArr = jObject.getJSONArray("languages");
		String lang = "";
		for (int i = 0; i < jasonArr.length(); i++) {
			JSONObject c = jasonArr.getJSONObject(i);

			String name = c.getString("name");
			String value = c.getString("value");
			String lclstring = "<option value=";
			lclstring = lclstring + value + ">" + name + "</option>";
			lang = lang + lclstring;
		}

		// Languages. The codes read back by getspnrcode become the language field of the update
		// post.
		language.R1_languagename = lang;

		jasonArr = jObject.getJSONArray("marital_status");
		String marital_status = "";
		for (int i = 0; i < jasonArr.length(); i++) {
			JSONObject c = jasonArr.getJSONObject(i);

			String name = c.getString("name");
			String value = c.getString("value");
			String lclstring = "<option value=";
			lclstring = lclstring + value + ">" + name + "</option>";
			marital_status = marital_status + lclstring;
		}

		// Marital status list, read by setspinner, getspnrcode and setspnrcode with the plain >
		// split.
		language.R2_MaritalStatusname = marital_status;

		jasonArr = jObject.getJSONArray("living");
		String living = "";
		for (int i = 0; i < jasonArr.length(); i++) {
			JSONObject c = jasonArr.getJSONObject(i);

			String name = c.getString("name");
			String value = c.getString("value");
			String lclstring = "<option value=";
			lclstring = lclstring + value + ">" + name + "</option>";
			living = living + lclstring;
		}

		// Accommodation list, whose codes are sent as the living field.
		language.R2_Accommodationname = living;

		jasonArr = jObject.getJSONArray("household_monthly_income");
		String income = "";
		for (int i = 0; i < jasonArr.length(); i++) {
			JSONObject c = jasonArr.getJSONObject(i);

			String name = c.getString("name");
			String value = c.getString("value");
			String lclstring = "<option value=";
			// The >' separator marks this list for setspinner1 and getspnrcode1.
			lclstring = lclstring + value + ">'" + name + "</option>";
			income = income + lclstring;
		}

		// Income is the only list on this screen read with the >' helpers.
		language.R2_household_monthly_incomename = income;

		jasonArr = jObject.getJSONArray("buzzadors_blog_categories");
		String blog_cat = "";
		for (int i = 0; i < jasonArr.length(); i++) {
			JSONObject c = jasonArr.getJSONObject(i);

			String name = c.getString("name");
			String value = c.getString("value");
			String lclstring = "<option value=";
			lclstring = lclstring + value + ">" + name + "</option>";
			blog_cat = blog_cat + lclstring;
		}

		language.R3_blogcategory = blog_cat;

		jasonArr = jObject.getJSONArray("type_of_employment");
		String emp_type = "";
		for (int i = 0; i < jasonArr.length(); i++) {
			JSONObject c = jasonArr.getJSONObject(i);

			String name = c.getString("name");
			String value = c.getString("value");
			String lclstring = "<option value=";
			lclstring = lclstring + value + ">" + name + "</option>";
			emp_type = emp_type + lclstring;
		}

		// Employment list used by the employment spinner.
		language.R4_type_of_employment = emp_type;

		jasonArr = jObject.getJSONArray("types_of_jobs");
		String emp_type2 = "";
		for (int i = 0; i < jasonArr.length(); i++) {
			JSONObject c = jasonArr.getJSONObject(i);

			String name = c.getString("name");
			String value = c.getString("value");
			String lclstring = "<option value=";
			lclstring = lclstring + value + ">" + name + "</option>";
			emp_type2 = emp_type2 + lclstring;
		}

		language.R4_TypeofEmploymentname = emp_type2;

		jasonArr = jObject.getJSONArray("education");
		String education = "";
		for (int i = 0; i < jasonArr.length(); i++) {
			JSONObject c = jasonArr.getJSONObject(i);

			String name = c.getString("name");
			String value = c.getString("value");
			String lclstring = "<option value=";
			lclstring = lclstring + value + ">" + name + "</option>";
			education = education + lclstring;
		}

		// Education list used by the education spinner.
		language.R4_Highesteducationlevelname = education;

		jasonArr = jObject.getJSONArray("buzzadors_interests");
		String interest = "";
		for (int i = 0; i < jasonArr.length(); i++) {
			JSONObject c = jasonArr.getJSONObject(i);

			String name = c.getString("name");
			String value = c.getString("value");
			String lclstring = "<option value=";
			lclstring = lclstring + value + ">" + name + "</option>";
			interest = interest + lclstring;
		}

		// One interest list serves all five interest spinners.
		language.R4_Mybiggestpersonalinterest = interest;
		
		jasonArr = jObject.getJSONArray("clothes_size");
		String coloth_size = "";
		for (int i = 0; i < jasonArr.length(); i++) {
			JSONObject c = jasonArr.getJSONObject(i);

			String name = c.getString("name");
			String value = c.getString("value");
			String lclstring = "<option value=";
			lclstring = lclstring + value + ">'" + name + "</option>";
			coloth_size = coloth_size + lclstring;
		}

		// Clothes size list, written with the >' separator like income.
		language.R4_clothsize = coloth_size;
		
		jasonArr = jObject.getJSONArray("shoe_size");
		String shoe_size = "";
		for (int i = 0; i < jasonArr.length(); i++) {
			JSONObject c = jasonArr.getJSONObject(i);

			String name = c.getString("name");
			String value = c.getString("value");
			String lclstring = "<option value=";
			lclstring = lclstring + value + ">'" + name + "</option>";
			shoe_size = shoe_size + lclstring;
		}

		// Shoe size list, also written with the >' separator.
		language.R4_shoesize = shoe_size;
	}

	
	/**
	 * AsyncTask that repeats DropdwonHandler's work. doInBackground calls populateList.
	 * onPostExecute then runs on the main thread with the same parse, spinner and setdata
	 * sequence, reading jString as it stands.
	 */
	private class PopulateListOperation extends AsyncTask<String, Void, String> {

		/**
		 * Runs on a background thread and must not touch views, which are left to onPostExecute.
		 */
		@Override
		protected String doInBackground(String... params) {
			populateList();
			return "Executed";
		}

		/**
		 * Runs on the main thread, so the spinner and form changes below are done on the thread
		 * that owns the views.
		 */
		@Override
		protected void onPostExecute(String result) {

			try {
				parse();
				Spinner spcountry = (Spinner) findViewById(R.id.reg1SpnrCountry);
				setspinner(spcountry, language.R1_Countyname);

				Spinner splan = (Spinner) findViewById(R.id.reg1SpnrLanguage);
				setspinner(splan, language.R1_languagename);
			
				Spinner spMartitalStatus = (Spinner) findViewById(R.id.reg2SpnrMaritalStatus);
				setspinner(spMartitalStatus, language.R2_MaritalStatusname);
			
				Spinner spAccomodation = (Spinner) findViewById(R.id.reg2Spnraccomodation);
				setspinner(spAccomodation, language.R2_Accommodationname);
			
				

				Spinner spincome = (Spinner) findViewById(R.id.reg2Spnrmonthlyincome);
				setspinner1(spincome, language.R2_household_monthly_incomename);
				

				Spinner spinchild = (Spinner) findViewById(R.id.reg2edtNoOfDependentChild);
				// Same fixed children list as in DropdwonHandler: the placeholder, then 0 to 5.
				String[] spinnerchild={language.select[language.language],"0","1","2","3","4","5"};
				ArrayAdapter adapter4 = new ArrayAdapter(profile.this, R.layout.spinner, spinnerchild);
				adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinchild.setAdapter(adapter4);
				
				Spinner spEmployment = (Spinner)  findViewById(R.id.SpnrEmployment);
				setspinner(spEmployment, language.R4_type_of_employment);
				
				Spinner spHighestEducation = (Spinner)  findViewById(R.id.SpnrHighestEducationLevel);
				setspinner(spHighestEducation, language.R4_Highesteducationlevelname);
				
				Spinner spBiggestInterest1 = (Spinner)  findViewById(R.id.SpnrMybiggestpersonalinterest);
				setspinner(spBiggestInterest1, language.R4_Mybiggestpersonalinterest);

				Spinner spBiggestInterest2 = (Spinner)  findViewById(R.id.SpnrMySecondbiggestinterest);
				setspinner(spBiggestInterest2, language.R4_Mybiggestpersonalinterest);
				
				Spinner spBiggestInterest3 = (Spinner)  findViewById(R.id.SpnrMyThirdbiggestinterest);
				setspinner(spBiggestInterest3, language.R4_Mybiggestpersonalinterest);
				
				Spinner spBiggestInterest4 = (Spinner)  findViewById(R.id.SpnrMyForthbiggestinterest);
				setspinner(spBiggestInterest4, language.R4_Mybiggestpersonalinterest);
				
				Spinner spBiggestInterest5 = (Spinner)  findViewById(R.id.SpnrMyFifthbiggestinterest);
				setspinner(spBiggestInterest5, language.R4_Mybiggestpersonalinterest);
				
				
				// Called after the adapters, as in DropdwonHandler, so that setspnrcode finds its
				// positions.
				setdata();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected void onProgressUpdate(Void... values) {
		}
	}

	/**
	 * Shows the given text with an OK button that closes the dialog and finishes the activity.
	 * Closing the dialog with back only cancels it and leaves the screen open.
	 */
	public void showsuccessfullyupdated(String message){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	AlertDialog alert = builder.create();
    	alert.setMessage(message);
    	// setButton with a CharSequence is the older AlertDialog form that sets the positive
    	// button.
    	alert.setButton("OK",new DialogInterface.OnClickListener() {
         
        	@Override
        	public void onClick(DialogInterface dialog, int which) {
        		dialog.cancel();
        		// Finishing here ends the screen after a successful update.
        		profile.this.finish();
        	}
    	});
		alert.show();
	}
	

}
