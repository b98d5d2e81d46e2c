/*
 * Shows a user's Yahoo address-book contacts in a selectable list and sends recruitment
 * invitations to the chosen emails. onCreate reads an OAuth token, secret and user GUID from the
 * intent extras and starts an AsyncTask that fetches the contacts off the UI thread. The result is
 * parsed into yahoocontacts_array and bound to the ListView. Sending joins the selected emails
 * into emailString, shows a cancelable progress dialog and runs this Runnable on a new thread.
 * That thread stores the reply in res and posts to handler, which dismisses pd and parses res on
 * the UI thread, so pd must exist before run starts.
 */
package com.pelveren;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class YahooContacts_activity extends ApplicationSessionActivity implements Runnable{

	/**
	 * Backing list shared by the adapter, changeSelection and proceedToSendInvitation. It is
	 * cleared and refilled on each successful fetch.
	 */
	ArrayList<contactsdata> yahoocontacts_array;
	private ListView listView ;
	
	// Input Variables
	// OAuth Access Token, Secret, and Yahoo user GUID
	String ACCESS_TOKEN;
	String TOKEN_SECRET;
	String mUSER_GUID;
	
	/**
	 * Starts true, so the selection button first shows the unselect-all label.
	 */
	Boolean bIsAllSelected;
	
	List<NameValuePair> nameValuePairs;
	ProgressDialog pd;
	/**
	 * emailString is written on the UI thread and read by run on the worker thread. res goes the
	 * other way: run writes it and handler reads it.
	 */
	String emailString      ="";
	String res ="";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

setOnSessionStartedListener(new SessionStartedListener() {

			@Override
			public void onSessionStarted() {
				Log.e("ApplicationSession",   "Starting session.");

				 Utils.applicationWillEnterForeground(YahooContacts_activity.this);

			}
		});

		setOnSessionStoppedListener(new SessionStoppedListener() {

			@Override
			public void onSessionStopped() {
				Log.e("ApplicationSession",  "Stopping session.");
				 Utils.applicationdidenterbackground(YahooContacts_activity.this);

			}
		});

		setContentView(R.layout.livecontants_layout);
		yahoocontacts_array = new ArrayList<contactsdata>();
		listView = (ListView) findViewById(R.id.emailslistview);
		
		((TextView)findViewById(R.id.title_recriuit)).setText(language.kContact[language.language]);
		
		bIsAllSelected = true;
		setSelectionButtonTitle();
		
		LinearLayout sendBtn = (LinearLayout)findViewById(R.id.send_btn);
		sendBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				proceedToSendInvitation();
				
				
			}
		});
		((TextView)findViewById(R.id.txt_btn_send)).setText(language.btn_send[language.language]);
		((RelativeLayout)findViewById(R.id.btn_select_contacts)).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				bIsAllSelected = !bIsAllSelected;
				changeSelection();
				
			}
		});

		// All three extras are read unconditionally, so the launching intent must supply them.
		ACCESS_TOKEN = this.getIntent().getExtras().getString("ACCESS_TOKEN");
		TOKEN_SECRET = this.getIntent().getExtras().getString("TOKEN_SECRET");
		mUSER_GUID = this.getIntent().getExtras().getString("mUSER_GUID");

		Log.e("mUSER_GUID",mUSER_GUID);


		// The argument is passed through to doInBackground, which ignores it and reads the token
		// fields instead.
		do_getFriendsListOperation("");


	}

	public void do_getFriendsListOperation(String accessToken)
	{

		new getYahooFriendsOperation().execute(accessToken);
	}
	private class getYahooFriendsOperation extends AsyncTask<String, Void, String>
	{

		@Override
		protected String doInBackground(String... params) 
		{


			InviteRequest get_gmail = new InviteRequest();
			// Only ACCESS_TOKEN is URL-decoded; the secret and GUID are passed as received.
			String response=get_gmail.FetchYahooContacts(URLDecoder.decode(ACCESS_TOKEN),TOKEN_SECRET,mUSER_GUID);

			
			return response;
		}

		@Override
		protected void onPostExecute(String result) 
		{
			super.onPostExecute(result);            


			Log.e("Invite_Friends Yahoo Call Response", String.valueOf(result));

			// A null result leaves the list untouched and shows no message.
			if(result!=null)
			{
				displayPeopleInList(result);
			}

		}


	}

	public void displayPeopleInList(String strResult)
	{
		// InviteRequest answers "connectionfailed" when the server can't be reached.
		if(strResult.equals("connectionfailed")) { showcustommsg(language.txt_network_msg[language.language]); return; }
		StringBuilder properstring = new StringBuilder("");
		// Drops every char with a value of 65000 or more before parsing. For example, a leading
		// byte-order mark (65279) is removed, while ordinary text and surrogate halves (below
		// 57344) are kept.
		char[] utf8 = strResult.toCharArray();
		for (int i = 0; i < utf8.length; i++) {
			if(utf8[i] >= 65000) continue;
			properstring.append(utf8[i]);
		}

		 JSONObject json_data = null;
		 String msg="";
		try {
		
			System.out.println("Response of contacts reguest::"+properstring.toString());
			json_data = new JSONObject(properstring.toString());
			msg= json_data.getString("message");
			
			// Any message containing "success" counts as success. Otherwise the server's own text
			// is shown and the list is not rebuilt.
			if(!msg.contains("success")){
				showcustommsg(msg);
				return;
			}
			// array of contacts
			if (yahoocontacts_array.size() > 0) {
				yahoocontacts_array.clear();
			}
			org.json.JSONArray contacts = json_data.getJSONArray("contacts");
			int nCount = contacts.length();
			for(int nIndex=0;nIndex<nCount;nIndex++)
			{
				JSONObject c = contacts.getJSONObject(nIndex);
				String name = c.getString("name");
				String emails = c.getString("email");
				
				Log.d("name", "^^^^^   "+name);
				Log.d("emails", "%%%%%% "+emails);
				
				
				
				contactsdata dataObj = new contactsdata("", true, emails, name,false);
				yahoocontacts_array.add(dataObj);
			}
			proceedToDisplayData();
		}
		catch (Exception e) {
			e.printStackTrace();
			try {
				showcustommsg("error in json reading");
			}catch (Exception e2) {}
			
			
		}

	}

	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			// Dismisses for both message codes; code 1 (no network or a thrown request) shows
			// nothing further.
			pd.dismiss();
			Log.e("bIsSendingInvitation", " yes");

			if(msg.what == 0)
			{


				try {
					StringBuilder properstring = new StringBuilder("");
					char[] utf8 = res.toCharArray();
					for (int i = 0; i < utf8.length; i++) {
						if(utf8[i] >= 65000) continue;
						properstring.append(utf8[i]);
					}
					
					

					JSONObject json_data = new JSONObject(properstring.toString());
					
					// "Response" holds a JSON array, the first entry carries the server message
					org.json.JSONArray contacts = new JSONArray(json_data.getString("Response"));
					JSONObject c = new JSONObject(contacts.getString(0));
					String ServerMessage = c.getString("Message");
					if(ServerMessage.equalsIgnoreCase("Successfully added")){
					
					showcustommsg(language.recruit_success_meg[language.language]);
					}else{
						showcustommsg(ServerMessage);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		}
	};

	@Override
	public void run() {
		if(!isNetworkConnected())
		{
			handler.sendEmptyMessage(1);
		}
		else
		{
			String url1 = urls.base_url+ "registerUser.php?op=Recruitments"+"&email="+URLEncoder.encode(emailString)+ 
					"&userid="+share.id + "&lang_code="+language.lang_code[language.language] + "&face_book_friends="+null;
			url1=url1.replace(" ", "%20");

			Log.e(" ", "Url of invitation : "+url1);
			try {
				// This repeats the request until the response is non-empty or the user cancels
				// the progress dialog.
				do {
					// Retries immediately with no delay for as long as the reply is empty.
					// Cancelling the progress dialog makes pd.isShowing() false and ends the loop,
					// after which the empty res still goes to handler.
					res = webservice.sendrecruitmentsend(url1);
				}while(res.equalsIgnoreCase("") && pd.isShowing());

				handler.sendEmptyMessage(0);

			} catch (Exception e) {
				e.printStackTrace();
				handler.sendEmptyMessage(1);
			}
		}		
	}

	public void proceedToDisplayData()
	{
		
		contactslist_adapter adapter = new contactslist_adapter(this,yahoocontacts_array);
		// A fresh adapter is set even for an empty list, so rows from an earlier fetch disappear.
		listView.setAdapter(adapter);
		
		
		
		
		
		if(yahoocontacts_array.size()==0)
		{
			showcustommsg(language.kNoContactInfoFound[language.language]);
		}
		
		

	}
	
	public void showcustommsg(String s1)
	{

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(s1).setCancelable(false)
		.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

				dialog.cancel();

				

			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}
	public boolean isNetworkConnected() {
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		// Only a CONNECTED active network counts; connecting or absent networks return false.
		if (activeNetwork != null 
				&& activeNetwork.getState() == NetworkInfo.State.CONNECTED) 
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
		// With no contacts, the toggled flag is kept but the button title is not refreshed.
		if(yahoocontacts_array.size()!=0)
		{
			Log.d("changeSelection", " done");
			int nCount = yahoocontacts_array.size();
			
			for(int nIndex=0;nIndex<nCount;nIndex++)
				yahoocontacts_array.get(nIndex).bIsSelected = bIsAllSelected;
			
			// Redraws the visible rows from the changed flags without replacing the adapter.
			listView.invalidateViews();
			setSelectionButtonTitle();
		}
	}
	
	void setSelectionButtonTitle()
	{
		if(bIsAllSelected)
			((TextView)findViewById(R.id.txt_btn_selection)).setText(language.Un_Select_all[language.language]);
		else
			((TextView)findViewById(R.id.txt_btn_selection)).setText(language.Select_All[language.language]);
	}
	
	
	public void proceedToSendInvitation()
	{
		
		if(yahoocontacts_array.size() != 0)
		{
			Log.d("proceedToSendInvitation", "starts");
			int nSelectedEmailIndex=0;
			emailString = "";
			int nCount = yahoocontacts_array.size();
			Log.d("proceedToSendInvitation", "starting loop");
			for(int nIndex=0;nIndex<nCount;nIndex++)
			{
				Log.d("proceedToSendInvitation", "loop "+nIndex);
				contactsdata dataobj = yahoocontacts_array.get(nIndex);
				if(dataobj.bIsSelected)
				{
					if(emailString.length() < 2)
					{
						emailString = dataobj.csContactEmails;
					}
					else
					{
						emailString = emailString + ", "+dataobj.csContactEmails;
					}
					nSelectedEmailIndex++;
				}
			}
			
			if(!emailString.equalsIgnoreCase(""))
			{	Log.d("proceedToSendInvitation", "email is not empty");
				Log.d("ProgressDialog","recievers: " + emailString);
				
				// The last argument makes the dialog cancelable, which is what lets the user stop
				// the retry loop in run.
				pd = ProgressDialog.show(this, "", language.progress_saving[language.language],true, true);
				// pd is assigned before the thread starts, because both run and handler read it.
				Thread thread = new Thread(this);
				thread.start();				
			}
			else
			{
				showcustommsg(language.kSelectAtLeastOneFriend[language.language]);
			}
			
		}
	}
	
}
