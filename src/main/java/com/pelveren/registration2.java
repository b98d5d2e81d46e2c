/*
 * Runs the second registration screen, which collects family status, the birth dates of up to five
 * children, pets, accommodation, car access, monthly income and a free-campaign choice.
 * setlanguage sets every label and fills the option spinners from markup strings held in language,
 * and setdata then restores earlier answers from the fields of share. The child-count spinner
 * shows one birth-date row per child, and each row's date picker writes back through whichdate and
 * updateDisplay. On Next, senddata checks that every visible date is filled and copies the answers
 * into share, passData copies the dates, and registration3 starts only if the check passed; Back
 * does the same copying and closes the screen.
 */
package com.pelveren;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class registration2 extends ApplicationSessionActivity {
	ImageButton btnNext;
	String row;
	Boolean netflag = true;
	HashMap<String, String> valuemap;
	/**
	 * Child count as the spinner's text, "0" to "5"; it starts at "0" until the child-count
	 * listener runs.
	 */
	String no="0";
	AlertMessages messages;
	Boolean dataSent=false;
	/**
	 * Which child row, 1 to 5, the open date picker is for; setdate1 to setdate5 set it just
	 * before showing the dialog, and updateDisplay reads it when a date is picked.
	 */
	int whichdate;
	String dates[]={"2011-11-11","2011-11-11","2011-11-11","2011-11-11","2011-11-11","2011-11-11"};
	
	/**
	 * Date the picker opens with; mMonth is zero-based, as in Calendar and DatePicker.
	 */
	private int mYear;
	private int mMonth;
    private int mDay;
    /**
     * Id passed to showDialog and matched in onCreateDialog.
     */
    static final int DATE_DIALOG_ID = 0;
    
    /**
     * Stores the picked date and hands it to updateDisplay, which uses whichdate to choose the row
     * that gets it.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener =
    	     new DatePickerDialog.OnDateSetListener() {
    	     public void onDateSet(DatePicker view, int year, 
    	                           int monthOfYear, int dayOfMonth) {
    	         mYear = year;
    	         mMonth = monthOfYear;
    	         mDay = dayOfMonth;
    	         updateDisplay();
    	     }
    	 };

	  @Override
	public void onCreate(Bundle savedInstanceState) {
		  super.onCreate(savedInstanceState);
		  // whichdate is restored so that a date picked after a restart (for example after a
		  // rotation with the picker open) still goes to the row that opened it.
		  if (savedInstanceState != null)
			  whichdate = savedInstanceState.getInt("whichdate", whichdate);
		  
		// Session start and stop callbacks of ApplicationSessionActivity are passed on to Utils
		// with this activity.
		setOnSessionStartedListener(new SessionStartedListener() {
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(registration2.this);
			}
		});
		setOnSessionStoppedListener(new SessionStoppedListener() {
			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(registration2.this);

			}
		});
    		  setContentView(R.layout.registration2);
  			// Keeps the soft keyboard hidden when the screen gets focus.
  			getWindow().setSoftInputMode(
			WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
  			
  		      messages=new AlertMessages(registration2.this);
    		  
    		  // Must run before setdata, because it installs the adapters of the marital status,
    		  // accommodation and income spinners that setdata then selects into; the child-count
    		  // adapter is set just below for the same reason.
    		  setlanguage();
    		  
    		// number of children spinner
    			Spinner spinchild = (Spinner) findViewById(R.id.reg2edtNoOfDependentChild);
    			String[] spinnerchild = { "0","1","2","3","4","5"};
    			ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(
    					registration2.this, android.R.layout.preference_category,
    					spinnerchild);
    			spinchild.setAdapter(adapter4);
    		  
    		  setdata();
    		  
    			// Loads the font from the app's assets; it is used only for the Previous and Next
    			// captions.
    			Typeface tf = Typeface.createFromAsset(getAssets(),
    					"antquab.ttf");
    			
    		   TextView textview=(TextView)findViewById(R.id.title_rh2);
    		   // Each label is taken from a language array at index language.language, the index
    		   // of the chosen language.
    		   textview.setText(language.register_title[language.language]);
    		   TextView txtview_prev=(TextView)findViewById(R.id.txt_btn_prev_reg2);
    		   txtview_prev.setText(language.btn_prev[language.language]);
    		   txtview_prev.setTypeface(tf);
    		   
    		   TextView txtview_next=(TextView)findViewById(R.id.txt_btn_next_reg2);
    		   txtview_next.setText(language.btn_next[language.language]);
    		   txtview_next.setTypeface(tf);
    		   
    		  
    		   // The picker starts on today's date; after a pick, mYear, mMonth and mDay keep that
    		   // date.
    		   final Calendar c = Calendar.getInstance();
    	        mYear = c.get(Calendar.YEAR);
    	        mMonth = c.get(Calendar.MONTH);
    	        mDay = c.get(Calendar.DAY_OF_MONTH);
    		   
    			// show one birth date row per selected child
    			spinchild.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

    				@Override
    				public void onItemSelected(AdapterView<?> parent,
    						View view, int position, long id) {
    					
    					// The count is kept both in no and in share so that passData and setdata
    					// see the same value.
    					no = spinchild.getSelectedItem().toString();
    					share.no_of_children_at_home=no;
    					
    					// Rows l111 to l555 belong to children 1 to 5; for a count n the first n
    					// rows are shown and the rest hidden, so "3" shows l111, l222 and l333,
    					// and "0" hides all five.
    					if(no.equals("1"))
    					{
    					findViewById(R.id.l111).setVisibility(View.VISIBLE);
    					findViewById(R.id.l222).setVisibility(View.GONE);
    					findViewById(R.id.l333).setVisibility(View.GONE);
    					findViewById(R.id.l444).setVisibility(View.GONE);
    					findViewById(R.id.l555).setVisibility(View.GONE);
    					}
    					else if(no.equals("2"))
    					{
    					findViewById(R.id.l111).setVisibility(View.VISIBLE);
    					findViewById(R.id.l222).setVisibility(View.VISIBLE);
    					findViewById(R.id.l333).setVisibility(View.GONE);
    					findViewById(R.id.l444).setVisibility(View.GONE);	
    					findViewById(R.id.l555).setVisibility(View.GONE);
    					}
    					else if(no.equals("3"))
    					{
    					findViewById(R.id.l111).setVisibility(View.VISIBLE);
    					findViewById(R.id.l222).setVisibility(View.VISIBLE);
    					findViewById(R.id.l333).setVisibility(View.VISIBLE);
    					findViewById(R.id.l444).setVisibility(View.GONE);
    					findViewById(R.id.l555).setVisibility(View.GONE);
    					}
    					else if(no.equals("4"))
    					{
    					findViewById(R.id.l111).setVisibility(View.VISIBLE);
    					findViewById(R.id.l222).setVisibility(View.VISIBLE);
    					findViewById(R.id.l333).setVisibility(View.VISIBLE);
    					findViewById(R.id.l444).setVisibility(View.VISIBLE);
    					findViewById(R.id.l555).setVisibility(View.GONE);
    					}
    					else if(no.equals("5"))
    					{
    					findViewById(R.id.l111).setVisibility(View.VISIBLE);
    					findViewById(R.id.l222).setVisibility(View.VISIBLE);
    					findViewById(R.id.l333).setVisibility(View.VISIBLE);
    					findViewById(R.id.l444).setVisibility(View.VISIBLE);
    					findViewById(R.id.l555).setVisibility(View.VISIBLE);
    					}
    					else
    					{
    					findViewById(R.id.l111).setVisibility(View.GONE);
    					findViewById(R.id.l222).setVisibility(View.GONE);
    					findViewById(R.id.l333).setVisibility(View.GONE);
    					findViewById(R.id.l444).setVisibility(View.GONE);	
    					findViewById(R.id.l555).setVisibility(View.GONE);
    					}
    					
    				}

    				@Override
    				public void onNothingSelected(AdapterView<?> parent) {

    				}
    			});
	
		btnNext=(ImageButton)findViewById(R.id.btnNext);
		btnNext.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
						// senddata checks the visible dates and fills share only if the check
						// passes; passData runs either way, so the typed dates reach share even
						// when the screen stays open.
						dataSent= senddata();		
					passData();
					
                     // registration3 starts only when every visible birth-date field is filled.
                     if(dataSent)
                     {
                    	Log.e("Register2", "===============Data after Register2==================");
                    	 
						Intent newIntent=new Intent(registration2.this,registration3.class);
						startActivity(newIntent);
                     }
                    		 
			}
		});
		
		ImageButton btnPrev=(ImageButton)findViewById(R.id.btnprevious);
		btnPrev.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Back closes the screen whatever senddata returns; if the check fails, the
				// message is shown and share keeps its old answers apart from what passData
				// copies.
				senddata();		
				passData();
				finish();
				
			}
		});
    		  
	}
	
	
	/**
	 * Sets the texts of the radio buttons and labels, and fills the three option spinners from the
	 * markup strings in language.
	 */
	private void setlanguage()
	{
		RadioButton radbtnyes;
		RadioButton radbtnno;
		
		RadioGroup rdgpcaraccess=(RadioGroup)findViewById(R.id.reg2radiogroupcaraccess);
		radbtnyes=(RadioButton)rdgpcaraccess.findViewById(R.id.reg2RadioCarYes);
		radbtnyes.setText(language.yes[language.language]);
		radbtnno=(RadioButton)rdgpcaraccess.findViewById(R.id.reg2RadioCarNo);
		radbtnno.setText(language.no[language.language]);
		
		
		RadioGroup rdgpfreecompaign=(RadioGroup)findViewById(R.id.reg2radiogroupFreeCampaign);
		radbtnyes=(RadioButton)rdgpfreecompaign.findViewById(R.id.reg2RadioFreeCampaignYes);
		radbtnyes.setText(language.yes[language.language]);
		radbtnno=(RadioButton)rdgpfreecompaign.findViewById(R.id.reg2RadioFreeCampaignNo);
		radbtnno.setText(language.no[language.language]);
		
		
		TextView txt;
		txt=(TextView)findViewById(R.id.txtFamilyStatusInformation);
	    txt.setText(language.family_status[language.language]);
		txt=(TextView)findViewById(R.id.txtMaritalStatus);
		txt.setText(language.mStatus[language.language]);
		txt=(TextView)findViewById(R.id.txtNoOfDependentChild);
		txt.setText(language.no_child[language.language]);
		txt=(TextView)findViewById(R.id.txtPetInformation);
		txt.setText(language.pets[language.language]);
		txt=(TextView)findViewById(R.id.txtPets);
		txt.setText(language.pet[language.language]);
		txt=(TextView)findViewById(R.id.txtDog);
		txt.setText(language.dog[language.language]);
		txt=(TextView)findViewById(R.id.txtCat);
		txt.setText(language.cat[language.language]);
		txt=(TextView)findViewById(R.id.txtOtherPet);
		txt.setText(language.opet[language.language]);
		txt=(TextView)findViewById(R.id.txt_otheranimal);
		txt.setText(language.type_otheranimal[language.language]);		
		txt=(TextView)findViewById(R.id.txtOtherInformation);
		txt.setText(language.other[language.language]);
		txt=(TextView)findViewById(R.id.txtAccomodation);
		txt.setText(language.accomodation[language.language]);
		txt=(TextView)findViewById(R.id.txtCarAccess);
		txt.setText(language.access_car[language.language]);
		txt=(TextView)findViewById(R.id.txtMonthlyIncome);
		txt.setText(language.month_income[language.language]);
		txt=(TextView)findViewById(R.id.txtFreeCampaign);
		txt.setText(language.free_campaign[language.language]);		
		
		
		// The five birth-date labels share one text and differ only in the number appended, such
		// as "1 " for the first child.
		txt=(TextView)findViewById(R.id.txtDateOfBirth1);
		txt.setText(language.dob[language.language]+"1 ");
		txt=(TextView)findViewById(R.id.txtDateOfBirth2);
		txt.setText(language.dob[language.language]+"2 ");
		txt=(TextView)findViewById(R.id.txtDateOfBirth3);
		txt.setText(language.dob[language.language]+"3 ");
		txt=(TextView)findViewById(R.id.txtDateOfBirth4);
		txt.setText(language.dob[language.language]+"4 ");
		txt=(TextView)findViewById(R.id.txtDateOfBirth5);
		txt.setText(language.dob[language.language]+"5 ");
		
			
		// marital status spnr
				Spinner spcountry = (Spinner) findViewById(R.id.reg2SpnrMaritalStatus);
				setspinner(spcountry,language.R2_MaritalStatusname);
		
				
		// accomodation spnr
				Spinner splan = (Spinner) findViewById(R.id.reg2Spnraccomodation);
				setspinner(splan,language.R2_Accommodationname);
		
		// monthly income spnr
				Spinner spincome = (Spinner) findViewById(R.id.reg2Spnrmonthlyincome);
				// Income options use the >' label form, so they go through setspinner1 and are
				// read back with getspnrcode1.
				setspinner1(spincome,language.R2_household_monthly_incomename);
		
		
	}
	
/**
 * Puts earlier answers from share back into the controls; the spinners must already have their
 * adapters, which setlanguage and onCreate install first.
 */
public void setdata()
{
	share.printSharedData();
	setspnrcode(language.R2_MaritalStatusname,share.marital_status,(Spinner) findViewById(R.id.reg2SpnrMaritalStatus));
	// Selects the saved child count among the codes of language.NoOfChildren_english; the match's
	// position is used in the fixed "0" to "5" spinner, so the two lists must be in the same
	// order.
	setspnrcode(language.NoOfChildren_english,share.no_of_children_at_home,(Spinner) findViewById(R.id.reg2edtNoOfDependentChild));	
		// No of children
	if (share.no_of_children_at_home.equals("1"))
	{
	findViewById(R.id.l111).setVisibility(View.VISIBLE);
	findViewById(R.id.l222).setVisibility(View.GONE);
	findViewById(R.id.l333).setVisibility(View.GONE);
	findViewById(R.id.l444).setVisibility(View.GONE);
	findViewById(R.id.l555).setVisibility(View.GONE);
	((EditText) findViewById(R.id.child1_born)).setText(share.child1_born);
	}
	else if (share.no_of_children_at_home.equals("2"))
	{
	findViewById(R.id.l111).setVisibility(View.VISIBLE);
	findViewById(R.id.l222).setVisibility(View.VISIBLE);
	findViewById(R.id.l333).setVisibility(View.GONE);
	findViewById(R.id.l444).setVisibility(View.GONE);
	findViewById(R.id.l555).setVisibility(View.GONE);
	((EditText) findViewById(R.id.child1_born)).setText(share.child1_born);
	((EditText) findViewById(R.id.child2_born)).setText(share.child2_born);
	}
	else if (share.no_of_children_at_home.equals("3"))
	{
	findViewById(R.id.l111).setVisibility(View.VISIBLE);
	findViewById(R.id.l222).setVisibility(View.VISIBLE);
	findViewById(R.id.l333).setVisibility(View.VISIBLE);
	findViewById(R.id.l444).setVisibility(View.GONE);
	findViewById(R.id.l555).setVisibility(View.GONE);
	((EditText) findViewById(R.id.child1_born)).setText(share.child1_born);
	((EditText) findViewById(R.id.child2_born)).setText(share.child2_born);
	((EditText) findViewById(R.id.child3_born)).setText(share.child3_born);
	}
	else if (share.no_of_children_at_home.equals("4"))
	{
	findViewById(R.id.l111).setVisibility(View.VISIBLE);
	findViewById(R.id.l222).setVisibility(View.VISIBLE);
	findViewById(R.id.l333).setVisibility(View.VISIBLE);
	findViewById(R.id.l444).setVisibility(View.VISIBLE);
	findViewById(R.id.l555).setVisibility(View.GONE);
	((EditText) findViewById(R.id.child1_born)).setText(share.child1_born);
	((EditText) findViewById(R.id.child2_born)).setText(share.child2_born);
	((EditText) findViewById(R.id.child3_born)).setText(share.child3_born);
	((EditText) findViewById(R.id.child4_born)).setText(share.child4_born);
	}
	else if (share.no_of_children_at_home.equals("5"))
	{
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
	}
	else
	{
	findViewById(R.id.l111).setVisibility(View.GONE);
	findViewById(R.id.l222).setVisibility(View.GONE);
	findViewById(R.id.l333).setVisibility(View.GONE);
	findViewById(R.id.l444).setVisibility(View.GONE);	
	findViewById(R.id.l555).setVisibility(View.GONE);
	}
		
	
		// pets
		if(share.pet!=null)
		{	
		// share.pet is the comma-joined list built by senddata, such as "dog,cat", so a substring
		// test finds each pet.
		if(share.pet.contains("dog"))
		((CheckBox)findViewById(R.id.reg2chackDog)).setChecked(true);
		if(share.pet.contains("cat"))
			{
			System.out.println("DDDDD  "+share.pet);
			((CheckBox)findViewById(R.id.reg2checkCat)).setChecked(true);
			}
		
		
	// other pet data
		if(!share.pet_other_description.equalsIgnoreCase(""))
		{	
			((CheckBox)findViewById(R.id.reg2checkOtherPet)).setChecked(true);
			// A saved description ticks Other and shows its input row, as a tick on the checkbox
			// would through otherpetclick.
			findViewById(R.id.l1otherpet).setVisibility(View.VISIBLE);
		((TextView)findViewById(R.id.reg2edtotherpetname)).setText(share.pet_other_description);
		}
		}
		
		
		//	accomodation
		
		setspnrcode(language.R2_Accommodationname,share.accomodation,(Spinner) findViewById(R.id.reg2Spnraccomodation));
		
		
		// car access
		RadioButton radbtn;
		// With no saved value, No is ticked; Y or N, in any case, ticks the matching button.
		if(share.Access_car!=null)
		{
		if(share.Access_car.equalsIgnoreCase("Y"))
		{
			radbtn=(RadioButton)((RadioGroup)findViewById(R.id.reg2radiogroupcaraccess)).findViewById(R.id.reg2RadioCarYes);
			radbtn.setChecked(true);
		}
		else
			if(share.Access_car.equalsIgnoreCase("N"))
			{
			radbtn=(RadioButton)((RadioGroup)findViewById(R.id.reg2radiogroupcaraccess)).findViewById(R.id.reg2RadioCarNo);
			radbtn.setChecked(true);
			}
		}
		 else
			{	
				radbtn=(RadioButton)((RadioGroup)findViewById(R.id.reg2radiogroupcaraccess)).findViewById(R.id.reg2RadioCarNo);
				radbtn.setChecked(true);
			}
		
	
		
		//	 monthly income 
		
		setspnrcode(language.R2_household_monthly_incomename,share.monthly_income,(Spinner) findViewById(R.id.reg2Spnrmonthlyincome));
		
			
		// free campaign
		RadioButton radbtnfreecamp;
		// The free-campaign choice follows the same rule as car access: null ticks No, and Y or N
		// ticks the matching button.
		if(share.campaign_deal!=null)
		{
		if(share.campaign_deal.equalsIgnoreCase("Y"))
		{
			radbtnfreecamp=(RadioButton)((RadioGroup)findViewById(R.id.reg2radiogroupFreeCampaign)).findViewById(R.id.reg2RadioFreeCampaignYes);
			radbtnfreecamp.setChecked(true);
		}
		else
			if(share.campaign_deal.equalsIgnoreCase("N"))
			{
			radbtnfreecamp=(RadioButton)((RadioGroup)findViewById(R.id.reg2radiogroupFreeCampaign)).findViewById(R.id.reg2RadioFreeCampaignNo);
			radbtnfreecamp.setChecked(true);
			}
		}
		else
		{
			radbtnfreecamp=(RadioButton)((RadioGroup)findViewById(R.id.reg2radiogroupFreeCampaign)).findViewById(R.id.reg2RadioFreeCampaignNo);
			radbtnfreecamp.setChecked(true);
		}
		
		
	
	}
	
	
/**
 * Copies the typed birth dates from the visible rows into share.child1_born to child5_born.
 */
public void passData()
{
	// The five dates are blanked before any of the branches below reads a field back.
	share.child1_born="";
	share.child2_born="";
	share.child3_born="";
	share.child4_born="";
	share.child5_born="";
	
	if (share.no_of_children_at_home == "1") {
		share.child1_born=((EditText) findViewById(R.id.child1_born)).getText().toString();
	} 
	 else if (share.no_of_children_at_home == "2") {
		 share.child1_born=((EditText) findViewById(R.id.child1_born)).getText().toString();
	     share.child2_born=((EditText) findViewById(R.id.child2_born)).getText().toString();       
	}
	else if (share.no_of_children_at_home == "3") {
		share.child1_born=((EditText) findViewById(R.id.child1_born)).getText().toString();
	     share.child2_born=((EditText) findViewById(R.id.child2_born)).getText().toString();
	     share.child3_born=((EditText) findViewById(R.id.child3_born)).getText().toString();       
	}
	else if (share.no_of_children_at_home == "4") {
		share.child1_born=((EditText) findViewById(R.id.child1_born)).getText().toString();
	     share.child2_born=((EditText) findViewById(R.id.child2_born)).getText().toString();
	     share.child3_born=((EditText) findViewById(R.id.child3_born)).getText().toString();       
	     share.child4_born=((EditText) findViewById(R.id.child4_born)).getText().toString();       
	}
	else if (share.no_of_children_at_home == "5") {
		share.child1_born=((EditText) findViewById(R.id.child1_born)).getText().toString();;
	     share.child2_born=((EditText) findViewById(R.id.child2_born)).getText().toString();
	     share.child3_born=((EditText) findViewById(R.id.child3_born)).getText().toString();       
	     share.child4_born=((EditText) findViewById(R.id.child4_born)).getText().toString();       
	     share.child5_born=((EditText) findViewById(R.id.child5_born)).getText().toString();
	}
	
}
	
	
	
	// fills the spinner with the labels of an HTML <option> list
	public void setspinner(Spinner spnr, String s) {
		// arr[0] holds the text before the first option, so the loop starts at 1; for `
		// value=2>Married</option>` the label is the text between the first > and </option, giving
		// "Married".
		String[] arr = s.split("<option");

		ArrayList<String> data = new ArrayList<String>();
		for (int i = 1; i < arr.length; i++) {
			System.out.println(arr[i]);
			// Only logs the option's value part; the adapter gets the labels alone.
			System.out.println(arr[i].split("value=")[1].split(">")[0].trim());
			System.out.println();
			data.add(arr[i].split(">")[1].split("</option")[0]);
		}
		ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(this,
				android.R.layout.preference_category, data);
		spnr.setAdapter(adapter4);
	}
	
// same as setspinner, for option lists whose labels start after ">'"
public void setspinner1(Spinner spnr, String s) {
	String[] arr = s.split("<option");

	ArrayList<String> data = new ArrayList<String>();
	for (int i = 1; i < arr.length; i++) {
		System.out.println(arr[i]);
		System.out.println(arr[i].split("value=")[1].split(">")[0].trim());
		System.out.println();
		// For ` value=3>'Label</option>` the split on >' leaves "Label</option", so the added
		// label is "Label".
		data.add(arr[i].split(">'")[1].split("</option")[0]);
	}
	ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(this,
			android.R.layout.preference_category, data);
	spnr.setAdapter(adapter4);
}
	
	
	
	/**
	 * The (View) signature lets a layout's onClick attribute call this method; setdate2 to
	 * setdate5 work the same way for rows 2 to 5.
	 */
	public void setdate1(View v) {
		Log.e("register2", "child1_born date set.");

		  whichdate=1;
	       // showDialog builds the dialog through onCreateDialog only the first time and reuses it
	       // later, so the picker keeps the last date shown in it.
	       showDialog(DATE_DIALOG_ID);
	}
	public void setdate2(View v) {
		whichdate=2;
		 showDialog(DATE_DIALOG_ID);
	}
	public void setdate3(View v) {
		whichdate=3;
		 showDialog(DATE_DIALOG_ID);
	}
	public void setdate4(View v) {
		whichdate=4;
		 showDialog(DATE_DIALOG_ID);
	}
	public void setdate5(View v) {
		whichdate=5;
		 showDialog(DATE_DIALOG_ID);
	}
	
	
	 /**
	  * Writes the picked date as year-month-day into the row chosen by whichdate and into the
	  * matching share field.
	  */
	 private void updateDisplay() 
	    {
		 // The month is stored with 1 added because it is zero-based; a pick of 2011, month 10,
		 // day 5 gives "2011-11-5", with no zero padding.
		 dates[whichdate-1]=mYear + "-" +(mMonth + 1) + "-" + mDay+"";
		 // Each branch writes the date to the EditText and at once copies it back into share, so
		 // share holds the date even before passData runs.
		 if (whichdate == 1)
		 {
	         ((EditText) findViewById(R.id.child1_born)).setText(new StringBuilder()
	                    .append(mYear).append("-")
						.append(mMonth + 1).append("-")
						.append(mDay));
	         share.child1_born=((EditText) findViewById(R.id.child1_born)).getText().toString();
				Log.e("register2", "child1_born date set to "+share.child1_born);

		 }
		 else
	        if (whichdate == 2)
	        {
		         ((EditText) findViewById(R.id.child2_born)).setText(new StringBuilder()
		                    .append(mYear).append("-")
							.append(mMonth + 1).append("-")
							.append(mDay));
		         share.child2_born=((EditText) findViewById(R.id.child2_born)).getText().toString();
	        }
	           else
	        	if (whichdate == 3)
		        {
			         ((EditText) findViewById(R.id.child3_born)).setText(new StringBuilder()
			                    .append(mYear).append("-")
								.append(mMonth + 1).append("-")
								.append(mDay));
			         share.child3_born=((EditText) findViewById(R.id.child3_born)).getText().toString();
		        }
		       else
		        	if (whichdate == 4)
			        {
				         ((EditText) findViewById(R.id.child4_born)).setText(new StringBuilder()
				                    .append(mYear).append("-")
									.append(mMonth + 1).append("-")
									.append(mDay));
				         share.child4_born=((EditText) findViewById(R.id.child4_born)).getText().toString();
		        	}else
		        	if (whichdate == 5)
				        {
					         ((EditText) findViewById(R.id.child5_born)).setText(new StringBuilder()
					                    .append(mYear).append("-")
										.append(mMonth + 1).append("-")
										.append(mDay));
					         share.child5_born=((EditText) findViewById(R.id.child5_born)).getText().toString();
			        	}
	    }
	 
	 @Override
	 protected void onSaveInstanceState(Bundle outState) {
	     super.onSaveInstanceState(outState);
	     // Saves whichdate so that onCreate can restore it after the activity is recreated.
	     outState.putInt("whichdate", whichdate);
	 }
	 
	 @Override
	 protected Dialog onCreateDialog(int id) {
	     Dialog dialog = null;
	     
	     switch (id) {
	     case DATE_DIALOG_ID:
	         // The dialog opens on mYear, mMonth and mDay and sends the pick to mDateSetListener;
	         // any other id gives null.
	         dialog = new DatePickerDialog(this,
	                     mDateSetListener,
	                     mYear, mMonth, mDay);
	         break;
	     
	     }
	     return dialog;
	 }
	
	/**
	 * Shows the other-pet input row while the checkbox is ticked and hides it when unticked.
	 */
	public void otherpetclick(View v)
	{
		
		if(((CheckBox)v).isChecked())
		{
			findViewById(R.id.l1otherpet).setVisibility(View.VISIBLE);
			
		}
		else{
			findViewById(R.id.l1otherpet).setVisibility(View.GONE);
			
		}
		
	}
	
	
	// returns the value attribute of the option at the given position
	public String getspnrcode(String s,int index)
	{
		 // Options are split the same way as in setspinner, so the list positions match those of
		 // the spinner's adapter.
		 String[] arr=s.split("<option");		    
			
		 ArrayList<String> data=new ArrayList<String>();
		 for(int i=1;i<arr.length;i++ )
		   {
		  System.out.println(arr[i]);
		  System.out.println(arr[i].split("value=")[1].split(">")[0].trim());
		  System.out.println();
		  // For ` value=2 selected>Married</option>` the value part is "2 selected", and removing
		  // " selected" leaves "2".
		  data.add(arr[i].split("value=")[1].split(">")[0].trim().replace(" selected", "") );
		   }
				
				// index is a spinner position and must lie between 0 and the option count minus
				// one, or get throws.
				return 	data.get(index);
	}
	
	
public String getspnrcode1(String s,int index)
	{
		 String[] arr=s.split("<option");		    
			
		 ArrayList<String> data=new ArrayList<String>();
		 for(int i=1;i<arr.length;i++ )
		   {
		  System.out.println(arr[i]);
		  // Reads the value up to the >' that starts the label, matching setspinner1; unlike
		  // getspnrcode, " selected" is kept.
		  System.out.println(arr[i].split("value=")[1].split(">'")[0].trim());
		  System.out.println();
		  data.add(arr[i].split("value=")[1].split(">'")[0].trim() );
		   }
				
				return 	data.get(index);
	}
	
	// selects the option whose value matches the given code
	public void setspnrcode(String s,String code,Spinner spnr)
	{
		 // Positions match those of setspinner because both skip arr[0].
		 String[] arr=s.split("<option");	
		 for(int i=1;i<arr.length;i++ )
		 {
			 System.out.println(arr[i]);
			 System.out.println(arr[i].split("value=")[1].split(">")[0].trim());
			 System.out.println();
			 // The value is compared with code ignoring case, after " selected" is removed as in
			 // getspnrcode.
			 if(arr[i].split("value=")[1].split(">")[0].trim().replace(" selected", "").equalsIgnoreCase(code))
			 {
				 
				 // i - 1 turns the split index into a spinner position; without a match the
				 // selection stays where it was.
				 spnr.setSelection(i-1);
				 break;
			 }
		 }
		
		
	}
	
	/**
	 * Checks the visible birth dates and, if all are filled, writes every answer of this screen
	 * into share and returns true; otherwise it shows a message and returns false without writing
	 * anything.
	 */
	public Boolean senddata()
	{
		
		
		// A row counts only while it is visible, so the dates of hidden rows may be empty.
		if(((findViewById(R.id.l111).getVisibility() == View.VISIBLE) &&   ((EditText)findViewById(R.id.child1_born)).getText().toString().equals(""))
			|| 
			(findViewById(R.id.l222).getVisibility()==View.VISIBLE && ((EditText)findViewById(R.id.child2_born)).getText().toString().equals(""))
			|| 
			(findViewById(R.id.l333).getVisibility()==View.VISIBLE && ((EditText)findViewById(R.id.child3_born)).getText().toString().equals(""))
			|| 
			(findViewById(R.id.l444).getVisibility()==View.VISIBLE && ((EditText)findViewById(R.id.child4_born)).getText().toString().equals(""))
			|| 
			(findViewById(R.id.l555).getVisibility()==View.VISIBLE && ((EditText)findViewById(R.id.child5_born)).getText().toString().equals("")))
		{
			messages.showCutomMessage(language.txt_fill_mendotory[language.language]);
			return false;
		}
		else
		{
            // Each spinner's position is turned back into its option value, so share stores the
            // value codes, not the shown labels.
            String p1matirialstatus=getspnrcode(language.R2_MaritalStatusname, ((Spinner)findViewById(R.id.reg2SpnrMaritalStatus)).getSelectedItemPosition());
            boolean p2dog=((CheckBox)findViewById(R.id.reg2chackDog)).isChecked();
            boolean p2cat=((CheckBox)findViewById(R.id.reg2checkCat)).isChecked();
            boolean p2otherpet=((CheckBox)findViewById(R.id.reg2checkOtherPet)).isChecked();
            String p2otherpetname=((EditText)findViewById(R.id.reg2edtotherpetname)).getText().toString();
            System.out.println("PPPPPPP222222 : "+String.valueOf(p2dog)+"  "+String.valueOf(p2cat)+"  "+String.valueOf(p2otherpet));
            
            String p3accomodation=getspnrcode(language.R2_Accommodationname, ((Spinner)findViewById(R.id.reg2Spnraccomodation)).getSelectedItemPosition());
            // Reads the checked button of the group; the text goes only to the log, and the
            // decision is made by the tag below.
            String p3caraccess=((RadioButton)findViewById(((RadioGroup)findViewById(R.id.reg2radiogroupcaraccess)).getCheckedRadioButtonId())).getText().toString();
                
            // The tag of the checked button decides Access_car further down.
            String  tag1=((RadioButton)findViewById(((RadioGroup)findViewById(R.id.reg2radiogroupcaraccess)).getCheckedRadioButtonId())).getTag().toString();
            String p3income=getspnrcode1(language.R2_household_monthly_incomename, ((Spinner)findViewById(R.id.reg2Spnrmonthlyincome)).getSelectedItemPosition());
            
            String p3freecampaign=((RadioButton)findViewById(((RadioGroup)findViewById(R.id.reg2radiogroupFreeCampaign)).getCheckedRadioButtonId())).getText().toString();
            
            String  tag=((RadioButton)findViewById(((RadioGroup)findViewById(R.id.reg2radiogroupFreeCampaign)).getCheckedRadioButtonId())).getTag().toString();
          
            
            System.out.println("PPPPPP333333 : "+p3accomodation+"  "+p3caraccess+"  "+p3income+"  "+p3freecampaign);
            
            share.marital_status=p1matirialstatus;
            share.accomodation=p3accomodation;
            Log.e("register2", "childern at home : "+share.no_of_children_at_home);;
            Log.e("register2", "child 1 b'day : "+share.child1_born);;
            Log.e("register2", "child 2 b'day : "+share.child2_born);;
            Log.e("register2", "child 3 b'day : "+share.child3_born);;
            Log.e("register2", "child 4 b'day : "+share.child4_born);;
            Log.e("register2", "child 5 b'day : "+share.child5_born);;

            
            // Builds the pet list in a fixed order: dog, cat and other all ticked give
            // "dog,cat,other", cat alone gives "cat", other alone gives "other", and none gives
            // "".
            String pet="";
            if(p2dog)
        	  pet+="dog";
        	// Cat gets a leading comma only when dog is already in the list.
        	if(!p2dog&p2cat)
        	  pet+="cat";
        	else
        		if(p2cat&p2dog)
            	  pet+=",cat";	
        	
        	// other needs a comma only if the list already holds dog or cat.
        	if(p2otherpet)
        	{
        		if (pet=="")
        		{
        			 pet+="other";
        		}
        		else
        		{
       			 pet+=",other";
        		}
        	    // The description is written only when other is ticked. Unticking clears the
        	    // description in share.
        	    share.pet_other_description=p2otherpetname;
        	}
        	else
        	{
        		share.pet_other_description="";
        	}
        	share.pet=pet;
       	
        	// Any tag containing YYY means car access Y; everything else, including a missing
        	// match, gives N.
        	if(tag1.contains("YYY"))
        	{
        	share.Access_car="Y";
        	}
        	else
        	{		
        	share.Access_car="N";
        	}
        	
        	share.monthly_income=p3income;
        		
        	   // The free-campaign tag is tested for YY, giving Y if found and N otherwise.
        	   if(tag.contains("YY"))
        		{
        	share.campaign_deal="Y";
        		}
        	else
        	{		
        	share.campaign_deal="N";
        	}
        	   
        	   // true tells the Next button to open registration3.
        	   return true;
        	
		}
		
	}
	
	
	
}
