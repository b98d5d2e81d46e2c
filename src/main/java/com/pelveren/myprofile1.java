/*
 * Loads the signed-in member's profile into the first page of an editable profile form, and checks
 * and stores the user's edits to it. onCreate labels the widgets, fills the country and language
 * spinners and starts a worker thread on run. That thread fetches the dropdown lists
 * (populateList, parse), then posts share.id to viewProfileData and leaves the reply in res. It
 * then signals handler, which on the main thread parses the reply into the static share fields
 * (parseresponce), rebuilds the spinners and copies share into the widgets (setdata). The Next
 * button runs chk_emptyfield, which copies the valid form back into share through senddata and
 * opens myprofile2.
 */
package com.pelveren;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Runnable so that the activity itself is the body of the worker thread started at the
 * end of onCreate. The worker thread and the main thread share res, jString, http and the static
 * share and language fields.
 */
public class myprofile1 extends ApplicationSessionActivity implements Runnable {
	ImageButton btnNext;	
	/**
	 * Replaced by a new HttpRequest before each request in run and populateList.
	 */
	public static HttpRequest http;	
	/**
	 * Shown in onCreate and dismissed in handler each time a message arrives.
	 */
	public ProgressDialog pd;
	/**
	 * Written on the worker thread before handler.sendEmptyMessage. handleMessage reads it on the
	 * main thread only after the message arrives.
	 */
	String res = "";
	AlertMessages message;
	HashMap<String, String> valuemap;
	/**
	 * Input to parse. populateList copies the dropdown reply into it.
	 */
	String jString = "";	
	Boolean netflag = true;
	/**
	 * The id passed to showDialog and matched in both onCreateDialog overloads.
	 */
	static final int DATE_DIALOG_ID = 0;
    /**
     * mYear, mMonth and mDay hold the date shown in reg1edtdate. mMonth is zero-based, like
     * Calendar.MONTH and the DatePicker month, so updateDisplay adds 1 when it formats the date.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers the session start and stop callbacks before any UI work. They forward
		// foreground and background transitions to Utils with this activity as the argument.
		setOnSessionStartedListener(new SessionStartedListener() 
		{
			public void onSessionStarted() 
			{
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(myprofile1.this);
			}
		});

		setOnSessionStoppedListener(new SessionStoppedListener()
		{
			public void onSessionStopped() 
			{
				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(myprofile1.this);
			}
		});
		
		// The content view must be set before setlanguage and every later findViewById call, or
		// those lookups return null.
		setContentView(R.layout.registration1);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		message = new AlertMessages(this);
		// Resets the shared profile before loading. Any values left by an earlier screen are gone
		// before the download refills share.
		share.initializeSharedVariables();
		// At this point the spinners are built from whatever option strings language holds now.
		// handler rebuilds them after the download replaces those strings.
		setlanguage();
		// Loads the button font from the app's assets. A missing asset file makes createFromAsset
		// fail here.
		Typeface tf = Typeface.createFromAsset(getAssets(),"antquab.ttf");
	     
		((TextView) findViewById(R.id.txt_btn_next_reg1)).setText(language.btn_next[language.language]);
		((TextView) findViewById(R.id.txt_btn_next_reg1)).setTypeface(tf);
		
	    ((TextView) findViewById(R.id.title_rh1)).setText(language.icon_myprofile[language.language]);
	    
	    // The two email fields use a separate font asset from the button label.
	    Typeface tf1 = Typeface.createFromAsset(getAssets(),"ARIAL.TTF");
	    ((EditText) findViewById(R.id.reg1edtEmail)).setTypeface(tf1);
	    ((EditText) findViewById(R.id.reg1edtConfirmEmail)).setTypeface(tf1);
		
		((RelativeLayout) findViewById(R.id.n4)).setVisibility(View.GONE);
		((RelativeLayout) findViewById(R.id.n5)).setVisibility(View.GONE);
		((RelativeLayout) findViewById(R.id.n4)).setVisibility(View.GONE);
		((EditText) findViewById(R.id.reg1edtUserName)).setEnabled(false);

        // Get current date
        Calendar c = Calendar.getInstance();
        // Starts the date fields at today. The date field shows today until setdata overwrites it
        // with share.date_of_birth.
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        // Set current date
        updateDisplay();
		
			
			btnNext =  (ImageButton) findViewById(R.id.btnNext);

			// A click only validates. chk_emptyfield decides whether the user moves on to
			// myprofile2.
			btnNext.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					chk_emptyfield();
				}
			});
		
			// The last argument makes the dialog cancelable. Without a cancel it stays up until
			// handler dismisses it.
			pd = ProgressDialog.show(this,"",language.progress_loading[language.language],true,true);
			// The network requests run on this thread rather than on the main thread. Their
			// results reach the UI only through handler messages.
			Thread thread = new Thread(this);
			thread.start();
	}
	
	
	/**
	 * Builds the spinner's items from an option string in the form parse produces. Splitting on
	 * "<option" leaves text before the first option in str[0], so the loop starts at 1 and item x
	 * lands at adapter position x-1. For example, "<option value=SE>Sweden</option><option
	 * value=NO>Norway</option>" splits into "", " value=SE>Sweden</option>" and "
	 * value=NO>Norway</option>", and the items are Sweden and Norway.
	 */
	public void setspinner(Spinner spnr,String s){
		System.out.println("Spinner : "+s);
		String xmlstring = s;
		String str[] = xmlstring.split("<option");
		ArrayList<String> arrlist = new ArrayList<String>();
		for(int x=1;x<str.length;x++)
		{
		System.out.println(str[x]);
		// The value is worked out here only for logging. An option with no "value=" still throws
		// ArrayIndexOutOfBoundsException on this line.
		System.out.println(str[x].split("value=")[1].split(">")[0].trim());
		System.out.println();
		// The label is the text between the first ">" and "</option". A label holding ">" would
		// therefore be cut at that character.
		arrlist.add(str[x].split(">")[1].split("</option")[0]);
		}
		// Uses the platform's preference_category layout for each item. The adapter keeps the
		// option order, so the positions line up with getspnrcode and setspnrcode.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.preference_category,arrlist);
		spnr.setAdapter(adapter);
	}
	/**
	 * index is a spinner position, so s must be the same option string that filled that spinner
	 * through setspinner. Otherwise the code returned does not line up with the label shown. A
	 * position of -1 (nothing selected) or one past the list throws IndexOutOfBoundsException.
	 * As in setspnrcode, a " selected" marker is not part of the code.
	 */
	public String getspnrcode(String s,int index){
		String xmlstring = s;
		String str[] = xmlstring.split("<option");
		ArrayList<String> arrlist = new ArrayList<String>();
		for(int x=1;x<str.length;x++)
		{
		System.out.println(str[x]);
		System.out.println(str[x].split("value=")[1].split(">")[0].trim());
		System.out.println();
		// Takes the text between "value=" and the next ">". For example, "
		// value=SE>Sweden</option>" gives "SE".
		arrlist.add(str[x].split("value=")[1].split(">")[0].trim().replace(" selected", ""));
		}
		return arrlist.get(index) ;
	}
	
