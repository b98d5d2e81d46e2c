/*
 * Shows the second page of a profile form, covering family status, up to five children's birth
 * dates, pets, accommodation, car access, monthly income and a free-campaign choice, and moves
 * values between its widgets and the `share` fields. onCreate fills labels and spinner options
 * through setlanguage, then restores saved answers with setdata; setdata must run after the
 * adapters exist, because it selects spinner items by position. The children spinner, setdata and
 * senddata all use the five rows l111 to l555, and only the first N rows are visible for a count
 * of N. Next validates and stores through senddata and passData, and opens myprofile3 only if
 * validation passed. Previous stores the same way and closes the page.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class myprofile2 extends ApplicationSessionActivity

{
	/**
	 * Which child row (1 to 5) the open date picker writes to; each setdateN handler sets it
	 * before the dialog is shown.
	 */
	int whichdate;
	ImageButton btnNext;
	/**
	 * Date the picker opens with: today from onCreate, then replaced by each date the user picks.
	 */
	private int mYear;
	private int mMonth;
	private int mDay;
	String row;
	Boolean netflag = true;
	HashMap<String, String> valuemap;
	AlertMessages message;
	/**
	 * Last value taken from the children spinner, as the option string "0" to "5".
	 */
	String no = "0";
	Boolean dataSent = false;
	String d[] = { "2011-11-11", "2011-11-11", "2011-11-11", "2011-11-11",
			"2011-11-11", "2011-11-11" };

	/**
	 * Builds the page and wires its handlers; the order matters, because setlanguage gives the
	 * spinners their adapters before setdata selects positions in them.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)

	{

		super.onCreate(savedInstanceState);

		/*
		 * When a user session is started, we will know by receiving a call to
		 * onSessionStarted() method of the listener we pass to
		 * setOnSessionStartedListener() below.
		 */
		setOnSessionStartedListener(new SessionStartedListener() {
			@Override
			public void onSessionStarted() {

				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(myprofile2.this);
			}
		});

		/*
		 * When a user session is stopped, we will know by receiving a call to
		 * onSessionStopped() method of the listener we pass to
		 * setOnSessionStoppedListener() below.
		 */
		setOnSessionStoppedListener(new SessionStoppedListener() {
			@Override
			public void onSessionStopped() {

				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(myprofile2.this);
			}
		});

		setContentView(R.layout.registration2);

		// Keeps the soft keyboard closed when the page opens, even though the form starts with
		// text fields.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		message = new AlertMessages(this);
		setlanguage();
		final Spinner spinchild = (Spinner) findViewById(R.id.reg2edtNoOfDependentChild);

		// Gives the children spinner its options; setdata selects by position in the parsed
		// NoOfChildren_english list, so that list's order must match this one for the restored
		// count to land on the right item.
		final String spinnerchild[] = { "0", "1", "2", "3", "4", "5" };

		ArrayAdapter adapter4 = new ArrayAdapter(this,
				android.R.layout.preference_category, spinnerchild);
		spinchild.setAdapter(adapter4);

		setdata();
		Typeface tf = Typeface.createFromAsset(getAssets(), "antquab.ttf");

		((TextView) findViewById(R.id.title_rh2)).setText(
				language.icon_myprofile[language.language]);

		((TextView) findViewById(R.id.txt_btn_prev_reg2))
				.setText(language.btn_prev[language.language]);
		((TextView) findViewById(R.id.txt_btn_prev_reg2)).setTypeface(tf);

		((TextView) findViewById(R.id.txt_btn_next_reg2))
				.setText(language.btn_next[language.language]);
		((TextView) findViewById(R.id.txt_btn_next_reg2)).setTypeface(tf);

		// get the current date
		final Calendar c = Calendar.getInstance();
		// The date picker starts on today's date until the user picks one.
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);

		spinchild
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					// Stores the chosen count in share at once, so passData later copies exactly
					// that many birth dates; it then shows rows l111 to l555 up to the count. For
					// example, "3" shows the first three rows and hides rows four and five, and
					// "0" or any unmatched value hides all five.
					public void onItemSelected(
							AdapterView<?> parent, View view,
							int position, long id) {
						no = spinchild.getSelectedItem()
								.toString();
						share.no_of_children_at_home = no;
						Log.e("register2","Spinner value changed to : "+share.no_of_children_at_home);
						if (no.equals("1")) {

							findViewById(R.id.l111).setVisibility(
									LinearLayout.VISIBLE);
							findViewById(R.id.l222).setVisibility(
									LinearLayout.GONE);
							findViewById(R.id.l333).setVisibility(
									LinearLayout.GONE);
							findViewById(R.id.l444).setVisibility(
									LinearLayout.GONE);
							findViewById(R.id.l555).setVisibility(
									LinearLayout.GONE);
						}

						else if (no.equals("2")) {

							findViewById(R.id.l111).setVisibility(
									LinearLayout.VISIBLE);
							findViewById(R.id.l222).setVisibility(
									LinearLayout.VISIBLE);
							findViewById(R.id.l333).setVisibility(
									LinearLayout.GONE);
							findViewById(R.id.l444).setVisibility(
									LinearLayout.GONE);
							findViewById(R.id.l555).setVisibility(
									LinearLayout.GONE);
						} else if (no.equals("3")) {

							findViewById(R.id.l111).setVisibility(
									LinearLayout.VISIBLE);
							findViewById(R.id.l222).setVisibility(
									LinearLayout.VISIBLE);
							findViewById(R.id.l333).setVisibility(
									LinearLayout.VISIBLE);
							findViewById(R.id.l444).setVisibility(
									LinearLayout.GONE);
							findViewById(R.id.l555).setVisibility(
									LinearLayout.GONE);

						} else if (no.equals("4")) {

							findViewById(R.id.l111).setVisibility(
									LinearLayout.VISIBLE);
							findViewById(R.id.l222).setVisibility(
									LinearLayout.VISIBLE);
							findViewById(R.id.l333).setVisibility(
									LinearLayout.VISIBLE);
							findViewById(R.id.l444).setVisibility(
									LinearLayout.VISIBLE);
							findViewById(R.id.l555).setVisibility(
									LinearLayout.GONE);

						}

						else if (no.equals("5")) {

							findViewById(R.id.l111).setVisibility(
									LinearLayout.VISIBLE);
							findViewById(R.id.l222).setVisibility(
									LinearLayout.VISIBLE);
							findViewById(R.id.l333).setVisibility(
									LinearLayout.VISIBLE);
							findViewById(R.id.l444).setVisibility(
									LinearLayout.VISIBLE);
							findViewById(R.id.l555).setVisibility(
									LinearLayout.VISIBLE);

						}
						else

						{
							findViewById(R.id.l111).setVisibility(
									LinearLayout.GONE);
							findViewById(R.id.l222).setVisibility(
									LinearLayout.GONE);
							findViewById(R.id.l333).setVisibility(
									LinearLayout.GONE);
							findViewById(R.id.l444).setVisibility(
									LinearLayout.GONE);
							findViewById(R.id.l555).setVisibility(
									LinearLayout.GONE);

						}

					}

					public void onNothingSelected(AdapterView<?> parent) {
						// Do nothing.
					}

				});

		// Next always stores the dates through passData, but moves on to myprofile3 only when
		// senddata reports that every visible birth-date field is filled.
		btnNext = (ImageButton) findViewById(R.id.btnNext);
		btnNext.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dataSent = senddata();
				passData();
				if (dataSent) {
					Log.e("Register2","===============Data after Register2==================");			
					Intent newIntent = new Intent(myprofile2.this,
							myprofile3.class);
					startActivity(newIntent);
				}
			}
		});// end of btnNext click

		// Previous stores whatever is on screen and closes the page whether or not validation
		// passes; when a visible date is empty, senddata shows its message and stores none of its
		// own fields, so only passData's birth dates are copied.
		ImageButton btnPrev = (ImageButton) findViewById(R.id.btnprevious);

		btnPrev.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				senddata();

				passData();
				myprofile2.this.finish();
			}
		});

	}

	/**
	 * Writes every label in the language chosen by language.language and fills the three choice
	 * spinners from option markup strings. Marital status and accommodation are parsed by
	 * setspinner; income is parsed by setspinner1, matching the getspnrcode1 call that reads it
	 * back in senddata.
	 */
	private void setlanguage() 
	
	{
		((RadioButton) ((RadioGroup) findViewById(R.id.reg2radiogroupcaraccess))
				.findViewById(R.id.reg2RadioCarYes))
				.setText(language.yes[language.language]);
		((RadioButton) ((RadioGroup) findViewById(R.id.reg2radiogroupcaraccess))
				.findViewById(R.id.reg2RadioCarNo))
				.setText(language.no[language.language]);
		((RadioButton) ((RadioGroup) findViewById(R.id.reg2radiogroupFreeCampaign))
				.findViewById(R.id.reg2RadioFreeCampaignYes))
				.setText(language.yes[language.language]);
		((RadioButton) ((RadioGroup) findViewById(R.id.reg2radiogroupFreeCampaign))
				.findViewById(R.id.reg2RadioFreeCampaignNo))
				.setText(language.no[language.language]);
		((TextView) findViewById(R.id.txtFamilyStatusInformation))
				.setText(language.family_status[language.language]);
		((TextView) findViewById(R.id.txtMaritalStatus))
				.setText(language.mStatus[language.language]);
		((TextView) findViewById(R.id.txtNoOfDependentChild))
				.setText(language.no_child[language.language]);
		((TextView) findViewById(R.id.txtDateOfBirth1)).setText(language.txt_dob[language.language]+"1"+" ");
		((TextView) findViewById(R.id.txtDateOfBirth2)).setText(language.txt_dob[language.language]+"2"+" ");
		((TextView) findViewById(R.id.txtDateOfBirth3)).setText(language.txt_dob[language.language]+"3"+" ");
		((TextView) findViewById(R.id.txtDateOfBirth4)).setText(language.txt_dob[language.language]+"4"+" ");
		((TextView) findViewById(R.id.txtDateOfBirth5)).setText(language.txt_dob[language.language]+"5"+" ");
		((TextView) findViewById(R.id.txtPetInformation))
				.setText(language.pets[language.language]);
		((TextView) findViewById(R.id.txtPets))
				.setText(language.pet[language.language]);
		((TextView) findViewById(R.id.txtDog))
				.setText(language.dog[language.language]);
		((TextView) findViewById(R.id.txtCat))
				.setText(language.cat[language.language]);
		((TextView) findViewById(R.id.txtOtherPet))
				.setText(language.opet[language.language]);
		((TextView) findViewById(R.id.txt_otheranimal))
				.setText(language.type_otheranimal[language.language]);
		((TextView) findViewById(R.id.txtOtherInformation))
				.setText(language.other[language.language]);
		((TextView) findViewById(R.id.txtAccomodation))
				.setText(language.accomodation[language.language]);
		((TextView) findViewById(R.id.txtCarAccess))
				.setText(language.access_car[language.language]);
		((TextView) findViewById(R.id.txtMonthlyIncome))
				.setText(language.month_income[language.language]);
		((TextView) findViewById(R.id.txtFreeCampaign))
				.setText(language.free_campaign[language.language]);

		Spinner spcountry = (Spinner) findViewById(R.id.reg2SpnrMaritalStatus);

		setspinner(spcountry, language.R2_MaritalStatusname);

		Spinner splan = (Spinner) findViewById(R.id.reg2Spnraccomodation);

		setspinner(splan, language.R2_Accommodationname);

		Spinner spincome = (Spinner) findViewById(R.id.reg2Spnrmonthlyincome);

		setspinner1(spincome, language.R2_household_monthly_incomename);

	}

	/**
	 * Restores earlier answers from share into the widgets: spinner selections by stored code,
	 * child rows and birth dates by the stored count, pet checkboxes, and the two yes/no groups. A
	 * null no_of_children_at_home makes the equals calls below throw, so that field must hold a
	 * string before this runs.
	 */
	public void setdata() 
	
	{
		setspnrcode(
				language.R2_MaritalStatusname,
				share.marital_status,
				(Spinner) findViewById(R.id.reg2SpnrMaritalStatus));

		setspnrcode(
				language.NoOfChildren_english,
				share.no_of_children_at_home,
				(Spinner) findViewById(R.id.reg2edtNoOfDependentChild));
	
		// Like the spinner listener, shows the first N rows, and also refills each visible
		// birth-date field from share; hidden fields keep their layout text.
		if (share.no_of_children_at_home.equals("1")) 
		{

			findViewById(R.id.l111).setVisibility(LinearLayout.VISIBLE);
			findViewById(R.id.l222).setVisibility(LinearLayout.GONE);
			findViewById(R.id.l333).setVisibility(LinearLayout.GONE);
			findViewById(R.id.l444).setVisibility(LinearLayout.GONE);
			findViewById(R.id.l555).setVisibility(LinearLayout.GONE);
			((EditText)findViewById(R.id.child1_born)).setText(share.child1_born);
		

		}

		else if (share.no_of_children_at_home.equals("2")) 
		{

			findViewById(R.id.l111).setVisibility(LinearLayout.VISIBLE);
			findViewById(R.id.l222).setVisibility(LinearLayout.VISIBLE);
			findViewById(R.id.l333).setVisibility(LinearLayout.GONE);
			findViewById(R.id.l444).setVisibility(LinearLayout.GONE);
			findViewById(R.id.l555).setVisibility(LinearLayout.GONE);
			((EditText)findViewById(R.id.child1_born)).setText(share.child1_born);
		
			((EditText)findViewById(R.id.child2_born)).setText(share.child2_born);
		

		} else if (share.no_of_children_at_home.equals("3")) 
		{

			findViewById(R.id.l111).setVisibility(LinearLayout.VISIBLE);
			findViewById(R.id.l222).setVisibility(LinearLayout.VISIBLE);
			findViewById(R.id.l333).setVisibility(LinearLayout.VISIBLE);
			findViewById(R.id.l444).setVisibility(LinearLayout.GONE);
			findViewById(R.id.l555).setVisibility(LinearLayout.GONE);
			((EditText)findViewById(R.id.child1_born)).setText(share.child1_born);
	
			((EditText)findViewById(R.id.child2_born)).setText(share.child2_born);
			
			((EditText)findViewById(R.id.child3_born)).setText(share.child3_born);
			

		} else if (share.no_of_children_at_home.equals("4")) 
		{

			findViewById(R.id.l111).setVisibility(LinearLayout.VISIBLE);
			findViewById(R.id.l222).setVisibility(LinearLayout.VISIBLE);
			findViewById(R.id.l333).setVisibility(LinearLayout.VISIBLE);
			findViewById(R.id.l444).setVisibility(LinearLayout.VISIBLE);
			findViewById(R.id.l555).setVisibility(LinearLayout.GONE);
			((EditText)findViewById(R.id.child1_born)).setText(share.child1_born);
		
			((EditText)findViewById(R.id.child2_born)).setText(share.child2_born);
			
			((EditText)findViewById(R.id.child3_born)).setText(share.child3_born);
			((EditText)findViewById(R.id.child4_born)).setText(share.child4_born);
			

		}

		else if (share.no_of_children_at_home.equals("5")) 
		{

			findViewById(R.id.l111).setVisibility(LinearLayout.VISIBLE);
			findViewById(R.id.l222).setVisibility(LinearLayout.VISIBLE);
			findViewById(R.id.l333).setVisibility(LinearLayout.VISIBLE);
			findViewById(R.id.l444).setVisibility(LinearLayout.VISIBLE);
			findViewById(R.id.l555).setVisibility(LinearLayout.VISIBLE);
			((EditText)findViewById(R.id.child1_born)).setText(share.child1_born);
		
			((EditText)findViewById(R.id.child2_born)).setText(share.child2_born);
			
			((EditText)findViewById(R.id.child3_born)).setText(share.child3_born);
			((EditText)findViewById(R.id.child4_born)).setText(share.child4_born);
			((EditText)findViewById(R.id.child5_born)).setText(share.child5_born);
			

		} else

		{
			findViewById(R.id.l111).setVisibility(LinearLayout.GONE);
			findViewById(R.id.l222).setVisibility(LinearLayout.GONE);
			findViewById(R.id.l333).setVisibility(LinearLayout.GONE);
			findViewById(R.id.l444).setVisibility(LinearLayout.GONE);
			findViewById(R.id.l555).setVisibility(LinearLayout.GONE);

		}

		// Pets are matched by substring, so the "dog,cat" that senddata builds ticks both boxes.
		// The other-pet check runs only when pet is non-null, and it needs pet_other_description
		// to be non-null or the call throws.
		if (share.pet != null) 
		{
			if (share.pet.contains("dog")) 
			{
				((CheckBox) findViewById(R.id.reg2chackDog)).setChecked(true);
			}
			if (share.pet.contains("cat")) 
			{
				System.out.println("DDDDD  " + share.pet);
				((CheckBox) findViewById(R.id.reg2checkCat)).setChecked(true);
			}
			if (!share.pet_other_description.equalsIgnoreCase("")) 
			{
				((CheckBox) findViewById(R.id.reg2checkOtherPet))
						.setChecked(true);
				findViewById(R.id.l1otherpet).setVisibility(LinearLayout.VISIBLE);
				((TextView) findViewById(R.id.reg2edtotherpetname))
						.setText(share.pet_other_description);
			}

		}

		setspnrcode(
				language.R2_Accommodationname,
				share.accomodation,
				(Spinner) findViewById(R.id.reg2Spnraccomodation));

		// Only "Y" or "N" (any case) select a car-access button; a null value defaults to No, and
		// any other value leaves the group as the layout set it.
		if (share.Access_car != null) 
		{
			if (share.Access_car.equalsIgnoreCase("Y")) 
			{
				((RadioButton) ((RadioGroup) findViewById(R.id.reg2radiogroupcaraccess))
						.findViewById(R.id.reg2RadioCarYes)).setChecked(true);
			} else if (share.Access_car.equalsIgnoreCase("N")) 
			{
				((RadioButton) ((RadioGroup) findViewById(R.id.reg2radiogroupcaraccess))
						.findViewById(R.id.reg2RadioCarNo)).setChecked(true);
			}

		} else 
		{
			((RadioButton) ((RadioGroup) findViewById(R.id.reg2radiogroupcaraccess))
					.findViewById(R.id.reg2RadioCarNo)).setChecked(true);
		}

		setspnrcode(
				language.R2_household_monthly_incomename,
				share.monthly_income,
				(Spinner) findViewById(R.id.reg2Spnrmonthlyincome));

		// Same rule as car access: "Y" or "N" select a button, null defaults to No, and any other
		// value changes nothing.
		if (share.campaign_deal != null) 
		{
			if (share.campaign_deal.equalsIgnoreCase("Y")) 
			{
				((RadioButton) ((RadioGroup) findViewById(R.id.reg2radiogroupFreeCampaign))
						.findViewById(R.id.reg2RadioFreeCampaignYes))
						.setChecked(true);
			} else if (share.campaign_deal.equalsIgnoreCase("N")) 
			{
				((RadioButton) ((RadioGroup) findViewById(R.id.reg2radiogroupFreeCampaign))
						.findViewById(R.id.reg2RadioFreeCampaignNo))
						.setChecked(true);
			}

		} else 
		{
			((RadioButton) ((RadioGroup) findViewById(R.id.reg2radiogroupFreeCampaign))
					.findViewById(R.id.reg2RadioFreeCampaignNo))
					.setChecked(true);
		}

	}

	/**
	 * Rebuilds the five birth-date fields in share from the screen. It clears all five first, then
	 * copies only as many as the current count; with "2", child1 and child2 come from the fields
	 * and child3 to child5 stay "". Lowering the count therefore drops the later dates.
	 */
	public void passData() {
		share.child1_born = "";
		share.child2_born = "";
		share.child3_born = "";
		share.child4_born = "";
		share.child5_born = "";
		
				
		if ((share.no_of_children_at_home).equals("1")) {
			share.child1_born = ((EditText) findViewById(R.id.child1_born)).getText()
					.toString();
		} else if ((share.no_of_children_at_home).equals("2")) {
			share.child1_born = ((EditText) findViewById(R.id.child1_born)).getText()
					.toString();
			share.child2_born = ((EditText) findViewById(R.id.child2_born)).getText()
					.toString();
		} 
		else if ((share.no_of_children_at_home).equals("3")) {
			share.child1_born = ((EditText) findViewById(R.id.child1_born)).getText()
					.toString();
			share.child2_born = ((EditText) findViewById(R.id.child2_born)).getText()
					.toString();			
			share.child3_born = ((EditText) findViewById(R.id.child3_born)).getText()
					.toString();
		} 
		else if ((share.no_of_children_at_home).equals("4")) {
			share.child1_born = ((EditText) findViewById(R.id.child1_born)).getText()
					.toString();
			share.child2_born = ((EditText) findViewById(R.id.child2_born)).getText()
					.toString();
			share.child3_born = ((EditText) findViewById(R.id.child3_born)).getText()
					.toString();
			share.child4_born = ((EditText) findViewById(R.id.child4_born)).getText()
					.toString();
		} 
		else if ((share.no_of_children_at_home).equals("5")) {
			share.child1_born = ((EditText) findViewById(R.id.child1_born)).getText()
					.toString();
			share.child2_born = ((EditText) findViewById(R.id.child2_born)).getText()
					.toString();
			share.child3_born = ((EditText) findViewById(R.id.child3_born)).getText()
					.toString();
			share.child4_born = ((EditText) findViewById(R.id.child4_born)).getText()
					.toString();
			share.child5_born = ((EditText) findViewById(R.id.child5_born)).getText()
					.toString();
		} 

	}

	/**
	 * Parses option markup into spinner labels. Splitting on "<option" leaves any text before the
	 * first option at index 0, so the loop starts at 1. For " value=M>Married</option>", the text
	 * after the first ">" is "Married</option", and cutting at "</option" leaves "Married". Every
	 * option must contain "value=" or the debug print throws.
	 */
	public void setspinner(Spinner spnr, String s) 
	{
		String[] arr = s.split("<option");
		ArrayList<String> data = new ArrayList<String>();

		for (int i = 1; i < arr.length; i++) {
			System.out.println(arr[i]);
			System.out.println(arr[i].split("value=")[1].split(">")[0].trim());
			System.out.println();

			data.add(arr[i].split(">")[1].split("</option")[0]);

		}

		ArrayAdapter adapter4 = new ArrayAdapter(this,
				android.R.layout.preference_category, data);
		spnr.setAdapter(adapter4);
	}

	/**
	 * Same as setspinner, except the label starts after the first ">'" pair of characters; an
	 * option without that pair makes index 1 out of range.
	 */
	public void setspinner1(Spinner spnr, String s) 
	{
		String[] arr = s.split("<option");
		ArrayList<String> data = new ArrayList<String>();

		for (int i = 1; i < arr.length; i++) {
			System.out.println(arr[i]);
			System.out.println(arr[i].split("value=")[1].split(">")[0].trim());
			System.out.println();

			data.add(arr[i].split(">'")[1].split("</option")[0]);

		}

		ArrayAdapter adapter4 = new ArrayAdapter(this,
				android.R.layout.preference_category, data);
		spnr.setAdapter(adapter4);
	}

	/**
	 * Each setdateN handler records its row number and opens the shared date dialog. The dialog is
	 * created once by onCreateDialog and then reused, so later opens show the last date picked
	 * rather than today.
	 */
	public void setdate1(View v) {
		Log.e("register2","child1_born date set.");
		whichdate = 1;
		showDialog(DATE_DIALOG_ID);
	}

	public void setdate2(View v) {
		whichdate = 2;
		showDialog(DATE_DIALOG_ID);
	}

	public void setdate3(View v) {
		whichdate = 3;
		showDialog(DATE_DIALOG_ID);
	}

	public void setdate4(View v) {
		whichdate = 4;
		showDialog(DATE_DIALOG_ID);
	}

	public void setdate5(View v) {
		whichdate = 5;
		showDialog(DATE_DIALOG_ID);
	}

	// date and time
	private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
		// Saves the picked date as the next starting date and writes it into the row named by
		// whichdate.
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			mYear = year;
			mMonth = monthOfYear;
			mDay = dayOfMonth;

			updateDisplay();
		}
	};

	/**
	 * Formats the picked date as year-month-day with no zero padding, adding 1 because picker
	 * months start at 0; 5 March 2015 gives "2015-3-5". The text is written to the matching field
	 * and straight into share, so the date is kept even before passData runs. whichdate must be 1
	 * to 5, which the setdateN handlers ensure before the picker can call this.
	 */
	private void updateDisplay() {
		d[whichdate - 1] = mYear + "-" + (mMonth + 1) + "-" + mDay;
		if (whichdate == 1) 
		{
			((EditText) findViewById(R.id.child1_born)).setText(new StringBuilder()
					.append(mYear).append("-").append(mMonth + 1).append("-")
					.append(mDay));
			share.child1_born = ((EditText) findViewById(R.id.child1_born)).getText().toString();
			Log.e("register2","child1_born date set to "+share.child1_born);
		}

		else if (whichdate == 2) {
			((EditText) findViewById(R.id.child2_born)).setText(new StringBuilder()
					.append(mYear).append("-").append(mMonth + 1).append("-")
					.append(mDay));
			share.child2_born = ((EditText) findViewById(R.id.child2_born)).getText().toString();
			
		} 
		else if (whichdate == 3) {
			((EditText) findViewById(R.id.child3_born)).setText(new StringBuilder()
					.append(mYear).append("-").append(mMonth + 1).append("-")
					.append(mDay));
			share.child3_born = ((EditText) findViewById(R.id.child3_born)).getText().toString();
			
		} 
		
		else if (whichdate == 4) {
			((EditText) findViewById(R.id.child4_born)).setText(new StringBuilder()
					.append(mYear).append("-").append(mMonth + 1).append("-")
					.append(mDay));
			share.child4_born = ((EditText) findViewById(R.id.child4_born)).getText().toString();
			
		} 
		
		else if (whichdate == 5) {
			((EditText) findViewById(R.id.child5_born)).setText(new StringBuilder()
					.append(mYear).append("-").append(mMonth + 1).append("-")
					.append(mDay));
			share.child5_born = ((EditText) findViewById(R.id.child5_born)).getText().toString();
			
		} 
	
}

	static final int DATE_DIALOG_ID = 0;

	/**
	 * Only DATE_DIALOG_ID builds a dialog, a date picker opened at mYear/mMonth/mDay; any other id
	 * returns null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DATE_DIALOG_ID:
			return new DatePickerDialog(this, mDateSetListener, mYear, mMonth,
					mDay);
		}
		return null;
	}

	/**
	 * Shows the other-pet name row only while the other-pet checkbox is ticked.
	 */
	public void otherpetclick(View v) {
		if (((CheckBox) v).isChecked()) {
			findViewById(R.id.l1otherpet).setVisibility(LinearLayout.VISIBLE);

		}

		else {
			findViewById(R.id.l1otherpet).setVisibility(LinearLayout.GONE);

		}

	}

	/**
	 * Returns the code of the option at a spinner position. It parses options in the same order as
	 * setspinner, so positions match. The value runs from "value=" to the next ">", trimmed, with
	 * " selected" removed; "value=2 selected>Two" gives "2". An index outside the list, including
	 * -1 when nothing is selected, throws.
	 */
	public String getspnrcode(String s, int index) 
	{
		String[] arr = s.split("<option");
		ArrayList<String> data = new ArrayList<String>();

		for (int i = 1; i < arr.length; i++) {
			System.out.println(arr[i]);
			System.out.println(arr[i].split("value=")[1].split(">")[0].trim());
			System.out.println();

			data.add(arr[i].split("value=")[1].split(">")[0].trim().replace(" selected", ""));

		}

		return data.get(index);
	}

	/**
	 * Like getspnrcode, but the value ends at the first ">'" pair, and " selected" is not removed.
	 */
	public String getspnrcode1(String s, int index) 
	{
		String[] arr = s.split("<option");
		ArrayList<String> data = new ArrayList<String>();

		for (int i = 1; i < arr.length; i++) {
			System.out.println(arr[i]);
			System.out
					.println(arr[i].split("value=")[1].split(">'")[0].trim());
			System.out.println();

			data.add(arr[i].split("value=")[1].split(">'")[0].trim());

		}

		return data.get(index);
	}

	/**
	 * Selects the first option whose code equals the given code, ignoring case. The chunk before
	 * the first option sits at array index 0, so array index i is spinner position i - 1. If no
	 * option matches, or code is null, the spinner keeps its current selection.
	 */
	public void setspnrcode(String s, String code, Spinner spnr) 
	{
		String[] arr = s.split("<option");

		for (int i = 1; i < arr.length; i++) {
			System.out.println(arr[i]);
			System.out.println(arr[i].split("value=")[1].split(">")[0].trim());
			System.out.println();

			if (arr[i].split("value=")[1].split(">")[0].trim()
					.replace(" selected", "").equalsIgnoreCase(code)) {
				spnr.setSelection(i - 1);
				break;
			}

		}
	}

	/**
	 * Same search as setspnrcode, but it compares exactly and takes the value up to the first ">'"
	 * pair.
	 */
	public void setspnrcode1(String s, String code, Spinner spnr) 
	{
		String[] arr = s.split("<option");

		for (int i = 1; i < arr.length; i++) 
		{
			System.out.println(arr[i]);
			System.out
					.println(arr[i].split("value=")[1].split(">'")[0].trim());
			System.out.println();

			if (arr[i].split("value=")[1].split(">'")[0].trim()
					.replace(" selected", "").equals(code)) {
				spnr.setSelection(i - 1);
				break;
			}

		}
	}

	/**
	 * Validates and stores the page. The visible birth-date rows are checked in order from 1 to 5,
	 * and the first empty one shows the mandatory-field message and returns false with nothing
	 * stored. Otherwise it reads every widget into share and returns true. Birth dates are not
	 * stored here; passData handles them.
	 */
	public Boolean senddata() 
	{
		Boolean b;
		if (findViewById(R.id.l111).getVisibility() == LinearLayout.VISIBLE && ((EditText) findViewById(R.id.child1_born)).getText()
				.toString().equals(""))
		{
			message.showCutomMessage(language.txt_fill_mendotory[language.language]);
			b = false;
		}
		else if (findViewById(R.id.l222).getVisibility() == LinearLayout.VISIBLE && ((EditText) findViewById(R.id.child2_born)).getText()
				.toString().equals(""))
		{
            message.showCutomMessage(language.txt_fill_mendotory[language.language]);
            b = false;
		}
		else if(findViewById(R.id.l333).getVisibility() == LinearLayout.VISIBLE && ((EditText) findViewById(R.id.child3_born)).getText()
				.toString().equals(""))
		{
            message.showCutomMessage(language.txt_fill_mendotory[language.language]);
            b = false;
		}
		else if(findViewById(R.id.l444).getVisibility() == LinearLayout.VISIBLE && ((EditText) findViewById(R.id.child4_born)).getText()
				.toString().equals(""))
		{
			message.showCutomMessage(language.txt_fill_mendotory[language.language]);
			b = false;
		}

		else if(findViewById(R.id.l555).getVisibility() == LinearLayout.VISIBLE && ((EditText) findViewById(R.id.child5_born)).getText()
				.toString().equals(""))
		{
			message.showCutomMessage(language.txt_fill_mendotory[language.language]);
			b = false;
		}
		else {

			String p1matirialstatus = getspnrcode(
					language.R2_MaritalStatusname,
					((Spinner) findViewById(R.id.reg2SpnrMaritalStatus))
							.getSelectedItemPosition());

			boolean p2dog = ((CheckBox) findViewById(R.id.reg2chackDog))
					.isChecked();
			boolean p2cat = ((CheckBox) findViewById(R.id.reg2checkCat))
					.isChecked();
			boolean p2otherpet = ((CheckBox) findViewById(R.id.reg2checkOtherPet))
					.isChecked();
			String p2otherpetname = ((EditText) findViewById(R.id.reg2edtotherpetname))
					.getText().toString();
			System.out.println("PPPPPPP222222 : " + String.valueOf(p2dog)
					+ "  " + String.valueOf(p2cat) + "  "
					+ String.valueOf(p2otherpet));

			String p3accomodation = getspnrcode(
					language.R2_Accommodationname,
					((Spinner) findViewById(R.id.reg2Spnraccomodation))
							.getSelectedItemPosition());

			// Needs a checked button in each radio group: getCheckedRadioButtonId gives -1 when
			// none is checked, findViewById then returns null, and the next call throws. setdata
			// checks a button unless the saved value is neither null, "Y" nor "N".
			String p3caraccess = ((RadioButton) findViewById(((RadioGroup) findViewById(R.id.reg2radiogroupcaraccess))
					.getCheckedRadioButtonId())).getText().toString();

			String tag1 = ((RadioButton) findViewById(((RadioGroup) findViewById(R.id.reg2radiogroupcaraccess))
					.getCheckedRadioButtonId())).getTag().toString();

			String p3income = getspnrcode1(
					language.R2_household_monthly_incomename,
					((Spinner) findViewById(R.id.reg2Spnrmonthlyincome))
							.getSelectedItemPosition());

			String p3freecampaign = ((RadioButton) findViewById(((RadioGroup) findViewById(R.id.reg2radiogroupFreeCampaign))
					.getCheckedRadioButtonId())).getText().toString();

			String tag = ((RadioButton) findViewById(((RadioGroup) findViewById(R.id.reg2radiogroupFreeCampaign))
					.getCheckedRadioButtonId())).getTag().toString();
			System.out.println("PPPPPP333333 niniini : " + p3accomodation
					+ "  " + p3caraccess + "  " + p3income + "  "
					+ p3freecampaign + " " + tag);

			share.marital_status = p1matirialstatus;
			share.accomodation = p3accomodation;

			  Log.e("register2","childern at home : "+share.no_of_children_at_home);
			  Log.e("register2","child 1 b'day : "+share.child1_born);
			  Log.e("register2","child 2 b'day : "+share.child2_born);
			  Log.e("register2","child 3 b'day : "+share.child3_born);
			  Log.e("register2","child 4 b'day : "+share.child4_born);
			  Log.e("register2","child 5 b'day : "+share.child5_born);
			
			// Builds the pet list: dog alone gives "dog", cat alone gives "cat", both give "dog"
			// then ",cat", so "dog,cat", and neither gives "". setdata reads the list back by
			// substring. Other pets are stored separately in pet_other_description.
			String pet = "";
			if (p2dog)
				pet = pet + "dog";

			if (!p2dog & p2cat) {
				pet = pet + "cat";
			}

			else if (p2cat & p2dog) {
				pet = pet + ",cat";

			}
			// The other-pet name is kept only while its box is ticked; otherwise it is cleared to
			// "", which setdata reads as no other pet.
			if (p2otherpet) {
				share.pet_other_description = p2otherpetname;
				System.out.println("===================AAAAAA"
						+ share.pet_other_description);
			}

			else {
				share.pet_other_description = "";
				System.out.println("===================BBBBBB"
						+ share.pet_other_description);
			}
			System.out.println("===================BBBBBB"
					+ share.pet_other_description);

			share.pet = pet;

			// The stored flag comes from the checked button's tag, not its translated text: a tag
			// containing "YYY" stores "Y", and anything else stores "N".
			if (tag1.contains("YYY")) {
				share.Access_car = "Y";
			} else {
				share.Access_car = "N";
			}

			share.monthly_income = p3income;

			// The free-campaign tag uses the same rule with "YY": a tag containing it stores "Y",
			// and anything else stores "N".
			if (tag.contains("YY")) 
			{
				share.campaign_deal = "Y";
			} else {
				share.campaign_deal = "N";
			}
			b = true;

		}
		return b;
	}
}
