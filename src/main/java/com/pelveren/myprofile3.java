/*
 * Runs one page of a multi-step profile form about internet use, blogging, Facebook, Twitter and
 * forum activity, and keeps the answers in the fields of share. On creation it labels every widget
 * in the language picked by language.language and fills three category spinners from an
 * option-markup string. It then restores the saved answers and shows or hides each detail section
 * to match. Yes/No handlers toggle those sections while the user edits. Next validates the visible
 * sections, clears and rewrites the detail fields in share, then opens myprofile4; Previous writes
 * the widgets back into share without clearing and closes the page.
 */
package com.pelveren;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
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

/**
 * One registration page backed by the session handling of ApplicationSessionActivity; its
 * listeners are registered first in onCreate.
 */
public class myprofile3 extends ApplicationSessionActivity {

	AlertMessages message;
	ImageButton btnNext;
	Boolean netflag = true;
	HashMap<String, String> valuemap;
	/**
	 * Holds the result of the last Next validation; it is set and read only inside the Next click
	 * handler.
	 */
	Boolean dataSent = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers the session start and stop callbacks before any layout work; each one logs and
		// then passes this activity to the matching Utils foreground or background method.
		setOnSessionStartedListener(new SessionStartedListener() {
			@Override
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(myprofile3.this);
			}
		});

		setOnSessionStoppedListener(new SessionStoppedListener() {

			@Override
			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(myprofile3.this);
			}
		});
		// The layout must be set before any findViewById call below; every lookup in setlanguage,
		// setdata and senddata resolves against registration3.
		setContentView(R.layout.registration3);
		// Keeps the soft keyboard hidden when the window gains focus, so the page opens without an
		// input field grabbing the keyboard.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		message = new AlertMessages(this);

		// setlanguage must run before setdata, because setdata calls setSelection on spinners
		// whose adapters setlanguage attaches; in the reverse order there would be no entries to
		// select for the saved categories.
		setlanguage();
		setdata();

		// The font is loaded from assets on each creation and is applied only to the two button
		// captions.
		Typeface tf = Typeface.createFromAsset(getAssets(), "antquab.ttf");
		TextView txt = (TextView) findViewById(R.id.register_title_rh3);
		// Every caption is taken as array[language.language], so all language arrays must be
		// indexed by the same language number.
		txt.setText(language.icon_myprofile[language.language]);

		((TextView) findViewById(R.id.register_txt_btn_prev_reg3)).setText(language.btn_prev[language.language]);
		((TextView) findViewById(R.id.register_txt_btn_prev_reg3)).setTypeface(tf);
		((TextView) findViewById(R.id.register_txt_btn_next_reg3)).setText(language.btn_next[language.language]);
		((TextView) findViewById(R.id.register_txt_btn_next_reg3)).setTypeface(tf);

		btnNext = (ImageButton) findViewById(R.id.register_btnNext);
		btnNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// When chk_emptyfield1 returns true it has already copied the answers into share
				// through goToNextPage, so myprofile4 sees the updated values; on false a message
				// has been shown and the page stays.
				dataSent = chk_emptyfield1();
				if (dataSent) {
					Log.e("Register3", "===============Data after Register3==================");
					// This activity is not finished here, so Back from myprofile4 returns to this
					// page with its widgets as they were left.
					Intent newIntent = new Intent(myprofile3.this, myprofile4.class);
					startActivity(newIntent);
				}
			}
		});

		ImageButton btnPrev = (ImageButton) findViewById(R.id.register_btnprevious);
		btnPrev.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Previous saves without the clearing done in goToNextPage, so detail values of
				// sections switched to No stay in share from before; finish then returns to the
				// previous activity.
				senddata();
				finish();

			}
		});

	}

	/**
	 * Checks only the first visible section, in the order blogger, Facebook, Twitter, forums, and
	 * moves on once that one section's required fields are filled. For example, with the blogger
	 * section visible and a visitor count of "120", it goes to the next page even if a visible
	 * Facebook friend count is empty. With no section visible it moves on directly, and it returns
	 * false only after showing the mandatory-field message.
	 */
	public Boolean chk_emptyfield() {

		if ((((LinearLayout) findViewById(R.id.register_firstoptional)).getVisibility() == View.VISIBLE)) {
			if (!(((EditText) findViewById(R.id.register_reg3edtBlogVisitorCount)).getText().toString().equals(""))) {
				goToNextPage();
				return true;
			} else {
				message.showCutomMessage(language.txt_fill_mendotory[language.language]);
			}

		} else if (findViewById(R.id.register_FacebookExtraQuestions).getVisibility() == View.VISIBLE) {
			if (!(((EditText) findViewById(R.id.register_reg3edtNoOfFriendsFaceBook)).getText().toString().equals(""))) {
				goToNextPage();
				return true;
			} else {
				message.showCutomMessage(language.txt_fill_mendotory[language.language]);
			}

		} else if (findViewById(R.id.register_TwitterExtraQuestions).getVisibility() == View.VISIBLE) {
			if ((((EditText) findViewById(R.id.register_reg3edtNumberofpersonsfollowingyouonTwitter)).getText().toString().equals(""))) {
				message.showCutomMessage(language.txt_fill_mendotory[language.language]);
			} else if ((((EditText) findViewById(R.id.register_reg3edtNumberofpersonsyouarefollowingonTwitter)).getText().toString().equals(""))) {
				message.showCutomMessage(language.txt_fill_mendotory[language.language]);
			} else {
				goToNextPage();
				return true;
			}
		} else if ((((LinearLayout) findViewById(R.id.register_forumExtraQuestions)).getVisibility() == View.VISIBLE)) {
			if (!(((EditText) findViewById(R.id.register_reg3edtWriteOnForumsPerWeekinAverage)).getText().toString().equals(""))) {
				goToNextPage();
				return true;
			} else {
				message.showCutomMessage(language.txt_fill_mendotory[language.language]);
			}

		}

		else {
			goToNextPage();
			return true;
		}

		return false;
	}

	/**
	 * Checks every visible section in the order blogger, Facebook, Twitter followers, Twitter
	 * following, forums, and stops at the first visible section whose required field is empty;
	 * hidden sections are never checked. The message appears once even when several fields are
	 * empty. Only when nothing fails does it call goToNextPage, so a true result means share has
	 * been rewritten. Emptiness means exact equality with "", so a field holding only spaces
	 * passes.
	 */
	public boolean chk_emptyfield1() {

		boolean flag;

		// Blogger
		if ((((LinearLayout) findViewById(R.id.register_firstoptional)).getVisibility() == View.VISIBLE)
				&& (((EditText) findViewById(R.id.register_reg3edtBlogVisitorCount)).getText().toString().equals(""))) {
			message.showCutomMessage(language.txt_fill_mendotory[language.language]);
			flag = false;
		}
		// Facebook
		else if (findViewById(R.id.register_FacebookExtraQuestions).getVisibility() == View.VISIBLE
				&& (((EditText) findViewById(R.id.register_reg3edtNoOfFriendsFaceBook)).getText().toString().equals(""))) {
			message.showCutomMessage(language.txt_fill_mendotory[language.language]);
			flag = false;
		}
		// Twitter
		else if (findViewById(R.id.register_TwitterExtraQuestions).getVisibility() == View.VISIBLE
				&& (((EditText) findViewById(R.id.register_reg3edtNumberofpersonsfollowingyouonTwitter)).getText().toString().equals(""))) {
			message.showCutomMessage(language.txt_fill_mendotory[language.language]);
			flag = false;
		} else if (findViewById(R.id.register_TwitterExtraQuestions).getVisibility() == View.VISIBLE
				&& (((EditText) findViewById(R.id.register_reg3edtNumberofpersonsyouarefollowingonTwitter)).getText().toString().equals(""))) {
			message.showCutomMessage(language.txt_fill_mendotory[language.language]);
			flag = false;
		}
		// Forums
		else if ((((LinearLayout) findViewById(R.id.register_forumExtraQuestions)).getVisibility() == View.VISIBLE)
				&& (((EditText) findViewById(R.id.register_reg3edtWriteOnForumsPerWeekinAverage)).getText().toString().equals(""))) {
			message.showCutomMessage(language.txt_fill_mendotory[language.language]);
			flag = false;
		} else {
			goToNextPage();
			flag = true;
		}

		return flag;
	}

	/**
	 * Blanks every detail field tied to a Yes/No answer before senddata runs, because senddata
	 * writes a detail field only when its answer is Yes. For example, with Twitter set to No,
	 * twitter_user_name ends up "" instead of keeping an older name. Flags and homepage are not
	 * cleared here because senddata always writes them.
	 */
	public void goToNextPage() {

		share.blog_url = "";
		share.blog_category = "";
		share.blog_visitors_per_week = "";
		share.blog_group_member = "";
		share.No_of_face_book_friends = "";
		share.face_book_groups_participant = "";
		share.twitter_user_name = "";
		share.No_of_persons_following_you_on_twitter = "";
		share.No_of_persons_you_are_following_on_twitter = "";
		share.forum_type1 = "";
		share.forum_type2 = "";
		share.forum_comments_per_week = "";
		senddata();

	}

	/**
	 * Sets the caption of every radio button and question label from the language arrays; all
	 * Yes/No buttons share the yes and no arrays. It ends by filling the three spinners, which
	 * setdata depends on.
	 */
	private void setlanguage() {

		((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupinternet)).findViewById(R.id.register_optionAccessYearly)).setText(language.yearly[language.language]);

		((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupinternet)).findViewById(R.id.register_optionAccessMonthly)).setText(language.monthly[language.language]);

		((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupinternet)).findViewById(R.id.register_optionAccessWeekly)).setText(language.weekly[language.language]);
		((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupinternet)).findViewById(R.id.register_optionAccessDaily)).setText(language.daily[language.language]);
		((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupBlogger)).findViewById(R.id.register_optionBloggerYes)).setText(language.yes[language.language]);
		((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupBlogger)).findViewById(R.id.register_optionBloggerNo)).setText(language.no[language.language]);

		((RadioButton) ((RadioGroup) findViewById(R.id.register_doyouwanttobeamemberofPelverenBlog)).findViewById(R.id.register_optionReadCommentOtherBlogYes1)).setText(language.yes[language.language]);
		((RadioButton) ((RadioGroup) findViewById(R.id.register_doyouwanttobeamemberofPelverenBlog)).findViewById(R.id.register_optionReadCommentOtherBlogNo1)).setText(language.no[language.language]);

		((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupReadCommentOtherBlog)).findViewById(R.id.register_optionReadCommentOtherBlogYes)).setText(language.yes[language.language]);
		((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupReadCommentOtherBlog)).findViewById(R.id.register_optionReadCommentOtherBlogNo)).setText(language.no[language.language]);

		((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupFaceBookMember)).findViewById(R.id.register_optionFaceBookMemberYes)).setText(language.yes[language.language]);
		((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupFaceBookMember)).findViewById(R.id.register_optionFaceBookMemberNo)).setText(language.no[language.language]);

		((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupFacebookMemberParticipate)).findViewById(R.id.register_optionFacebookMemberParticipateYes)).setText(language.yes[language.language]);
		((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupFacebookMemberParticipate)).findViewById(R.id.register_optionFacebookMemberParticipateNo)).setText(language.no[language.language]);

		((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupTwitterMember)).findViewById(R.id.register_optionTwitterMemberYes)).setText(language.yes[language.language]);
		((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupTwitterMember)).findViewById(R.id.register_optionTwitterMemberNo)).setText(language.no[language.language]);

		((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupforuminternet)).findViewById(R.id.register_optionActiveInternetForumYes)).setText(language.yes[language.language]);
		((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupforuminternet)).findViewById(R.id.register_optionActiveInternetForumNo)).setText(language.no[language.language]);

		((TextView) findViewById(R.id.register_txtNetworking)).setText(language.network[language.language]);
		((TextView) findViewById(R.id.register_txtInternetUse)).setText(language.internet[language.language]);
		((TextView) findViewById(R.id.register_txtActiveBlogger)).setText(language.blog[language.language]);
		((TextView) findViewById(R.id.register_txtBloggerLink)).setText(language.link_blog[language.language]);
		((TextView) findViewById(R.id.register_txtBlogCategory)).setText(language.blog_cat[language.language]);
		((TextView) findViewById(R.id.register_txtBlogVisitorCount)).setText(language.blog_visitor[language.language]);
		((TextView) findViewById(R.id.register_txtdouwanttobuzzador)).setText(language.do_pelveren_member[language.language]);
		((TextView) findViewById(R.id.register_txtReadCommentOtherBlog)).setText(language.comment_blog[language.language]);
		((TextView) findViewById(R.id.register_txtFacebookMember)).setText(language.facebook[language.language]);
		((TextView) findViewById(R.id.register_txtNoOfFriendsFaceBook)).setText(language.no_facebook[language.language]);
		((TextView) findViewById(R.id.register_txtFacebookMemberParticipate)).setText(language.usergroup_facebook[language.language]);
		((TextView) findViewById(R.id.register_txtTwitterMember)).setText(language.twitte[language.language]);
		((TextView) findViewById(R.id.register_txtUserNameOnTwitter)).setText(language.uname_twitter[language.language]);
		((TextView) findViewById(R.id.register_txtNumberofpersonsfollowingyouonTwitter)).setText(language.no_twitter[language.language]);
		((TextView) findViewById(R.id.register_txtNumberofpersonsyouarefollowingonTwitter)).setText(language.nou_twitter[language.language]);

		((TextView) findViewById(R.id.register_txtActiveInternetForumMember1)).setText(language.forums[language.language]);
		((TextView) findViewById(R.id.register_txtForumOnYouMostActive)).setText(language.type1_forums[language.language]);
		((TextView) findViewById(R.id.register_txtForumOnYouSecondMostActive)).setText(language.type2_forums[language.language]);
		((TextView) findViewById(R.id.register_txtWriteOnForumsPerWeekinAverage)).setText(language.coment_forums[language.language]);
		((TextView) findViewById(R.id.register_txtActiveInternetForumMember)).setText(language.home_page[language.language]);

		// All three spinners (blog category and both forum choices) use the same option list
		// R3_blogcategory, so a position means the same entry in each, and getspnrcode and
		// setspnrcode can use that one string for all of them.
		Spinner spcountry = (Spinner) findViewById(R.id.register_reg3SpnrBlogCategory);
		setspinner(spcountry, language.R3_blogcategory);
		Spinner spcountry1 = (Spinner) findViewById(R.id.register_reg3SpnrForumOnYouMostActive);
		setspinner(spcountry1, language.R3_blogcategory);
		Spinner spcountry2 = (Spinner) findViewById(R.id.register_reg3SpnrForumOnYouSecondMostActive);
		setspinner(spcountry2, language.R3_blogcategory);
	}

	/**
	 * Restores the widgets from share. Each share field read here must be non-null, since equals
	 * or equalsIgnoreCase is called on it. Flags compare case-insensitively with "Y", and any
	 * other value, including "", selects No.
	 */
	public void setdata() {

		System.out.println("*************userprofile3*******************************");
		System.out.println(share.internet_use);
		// internet_use holds the codes that senddata stores ("every_year" through "every_day");
		// any other value leaves this group as the layout set it.
		if (share.internet_use.equals("every_year")) {
			((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupinternet)).findViewById(R.id.register_optionAccessYearly)).setChecked(true);
		} else if (share.internet_use.equals("every_month")) {
			((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupinternet)).findViewById(R.id.register_optionAccessMonthly)).setChecked(true);
		} else if (share.internet_use.equals("every_week")) {
			((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupinternet)).findViewById(R.id.register_optionAccessWeekly)).setChecked(true);
		} else if (share.internet_use.equals("every_day")) {
			((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupinternet)).findViewById(R.id.register_optionAccessDaily)).setChecked(true);
		}

		if (share.blog_comments_regularly.equalsIgnoreCase("Y")) {
			((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupReadCommentOtherBlog)).findViewById(R.id.register_optionReadCommentOtherBlogYes)).setChecked(true);
		} else {
			((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupReadCommentOtherBlog)).findViewById(R.id.register_optionReadCommentOtherBlogNo)).setChecked(true);
		}

		// Showing the section together with the Yes check keeps what chk_emptyfield1 validates in
		// line with the saved answer.
		if (share.active_blogger.equalsIgnoreCase("Y")) {
			((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupBlogger)).findViewById(R.id.register_optionBloggerYes)).setChecked(true);
			((LinearLayout) findViewById(R.id.register_firstoptional)).setVisibility(View.VISIBLE);
			((EditText) findViewById(R.id.register_reg3edtBloggerLink)).setText(share.blog_url);
			// Selects the spinner entry whose option code equals the saved blog_category; if none
			// matches, the spinner keeps its current position.
			setspnrcode(language.R3_blogcategory, share.blog_category, (Spinner) findViewById(R.id.register_reg3SpnrBlogCategory));
			((EditText) findViewById(R.id.register_reg3edtBlogVisitorCount)).setText(share.blog_visitors_per_week);

			// The blog-group question is set only for a blogger; otherwise its group keeps the
			// state the layout gave it.
			if (share.blog_group_member.equalsIgnoreCase("Y")) {
				((RadioButton) ((RadioGroup) findViewById(R.id.register_doyouwanttobeamemberofPelverenBlog)).findViewById(R.id.register_optionReadCommentOtherBlogYes1)).setChecked(true);
			} else {
				((RadioButton) ((RadioGroup) findViewById(R.id.register_doyouwanttobeamemberofPelverenBlog)).findViewById(R.id.register_optionReadCommentOtherBlogNo1)).setChecked(true);
			}
		} else {
			((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupBlogger)).findViewById(R.id.register_optionBloggerNo)).setChecked(true);
			((LinearLayout) findViewById(R.id.register_firstoptional)).setVisibility(View.GONE);
		}

		if (share.blog_comments_regularly.equalsIgnoreCase("Y")) {
			((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupReadCommentOtherBlog)).findViewById(R.id.register_optionReadCommentOtherBlogYes)).setChecked(true);
		} else {
			((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupReadCommentOtherBlog)).findViewById(R.id.register_optionReadCommentOtherBlogNo)).setChecked(true);
		}

		if (share.face_book_member.equalsIgnoreCase("Y")) {
			((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupFaceBookMember)).findViewById(R.id.register_optionFaceBookMemberYes)).setChecked(true);
			(findViewById(R.id.register_FacebookExtraQuestions)).setVisibility(View.VISIBLE);

			((EditText) findViewById(R.id.register_reg3edtNoOfFriendsFaceBook)).setText(share.No_of_face_book_friends);

			if (share.face_book_groups_participant.equalsIgnoreCase("Y")) {
				((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupFacebookMemberParticipate)).findViewById(R.id.register_optionFacebookMemberParticipateYes)).setChecked(true);
			} else {
				((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupFacebookMemberParticipate)).findViewById(R.id.register_optionFacebookMemberParticipateNo)).setChecked(true);
			}

		} else {

			((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupFaceBookMember)).findViewById(R.id.register_optionFaceBookMemberNo)).setChecked(true);
			(findViewById(R.id.register_FacebookExtraQuestions)).setVisibility(View.GONE);
		}

		if (share.twitter_member.equalsIgnoreCase("Y")) {
			((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupTwitterMember)).findViewById(R.id.register_optionTwitterMemberYes)).setChecked(true);
			(findViewById(R.id.register_TwitterExtraQuestions)).setVisibility(View.VISIBLE);
			((EditText) findViewById(R.id.register_reg3edtUserNameOnTwitter)).setText(share.twitter_user_name);

			((EditText) findViewById(R.id.register_reg3edtNumberofpersonsfollowingyouonTwitter)).setText(share.No_of_persons_following_you_on_twitter);
			((EditText) findViewById(R.id.register_reg3edtNumberofpersonsyouarefollowingonTwitter)).setText(share.No_of_persons_you_are_following_on_twitter);

		} else {

			((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupTwitterMember)).findViewById(R.id.register_optionTwitterMemberNo)).setChecked(true);
			(findViewById(R.id.register_TwitterExtraQuestions)).setVisibility(View.GONE);
		}

		if (share.active_on_forums.equalsIgnoreCase("Y")) {
			((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupforuminternet)).findViewById(R.id.register_optionActiveInternetForumYes)).setChecked(true);
			(findViewById(R.id.register_forumExtraQuestions)).setVisibility(View.VISIBLE);
			// The saved forum codes are mapped back to positions in the same shared option list as
			// the blog category.
			setspnrcode(language.R3_blogcategory, share.forum_type1, (Spinner) findViewById(R.id.register_reg3SpnrForumOnYouMostActive));
			setspnrcode(language.R3_blogcategory, share.forum_type2, (Spinner) findViewById(R.id.register_reg3SpnrForumOnYouSecondMostActive));
		} else {
			((RadioButton) ((RadioGroup) findViewById(R.id.register_reg3radiogroupforuminternet)).findViewById(R.id.register_optionActiveInternetForumNo)).setChecked(true);
			(findViewById(R.id.register_forumExtraQuestions)).setVisibility(View.GONE);
		}

		((EditText) findViewById(R.id.register_reg3edtWriteOnForumsPerWeekinAverage)).setText(share.forum_comments_per_week);

		((EditText) findViewById(R.id.register_reg3edtHomePage)).setText(share.homepage);

	}

	// Fills the spinner with the labels of the "<option value=...>label</option>" entries in s
	public void setspinner(Spinner spnr, String s) {
		// Splitting on "<option" leaves any text before the first option in value[0], so the loop
		// starts at 1 and entry i ends up at spinner position i-1.
		String value[] = s.split("<option");
		ArrayList<String> data = new ArrayList<String>();
		for (int i = 1; i < value.length; i++) {
			System.out.println(value[i]);
			// split("value=")[1] requires every option to contain value=; an option without it
			// throws ArrayIndexOutOfBoundsException here.
			System.out.println(value[i].split("value=")[1].split(">")[0].trim());
			System.out.println();
			// For " value=3>Arts</option>", split(">")[1] is "Arts</option" and the part before
			// "</option" is "Arts". A ">" inside the value part would shift which piece becomes
			// the label.
			data.add(value[i].split(">")[1].split("</option")[0]);
		}
		// A raw ArrayAdapter shows each label's toString in the platform preference_category row
		// layout.
		ArrayAdapter adapter4 = new ArrayAdapter(this, android.R.layout.preference_category, data);
		spnr.setAdapter(adapter4);
	}

	/**
	 * Builds the code list in the same order setspinner built the labels, so index k, a spinner
	 * position, yields the code of the label shown there. For " value=3 selected>Arts</option>",
	 * the text before ">" trims to "3 selected", which becomes "3". A k outside the list, such as
	 * -1 from a spinner with no selection, throws IndexOutOfBoundsException.
	 */
	public String getspnrcode(String s, int k) {
		String value[] = s.split("<option");
		ArrayList<String> data = new ArrayList<String>();
		for (int i = 1; i < value.length; i++) {
			System.out.println(value[i]);
			System.out.println(value[i].split("value=")[1].split(">")[0].trim());
			System.out.println();
			data.add(value[i].split("value=")[1].split(">")[0].trim().replace(" selected", ""));
		}
		return data.get(k);
	}

	/**
	 * Works as the inverse of getspnrcode: it cleans each option code the same way and compares it
	 * case-insensitively with k. With duplicate codes the first match wins. With no match, or a
	 * null k, the selection is left unchanged.
	 */
	public void setspnrcode(String s, String k, Spinner spnr) {
		String value[] = s.split("<option");
		System.out.println("=================");
		System.out.println(s);
		System.out.println(k);
		for (int i = 1; i < value.length; i++) {
			System.out.println(value[i].split("value=")[1].split(">")[0].trim());
			if ((value[i].split("value=")[1].split(">")[0].trim()).replace(" selected", "").equalsIgnoreCase(k)) {
				// The -1 offsets the skipped value[0], matching the positions setspinner assigned.
				spnr.setSelection(i - 1);
				break;
			}
		}

	}

	/**
	 * These Yes/No handlers take a single View argument, the signature Android requires for layout
	 * onClick handlers. Showing or hiding a section also decides whether chk_emptyfield1 checks
	 * it; hiding does not clear the section's fields.
	 */
	public void clickareuactiveblogeryes(View v) {
		(findViewById(R.id.register_firstoptional)).setVisibility(View.VISIBLE);

	}

	public void clickareuactiveblogerno(View v) {
		(findViewById(R.id.register_firstoptional)).setVisibility(View.GONE);
	}

	public void areufacebookmemberyes(View v) {
		(findViewById(R.id.register_FacebookExtraQuestions)).setVisibility(View.VISIBLE);

	}

	public void areufacebookmemberno(View v) {
		(findViewById(R.id.register_FacebookExtraQuestions)).setVisibility(View.GONE);

	}

	public void areuactivememberontwitteryes(View v) {
		(findViewById(R.id.register_TwitterExtraQuestions)).setVisibility(View.VISIBLE);

	}

	public void areuactivememberontwitterno(View v) {
		(findViewById(R.id.register_TwitterExtraQuestions)).setVisibility(View.GONE);

	}

	public void areuactiveonforumyes(View v) {
		(findViewById(R.id.register_forumExtraQuestions)).setVisibility(View.VISIBLE);

	}

	public void areuactiveonforumno(View v) {
		(findViewById(R.id.register_forumExtraQuestions)).setVisibility(View.GONE);

	}

	/**
	 * Copies widget state into share. Each radio group is read through the tag of its checked
	 * button, so every group needs a checked button, and every button a tag, when this runs;
	 * getCheckedRadioButtonId gives -1 when none is checked. Detail fields are written only for
	 * Yes answers.
	 */
	public void senddata() {

		int selectedId = ((RadioGroup) findViewById(R.id.register_reg3radiogroupinternet)).getCheckedRadioButtonId();
		String internetaccess = (((RadioButton) findViewById(selectedId)).getTag()).toString();

		selectedId = ((RadioGroup) findViewById(R.id.register_reg3radiogroupBlogger)).getCheckedRadioButtonId();
		String activeblogger = (((RadioButton) findViewById(selectedId)).getTag()).toString();

		String linktoyourblogger = ((EditText) findViewById(R.id.register_reg3edtBloggerLink)).getText().toString();
		((Spinner) findViewById(R.id.register_reg3SpnrBlogCategory)).getSelectedItem().toString();
		String blogvisitorcount = ((EditText) findViewById(R.id.register_reg3edtBlogVisitorCount)).getText().toString();

		selectedId = ((RadioGroup) findViewById(R.id.register_doyouwanttobeamemberofPelverenBlog)).getCheckedRadioButtonId();
		String doyouwanttobeamemberofPelverenBlog = (((RadioButton) findViewById(selectedId)).getTag()).toString();

		selectedId = ((RadioGroup) findViewById(R.id.register_reg3radiogroupReadCommentOtherBlog)).getCheckedRadioButtonId();
		String doureadcommentsonotherblog = (((RadioButton) findViewById(selectedId)).getTag()).toString();

		selectedId = ((RadioGroup) findViewById(R.id.register_reg3radiogroupFaceBookMember)).getCheckedRadioButtonId();
		String rufacebookmember = (((RadioButton) findViewById(selectedId)).getTag()).toString();

		String nooffriendsonfacebook = ((EditText) findViewById(R.id.register_reg3edtNoOfFriendsFaceBook)).getText().toString();

		selectedId = ((RadioGroup) findViewById(R.id.register_reg3radiogroupFacebookMemberParticipate)).getCheckedRadioButtonId();
		String participatefacebookmember = (((RadioButton) findViewById(selectedId)).getTag()).toString();

		selectedId = ((RadioGroup) findViewById(R.id.register_reg3radiogroupTwitterMember)).getCheckedRadioButtonId();
		String twittermember = (((RadioButton) findViewById(selectedId)).getTag()).toString();

		String twitterusername = ((EditText) findViewById(R.id.register_reg3edtUserNameOnTwitter)).getText().toString();
		String NumberofpersonsfollowingyouonTwitter = ((EditText) findViewById(R.id.register_reg3edtNumberofpersonsfollowingyouonTwitter)).getText().toString();
		String NumberofpersonsyouarefollowingonTwitter = ((EditText) findViewById(R.id.register_reg3edtNumberofpersonsyouarefollowingonTwitter)).getText().toString();

		selectedId = ((RadioGroup) findViewById(R.id.register_reg3radiogroupforuminternet)).getCheckedRadioButtonId();
		String foruminternet = (((RadioButton) findViewById(selectedId)).getTag()).toString();

		((Spinner) findViewById(R.id.register_reg3SpnrForumOnYouMostActive)).getSelectedItem().toString();
		((Spinner) findViewById(R.id.register_reg3SpnrForumOnYouSecondMostActive)).getSelectedItem().toString();

		String ForumsPerWeekinAverage = ((EditText) findViewById(R.id.register_reg3edtWriteOnForumsPerWeekinAverage)).getText().toString();

		String HomePage = ((EditText) findViewById(R.id.register_reg3edtHomePage)).getText().toString();

		// Translates internet-use tags into the codes setdata recognises, for example "week_Y"
		// becomes "every_week". The match ignores case, and an unmatched tag is stored unchanged,
		// which setdata then will not select.
		if (internetaccess.equalsIgnoreCase("year_Y")) {
			internetaccess = "every_year";
		} else if (internetaccess.equalsIgnoreCase("month_Y")) {
			internetaccess = "every_month";
		} else if (internetaccess.equalsIgnoreCase("week_Y")) {
			internetaccess = "every_week";
		} else if (internetaccess.equalsIgnoreCase("daily_Y")) {
			internetaccess = "every_day";
		}
		share.internet_use = internetaccess;

		// Unlike the internet-use tags, the Yes/No tags are compared with case-sensitive equality
		// and must match the layout tags exactly.
		if (activeblogger.equals("blogger_Y")) {
			share.active_blogger = "Y";
			share.blog_url = linktoyourblogger;
			// The selected position is turned back into its option code through getspnrcode, so
			// share keeps codes rather than labels that change with the language.
			share.blog_category = getspnrcode(language.R3_blogcategory, ((Spinner) findViewById(R.id.register_reg3SpnrBlogCategory)).getSelectedItemPosition());
			share.blog_visitors_per_week = blogvisitorcount;

			if (doyouwanttobeamemberofPelverenBlog.equals("readcommentblog_Y")) {
				share.blog_group_member = "Y";
			} else {
				share.blog_group_member = "N";
			}

		} else {
			// A No answer leaves the blog detail fields as they were; they are blank only when
			// this call came through goToNextPage.
			share.active_blogger = "N";
		}

		if (rufacebookmember.equals("facebook_Y")) {
			share.face_book_member = "Y";
			share.No_of_face_book_friends = nooffriendsonfacebook;

			if (participatefacebookmember.equals("fbparticipate_Y")) {
				share.face_book_groups_participant = "Y";
			} else {
				share.face_book_groups_participant = "N";
			}

		} else {
			share.face_book_member = "N";
		}

		if (twittermember.equals("twitter_Y")) {
			share.twitter_member = "Y";
			share.twitter_user_name = twitterusername;
			share.No_of_persons_following_you_on_twitter = NumberofpersonsfollowingyouonTwitter;
			share.No_of_persons_you_are_following_on_twitter = NumberofpersonsyouarefollowingonTwitter;
		} else {
			share.twitter_member = "N";
		}

		if (foruminternet.equals("activeiforun_Y")) {
			share.active_on_forums = "Y";

			share.forum_type1 = getspnrcode(language.R3_blogcategory, ((Spinner) findViewById(R.id.register_reg3SpnrForumOnYouMostActive)).getSelectedItemPosition());
			share.forum_type2 = getspnrcode(language.R3_blogcategory, ((Spinner) findViewById(R.id.register_reg3SpnrForumOnYouSecondMostActive)).getSelectedItemPosition());
			// The forum comment count is stored only under a Yes answer, while setdata restores it
			// into its field whatever the forum answer is.
			share.forum_comments_per_week = ForumsPerWeekinAverage;
		} else {
			share.active_on_forums = "N";
		}

		// This answer is written whatever the blogger answer is, matching setdata, which restores
		// it outside the blogger branch.
		if (doureadcommentsonotherblog.equals("otherblogcomment_Y")) {
			share.blog_comments_regularly = "Y";
		} else {
			share.blog_comments_regularly = "N";

		}

		// The home page is always saved, even when empty, and setdata always restores it.
		share.homepage = HomePage;
	}
}
