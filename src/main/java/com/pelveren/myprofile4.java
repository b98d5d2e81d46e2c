/*
 * Shows the fourth profile page (employment, education, expert-area checkboxes, five ranked
 * interests, clothes and shoe size) and submits the whole stored profile to the server. Spinner
 * options come from HTML-like "<option value=...>text</option>" strings in language: setspinner
 * and setspinner1 fill a spinner with the option texts, setspnrcode selects the option whose value
 * matches a code kept in share, and getspnrcode and getspnrcode1 turn a selected position back
 * into its value. senddata copies the form into share, passdata flattens share into name/value
 * pairs, and run posts them on a worker thread and hands the outcome to handler on the main thread
 * through the row field. onCreate must call setlanguage before setdata, because setlanguage
 * assigns the spinner fields and adapters that setdata selects from.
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
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements Runnable so that the activity itself is the body of the upload thread started from
 * the Save button.
 */
public class myprofile4 extends ApplicationSessionActivity implements Runnable {

	/**
	 * Spinners 1 to 3 are employment, employment type and education; 4 to 8 are the first to fifth
	 * interest and share one option list; 9 is clothes size and 10 is shoe size. All are assigned
	 * in setlanguage.
	 */
	Spinner spcountry1, spcountry2, spcountry3, spcountry4, spcountry5,
			spcountry7, spcountry8, spcountry6, spcountry9, spcountry10;
	ImageButton btnNext;
	/**
	 * Trimmed server reply, written by run on the worker thread before it sends message 0 and read
	 * by handler afterwards; holds "error" when the server answered exactly that.
	 */
	String row;
	/**
	 * Shown by the Save click before the thread starts and dismissed by handler whichever message
	 * arrives.
	 */
	public ProgressDialog pd;

	AlertMessages messages;

	/**
	 * Built by passdata on the main thread before the thread is started; run only reads it.
	 */
	List<NameValuePair> nameValuePairs;
	/**
	 * isFirst tells senddata whether the next ticked expert area is the first, so that only later
	 * ones get a leading comma; netflag is set false when the server answers "error".
	 */
	Boolean netflag = true, isFirst = true;
	Boolean dataSent = false;
	HashMap<String, String> valuemap;

