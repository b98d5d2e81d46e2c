/*
 * Shows the shared contact list with a checkbox per row, a select-all toggle and, unless opened in
 * SMS or EMAIL mode, a send button that invites the checked contacts by email. Selection state
 * lives on the items of share.contactsArrays, which this activity and contactslist_adapter both
 * read and write. sendInvitation builds the comma-joined address string. run() then does the
 * request on a worker thread, stores the reply in res and signals handler, which closes the
 * progress dialog and shows the server's message. Confirming that message opens menupage.
 */
package com.pelveren;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class contactslist_activity extends ApplicationSessionActivity implements Runnable
{

	ListView list;
	Boolean bIsAllSelected,bIsSmsMode;
	ArrayList<String> recipents_array;
	AlertMessages messages;
	public ProgressDialog progressDialog;
	String res,email;
	AlertMessages message;
	ProgressDialog pd;
	
	 /**
	  * Created with the activity on the main thread, so messages sent from run() are handled
	  * there. Every message first dismisses pd; only what 0 (a reply waiting in res) is parsed,
	  * and what 1 (no network or a failed request) just closes the dialog.
	  */
	 private Handler handler = new Handler()
	    {
	    @Override
	    public void handleMessage(Message msg)
	    {
			pd.dismiss();
			
			if(msg.what == 0)
			{
			
			try {
				
				// keep only characters below U+FDE8 before parsing
				StringBuilder properString = new StringBuilder("");
		        char[] utf8 = res.toCharArray();
		        for( int i = 0; i < utf8.length; i++ ) {
		            if(utf8[i] < 65000 )
		                properString.append(utf8[i]);
		        }
		        
		        JSONObject jo = new JSONObject(properString.toString());
		
		        // The reply's "Response" value is a JSON array given as a string, and its first
		        // element holds the "Message" to show. A parse error is only printed, so no dialog
		        // appears.
		        JSONArray ja3 =new JSONArray(jo.getString("Response"));
		        JSONObject job = new JSONObject(ja3.getString(0));
				String result = job.getString("Message");
	
				
				// The server's success text is replaced by the localized one; any other message is
				// shown as received.
				if(result.equalsIgnoreCase("Successfully added"))
				{

					showCutomSuccessMessage(language.recruit_success_meg[language.language]);

				}
				else
				{
					showCutomSuccessMessage(result);
				}				
			
			
		}
	     catch (Exception e1) {
	     e1.printStackTrace();
	     }
	    
	    }}};
	
	
	@Override
	    public void onCreate(Bundle icicle)
	    {
		super.onCreate(icicle);
		setOnSessionStartedListener(new SessionStartedListener() {
		        public void onSessionStarted() {
		            Log.e("ApplicationSession", "Starting session.");
		            Utils.applicationWillEnterForeground(contactslist_activity.this);
		        }
		    });
		
		 setOnSessionStoppedListener(new SessionStoppedListener() {
		        public void onSessionStopped() {
		            Log.e("ApplicationSession", "Stopping session.");
		            Utils.applicationdidenterbackground(contactslist_activity.this);
		        }
		    });
		
		setContentView(R.layout.contactslist_layout);
		
		 message =new AlertMessages(this);;
		 recipents_array = new ArrayList<String>();
		
		// Seeding the toggle from whether any contact is already checked means the first tap
		// clears everything when some are checked. For example, with one of three checked this
		// gives true, so a tap sets all three to false.
		bIsAllSelected = isAnyContactSelected();
		setSelectionButtonTitle();
		
		Bundle bundle =  getIntent().getExtras();
	
		((TextView)findViewById(R.id.btnsubmitinvite)).setText(language.btn_send[language.language]);
	((TextView)findViewById(R.id.title_contactlist)).setText(language.kContact[language.language]);
	// SMS and EMAIL modes hide the send button, and any other option wires it to sendInvitation.
	// In that last case bIsSmsMode stays null, which the adapter treats as email mode.
	if (bundle.getString("option").equals("SMS"))
		{
	         bIsSmsMode = true;
	         ((LinearLayout)findViewById(R.id.sendbtn)).setVisibility(View.GONE);
	  }
		else if (bundle.getString("option").equals("EMAIL"))
		{
			bIsSmsMode = false;
			 ((LinearLayout)findViewById(R.id.sendbtn)).setVisibility(View.GONE);
		}
		else
		{
			((LinearLayout)findViewById(R.id.sendbtn)).setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					
					sendInvitation();
				}
			});
			
			
			}
		
		 ((TextView)findViewById(R.id.btnsubmitinvite)).setText(language.btn_send[language.language]);
			
		((RelativeLayout)findViewById(R.id.btn_selection)).setOnClickListener(new View.OnClickListener() 
		{
			
			public void onClick(View v) 
			{
				bIsAllSelected = !bIsAllSelected;
				
				changeSelection();
			}
		});


		list = (ListView) findViewById(R.id.contactslistview);
		
		// The adapter gets the shared list itself, so checkbox changes made in rows land on the
		// same items this activity scans.
		contactslist_adapter adapter = new contactslist_adapter(this, share.contactsArrays);
		adapter.bIsSmsList = bIsSmsMode;
		list.setAdapter(adapter);
		
		
	    }
	 
	 
	 /**
	  * Returns true as soon as one item is selected; an empty list gives false.
	  */
	 Boolean isAnyContactSelected() 
	 {
		Boolean b = false;
		
		   for ( int nIndex = 0; nIndex < share.contactsArrays.size(); nIndex++ ) 
			{
				if ( share.contactsArrays.get(nIndex).bIsSelected == true )
				{
					b = true;
					break;
				}
			}
		
		return b;
	 }
	 
	 
	 void changeSelection() 
	 {
		 Log.d("changeSelection", " done");
		 
		 for ( int nIndex = 0; nIndex < share.contactsArrays.size(); nIndex++ ) 
		 {
			share.contactsArrays.get(nIndex).bIsSelected = bIsAllSelected;
		}
		 
		
		 // The items were changed in place, so the visible rows are redrawn instead of the adapter
		 // being replaced.
		 list.invalidateViews();
		
		 setSelectionButtonTitle();
	 }
	 
	 void setSelectionButtonTitle() 
	 {
		 
		 if ( bIsAllSelected == true ) 
		 {
			 ((TextView)findViewById(R.id.txt_btn_selection)).setText(language.Un_Select_all[language.language]);
		}
		 else
		 {
			 ((TextView)findViewById(R.id.txt_btn_selection)).setText(language.Select_All[language.language]);
		 }
		 
	 }
	 
	 
	 void sendInvitation() 
	 {
		 Log.d("changeSelection", " done");
		 
		 email ="";
		 for ( int nIndex = 0; nIndex < share.contactsArrays.size(); nIndex++ ) 
		 {
			 if ( share.contactsArrays.get(nIndex).bIsSelected == true )
			{
				if ( email.length() < 2 )
				{
				  email = share.contactsArrays.get(nIndex).csContactEmails;
				}
				else
				{
					email = email +", "+ share.contactsArrays.get(nIndex).csContactEmails ;
				}
			}
		}
		 
		 boolean b2 = false;
	     
		 // Only a list with more than one address is split, and each part is looked up in
		 // share.ssd. A match shows the already-invited toast and sends nothing.
		 if(email.contains(","))
		 {
		      String[] email_array = email.split(",");
		    	      for(int i = 0;i < email_array.length;i++)
		       {
		 
		    	       String new_email =  email_array[i].replace(",","");
			
				       if(share.ssd.contains(new_email))
				       {
				 
				    	        b2 = true;
				       }
		       }
		 }
		 
		 if(b2)
		 {
		  Toast.makeText(getApplicationContext(),language.user_invited[language.language],Toast.LENGTH_SHORT).show();	
		 }
		     
		 else
		 {
		 
		   // An empty string means nothing was selected, so the user is asked to pick a friend
		   // instead of the request starting.
		   if ( !email.equalsIgnoreCase("") )
		   {
			// This dialog cannot be cancelled, so it stays until handler dismisses it once run()
			// reports back.
			pd = ProgressDialog.show(this, "", language.progress_saving[language.language], true,
				     false);
			Thread thread = new Thread(this);
		     thread.start();
		     }
	         else
	         {
			message.showCutomMessage(language.kSelectAtLeastOneFriend[language.language]);
		  }
            }
	 
	}
	 
	 

	 
	 /**
	  * Runs on the worker thread started by sendInvitation and reads the email field set there.
	  * res is written before message 0 is sent, so handler always sees this reply.
	  */
	 @Override
		public void run() 
		{

			if(!isNetworkConnected())
			{
				handler.sendEmptyMessage(1);
			}else{
			
			// Concatenating null appends the literal text "null" as the face_book_friends value.
			String url1 = urls.base_url + "registerUser.php?op=Recruitments&email="+Uri.encode(email)+"&userid="+share.id+"&lang_code="+language.lang_code[language.language]+"&face_book_friends="+null;
			
			
			// The email value is fully encoded; spaces left in the other values become %20.
			url1 = url1.replace(" ", "%20");
			
			Log.e(" ", "Url of invitation : "+url1);
			try {
				
				// Sends the request once; an empty reply fails to parse in handler, which closes the dialog.
				res = webservice.sendrecruitmentsend(url1);
			
			} catch (Exception e1) {
				e1.printStackTrace();
				
				handler.sendEmptyMessage(1);
				return;
			}
			handler.sendEmptyMessage(0);
		}}
	 
	 
	 
	 
	 
	 	// show popup
		public void showCutomSuccessMessage(String result)
		{
			// The dialog cannot be cancelled, so Ok is the only way out. Ok opens menupage on top
			// of this activity without finishing it.
			AlertDialog.Builder builder = new AlertDialog.Builder(contactslist_activity.this);
			builder.setMessage(result)
			       .setCancelable(false)
			       .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			        	   dialog.cancel();
			        	   startActivity(new Intent(contactslist_activity.this,menupage.class));
							
			           }
			       });
			AlertDialog alert = builder.create();
			alert.show();
		}
		
		 /**
		  * Returns true only when an active network exists and its state is CONNECTED; having no
		  * active network gives false.
		  */
		 public boolean isNetworkConnected() {
				 ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				 NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
				if ((activeNetwork != null) && activeNetwork.getState() == NetworkInfo.State.CONNECTED)
				{
				return true;
				}
				else
				{
				return false;
				}
				}
	     
	}
