/*
 * Runs one step of a multi-screen registration form: work and education choices, five ranked
 * interests, clothes and shoe sizes, and eighteen expert-area checkboxes. Option lists come from
 * HTML-style <option> strings in language. setspinner and setspinner1 turn these strings into
 * spinner labels, and getspnrcode, getspnrcode1 and setspnrcode map between list positions and
 * option value codes. setdata copies values from share into the widgets, and senddata copies the
 * widgets back into share. setlanguage must run before setdata. Next moves on to registration5
 * only when at most three expert areas are ticked; Previous saves and closes.
 */
package com.pelveren;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

public class registration4 extends ApplicationSessionActivity {
  
	 String row = null;
	 ImageButton btnNext;
		Spinner spcountry1;
		Spinner spcountry2;
		Spinner spcountry3;
		Spinner spcountry4;
		Spinner spcountry5;
		Spinner spcountry6;
		Spinner spcountry7;
		Spinner spcountry8;
		Spinner spcountry9;
		Spinner spcountry10;
		Boolean netflag=true;
		Boolean isFirst =true;
		/**
		 * Holds the result of the last senddata call made from Next. senddata as shown returns
		 * true, so the guarded navigation runs whenever the expert-area check passes.
		 */
		Boolean dataSent = false;
		 /**
		  * The most recent dialog built by showLanguageDialog; each call overwrites it.
		  */
		 AlertDialog alert ;
		 /**
		  * Dialog labels in language-index order: picking item i sets language.language to i, and
		  * the current index marks the checked item, so that index must stay within these five
		  * entries.
		  */
		 final CharSequence[] languageNames = {  "ENGLISH","SUOMEKSI" ,
		 		"DANSK" , "SVENSKA","NORSK"  };
		 
