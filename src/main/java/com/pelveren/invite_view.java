/*
 * Shows the invitation menu with four localized buttons, each starting one way to invite: the SMS
 * and e-mail screen, a browser page for Facebook friends, the contact import screen, or the
 * individual invite screen. The individual invite is started for a result, and a RESULT_OK reply
 * moves the parent TabActivity to another tab. On large and extra-large screens the SMS and e-mail
 * button is hidden. Session start and stop listeners report foreground and background changes to
 * Utils.
 */
package com.pelveren;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class invite_view extends ApplicationSessionActivity 
{
	public void onCreate(Bundle icicle)
	{
    super.onCreate(icicle);
		// Registered before setContentView, in the same way as in importcontacts.
		setOnSessionStartedListener(new SessionStartedListener() {
			@Override
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");
	 	 			        Utils.applicationWillEnterForeground(invite_view.this);
			}
		});
		setOnSessionStoppedListener(new SessionStoppedListener() {
			@Override
			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");
				 Utils.applicationdidenterbackground(invite_view.this);
			}
		});
    setContentView(R.layout.invite_layout);
    
    TextView textViewtitle=(TextView)findViewById(R.id.title_recriuit);
    // Each label is taken from a language array at the current language.language index.
    textViewtitle.setText(language.btn_recruitments[language.language]);
    
    TextView textViewEmailText=(TextView)findViewById(R.id.txt_btn_smsemail);
    textViewEmailText.setText(language.SMS_Email_Invitation[language.language]);
    
    TextView textViewFacebookText=(TextView)findViewById(R.id.txt_btn_facebookinvite);
    textViewFacebookText.setText(language.Facebook_Friends_Invitation[language.language]);
    
    TextView textViewimportContactsText=(TextView)findViewById(R.id.txt_btn_imp_contact);
    textViewimportContactsText.setText(language.Import_Contacts_Invitation[language.language]);
    
    TextView textViewindividuaeEmailText=(TextView)findViewById(R.id.txt_btn_invite);
    textViewindividuaeEmailText.setText(language.Individual_Email_Invitation[language.language]);
    
       LinearLayout sendBtn=(LinearLayout)findViewById(R.id.btn_smsemail);
       sendBtn.setOnClickListener(new View.OnClickListener() 
 		  {
 			  @Override
 			  public void onClick(View v) 
 			  {
 				  proceedToSmsAndEmailInvite();
 			  }
 		  });
     
       LinearLayout sendFacbookBtn=(LinearLayout)findViewById(R.id.btn_facebookinvite);
       sendFacbookBtn.setOnClickListener(new View.OnClickListener() 
 		  {
 			  @Override
 			  public void onClick(View v) 
 			  {
 				  proceedToFacebookInvite();
 			  }
 		  });
 
       LinearLayout sendImportBtn=(LinearLayout)findViewById(R.id.btn_imp_contact);
       sendImportBtn.setOnClickListener(new View.OnClickListener() 
 		  {
 			  @Override
 			  public void onClick(View v) 
 			  {
 				  proceedToImportContacts();
 			  }
 		  });
       
       LinearLayout sendIndividualMailBtn=(LinearLayout)findViewById(R.id.btn_invite);
       sendIndividualMailBtn.setOnClickListener(new View.OnClickListener() 
 		  {
 			  @Override
 			  public void onClick(View v) 
 			  {
 				  proceedToIndividualInvite();
 			  }
 		  });
       // isTablet treats large and extra-large screens as tablets, so on those devices
       // proceedToSmsAndEmailInvite cannot be reached.
       if(isTablet(this))
      {
    	   LinearLayout sendIndividualBtn=(LinearLayout)findViewById(R.id.btn_smsemail);
    	   sendIndividualBtn.setVisibility(View.GONE);
      }
    }
	 

		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) 
		{
			// Reacts to RESULT_OK whatever the request code; here only proceedToIndividualInvite
			// starts an activity for a result, with code 0.
			if (resultCode == RESULT_OK) 
			{
		        // Move to the second tab
		       TabActivity parentActivity = (TabActivity) getParent();
		       // This screen must be hosted inside a TabActivity; any other parent makes the cast
		       // above throw.
		       parentActivity.getTabHost().setCurrentTab(1);
		        
		     }
		}
	 public void proceedToSmsAndEmailInvite()
	  {
 	 	 Intent mysmsemailInvite = new Intent(this, smsemail_invite.class);
 		 startActivity(mysmsemailInvite);
	  }
	 
	 public void proceedToFacebookInvite()
	  {
 		 String Country_Code=share.country_code;
		 // UK, in any letter case, is sent as the lang value "en"; every other country code is
		 // passed unchanged.
		 if(Country_Code.equalsIgnoreCase("UK"))
		 {
			 Country_Code="en";
		 }
		 // share.username goes into refstr as it is.
		 String address = "https://www.inviteapp.example/app/fbapp/invitefbfriends_fromfbapp_mobile.php"+"?lang="+ Country_Code+"&refstr="+share.username;
		 // Hands the page to whatever app handles ACTION_VIEW for this URL.
		 Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(address)); 
   		 startActivity(browserIntent); 
	  }
	 
	 
	 public void proceedToImportContacts()
	  {
 	 	 Intent mysmsemailInvite = new Intent(this, importcontacts.class);
		startActivity(mysmsemailInvite);
	  }
	 
	 public void proceedToIndividualInvite()

	  {
  		Intent  individualinvite = new Intent(this, recruiteinvite.class);
		// Request code 0 is never checked in onActivityResult, so the result code alone decides
		// whether the tab changes.
		startActivityForResult(individualinvite, 0);
 
	  }
	 public static boolean isTablet(Context context) {
	        // Masks the size bits of screenLayout and compares them with SCREENLAYOUT_SIZE_LARGE;
	        // the size constants rise from small to xlarge, so large and xlarge screens return
	        // true.
	        return (context.getResources().getConfiguration().screenLayout
	                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	    }
}
