/*
 * Lists a signed-in user's Google contacts and sends invitations to the ones the user selects.
 * Sign-in through PlusClientFragment leads to onSignedIn, which fetches an OAuth token on a worker
 * thread. The token is then handed on the UI thread to an AsyncTask that downloads the contacts
 * JSON, and displayPeopleInList fills googleContactsArray and the list adapter. The select button
 * flips every contact's bIsSelected flag. The send button joins the selected addresses into
 * emailString, shows pd and runs this activity's run() on a new thread, which reports back through
 * handler; the fields token, res and emailString carry data between these threads and callbacks.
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
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.plus.PlusClient;
import com.google.android.gms.plus.model.people.Person;
import com.googleplus.MomentUtil;
import com.googleplus.PlusClientFragment;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class googlecontacts_layout extends FragmentActivity implements
		PlusClientFragment.OnSignedInListener,Runnable {
	/**
	 * Request code passed to signIn in onResume, so that PlusClientFragment.handleOnActivityResult
	 * can recognize the sign-in result in onActivityResult.
	 */
	private static final int REQUEST_CODE_PLUS_CLIENT_FRAGMENT = 0;
	 /**
	  * Request code for the consent screen started when GoogleAuthUtil throws
	  * UserRecoverableAuthException; onActivityResult fetches the token again when that screen
	  * returns RESULT_OK.
	  */
	 public static final int REQUEST_CODE_TOKEN_AUTH = 1;
	/**
	 * ringProgressDialog covers the token and import steps; pd covers sending invitations and is
	 * dismissed only by handler.
	 */
	ProgressDialog ringProgressDialog,pd;
 	PlusClient mPlusClient;
	ListView personListView;
 	private PlusClientFragment mPlusClientFragment;
	/**
	 * Set once onSignedIn runs, so later onResume calls, such as the one after returning from the
	 * consent screen, do not start sign-in again.
	 */
	Boolean bIsLoggedIn=false;
	/**
	 * token is written on the worker thread and read on the UI thread; res is written by run() and
	 * read by handler; emailString is built before the send thread starts.
	 */
	String clientid,token,res,emailString;
	private ArrayList <contactsdata> googleContactsArray;
  	private ListView listView;
 	/**
 	 * True means every contact is selected, and the selection button then offers to unselect all.
 	 */
 	Boolean bIsAllSelected;
	
 	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.livecontants_layout);
		// Created before any callback can fill it, so changeSelection and proceedToSendInvitation
		// see an empty list rather than null before contacts load.
		googleContactsArray=new ArrayList<contactsdata>();
  		listView=(ListView)findViewById(R.id.emailslistview);
		
  	    TextView textViewtitle=(TextView)findViewById(R.id.title_recriuit);
	    textViewtitle.setText(language.kContact[language.language]);
	    bIsAllSelected=true;
	    // Because bIsAllSelected starts as true, the button first shows the unselect-all text.
	    setSelectionButtonTitle();
	    LinearLayout sendBtn=(LinearLayout)findViewById(R.id.send_btn);
	       sendBtn.setOnClickListener(new View.OnClickListener() 
	 		  {
	 			  @Override
	 			  public void onClick(View v) 
	 			  {
	 				  proceedToSendInvitation();
	 			  }
	 		  });
	    TextView textViewLiveSendText=(TextView)findViewById(R.id.txt_btn_send);
	    textViewLiveSendText.setText(language.btn_send[language.language]);
	
	    RelativeLayout btnChangeSelection=(RelativeLayout)findViewById(R.id.btn_select_contacts);
	    btnChangeSelection.setOnClickListener(new View.OnClickListener() 
	 		  {
	 			  @Override
	 			  public void onClick(View v) 
	 			  {
	 				 // The shared flag is flipped first because changeSelection copies it into
	 				 // every contact.
	 				 bIsAllSelected=!bIsAllSelected;
	 				 changeSelection();
	 			  }
	 		  });
	    // Obtained here so that onResume can call signIn on it.
	    mPlusClientFragment = PlusClientFragment.getPlusClientFragment(this,
				MomentUtil.VISIBLE_ACTIVITIES);
 	}

	@Override
	public void onResume() {
		super.onResume();

 		// Sign in unless the user is already signed in
		if (!bIsLoggedIn) {
			mPlusClientFragment.signIn(REQUEST_CODE_PLUS_CLIENT_FRAGMENT);
		} 
	}

	// Handler for sign-in results
	@Override
	public void onSignedIn(PlusClient plusClient) {
		bIsLoggedIn=true;
 		// With no current person nothing further happens, and no progress dialog is shown.
 		Person currentPerson = plusClient.getCurrentPerson();
 		if(currentPerson!=null)
		{			
  			mPlusClient = plusClient;
 		    // This dialog stays up through the token fetch and is dismissed on the UI thread once
 		    // a token or a failure arrives.
 		    ringProgressDialog = ProgressDialog.show(this, "Please wait ...", "Getting user credentials ...", true);
  		    getAccessTokenAndFetchUserDetails();
 		}
	}
	private void getAccessTokenAndFetchUserDetails() {

		// GoogleAuthUtil.getToken blocks and may not be called on the main thread, so it runs on a
		// plain Thread and its results are posted back with runOnUiThread.
		Thread thread = new Thread() {

			@Override
			public void run() {
				 String scopes = "https://www.google.com/m8/feeds/";
 				try {
					token = GoogleAuthUtil.getToken(
					getApplicationContext(), // application context
					mPlusClient.getAccountName(), // the user's google account email address
					"oauth2:" + scopes // the scope for reading contact permission
					);
					
					Log.d("Access TOken", "received");
					
					runOnUiThread(new Runnable() 
					{
						@Override
						public void run() {
			 				ringProgressDialog.dismiss();
							// A null token leaves the dialog dismissed and starts no import.
							if(token!=null){
								Log.e("Google Access token","received");
								do_getFriendsListOperation(token);
							}
						}
					});
					
		 		} catch (IOException e) {
					Log.e("IOException", e.toString());
					onTokenFailed(language.txt_network_msg[language.language]);
				} catch (UserRecoverableAuthException e) {
					Log.e("UserRecoverableAuthException", e.toString());
					// The progress dialog stays shown while the consent screen is open;
					// onActivityResult either fetches the token again or dismisses the dialog.
					Intent recover = e.getIntent();
					if (recover != null)
						startActivityForResult(recover, REQUEST_CODE_TOKEN_AUTH);
					
				} catch (GoogleAuthException e) {
					Log.e("GoogleAuthException", e.toString());
					onTokenFailed("Could not get user credentials");
				}
			}
		};
		thread.start();

	}
	/**
	 * Called from the worker thread, so dismissing the dialog and showing the alert are moved onto
	 * the UI thread.
	 */
	private void onTokenFailed(final String msg) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ringProgressDialog.dismiss();
				showcustommsg(msg);
			}
		});
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
	 	// When the fragment claims the result, a cancelled sign-in shows a toast and closes this
	 	// screen; RESULT_OK needs no action here.
	 	if (mPlusClientFragment.handleOnActivityResult(requestCode,	resultCode, data)) 
		{
			switch (resultCode)
			{
			case RESULT_OK:
				break;
			case RESULT_CANCELED:
				Toast.makeText(this, "cancelled", Toast.LENGTH_LONG).show();
				this.finish();
				break;
			}
		}
		// Fetches the token again after the consent screen only when the user accepted it.
		if(requestCode==REQUEST_CODE_TOKEN_AUTH)
		{
			if(resultCode==RESULT_OK)
				getAccessTokenAndFetchUserDetails();
			else
				ringProgressDialog.dismiss();
		}
	
	}
	
	public void do_getFriendsListOperation(String Token)
	{
         // Replaces the reference to the dialog that the UI-thread runnable has just dismissed.
         ringProgressDialog = ProgressDialog.show(this, "Please wait ...", "Importing user contacts ...", true);
         getFriendsOperation object_getFriendOperation=new getFriendsOperation();
         object_getFriendOperation.execute(Token);
         
	}
	private  class getFriendsOperation extends AsyncTask<String, Void, String>
	{ 
		@Override
		protected String doInBackground(String... param)
		{
			InviteRequest get_gmail = new InviteRequest();
 			// The download runs off the UI thread in doInBackground, and its returned string is
 			// passed to onPostExecute on the UI thread.
 			String Response = get_gmail.FetchGoogleContacts(token);
			return Response;
  		}

		@Override
		protected void onPostExecute(String response) {
			super.onPostExecute(response);
			Log.e("Invite_Friends Gmail Call Response", String.valueOf(response));
			// The dialog is dismissed for every response; a null response then shows nothing.
			ringProgressDialog.dismiss();
			if(response!=null)
			{
				displayPeopleInList(response);
			}
			
		}
	}
	
	/*
	  {"message":"success","contacts":[{"email":"...","name":"..."}]}
	 * */
	
	public void displayPeopleInList(String response1)
	{
		// InviteRequest answers "connectionfailed" when the server can't be reached.
		if(response1.equals("connectionfailed")) { showcustommsg(language.txt_network_msg[language.language]); return; }
		Log.e("bIsSendingInvitation"," no");
		// Copies only chars below 65000 into RES; for example, a leading U+FEFF (65279) is
		// dropped, so JSONObject parses only the remaining text.
		StringBuilder RES = new StringBuilder("");
		char ch[]=response1.toCharArray();
		for(int i=0;i<ch.length;i++)
		{
			char ch1=ch[i];
			if(ch1<65000){
			    RES.append(ch1);
			}
		}
 		 try {
				System.out.println("Response of contacts reguest::"+RES.toString());
				// Expects the shape shown above this method; a missing "message" key throws and
				// ends in the error dialog below.
				JSONObject object=new JSONObject(RES.toString());String msg1=object.getString("message");
				// Uses contains, not equals, so any message that includes "success" counts; any
				// other message is shown as received.
				if(msg1.contains("success"))
				{
 					// Clearing first keeps a second response from adding to the earlier contacts.
 					if(googleContactsArray.size()>0)
 					{
 						googleContactsArray.clear();
 					}
 					
 					JSONArray contactArray=object.getJSONArray("contacts");
 					for(int nIndex=0;nIndex<contactArray.length();nIndex++)
 					{
 						
 						JSONObject secondobject = contactArray.getJSONObject(nIndex);
 						String name=secondobject.getString("name");
 						String Emails=secondobject.getString("email");
 						Log.d("name","^^^^^   " + name);
 						Log.d("emails","%%%%%% " + Emails);
 						// Every contact is built from the same fixed constructor values plus the
 						// email and name from the response.
 						contactsdata dataObj=new contactsdata("",true,Emails,name,false);
 						googleContactsArray.add(dataObj);
 					}
 					// A missing name or email key in any entry throws before this point, so the
 					// list view is then not updated.
 					proceedToDisplayData();

				}
				else
					showcustommsg(msg1);

			 
			} catch (Exception e) {
				// Any exception, including a JSON error, ends with the same fixed message.
				e.printStackTrace();
				try {
					final String msg="error in json reading";
 					showcustommsg(msg);
				} catch (Exception e2) {
 				}
 			}			
 	}
	/**
	 * Runs on the thread started by proceedToSendInvitation and reports through handler. Message 1
	 * means no network, an exception or an empty response, and message 0 means res holds the response.
	 */
	public void run()
	{
		 String Url;
 		if(isNetworkConnected()!=true)
			handler.sendEmptyMessage(1);
		else
		{
			// Only the email list is passed through Uri.encode; share.id and the language code are
			// inserted as they are.
			Url=urls.base_url+"registerUser.php?op=Recruitments"+"&email="+Uri.encode(emailString)+"&userid="+share.id+"&lang_code="+language.lang_code[language.language]+"&face_book_friends="+null;
		    // The addresses are fully encoded; spaces left in the other values become %20.
		    Url=Url.replace(" ","%20");
			Log.e(" ", "Url of invitation : "+Url);
	 	
		try
		{
			// Sends the request once; an empty response is reported as a failure.
			res=webservice.sendrecruitmentsend(Url);
				handler.sendEmptyMessage(res.equalsIgnoreCase("")?1:0);
		} catch (Exception e)
		{
			// A null res makes equalsIgnoreCase throw, and any exception lands here, so message 1
			// is still sent and handler still dismisses pd.
			e.printStackTrace();
			handler.sendEmptyMessage(1);
		}
		}
	}
	/*{"Response":[{"Message":"Username not found."}]}
 	{"Response":[{"Message":"Successfully added","Status":"0"}]}*/
	
	  public void proceedToDisplayData()
	  {
	  	// A new adapter is built over the same list each time contacts load.
	  	contactslist_adapter contactlist_adapter=new contactslist_adapter(this,googleContactsArray);
			listView.setAdapter(contactlist_adapter);
	  }
	  
	  /**
	   * Created without a Looper argument while the activity is being constructed on the UI
	   * thread, so messages sent from the send thread are handled on the UI thread.
	   */
	  private Handler handler=new Handler(){
		  @Override
		public void handleMessage(android.os.Message msg1)
	  {
			  // Dismissed for both message codes; code 1 shows no message at all.
			  pd.dismiss();
		    	Log.e("bIsSendingInvitation"," yes");
 			  
			if(msg1.what == 0)
			{
				try {
					
					// The same filter as in displayPeopleInList: chars at or above 65000 are left
					// out before parsing.
					StringBuilder RES = new StringBuilder("");
					char ch[]=res.toCharArray();
					for(int i=0;i<ch.length;i++)
					{
						char ch1=ch[i];
						if(ch1<65000){
						    RES.append(ch1);
						}
					}
					
					JSONObject object =new JSONObject(RES.toString());
					// The expected shape is in the comment above proceedToDisplayData: "Response"
					// is an array whose first element holds "Message".
					String getresponse=object.getString("Response");
					JSONArray jsonarray = new JSONArray(getresponse);
					
					JSONObject object2 = new JSONObject(jsonarray.getString(0));
					String msg=object2.getString("Message");
					// The comparison ignores case; any other text, such as the not-found message,
					// is shown to the user as received.
					if(msg.equalsIgnoreCase("Successfully added"))
					{
						showcustommsg(language.recruit_success_meg[language.language]);
					}else{
						showcustommsg(msg);
					}
				} catch (Exception e) {
					// A parse failure only prints the stack trace; pd is already dismissed and no
					// alert appears.
					e.printStackTrace();
				}
 				 
				
			}
	  }
	  };
	  
	 public void showcustommsg(String msg)
	 {
		    AlertDialog.Builder builder = new AlertDialog.Builder(this);
			// setCancelable(false) stops the back key from closing the dialog, so only the Ok
			// button closes it.
			builder.setMessage(msg).setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() 
			{
			  public void onClick(DialogInterface dialog, int id)
			  {
 				  dialog.cancel();
			  }
			  });
			  AlertDialog alert = builder.create();
			  alert.show();
	 }
	  public boolean isNetworkConnected()
	  {
	    ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
	    // True only when there is an active network in the CONNECTED state; a null NetworkInfo
	    // counts as no network.
	    if (activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED) 
	    {
 	      return true;
	    }
	    else 
	    {
 	      return false;
	    }
	  }
	
	 void changeSelection()
	 {
		 Log.d("changeSelection"," done"); 
		 // Writes the shared flag into every contact; for an empty list only the button title
		 // changes.
		 for(int nIndex=0;nIndex<googleContactsArray.size();nIndex++)
		 {
			 googleContactsArray.get(nIndex).bIsSelected=bIsAllSelected;
		 }
		 // Redraws the visible rows so they read the new flags without a new adapter.
		 listView.invalidateViews();
		 setSelectionButtonTitle();
	 }
	 void setSelectionButtonTitle()
	 {
		 if(bIsAllSelected)
		 {
			 TextView textViewSelectall=(TextView)findViewById(R.id.txt_btn_selection);
			 textViewSelectall.setText(language.Un_Select_all[language.language]);
		 }
		 else
		 {
			 TextView textViewSelectall=(TextView)findViewById(R.id.txt_btn_selection);
			 textViewSelectall.setText(language.Select_All[language.language]);
		 }
	 }
	 
	 public void proceedToSendInvitation()
		{
		    Log.d("proceedToSendInvitation","starts"); 
		    // Reset on each tap so that earlier selections do not carry over.
		    emailString="";
		    int nSelectedEmailIndex=0;
		    Log.d("proceedToSendInvitation","starting loop"); 
		    for(int index=0;index<googleContactsArray.size();index++)
			{
		    	Log.d("proceedToSendInvitation","loop "+index);  
			    contactsdata dataobj=googleContactsArray.get(index);
 			     if(dataobj.bIsSelected)
			      {
			    	 if(emailString.length()<2)
			    		 emailString= dataobj.csContactEmails;
			    	 else
			    		 emailString=emailString+", "+ dataobj.csContactEmails;
			    	 
			    	 nSelectedEmailIndex++;
 			       }
			}
		
		    // Empty means nothing was selected, or every selected address was empty.
		    if(!emailString.equalsIgnoreCase(""))
			{
		    	Log.d("proceedToSendInvitation","email is not empty");
				Log.d("ProgressDialog", "recievers: "+emailString);
				// pd must be showing before the thread starts, because handler dismisses it for
				// either reply.
				pd = ProgressDialog.show(this, "", language.progress_saving[language.language], true,false);
				// Runs this activity's own run() on the new thread.
				Thread thread1 = new Thread(this);
				thread1.start();
						}
			else
					showcustommsg(language.kSelectAtLeastOneFriend[language.language]);
		}
	}