		 /**
		  * Created in onCreate and used to show the message when too many expert areas are ticked.
		  */
		 AlertMessages messages;
		    public void onCreate(Bundle savedInstanceState) {
		        super.onCreate(savedInstanceState);
		        // The session start listener tells Utils that the app is coming to the foreground;
		        // both listeners are registered before the layout is set.
		        setOnSessionStartedListener(new SessionStartedListener() {
		            @Override
		            public void onSessionStarted() {
		                Log.e("ApplicationSession","Starting session.");
		                Utils.applicationWillEnterForeground(registration4.this);
		            }
		        });
		        // listener gets called when app transitions from foreground to background
		        setOnSessionStoppedListener(new SessionStoppedListener() {
		            @Override
		            public void onSessionStopped() {
		                Log.e("ApplicationSession","Stopping session.");
		                Utils.applicationdidenterbackground(registration4.this);
		            }
		        });
		        
		        setContentView(R.layout.registration4);
		        getWindow().setSoftInputMode(
		                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		        messages = new AlertMessages(this);
		        // setlanguage must come first because it assigns spcountry1 to spcountry10 and
		        // gives them adapters, which setdata then selects into. Reversed, setdata would
		        // hit null spinners, and its catch would skip everything after that, including
		        // restoring the checkboxes.
		        setlanguage();
		        setdata();
		        
		        // The font from assets is applied only to the Previous and Next button labels; the
		        // title gets translated text but keeps its default font.
		        Typeface tf = Typeface.createFromAsset(getAssets(), "antquab.ttf");
		        ((TextView)findViewById(R.id.title_rh4)).setText(language.register_title[language.language]);
		        ((TextView)findViewById(R.id.txt_btn_prev_reg4)).setText(language.btn_prev[language.language]);
		        ((TextView)findViewById(R.id.txt_btn_prev_reg4)).setTypeface(tf);
		        
		        ((TextView)findViewById(R.id.txt_btn_next_reg4)).setText(language.btn_next[language.language]);
		        ((TextView)findViewById(R.id.txt_btn_next_reg4)).setTypeface(tf);
		        
		        btnNext = (ImageButton) findViewById(R.id.btnSave);
		    btnNext.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View v) {
		    	  
		    	  // at most three expert areas may be ticked
		    	  if (countExpertAreas()<=3)
		    	  {
		    		  // senddata writes every widget value into share before the next screen
		    		  // starts, so registration5 sees this screen's answers. Example: three ticked
		    		  // boxes pass, while four show msg_select_expert and leave share as it was.
		    		  dataSent = senddata();
		    		  
		    		  if(dataSent)
		    		  {
		    			  Log.e("Register4", "===============Data after Register4==================");
		    			  // Dumps share to the log after saving, so the data collected so far can
		    			  // be inspected.
		    			  share.printSharedData();
		    			  Intent newIntent = new Intent(registration4.this, registration5.class);
		    			  startActivity(newIntent);
		    		  }
		    	  }
		    	  else
		    	  {
		    		  messages.showCutomMessage(language.msg_select_expert[language.language]);
		    	  }
		      }
		    });

		    ImageButton btnPrev = (ImageButton) findViewById(R.id.btnprevious);
		    btnPrev.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View v) {
		    	  // Saves before finishing so that values entered here stay in share when going
		    	  // back; the expert-area limit is not checked on this path.
		    	  senddata();
		        finish();
		      }
		    });
		   
			}
	 	    
	/**
	 * Sets every label for the current language.language index and rebuilds all ten spinners from
	 * the option strings. Rebuilding gives each spinner a new adapter, which resets its selection.
	 * Callers that want to keep the user's choices must save with senddata first and restore with
	 * setdata after, as the language dialog does.
	 */
	private void setlanguage() {
			((TextView)findViewById(R.id.txtWorkAndEducation)).setText(language.work_edu[language.language]);
			((TextView)findViewById(R.id.txtEmployment)).setText(language.employ[language.language]);
			((TextView)findViewById(R.id.txtEmploymentType)).setText(language.employ_type[language.language]);
			((TextView)findViewById(R.id.txtHighestEducationLevel)).setText(language.edu_lvl[language.language]);
			((TextView)findViewById(R.id.txtExpertAreas)).setText(language.expert_area[language.language]);
			((TextView)findViewById(R.id.txtPets)).setText(language.expert[language.language]);
			((TextView)findViewById(R.id.txtComputerGames)).setText(language.cgames[language.language]);
			((TextView)findViewById(R.id.txtCulture)).setText(language.culture[language.language]);
			((TextView)findViewById(R.id.txtSport)).setText(language.sport[language.language]);
			((TextView)findViewById(R.id.txtNature)).setText(language.nature[language.language]);
			((TextView)findViewById(R.id.txtGardening)).setText(language.garden[language.language]);
			((TextView)findViewById(R.id.txtTravel)).setText(language.travel[language.language]);
			((TextView)findViewById(R.id.txtEatingOut)).setText(language.eat[language.language]);
			((TextView)findViewById(R.id.txtBeauty)).setText(language.buty[language.language]);
			((TextView)findViewById(R.id.txtFinance)).setText(language.finance[language.language]);
			((TextView)findViewById(R.id.txtHiTechProducts)).setText(language.product[language.language]);
			((TextView)findViewById(R.id.txtComputers)).setText(language.comp[language.language]);
			((TextView)findViewById(R.id.txtCooking)).setText(language.cook[language.language]);
			((TextView)findViewById(R.id.txtFashion)).setText(language.fashion[language.language]);
			((TextView)findViewById(R.id.txtCars)).setText(language.car[language.language]);
			((TextView)findViewById(R.id.txtLiterature)).setText(language.lit[language.language]);
			((TextView)findViewById(R.id.txtWine)).setText(language.wine[language.language]);
			((TextView)findViewById(R.id.txtShopping)).setText(language.shop[language.language]);
			((TextView)findViewById(R.id.txtInterestAndInternetUse)).setText(language.interest_internet[language.language]);
			((TextView)findViewById(R.id.txtMyBiggestPersInterest)).setText(language.interest1[language.language]);
			((TextView)findViewById(R.id.txtinterst2)).setText(language.interest2[language.language]);
			((TextView)findViewById(R.id.txtinterst3)).setText(language.interest3[language.language]);
			((TextView)findViewById(R.id.txtinterst4)).setText(language.interest4[language.language]);
			((TextView)findViewById(R.id.txtinterst5)).setText(language.interest5[language.language]);
			((TextView)findViewById(R.id.txtOther)).setText(language.cloth_shoe[language.language]);
			((TextView)findViewById(R.id.txtClothesSize)).setText(language.csize[language.language]);
			((TextView)findViewById(R.id.txtShoeSize)).setText(language.ssize[language.language]);
			
			
			spcountry1=(Spinner)findViewById(R.id.SpnrEmployment);
			// The first three spinners use setspinner, whose labels follow a plain ">" in the
			// option text.
			setspinner(spcountry1,language.R4_type_of_employment);
			spcountry2=(Spinner)findViewById(R.id.SpnrEmploymentType);
			setspinner(spcountry2,language.R4_TypeofEmploymentname);
			spcountry3=(Spinner)findViewById(R.id.SpnrHighestEducationLevel);
			setspinner(spcountry3,language.R4_Highesteducationlevelname);
			
			spcountry4=(Spinner)findViewById(R.id.SpnrMybiggestpersonalinterest);
			setspinner(spcountry4,language.R4_Mybiggestpersonalinterest);
			
			spcountry5=(Spinner)findViewById(R.id.SpnrMySecondbiggestinterest);
			// Interests two to five use the same option list as the first, so a given position
			// maps to the same code in all five spinners.
			setspinner(spcountry5,language.R4_Mybiggestpersonalinterest);
			spcountry6=(Spinner)findViewById(R.id.SpnrMyThirdbiggestinterest);
			setspinner(spcountry6,language.R4_Mybiggestpersonalinterest);
			spcountry7=(Spinner)findViewById(R.id.SpnrMyForthbiggestinterest);
			setspinner(spcountry7,language.R4_Mybiggestpersonalinterest);
			
			
			spcountry8=(Spinner)findViewById(R.id.SpnrMyFifthbiggestinterest);
			setspinner(spcountry8,language.R4_Mybiggestpersonalinterest);
			spcountry9=(Spinner)findViewById(R.id.SpnrClotheSize);
			// The size lists use setspinner1, which splits labels on ">'" rather than ">"; they
			// must be read back with getspnrcode1 so that codes are taken at the same boundary.
			setspinner1(spcountry9,language.R4_clothsize);
			spcountry10=(Spinner)findViewById(R.id.SpnrShoeSize);
			setspinner1(spcountry10,language.R4_shoesize);
			
		}
		/**
		 * Counts ticked boxes among the eighteen expert-area ids listed here; Next allows zero to
		 * three. This list must match the checkboxes that setdata and senddata handle.
		 */
		private int countExpertAreas()
		{
			int[] ids = { R.id.checkComputerGames, R.id.checkCulture, R.id.checkSport, R.id.checkNature,
					R.id.checkGardening, R.id.checkTravel, R.id.checkEatingout, R.id.checkBeauty,
					R.id.checkFilms, R.id.checkFinance, R.id.checkHiTechProducts, R.id.checkComputers,
					R.id.checkCooking, R.id.checkFashion, R.id.checkCars, R.id.checkLiterature,
					R.id.checkWine, R.id.checkShopping };
			int n = 0;
			for (int id : ids)
			{
				if (((CheckBox)findViewById(id)).isChecked()) n++;
			}
			return n;
		}
		/**
		 * Copies share into the widgets. Each spinner is set to the option whose code matches the
		 * stored field, and each checkbox whose area name occurs in share.expert_areas is ticked.
		 * Boxes are only ever ticked here, never cleared. The whole body sits in one try, so the
		 * first exception, such as a null share.expert_areas, stops every later step and is only
		 * printed.
		 */
		public void setdata()
		   {
		   	 try{
		   		setspnrcode(language.R4_type_of_employment,share.employment,spcountry1);
		   		setspnrcode(language.R4_TypeofEmploymentname,share.type_of_employment,spcountry2);
		   		setspnrcode(language.R4_Highesteducationlevelname,share.Highest_education_level,spcountry3);
					setspnrcode(language.R4_Mybiggestpersonalinterest,share.interest_1,spcountry4);
					setspnrcode(language.R4_Mybiggestpersonalinterest,share.interest_2,spcountry5);
					setspnrcode(language.R4_Mybiggestpersonalinterest,share.interest_3,spcountry6);
					setspnrcode(language.R4_Mybiggestpersonalinterest,share.interest_4,spcountry7);
					setspnrcode(language.R4_Mybiggestpersonalinterest,share.interest_5,spcountry8);
					
					setspnrcode(language.R4_clothsize,share.clothes_size,spcountry9);
					setspnrcode(language.R4_shoesize,share.shoe_size,spcountry10);
		   	
		   		
		   		
					 // contains is a plain substring test on the comma-joined string; for example,
					 // "culture,wine" ticks Culture and Wine. The names tested here must match
					 // exactly what senddata writes.
					 if(share.expert_areas.contains("computer_games"))
					   {
					 
					   ((CheckBox)findViewById(R.id.checkComputerGames)).setChecked(true);
					  } 
					   if(share.expert_areas.contains("culture"))
					   {
					 
					   ((CheckBox)findViewById(R.id.checkCulture)).setChecked(true);
					  } 
					   if(share.expert_areas.contains("sport"))
					   {
					 
					   ((CheckBox)findViewById(R.id.checkSport)).setChecked(true);
					  } 
					   if(share.expert_areas.contains("nature_activities"))
					   {
					 
					   ((CheckBox)findViewById(R.id.checkNature)).setChecked(true);
					  }
					   if(share.expert_areas.contains("gardening"))
					   {
					 
					   ((CheckBox)findViewById(R.id.checkGardening)).setChecked(true);
					  } 
					   if(share.expert_areas.contains("travel"))
					   {
					 
					   ((CheckBox)findViewById(R.id.checkTravel)).setChecked(true);
					  } 
					   if(share.expert_areas.contains("restaurants"))
					   {
					 
					   ((CheckBox)findViewById(R.id.checkEatingout)).setChecked(true);
					  } 
					   if(share.expert_areas.contains("beauty"))
					   {
					 
					   ((CheckBox)findViewById(R.id.checkBeauty)).setChecked(true);
					  } 
					   if(share.expert_areas.contains("films"))
					   {
					 
					   ((CheckBox)findViewById(R.id.checkFilms)).setChecked(true);
					  } 
					   if(share.expert_areas.contains("financial"))
					   {
					 
					   ((CheckBox)findViewById(R.id.checkFinance)).setChecked(true);
					  } 
					   // This spelling must be identical to the string senddata writes for this
					   // box, or the box will not be restored.
					   if(share.expert_areas.contains("hi-tech_produts"))
					   {
					 
					   ((CheckBox)findViewById(R.id.checkHiTechProducts)).setChecked(true);
					  } 
					   if(share.expert_areas.contains("computers"))
					   {
					 
					   ((CheckBox)findViewById(R.id.checkComputers)).setChecked(true);
					  } 
					   if(share.expert_areas.contains("cooking"))
					   {
					 
					   ((CheckBox)findViewById(R.id.checkCooking)).setChecked(true);
					  } 
					   if(share.expert_areas.contains("fashion"))
					   {
					 
					   ((CheckBox)findViewById(R.id.checkFashion)).setChecked(true);
					  } 
					   if(share.expert_areas.contains("cars"))
					   {
					 
					   ((CheckBox)findViewById(R.id.checkCars)).setChecked(true);
					  } 
					   if(share.expert_areas.contains("literature"))
					   {
					 
					   ((CheckBox)findViewById(R.id.checkLiterature)).setChecked(true);
					  } 
					   if(share.expert_areas.contains("wine"))
					   {
					 
					   ((CheckBox)findViewById(R.id.checkWine)).setChecked(true);
					  } 
					   if(share.expert_areas.contains("prices_shopping"))
					   {
					 
					   ((CheckBox)findViewById(R.id.checkShopping)).setChecked(true);
					  } 
					   
					  }catch(Exception e){e.printStackTrace();}
		   }

		    /**
		     * Builds spinner labels from an option string. Splitting on "<option" leaves the text
		     * before the first tag at index 0, so the loop starts at 1. Example: "<option
		     * value=1>A</option><option value=2>B</option>" gives the labels [A, B]. Every option
		     * must contain "value=" and ">", or the debug print throws
		     * ArrayIndexOutOfBoundsException.
		     */
		    @SuppressWarnings({ "unchecked", "rawtypes" })
			public void setspinner(Spinner spnr,String options )
		    {
		    	String[] arr = options.split("<option");
		    	
		    	ArrayList<String> data =new ArrayList<String>();
		    	for(int i=1;i<arr.length;i++)
		    	{
		    		System.out.println(arr[i]);
		    		System.out.println(arr[i].split("value=")[1].split(">")[0].trim());
		    		System.out.println();
		    		// The label is the text between the first ">" and "</option", so any ">"
		    		// inside a label ends the label early.
		    		data.add(arr[i].split(">")[1].split("</option")[0]);
		    	}
		    	
		    	 
		         // No separate dropdown layout is set, so the same preference_category row is used
		         // for the closed spinner and its open list.
		         ArrayAdapter adapter4 = new ArrayAdapter( this, android.R.layout.preference_category, data );
		        
		         	      
		         spnr.setAdapter(adapter4);
		    	
		    }
		    /**
		     * Reads every widget back into share and returns true. Ticked areas are joined with
		     * commas in the fixed checkbox order; for example, Sport, Travel and Wine give
		     * "sport,travel,wine", and no ticks give an empty string. Spinner positions are turned
		     * into option codes using the current language's lists, which must be the lists the
		     * spinners were built from.
		     */
		    public Boolean senddata()
  {  
    	
    	
		    	String chkarr="";
		    	isFirst=true;
		    	if(((CheckBox)findViewById(R.id.checkComputerGames)).isChecked())
		    	{
		    		
		    		// isFirst decides whether a comma goes before the area name. It is reset at
		    		// the start of each call.
		    		if(isFirst)
		    		{
		    			chkarr+="computer_games";
		    			isFirst=false;
		    		}
		    		else
		    		{
		    			chkarr+="computer_games";
		    		}

		    	}
		    	if(((CheckBox)findViewById(R.id.checkCulture)).isChecked())
		    	{
		    		
		    		if(isFirst)
		    		{
		    			chkarr+="culture";
		    			isFirst=false;
		    		}
		    		else
		    		{
		    			// From the second ticked area on, isFirst is false, so each name is
		    			// written with a leading comma.
		    			chkarr+=",culture";
		    		}

		    	}
		    	if(((CheckBox)findViewById(R.id.checkSport)).isChecked())
		    	{
		    		
		    		if(isFirst)
		    		{
		    			chkarr+="sport";
		    			isFirst=false;
		    		}
		    		else
		    		{
		    			chkarr+=",sport";
		    		}

		    	}
		    	if(((CheckBox)findViewById(R.id.checkNature)).isChecked())
		    	{
		    		
		    		if(isFirst)
		    		{
		    			chkarr+="nature_activities";
		    			isFirst=false;
		    		}
		    		else
		    		{
		    			chkarr+=",nature_activities";
		    		}

		    	}
		    	if(((CheckBox)findViewById(R.id.checkGardening)).isChecked())
		    	{
		    		
		    		if(isFirst)
		    		{
		    			chkarr+="gardening";
		    			isFirst=false;
		    		}
		    		else
		    		{
		    			chkarr+=",gardening";
		    		}

		    	}
		    	if(((CheckBox)findViewById(R.id.checkTravel)).isChecked())
		    	{
		    		
		    		if(isFirst)
		    		{
		    			chkarr+="travel";
		    			isFirst=false;
		    		}
		    		else
		    		{
		    			chkarr+=",travel";
		    		}

		    	}
		    	if(((CheckBox)findViewById(R.id.checkEatingout)).isChecked())
		    	{
		    		
		    		if(isFirst)
		    		{
		    			chkarr+="restaurants";
		    			isFirst=false;
		    		}
		    		else
		    		{
		    			chkarr+=",restaurants";
		    		}

		    	}
		    	if(((CheckBox)findViewById(R.id.checkBeauty)).isChecked())
		    	{
		    		
		    		if(isFirst)
		    		{
		    			chkarr+="beauty";
		    			isFirst=false;
		    		}
		    		else
		    		{
		    			chkarr+=",beauty";
		    		}

		    	}
		    	if(((CheckBox)findViewById(R.id.checkFilms)).isChecked())
		    	{
		    		
		    		if(isFirst)
		    		{
		    			chkarr+="films";
		    			isFirst=false;
		    		}
		    		else
		    		{
		    			chkarr+=",films";
		    		}

		    	}
		    	if(((CheckBox)findViewById(R.id.checkFinance)).isChecked())
		    	{
		    		
		    		if(isFirst)
		    		{
		    			chkarr+="financial";
		    			isFirst=false;
		    		}
		    		else
		    		{
		    			chkarr+=",financial";
		    		}

		    	}
		    	if(((CheckBox)findViewById(R.id.checkHiTechProducts)).isChecked())
		    	{
		    		
		    		if(isFirst)
		    		{
		    			chkarr+="hi-tech_produts";
		    			isFirst=false;
		    		}
		    		else
		    		{
		    			chkarr+=",hi-tech_produts";
		    		}

		    	}
		    	if(((CheckBox)findViewById(R.id.checkComputers)).isChecked())
		    	{
		    		
		    		if(isFirst)
		    		{
		    			chkarr+="computers";
		    			isFirst=false;
		    		}
		    		else
		    		{
		    			chkarr+=",computers";
		    		}

		    	}
		    	if(((CheckBox)findViewById(R.id.checkCooking)).isChecked())
		    	{
		    		
		    		if(isFirst)
		    		{
		    			chkarr+="cooking";
		    			isFirst=false;
		    		}
		    		else
		    		{
		    			chkarr+=",cooking";
		    		}

		    	}
		    	if(((CheckBox)findViewById(R.id.checkFashion)).isChecked())
		    	{
		    		
		    		if(isFirst)
		    		{
		    			chkarr+="fashion";
		    			isFirst=false;
		    		}
		    		else
		    		{
		    			chkarr+=",fashion";
		    		}

		    	}
		    	if(((CheckBox)findViewById(R.id.checkCars)).isChecked())
		    	{
		    		
		    		if(isFirst)
		    		{
		    			chkarr+="cars";
		    			isFirst=false;
		    		}
		    		else
		    		{
		    			chkarr+=",cars";
		    		}

		    	}
		    	if(((CheckBox)findViewById(R.id.checkLiterature)).isChecked())
		    	{
		    		
		    		if(isFirst)
		    		{
		    			chkarr+="literature";
		    			isFirst=false;
		    		}
		    		else
		    		{
		    			chkarr+=",literature";
		    		}

		    	}
		    	if(((CheckBox)findViewById(R.id.checkWine)).isChecked())
		    	{
		    		
		    		if(isFirst)
		    		{
		    			chkarr+="wine";
		    			isFirst=false;
		    		}
		    		else
		    		{
		    			chkarr+=",wine";
		    		}

		    	}
		    	if(((CheckBox)findViewById(R.id.checkShopping)).isChecked())
		    	{
		    		
		    		if(isFirst)
		    		{
		    			chkarr+="prices_shopping";
		    			isFirst=false;
		    		}
		    		else
		    		{
		    			chkarr+=",prices_shopping";
		    		}

		    	}
		    	
		    	
		    	System.out.println("==========================================");
		    	System.out.println("==========================================");
		    	// Positions are read through findViewById rather than the spcountry fields, which
		    	// point to the same views. A position of -1 (no selection) would make getspnrcode
		    	// throw.
		    	share.employment=getspnrcode(language.R4_type_of_employment,((Spinner)findViewById(R.id.SpnrEmployment)).getSelectedItemPosition());
		    	share.type_of_employment=getspnrcode(language.R4_TypeofEmploymentname,((Spinner)findViewById(R.id.SpnrEmploymentType)).getSelectedItemPosition());
		    	share.Highest_education_level=getspnrcode(language.R4_Highesteducationlevelname,((Spinner)findViewById(R.id.SpnrHighestEducationLevel)).getSelectedItemPosition());
		    	// Replaces the stored areas entirely, so boxes that are no longer ticked drop out
		    	// of share.
		    	share.expert_areas=chkarr;
		    	share.interest_1=getspnrcode(language.R4_Mybiggestpersonalinterest,((Spinner)findViewById(R.id.SpnrMybiggestpersonalinterest)).getSelectedItemPosition());
				share.interest_2=getspnrcode(language.R4_Mybiggestpersonalinterest,((Spinner)findViewById(R.id.SpnrMySecondbiggestinterest)).getSelectedItemPosition());
				share.interest_3=getspnrcode(language.R4_Mybiggestpersonalinterest,((Spinner)findViewById(R.id.SpnrMyThirdbiggestinterest)).getSelectedItemPosition());
				share.interest_4=getspnrcode(language.R4_Mybiggestpersonalinterest,((Spinner)findViewById(R.id.SpnrMyForthbiggestinterest)).getSelectedItemPosition());
				share.interest_5=getspnrcode(language.R4_Mybiggestpersonalinterest,((Spinner)findViewById(R.id.SpnrMyFifthbiggestinterest)).getSelectedItemPosition());
				
				// The size spinners are read with getspnrcode1, which matches how setspinner1
				// split their labels.
				share.clothes_size=getspnrcode1(language.R4_clothsize,((Spinner)findViewById(R.id.SpnrClotheSize)).getSelectedItemPosition());
				share.shoe_size=getspnrcode1(language.R4_shoesize,((Spinner)findViewById(R.id.SpnrShoeSize)).getSelectedItemPosition());
	
		
		    	
		return true;

    }
		    /**
		     * Returns the code of the option at a list position. Options are parsed in the same
		     * order setspinner used, so spinner position i maps to the i-th option. Example: "
		     * value=3>C</option>" yields "3". An index outside the option count throws
		     * IndexOutOfBoundsException.
		     */
		    public String getspnrcode(String options,int index)
		    {
		    	String[] arr = options.split("<option");
		    	
		    	ArrayList<String> data =new ArrayList<String>();
		    	for(int i=1;i<arr.length;i++)
		    	{
		    		System.out.println(arr[i]);
		    		System.out.println(arr[i].split("value=")[1].split(">")[0].trim());
		    		System.out.println();
		    		// The code is everything after "value=" up to the first ">", trimmed, with
		    		// " selected" removed. So <option value=7 selected> yields "7", and any quotes
		    		// around the value stay in the code.
		    		data.add(arr[i].split("value=")[1].split(">")[0].trim().replace( " selected",""));
		    	}
		    	return data.get(index);    	
		    	
		    }
		    /**
		     * Selects the first option whose code equals code, ignoring case. i-1 turns the split
		     * index back into a list position, because arr[0] is the text before the first tag.
		     * Example: with codes 1, 2, 3, the code "2" selects position 1. A null or unmatched
		     * code leaves the selection unchanged, which after setlanguage means position 0.
		     */
		    public void setspnrcode(String options,String code,Spinner spnr)
		    {
		    	String[] arr = options.split("<option");
		    	
		    	System.out.println("=================");
		    	System.out.println(options);
		    	System.out.println(code);
		    	
		    	for(int i=1;i<arr.length;i++)
		    	{ 
		    		System.out.println(arr[i].split("value=")[1].split(">")[0].trim());
		    		if(arr[i].split("value=")[1].split(">")[0].trim().replace( " selected","").equalsIgnoreCase(code) )
		    		{
		    			spnr.setSelection(i-1);
		    			break;
		    		}
		    	}
		    	
		    	  	
		    	
		    }
		    
		    
		    @Override
			public boolean onCreateOptionsMenu(Menu menu) {
				super.onCreateOptionsMenu(menu);
				
				menu.add(0, 1, 0, "Language").setShortcut('3', 'c');
				
				return true;
			}

		    @Override
		    public boolean onOptionsItemSelected(MenuItem item) {
		    	// Only id 1 is handled here; other items go to the superclass, and its result is
		    	// returned.
		    	boolean result = true;
		    	switch (item.getItemId()) {

		    	case 1:
		    		showLanguageDialog();
		    		break;
		    	default:
		    		result = super.onOptionsItemSelected(item);
		    	}
		    	
		    	return result;
		    }
		    /**
		     * Shows a single-choice list of languageNames with the current language checked.
		     * Picking an item applies it at once while the dialog stays open; the Ok button only
		     * closes it.
		     */
		    public void showLanguageDialog()
		    {
		    	  AlertDialog.Builder builder = new AlertDialog.Builder (this);

		    	  builder.setTitle ("Select Language");
		    	  builder.setPositiveButton ("Ok", new DialogInterface.OnClickListener ()
		    	  {
					public void onClick (DialogInterface dialog, int whichButton)
		    	    {		    	      
		    	    }
		    	  });

		    	  builder.setSingleChoiceItems (languageNames, language.language, new DialogInterface.OnClickListener ()
		    	  {
		    		  public void onClick(DialogInterface dialog, int which) {
		    			  // Saving first reads the selections against the lists the spinners were
		    			  // built from. setlanguage then rebuilds the spinners for the new
		    			  // language, and setdata restores the saved codes, so the user's choices
		    			  // survive the switch.
		    			  senddata();
		    			  language.language=which;
		    			  setlanguage();
		    			  setdata();
				          }
		    	  });

		    	  alert = builder.create ();

		    	  alert.show ();
		    }
		    
		    /**
		     * Works like setspinner, but the label starts after ">'", so the apostrophe is dropped
		     * together with the delimiter. Example: " value=38>'38</option>" splits into ["
		     * value=38", "38</option>"] and gives the label "38". An option without ">'" throws
		     * ArrayIndexOutOfBoundsException.
		     */
		    @SuppressWarnings({ "unchecked", "rawtypes" })
			public void setspinner1(Spinner spnr,String options )
		    {
		    	String[] arr = options.split("<option");
		    	
		    	ArrayList<String> data =new ArrayList<String>();
		    	for(int i=1;i<arr.length;i++)
		    	{
		    		System.out.println(arr[i]);
		    		System.out.println(arr[i].split("value=")[1].split(">")[0].trim());
		    		System.out.println();
		    		data.add(arr[i].split(">'")[1].split("</option")[0]);
		    	}
		    	 
		         ArrayAdapter adapter4 = new ArrayAdapter( this, android.R.layout.preference_category, data );
		        
		         	      
		         spnr.setAdapter(adapter4);
		    	
		    }
		    /**
		     * Counterpart of getspnrcode for the size lists: the code is the trimmed text from
		     * "value=" up to ">'", so " value=38>'38</option>" gives "38". This is the same
		     * boundary setspinner1 uses for labels, which keeps positions and codes aligned. The
		     * index must lie within the option count.
		     */
		    public String getspnrcode1(String options,int index)
		    {
		    	String[] arr = options.split("<option");
		    	
		    	ArrayList<String> data =new ArrayList<String>();
		    	for(int i=1;i<arr.length;i++)
		    	{
		    		System.out.println(arr[i]);
		    		System.out.println(arr[i].split("value=")[1].split(">'")[0].trim());
		    		System.out.println();
		    		data.add(arr[i].split("value=")[1].split(">'")[0].trim());
		    	}
		    	return data.get(index);    	
		    	
		    }
}
