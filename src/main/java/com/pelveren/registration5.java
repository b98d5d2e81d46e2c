/*
 * Final registration screen: it shows a terms checkbox, two choice lists filled from HTML option
 * markup held in the language class, and a recruiter name field. On submit, senddata packs these
 * answers together with the values held in the static share fields into a form-post list. A worker
 * thread (run) posts that list to the registration endpoint and signals the main-thread handler
 * with message code 0 or 1. The handler parses the JSON reply and picks a localized dialog. The
 * Previous button saves this screen's answers into share, so setdata can restore them when the
 * screen is built again.
 */
package com.pelveren;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class registration5 extends ApplicationSessionActivity implements Runnable
{
	AlertMessages messages;
	/**
	 * spcountry1 is the "why" list and spcountry2 the "how" list; both are assigned in
	 * setlanguage, and setdata relies on them being set first.
	 */
	Spinner spcountry1, spcountry2;
	RelativeLayout btnNext;
	private Vibrator vibrator;
	/**
	 * Shown when a submit passes the checkbox test; dismissed either by the handler or by
	 * onDestroy.
	 */
	public ProgressDialog pd;
	/**
	 * Set in onDestroy so that handler messages arriving after the activity is gone are ignored.
	 */
	boolean destroyed;
	/**
	 * Rebuilt by senddata on the UI thread before the worker thread starts; run only reads it.
	 */
	List<NameValuePair> nameValuePairs;
	HashMap<String, String> valuemap;
	/**
	 * res receives the raw server reply on the worker thread and is read by the handler after
	 * message 0.
	 */
	String res = "", no = "0";
	AlertDialog alert;
	/**
	 * The order must match the language index: language.language is passed as the checked
	 * position, and the chosen position is written back into it.
	 */
	final CharSequence[] languageNames = { "ENGLISH", "SUOMEKSI", "DANSK",
			"SVENSKA", "NORSK" };

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setOnSessionStartedListener(new SessionStartedListener() 
		{
			public void onSessionStarted() 
			{
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(registration5.this);
			}
		});
	
		// Called on application enters BackGround
		this.setOnSessionStoppedListener(new SessionStoppedListener() 
		{
			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(registration5.this);
			}
		});

		setContentView(R.layout.registration5);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		
		messages=new AlertMessages(this);
		Typeface tf = Typeface.createFromAsset(getAssets(), "antquab.ttf");
		((TextView) findViewById(R.id.title_rh5)).setText(language.register_title[language.language]);
		((TextView) findViewById(R.id.txt_btn_prev_reg5)).setText(language.btn_prev[language.language]);
		((TextView) findViewById(R.id.txt_btn_prev_reg5)).setTypeface(tf);
		((TextView) findViewById(R.id.txt_btn_next_reg5)).setText(language.btn_submit[language.language]);
		((TextView) findViewById(R.id.txt_btn_next_reg5)).setTypeface(tf);
		// setlanguage must run before setdata, because setdata selects items in spinners whose
		// adapters setlanguage installs.
		setlanguage();
		setdata();
		// The checkbox state is mirrored into share.condition_accepted, which the Next button
		// tests and setdata restores.
		CheckBox cb =(CheckBox)findViewById(R.id.checkTravel);
		cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (buttonView.isChecked()) 
				{
					share.condition_accepted = true;
				}
				else
				{
					share.condition_accepted = false;
				}
			}
		});
		btnNext=(RelativeLayout)findViewById(R.id.btnNext_reg5);
		btnNext.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				
				// The list is built from the current widget state even when the conditions are not
				// accepted, and it is complete before the thread that reads it starts.
				senddata();
				if(share.condition_accepted)
				{
					pd = ProgressDialog.show(registration5.this, "", language.progress_saving[language.language], true,false);
		            // The activity itself is the Runnable, so the thread executes run below.
		            Thread thread = new Thread(registration5.this);
		            thread.start();
				}
				else
				{
					messages.showCutomMessage(language.msg_accept_general_condition[language.language]);
				}
				
			}
		});
		
		RelativeLayout btnPrev=(RelativeLayout)findViewById(R.id.btnprevious_re5);
		btnPrev.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				 
				// Selections are stored as option value codes, not spinner positions, so setdata
				// can find them again with setspnrcode.
				share.recruited_by_username=((EditText)findViewById(R.id.reg5recrutedbuzzador)).getText().toString();
				share.why_pelveren=getspnrcode(language.R5_whybuzzador, ((Spinner)findViewById(R.id.reg5spnwhy_pelveren)).getSelectedItemPosition());
				share.how_to_pelveren=getspnrcode(language.R5_how_found, ((Spinner)findViewById(R.id.reg5spnhow_pelveren)).getSelectedItemPosition());
				finish();
			}
		});
	}
	private void setlanguage()
	{
		((TextView) findViewById(R.id.txtWorkAndEducation)).setText(language.general_contact[language.language]);
		((TextView) findViewById(R.id.txtHighestEducationLevel)).setText(language.terms_condition[language.language]);
		((TextView) findViewById(R.id.txt1)).setText(language.additional_Info[language.language]);
		((TextView) findViewById(R.id.txt2)).setText(language.why[language.language]);
		((TextView) findViewById(R.id.txt3)).setText(language.how[language.language]);
		((TextView) findViewById(R.id.txt4)).setText(language.recruite[language.language]);
		spcountry1 = (Spinner) findViewById(R.id.reg5spnwhy_pelveren);
		
		setspinner(spcountry1,language.R5_whybuzzador);
		spcountry2 = (Spinner) findViewById(R.id.reg5spnhow_pelveren);
		setspinner(spcountry2,language.R5_how_found);
	}
	
	private void setdata()
	{
		if(share.condition_accepted)
		{
			((CheckBox)findViewById(R.id.checkTravel)).setChecked(true);
		}
		setspnrcode(language.R5_whybuzzador, share.why_pelveren,spcountry1);
		setspnrcode(language.R5_how_found, share.how_to_pelveren,spcountry2);
		

		((EditText)findViewById(R.id.reg5recrutedbuzzador)).setText(share.recruited_by_username);
	}
	
	/**
	 * Maps a spinner position back to its option value. It splits the markup on "<option", skips
	 * the text before the first tag, and keeps each value attribute up to the next ">" with "
	 * selected" removed. Index i of the list therefore matches the spinner position built by
	 * setspinner. For example, with <option value=A>x</option><option value=B selected>y</option>,
	 * position 1 gives "B". Quotes around a value are kept. A position outside the option count
	 * makes data.get throw.
	 */
	public String getspnrcode(String s,int in)
	{
		ArrayList<String> data=new ArrayList<String>();
		String[] arr=s.split("<option");
		for (int i = 1; i < arr.length; i++) 
		{
			System.out.println(arr[i]);
			System.out.println(arr[i].split("value=")[1].split(">")[0].trim());
			System.out.println();
			data.add(arr[i].split("value=")[1].split(">")[0].trim().replace(" selected", ""));
			
		}
		
		return data.get(in);
		
	}
	/**
	 * Reverse of getspnrcode: it selects the first option whose cleaned value equals code,
	 * ignoring case. The offset is i-1 because arr[0] is the text before the first tag. If nothing
	 * matches, the current selection is left as it is.
	 */
	public void setspnrcode(String s,String code,Spinner spnr)
	{
		String[] arr=s.split("<option");
		System.out.println("=================");
		System.out.println(s);
		System.out.println(code);
		for (int i = 1; i < arr.length; i++) 
		{
			
			System.out.println(arr[i].split("value=")[1].split(">")[0].trim());
			if(arr[i].split("value=")[1].split(">")[0].trim().replace(" selected", "").equalsIgnoreCase(code))
			{
				spnr.setSelection(i-1);
				break;
			}
			
		}
		
	}

	/**
	 * Labels are the text between the first ">" of each option and "</option"; in the example
	 * above these are "x" and "y", in the same order that getspnrcode uses for values.
	 */
	public int setspinner(Spinner spnr, String s) {
		ArrayList<String> data = new ArrayList<String>();
		String[] arr = s.split("<option");
		for (int i = 1; i < arr.length; i++) {
			System.out.println(arr[i]);
			System.out.println(arr[i].split("value=")[1].split(">")[0].trim());
			System.out.println();
			data.add(arr[i].split(">")[1].split("</option")[0]);

		}
		ArrayAdapter adapter4 = new ArrayAdapter(this,
				android.R.layout.preference_category, data);
		spnr.setAdapter(adapter4);
		return spnr.getSelectedItemPosition();

	}
	
	public void senddata() 
	{
		// The value 75 is only an initial capacity; the list grows as needed.
		nameValuePairs = new ArrayList<NameValuePair>(75);
		nameValuePairs.add(new BasicNameValuePair("id", pelveren.regid));
		if (((CheckBox) findViewById(R.id.checkTravel)).isEnabled()) {
			nameValuePairs.add(new BasicNameValuePair("accepted_general_conditions", "1"));
		} else {
			nameValuePairs.add(new BasicNameValuePair("accepted_general_conditions", "0"));
		}
		
		
		// Both choice lists are translated from their positions into option value codes, the same
		// way the Previous button does it.
		nameValuePairs.add(new BasicNameValuePair("why_pelveren",getspnrcode(language.R5_whybuzzador, ((Spinner)findViewById(R.id.reg5spnwhy_pelveren)).getSelectedItemPosition())));
		nameValuePairs.add(new BasicNameValuePair("how_found",getspnrcode(language.R5_how_found, ((Spinner)findViewById(R.id.reg5spnhow_pelveren)).getSelectedItemPosition())));
		nameValuePairs.add(new BasicNameValuePair("recruited_by_username",((EditText)findViewById(R.id.reg5recrutedbuzzador)).getText().toString()));
		nameValuePairs.add(new BasicNameValuePair("message_title","Pelveren Activation Mail"));
		nameValuePairs.add(new BasicNameValuePair("message body","Hi, When we launch a campaign that suits you and your profile, you will receive an e-mail containing more information. Click this link to confirm"));

		nameValuePairs.add(new BasicNameValuePair("name",share.name));
		nameValuePairs.add(new BasicNameValuePair("gender",share.gender));
		nameValuePairs.add(new BasicNameValuePair("date_of_birth",share.date_of_birth));
		nameValuePairs.add(new BasicNameValuePair("user_name",share.username1));
		nameValuePairs.add(new BasicNameValuePair("email",share.email));
		// The confirmation field is filled with the same share.email value.
		nameValuePairs.add(new BasicNameValuePair("confirm_email",share.email));
		nameValuePairs.add(new BasicNameValuePair("password",share.password));
		nameValuePairs.add(new BasicNameValuePair("co_address",share.co_address));
		nameValuePairs.add(new BasicNameValuePair("address_information",share.Address_Information));
		nameValuePairs.add(new BasicNameValuePair("country",share.country_code));
		nameValuePairs.add(new BasicNameValuePair("postcode",share.postcode));
		nameValuePairs.add(new BasicNameValuePair("town",share.town));
		nameValuePairs.add(new BasicNameValuePair("doorcode",share.doorcode_other_delivery_instructions));
		nameValuePairs.add(new BasicNameValuePair("language",share.language_code));
		nameValuePairs.add(new BasicNameValuePair("telephone_home",share.Telephone_home));
		nameValuePairs.add(new BasicNameValuePair("telephone_work",share.Telephone_work));
		nameValuePairs.add(new BasicNameValuePair("cellphone",share.cell_phone));
		nameValuePairs.add(new BasicNameValuePair("skype_name",share.skype_name));
		nameValuePairs.add(new BasicNameValuePair("marital_status",share.marital_status));
		nameValuePairs.add(new BasicNameValuePair("children_at_home",share.no_of_children_at_home));
		nameValuePairs.add(new BasicNameValuePair("child1_born",share.child1_born));
		nameValuePairs.add(new BasicNameValuePair("child2_born",share.child2_born));
		nameValuePairs.add(new BasicNameValuePair("child3_born",share.child3_born));
		nameValuePairs.add(new BasicNameValuePair("child4_born",share.child4_born));
		nameValuePairs.add(new BasicNameValuePair("child5_born",share.child5_born));

		nameValuePairs.add(new BasicNameValuePair("pet",share.pet));

		nameValuePairs.add(new BasicNameValuePair("pet_other_description",share.pet_other_description));
		nameValuePairs.add(new BasicNameValuePair("living",share.accomodation));
		nameValuePairs.add(new BasicNameValuePair("car",share.Access_car));
		
		nameValuePairs.add(new BasicNameValuePair("household_monthly_income",share.monthly_income));
		nameValuePairs.add(new BasicNameValuePair("campaign_deal",share.campaign_deal));
		nameValuePairs.add(new BasicNameValuePair("internet_use",share.internet_use));
		nameValuePairs.add(new BasicNameValuePair("active_blogger",share.active_blogger));
		nameValuePairs.add(new BasicNameValuePair("blog_url",share.blog_url));
		nameValuePairs.add(new BasicNameValuePair("blog_category",share.blog_category));
		nameValuePairs.add(new BasicNameValuePair("blog_visitors",share.blog_visitors_per_week));

		nameValuePairs.add(new BasicNameValuePair("blog_group_member",share.blog_group_member));
		nameValuePairs.add(new BasicNameValuePair("blog_comments",share.blog_comments_regularly));
		nameValuePairs.add(new BasicNameValuePair("face_book_member",share.face_book_member));
		nameValuePairs.add(new BasicNameValuePair("face_book_friends",share.No_of_face_book_friends));
		nameValuePairs.add(new BasicNameValuePair("face_book_groups_participant",share.face_book_groups_participant));
		// These three MySpace fields are always sent as fixed constants, not taken from share.
		nameValuePairs.add(new BasicNameValuePair("my_space_member","N"));
		nameValuePairs.add(new BasicNameValuePair("my_space_user_name",""));
		nameValuePairs.add(new BasicNameValuePair("my_space_friends",""));
		nameValuePairs.add(new BasicNameValuePair("twitter_member",share.twitter_member));
		nameValuePairs.add(new BasicNameValuePair("twitter_user_name",share.twitter_user_name));
		nameValuePairs.add(new BasicNameValuePair("twitter_number_following",share.No_of_persons_following_you_on_twitter));
		nameValuePairs.add(new BasicNameValuePair("twitter_number_following_me",share.No_of_persons_you_are_following_on_twitter));		
		nameValuePairs.add(new BasicNameValuePair("forum_active",share.active_on_forums));
		nameValuePairs.add(new BasicNameValuePair("forum_type1",share.forum_type1));
		nameValuePairs.add(new BasicNameValuePair("forum_type2",share.forum_type2));
		nameValuePairs.add(new BasicNameValuePair("forum_comments_per_week",share.forum_comments_per_week));
		nameValuePairs.add(new BasicNameValuePair("homepage",share.homepage));
		nameValuePairs.add(new BasicNameValuePair("type_of_employment",share.employment));
		nameValuePairs.add(new BasicNameValuePair("type_of_job",share.type_of_employment));
		nameValuePairs.add(new BasicNameValuePair("education",share.Highest_education_level));
		nameValuePairs.add(new BasicNameValuePair("expert_areas",share.expert_areas));
		nameValuePairs.add(new BasicNameValuePair("interest_1",share.interest_1));
		nameValuePairs.add(new BasicNameValuePair("interest_2",share.interest_2));
		nameValuePairs.add(new BasicNameValuePair("interest_3",share.interest_3));
		nameValuePairs.add(new BasicNameValuePair("interest_4",share.interest_4));
		nameValuePairs.add(new BasicNameValuePair("interest_5",share.interest_5));
		nameValuePairs.add(new BasicNameValuePair("clothes_size",share.clothes_size));
		nameValuePairs.add(new BasicNameValuePair("shoe_size",share.shoe_size));
	}

	/**
	 * Runs on the worker thread. It sends message 1 when there is no active connection or the post
	 * throws, and message 0 once the post attempt ends; in handleMessage, code 1 only dismisses
	 * the progress dialog.
	 */
	public void run() 
	{
		if (!isNetworkConnected())
		{

			handler.sendEmptyMessage(1);
		}
		else
		{


			HttpRequest http = new HttpRequest();
			try 
			{
				res = http.postData(urls.base_url+ "index.php?op=Registration",nameValuePairs);
				System.out.println("Response of registration page 5 :: " + res);

			} 
			catch (Exception e1) 
			{
				e1.printStackTrace();
				handler.sendEmptyMessage(1);

			}

			handler.sendEmptyMessage(0);
		}
	}
	/**
	 * The handler is created as the activity is constructed on the main thread, so handleMessage
	 * runs there and may touch views and dialogs.
	 */
	private Handler handler = new Handler() 
	{
		public void handleMessage(Message msg) 
		{
			if (destroyed) return;
			// pd is the dialog created in the Next click handler, which always happens before the
			// thread can send a message.
			pd.dismiss();
			if (msg.what == 0)
			{
				StringBuilder properString = new StringBuilder("");
				// Every character whose code is below 0xfde8 is copied; characters at or above it
				// are dropped before the text is parsed as JSON.
				char []utf8=res.toCharArray();
				for (int i=0; i < utf8.length; i++)
				{
					if (utf8[i] < 0xfde8)
					{
						properString.append(utf8[i]);
					}
				}

				try{
					// The expected reply is an object whose "Response" value is JSON array text;
					// the first element's "Message" field is compared case-insensitively with four
					// known strings. Any other message shows no dialog.
					JSONObject jo = new JSONObject(properString.toString());
					jo.getString("Response");
					JSONArray ja = new JSONArray(jo.getString("Response"));
					ja.get(0);
					JSONObject jsonObject = new JSONObject(ja.get(0).toString());
					String message = jsonObject.getString("Message");

					if(message.equalsIgnoreCase("User Name Already Exist!..Please insert different User Name"))
					{
						showCustomErrormsg(language.user_exist_msg[language.language]);
					}
					else if(message.equalsIgnoreCase("Operation failed"))
					{
						showCustomErrormsg(language.operation_failed_msg[language.language]);
					}
					else if(message.equalsIgnoreCase("Email Address Already Exist!..Please insert different Email Address"))
					{
						showCustomErrormsg(language.email_exist_msg[language.language]);
					}
					else if(message.equalsIgnoreCase("Successfully added"))
					{
						showsuccessfullyregestered(language.reg_seccess_msg[language.language]);
					}

				}
				catch(Exception e)
				{
					// The fallback repeats the same parse and shows the server's Message text
					// unchanged. If that parse fails too, only the stack trace is printed.
					e.printStackTrace();

					try {
						JSONObject jo = new JSONObject(properString.toString());
						jo.getString("Response");
						JSONArray ja = new JSONArray(jo.getString("Response"));
						ja.get(0);
						JSONObject jsonObject = new JSONObject(ja.get(0).toString());
						String message = jsonObject.getString("Message");
						messages.showCutomMessage(message);

					} catch (JSONException e1) {
						e1.printStackTrace();
					}		
					
				}
			}
		}
	};
	public boolean isNetworkConnected() 
	{
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo i = conMgr.getActiveNetworkInfo();
		// Only a network in the CONNECTED state counts; a null result, meaning no active network,
		// returns false.
		return i != null && i.getState() == NetworkInfo.State.CONNECTED;
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);

		// Item id 1 is the id that onOptionsItemSelected sends to showLanguageDialog.
		menu.add(0, 1, 0, "Language").setShortcut('3', 'c');
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
	
		case 1:
			showLanguageDialog();
			return true;

		default:

			return super.onOptionsItemSelected(item);
		}
	}
	/**
	 * Choosing an item changes the global language index and reruns setlanguage. Only the texts
	 * and lists set there change; the title and button labels set in onCreate keep the old
	 * language. The spinners get new adapters, and setspnrcode is not rerun, so earlier selections
	 * are not reapplied.
	 */
	public void showLanguageDialog() 
	{

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Select Language");

		builder.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int whichButton) {

					}
				});

		builder.setSingleChoiceItems(languageNames, language.language,
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int item) {

						language.language = item;

						setlanguage();
						
					}
				});
		alert = builder.create();
		alert.show();
	}
	/**
	 * The dialog cannot be cancelled, so leaving it requires Ok, which resets share and opens the
	 * pelveren activity.
	 */
	public void showsuccessfullyregestered(String message) 
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message).setCancelable(false).setPositiveButton("Ok",new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int id) 
			{

				dialog.cancel();
				Log.e("Register5","===============Final Data==================");
				// Clears the collected registration data before returning to the pelveren screen.
				share.initializeSharedVariables();
				
				Intent i=new Intent(registration5.this,pelveren.class);
				startActivity(i);
				
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	/**
	 * Unlike the success dialog, this one does not reset share, so the entered values are still
	 * there when registration1 opens.
	 */
	public void showCustomErrormsg(String message) 
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message).setCancelable(false).setPositiveButton("Ok",new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int id) 
			{

				dialog.cancel();
				Log.e("Register5","===============Final Data==================");
				Intent i=new Intent(registration5.this,registration1.class);
				startActivity(i);
				
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	@Override
	public void onDestroy() {
		// The flag is set before the dialog is dismissed, so a handler message still queued finds
		// destroyed true and skips pd.dismiss.
		destroyed = true;
		if (pd != null && pd.isShowing()) pd.dismiss();
		super.onDestroy();
	}
}