	/**
	 * Selects the first option whose value equals code, ignoring case, and leaves the selection
	 * unchanged when none matches. A null code never matches, because equalsIgnoreCase returns
	 * false for null. With the Sweden and Norway string above, code "no" matches at x=2 and
	 * selects position 1.
	 */
	public void setspnrcode(String s,String code,Spinner spnr){
		String xmlstring = s;
		String str[] = xmlstring.split("<option");
		System.out.println("=================");
		System.out.println(s);
		System.out.println(code);
		for(int x=1;x<str.length;x++)
		{
			System.out.println(str[x].split("value=")[1].split(">")[0].trim());
			if(str[x].split("value=")[1].split(">")[0].trim().replace(" selected", "").equalsIgnoreCase(code))
			{
				spnr.setSelection(x-1);
				break;
			}
		}
	}
	
	/**
	 * Every label is taken from a language array at index language.language, so that index must
	 * lie within each array used.
	 */
	private void setlanguage(){
		
		((RadioButton) ((RadioGroup)findViewById(R.id.reg1radioGroup1)).findViewById(R.id.reg1radioMale)).setText(language.male[language.language]);
		((RadioButton) ((RadioGroup)findViewById(R.id.reg1radioGroup1)).findViewById(R.id.reg1radiofemale)).setText(language.female[language.language]);
		
		((TextView) findViewById(R.id.txtPersonalInfoLabel)).setText(language.pInfo[language.language]);
		((TextView) findViewById(R.id.txtUserName)).setText(language.username[language.language]);
		((TextView) findViewById(R.id.txtName)).setText(language.name[language.language]);
		((TextView) findViewById(R.id.txtGender)).setText(language.gender[language.language]);
		((TextView) findViewById(R.id.txtDateOfBirth)).setText(language.dob[language.language]);
		
		((TextView) findViewById(R.id.txtACCInformation)).setText(language.aInfo[language.language]);
		((TextView) findViewById(R.id.txtEmail)).setText(language.email[language.language]);
		((TextView) findViewById(R.id.txtConfirmEmail)).setText(language.cemail[language.language]);
		((TextView) findViewById(R.id.txtpassword)).setText(language.pwd[language.language]);
		((TextView) findViewById(R.id.txtConfirmpassword)).setText(language.cpwd[language.language]);
		((TextView) findViewById(R.id.txtAddressInformation)).setText(language.addInfo[language.language]);
		((TextView) findViewById(R.id.txtCOAddress)).setText(language.cadd[language.language]);
		((TextView) findViewById(R.id.txtAdressInfo)).setText(language.addInfo[language.language]);
		((TextView) findViewById(R.id.txtContry)).setText(language.country[language.language]);
		((TextView) findViewById(R.id.txtPostCode)).setText(language.postcode[language.language]);
		((TextView) findViewById(R.id.txtTown)).setText(language.town[language.language]);
		((TextView) findViewById(R.id.txtDoreCode)).setText(language.doorcode[language.language]);
		((TextView) findViewById(R.id.txtContactInformation)).setText(language.cInfo[language.language]);
		((TextView) findViewById(R.id.txtLanguage)).setText(language.language_name[language.language]);
		((TextView) findViewById(R.id.txtTelephoneHome)).setText(language.tHome[language.language]);
		((TextView) findViewById(R.id.txtTelephoneWork)).setText(language.tWork[language.language]);
		((TextView) findViewById(R.id.txtCellPhone)).setText(language.cPhoe[language.language]);
		((TextView) findViewById(R.id.txtSkypeUserName)).setText(language.skype[language.language]);
		
		
		// Both spinners are filled from the current language option strings. They must be built
		// from the same strings that getspnrcode and setspnrcode later parse.
		Spinner spcountry = (Spinner) findViewById(R.id.reg1SpnrCountry);
		setspinner(spcountry, language.R1_Countyname);
		
		Spinner splan = (Spinner) findViewById(R.id.reg1SpnrLanguage);
		setspinner(splan, language.R1_languagename);
		
		
	}

	
	/**
	 * Copies the share profile fields into the form widgets. It touches views, so it must run on
	 * the main thread, and it runs after parseresponce has filled share.
	 */
	public void setdata(){

		((EditText) findViewById(R.id.reg1edtName)).setText(share.name);	
		
		// Any gender other than "woman", ignoring case and including an empty string, checks the
		// male button.
		if(!share.gender.equalsIgnoreCase("woman")){
			((RadioButton) ((RadioGroup)findViewById(R.id.reg1radioGroup1)).findViewById(R.id.reg1radioMale)).setChecked(true); 
		}else{
			((RadioButton) ((RadioGroup)findViewById(R.id.reg1radioGroup1)).findViewById(R.id.reg1radiofemale)).setChecked(true); 
		}
		((EditText) findViewById(R.id.reg1edtdate)).setText(share.date_of_birth);
		
		((EditText) findViewById(R.id.reg1edtUserName)).setText(share.username);
		((EditText) findViewById(R.id.reg1edtEmail)).setText(share.email);
		
		// Applies the email font a second time, together with the confirm-email text taken from
		// share.email.
		Typeface tf1 = Typeface.createFromAsset(getAssets(),"ARIAL.TTF");
	    ((EditText) findViewById(R.id.reg1edtEmail)).setTypeface(tf1);
	    ((EditText) findViewById(R.id.reg1edtConfirmEmail)).setText(share.email);
	    ((EditText) findViewById(R.id.reg1edtConfirmEmail)).setTypeface(tf1);
		
		
		((EditText) findViewById(R.id.reg1edtpassword)).setText(share.password);
		((EditText) findViewById(R.id.reg1edtConfirmpassword)).setText(share.password);
		((EditText) findViewById(R.id.reg1edtCOAddress)).setText(share.co_address);
		((EditText) findViewById(R.id.reg1edtAddressInfo)).setText(share.Address_Information);
		
		// Only selects the right country if the spinner was built from this same R1_Countyname
		// string. handler rebuilds the spinner just before it calls setdata.
		setspnrcode(language.R1_Countyname, share.country_code,(Spinner) findViewById(R.id.reg1SpnrCountry));
		((EditText) findViewById(R.id.reg1edtPostCode)).setText(share.postcode);
		((EditText) findViewById(R.id.reg1edtTown)).setText(share.town);
		((EditText) findViewById(R.id.reg1edtDoorCode)).setText(share.doorcode_other_delivery_instructions);
		// The same pairing rule holds for the language spinner and R1_languagename.
		setspnrcode(language.R1_languagename, share.language_code,(Spinner) findViewById(R.id.reg1SpnrLanguage));
		((EditText) findViewById(R.id.reg1edtTelephoneHome)).setText(share.Telephone_home);
		((EditText) findViewById(R.id.reg1edttelephoneWork)).setText(share.Telephone_work);
		((EditText) findViewById(R.id.reg1edtCellPhone)).setText(share.cell_phone);
		((EditText) findViewById(R.id.reg1edtSkypeUserName)).setText(share.skype_name);
		
	}
	
