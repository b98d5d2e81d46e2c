/*
 * Shows one flash report, review or email whose data arrives as a JSON string in the "row" intent
 * extra, and lets the user share it to Facebook or delete it. onCreate fills the labels from the
 * language tables, then branches on the "is_email" extra: "No" prepares a Facebook object and
 * shows report fields, and any other value shows an email view. Sharing runs showShareDialog, then
 * shareOnFacebook, then a FacebookOperation task that either posts through updateStatus or opens
 * the Facebook login, whose listener reruns the task with the new token. updateStatus posts the
 * title and content fields that onCreate fills, so sharing depends on onCreate having parsed the
 * row.
 */
package com.pelveren;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.BaseDialogListener;
import com.facebook.android.BaseRequestListener;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.facebook.android.LoginButton;
import com.facebook.android.SessionEvents;
import com.facebook.android.SessionStore;
import com.facebook.android.Util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class flashreportdetails extends ApplicationSessionActivity {
	
	/****************************************************
	 *                                                  *
	 * Implementation Facebook sharing Post Code START  *
	 *                                                  *
	 ***************************************************/
	
	Facebook facebook ;
	LoginButton btnFaceBook;
	/**
	 * Expiry and token that shareOnFacebook copies into a fresh Facebook object; its direct-post
	 * branch needs expires nonzero and access_token non-null.
	 */
	long expires;
	String access_token = "";
	boolean isSession;	
	private AsyncFacebookRunner mAsyncRunner;
	/**
	 * Permissions requested when FacebookOperation.onPostExecute calls facebook.authorize to open
	 * the login dialog.
	 */
	private static final String[] PERMISSIONS = new String[] {"publish_stream","read_stream","offline_access"};
	
	/****************************************************
	 *                                                  *
	 * Implementation Facebook sharing Post Code END    *
	 *                                                  *
	 ***************************************************/
	
	ImageButton btnFacebook1;
		
	/**
	 * Holds the share list built by showShareDialog.
	 */
	AlertDialog alert;
	/**
	 * Holds whichever of the two delete dialogs was built last; the OK button of
	 * show_FlashReportDelete_Message dismisses it.
	 */
	AlertDialog alertdelete;
	ProgressDialog pd;
	private String consumerKey =  "YOUR_CONSUMER_KEY";
	private String consumerSecret =  "YOUR_CONSUMER_SECRET";
	/**
	 * Set before each FacebookOperation run: false makes the task post with its token, and true
	 * makes it skip posting and open the login dialog once it finishes.
	 */
	boolean logout = false;
	/**
	 * Filled in onCreate only for non-email rows, with the title decoded twice and the comment
	 * once; updateStatus joins them into the Facebook message.
	 */
	String title= "";
	String content= "";
	/**
	 * Report id from the intent extra, sent with share.id to the delete web service.
	 */
	String flash_report_id= "";
	
	/**
	 * Uses the parent activity as its context, as every dialog builder here does.
	 */
	AlertMessages messages;
	
	/**
	 * Override Methods regarding Session
	 */
	 public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// Session start and stop callbacks forward to the Utils foreground and background
			// hooks with this activity.
			setOnSessionStartedListener(new SessionStartedListener() {
				public void onSessionStarted() {
					Log.e("ApplicationSession", "Starting session.");
					Utils.applicationWillEnterForeground(flashreportdetails.this);
			}
				});
			setOnSessionStoppedListener(new SessionStoppedListener() {
				public void onSessionStopped() {
					Log.e("ApplicationSession", "Stopping session.");
					Utils.applicationdidenterbackground(flashreportdetails.this);
			}
				});
			
			// The layout must be set before any findViewById below, or those lookups return null.
			setContentView(R.layout.viewflashreportdetails);
			messages = new AlertMessages(getParent());
			
			((TextView)findViewById(R.id.title_vfd)).setText(language.txt_pelveren_reviews[language.language]);
			
			
			((TextView)findViewById(R.id.txt_vfd_type)).setText(language.txt_type_flash[language.language]);
			((TextView)findViewById(R.id.txt_vfd_head)).setText(language.txt_head_flash[language.language]);
			((TextView)findViewById(R.id.txt_vfd_content)).setText(language.txt_content_flash[language.language]);
			((TextView)findViewById(R.id.txt_vfd_Link)).setText(language.txt_link_flash[language.language]);
			
			((TextView)findViewById(R.id.txt_vfd_file1)).setText(language.txt_file_flash[language.language] + 1+" :");
			((TextView)findViewById(R.id.txt_vfd_file2)).setText(language.txt_file_flash[language.language] + 2+" :");
			((TextView)findViewById(R.id.txt_vfd_file3)).setText(language.txt_file_flash[language.language] + 3+" :");
			((TextView)findViewById(R.id.txt_vfd_file4)).setText(language.txt_file_flash[language.language] + 4+" :");
			((TextView)findViewById(R.id.txt_vfd_file5)).setText(language.txt_file_flash[language.language] + 5+" :");
			
			((TextView)findViewById(R.id.txt_ratting)).setText(language.txt_ratting[language.language]);
			((TextView)findViewById(R.id.txt_review_site)).setText(language.txt_review_site[language.language]);
			((TextView)findViewById(R.id.txt_review_username)).setText(language.txt_review_username[language.language]);
			((TextView)findViewById(R.id.txt_recommend)).setText(language.txt_recommend[language.language]);
			((TextView)findViewById(R.id.txt_status)).setText(language.txt_status[language.language]);
			
			((TextView)findViewById(R.id.txt_btn_delete)).setText(language.txt_btn_delete[language.language]);
			
			
			
			// The extras are read without null checks, and is_email is dereferenced at once
			// outside the try block, so the intent must carry is_email.
			flash_report_id = getIntent().getExtras().getString("flash_report_id");
			final String row = getIntent().getExtras().getString("row");
			String is_email = getIntent().getExtras().getString("is_email");
			final String review_verified = getIntent().getExtras().getString("review_verified");
			
			// A value of "No" (any case) marks a report or review; any other value selects the
			// email layout, which hides the review block and delete button and keeps only the
			// first file row visible.
			if(is_email.equalsIgnoreCase("No"))
			{
			facebook = new Facebook();
		    // Restores any saved session into this Facebook object and keeps the outcome in
		    // isSession.
		    isSession = SessionStore.restore(facebook, this);
		    
		    SessionEvents.addAuthListener(new SampleAuthListener());
		    SessionEvents.addLogoutListener(new SampleLogoutListener());
			
		    
			SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
			     System.out.println("Load Facebook flash report detail");
			 // These are locals, so the stored token and expiry apply only to the Facebook object
			 // built here; shareOnFacebook builds its own from the fields.
			 String access_token = mPrefs.getString("access_token", null);
			 long expires = mPrefs.getLong("access_expires", 0);
			 
			 if (access_token != null) {
				 facebook.setAccessToken(access_token);
	     		}
			 if (expires != 0) {
				 facebook.setAccessExpires(expires);
	     		}
			
			}
			else
			{
				((LinearLayout)findViewById(R.id.reviewlayout)).setVisibility(View.GONE);
				((LinearLayout)findViewById(R.id.lnrLayoutFile1)).setVisibility(View.VISIBLE);
				((LinearLayout)findViewById(R.id.lnrLayoutFile2)).setVisibility(View.GONE);
				((LinearLayout)findViewById(R.id.lnrLayoutFile3)).setVisibility(View.GONE);
				((LinearLayout)findViewById(R.id.lnrLayoutFile4)).setVisibility(View.GONE);
				((LinearLayout)findViewById(R.id.lnrLayoutFile5)).setVisibility(View.GONE);
				
				((RelativeLayout)findViewById(R.id.btn_delete)).setVisibility(View.GONE);
			}
			
			
			System.out.println(row);
			try
			{
				
				// A parse error here, or a missing key in any getString below, jumps to the final
				// catch, leaving the remaining views as they were.
				final JSONObject jo = new JSONObject(row.toString());
				
				// A "files" value containing "[" is parsed as a JSON array of objects that each
				// hold a "file" name; any other value hides all five file rows.
				if(jo.getString("files").contains("[") == true )
				{
					
					JSONArray ja= new  JSONArray(jo.getString("files"));
					
					Log.e(" ","files array : "+ja.toString());
					filename=new String[ja.length()];
					filename=new String[ja.length()];
				
					for(int i=0;i<ja.length();i++)
					{
						// A non-object entry throws ClassCastException, and an entry without
						// "file" throws JSONException; the final catch takes both.
						JSONObject joData=(JSONObject) ja.get(i);   
						
						filename[i] =joData.getString("file");
						
					}
					
					// One to five names fill that many rows in order, for example three files show
					// rows 1 to 3 and hide rows 4 and 5; an empty array or more than five names
					// leaves the row visibility as it already was.
					if(ja.length() == 1)
					{
						((LinearLayout)findViewById(R.id.lnrLayoutFile1)).setVisibility(View.VISIBLE);
						((LinearLayout)findViewById(R.id.lnrLayoutFile2)).setVisibility(View.GONE);
						((LinearLayout)findViewById(R.id.lnrLayoutFile3)).setVisibility(View.GONE);
						((LinearLayout)findViewById(R.id.lnrLayoutFile4)).setVisibility(View.GONE);
						((LinearLayout)findViewById(R.id.lnrLayoutFile5)).setVisibility(View.GONE);
						
						((TextView)findViewById(R.id.txt_file1)).setText(filename[0]);
						
					}
					else if(ja.length() == 2)
					{
						((LinearLayout)findViewById(R.id.lnrLayoutFile1)).setVisibility(View.VISIBLE);
						((LinearLayout)findViewById(R.id.lnrLayoutFile2)).setVisibility(View.VISIBLE);
						((LinearLayout)findViewById(R.id.lnrLayoutFile3)).setVisibility(View.GONE);
						((LinearLayout)findViewById(R.id.lnrLayoutFile4)).setVisibility(View.GONE);
						((LinearLayout)findViewById(R.id.lnrLayoutFile5)).setVisibility(View.GONE);
						
						((TextView)findViewById(R.id.txt_file1)).setText(filename[0]);
						((TextView)findViewById(R.id.txt_file2)).setText(filename[1]);
					}
					else if(ja.length() == 3)
					{
						((LinearLayout)findViewById(R.id.lnrLayoutFile1)).setVisibility(View.VISIBLE);
						((LinearLayout)findViewById(R.id.lnrLayoutFile2)).setVisibility(View.VISIBLE);
						((LinearLayout)findViewById(R.id.lnrLayoutFile3)).setVisibility(View.VISIBLE);
						((LinearLayout)findViewById(R.id.lnrLayoutFile4)).setVisibility(View.GONE);
						((LinearLayout)findViewById(R.id.lnrLayoutFile5)).setVisibility(View.GONE);
						
						((TextView)findViewById(R.id.txt_file1)).setText(filename[0]);
						((TextView)findViewById(R.id.txt_file2)).setText(filename[1]);
						((TextView)findViewById(R.id.txt_file3)).setText(filename[2]);
					}
					else if(ja.length() == 4)
					{
						((LinearLayout)findViewById(R.id.lnrLayoutFile1)).setVisibility(View.VISIBLE);
						((LinearLayout)findViewById(R.id.lnrLayoutFile2)).setVisibility(View.VISIBLE);
						((LinearLayout)findViewById(R.id.lnrLayoutFile3)).setVisibility(View.VISIBLE);
						((LinearLayout)findViewById(R.id.lnrLayoutFile4)).setVisibility(View.VISIBLE);
						((LinearLayout)findViewById(R.id.lnrLayoutFile5)).setVisibility(View.GONE);
						
						((TextView)findViewById(R.id.txt_file1)).setText(filename[0]);
						((TextView)findViewById(R.id.txt_file2)).setText(filename[1]);
						((TextView)findViewById(R.id.txt_file3)).setText(filename[2]);
						((TextView)findViewById(R.id.txt_file4)).setText(filename[3]);
					}
					else if(ja.length() == 5)
					{
						((LinearLayout)findViewById(R.id.lnrLayoutFile1)).setVisibility(View.VISIBLE);
						((LinearLayout)findViewById(R.id.lnrLayoutFile2)).setVisibility(View.VISIBLE);
						((LinearLayout)findViewById(R.id.lnrLayoutFile3)).setVisibility(View.VISIBLE);
						((LinearLayout)findViewById(R.id.lnrLayoutFile4)).setVisibility(View.VISIBLE);
						((LinearLayout)findViewById(R.id.lnrLayoutFile5)).setVisibility(View.VISIBLE);
						
						((TextView)findViewById(R.id.txt_file1)).setText(filename[0]);
						((TextView)findViewById(R.id.txt_file2)).setText(filename[1]);
						((TextView)findViewById(R.id.txt_file3)).setText(filename[2]);
						((TextView)findViewById(R.id.txt_file4)).setText(filename[3]);
						((TextView)findViewById(R.id.txt_file5)).setText(filename[4]);
					}
				}
				else
				{

					((LinearLayout)findViewById(R.id.lnrLayoutFile1)).setVisibility(View.GONE);
					((LinearLayout)findViewById(R.id.lnrLayoutFile2)).setVisibility(View.GONE);
					((LinearLayout)findViewById(R.id.lnrLayoutFile3)).setVisibility(View.GONE);
					((LinearLayout)findViewById(R.id.lnrLayoutFile4)).setVisibility(View.GONE);
					((LinearLayout)findViewById(R.id.lnrLayoutFile5)).setVisibility(View.GONE);
					
					
				}
				
				
				// Reports and reviews fill the headline, content, type and link; emails use the
				// else branch.
				if(is_email.equalsIgnoreCase("No"))
				{
					System.out.println(row);
					
					// The title is URL-decoded twice, so "a%2520b" becomes "a%20b" and then "a b";
					// the comment is decoded only once.
					title = URLDecoder.decode(URLDecoder.decode(new JSONObject(row).getString("title"))).trim();
					content = URLDecoder.decode(new JSONObject(row).getString("comment")).trim();
					
					
					// The raw key picks the type label: "pelveren_reviews" shows the localized
					// reviews label, and any other key shows the row's own type text.
					if(new JSONObject(row).getString("key").equalsIgnoreCase("pelveren_reviews"))
					{
						((TextView)findViewById(R.id.txt_type)).setText(language.txt_pelveren_reviews[language.language]);	
					}
					else
					{	
						((TextView)findViewById(R.id.txt_type)).setText(new JSONObject(row).getString("type"));
					}
					((TextView)findViewById(R.id.txt_headline)).setText(title);
					((TextView)findViewById(R.id.txt_content)).setText(content);
					((TextView)findViewById(R.id.txt_link)).setText(URLDecoder.decode(new JSONObject(row).getString("link")));
					
					
					
					// Only review rows fill the rating, site, user, recommendation and status and
					// get a delete button; other rows hide the review block and the button.
					if(URLDecoder.decode(new JSONObject(row).getString("key")).equalsIgnoreCase("pelveren_reviews"))
					{
						// An empty rating leaves the bar unchanged; otherwise the text must parse
						// as a float, so "3.5" gives three and a half stars, and a non-number goes
						// to the final catch.
						String csRatting = URLDecoder.decode(new JSONObject(row).getString("review_rating")); 
						
						if(csRatting.length() > 0)
							((RatingBar)findViewById(R.id.ratingBar)).setRating(Float.parseFloat(csRatting));
						
						// An empty review_site_name falls back to review_site_other_name.
						String siteName = URLDecoder.decode(new JSONObject(row).getString("review_site_name"));
						if(siteName.equalsIgnoreCase(""))
							siteName = URLDecoder.decode(new JSONObject(row).getString("review_site_other_name"));
						
						((TextView)findViewById(R.id.reviewsite_value)).setText(siteName);
						((TextView)findViewById(R.id.reviewusername_value)).setText(URLDecoder.decode(new JSONObject(row).getString("review_site_user_name")));
						
						String recommend = URLDecoder.decode(new JSONObject(row).getString("review_recommend")); 
						// Only "Y" in any case reads as yes; every other value, including an empty
						// one, shows no.
						if(recommend.equalsIgnoreCase("Y")) 
							((TextView)findViewById(R.id.recommend_value)).setText(language.yes[language.language]);
						else
							((TextView)findViewById(R.id.recommend_value)).setText(language.no[language.language]);
						
						((LinearLayout)findViewById(R.id.status_layout)).setVisibility(View.VISIBLE);
						// Status comes from the review_verified extra rather than the row JSON,
						// and only "Y" shows approved.
						if(review_verified.equalsIgnoreCase("Y"))
							((TextView)findViewById(R.id.status_value)).setText(language.txt_approved[language.language]);
						else
							((TextView)findViewById(R.id.status_value)).setText(language.txt_not_approved[language.language]);
						
						((RelativeLayout)findViewById(R.id.btn_delete)).setVisibility(View.VISIBLE);
						((RelativeLayout)findViewById(R.id.btn_delete)).setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								// Nothing is deleted until the user confirms in the dialog.
								show_Confirm_Delete_Message(language.ID_Confirm_Delete[language.language]);
								
							}
						});
						
					}
					else
					{
						((LinearLayout)findViewById(R.id.reviewlayout)).setVisibility(View.GONE);
						((RelativeLayout)findViewById(R.id.btn_delete)).setVisibility(View.GONE);
					}
				}
				else
				{
					System.out.println(row);
					((TextView)findViewById(R.id.txt_link)).setVisibility(View.GONE);
					((TextView)findViewById(R.id.txt_vfd_Link)).setVisibility(View.GONE);
					((TextView)findViewById(R.id.txt_vfd_type)).setText(language.email_date[language.language]);
					((TextView)findViewById(R.id.txt_type)).setText(URLDecoder.decode(URLDecoder.decode(new JSONObject(row).getString("created"))).trim());
					((TextView)findViewById(R.id.txt_headline)).setText(URLDecoder.decode(URLDecoder.decode(new JSONObject(row).getString("title"))).trim());
					
					// The email body is shown without URL decoding. Carriage returns are stripped
					// so CRLF line ends don't add gaps, and each "&nbsp;" entity becomes a plain
					// space.
					String str = new JSONObject(row).getString("comment");
					// The email body is never URL-decoded, unlike the report comment.
					str=str.replaceAll("\\r","");
					str=str.replace("&nbsp;", " ");
					
					((TextView)findViewById(R.id.txt_content)).setText(str);
					System.out.println(str);
					
					
					// Only "Email" in any case gets the sent-email title; every other non-"No"
					// value gets the reply title.
					if(is_email.equalsIgnoreCase("Email"))
					{
						((TextView)findViewById(R.id.title_vfd)).setText(language.view_sent_email[language.language]);
					}
					else
					{	
						((TextView)findViewById(R.id.title_vfd)).setText(language.view_reply_email[language.language]);
					}
					
				}
				
				
				
			  } catch (Exception e1) {
				// A failure anywhere in the block stops filling views at that point; fields
				// already set, such as title and content, keep their values.
				e1.printStackTrace();
				}
			
			
	   }
	 
	 /**
	  * Registered with SessionEvents in onCreate; both callbacks do nothing.
	  */
	 public class SampleAuthListener implements SessionEvents.AuthListener {
			
			 public void onAuthSucceed() {
	        }
	
	        public void onAuthFail(String error) {
	        }
	    }
	
	    public class SampleLogoutListener implements SessionEvents.LogoutListener {
					
				 public void onLogoutBegin() {
					
				}
				
				 public void onLogoutFinish() {
				}
		}
	    
	    String[] filetype;
		String[] filename ;
		/**
		 * Order matters, because showShareDialog acts only on index 0.
		 */
		String[] shareTargets = {"Facebook","Twitter"};
			
		
		/**
		 * Offers the names in shareTargets. Only item 0 (Facebook) starts a share; picking any other
		 * item just closes the list.
		 */
		public void showShareDialog() {
			   ArrayAdapter<String> adapter = new
			     ArrayAdapter<String>(getParent(),
			     android.R.layout.simple_spinner_dropdown_item, shareTargets);
			
			AlertDialog.Builder listbuilder = new AlertDialog.Builder(getParent());
			listbuilder.setTitle("");
			listbuilder.setAdapter(adapter,
			    new DialogInterface.OnClickListener() {
			     public void onClick(DialogInterface dialog, int item) {
			      dialog.cancel();
			      // The list is cancelled first, so it is gone before any message or login dialog
			      // from shareOnFacebook appears.
			      if(item == 0){
			    	  shareOnFacebook();
			         }
			     }
			    });
			alert = listbuilder.create();
			alert.show();
			}
	    
	  
		 /**
		  * Maps a source and an outcome to a fixed English toast; combinations without a case,
		  * such as a login DUPLICATE or any CANCELLED, show nothing.
		  */
		 private void postAsToast(FROM fromTwitter, MESSAGE success) {
		  
			 switch (fromTwitter) {
		   case TWITTER_POST:
		    switch (success) {
		    case SUCCESS:
		     Toast.makeText(this, "Posted Successfully", Toast.LENGTH_LONG)
		       .show();
		     break;
		    case DUPLICATE:
		     Toast.makeText(this,
		       "Posting Failed because of duplicate message...",
		       Toast.LENGTH_LONG).show();
		     break;
		    case FAILED:
		     Toast.makeText(this, "Posting Failed", Toast.LENGTH_LONG)
		       .show();
		     break;
		    }
		    break;
		   case TWITTER_LOGIN:
		    switch (success) {
		    case SUCCESS:
		     Toast.makeText(this, "Login Successful", Toast.LENGTH_LONG)
		       .show();
		     break;
		    case FAILED:
		     Toast.makeText(this, "Login Failed", Toast.LENGTH_LONG)
		       .show();
		     break;
		    }
		    break;
		   default:
		    break;
		   }
		  }

		/**
		 * With no connected network only a message is shown; otherwise the choice between posting
		 * and logging in is made from the fields, not from the object restored in onCreate.
		 */
		public void shareOnFacebook() {
			
					if(!isNetworkConnected()){
					messages.showCutomMessage(language.txt_network_msg[language.language]);
					}
					else
					{
					 // Replaces the object built in onCreate, so validity depends only on the
					 // access_token and expires fields copied in below.
					 facebook = new Facebook();
					 
					 if (access_token != null) {
					     facebook.setAccessToken(access_token);
			     		}
					 if (expires != 0) {
					     facebook.setAccessExpires(expires);
			     		}
				
					 // All three conditions must hold to post directly with the stored token; any
					 // other case takes the login path.
					 if (expires != 0 && access_token != null && facebook.isSessionValid()) {
				            
						 System.out.println("Facebook Session is Valid");
						 logout = false;
						 new FacebookOperation().execute(new String[] {facebook.getAccessToken()});
						 
						 	 Log.d("Seesion Valid", "Valid");
				        } 
					 else {
						 logout = true;
						 // The empty token is never used, because with logout true doInBackground
						 // skips posting and onPostExecute starts authorize.
						 new FacebookOperation().execute(new String[] {""});
						 
						 Log.d("Seesion In Valid", "InValid");
				      }
					 
			  }	 
		}
		
		/**
		 * Returns true only when an active network exists and reports CONNECTED; a connecting or
		 * absent network counts as offline.
		 */
		public boolean isNetworkConnected() {
		    ConnectivityManager cm = (ConnectivityManager)getSystemService(flashreportdetails.CONNECTIVITY_SERVICE);
		    NetworkInfo ni = cm.getActiveNetworkInfo();
		    if (ni == null) {
		         return false;
		    } 
		    else
		    {
		      if (ni.getState() == NetworkInfo.State.CONNECTED)
		         return true;
		    }
		    return false;
		 }
	
		
		/**
		 * Called from FacebookOperation.doInBackground, so the blocking facebook.request runs off
		 * the UI thread and the success message is sent back through runOnUiThread.
		 */
		public void updateStatus(String accessToken){
			
			
			Bundle parameters = new Bundle();
			 
			// For example, title "Sale" and content "Today only" post the message "Sale\nToday
			// only".
			String csMessage = title + "\n" + content;
			parameters.putString("link", language.facebook_url[language.language]);
			  
			parameters.putString("name", "Pelveren Andorid App");

			
				 
				 parameters.putString("caption", language.facebook_caption[language.language]);
				 
				 parameters.putString("message", csMessage);
			 
			
			parameters.putString("access_token", accessToken);
			  
			try {
				String result  = facebook.request("me/feed",parameters,"POST");
				System.out.println("Facebook response = " + result);
				// Any non-null, non-empty reply shows the success message; its text is only
				// printed, not parsed.
				if(result != null && !result.equals("")){
					
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
												
						messages.showCutomMessage(language.facebook_success_msg[language.language]);
							}
					});
				}
				
				System.out.println(result);
				
				
				
			} catch (FileNotFoundException e) {
				// Network and URL failures only print traces; the user sees no message.
				e.printStackTrace();
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} 
		}
	    
	 
	    /**
	     * Source argument for postAsToast.
	     */
	    private enum FROM {
		  TWITTER_POST, TWITTER_LOGIN
		 }

		 /**
		  * Outcome argument for postAsToast; CANCELLED has no case there.
		  */
		 private enum MESSAGE {
		  SUCCESS, DUPLICATE, FAILED, CANCELLED
		 }
	
	
	/****************************************************
	 *                                                  *
	 * Implementation Facebook sharing Post Code START  *
	 *                                                  *
	 ***************************************************/
	 private class FacebookOperation extends AsyncTask<String, Void, String> {
			

			@Override
			protected void onPreExecute() {
			
			}

			@Override
			protected String doInBackground(String... params) {
				// Posting needs logout false and a non-empty token; otherwise this background step
				// does nothing.
				if(logout == false){
				Log.e("FACEBOOK", "FACEBOOK LOGOUT TRUE");
				String accessToken = params[0];
				if(accessToken.length() > 0)
				updateStatus(accessToken);
			
				}
				return "Executed";
			}
			
			protected void onProgressUpdate(Void... unsued) {

			}
			
			/**
			 * Runs on the UI thread, where authorize can show its dialog; it reads the logout
			 * field as it is when the task ends.
			 */
			protected void onPostExecute(String result) {
				
				if(logout == true){
					Log.e("FACEBOOK", "FACEBOOK KEEP IT");
				facebook.authorize(getParent(), urls.facebook_app_id, PERMISSIONS, new LoginDialogListener());
				}
			}


	 }
	 private final class LoginDialogListener implements Facebook.DialogListener {
			 /**
			  * After login, clears logout and reruns the task with the token Facebook returned, so
			  * that run posts; the token is not written to the fields, so the next share starts
			  * from them again.
			  */
			 public void onComplete(Bundle values) {
					 logout = false;
					 new FacebookOperation().execute(new String[] {values.getString("access_token")});
			 }
				
			
			/**
			 * Login errors and cancellation are only passed on to SessionEvents as login errors.
			 */
			public void onFacebookError(FacebookError error) {
				
			SessionEvents.onLoginError(error.getMessage());
	        }
			public void onError(DialogError error) {
		    	
			SessionEvents.onLoginError(error.getMessage());
			}
			
			public void onCancel() {
				
			SessionEvents.onLoginError("Action Canceled");
			}
		}
	 
	 /**
	  * Parses a Graph reply and reads its message field, but only logs; JSON and Facebook errors
	  * become warnings.
	  */
	 public class WallPostRequestListener extends BaseRequestListener {

	        public void onComplete(final String response) {
	            Log.d("Facebook-Example", "Got response: " + response);
	            try {
	                JSONObject json = Util.parseJson(response);
	                final String title = json.getString("message");
	                
	            } catch (JSONException e) {
	                Log.w("Facebook-Example", "JSON Error in response");
	            } catch (FacebookError e) {
	                Log.w("Facebook-Example", "Facebook Error: " + e.getMessage());
	            }
	          
	        }
	    }
	 
	 public class SampleDialogListener extends BaseDialogListener {

	        public void onComplete(Bundle values) {
	            // A post_id means the dialog published a post, which is then fetched through
	            // mAsyncRunner and handled by WallPostRequestListener.
	            final String postId = values.getString("post_id");
	            if (postId != null) {
	                Log.d("Facebook-Example", "Dialog Success! post_id=" + postId);
	                mAsyncRunner.request(postId, new Bundle(), new WallPostRequestListener());
	            } else {
	                Log.d("Facebook-Example", "No wall post made");
	            }
	        }
	    }
	 
	 
	 /**
	     * Test Wall Post Request
	     *
	     */
	    public class TestPostRequestListener implements AsyncFacebookRunner.RequestListener {

	        /**
	         * Reads the reply's id field; any parse or Facebook error falls into the Throwable
	         * catch, which prints "Wall Fail" on the UI thread in place of "Wall Success".
	         */
	        public void onComplete(final String response) {

	            Log.d("Tests", "Got response: " + response);
	            
	            try {
	                JSONObject json = Util.parseJson(response);
	                final String post_id = json.getString("id");
	                runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
						System.out.println("Wall Success");
						}
					});
	                Log.d("Tests", "Testing wall post delete");
	            } catch (Throwable t) {
	                t.printStackTrace();
	                runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							System.out.println("Wall Fail");
						}
					});
	            }
	          
	        }

	        /**
	         * Transport errors only print their traces.
	         */
	        public void onFacebookError(FacebookError e) {
	            e.printStackTrace();
	        }

	        public void onFileNotFoundException(FileNotFoundException e) {
	            e.printStackTrace();
	        }

	        public void onIOException(IOException e) {
	            e.printStackTrace();
	        }

	        public void onMalformedURLException(MalformedURLException e) {
	            e.printStackTrace();
	        }
	    }
	 
	    /**
	     * With a post_id, fetches the post through a new AsyncFacebookRunner on the current
	     * facebook object and passes the reply to TestPostRequestListener; without one it prints
	     * "Fail".
	     */
	    public class TestUiServerListener implements Facebook.DialogListener {

			@Override
			public void onComplete(Bundle values) {
				 final String postId = values.getString("post_id");
		            if (postId != null) {
		                Log.d("Facebook-Example", "Dialog Success! post_id=" + postId);
		                AsyncFacebookRunner runner = new AsyncFacebookRunner(facebook);
		                runner.request(postId, new TestPostRequestListener());
		            } else {
		            	runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
							System.out.println("Fail");
							}
						});
		            }
				
			}

			@Override
			public void onFacebookError(FacebookError e) {
				e.printStackTrace();
				
			}

			@Override
			public void onError(DialogError e) {
				e.printStackTrace();
				
			}

			@Override
			public void onCancel() {
				
			}
		}
	    
	/****************************************************
	 *                                                  *
	 * Implementation Facebook sharing Post Code END    *
	 *                                                  *
	 ***************************************************/
    
    /**
     * Delete Flash Report
     */
    
    public void deleteReport()
    {
    	// The web service call blocks, so it runs on its own thread; the reply is logged and the
    	// activity is finished on the UI thread whatever the reply says.
    	Thread delete_report = new Thread(new Runnable() {
			
			@Override
			public void run() {
				
				final String res = webservice.getDeleteFlashReportPost(flash_report_id, share.id);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						
						Log.e("PELVEREN.flashreportdetails - DeleteReportResponse", res);
						finish();
						
					}
				});
				
			}
		});
    	
    	delete_report.start();
    }
    
    public void show_Confirm_Delete_Message(String message)
	{
    
		// Because the dialog is not cancelable, back does not close it; only Yes, which deletes,
		// or No ends it.
		final AlertDialog.Builder builder = new AlertDialog.Builder(getParent());
		builder.setMessage(message)
		       .setCancelable(false)
		       .setPositiveButton(language.yes[language.language], new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		        	   deleteReport();
		               
		           }
		       })
		       .setNegativeButton(language.no[language.language], new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int which) {
		                
		           }
		       });
		alertdelete = builder.create();
		alertdelete.show();
	
	}
	
	/**
	 * Shows an OK-only message; OK dismisses it and finishes the activity.
	 */
	public void show_FlashReportDelete_Message(String message)
	{
    
		final AlertDialog.Builder builder = new AlertDialog.Builder(getParent());
		builder.setMessage(message)
		       .setCancelable(false)
		       .setPositiveButton("OK", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		               alertdelete.dismiss();
		               finish();
		           }
		       });
		alertdelete = builder.create();
		alertdelete.show();
	
	}
    
}