	/**
	 * Number of ticked expert areas. setdata counts the stored ones, senddata resets it and
	 * recounts from the checkboxes, and the Save click refuses to upload when it is above 3.
	 */
	int counter = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The session listeners forward start and stop of the app session to Utils, so foreground
		// and background handling also runs while this page is open.
		super.onCreate(savedInstanceState);
		setOnSessionStartedListener(new SessionStartedListener() {

			@Override
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");

				Utils.applicationWillEnterForeground(myprofile4.this);
			}
		});

		setOnSessionStoppedListener(new SessionStoppedListener() {

			@Override
			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");

				Utils.applicationdidenterbackground(myprofile4.this);
			}
		});

		// The layout must be set before setlanguage and setdata, because both look up views by id.
		setContentView(R.layout.registration4);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		messages = new AlertMessages(this);
		setlanguage();

		// Besides restoring selections, this seeds counter from the stored expert areas; the Save
		// click recomputes it anyway through senddata.
		setdata();


		// Font from assets is applied only to the two button captions; every text is taken from a
		// language array indexed by language.language, the current language choice.
		Typeface tf = Typeface.createFromAsset(getAssets(), "antquab.ttf");
		((TextView) findViewById(R.id.title_rh4))
				.setText(language.icon_myprofile[language.language]);
		((TextView) findViewById(R.id.txt_btn_prev_reg4))
				.setText(language.btn_prev[language.language]);
		((TextView) findViewById(R.id.txt_btn_prev_reg4)).setTypeface(tf);

		((TextView) findViewById(R.id.txt_btn_next_reg4))
				.setText(language.btn_update[language.language]);
		((TextView) findViewById(R.id.txt_btn_next_reg4)).setTypeface(tf);

		btnNext = (ImageButton) findViewById(R.id.btnSave);
		btnNext.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// senddata stores the form into share and recomputes counter. Its result is true,
				// so counter alone decides whether the upload starts.
				dataSent = senddata();
				// At most three expert areas are accepted; with four or more of the eighteen boxes
				// ticked, nothing is uploaded and the message asks the user to choose fewer.
				if (!(counter > 3)) {

					if (dataSent) {
						Log.e("Register4",
								"===============Data after Register4==================");

						// The pairs must exist before the thread starts, because run reads
						// nameValuePairs and never builds it.
						passdata();
						// Indeterminate and not cancelable, so the user cannot start a second save
						// until handler dismisses it.
						pd = ProgressDialog
								.show(myprofile4.this, "",
										language.progress_saving[language.language],
										true, false);
						// The network call runs off the main thread; the result comes back through
						// handler.
						Thread thread = new Thread(myprofile4.this);
						thread.start();
					}

				} else {

					messages.showCutomMessage(language.msg_select_expert[language.language]);
				}

			}
		});

		// Previous still stores the current form into share, with no expert-area limit and no
		// upload, and then closes this page.
		final ImageButton btnPrev = (ImageButton) findViewById(R.id.btnprevious);
		btnPrev.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				senddata();
				finish();

			}
		});

	}

	/**
	 * Sets every label from the language arrays for the current language, then binds the ten
	 * spinners to their option strings. The Pets label view receives the expert caption.
	 */
	private void setlanguage() {

		((TextView) findViewById(R.id.txtWorkAndEducation))
				.setText(language.work_edu[language.language]);
		((TextView) findViewById(R.id.txtEmployment))
				.setText(language.employ[language.language]);

		((TextView) findViewById(R.id.txtEmploymentType))
				.setText(language.employ_type[language.language]);

		((TextView) findViewById(R.id.txtHighestEducationLevel))
				.setText(language.edu_lvl[language.language]);

		((TextView) findViewById(R.id.txtExpertAreas))
				.setText(language.expert_area[language.language]);

		((TextView) findViewById(R.id.txtPets))
				.setText(language.expert[language.language]);

		((TextView) findViewById(R.id.txtComputerGames))
				.setText(language.cgames[language.language]);

		((TextView) findViewById(R.id.txtCulture))
				.setText(language.culture[language.language]);

		((TextView) findViewById(R.id.txtSport))
				.setText(language.sport[language.language]);

		((TextView) findViewById(R.id.txtNature))
				.setText(language.nature[language.language]);

		((TextView) findViewById(R.id.txtGardening))
				.setText(language.garden[language.language]);

		((TextView) findViewById(R.id.txtTravel))
				.setText(language.travel[language.language]);

		((TextView) findViewById(R.id.txtEatingOut))
				.setText(language.eat[language.language]);

		((TextView) findViewById(R.id.txtBeauty))
				.setText(language.buty[language.language]);

		((TextView) findViewById(R.id.txtFilms))
				.setText(language.film[language.language]);

		((TextView) findViewById(R.id.txtFinance))
				.setText(language.finance[language.language]);

		((TextView) findViewById(R.id.txtHiTechProducts))
				.setText(language.product[language.language]);

		((TextView) findViewById(R.id.txtComputers))
				.setText(language.comp[language.language]);

		((TextView) findViewById(R.id.txtCooking))
				.setText(language.cook[language.language]);

		((TextView) findViewById(R.id.txtFashion))
				.setText(language.fashion[language.language]);

		((TextView) findViewById(R.id.txtCars))
				.setText(language.car[language.language]);

		((TextView) findViewById(R.id.txtLiterature))
				.setText(language.lit[language.language]);

		((TextView) findViewById(R.id.txtWine))
				.setText(language.wine[language.language]);

		((TextView) findViewById(R.id.txtShopping))
				.setText(language.shop[language.language]);

		((TextView) findViewById(R.id.txtInterestAndInternetUse))
				.setText(language.interest_internet[language.language]);

		((TextView) findViewById(R.id.txtMyBiggestPersInterest))
				.setText(language.interest1[language.language]);

		((TextView) findViewById(R.id.txtinterst2))
				.setText(language.interest2[language.language]);

		((TextView) findViewById(R.id.txtinterst3))
				.setText(language.interest3[language.language]);

		((TextView) findViewById(R.id.txtinterst4))
				.setText(language.interest4[language.language]);

		((TextView) findViewById(R.id.txtinterst5))
				.setText(language.interest5[language.language]);

		((TextView) findViewById(R.id.txtOther))
				.setText(language.cloth_shoe[language.language]);

		((TextView) findViewById(R.id.txtClothesSize))
				.setText(language.csize[language.language]);

		((TextView) findViewById(R.id.txtShoeSize))
				.setText(language.ssize[language.language]);

		// Spinners 1 to 8 use setspinner, whose option text follows the first ">"; spinners 9 and
		// 10 use setspinner1, whose text follows ">'". senddata must read them back with the
		// matching getspnrcode or getspnrcode1.
		spcountry1 = (Spinner) findViewById(R.id.SpnrEmployment);

		// Application of the Array to the Spinner
		setspinner(spcountry1, language.R4_type_of_employment);

		spcountry2 = (Spinner) findViewById(R.id.SpnrEmploymentType);

		// Application of the Array to the Spinner
		setspinner(spcountry2, language.R4_TypeofEmploymentname);

		spcountry3 = (Spinner) findViewById(R.id.SpnrHighestEducationLevel);

		// Application of the Array to the Spinner
		setspinner(spcountry3, language.R4_Highesteducationlevelname);

		spcountry4 = (Spinner) findViewById(R.id.SpnrMybiggestpersonalinterest);

		// Application of the Array to the Spinner
		setspinner(spcountry4, language.R4_Mybiggestpersonalinterest);

		spcountry5 = (Spinner) findViewById(R.id.SpnrMySecondbiggestinterest);

		// Application of the Array to the Spinner
		setspinner(spcountry5, language.R4_Mybiggestpersonalinterest);

		spcountry6 = (Spinner) findViewById(R.id.SpnrMyThirdbiggestinterest);

		// Application of the Array to the Spinner
		setspinner(spcountry6, language.R4_Mybiggestpersonalinterest);

		spcountry7 = (Spinner) findViewById(R.id.SpnrMyForthbiggestinterest);

		// Application of the Array to the Spinner
		setspinner(spcountry7, language.R4_Mybiggestpersonalinterest);

		spcountry8 = (Spinner) findViewById(R.id.SpnrMyFifthbiggestinterest);

		// Application of the Array to the Spinner
		setspinner(spcountry8, language.R4_Mybiggestpersonalinterest);

		spcountry9 = (Spinner) findViewById(R.id.SpnrClotheSize);

		// Application of the Array to the Spinner
		setspinner1(spcountry9, language.R4_clothsize);

		spcountry10 = (Spinner) findViewById(R.id.SpnrShoeSize);

		// Application of the Array to the Spinner
		setspinner1(spcountry10, language.R4_shoesize);

	}

	/**
	 * Restores the form from share: each spinner is set to the option whose value equals its
	 * stored code, and each expert-area box is ticked when its key occurs in share.expert_areas.
	 */
	public void setdata() {

		try {

			// All steps share one try block, so an exception part way (for example a null
			// share.expert_areas) skips the remaining steps and leaves those widgets at their
			// defaults.
			setspnrcode(language.R4_type_of_employment,
					share.employment,spcountry1);

			setspnrcode(language.R4_TypeofEmploymentname,
					share.type_of_employment,spcountry2);

			setspnrcode(language.R4_Highesteducationlevelname,
					share.Highest_education_level,spcountry3);

			setspnrcode(language.R4_Mybiggestpersonalinterest,
					share.interest_1,spcountry4);

			setspnrcode(language.R4_Mybiggestpersonalinterest, share.interest_2,spcountry5);

			setspnrcode(language.R4_Mybiggestpersonalinterest, share.interest_3,spcountry6);

			setspnrcode(language.R4_Mybiggestpersonalinterest, share.interest_4,spcountry7);

			setspnrcode(language.R4_Mybiggestpersonalinterest, share.interest_5,spcountry8);

			setspnrcode(language.R4_clothsize, share.clothes_size,spcountry9);

			setspnrcode(language.R4_shoesize, share.shoe_size,spcountry10);

			// contains is a substring test on the comma-separated string, so "sport,wine" ticks
			// Sport and Wine and leaves the rest as laid out.
			if (share.expert_areas.contains("computer_games")) {
				((CheckBox) findViewById(R.id.checkComputerGames)).setChecked(true);
				// This count covers restored areas only; senddata sets counter back to 0 before
				// counting the boxes again.
				counter++;
				
			}

			if (share.expert_areas.contains("culture")) {
				((CheckBox) findViewById(R.id.checkCulture)).setChecked(true);
				counter++;
			}

			if (share.expert_areas.contains("sport")) {
				((CheckBox) findViewById(R.id.checkSport)).setChecked(true);
				counter++;
			}

			if (share.expert_areas.contains("nature_activities")) {
				((CheckBox) findViewById(R.id.checkNature)).setChecked(true);
				counter++;
			}

			if (share.expert_areas.contains("gardening")) {
				((CheckBox) findViewById(R.id.checkGardening)).setChecked(true);
				counter++;
			}

			if (share.expert_areas.contains("travel")) {
				((CheckBox) findViewById(R.id.checkTravel)).setChecked(true);
				counter++;
			}

			if (share.expert_areas.contains("restaurants")) {
				((CheckBox) findViewById(R.id.checkEatingout)).setChecked(true);
				counter++;
			}

			if (share.expert_areas.contains("beauty")) {
				((CheckBox) findViewById(R.id.checkBeauty)).setChecked(true);
				counter++;
			}

			if (share.expert_areas.contains("films")) {
				((CheckBox) findViewById(R.id.checkFilms)).setChecked(true);
				counter++;
			}

			if (share.expert_areas.contains("financial")) {
				((CheckBox) findViewById(R.id.checkFinance)).setChecked(true);
				counter++;
			}

			if (share.expert_areas.contains("hi_tech_products")) {
				((CheckBox) findViewById(R.id.checkHiTechProducts)).setChecked(true);
				counter++;
			}

			if (share.expert_areas.contains("computers")) {
				((CheckBox) findViewById(R.id.checkComputers)).setChecked(true);
				counter++;
			}

			if (share.expert_areas.contains("cooking")) {
				((CheckBox) findViewById(R.id.checkCooking)).setChecked(true);
				counter++;
			}

			if (share.expert_areas.contains("fashion")) {
				((CheckBox) findViewById(R.id.checkFashion)).setChecked(true);
				counter++;
			}

			if (share.expert_areas.contains("cars")) {
				((CheckBox) findViewById(R.id.checkCars)).setChecked(true);
				counter++;
			}

			if (share.expert_areas.contains("literature")) {
				((CheckBox) findViewById(R.id.checkLiterature)).setChecked(true);
				counter++;
			}

			if (share.expert_areas.contains("wine")) {
				((CheckBox) findViewById(R.id.checkWine)).setChecked(true);
				counter++;
			}

			if (share.expert_areas.contains("prices_shopping")) {
				((CheckBox) findViewById(R.id.checkShopping)).setChecked(true);
				counter++;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return;
	}

	/**
	 * Fills spnr with the option texts of s. Example: "<option value=1>Full time</option><option
	 * value=2 selected>Part time</option>" splits into "", " value=1>Full time</option>" and "
	 * value=2 selected>Part time</option>", giving the items "Full time" and "Part time".
	 */
	public void setspinner(Spinner spnr, String s) {

		String[] arr = s.split("<option");
		ArrayList<String> data = new ArrayList<String>();
		// Starts at 1 because arr[0] is whatever precedes the first "<option"; adapter position p
		// therefore matches arr[p + 1], the same mapping getspnrcode and setspnrcode use.
		for (int i = 1; i < arr.length; i++) {
			System.out.println(arr[i]);
			// Only prints; it still throws when an option has no "value=", which aborts the whole
			// fill.
			System.out.println(arr[i].split("value=")[1].split(">")[0].trim());
			System.out.println();
			// Text is the piece after the first ">" up to "</option", e.g. " value=2 selected>Part
			// time</option>" gives "Part time".
			data.add(arr[i].split(">")[1].split("</option")[0]);

		}
		// Uses the platform preference_category layout as the item view.
		ArrayAdapter adapter4 = new ArrayAdapter(this,
				android.R.layout.preference_category, data);
		spnr.setAdapter(adapter4);

	}

	/**
	 * Same as setspinner for options whose text follows ">'", e.g. "<option value=40>'40</option>"
	 * gives the item "40"; splitting on a plain ">" would give "'40".
	 */
	public void setspinner1(Spinner spnr, String s) {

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
	 * Reads every checkbox and spinner into share. Expert areas become keys joined by commas in
	 * checkbox order, e.g. Sport and Wine ticked gives "sport,wine" and counter 2; no ticks gives
	 * an empty string and counter 0.
	 */
	public Boolean senddata() {
		String chkarr = "";
		// Reset so that repeated clicks count the boxes afresh instead of adding to the earlier
		// total.
		counter = 0;
		isFirst = true;
		if (((CheckBox) findViewById(R.id.checkComputerGames)).isChecked()) {
			if (isFirst)
				chkarr = chkarr + "computer_games";

			else
				chkarr = chkarr + "computer_games";
			counter++;
			isFirst = false;
			
		}
		if (((CheckBox) findViewById(R.id.checkCulture)).isChecked()) {
			if (isFirst)
				chkarr = chkarr + "culture";
			else
				chkarr = chkarr + ",culture";
			isFirst = false;
			counter++;
		}
		if (((CheckBox) findViewById(R.id.checkSport)).isChecked()) {
			if (isFirst)
				chkarr = chkarr + "sport";
			else
				chkarr = chkarr + ",sport";
			isFirst = false;
			counter++;
		}
		if (((CheckBox) findViewById(R.id.checkNature)).isChecked()) {
			if (isFirst)
				chkarr = chkarr + "nature_activities";
			else
				chkarr = chkarr + ",nature_activities";
			isFirst = false;
			counter++;
		}
		if (((CheckBox) findViewById(R.id.checkGardening)).isChecked()) {
			if (isFirst)
				chkarr = chkarr + "gardening";
			else
				chkarr = chkarr + ",gardening";
			isFirst = false;
			counter++;
		}
		if (((CheckBox) findViewById(R.id.checkTravel)).isChecked()) {
			if (isFirst)
				chkarr = chkarr + "travel";
			else
				chkarr = chkarr + ",travel";
			isFirst = false;
			counter++;
		}
		if (((CheckBox) findViewById(R.id.checkEatingout)).isChecked()) {
			if (isFirst)
				chkarr = chkarr + "restaurants";
			else
				chkarr = chkarr + ",restaurants";
			isFirst = false;
			counter++;
		}
		if (((CheckBox) findViewById(R.id.checkBeauty)).isChecked()) {
			if (isFirst)
				chkarr = chkarr + "beauty";
			else
				chkarr = chkarr + ",beauty";
			isFirst = false;
			counter++;
		}
		if (((CheckBox) findViewById(R.id.checkFilms)).isChecked()) {
			if (isFirst)
				chkarr = chkarr + "films";
			else
				chkarr = chkarr + ",films";
			isFirst = false;
			counter++;
		}
		if (((CheckBox) findViewById(R.id.checkFinance)).isChecked()) {
			if (isFirst)
				chkarr = chkarr + "financial";
			else
				chkarr = chkarr + ",financial";
			isFirst = false;
			counter++;
		}
		if (((CheckBox) findViewById(R.id.checkHiTechProducts)).isChecked()) {
			if (isFirst)
				chkarr = chkarr + "hi_tech_products";
			else
				chkarr = chkarr + ",hi_tech_products";
			isFirst = false;
			counter++;
		}

		if (((CheckBox) findViewById(R.id.checkComputers)).isChecked()) {
			if (isFirst)
				chkarr = chkarr + "computers";
			else
				chkarr = chkarr + ",computers";
			isFirst = false;
			counter++;
		}
		if (((CheckBox) findViewById(R.id.checkCooking)).isChecked()) {
			if (isFirst)
				chkarr = chkarr + "cooking";
			else
				chkarr = chkarr + ",cooking";
			isFirst = false;
			counter++;
		}
		if (((CheckBox) findViewById(R.id.checkFashion)).isChecked()) {
			if (isFirst)
				chkarr = chkarr + "fashion";
			else
				chkarr = chkarr + ",fashion";
			isFirst = false;
			counter++;
		}
		if (((CheckBox) findViewById(R.id.checkCars)).isChecked()) {
			if (isFirst)
				chkarr = chkarr + "cars";
			else
				chkarr = chkarr + ",cars";
			isFirst = false;
			counter++;
		}
		if (((CheckBox) findViewById(R.id.checkLiterature)).isChecked()) {
			if (isFirst)
				chkarr = chkarr + "literature";
			else
				chkarr = chkarr + ",literature";
			isFirst = false;
			counter++;
		}
		if (((CheckBox) findViewById(R.id.checkWine)).isChecked()) {
			if (isFirst)
				chkarr = chkarr + "wine";
			else
				chkarr = chkarr + ",wine";
			isFirst = false;
			counter++;
		}
		if (((CheckBox) findViewById(R.id.checkShopping)).isChecked()) {
			if (isFirst)
				chkarr = chkarr + "prices_shopping";
			else
				chkarr = chkarr + ",prices_shopping";
			isFirst = false;
			counter++;
		}
		System.out.println("==========================================");
		System.out.println("==========================================");

		// Positions of spinners 1 to 8 map to values through getspnrcode; the size spinners need
		// getspnrcode1 because their options use the ">'" form.
		share.employment = getspnrcode(language.R4_type_of_employment,
				((Spinner) findViewById(R.id.SpnrEmployment))
						.getSelectedItemPosition());

		share.type_of_employment = getspnrcode(
				language.R4_TypeofEmploymentname,
				((Spinner) findViewById(R.id.SpnrEmploymentType))
						.getSelectedItemPosition());

		share.Highest_education_level = getspnrcode(
				language.R4_Highesteducationlevelname,
				((Spinner) findViewById(R.id.SpnrHighestEducationLevel))
						.getSelectedItemPosition());
		// Overwrites the stored areas even when empty, so unticking everything clears them.
		share.expert_areas = chkarr;
		share.interest_1 = getspnrcode(language.R4_Mybiggestpersonalinterest,
				((Spinner) findViewById(R.id.SpnrMybiggestpersonalinterest))
						.getSelectedItemPosition());
		share.interest_2 = getspnrcode(language.R4_Mybiggestpersonalinterest,
				((Spinner) findViewById(R.id.SpnrMySecondbiggestinterest))
						.getSelectedItemPosition());
		share.interest_3 = getspnrcode(language.R4_Mybiggestpersonalinterest,
				((Spinner) findViewById(R.id.SpnrMyThirdbiggestinterest))
						.getSelectedItemPosition());
		share.interest_4 = getspnrcode(language.R4_Mybiggestpersonalinterest,
				((Spinner) findViewById(R.id.SpnrMyForthbiggestinterest))
						.getSelectedItemPosition());
		share.interest_5 = getspnrcode(language.R4_Mybiggestpersonalinterest,
				((Spinner) findViewById(R.id.SpnrMyFifthbiggestinterest))
						.getSelectedItemPosition());

		share.clothes_size = getspnrcode1(language.R4_clothsize,
				((Spinner) findViewById(R.id.SpnrClotheSize))
						.getSelectedItemPosition());
		share.shoe_size = getspnrcode1(language.R4_shoesize,
				((Spinner) findViewById(R.id.SpnrShoeSize))
						.getSelectedItemPosition());

		return true;
	}

	/**
	 * Returns the value of the option at index. With the example from setspinner, index 1 gives "2
	 * selected", trimmed and stripped of " selected" to "2". An index of -1 (nothing selected) or
	 * past the last option throws IndexOutOfBoundsException to the caller.
	 */
	public String getspnrcode(String s, int index) {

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
	 * Same as getspnrcode, but the value ends at ">'" and " selected" is not removed; "<option
	 * value=40>'40</option>" at its position gives "40".
	 */
	public String getspnrcode1(String s, int index) {

		String[] arr = s.split("<option");
		ArrayList<String> data = new ArrayList<String>();
		for (int i = 1; i < arr.length; i++) {
			System.out.println(arr[i]);
			System.out.println(arr[i].split("value=")[1].split(">'")[0].trim());
			System.out.println();
			data.add(arr[i].split("value=")[1].split(">'")[0].trim());
		}
		return data.get(index);
	}

	/**
	 * Builds the update request from every share field, including those filled on other profile
	 * pages, not only this one. membership_level is fixed at "1" and the MySpace fields at "N" and
	 * empty; the email goes out twice, as email and e_mail2.
	 */
	public void passdata() {

		// 75 is only an initial capacity; the list grows if more pairs are added.
		nameValuePairs = new ArrayList<NameValuePair>(75);
		Log.e("Update", "Share.id : " + share.id);
		nameValuePairs.add(new BasicNameValuePair("id", share.id));

		nameValuePairs.add(new BasicNameValuePair("membership_level", "1"));

		System.out.println("VALue================================="
				+ share.gender);
		nameValuePairs.add(new BasicNameValuePair("name", share.name));
		nameValuePairs.add(new BasicNameValuePair("gender", share.gender));
		nameValuePairs.add(new BasicNameValuePair("date_of_birth",
				share.date_of_birth));

		nameValuePairs.add(new BasicNameValuePair("user_name", share.username));
		nameValuePairs.add(new BasicNameValuePair("email", share.email));
		nameValuePairs.add(new BasicNameValuePair("e_mail2", share.email));

		nameValuePairs.add(new BasicNameValuePair("co_address",
				share.co_address));

		nameValuePairs.add(new BasicNameValuePair("address_information",
				share.Address_Information));

		nameValuePairs
				.add(new BasicNameValuePair("country", share.country_code));
		nameValuePairs.add(new BasicNameValuePair("postcode", share.postcode));
		nameValuePairs.add(new BasicNameValuePair("town", share.town));

		nameValuePairs.add(new BasicNameValuePair("doorcode",
				share.doorcode_other_delivery_instructions));
		nameValuePairs
				.add(new BasicNameValuePair("language", share.language_code));

		nameValuePairs.add(new BasicNameValuePair("telephone_home",
				share.Telephone_home));
		nameValuePairs.add(new BasicNameValuePair("telephone_work",
				share.Telephone_work));
		nameValuePairs.add(new BasicNameValuePair("cellphone",
				share.cell_phone));
		nameValuePairs
				.add(new BasicNameValuePair("skype_name", share.skype_name));
		nameValuePairs.add(new BasicNameValuePair("marital_status",
				share.marital_status));
		nameValuePairs.add(new BasicNameValuePair("children_at_home",
				share.no_of_children_at_home));
		nameValuePairs.add(new BasicNameValuePair("child1_born",
				share.child1_born));
		nameValuePairs.add(new BasicNameValuePair("child2_born",
				share.child2_born));
		nameValuePairs.add(new BasicNameValuePair("child3_born",
				share.child3_born));
		nameValuePairs.add(new BasicNameValuePair("child4_born",
				share.child4_born));
		nameValuePairs.add(new BasicNameValuePair("child5_born",
				share.child5_born));

		nameValuePairs.add(new BasicNameValuePair("pet", share.pet));
		nameValuePairs.add(new BasicNameValuePair("pet_other_description",
				share.pet_other_description));

		nameValuePairs.add(new BasicNameValuePair("living",
				share.accomodation));
		nameValuePairs
				.add(new BasicNameValuePair("car", share.Access_car));
		nameValuePairs.add(new BasicNameValuePair("household_monthly_income",
				share.monthly_income));
		nameValuePairs.add(new BasicNameValuePair("campaign_deal",
				share.campaign_deal));
		nameValuePairs.add(new BasicNameValuePair("internet_use",
				share.internet_use));
		nameValuePairs.add(new BasicNameValuePair("active_blogger",
				share.active_blogger));
		nameValuePairs.add(new BasicNameValuePair("blog_url", share.blog_url));
		nameValuePairs.add(new BasicNameValuePair("blog_category",
				share.blog_category));
		nameValuePairs.add(new BasicNameValuePair("blog_visitors",
				share.blog_visitors_per_week));

		nameValuePairs.add(new BasicNameValuePair("blog_group_member",
				share.blog_group_member));
		nameValuePairs.add(new BasicNameValuePair("blog_comments",
				share.blog_comments_regularly));

		nameValuePairs.add(new BasicNameValuePair("face_book_member",
				share.face_book_member));
		nameValuePairs.add(new BasicNameValuePair("face_book_friends",
				share.No_of_face_book_friends));
		nameValuePairs.add(new BasicNameValuePair(
				"face_book_groups_participant",
				share.face_book_groups_participant));
		nameValuePairs.add(new BasicNameValuePair("my_space_member", "N"));
		nameValuePairs.add(new BasicNameValuePair("my_space_user_name", ""));
		nameValuePairs.add(new BasicNameValuePair("my_space_friends", ""));
		nameValuePairs.add(new BasicNameValuePair("twitter_member",
				share.twitter_member));
		nameValuePairs.add(new BasicNameValuePair("twitter_user_name",
				share.twitter_user_name));

		nameValuePairs
				.add(new BasicNameValuePair("twitter_number_following",
						share.No_of_persons_following_you_on_twitter));
		nameValuePairs.add(new BasicNameValuePair(
				"twitter_number_following_me",
				share.No_of_persons_you_are_following_on_twitter));
		nameValuePairs.add(new BasicNameValuePair("forum_active",
				share.active_on_forums));

		nameValuePairs.add(new BasicNameValuePair("forum_type1",
				share.forum_type1));

		nameValuePairs.add(new BasicNameValuePair("forum_type2",
				share.forum_type2));

		nameValuePairs.add(new BasicNameValuePair("forum_comments_per_week",
				share.forum_comments_per_week));

		nameValuePairs.add(new BasicNameValuePair("homepage", share.homepage));
		// Request keys differ from share names here: type_of_employment carries share.employment,
		// type_of_job carries share.type_of_employment and education carries
		// share.Highest_education_level.
		nameValuePairs.add(new BasicNameValuePair("type_of_employment",
				share.employment));
		nameValuePairs.add(new BasicNameValuePair("type_of_job",
				share.type_of_employment));
		nameValuePairs.add(new BasicNameValuePair("education",
				share.Highest_education_level));
		// The comma-separated keys produced by senddata, e.g. "sport,wine".
		nameValuePairs.add(new BasicNameValuePair("expert_areas",
				share.expert_areas));
		nameValuePairs.add(new BasicNameValuePair("interest_1",
				share.interest_1));
		nameValuePairs.add(new BasicNameValuePair("interest_2",
				share.interest_2));
		nameValuePairs.add(new BasicNameValuePair("interest_3",
				share.interest_3));
		nameValuePairs.add(new BasicNameValuePair("interest_4",
				share.interest_4));
		nameValuePairs.add(new BasicNameValuePair("interest_5",
				share.interest_5));

		nameValuePairs.add(new BasicNameValuePair("clothes_size",
				share.clothes_size));
		nameValuePairs.add(new BasicNameValuePair("shoe_size",
				share.shoe_size));

	}

	/**
	 * Selects the first option whose value, with " selected" removed, equals code ignoring case; i
	 * - 1 turns the split index into the adapter position. When nothing matches, a null code
	 * included, the spinner keeps its current selection.
	 */
	public void setspnrcode(String s, String code, Spinner spnr) {
		String[] arr = s.split("<option");

		System.out.println("=================");
		System.out.println(s);
		System.out.println(code);
		for (int i = 1; i < arr.length; i++) {
			System.out
					.println(arr[i].split("value=")[1].split(">")[0].trim());
			if (arr[i].split("value=")[1].split(">")[0].trim()
					.replace(" selected", "").equalsIgnoreCase(code)) {
				spnr.setSelection(i - 1);
				break;
			}

		}
	}


	/**
	 * Shown both for the success text and for any other server Message. OK clears the shared
	 * profile with initializeSharedVariables and opens menupage without finishing this activity.
	 */
	public void showCutomSuccessMessage(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message).setCancelable(false)
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
						share.initializeSharedVariables();
						Intent i = new Intent(getApplicationContext(),
								menupage.class);
						startActivity(i);
					}
				});

		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Created as a field on the main thread, so handleMessage runs there. Message 0 means row
	 * holds a reply; message 1 means no network or a failed request.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Dismissed first so the progress dialog closes whatever the outcome.
			pd.dismiss();
			if (msg.what == 0) {
				try {

					StringBuilder properString = new StringBuilder("");
					// Characters with code 65000 or higher, such as a leading U+FEFF byte-order
					// mark, are dropped before parsing.
					char[] utf8 = row.toCharArray();
					for (int i = 0; i < utf8.length; i++)
						if (utf8[i] < 65000)
							properString.append(utf8[i]);
					System.out.println("Response of Update profile :::"
							+ properString.toString());
					// Expected shape: an object whose Response is read as text and parsed as an
					// array, whose first element is read as text and parsed as an object holding
					// Message.
					JSONObject jo = new JSONObject(properString.toString());
					String s = jo.getString("Response");
					JSONArray ja = new JSONArray(s);
					s = ja.getString(0);
					JSONObject jo2 = new JSONObject(s);
					String status = jo2.getString("Message");
					// Only this exact phrase, in any case, is replaced by the localized success
					// text; any other Message is shown verbatim through the same dialog, so OK
					// clears share in both cases.
					if (status.equalsIgnoreCase("Successfully Updated"))
						showCutomSuccessMessage(language.msg_profile_update_success[language.language]);
					else
						showCutomSuccessMessage(status);

				} catch (Exception e1) {
					// Any parse failure ends here, including a row of "error" or an empty reply.
					e1.printStackTrace();

					messages.showCutomMessage(language.msg_profile_not_updated[language.language]);
				}

			} else {
				// Sent by run when there is no connection or the request threw.
				messages.showCutomMessage(language.txt_network_msg[language.language]);

			}
		}
	};

	/**
	 * Worker-thread body: posts nameValuePairs to base_url plus "index.php?op=updateProfile" and
	 * sends exactly one message to handler, 0 or 1.
	 */
	public void run() {
		if (!isNetworkConnected()) {
			handler.sendEmptyMessage(1);
		} else {
			Log.e("Update Profiel", "Name Value Pairs : " + nameValuePairs);
			System.out.println(String.valueOf(nameValuePairs.size()));
			// Reuses the HttpRequest kept in myprofile1.http; if that is null, the call below
			// throws and handler gets message 1.
			HttpRequest http = myprofile1.http;
			try {
				String strpostdata = "";
				// Posts once; an empty body is passed on and the handler shows the not-updated
				// message. A null response throws below and is reported as a network failure
				// (what = 1).
				strpostdata = http.postData(urls.base_url
						+ "index.php?op=updateProfile", nameValuePairs);

				System.out
						.println("Response of Update profile :::" + strpostdata);

				System.out.println(nameValuePairs);
				Log.e(" ", "Res : " + strpostdata);
				strpostdata = strpostdata.trim();
				// An "error" reply is still sent as message 0; handler then fails to parse it and
				// shows the not-updated message.
				if (!strpostdata.equals("error")) {
					row = strpostdata;

				} else {
					netflag = false;
					Log.d("error", "error");
					row = "error";
				}
				handler.sendEmptyMessage(0);
			} catch (Exception e1) {
				e1.printStackTrace();
				handler.sendEmptyMessage(1);
			}
		}
	}// /////////////////////// Network Connectivity check

	/**
	 * True only when an active network exists and its state is CONNECTED; a network that is still
	 * connecting counts as offline.
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		if (activeNetwork != null
				&& activeNetwork.getState() == NetworkInfo.State.CONNECTED)
			return true;
		else
			return false;
	}

}