	/**
	 * Opens the managed date dialog for DATE_DIALOG_ID. Android then builds it through
	 * onCreateDialog.
	 */
	public void setdate(View v){
        showDialog(DATE_DIALOG_ID);
	}

	@Override
    protected Dialog onCreateDialog(int id,Bundle args) {
		Calendar c = Calendar.getInstance();
		int cyear = c.get(Calendar.YEAR);
		int cmonth = c.get(Calendar.MONTH);
		int cday = c.get(Calendar.DAY_OF_MONTH);
		DatePickerDialog dialog;
       
		switch (id) {
        case DATE_DIALOG_ID:
            // Any id other than DATE_DIALOG_ID returns null, so showDialog then shows no dialog.
            dialog = new DatePickerDialog(this, mDateSetListener, cyear, cmonth, cday);
            break;
        default:
            dialog = null;
        }
        return dialog;
    }
	
	 // Accepts only dates up to today
	 private DatePickerDialog.OnDateSetListener mDateSetListener =
			 
	            new DatePickerDialog.OnDateSetListener() {

	                // Compares year, then month, then day against today. The picker and Calendar
	                // both use zero-based months, so the values compare directly. If today is day
	                // 10 of month 5, day 10 of month 5 in the same year is accepted and day 11 is
	                // rejected. A rejected date leaves mYear, mMonth, mDay and the text field
	                // unchanged and shows dob_message.
	                public void onDateSet(DatePicker view, int year, 
	                                      int monthOfYear, int dayOfMonth) {
	                	boolean dateOk = false;
	                	Calendar c = Calendar.getInstance();
	                	 int day = c.get(Calendar.DAY_OF_MONTH);
	                	 int month = c.get(Calendar.MONTH);
	                	 int y = c.get(Calendar.YEAR);
	                	 if(year < y)
	                		 dateOk = true;
	                	 else if(year == y)
	                	 {
	                		 if(monthOfYear < month)
	                			 dateOk = true;
	                		 else if(monthOfYear == month && dayOfMonth <= day)
	                				 dateOk = true;
	                	 }
	                	 if(dateOk){
		                    mYear = year;
		                    mMonth = monthOfYear;
		                    mDay = dayOfMonth;
		                    updateDisplay();
	                	 }
	                	 else
	                	 {
	                		 Toast.makeText(myprofile1.this, language.dob_message[language.language], Toast.LENGTH_SHORT).show();  
	                	 }
	                }
	            };
	 @Override
	    protected Dialog onCreateDialog(int id) {
	        Dialog dialog;
	       
	        switch (id) {
	        case DATE_DIALOG_ID:
	            dialog = new DatePickerDialog(this, mDateSetListener, mYear, mMonth, mDay);
	            break;
	        default:
	            dialog = null;
	        }
	        return dialog;
	    }
	 /**
	  * Writes year-month-day without zero padding. For example, mMonth 2 and mDay 7 give
	  * "<year>-3-7".
	  */
	 private void updateDisplay() {
		 ((EditText) findViewById(R.id.reg1edtdate)).setText(new StringBuilder().append(mYear).append("-").append(mMonth + 1).append("-").append(mDay));
	        
	    }
	
	
	
