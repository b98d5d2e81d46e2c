/*
 * Keeps app-wide state in static fields that activities read and write directly. These fields hold
 * the user and company ids, the login fields, five video path slots with their f1 to f5 selector
 * flags, and the edit-profile fields. Each field holds whatever was last stored in it, for as long
 * as the process lives. initializeSharedVariables puts most profile fields back to their defaults,
 * and printSharedData writes a chosen set of them to the log, one tag per field.
 */
package com.pelveren;

import android.util.Log;

import java.util.ArrayList;

public class share
{
	
	public static boolean ttt=true;
	
	public static String AllowAccess="";

	/**
	 * Starts empty; summary passes it to webservice.getoverallstatus as the user id for the status
	 * request.
	 */
	public static String id = "";
	/**
	 * Has no initializer, so it is null until a caller assigns it, unlike the empty-string fields
	 * around it.
	 */
	public static String Comp_id;

	public static String videopath = "";
	public static boolean refresh_campaign = false;

	/**
	 * Both start as null, not as empty lists, so a caller must create or assign a list before
	 * adding to it or iterating it.
	 */
	public static ArrayList<contactsdata> contactsArrays;
	public static ArrayList<String> ssd;

	/**
	 * take_video, takevideo_gallery and tale_video_gallery store a file-system path here (path1
	 * when f1 selects it, and so on). Each slot starts empty and keeps its value until one of
	 * them, or another caller, overwrites it.
	 */
	public static String path1="";
	public static String path2="";
	public static String path3="";
	public static String path4="";
	public static String path5="";

	/**
	 * These two differ from username1 and password below: initializeSharedVariables does not touch
	 * them, so they survive a profile reset.
	 */
	public static String username = "";
	public static String pass = "";



	/**
	 * f1 to f5 choose which pathN a picked or recorded video goes to. The pickers test them in
	 * order f1, f2, ... f5 and write only the first one that is true, so if several are set the
	 * lowest number wins. If none is set, no path is written. They are package-private, so only
	 * classes in com.pelveren can set them.
	 */
	static Boolean f1 = false;

	static Boolean f2 = false;

	static Boolean f3 = false;

	static Boolean f4 = false;
	static Boolean f5 = false;

	// string variables for save edit profile data
	public static String name = "";
	public static String gender = "";
	public static String date_of_birth = "";
	public static String username1 = "";
	public static String password = "";
	public static String e_mail2 = "";
	public static String email = "";
	public static String co_address = "";
	public static String Address_Information = "";
	public static String country_code = "";
	public static String postcode = "";
	public static String town = "";
	public static String doorcode_other_delivery_instructions = "";
	public static String memberstatus = "";
	public static String language_code = "";
	public static String Telephone_home = "";
	public static String Telephone_work = "";
	public static String cell_phone = "";
	/**
	 * Defaults to "0" rather than "", both here and in initializeSharedVariables, so a reset
	 * leaves it at "0".
	 */
	public static String no_of_children_at_home="0";
	/**
	 * child1_born to child5_born are not cleared by initializeSharedVariables, so after a reset
	 * they keep their last values, although printSharedData still logs them.
	 */
	public static String child1_born = "";
	public static String child2_born = "";
	public static String child3_born = "";
	public static String child4_born = "";
	public static String child5_born = "";
	public static String skype_name = "";
	public static String marital_status = "";
	public static String pet = "";
	public static String pet_other_description = "";
	public static String accomodation = "";
	public static String Access_car = "";
	public static String monthly_income = "";
	public static String internet_use = "";
	public static String active_blogger = "";
	public static String blog_category = "";
	public static String blog_url = "";
	public static String blog_visitors_per_week = "";
	public static String blog_group_member = "";
	public static String blog_comments_regularly = "";
	public static String face_book_member = "";
	public static String No_of_face_book_friends = "";
	public static String face_book_groups_participant = "";
	public static String twitter_member = "";
	/**
	 * The instagram and youtube fields are left out of both initializeSharedVariables and
	 * printSharedData, so a reset keeps them and the log never shows them.
	 */
	public static String instagram_member = "";
	public static String youtube_member = "";
	public static String twitter_user_name = "";
	public static String instagram_user_name = "";
	public static String youtube_user_name = "";
	public static String No_of_persons_following_you_on_twitter = "";
	public static String No_of_persons_following_you_on_instagram = "";
	public static String No_of_persons_following_you_on_youtube = "";
	public static String No_of_persons_you_are_following_on_twitter = "";
	public static String No_of_persons_you_are_following_on_instagram = "";
	public static String No_of_persons_you_are_following_on_youtube = "";
	public static String active_on_forums = "";
	public static String forum_type1 = "";
	public static String forum_type2 = "";
	public static String forum_comments_per_week = "";
	public static String homepage = "";
	public static String employment = "";
	public static String type_of_employment = "";
	public static String Highest_education_level = "";
	public static String expert_areas = "";
	public static String culture = "";
	public static String interest_2 = "";
	public static String interest_1 = "";
	public static String interest_3 = "";
	public static String interest_4 = "";
	public static String interest_5 = "";
	public static String clothes_size = "";
	public static String shoe_size = "";
	public static String campaign_deal = "";
	/**
	 * Boxed Boolean like f1 to f5; initializeSharedVariables sets it back to false, and
	 * printSharedData does not log it.
	 */
	public static Boolean condition_accepted = false;
	public static String why_pelveren = "";
	public static String how_to_pelveren = "";
	public static String recruited_by_username = "";
	/**
	 * Not reset by initializeSharedVariables and not logged by printSharedData.
	 */
	public static String sim = "";
	
