/*
 * Runs the first registration screen: it fetches every dropdown list from the server, stores the
 * lists as option-markup strings in static fields of language, fills the form from the static
 * fields of share, and on the next button validates the input, copies it into share and opens
 * registration2. Dropdown data flows as JSON from populateList into parse, which writes strings
 * such as "<option value=X>Name</option>". setspinner, getspnrcode and setspnrcode all re-split
 * those same strings, so a spinner position and a list index stay aligned only while a string is
 * unchanged. share carries the data between registration screens, and the back key clears it.
 * onCreate must fetch the lists before filling the spinners, and must fill the date field before
 * updateDisplay reads it.
 */
package com.pelveren;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.joda.time.DateTime;
import org.joda.time.Period;
import org.json.JSONArray;
import org.json.JSONObject;

public class registration1 extends ApplicationSessionActivity {
	/**
	 * Raw server reply from populateList; it is set to "error" when the request throws, and parse
	 * then fails on that text.
	 */
	String res = "";
	/**
	 * Copy of res that parse reads as JSON.
	 */
	String jString = "";
	Boolean netflag = true;
	/**
	 * Static, so every instance shares the last request object built by populateList.
	 */
	public static HttpRequest http;
	ImageButton btnNext;
	AlertMessages messages;
	HashMap<String, String> valuemap;
	/**
	 * Id passed to showDialog and matched in both onCreateDialog versions.
	 */
	static final int DATE_DIALOG_ID = 0;
    /**
     * Chosen date of birth. mMonth is zero-based like Calendar.MONTH, so every display and Joda
     * conversion adds 1.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    //Application Session code starts here
  	@Override
  	public void onCreate(Bundle savedInstanceState) {
  		super.onCreate(savedInstanceState);
  		// Session hooks: Utils is told when the app comes to the foreground or goes to the
  		// background.
  		setOnSessionStartedListener(new ApplicationSessionActivity.SessionStartedListener() {

  			@Override
  			public void onSessionStarted() {
  				Log.e("ApplicationSession", "Starting session.");
  				Utils.applicationWillEnterForeground(registration1.this);
  			}
  		});

  		setOnSessionStoppedListener(new ApplicationSessionActivity.SessionStoppedListener() {

  			@Override
  			public void onSessionStopped() {
  				Log.e("ApplicationSession", "Stopping session.");
  				Utils.applicationdidenterbackground(registration1.this);
  			}
  		});
  		setContentView(R.layout.registration1);
		// Keeps the soft keyboard hidden when the screen opens.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		messages = new AlertMessages(this);
		// Order matters. populateList fills the language option strings that setdata and
		// setlanguage pass to the spinners. setdata selects spinner items before setlanguage gives
		// the spinners adapters, so setlanguage selects them again once the items exist.
		populateList();
		setdata();
		setlanguage();
		Typeface tf = Typeface.createFromAsset(getAssets(), "antquab.ttf");
		((TextView) findViewById(R.id.txt_btn_next_reg1)).setText(language.btn_next[language.language]);
		((TextView) findViewById(R.id.txt_btn_next_reg1)).setTypeface(tf);
		
		((TextView) findViewById(R.id.title_rh1)).setText(language.register_title[language.language]);
		Typeface tf1 = Typeface.createFromAsset(getAssets(), "ARIAL.TTF");
		((EditText) findViewById(R.id.reg1edtEmail)).setTypeface(tf1);
		((EditText) findViewById(R.id.reg1edtConfirmEmail)).setTypeface(tf1);
		
		 // get the current date
        final Calendar c = Calendar.getInstance();
        // Starts from today. updateDisplay then replaces these values with the stored date of
        // birth when share holds one, because setdata has already copied that date into the date
        // field.
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
			// display the current date
        updateDisplay();
        ((RelativeLayout) findViewById(R.id.n1))
			.setVisibility(View.VISIBLE);
        
        // The next button runs all validation; chk_emptyfield saves the data and moves on only
        // when every check passes.
        btnNext = (ImageButton) findViewById(R.id.btnNext);
		btnNext.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				chk_emptyfield();
			}
		});
  	}
  	/**
  	 * Turns option markup into spinner items, one per option, in the order the options appear, so
  	 * item i-1 corresponds to markup piece i.
  	 */
  	public void setspinner(Spinner spnr,String s)
  	{
  		
  		// Splitting on "<option" leaves the text before the first tag at index 0, so the loop
  		// starts at 1.
  		String[] arr = s.split("<option");
  	    ArrayList<String> data = new ArrayList<String>();
  		for(int i=1;i<arr.length;i++)
  		{

  			System.out.println(arr[i]);
  			System.out.println(arr[i].split("value=")[1].split(">")[0].trim());
  			System.out.println();
  			// Takes the text between the first '>' and "</option": " value=SE>Sweden</option>"
  			// yields "Sweden". A piece without "value=" makes the print on the line above throw
  			// ArrayIndexOutOfBoundsException.
  			data.add(arr[i].split(">")[1].split("</option")[0]);
  		}
  		ArrayAdapter adapter4 = new ArrayAdapter(this,
				android.R.layout.preference_category,
				data);
        spnr.setAdapter(adapter4);

  	}
  	/**
  	 * Returns the option code at a spinner position. For "<option value=SE
  	 * selected>Sweden</option><option value=NO>Norway</option>", index 0 gives "SE" and index 1
  	 * gives "NO". An index outside the list throws IndexOutOfBoundsException, which includes the
  	 * -1 that getSelectedItemPosition reports when nothing is selected.
  	 */
  	public String getspnrcode(String s,int index)
  	{
  		
  		String[] arr = s.split("<option");
  		ArrayList<String> data = new ArrayList<String>();
  		for(int i=1;i<arr.length;i++)
  		{

  			System.out.println(arr[i]);
  			System.out.println(arr[i].split("value=")[1].split(">")[0].trim());
  			System.out.println();
  			// The code is the text between "value=" and the first '>', trimmed. " selected" is
  			// removed so that a preselected option yields the bare code.
  			data.add(arr[i].split("value=")[1].split(">")[0].trim().replace(" selected", ""));
  		}
  		return data.get(index);
  	}
  	/**
  	 * Sets the localized text of every label, using language.language as the index into each label
  	 * array. It then loads the country and language spinners and reselects the codes saved in
  	 * share when those codes are non-empty.
  	 */
  	@SuppressWarnings("deprecation")
	private void setlanguage() {
  		RadioGroup radioSexGroup = (RadioGroup) ((RadioGroup)findViewById(R.id.reg1radioGroup1));
		((RadioButton) radioSexGroup.findViewById(R.id.reg1radioMale)).setText(language.male[language.language]);
		((RadioButton) radioSexGroup.findViewById(R.id.reg1radiofemale)).setText(language.female[language.language]);
		((TextView) findViewById(R.id.txtPersonalInfoLabel)).setText(language.pInfo[language.language]);
		((TextView) findViewById(R.id.txtName)).setText(language.name[language.language]);
		((TextView) findViewById(R.id.txtGender)).setText(language.gender[language.language]);
		((TextView) findViewById(R.id.txtDateOfBirth)).setText(language.dob[language.language]);
		((TextView) findViewById(R.id.txtUserName)).setText(language.username[language.language]);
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

		// The adapters are set here, so this is the first point where setSelection in setspnrcode
		// has items to choose from.
		Spinner spcountry = (Spinner) findViewById(R.id.reg1SpnrCountry);
		setspinner(spcountry,language.R1_Countyname);
		// An empty code means nothing was chosen before, and the spinner then stays on its first
		// item.
		if(share.country_code.length()>0)
			setspnrcode(language.R1_Countyname,share.country_code, (Spinner) findViewById(R.id.reg1SpnrCountry));
		
		Spinner splan = (Spinner) findViewById(R.id.reg1SpnrLanguage);
		setspinner(splan,language.R1_languagename);
		if(share.language_code.length()>0)
			setspnrcode(language.R1_languagename,share.language_code, (Spinner) findViewById(R.id.reg1SpnrLanguage));

		
  	}
  	
