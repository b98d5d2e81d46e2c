/*
 * Third registration screen: it collects internet-use and social-networking answers (blog,
 * Facebook, Twitter, forums, home page) and copies them into the static fields of share. onCreate
 * registers the session listeners, then setlanguage labels the controls and fills the three
 * category spinners from language.R3_blogcategory, and setdata restores earlier answers from
 * share. Yes/No handlers show or hide each optional section. The Next button validates the visible
 * sections before going on to registration4, while Prev saves and closes. Spinner entries are
 * stored as option codes parsed from HTML-like <option> markup, so setspinner, getspnrcode and
 * setspnrcode must parse the same string the same way for positions and codes to line up.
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class registration3 extends ApplicationSessionActivity {
	
	Boolean netflag = true;
	/**
	 * Result of the last Next-button validation; registration4 is started only when it is true.
	 */
	Boolean dataSent = false;
	AlertMessages messages;
	/**
	 * Holds the most recent language dialog built by showLanguageDialog.
	 */
	AlertDialog alert;
	ImageButton btnNext;
	/**
	 * The position of each name is the index written to language.language, so this order must
	 * match the order of the entries in every language.* array.
	 */
	final CharSequence[] languageNames= {"ENGLISH","SUOMEKSI","DANSK","SVENSKA","NORSK"};
	HashMap<String, String> valuemap;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		// The listeners are registered before the layout is inflated; each forwards the session
		// start or stop to Utils with this activity.
		super.onCreate(savedInstanceState);
		setOnSessionStartedListener(new SessionStartedListener() {

			@Override
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(registration3.this);
			}
		});
		
		setOnSessionStoppedListener(new SessionStoppedListener() {

			@Override
			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");

				Utils.applicationdidenterbackground(registration3.this);
			}
		});
    	// The layout must be set before setlanguage and setdata, because both look up views by id.
    	setContentView(R.layout.registration3);
    	// Keeps the soft keyboard hidden when the screen opens, even though the form holds text
    	// fields.
    	getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    	messages = new AlertMessages(this);
    	
    	// setlanguage must run before setdata, because it gives the spinners their adapters, and
    	// setdata's setspnrcode selects positions within them.
    	setlanguage();
    	setdata();
    	// The font is loaded from assets and applied only to the two button captions set just
    	// below.
    	Typeface tf=Typeface.createFromAsset(getAssets(), "antquab.ttf");

		((TextView)findViewById(R.id.register_title_rh3)).setText(language.register_title[language.language]);
		
		((TextView)findViewById(R.id.register_txt_btn_prev_reg3)).setText(language.btn_prev[language.language]);
		((TextView)findViewById(R.id.register_txt_btn_prev_reg3)).setTypeface(tf);

		((TextView)findViewById(R.id.register_txt_btn_next_reg3)).setText(language.btn_next[language.language]);
		((TextView)findViewById(R.id.register_txt_btn_next_reg3)).setTypeface(tf);

		btnNext = (ImageButton) this.findViewById(R.id.register_btnNext);
		btnNext.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				

				// chk_emptyfield1 already saves the form into share through goToNextPage when it
				// passes, so share is filled before registration4 starts.
				dataSent = chk_emptyfield1();

				
				if(dataSent){
					Log.e("Register3", "===============Data after Register3==================");
					Intent newIntent = new Intent(registration3.this, registration4.class);
					startActivity(newIntent);
					
				}
			

			}
		});
		
		ImageButton btnPrev = (ImageButton) this.findViewById(R.id.register_btnprevious);
		btnPrev.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Saves without clearing first, unlike goToNextPage, so share fields of sections
				// answered No keep whatever they held before.
				senddata();
				finish();

			}
		});
    }
	/**
	 * Older variant of the check. Because of the else-if chain, it examines only the first visible
	 * section, in the order blog, Facebook, Twitter, forum. If the blog section is visible and
	 * filled, it returns true even when a visible Facebook field is empty. With no section
	 * visible, it goes straight to the next page.
	 */
	public Boolean chk_emptyfield()
	{
		if(((LinearLayout)findViewById(R.id.register_firstoptional)).getVisibility()==View.VISIBLE)
		{
			
			if(!((EditText)findViewById(R.id.register_reg3edtBlogVisitorCount)).getText().toString().equals(""))
			{
				// goToNextPage both clears and saves, so a true result means share is already
				// updated.
				goToNextPage();
				return true;
			}
			else
			{
				messages.showCutomMessage(language.txt_fill_mendotory[language.language]);
			}
		}
		else if(findViewById(R.id.register_FacebookExtraQuestions).getVisibility()==View.VISIBLE)
		{
			
			if(!((EditText)findViewById(R.id.register_reg3edtNoOfFriendsFaceBook)).getText().toString().equals(""))
			{
				goToNextPage();
				return true;
			}
			else
			{
				messages.showCutomMessage(language.txt_fill_mendotory[language.language]);
			}
		}
		else if(findViewById(R.id.register_TwitterExtraQuestions).getVisibility()==View.VISIBLE)
		{
			
			if(!((EditText)findViewById(R.id.register_reg3edtNumberofpersonsfollowingyouonTwitter)).getText().toString().equals(""))
			{
				// Twitter needs both counts, and each missing one shows the same mandatory-field
				// message.
				if(!((EditText)findViewById(R.id.register_reg3edtNumberofpersonsyouarefollowingonTwitter)).getText().toString().equals(""))
				{
					goToNextPage();
					return true;
				}
				else
				{
					messages.showCutomMessage(language.txt_fill_mendotory[language.language]);
				}
			}
			else
			{
				messages.showCutomMessage(language.txt_fill_mendotory[language.language]);
			}
		}
		else if(((LinearLayout)findViewById(R.id.register_forumExtraQuestions)).getVisibility()==View.VISIBLE)
		{
			
			if(!((EditText)findViewById(R.id.register_reg3edtWriteOnForumsPerWeekinAverage)).getText().toString().equals(""))
			{
				goToNextPage();
				return true;
			}
			else
			{
				messages.showCutomMessage(language.txt_fill_mendotory[language.language]);
			}
		}
		else
		{
			goToNextPage();
			return true;
		}
		
		
		// Reached only when the first visible section fails its check.
		return false;
	}
	/**
	 * Checks every visible optional section in turn and shows the mandatory message for the first
	 * empty required field only. Hidden sections (GONE or INVISIBLE) are skipped, so their fields
	 * may stay empty. When all pass, it saves through goToNextPage and returns true. For example,
	 * with blog hidden and Twitter visible with only the follower count filled, it falls to the
	 * fourth branch, shows the message and returns false.
	 */
	public boolean chk_emptyfield1()
	{
		boolean res=false;
		// Required fields are the blog visitor count, the Facebook friend count, both Twitter
		// counts and the forum comments per week. The blog link, Twitter user name and spinners
		// are never checked.
		if(((LinearLayout)findViewById(R.id.register_firstoptional)).getVisibility()==View.VISIBLE  && ((EditText)findViewById(R.id.register_reg3edtBlogVisitorCount)).getText().toString().equals(""))
		{
			messages.showCutomMessage(language.txt_fill_mendotory[language.language]);

		}
		else if(findViewById(R.id.register_FacebookExtraQuestions).getVisibility()==View.VISIBLE && ((EditText)findViewById(R.id.register_reg3edtNoOfFriendsFaceBook)).getText().toString().equals(""))
		{
			messages.showCutomMessage(language.txt_fill_mendotory[language.language]);

			
		}
		else if(findViewById(R.id.register_TwitterExtraQuestions).getVisibility()==View.VISIBLE && ((EditText)findViewById(R.id.register_reg3edtNumberofpersonsfollowingyouonTwitter)).getText().toString().equals(""))
		{
			messages.showCutomMessage(language.txt_fill_mendotory[language.language]);

		}
		else if(findViewById(R.id.register_TwitterExtraQuestions).getVisibility()==View.VISIBLE && ((EditText)findViewById(R.id.register_reg3edtNumberofpersonsyouarefollowingonTwitter)).getText().toString().equals(""))
		{
			messages.showCutomMessage(language.txt_fill_mendotory[language.language]);

		}
		else if(((LinearLayout)findViewById(R.id.register_forumExtraQuestions)).getVisibility()==View.VISIBLE && ((EditText)findViewById(R.id.register_reg3edtWriteOnForumsPerWeekinAverage)).getText().toString().equals(""))
		{
			messages.showCutomMessage(language.txt_fill_mendotory[language.language]);
			
		}
		else
		{
			// Saving happens only on this path, so share is left untouched when validation fails.
			res=true;
			goToNextPage();
		}
		
		return res;
	}
	/**
	 * Blanks the detail fields of all four optional sections, then lets senddata refill only those
	 * whose section was answered Yes. For example, a user who answers No to Twitter ends with
	 * empty Twitter name and counts in share, even if earlier text remains in the hidden fields.
	 */
	public void goToNextPage(){
		
		share.blog_url="";
		share.blog_category="";
		share.blog_visitors_per_week="";
		share.blog_group_member="";
		share.No_of_face_book_friends="";
		share.face_book_groups_participant="";
		share.twitter_user_name="";
		share.No_of_persons_following_you_on_twitter="";
		share.No_of_persons_you_are_following_on_twitter="";
		share.forum_type1="";
		share.forum_type2="";
		share.forum_comments_per_week="";
		
		// The Yes/No flags themselves are not cleared here; senddata sets each of them to Y or N.
		senddata();
		
	}
	
	/**
	 * Sets every question label and radio caption from the language.* arrays at index
	 * language.language, then rebuilds the three category spinners. It runs again after each
	 * language choice in the dialog.
	 */
	private void setlanguage()
	{
		((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupinternet)).findViewById(R.id.register_optionAccessYearly)).setText(language.yearly[language.language]);
		((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupinternet)).findViewById(R.id.register_optionAccessMonthly)).setText(language.monthly[language.language]);
		((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupinternet)).findViewById(R.id.register_optionAccessWeekly)).setText(language.weekly[language.language]);
		((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupinternet)).findViewById(R.id.register_optionAccessDaily)).setText(language.daily[language.language]);
		
		((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupBlogger)).findViewById(R.id.register_optionBloggerYes)).setText(language.yes[language.language]);
		((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupBlogger)).findViewById(R.id.register_optionBloggerNo)).setText(language.no[language.language]);

		((RadioButton)((RadioGroup)findViewById(R.id.register_doyouwanttobeamemberofPelverenBlog)).findViewById(R.id.register_optionReadCommentOtherBlogYes1)).setText(language.yes[language.language]);
		((RadioButton)((RadioGroup)findViewById(R.id.register_doyouwanttobeamemberofPelverenBlog)).findViewById(R.id.register_optionReadCommentOtherBlogNo1)).setText(language.no[language.language]);

		
		((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupReadCommentOtherBlog)).findViewById(R.id.register_optionReadCommentOtherBlogYes)).setText(language.yes[language.language]);
		((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupReadCommentOtherBlog)).findViewById(R.id.register_optionReadCommentOtherBlogNo)).setText(language.no[language.language]);
		
		((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupFaceBookMember)).findViewById(R.id.register_optionFaceBookMemberYes)).setText(language.yes[language.language]);
		((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupFaceBookMember)).findViewById(R.id.register_optionFaceBookMemberNo)).setText(language.no[language.language]);
		
		((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupFacebookMemberParticipate)).findViewById(R.id.register_optionFacebookMemberParticipateYes)).setText(language.yes[language.language]);
		((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupFacebookMemberParticipate)).findViewById(R.id.register_optionFacebookMemberParticipateNo)).setText(language.no[language.language]);

		((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupTwitterMember)).findViewById(R.id.register_optionTwitterMemberYes)).setText(language.yes[language.language]);
		((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupTwitterMember)).findViewById(R.id.register_optionTwitterMemberNo)).setText(language.no[language.language]);

		((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupforuminternet)).findViewById(R.id.register_optionActiveInternetForumYes)).setText(language.yes[language.language]);
		((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupforuminternet)).findViewById(R.id.register_optionActiveInternetForumNo)).setText(language.no[language.language]);

		((TextView)findViewById(R.id.register_txtNetworking)).setText(language.network[language.language]);
		((TextView)findViewById(R.id.register_txtInternetUse)).setText(language.internet[language.language]);
		((TextView)findViewById(R.id.register_txtActiveBlogger)).setText(language.blog[language.language]);
		((TextView)findViewById(R.id.register_txtBloggerLink)).setText(language.link_blog[language.language]);
		((TextView)findViewById(R.id.register_txtBlogCategory)).setText(language.blog_cat[language.language]);
		((TextView)findViewById(R.id.register_txtBlogVisitorCount)).setText(language.blog_visitor[language.language]);
		((TextView)findViewById(R.id.register_txtReadCommentOtherBlog)).setText(language.comment_blog[language.language]);
		((TextView)findViewById(R.id.register_txtFacebookMember)).setText(language.facebook[language.language]);
		((TextView)findViewById(R.id.register_txtNoOfFriendsFaceBook)).setText(language.no_facebook[language.language]);
		((TextView)findViewById(R.id.register_txtFacebookMemberParticipate)).setText(language.facebook[language.language]);
		((TextView)findViewById(R.id.register_txtFacebookMemberParticipate)).setText(language.usergroup_facebook[language.language]);
		((TextView)findViewById(R.id.register_txtTwitterMember)).setText(language.twitte[language.language]);
		((TextView)findViewById(R.id.register_txtUserNameOnTwitter)).setText(language.uname_twitter[language.language]);
		((TextView)findViewById(R.id.register_txtNumberofpersonsfollowingyouonTwitter)).setText(language.no_twitter[language.language]);
		((TextView)findViewById(R.id.register_txtNumberofpersonsyouarefollowingonTwitter)).setText(language.nou_twitter[language.language]);	

		((TextView)findViewById(R.id.register_txtActiveInternetForumMember1)).setText(language.forums[language.language]);
		
		((TextView)findViewById(R.id.register_txtForumOnYouMostActive)).setText(language.type1_forums[language.language]);
		((TextView)findViewById(R.id.register_txtForumOnYouSecondMostActive)).setText(language.type2_forums[language.language]);
		((TextView)findViewById(R.id.register_txtWriteOnForumsPerWeekinAverage)).setText(language.coment_forums[language.language]);
		((TextView)findViewById(R.id.register_txtActiveInternetForumMember)).setText(language.home_page[language.language]);
		
		
		// All three spinners (blog category and both forum choices) use the same R3_blogcategory
		// option list, so their positions map to the same codes.
		Spinner spcountry = (Spinner)findViewById(R.id.register_reg3SpnrBlogCategory);
		setspinner(spcountry, language.R3_blogcategory);
		
		Spinner spcountry1 = (Spinner)findViewById(R.id.register_reg3SpnrForumOnYouMostActive);
		setspinner(spcountry1, language.R3_blogcategory);
		
		Spinner spcountry2 = (Spinner)findViewById(R.id.register_reg3SpnrForumOnYouSecondMostActive);
		setspinner(spcountry2, language.R3_blogcategory);

	}
	
	/**
	 * Restores the form from share. For each Yes/No question, it checks the matching radio button
	 * and shows or hides the section, so validation and saving see the same visibility as the
	 * stored answer. Any flag other than Y (case ignored) is treated as No.
	 */
	public void setdata()
	{
		System.out.println("*************userprofile3*******************************");
		System.out.println(share.internet_use);
		// Matches the four codes that senddata writes; any other value leaves the internet-use
		// group with nothing checked.
		if (share.internet_use .equals("every_year") )
			((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupinternet)).findViewById(R.id.register_optionAccessYearly)).setChecked(true);
		else if (share.internet_use .equals("every_month") )
			((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupinternet)).findViewById(R.id.register_optionAccessMonthly)).setChecked(true);
		else if (share.internet_use .equals("every_week") )
			((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupinternet)).findViewById(R.id.register_optionAccessWeekly)).setChecked(true);
		else if (share.internet_use .equals("every_day") )
			((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupinternet)).findViewById(R.id.register_optionAccessDaily)).setChecked(true);
		
		if (share.active_blogger .equalsIgnoreCase("Y") )
		{
			((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupBlogger)).findViewById(R.id.register_optionBloggerYes)).setChecked(true);
			findViewById(R.id.register_firstoptional).setVisibility(View.VISIBLE);
			((EditText)findViewById(R.id.register_reg3edtBloggerLink)).setText(share.blog_url);
			// Selects the spinner entry whose option code equals the stored category code; with no
			// match, the spinner keeps its current position.
			setspnrcode(language.R3_blogcategory,share.blog_category,((Spinner)findViewById(R.id.register_reg3SpnrBlogCategory)));
			((EditText)findViewById(R.id.register_reg3edtBlogVisitorCount)).setText(share.blog_visitors_per_week);
			
			// The blog-group question lives inside the blog section, so it is restored only when
			// the user is a blogger.
			if (share.blog_group_member .equalsIgnoreCase("Y") )
				((RadioButton)((RadioGroup)findViewById(R.id.register_doyouwanttobeamemberofPelverenBlog)).findViewById(R.id.register_optionReadCommentOtherBlogYes1)).setChecked(true);
			else
				((RadioButton)((RadioGroup)findViewById(R.id.register_doyouwanttobeamemberofPelverenBlog)).findViewById(R.id.register_optionReadCommentOtherBlogNo1)).setChecked(true);
			
		}
		else
		{
			((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupBlogger)).findViewById(R.id.register_optionBloggerNo)).setChecked(true);
			findViewById(R.id.register_firstoptional).setVisibility(View.GONE);
		}
		
		
		
		// Restored regardless of the blogger answer, since this question lies outside the blog
		// section.
		if (share.blog_comments_regularly .equalsIgnoreCase("Y") )
			((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupReadCommentOtherBlog)).findViewById(R.id.register_optionReadCommentOtherBlogYes)).setChecked(true);
		else
			((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupReadCommentOtherBlog)).findViewById(R.id.register_optionReadCommentOtherBlogNo)).setChecked(true);
		
		
		if (share.face_book_member .equalsIgnoreCase("Y") )
		{
			((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupFaceBookMember)).findViewById(R.id.register_optionFaceBookMemberYes)).setChecked(true);
			findViewById(R.id.register_FacebookExtraQuestions).setVisibility(View.VISIBLE);
			((EditText)findViewById(R.id.register_reg3edtNoOfFriendsFaceBook)).setText(share.No_of_face_book_friends);
			// The group-participation answer is set only inside the Facebook branch; when Facebook
			// is No, that group keeps the checked state from the layout.
			if (share.face_book_groups_participant .equalsIgnoreCase("Y") )
				((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupFacebookMemberParticipate)).findViewById(R.id.register_optionFacebookMemberParticipateYes)).setChecked(true);
			else
				((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupFacebookMemberParticipate)).findViewById(R.id.register_optionFacebookMemberParticipateNo)).setChecked(true);

		}
		else
		{
			((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupFaceBookMember)).findViewById(R.id.register_optionFaceBookMemberNo)).setChecked(true);
			findViewById(R.id.register_FacebookExtraQuestions).setVisibility(View.GONE);
		}
		
		if (share.twitter_member .equalsIgnoreCase("Y") )
		{
			((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupTwitterMember)).findViewById(R.id.register_optionTwitterMemberYes)).setChecked(true);
			findViewById(R.id.register_TwitterExtraQuestions).setVisibility(View.VISIBLE);
			((EditText)findViewById(R.id.register_reg3edtUserNameOnTwitter)).setText(share.twitter_user_name);
			((EditText)findViewById(R.id.register_reg3edtNumberofpersonsfollowingyouonTwitter)).setText(share.No_of_persons_following_you_on_twitter);
			((EditText)findViewById(R.id.register_reg3edtNumberofpersonsyouarefollowingonTwitter)).setText(share.No_of_persons_you_are_following_on_twitter);
		}
		else
		{
			((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupTwitterMember)).findViewById(R.id.register_optionTwitterMemberNo)).setChecked(true);
			findViewById(R.id.register_TwitterExtraQuestions).setVisibility(View.GONE);
		}
		
		if (share.active_on_forums .equalsIgnoreCase("Y") )
		{
			((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupforuminternet)).findViewById(R.id.register_optionActiveInternetForumYes)).setChecked(true);
			findViewById(R.id.register_forumExtraQuestions).setVisibility(View.VISIBLE);
			// Both forum spinners map stored codes back to positions in the shared category list.
			setspnrcode(language.R3_blogcategory,share.forum_type1,((Spinner)findViewById(R.id.register_reg3SpnrForumOnYouMostActive)));
			setspnrcode(language.R3_blogcategory,share.forum_type2,((Spinner)findViewById(R.id.register_reg3SpnrForumOnYouSecondMostActive)));
			
		}
		else
		{
			((RadioButton)((RadioGroup)findViewById(R.id.register_reg3radiogroupforuminternet)).findViewById(R.id.register_optionActiveInternetForumNo)).setChecked(true);
			findViewById(R.id.register_forumExtraQuestions).setVisibility(View.GONE);
		}

		((EditText)findViewById(R.id.register_reg3edtWriteOnForumsPerWeekinAverage)).setText(share.forum_comments_per_week);
		((EditText)findViewById(R.id.register_reg3edtHomePage)).setText(share.homepage);

	}
	// Fills the spinner with the labels of the <option value=...>label</option> entries in s
	public void setspinner(Spinner spnr,String s)
	{
		
		// Element 0 holds any text before the first "<option" and is skipped. The loop starts at
		// 1, so the spinner's position p matches piece p+1, which getspnrcode and setspnrcode rely
		// on.
		String l[] = s.split("<option");
		ArrayList<String> data = new ArrayList<String>();
		for(int i = 1; i < l.length; i ++)
		{
			System.out.println(l[i]);
			// Each piece must contain "value=" and ">", or this index [1] throws.
			System.out.println(l[i].split("value=")[1].split(">")[0].trim());
			System.out.println();
			// The label is the text between the first ">" and "</option". For example, the piece `
			// value=4 selected>Music</option>` gives "Music".
			data.add(l[i].split(">")[1].split("</option")[0]);
		}
		// A new adapter is built on each call, so calling setlanguage again replaces the spinner
		// contents with labels in the current language.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.preference_category,data);
		spnr.setAdapter(adapter);
	}
	
	/**
	 * Turns a spinner position into its option code by re-parsing the same markup that setspinner
	 * used. index must be a valid position (0 to options-1); list.get throws otherwise.
	 */
	public String getspnrcode(String s,int index)
	{
		
		String l[] = s.split("<option");
		ArrayList<String> data = new ArrayList<String>();
		for(int i = 1; i < l.length; i ++)
		{
			System.out.println(l[i]);
			System.out.println(l[i].split("value=")[1].split(">")[0].trim());
			System.out.println();
			// The code is the text after "value=" up to the first ">", trimmed, with " selected"
			// removed. For example, ` value=4 selected>Music</option>` gives "4", while quote
			// characters, if present, are kept in the code.
			data.add(l[i].split("value=")[1].split(">")[0].trim().replace(" selected", ""));
		}
		
		return data.get(index);
	}
	
	/**
	 * Inverse of getspnrcode: it selects the first option whose code equals code, ignoring case,
	 * and leaves the spinner unchanged when none matches. It expects the spinner to already have
	 * the adapter from setspinner.
	 */
	public void setspnrcode(String s,String code,Spinner spnr)
	{
		
		String l[] = s.split("<option");
		System.out.println("=================");
		System.out.println(s);
		System.out.println(code);

	
		for(int i = 1; i < l.length; i ++)
		{
			System.out.println(l[i].split("value=")[1].split(">")[0].trim());
			if(l[i].split("value=")[1].split(">")[0].trim().replace(" selected", "").equalsIgnoreCase(code))
			{
				// Piece i is spinner position i-1, because piece 0 is the text before the first
				// option. For example, a match in l[3] selects position 2.
				spnr.setSelection(i-1);
				break;
			}
		}
	}
	
	/**
	 * The blog section's visibility is what chk_emptyfield1 tests, so hiding it here also drops
	 * the visitor-count requirement.
	 */
	public void clickareuactiveblogeryes(View v)
	{
		((LinearLayout)findViewById(R.id.register_firstoptional)).setVisibility(View.VISIBLE);
	}
	public void clickareuactiveblogerno(View v)
	{
		((LinearLayout)findViewById(R.id.register_firstoptional)).setVisibility(View.GONE);
	}
	/**
	 * Showing or hiding the Facebook section decides whether the friend count is required on Next.
	 */
	public void areufacebookmemberyes(View v)
	{
		findViewById(R.id.register_FacebookExtraQuestions).setVisibility(View.VISIBLE);
	}
	public void areufacebookmemberno(View v)
	{
		findViewById(R.id.register_FacebookExtraQuestions).setVisibility(View.GONE);
	}
	/**
	 * Showing or hiding the Twitter section decides whether both Twitter counts are required on
	 * Next.
	 */
	public void areuactivememberontwitteryes(View v)
	{
		findViewById(R.id.register_TwitterExtraQuestions).setVisibility(View.VISIBLE);
	}
	public void areuactivememberontwitterno(View v)
	{
		findViewById(R.id.register_TwitterExtraQuestions).setVisibility(View.GONE);
	}
	/**
	 * Showing or hiding the forum section decides whether the weekly comment count is required on
	 * Next.
	 */
	public void areuactiveonforumyes(View v)
	{
		((LinearLayout)findViewById(R.id.register_forumExtraQuestions)).setVisibility(View.VISIBLE);
	}
	public void areuactiveonforumno(View v)
	{
		((LinearLayout)findViewById(R.id.register_forumExtraQuestions)).setVisibility(View.GONE);
	}
	
	/**
	 * Reads every control and writes the answers into share. Yes/No flags are always written as Y
	 * or N, but a section's detail fields are written only when that section is Yes, so for No
	 * answers share keeps what it already held. It is called after goToNextPage's clearing on
	 * Next, and directly on Prev.
	 */
	public void senddata()
	{
		String internetaccess,activeblogger,linktoyourblogger,blogcategory,blogvisitorcount,doyouwanttobeamemberofPelverenBlog,
		doureadcommentsonotherblog,rufacebookmember,nooffriendsonfacebook,participatefacebookmember,twittermember,twitterusername,
		NumberofpersonsfollowingyouonTwitter,NumberofpersonsyouarefollowingonTwitter,foruminternet,forumontypemostactive,forumsecondmostactive,
		ForumsPerWeekinAverage,HomePage;

				// Each radio group's checked button is looked up by id and its tag read, so every
				// group must have a button checked; setdata checks one in each group, except
				// internet use, which it checks only for the four known codes.
				internetaccess=((RadioButton)findViewById(((RadioGroup)findViewById(R.id.register_reg3radiogroupinternet)).getCheckedRadioButtonId())).getTag().toString();
				activeblogger=((RadioButton)findViewById(((RadioGroup)findViewById(R.id.register_reg3radiogroupBlogger)).getCheckedRadioButtonId())).getTag().toString();
				linktoyourblogger=((EditText)findViewById(R.id.register_reg3edtBloggerLink)).getText().toString();
				// The spinner labels read into blogcategory and the forum variables are not what
				// is stored; share receives the option codes from getspnrcode instead.
				blogcategory=((Spinner)findViewById(R.id.register_reg3SpnrBlogCategory)).getSelectedItem().toString();
				blogvisitorcount=((EditText)findViewById(R.id.register_reg3edtBlogVisitorCount)).getText().toString();
				doyouwanttobeamemberofPelverenBlog=((RadioButton)findViewById(((RadioGroup)findViewById(R.id.register_doyouwanttobeamemberofPelverenBlog)).getCheckedRadioButtonId())).getTag().toString();
				doureadcommentsonotherblog=((RadioButton)findViewById(((RadioGroup)findViewById(R.id.register_reg3radiogroupReadCommentOtherBlog)).getCheckedRadioButtonId())).getTag().toString();
				rufacebookmember=((RadioButton)findViewById(((RadioGroup)findViewById(R.id.register_reg3radiogroupFaceBookMember)).getCheckedRadioButtonId())).getTag().toString();
				nooffriendsonfacebook=((EditText)findViewById(R.id.register_reg3edtNoOfFriendsFaceBook)).getText().toString();
				participatefacebookmember=((RadioButton)findViewById(((RadioGroup)findViewById(R.id.register_reg3radiogroupFacebookMemberParticipate)).getCheckedRadioButtonId())).getTag().toString();
				twittermember=((RadioButton)findViewById(((RadioGroup)findViewById(R.id.register_reg3radiogroupTwitterMember)).getCheckedRadioButtonId())).getTag().toString();
				twitterusername=((EditText)findViewById(R.id.register_reg3edtUserNameOnTwitter)).getText().toString();
				NumberofpersonsfollowingyouonTwitter=((EditText)findViewById(R.id.register_reg3edtNumberofpersonsfollowingyouonTwitter)).getText().toString();
				NumberofpersonsyouarefollowingonTwitter=((EditText)findViewById(R.id.register_reg3edtNumberofpersonsyouarefollowingonTwitter)).getText().toString();
				foruminternet=((RadioButton)findViewById(((RadioGroup)findViewById(R.id.register_reg3radiogroupforuminternet)).getCheckedRadioButtonId())).getTag().toString();
				forumontypemostactive=((Spinner)findViewById(R.id.register_reg3SpnrForumOnYouMostActive)).getSelectedItem().toString();
				forumsecondmostactive=((Spinner)findViewById(R.id.register_reg3SpnrForumOnYouSecondMostActive)).getSelectedItem().toString();
				ForumsPerWeekinAverage=((EditText)findViewById(R.id.register_reg3edtWriteOnForumsPerWeekinAverage)).getText().toString();
				HomePage=((EditText)findViewById(R.id.register_reg3edtHomePage)).getText().toString();
		
		// Tags are matched ignoring case and turned into the codes setdata expects. For example, a
		// tag of "WEEK_Y" becomes "every_week", and any other tag is stored unchanged.
		if(internetaccess.equalsIgnoreCase("year_Y")) internetaccess="every_year";
		else if (internetaccess.equalsIgnoreCase("month_Y")) internetaccess="every_month";
		else if (internetaccess.equalsIgnoreCase("week_Y")) internetaccess="every_week";
		else if (internetaccess.equalsIgnoreCase("daily_Y")) internetaccess="every_day";
		
			share.internet_use=internetaccess;
			// The Yes comparisons below are case-sensitive and require an exact tag. Any other
			// tag, including a differently cased one, counts as No.
			if (activeblogger.equals("blogger_Y"))
			{
				share.active_blogger="Y";
				share.blog_url=linktoyourblogger;
				// The code is found from the selected position rather than the label, so it does
				// not depend on the display language.
				share.blog_category=getspnrcode(language.R3_blogcategory,((Spinner)findViewById(R.id.register_reg3SpnrBlogCategory)).getSelectedItemPosition());
				share.blog_visitors_per_week=blogvisitorcount;
				if (doyouwanttobeamemberofPelverenBlog.equals("readcommentblog_Y"))
					share.blog_group_member="Y";
				else
					share.blog_group_member="N";
			}
			else
				share.active_blogger="N";
			
			if (doureadcommentsonotherblog.equals("otherblogcomment_Y"))
				share.blog_comments_regularly="Y";
			else
				share.blog_comments_regularly="N";
			
			// The Facebook group answer is stored only when the user is a Facebook member.
			if (rufacebookmember.equals("facebook_Y"))
			{
				share.face_book_member="Y";
				share.No_of_face_book_friends=nooffriendsonfacebook;
				if(participatefacebookmember.equals("fbparticipate_Y"))
					share.face_book_groups_participant="Y";
				else
					share.face_book_groups_participant="N";
			}
			else
				share.face_book_member="N";
			
			if (twittermember.equals("twitter_Y"))
			{
				share.twitter_member="Y";
				share.twitter_user_name=twitterusername;
				share.No_of_persons_following_you_on_twitter=NumberofpersonsfollowingyouonTwitter;
				share.No_of_persons_you_are_following_on_twitter=NumberofpersonsyouarefollowingonTwitter;
			}
			else
				share.twitter_member="N";
			
			// Forum details, including both category codes and the weekly count, are saved only
			// when the forum answer is Yes.
			if(foruminternet.equals("activeiforun_Y"))
			{
				share.active_on_forums="Y";
				share.forum_type1=getspnrcode(language.R3_blogcategory,((Spinner)findViewById(R.id.register_reg3SpnrForumOnYouMostActive)).getSelectedItemPosition());
				share.forum_type2=getspnrcode(language.R3_blogcategory,((Spinner)findViewById(R.id.register_reg3SpnrForumOnYouSecondMostActive)).getSelectedItemPosition());
				share.forum_comments_per_week=ForumsPerWeekinAverage;
			}
			else
				share.active_on_forums="N";
			
			
			
			// The home page is saved regardless of any answer.
			share.homepage=HomePage;

	}
	/** Creating the menu item */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Item id 1 is the id that onOptionsItemSelected switches on; changing one requires
		// changing the other.
		menu.add(0, 1, 0, "Language").setShortcut('3', 'c');
		return true;
	}

	/** Defining menu item actions */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Only item 1 is handled here; other items go to the superclass.
		switch (item.getItemId())
		{
		case 1:
			showLanguageDialog();

			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Builds a single-choice list with the current language pre-selected. Picking an entry applies
	 * it at once, with no need to press Ok.
	 */
	public void showLanguageDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Select Language");

		// The Ok handler is empty; pressing the button only closes the dialog.
		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			}
		});

		builder.setSingleChoiceItems(languageNames,language.language, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {

				// Writes the shared language index, so every screen that reads language.language
				// from now on uses the choice, not only this one.
				language.language=item;
				// Relabels the form and rebuilds the spinners in the new language.
				setlanguage();
			}

		});

		alert = builder.create();
		alert.show();
	}
	
}