	/**
	 * Package-private like f1 to f5 and not reset by initializeSharedVariables, so once set it
	 * stays set for the life of the process unless a caller clears it.
	 */
	static Boolean isReviewCompain = false;

	public static String passwordurl = "https://panel.example/apps/present_software/webservice/index.php?op=changePass&user_id=10778&old_password=mess1&new_password=mess2";

	// resets the edit profile data to its defaults
	public static void initializeSharedVariables()
	{
		// Only the fields assigned below are reset. The ids, username, pass, the path slots, the f
		// flags, sim, the child fields and the instagram and youtube fields keep their current
		// values, so a caller that wants a full reset must clear those separately.
		name = "";
		gender = "";
		date_of_birth = "";
		username1 = "";
		password = "";
		e_mail2 = "";
		email = "";
		co_address = "";
		Address_Information = "";
		country_code = "";
		postcode = "";
		town = "";
		doorcode_other_delivery_instructions = "";
		memberstatus = "";
		language_code = "";
		Telephone_home = "";
		Telephone_work = "";
		cell_phone = "";
		no_of_children_at_home = "0";
		skype_name = "";
		marital_status = "";
		pet = "";
		pet_other_description = "";
		accomodation = "";
		Access_car = "";
		monthly_income = "";
		internet_use = "";
		active_blogger = "";
		blog_category = "";
		blog_url = "";
		blog_visitors_per_week = "";
		blog_group_member = "";
		blog_comments_regularly = "";
		face_book_member = "";
		No_of_face_book_friends = "";
		face_book_groups_participant = "";
		twitter_member = "";
		twitter_user_name = "";
		No_of_persons_following_you_on_twitter = "";
		No_of_persons_you_are_following_on_twitter = "";
		active_on_forums = "";
		forum_type1 = "";
		forum_type2 = "";
		forum_comments_per_week = "";
		homepage = "";
		employment = "";
		type_of_employment = "";
		Highest_education_level = "";
		expert_areas = "";
		culture = "";
		interest_2 = "";
		interest_1 = "";
		interest_3 = "";
		interest_4 = "";
		interest_5 = "";
		clothes_size = "";
		shoe_size = "";
		campaign_deal = "";
		condition_accepted = false;
		why_pelveren = "";
		how_to_pelveren = "";
		recruited_by_username = "";
	}

	/**
	 * Logs each field at error level, with the field name as tag and its value as message, in the
	 * order below; it changes nothing. password, e_mail2, memberstatus, why_pelveren and
	 * condition_accepted are among the fields it does not log.
	 */
	public static void printSharedData()
	{
		Log.e("name", name);
		Log.e("gender", gender);
		Log.e("date_of_birth", date_of_birth);
		Log.e("username1", username1);
		Log.e("email", email);
		Log.e("co_address", co_address);
		Log.e("Address_Information", Address_Information);
		Log.e("country_code", country_code);
		Log.e("postcode", postcode);
		Log.e("town", town);
		Log.e("doorcode_other_delivery_instructions", doorcode_other_delivery_instructions);
		Log.e("language_code", language_code);
		Log.e("Telephone_home", Telephone_home);
		Log.e("Telephone_work", Telephone_work);
		Log.e("cell_phone", cell_phone);
		Log.e("skype_name", skype_name);
		Log.e("marital_status", marital_status);
		// The tag is capitalised differently from the field name no_of_children_at_home, so
		// searching the log by the exact field name misses this line.
		Log.e("No_of_children_at_home", no_of_children_at_home);
		Log.e("child1_born", child1_born);
		Log.e("child2_born", child2_born);
		Log.e("child3_born", child3_born);
		Log.e("child4_born", child4_born);
		Log.e("child5_born", child5_born);
		Log.e("pet", pet);
		Log.e("pet_other_description", pet_other_description);
		Log.e("accomodation", accomodation);
		Log.e("Access_car", Access_car);
		Log.e("monthly_income", monthly_income);
		Log.e("campaign_deal", campaign_deal);
		Log.e("internet_use", internet_use);
		Log.e("active_blogger", active_blogger);
		Log.e("blog_url", blog_url);
		Log.e("blog_category", blog_category);
		Log.e("blog_visitors_per_week", blog_visitors_per_week);
		Log.e("blog_group_member", blog_group_member);
		Log.e("blog_comments_regularly", blog_comments_regularly);
		Log.e("face_book_member", face_book_member);
		Log.e("No_of_face_book_friends", No_of_face_book_friends);
		Log.e("face_book_groups_participant", face_book_groups_participant);
		Log.e("twitter_member", twitter_member);
		Log.e("twitter_user_name", twitter_user_name);
		Log.e("No_of_persons_following_you_on_twitter", No_of_persons_following_you_on_twitter);
		Log.e("No_of_persons_you_are_following_on_twitter", No_of_persons_you_are_following_on_twitter);
		Log.e("active_on_forums", active_on_forums);
		Log.e("forum_type1", forum_type1);
		Log.e("forum_type2", forum_type2);
		Log.e("forum_comments_per_week", forum_comments_per_week);
		Log.e("homepage", homepage);
		Log.e("employment", employment);
		Log.e("type_of_employment", type_of_employment);
		Log.e("Highest_education_level", Highest_education_level);
		Log.e("expert_areas", expert_areas);
		Log.e("interest_1", interest_1);
		Log.e("interest_2", interest_2);
		Log.e("interest_3", interest_3);
		Log.e("interest_4", interest_4);
		Log.e("interest_5", interest_5);
		Log.e("clothes_size", clothes_size);
		Log.e("shoe_size", shoe_size);
	}

}