  	//date calander	
	public void setdate(View v)
	{
		
		// Activity.showDialog builds the dialog through onCreateDialog(int, Bundle).
		showDialog(DATE_DIALOG_ID);
		
	}	
	/**
	 * Activity.showDialog calls this two-argument version, so the picker opens at today's date
	 * rather than at mYear/mMonth/mDay. Any other id returns null.
	 */
	@Override
	@SuppressWarnings("deprecation")
	protected Dialog onCreateDialog(int id, Bundle args){
		Dialog dialog=null;	
		final Calendar c = Calendar.getInstance();
		int cyear = c.get(Calendar.YEAR);
		int cmonth = c.get(Calendar.MONTH);
		int cday = c.get(Calendar.DAY_OF_MONTH);
		switch (id) {
		case DATE_DIALOG_ID:
			// Both versions use mDateSetListener, so the future-date check applies whichever
			// version built the dialog.
			dialog=new DatePickerDialog(this, mDateSetListener, cyear, cmonth, cday);
			break;
		}
		return dialog;
	}	
	/**
	 * The sync direction depends on share.date_of_birth. When it is empty, mYear/mMonth/mDay are
	 * written into the field. Otherwise the field text is parsed back into them.
	 */
	private void updateDisplay() {
		System.out.println("Date of Birth = "+share.date_of_birth);
		// A worked case: mYear Y, mMonth 2 and mDay 7 print as "Y-3-7", with the month shifted by
		// 1 and no zero padding.
		if(share.date_of_birth.length()<=0)
	        ((EditText) findViewById(R.id.reg1edtdate))
    	            .setText(
    		new StringBuilder().append(mYear).append("-").append(mMonth + 1).append("-").append(mDay));
		else
		{
			// Reads the field rather than share.date_of_birth. During onCreate both hold the same
			// text, because setdata copied it there.
			String dobString = ((EditText) findViewById(R.id.reg1edtdate)).getText().toString();//Your Date String
			System.out.println(dobString);
			// The pattern also reads the unpadded "Y-3-7" form, because numeric fields separated
			// by '-' accept fewer digits when parsing.
			SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd"); // format of your date
			try {
				Date date = inputFormat.parse(dobString);
				// These are deprecated Date getters. getMonth is zero-based like Calendar.MONTH,
				// and getYear counts from 1900, hence the +1900.
				mDay = date.getDate();
				mMonth=date.getMonth();
				mYear = date.getYear() + 1900;
				System.out.println(date);
			} catch (ParseException e) {
				// On a parse error, mYear/mMonth/mDay keep their earlier values.
				e.printStackTrace();
			}
	        
			
		}
    }
	/**
	 * Accepts only a date that is not later than today, comparing the year first, then the month,
	 * then the day.
	 */
	private DatePickerDialog.OnDateSetListener mDateSetListener =
        new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, 
                                  int monthOfYear, int dayOfMonth) {
                	// only dates up to today are accepted
                	boolean bool = false;
                	final Calendar c = Calendar.getInstance();
            		int day1 = c.get(Calendar.DAY_OF_MONTH);
            		int month1 = c.get(Calendar.MONTH);
            		int year1 = c.get(Calendar.YEAR);
                	 // Example with today at month 4, day 10 of year Y (zero-based months):
                	 // picking Y/4/10 sets bool, Y/4/11 and Y/5/1 leave it false, and any earlier
                	 // year is accepted whatever its month and day.
                	 if(year<year1)
                {
            
                         bool = true;
                 }
                else if(year == year1)
                {

                         if(monthOfYear < month1)
                        {
                                 bool = true;
                         }
                         else if(monthOfYear==month1)
                         {
                                 if(dayOfMonth<=day1)
                                 {
                                         bool = true;
                                 }
                        

                         }
                }
                if(bool)
                {
                    // Stores the choice and writes it in the same unpadded format updateDisplay
                    // uses.
                    mYear = year;
                    mMonth = monthOfYear;
                    mDay = dayOfMonth;
                    ((EditText) findViewById(R.id.reg1edtdate))
                            .setText(new StringBuilder().append(mYear).append("-").append(mMonth + 1).append("-").append(mDay));
                    // When share.date_of_birth is non-empty, this re-parses the text just written
                    // and gets back the same values. When it is empty, it rewrites the same text.
                    updateDisplay();
                }
                else
                {
                    // A future date leaves both the field and the stored date unchanged.
                    Toast.makeText(registration1.this,language.dob_message[language.language], Toast.LENGTH_SHORT).show();
                }
            }
        };
	
	/**
	 * Builds the picker at the stored date of birth; any other id returns null.
	 */
	@Override
	@SuppressWarnings("deprecation")
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case DATE_DIALOG_ID:
			dialog=new DatePickerDialog(this, mDateSetListener, mYear, mMonth, mDay);
			break;
		}
		return dialog;
	}	
  //date calander
  	public int senddata()
  	{
  		/*
  		 * Name (txt)
  		 * Gender (radio)
  		 * Date of Birth (txt- DTP Spinner) 
  		 */
  		String p1name = ((EditText) findViewById(R.id.reg1edtName)).getText()
				.toString();
		// senddata reads every field. When name, username, email and both passwords are non-empty,
		// it copies all the fields into share and returns 0. Otherwise it returns 1 and leaves
		// share unchanged, apart from username1.
		RadioGroup radioSexGroup = (RadioGroup) ((RadioGroup)findViewById(R.id.reg1radioGroup1));

		// Gender comes from the tag of the checked radio button. setdata always checks one of the
		// buttons, so the lookup finds a view.
		String p1gender = ((RadioButton) findViewById(radioSexGroup.getCheckedRadioButtonId())).getTag().toString();
		String p1dateofbirth = ((EditText) findViewById(R.id.reg1edtdate)).getText()
				.toString();
		
			System.out.println("PPPPPPP11111 : "+p1name+"  "+p1gender+"  "+p1dateofbirth);
		/*
  		 * UserName (txt)
  		 * Email (txt)
  		 * Confirm Email (txt)
  		 * password (txt)
  		 * Confirm password (txt)
  		 * 
  		 */
		String p2username = ((EditText) findViewById(R.id.reg1edtUserName)).getText()
				.toString();
		// This is written before the non-empty test, so username1 changes even when the method
		// returns 1.
		share.username1 = p2username;
		String p2email = ((EditText) findViewById(R.id.reg1edtEmail)).getText()
				.toString();
		String p2confirmemail = ((EditText) findViewById(R.id.reg1edtConfirmEmail)).getText()
				.toString();
		String p2password = ((EditText) findViewById(R.id.reg1edtpassword)).getText().toString();
		String p2confirmpassword = ((EditText) findViewById(R.id.reg1edtConfirmpassword)).getText()
				.toString();
		
			System.out.println("PPPPPPP2222222 : "+p2username+"  "+p2confirmemail);
		/*
  		 * Co-address (txt)
  		 * Address Information (txt)
  		 * Country (spinner)
  		 * Postcode (txt)
  		 * Town (txt)
  		 * Doorcode/other delivery instructions (txt)
  		 * 
  		 */
		String p3coaddress = ((EditText) findViewById(R.id.reg1edtCOAddress)).getText().toString();
		String p3addressinfo = ((EditText) findViewById(R.id.reg1edtAddressInfo)).getText()
				.toString();
		// Converts the spinner position into the option code, using the same markup the spinner
		// was built from.
		String p3country = getspnrcode(language.R1_Countyname, ((Spinner) findViewById(R.id.reg1SpnrCountry)).getSelectedItemPosition());
		String p3postcode = ((EditText) findViewById(R.id.reg1edtPostCode)).getText().toString();
		String p3town = ((EditText) findViewById(R.id.reg1edtTown)).getText().toString();
		String p3doorcode = ((EditText) findViewById(R.id.reg1edtDoorCode)).getText().toString();
		System.out.println("PPPPPPP3333333 : "+p3coaddress+"  "+p3addressinfo+"  "+p3country+"  "+p3postcode+"  "+p3town+"  "+p3doorcode);
		/*
  		 * Language spoken (spinner)
  		 * Telephone home (txt)
  		 * telephone work (txt)
  		 * Cell Phone (txt)
  		 * Skype Username (txt)
  		 * 
  		 */
		String p4language = getspnrcode(language.R1_languagename, ((Spinner) findViewById(R.id.reg1SpnrLanguage)).getSelectedItemPosition());
		String p4telephonehome = ((EditText) findViewById(R.id.reg1edtTelephoneHome)).getText().toString();
		String p4telephoework = ((EditText) findViewById(R.id.reg1edttelephoneWork)).getText().toString();
		String p4cellphone = ((EditText) findViewById(R.id.reg1edtCellPhone)).getText()
				.toString();
		String p4skypename = ((EditText) findViewById(R.id.reg1edtSkypeUserName)).getText().toString();
		
		System.out.println("PPPPPPP444444444 : "+p4language+"  "+p4telephonehome+"  "+p4telephoework+"  "+p4cellphone+"  "+p4skypename);
		// These are only non-empty tests. The format and matching checks are done earlier by
		// chk_emptyfield.
		if (p1name.length() > 0 && p2username.length() > 0
				&& p1name.length() > 0
				&& p2password.length() > 0 && p2confirmpassword.length() > 0
				&& p2email.length() > 0 && p2confirmpassword.length() > 0)
		{
			//part 1
			share.name = p1name;
			share.date_of_birth = p1dateofbirth;
			// A tag containing "F" is stored as "woman"; any other tag is stored as "man".
			if(p1gender.contains("F"))
				share.gender = "woman";
			else
				share.gender = "man";
			//part 2
			share.username1 = p2username;
			share.password = p2password;
			share.email = p2email;
			//part 3
			share.co_address = p3coaddress;
			share.Address_Information = p3addressinfo;
			share.postcode = p3postcode;
			share.country_code = p3country;
			share.town = p3town;
			share.doorcode_other_delivery_instructions = p3doorcode;
			//part 4
			share.language_code = p4language;
			share.Telephone_home = p4telephonehome;
			share.Telephone_work = p4telephoework;
			share.cell_phone = p4cellphone;
			try {
				// Encoding to UTF-8 and decoding back gives an equal string. The checked exception
				// cannot occur, because every Java platform supports UTF-8.
				share.skype_name = new String(p4skypename.getBytes("UTF-8"), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			return 0;
		}
		else
		{
			return 1;
		}
  		
  	}
  // check the empty field on the page
  	public void chk_emptyfield() {

  		// chk_emptyfield runs its checks in a fixed order and stops at the first failure, showing
  		// that check's localized message. Age is checked first: the Joda Period counts whole years
  		// from midnight of the birth date to now, so someone who turns 15 tomorrow gets 14 and is
  		// rejected. Joda months are 1-based, hence mMonth + 1.
  		DateTime start = new DateTime(mYear, mMonth + 1, mDay, 0, 0, 0, 0);
		DateTime end = new DateTime(); // now

		Period period = new Period(start, end);

		if (period.getYears() < 15) {
			messages.showCutomMessage(language.error_age[language.language]);
		} 

		else if (((EditText) findViewById(R.id.reg1edtName)).getText()
				.toString().equalsIgnoreCase("")) {
			messages.showCutomMessage(language.error_name[language.language]);
		}
		else if (!((EditText) findViewById(R.id.reg1edtName)).getText()
				.toString().contains(" ")) {
			// The name must contain at least one space: "A B" passes and "AB" fails.
			messages.showCutomMessage(language.txt_format_user_name[language.language]);
		}
		else if (((EditText) findViewById(R.id.reg1edtUserName)).getText().toString().equalsIgnoreCase("")) {
			messages.showCutomMessage(language.error_username[language.language]);
		}
		else if (((EditText) findViewById(R.id.reg1edtEmail)).getText()
				.toString().equalsIgnoreCase("")) {
			messages.showCutomMessage(language.error_mail[language.language]);
		} 
		else if (((EditText) findViewById(R.id.reg1edtConfirmEmail)).getText()
				.toString().equalsIgnoreCase("")) {
			messages.showCutomMessage(language.error_cmail[language.language]);
		} 
		else if (!((EditText) findViewById(R.id.reg1edtConfirmEmail)).getText().toString().equalsIgnoreCase((((EditText) findViewById(R.id.reg1edtEmail)).getText()
				.toString()))) {
			messages.showCutomMessage(language.error_email_notmatch[language.language]);
		} 
		else if (((EditText) findViewById(R.id.reg1edtpassword)).getText()
				.toString().equalsIgnoreCase("")) {
			messages.showCutomMessage(language.error_cpwd[language.language]);
		} 
		else if (((EditText) findViewById(R.id.reg1edtConfirmpassword))
				.getText().toString().equalsIgnoreCase("")) {
			messages.showCutomMessage(language.error_cpwd[language.language]);
		} 
		else if (!((EditText) findViewById(R.id.reg1edtConfirmpassword))
				.getText().toString().equals((((EditText) findViewById(R.id.reg1edtpassword))
				.getText().toString()))) {
			messages.showCutomMessage(language.error_password_notmatch[language.language]);
		} 
		else if (((EditText) findViewById(R.id.reg1edtAddressInfo)).getText()
				.toString().equalsIgnoreCase("")) {
			messages.showCutomMessage(language.error_add[language.language]);
		}
		else if (((EditText) findViewById(R.id.reg1edtPostCode)).getText()
				.toString().equalsIgnoreCase("")) {
			messages.showCutomMessage(language.error_postcode[language.language]);
		} 
		else if (((EditText) findViewById(R.id.reg1edtTown)).getText()
				.toString().equalsIgnoreCase("")) {
			messages.showCutomMessage(language.error_town[language.language]);
		} 
		else if (!isEmailValid(((EditText) findViewById(R.id.reg1edtConfirmEmail)).getText()
				.toString())) {
			messages.showCutomMessage(language.email_validation_msg[language.language]);
		} 
		else {
			// The return value is not used, because every field senddata requires has already been
			// checked as non-empty above.
			senddata();
			Log.e("Register1", "===============Data after Register1==================");
			share.printSharedData();
			Intent newIntent = new Intent(this, registration2.class);
			startActivity(newIntent);
		}

	}
  	
	// email validation
	public static boolean isEmailValid(String email) {
		boolean isValid = false;

		String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
		CharSequence inputStr = email;

		Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(inputStr);
		if (matcher.matches()) {
			isValid = true;
		}
		return isValid;
	}
  	/**
  	 * Copies every share value into the form, so earlier input reappears when the screen opens
  	 * again within the same registration. Both email fields get share.email and both password
  	 * fields get share.password, so saved data passes the matching checks.
  	 */
  	@SuppressWarnings("deprecation")
	public void setdata()
  	{
  		((EditText) findViewById(R.id.reg1edtName)).setText(share.name);
  		// Any gender other than "woman", including an empty one, checks the male button, so
  		// senddata always finds a checked button.
  		if(!share.gender.equalsIgnoreCase("woman"))
  		{
  			RadioGroup radioSexGroup = (RadioGroup) ((RadioGroup)findViewById(R.id.reg1radioGroup1));
	  		((RadioButton) radioSexGroup.findViewById(R.id.reg1radioMale)).setChecked(true);
  		}
  		else
  		{
  			RadioGroup radioSexGroup = (RadioGroup) ((RadioGroup)findViewById(R.id.reg1radioGroup1));
	  		((RadioButton) radioSexGroup.findViewById(R.id.reg1radiofemale)).setChecked(true);
  		}
  		((EditText) findViewById(R.id.reg1edtdate)).setText(share.date_of_birth);
  		System.out.println(share.username1);
  		((EditText) findViewById(R.id.reg1edtUserName)).setText(share.username1);
  		((EditText) findViewById(R.id.reg1edtEmail)).setText(share.email);
  		Typeface tf1 = Typeface.createFromAsset(getAssets(), "ARIAL.TTF");
		((EditText) findViewById(R.id.reg1edtEmail)).setTypeface(tf1);
  		((EditText) findViewById(R.id.reg1edtConfirmEmail)).setText(share.email);
  		((EditText) findViewById(R.id.reg1edtConfirmEmail)).setTypeface(tf1);
  		((EditText) findViewById(R.id.reg1edtpassword)).setText(share.password);
  		((EditText) findViewById(R.id.reg1edtConfirmpassword)).setText(share.password);
  		
  		((EditText) findViewById(R.id.reg1edtCOAddress)).setText(share.co_address);
  		((EditText) findViewById(R.id.reg1edtAddressInfo)).setText(share.Address_Information);
  		// This runs before the spinners have adapters, and setlanguage repeats the selection after
  		// loading the items.
  		setspnrcode(language.R1_Countyname, share.country_code, (Spinner) findViewById(R.id.reg1SpnrCountry));
  		((EditText) findViewById(R.id.reg1edtPostCode)).setText(share.postcode);
  		((EditText) findViewById(R.id.reg1edtTown)).setText(share.town);
  		((EditText) findViewById(R.id.reg1edtDoorCode)).setText(share.doorcode_other_delivery_instructions);
  		setspnrcode(language.R1_languagename, share.language_code, (Spinner) findViewById(R.id.reg1SpnrLanguage));
  		((EditText) findViewById(R.id.reg1edtTelephoneHome)).setText(share.Telephone_home);
  		((EditText) findViewById(R.id.reg1edttelephoneWork)).setText(share.Telephone_work);
  		((EditText) findViewById(R.id.reg1edtCellPhone)).setText(share.cell_phone);
  		((EditText) findViewById(R.id.reg1edtSkypeUserName)).setText(share.skype_name);
  		
  	}
  	/**
  	 * Selects the first option whose code equals code, ignoring case. It parses the markup the
  	 * same way getspnrcode does, so position i-1 matches the adapter built by setspinner. For
  	 * example, code "no" on the two-option string above selects position 1. With no match, the
  	 * selection is left as it was.
  	 */
  	public void setspnrcode(String s,String code,Spinner spnr)
  	{
  		String[] arr = s.split("<option");
  		System.out.println("=================");
  		System.out.println(s);
  		System.out.println(code);
  		for(int i=1;i<arr.length;i++)
  		{

  			System.out.println(arr[i].split("value=")[1].split(">")[0].trim());
  			if(arr[i].split("value=")[1].split(">")[0].trim().replace(" selected", "").equalsIgnoreCase(code))
  			{
  				spnr.setSelection(i-1);
  				break;
  			}
  		}
  	}
  	//back key handler when user will press back key on this registration 1 screen
  	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The back key clears all shared registration data before closing the screen, so a later
		// start begins blank.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			share.initializeSharedVariables();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
  	/**
  	 * Posts the current language code to the dropdown endpoint and passes the reply to parse.
  	 * postData returns the reply text, so onCreate waits for the request to finish.
  	 */
  	public void populateList() {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
		System.out.println("Language Code = "+language.lang_code[language.language]);
		nameValuePairs.add(new BasicNameValuePair("lang", language.lang_code[language.language]));
		http = new HttpRequest();
		try {
			res = http.postData(urls.base_url+"registerUser.php?op=getalldropdowns", nameValuePairs);
		} catch (Exception e) {
			e.printStackTrace();
			// Any request failure becomes the text "error", which is not JSON, so parse throws and
			// every option string keeps its previous value.
			res = "error";
		}
		jString = res;
			try {
				parse();
			} catch (Exception e) {
				e.printStackTrace();
			}
	
	
	}
  	/**
  	 * Rebuilds each dropdown as option markup from an array of objects with name and value fields,
  	 * and stores the result in a static field of language. The lists are processed in a fixed
  	 * order, and each field is assigned only after its loop. If a key is missing or an entry lacks
  	 * name or value, that list and all later ones keep their old strings, while earlier ones have
  	 * already been replaced.
  	 */
  	private void parse() throws Exception {
		JSONObject jObject = new JSONObject(jString);
		JSONArray jasonArr = jObject.getJSONArray("countries");
		String cont = "";
		
		for (int i = 0; i < jasonArr.length(); i++) {
			JSONObject c = jasonArr.getJSONObject(i);
			String name = c.getString("name");
			String value = c.getString("value");
			System.out.println(value);
			System.out.println(name);
			// Example: an entry with value "SE" and name "Sweden" becomes "<option
			// value=SE>Sweden</option>".
			String lclstring = "<option value=";
			lclstring+=value + ">" + name + "</option>";
			cont+=lclstring;
			}
		System.out.println(cont);
		// setspinner, getspnrcode and setspnrcode read this field for the country spinner.
		language.R1_Countyname = cont;

		jasonArr = jObject.getJSONArray("languages");
		String lang = "";
		
		for (int i = 0; i < jasonArr.length(); i++) {
			JSONObject c = jasonArr.getJSONObject(i);
			String name = c.getString("name");
			String value = c.getString("value");
			System.out.println(value);
			System.out.println(name);
			String lclstring = "<option value=";
			lclstring+=value + ">" + name + "</option>";
			lang+=lclstring;
			}
		System.out.println(lang);
		// Read in the same way for the spoken-language spinner.
		language.R1_languagename = lang;
		
		jasonArr = jObject.getJSONArray("marital_status");
		String marital_status = "";
		
		for (int i = 0; i < jasonArr.length(); i++) {
			JSONObject c = jasonArr.getJSONObject(i);
			String name = c.getString("name");
			String value = c.getString("value");
			System.out.println(value);
			System.out.println(name);
			String lclstring = "<option value=";
			lclstring+=value + ">" + name + "</option>";
			marital_status+=lclstring;
			}
		System.out.println(marital_status);
		// The R2 to R5 fields set from here on are not read in this class.
		language.R2_MaritalStatusname = marital_status;
		
		jasonArr = jObject.getJSONArray("living");
		String living = "";
		
		for (int i = 0; i < jasonArr.length(); i++) {
			JSONObject c = jasonArr.getJSONObject(i);
			String name = c.getString("name");
			String value = c.getString("value");
			System.out.println(value);
			System.out.println(name);
			String lclstring = "<option value=";
			lclstring+=value + ">" + name + "</option>";
			living+=lclstring;
			}
		System.out.println(living);
		language.R2_Accommodationname = living;
		
		jasonArr = jObject.getJSONArray("household_monthly_income");
		String income = "";
		
		for (int i = 0; i < jasonArr.length(); i++) {
			JSONObject c = jasonArr.getJSONObject(i);
			String name = c.getString("name");
			String value = c.getString("value");
			System.out.println(value);
			System.out.println(name);
			String lclstring = "<option value=";
			// This format puts an apostrophe before the name, so the text parsed out for display
			// starts with "'". The code between "value=" and '>' is not affected.
			lclstring+=value + ">\'" + name + "</option>";
			income+=lclstring;
			}
		System.out.println(income);
		language.R2_household_monthly_incomename = income;
		
		jasonArr = jObject.getJSONArray("buzzadors_blog_categories");
		String blog_cat = "";
		
		for (int i = 0; i < jasonArr.length(); i++) {
			JSONObject c = jasonArr.getJSONObject(i);
			String name = c.getString("name");
			String value = c.getString("value");
			System.out.println(value);
			System.out.println(name);
			String lclstring = "<option value=";
			lclstring+=value + ">" + name + "</option>";
			blog_cat+=lclstring;
			}
		System.out.println(blog_cat);
		language.R3_blogcategory = blog_cat;
		
		jasonArr = jObject.getJSONArray("type_of_employment");
		String emp_type = "";
		
		for (int i = 0; i < jasonArr.length(); i++) {
			JSONObject c = jasonArr.getJSONObject(i);
			String name = c.getString("name");
			String value = c.getString("value");
			System.out.println(value);
			System.out.println(name);
			String lclstring = "<option value=";
			lclstring+=value + ">" + name + "</option>";
			emp_type+=lclstring;
			}
		System.out.println(emp_type);
		language.R4_type_of_employment = emp_type;
		
		jasonArr = jObject.getJSONArray("types_of_jobs");
		String emp_type2 = "";
		
		for (int i = 0; i < jasonArr.length(); i++) {
			JSONObject c = jasonArr.getJSONObject(i);
			String name = c.getString("name");
			String value = c.getString("value");
			System.out.println(value);
			System.out.println(name);
			String lclstring = "<option value=";
			lclstring+=value + ">" + name + "</option>";
			emp_type2+=lclstring;
			}
		System.out.println(emp_type2);
		language.R4_TypeofEmploymentname = emp_type2;
		
		jasonArr = jObject.getJSONArray("education");
		String education = "";
		
		for (int i = 0; i < jasonArr.length(); i++) {
			JSONObject c = jasonArr.getJSONObject(i);
			String name = c.getString("name");
			String value = c.getString("value");
			System.out.println(value);
			System.out.println(name);
			String lclstring = "<option value=";
			lclstring+=value + ">" + name + "</option>";
			education+=lclstring;
			}
		System.out.println(education);
		language.R4_Highesteducationlevelname = education;
		
		jasonArr = jObject.getJSONArray("buzzadors_interests");
		String interest = "";
		
		for (int i = 0; i < jasonArr.length(); i++) {
			JSONObject c = jasonArr.getJSONObject(i);
			String name = c.getString("name");
			String value = c.getString("value");
			System.out.println(value);
			System.out.println(name);
			String lclstring = "<option value=";
			lclstring+=value + ">" + name + "</option>";
			interest+=lclstring;
			}
		System.out.println(interest);
		language.R4_Mybiggestpersonalinterest = interest;
		
		jasonArr = jObject.getJSONArray("clothes_size");
		String coloth_size = "";
		
		for (int i = 0; i < jasonArr.length(); i++) {
			JSONObject c = jasonArr.getJSONObject(i);
			String name = c.getString("name");
			String value = c.getString("value");
			System.out.println(value);
			System.out.println(name);
			String lclstring = "<option value=";
			// Same apostrophe prefix before the name as the income list.
			lclstring+=value + ">\'" + name + "</option>";
			coloth_size+=lclstring;
			}
		System.out.println(coloth_size);
		language.R4_clothsize = coloth_size;
		
		jasonArr = jObject.getJSONArray("shoe_size");
		String shoe_size = "";
		
		for (int i = 0; i < jasonArr.length(); i++) {
			JSONObject c = jasonArr.getJSONObject(i);
			String name = c.getString("name");
			String value = c.getString("value");
			System.out.println(value);
			System.out.println(name);
			String lclstring = "<option value=";
			// Same apostrophe prefix before the name as the income list.
			lclstring+=value + ">\'" + name + "</option>";
			shoe_size+=lclstring;
			}
		System.out.println(shoe_size);
		language.R4_shoesize = shoe_size;
		
		jasonArr = jObject.getJSONArray("why_pelveren");
		String why_pelveren = "";
		
		for (int i = 0; i < jasonArr.length(); i++) {
			JSONObject c = jasonArr.getJSONObject(i);
			String name = c.getString("name");
			String value = c.getString("value");
			System.out.println(value);
			System.out.println(name);
			String lclstring = "<option value=";
			lclstring+=value + ">" + name + "</option>";
			why_pelveren+=lclstring;
			}
		System.out.println(why_pelveren);
		language.R5_whybuzzador = why_pelveren;
		
		jasonArr = jObject.getJSONArray("how_found");
		String how_found = "";
		
		for (int i = 0; i < jasonArr.length(); i++) {
			JSONObject c = jasonArr.getJSONObject(i);
			String name = c.getString("name");
			String value = c.getString("value");
			System.out.println(value);
			System.out.println(name);
			String lclstring = "<option value=";
			lclstring+=value + ">" + name + "</option>";
			how_found+=lclstring;
			}
		System.out.println(how_found);
		// This is the last list, so a failure anywhere earlier in parse leaves it unchanged.
		language.R5_how_found = how_found;
  	}
}