	/**
	 * Reads each form field and writes it into share. Nothing is sent over the network here;
	 * chk_emptyfield calls this just before it starts myprofile2.
	 */
	public void senddata()
	{
		String p1name= ((EditText) findViewById(R.id.reg1edtName)).getText().toString();
		// Needs one radio button checked. With none checked, getCheckedRadioButtonId returns -1,
		// findViewById gives null and this line throws NullPointerException. setdata always checks
		// one of the two buttons.
		String p1gender= ((RadioButton) findViewById(((RadioGroup)findViewById(R.id.reg1radioGroup1)).getCheckedRadioButtonId())).getTag().toString();
		
		String p1dateofbirth= ((EditText) findViewById(R.id.reg1edtdate)).getText().toString();
	
		System.out.println("PPPPPPP11111 : "+p1name+"  "+p1gender+"  "+p1dateofbirth);
		
		String p2username= ((EditText) findViewById(R.id.reg1edtUserName)).getText().toString();
		
		share.username1=p2username;
		String p2email= ((EditText) findViewById(R.id.reg1edtEmail)).getText().toString();
		String p2confirmemail= ((EditText) findViewById(R.id.reg1edtConfirmEmail)).getText().toString();
		((EditText) findViewById(R.id.reg1edtpassword)).getText().toString();
		((EditText) findViewById(R.id.reg1edtConfirmpassword)).getText().toString();
		System.out.println("PPPPPPP2222222 : "+p2username+"  "+p2confirmemail);
		
		String p3coaddress= ((EditText) findViewById(R.id.reg1edtCOAddress)).getText().toString();
		String p3addressinfo= ((EditText) findViewById(R.id.reg1edtAddressInfo)).getText().toString();
		// Maps the selected spinner position back to its code through the same option string that
		// built the spinner. If nothing is selected, the position is -1 and getspnrcode throws.
		String p3country = getspnrcode(language.R1_Countyname,((Spinner) findViewById(R.id.reg1SpnrCountry)).getSelectedItemPosition());
		String p3postcode= ((EditText) findViewById(R.id.reg1edtPostCode)).getText().toString();
		String p3town= ((EditText) findViewById(R.id.reg1edtTown)).getText().toString();
		String p3doorcode= ((EditText) findViewById(R.id.reg1edtDoorCode)).getText().toString();
		System.out.println("PPPPPPP3333333 : "+p3coaddress+"  "+p3addressinfo+"  "+p3country+"  "+p3postcode+"  "+p3town+"  "+p3doorcode);
		String p4language= getspnrcode(language.R1_languagename,((Spinner) findViewById(R.id.reg1SpnrLanguage)).getSelectedItemPosition());
		String p4telephonehome= ((EditText) findViewById(R.id.reg1edtTelephoneHome)).getText().toString();
		String p4telephoework= ((EditText) findViewById(R.id.reg1edttelephoneWork)).getText().toString();
		String p4cellphone= ((EditText) findViewById(R.id.reg1edtCellPhone)).getText().toString();
		String p4skypename= ((EditText) findViewById(R.id.reg1edtSkypeUserName)).getText().toString();
		System.out.println("PPPPPPP444444444 : "+p4language+"  "+p4telephonehome+"  "+p4telephoework+"  "+p4cellphone+"  "+p4skypename);
		
		share.name = p1name;
		share.date_of_birth = p1dateofbirth;
		// A tag containing an uppercase "F" is stored as "woman", and any other tag as "man".
		if(p1gender.contains("F")){
			share.gender = "woman";
		}else{
			share.gender = "man";
		}
		share.username1 = p2username;
		share.email = p2email;
		share.co_address = p3coaddress;
		share.Address_Information = p3addressinfo;
		share.postcode = p3postcode;
		share.country_code = p3country;
		share.town = p3town;
		share.doorcode_other_delivery_instructions = p3doorcode;
		share.language_code = p4language;
		share.Telephone_home = p4telephonehome;
		share.Telephone_work = p4telephoework;
		share.cell_phone = p4cellphone;
		try {
			share.skype_name = new String(p4skypename.getBytes("UTF-8"), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Expects a JSON object whose "Profile Data" array holds the profile as its first element.
	 * getString(0) turns that element into text, which is parsed again as an object. Fields are
	 * copied in order. A missing key outside the inner try blocks throws JSONException, which is
	 * caught at the end. The fields before that key are then already overwritten and the fields
	 * after it keep their old values.
	 */
	public void parseresponce (String res)  throws ConnectException, ClientProtocolException, URISyntaxException, SocketTimeoutException, UnknownHostException 
	{
		try
		{
			JSONObject db_output = null;
			JSONArray jarr=null;
			db_output= new JSONObject(res);
			jarr=db_output.getJSONArray("Profile Data");
			db_output = new JSONObject(jarr.getString(0));
			share.name = db_output.getString("name");
			share.gender = db_output.getString("gender");
			
			try{
			share.username = db_output.getString("username");
			}catch(Exception e){e.printStackTrace();}
			try{
			// The date needs at least three "-" parts, or the ArrayIndexOutOfBoundsException is
			// caught here. In that case date_of_birth keeps its previous value.
			String[] dob = db_output.getString("date_of_birth").split("-");
			share.date_of_birth = dob[0]+"-"+dob[1]+"-"+dob[2];
			}catch(Exception e){e.printStackTrace();}
			// From here the keys are required. Unlike username and date_of_birth, these have no
			// inner try, so a missing one ends the copy.
			share.e_mail2 = db_output.getString("e_mail2");
			share.email = db_output.getString("email");
			share.co_address = db_output.getString("co_address");
			share.Address_Information = db_output.getString("Address Information");
			share.country_code = db_output.getString("country_code");
			share.postcode = db_output.getString("postcode");
			share.town = db_output.getString("town");
			share.doorcode_other_delivery_instructions = db_output.getString("doorcode_other_delivery_instructions");
			share.memberstatus = db_output.getString("memberstatus");
			share.language_code = db_output.getString("language_code");
			share.Telephone_home = db_output.getString("Telephone_home");
			share.Telephone_work = db_output.getString("Telephone_work");
			share.cell_phone = db_output.getString("cell_phone");
			share.skype_name = db_output.getString("skype_name");
			share.marital_status = db_output.getString("marital_status");
			share.no_of_children_at_home = db_output.getString("No_of_dependents");
			// Each child birth date follows the same rule as date_of_birth. It is kept only if it
			// has at least three "-" parts, anything after a third "-" is dropped, and a failure
			// leaves that field as it was.
			try{
				System.out.println("Date Of Birth = "+db_output.getString("child1_born"));
				String[] cbdate1 = db_output.getString("child1_born").split("-");
				share.child1_born = cbdate1[0]+"-"+cbdate1[1]+"-"+cbdate1[2];
				
			}catch(Exception e){e.printStackTrace();}
			try{
			String[] cbdate2 = db_output.getString("child2_born").split("-");
			share.child2_born = cbdate2[0]+"-"+cbdate2[1]+"-"+cbdate2[2];
			}catch(Exception e){e.printStackTrace();}
			try{
			String[] cbdate3 = db_output.getString("child3_born").split("-");
			share.child3_born = cbdate3[0]+"-"+cbdate3[1]+"-"+cbdate3[2];
			}catch(Exception e){e.printStackTrace();}
			try{
			String[] cbdate4 = db_output.getString("child4_born").split("-");
			share.child4_born = cbdate4[0]+"-"+cbdate4[1]+"-"+cbdate4[2];
			}catch(Exception e){e.printStackTrace();}
			try{
			String[] cbdate5 = db_output.getString("child5_born").split("-");
			share.child5_born = cbdate5[0]+"-"+cbdate5[1]+"-"+cbdate5[2];
			}catch(Exception e){e.printStackTrace();}

			// A failure from this point on still leaves every field above, including all child
			// dates, already copied into share.
			share.pet = db_output.getString("pet");
			share.pet_other_description = db_output.getString("pet_other_description");
			share.accomodation = db_output.getString("accomodation");
			share.Access_car = db_output.getString("Access_car");
			share.campaign_deal = db_output.getString("campaign_deal");
			share.monthly_income = db_output.getString("monthly_income");
			share.campaign_deal = db_output.getString("campaign_deal");
			share.internet_use = db_output.getString("internet_use");
			share.active_blogger = db_output.getString("active_blogger");
			share.blog_url = db_output.getString("blog_url");
			share.blog_category = db_output.getString("blog_category");
			share.blog_visitors_per_week = db_output.getString("blog_visitors_per_week");
			share.blog_group_member = db_output.getString("blog_group_member");
			share.blog_comments_regularly = db_output.getString("blog_comments_regularly");
			share.face_book_member = db_output.getString("face_book_member");
			share.No_of_face_book_friends = db_output.getString("No_of_face_book_friends");
			share.face_book_groups_participant = db_output.getString("face_book_groups_participant");
			share.twitter_member = db_output.getString("twitter_member");
			share.twitter_user_name = db_output.getString("twitter_user_name");
			share.No_of_persons_following_you_on_twitter = db_output.getString("No_of_persons_following_you_on_twitter");
			share.No_of_persons_you_are_following_on_twitter = db_output.getString("No_of_persons_you_are_following_on_twitter");
			share.active_on_forums = db_output.getString("active_on_forums");
			share.forum_type1 = db_output.getString("forum_type1");
			share.forum_type2 = db_output.getString("forum_type2");
			share.forum_comments_per_week = db_output.getString("forum_comments_per_week");
			share.homepage = db_output.getString("homepage");
			share.employment = db_output.getString("employment");
			share.type_of_employment = db_output.getString("type_of_employment");
			share.Highest_education_level = db_output.getString("Highest_education_level");
			share.expert_areas = db_output.getString("expert_areas");
			share.interest_1 = db_output.getString("interest_1");
			share.interest_2 = db_output.getString("interest_2");
			share.interest_3 = db_output.getString("interest_3");
			share.interest_4 = db_output.getString("interest_4");
			share.interest_5 = db_output.getString("interest_5");
			share.clothes_size = db_output.getString("clothes_size");
			share.shoe_size = db_output.getString("shoe_size");
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {	
			e.printStackTrace();
		}
	}

	
	/**
	 * Checks the fields in a fixed order and shows only the first failing message. The email match
	 * ignores case. isEmailValid tests the confirm field, which at that point equals the email
	 * field apart from case. Only when every check passes are the values copied into share and
	 * myprofile2 started. This activity is not finished, so the back key returns here.
	 */
	public void chk_emptyfield(){

		  if(((EditText)findViewById(R.id.reg1edtName)).getText().toString().equalsIgnoreCase("")){
			 message.showCutomMessage(language.error_name[language.language]);
		  }else  if(((EditText)findViewById(R.id.reg1edtEmail)).getText().toString().equalsIgnoreCase("")){
			 message.showCutomMessage(language.error_mail[language.language]);
		  }else  if(((EditText)findViewById(R.id.reg1edtConfirmEmail)).getText().toString().equalsIgnoreCase("")){
			 message.showCutomMessage(language.error_cmail[language.language]);
		  }else  if(!((EditText)findViewById(R.id.reg1edtConfirmEmail)).getText().toString().equalsIgnoreCase(((EditText)findViewById(R.id.reg1edtEmail)).getText().toString())){
			   message.showCutomMessage(language.error_email_notmatch[language.language]);
		  }else  if(((EditText)findViewById(R.id.reg1edtAddressInfo)).getText().toString().equalsIgnoreCase("")){
			   message.showCutomMessage(language.error_add[language.language]);
		  }else  if(((EditText)findViewById(R.id.reg1edtPostCode)).getText().toString().equalsIgnoreCase("")){
			   message.showCutomMessage(language.error_postcode[language.language]);
		  }else  if(((EditText)findViewById(R.id.reg1edtTown)).getText().toString().equalsIgnoreCase("")){
			   message.showCutomMessage(language.error_town[language.language]);
		  }
		 else if(!isEmailValid(((EditText) findViewById(R.id.reg1edtConfirmEmail)).getText().toString())){
				 message.showCutomMessage(language.email_validation_msg[language.language]);
		 }
		  else{
			   senddata();
			   Log.e("Register1","===============Data after Register1==================");
			   Intent newIntent = new Intent(this,myprofile2.class);
			   startActivity(newIntent);
		  }
		 
		 
	 }

	
	public static boolean isEmailValid(String email)  
	 {  
	     boolean isValid = false;  
	   
	     String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";  
	     CharSequence inputStr = email;  
	   
	     // The pattern is compiled again on every call.
	     Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);  
	     Matcher matcher = pattern.matcher(inputStr);  
	     if (matcher.matches()) {  
	         isValid = true;  
	     }  
	     return isValid;  
	 }  
	
	/**
	 * Runs on the worker thread. With no connection it only signals message 1, which shows the
	 * network message. Otherwise it first fetches the dropdown lists, blocking, then posts the
	 * profile request with share.id and a fixed language code "en".
	 */
	@Override
	public void run() 
	{ 
		if(!isNetworkConnected())
		{
			handler.sendEmptyMessage(1);
		}
		else
		{
			// Runs before the profile request, so the option strings in language are replaced
			// before handler rebuilds the spinners from them.
			populateList();
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
			nameValuePairs.add(new BasicNameValuePair("id", share.id));
			nameValuePairs.add(new BasicNameValuePair("lancode", "en"));
			
			http = new HttpRequest();

			try{
				// A thrown exception sets res to "error".
				res = http.postData(urls.base_url+"index.php?op=viewProfileData", nameValuePairs);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
				// On failure res becomes "error" and the method returns before message 0, so
				// handleMessage never parses a failed reply.
				res = "error";
				handler.sendEmptyMessage(1);
				return;
			}
			// res is assigned before this message is sent, so handler reads the profile reply.
			handler.sendEmptyMessage(0);
			
		}
		
	}
	/**
	 * Returns true only when an active network exists and is in the CONNECTED state. A network
	 * that is still connecting counts as not connected.
	 */
	public boolean isNetworkConnected()
	{
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();

        return (activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key clears share before finishing, so values loaded or edited on this screen
		// are discarded. Returning true consumes the key. Other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// KeyEvent.KEYCODE_BACK is the constant for the back key button
			share.initializeSharedVariables();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Created in a field initializer while the activity is constructed on the main thread. It is
	 * therefore bound to the main looper, and handleMessage can touch views. what 0 means the
	 * profile reply is in res, and any other value shows the network message.
	 */
	private Handler handler = new Handler() 
	{
		public void handleMessage(Message msg) 
		{
			pd.dismiss();
			if(msg.what == 0)
			{
				try 
				{
					   // Drop characters at or above U+FDE8 before parsing
					   StringBuilder properString = new StringBuilder("");
					    char[] utf8 = res.toCharArray();
					    // Keeps only chars below 0xFDE8. For example, a leading U+FEFF byte-order
					    // mark is dropped, while ASCII and most letters pass unchanged.
					    for (int i = 0; i < utf8.length; i++) {
					        if (utf8[i] < 0xfde8)
					            properString.append(utf8[i]);
					    }
					    
					System.out.println("Response of profile::"+properString.toString());
					// parseresponce swallows its own JSON errors, so the spinners are still
					// rebuilt and setdata still runs with whatever share holds.
					parseresponce(properString.toString());
					// run has already called populateList, whose parse replaced the option
					// strings the two setspinner calls read. setdata must come after them so its
					// setSelection calls apply to the new adapters.
					Spinner spcountry = (Spinner) findViewById(R.id.reg1SpnrCountry);
					setspinner(spcountry, language.R1_Countyname);
					
					Spinner splan = (Spinner) findViewById(R.id.reg1SpnrLanguage);
					setspinner(splan, language.R1_languagename);
					setdata();
					
				}
				catch (Exception e1) 
				{
					e1.printStackTrace();
				}
			}
			else
			{
				
				message.showCutomMessage(language.txt_network_msg[language.language]);
			}
		}
	};
	
	
	/**
	 * Runs on the worker thread, called from run. It asks for every dropdown list in the current
	 * UI language and turns the reply into option strings through parse.
	 */
	public void populateList()
	{ 
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
		System.out.println("Language Code = " + share.language_code);
		nameValuePairs.add(new BasicNameValuePair("lang", language.lang_code[language.language]));
			
		http = new HttpRequest();

		try{
			// The result goes through jString because parse reads that field, not res.
			res = http.postData(urls.base_url+"registerUser.php?op=getalldropdowns", nameValuePairs);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			res = "error";
			// After a failure, jString becomes "error". parse then throws JSONException, which is
			// caught below, and every language option string keeps its previous value. run still
			// goes on to request the profile afterwards.
			handler.sendEmptyMessage(1);
		}
		jString = res;
		try {
			parse();
		} catch (Exception e) {			
			e.printStackTrace();
		}
		
		
	}
	
	
	/**
	 * Turns each named array of {name, value} objects into concatenated "<option
	 * value=V>N</option>" text and stores it in a static language field. Values and names are
	 * inserted unescaped, so setspinner and getspnrcode read them correctly only if no value holds
	 * ">" and no name holds "</option". Arrays are read in a fixed order, so a missing key throws
	 * after the earlier fields are already replaced.
	 */
	private void parse() throws Exception {
		
			JSONObject jObject = new JSONObject(jString);
			
			//Parsing Contry
			JSONArray jasonArr = jObject.getJSONArray("countries");
			String cont = "";
			for (int i = 0; i < jasonArr.length(); i++) 
			{				
				JSONObject c = jasonArr.getJSONObject(i);
				String name = c.getString("name");
				String value = c.getString("value");
				System.out.println(value);
				System.out.println(name);
				String lclstring = "<option value=";
				lclstring = lclstring+value+">"+name+"</option>";
				cont = cont + lclstring;
			}
			System.out.println(cont);
			// Only this string and R1_languagename are read in this activity. The others are
			// stored for the language fields they are assigned to.
			language.R1_Countyname = cont;
			
			//Parsing Language
			jasonArr = jObject.getJSONArray("languages");
			String lang = "";
			for (int i = 0; i < jasonArr.length(); i++) 
			{
				JSONObject c = jasonArr.getJSONObject(i);
				String name = c.getString("name");
				String value = c.getString("value");
				System.out.println(value);
				System.out.println(name);
				String lclstring = "<option value=";
				lclstring = lclstring+value+">"+name+"</option>";
				lang = lang + lclstring;
			}
			System.out.println(lang);
			language.R1_languagename = lang;
			
			//Parsing MaritalStatus
			jasonArr = jObject.getJSONArray("marital_status");
			String marital_status = "";
			for (int i = 0; i < jasonArr.length(); i++) 
			{
				JSONObject c = jasonArr.getJSONObject(i);
				String name = c.getString("name");
				String value = c.getString("value");
				System.out.println(value);
				System.out.println(name);
				String lclstring = "<option value=";
				lclstring = lclstring+value+">"+name+"</option>";
				marital_status = marital_status + lclstring;
			}
			System.out.println(marital_status);
			language.R2_MaritalStatusname = marital_status;
			
			//Parsing Living
			jasonArr = jObject.getJSONArray("living");
			String living = "";
			for (int i = 0; i < jasonArr.length(); i++) 
			{
				JSONObject c = jasonArr.getJSONObject(i);
				String name = c.getString("name");
				String value = c.getString("value");
				System.out.println(value);
				System.out.println(name);
				String lclstring = "<option value=";
				lclstring = lclstring+value+">"+name+"</option>";
				living = living + lclstring;
			}
			System.out.println(living);
			language.R2_Accommodationname = living;
			
			//Parsing household_monthly_income
			jasonArr = jObject.getJSONArray("household_monthly_income");
			String income = "";
			for (int i = 0; i < jasonArr.length(); i++) 
			{
				JSONObject c = jasonArr.getJSONObject(i);
				String name = c.getString("name");
				String value = c.getString("value");
				System.out.println(value);
				System.out.println(name);
				String lclstring = "<option value=";
				// Unlike most lists, the income, clothes size and shoe size options put a "'"
				// right after ">". A label that setspinner builds from them would therefore start
				// with an apostrophe.
				lclstring = lclstring+value+">'"+name+"</option>";
				income = income + lclstring;
			}
			System.out.println(income);
			language.R2_household_monthly_incomename = income;
			
			//Parsing BlogCategory
			jasonArr = jObject.getJSONArray("buzzadors_blog_categories");
			String blog_cat = "";
			for (int i = 0; i < jasonArr.length(); i++) 
			{
				JSONObject c = jasonArr.getJSONObject(i);
				String name = c.getString("name");
				String value = c.getString("value");
				System.out.println(value);
				System.out.println(name);
				String lclstring = "<option value=";
				lclstring = lclstring+value+">"+name+"</option>";
				blog_cat = blog_cat + lclstring;
			}
			System.out.println(blog_cat);
			language.R3_blogcategory = blog_cat;
			
			//Parsing Employment_type
			jasonArr = jObject.getJSONArray("type_of_employment");
			String emp_type = "";
			for (int i = 0; i < jasonArr.length(); i++) 
			{
				JSONObject c = jasonArr.getJSONObject(i);
				String name = c.getString("name");
				String value = c.getString("value");
				System.out.println(value);
				System.out.println(name);
				String lclstring = "<option value=";
				lclstring = lclstring+value+">"+name+"</option>";
				emp_type = emp_type + lclstring;
			}
			System.out.println(emp_type);
			language.R4_type_of_employment = emp_type;
			
			
			//Parsing types_of_jobs
			jasonArr = jObject.getJSONArray("types_of_jobs");
			String emp_type2 = "";
			for (int i = 0; i < jasonArr.length(); i++) 
			{
				JSONObject c = jasonArr.getJSONObject(i);
				String name = c.getString("name");
				String value = c.getString("value");
				System.out.println(value);
				System.out.println(name);
				String lclstring = "<option value=";
				lclstring = lclstring+value+">"+name+"</option>";
				emp_type2 = emp_type2 + lclstring;
			}
			System.out.println(emp_type2);
			language.R4_TypeofEmploymentname = emp_type2;
			
			//Parsing Highest_education_level
			jasonArr = jObject.getJSONArray("education");
			String education = "";
			for (int i = 0; i < jasonArr.length(); i++) 
			{
				JSONObject c = jasonArr.getJSONObject(i);
				String name = c.getString("name");
				String value = c.getString("value");
				System.out.println(value);
				System.out.println(name);
				String lclstring = "<option value=";
				lclstring = lclstring+value+">"+name+"</option>";
				education = education + lclstring;
			}
			System.out.println(education);
			language.R4_Highesteducationlevelname = education;
			
			//Parsing interests
			jasonArr = jObject.getJSONArray("buzzadors_interests");
			String interest = "";
			for (int i = 0; i < jasonArr.length(); i++) 
			{
				JSONObject c = jasonArr.getJSONObject(i);
				String name = c.getString("name");
				String value = c.getString("value");
				System.out.println(value);
				System.out.println(name);
				String lclstring = "<option value=";
				lclstring = lclstring+value+">"+name+"</option>";
				interest = interest + lclstring;
			}
			System.out.println(interest);
			language.R4_Mybiggestpersonalinterest = interest;
			
			
			//Parsing clothes_size
			jasonArr = jObject.getJSONArray("clothes_size");
			String coloth_size = "";
			for (int i = 0; i < jasonArr.length(); i++) 
			{
				JSONObject c = jasonArr.getJSONObject(i);
				String name = c.getString("name");
				String value = c.getString("value");
				System.out.println(value);
				System.out.println(name);
				String lclstring = "<option value=";
				lclstring = lclstring+value+">'"+name+"</option>";
				coloth_size = coloth_size + lclstring;
			}
			System.out.println(coloth_size);
			language.R4_clothsize = coloth_size;
			
			//Parsing shoe_size
			jasonArr = jObject.getJSONArray("shoe_size");
			String shoe_size = "";
			for (int i = 0; i < jasonArr.length(); i++) 
			{
				JSONObject c = jasonArr.getJSONObject(i);
				String name = c.getString("name");
				String value = c.getString("value");
				System.out.println(value);
				System.out.println(name);
				String lclstring = "<option value=";
				lclstring = lclstring+value+">'"+name+"</option>";
				shoe_size = shoe_size + lclstring;
			}
			System.out.println(shoe_size);
			language.R4_shoesize = shoe_size;
		
	}

}
