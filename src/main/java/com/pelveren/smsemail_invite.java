/*
 * Builds a selectable list of the device's phone numbers or e-mail addresses, depending on the
 * checked radio button, and recounts the selection each time the screen resumes. The list lives in
 * share.contactsArrays so contactslist_activity edits the same objects; switching channel rebuilds
 * it. A background thread fills share.ssd with addresses already recruited, which sendInvitation
 * uses to refuse repeats. An e-mail send runs run() on a worker thread, and the handler reports
 * the reply on the main thread.
 */
package com.pelveren;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * SMS and e-mail invitation from the device's contacts. The phone numbers (SMS) or e-mail addresses
 * (Email) of the contacts provider go into share.contactsArrays, which contactslist_activity shows
 * for selection. Send texts the message to the selected numbers through the SMS manager, or sends
 * the selected addresses to the backend's Recruitments op; addresses already invited (share.ssd,
 * loaded here when no screen has loaded it) are unselected and the member told.
 */
public class smsemail_invite extends ApplicationSessionActivity implements Runnable
{
	/**
	 * Shows the dialogs; it is created in onCreate before any listener can use it.
	 */
	AlertMessages message;
	ProgressDialog pd;
	/**
	 * The comma-joined addresses handed from sendInvitation to run().
	 */
	String emailString = "";
	/**
	 * The reply body that run() stores before messaging the handler.
	 */
	String res = "";

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setOnSessionStartedListener(new SessionStartedListener() {
			@Override
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(smsemail_invite.this);
			}
		});
		setOnSessionStoppedListener(new SessionStoppedListener() {
			@Override
			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(smsemail_invite.this);
			}
		});
		setContentView(R.layout.smsemailinvite);
		message = new AlertMessages(this);

		((TextView)findViewById(R.id.title_smsinvite)).setText(language.SMS_Email_Invitation[language.language]);
		((TextView)findViewById(R.id.txtChannel)).setText(language.kChannel[language.language]);
		((RadioButton)findViewById(R.id.smsoptionbtn)).setText(language.kSMS[language.language]);
		((RadioButton)findViewById(R.id.emailbtnoption)).setText(language.kEmail[language.language]);
		((TextView)findViewById(R.id.editbtntxt)).setText(language.kEdit[language.language]);
		((TextView)findViewById(R.id.txtSmsEmailMessage)).setText(language.kMessage[language.language]);
		((EditText)findViewById(R.id.messagetextview)).setText(language.facebook_message[language.language]);
		((TextView)findViewById(R.id.txt_btn_send)).setText(language.btn_send[language.language]);

		((RadioGroup)findViewById(R.id.smsemailradiobtnsgroup)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// readContacts builds a fresh list for the new channel, so selections made before
				// are not carried over.
				readContacts();
				showContactCount();
			}
		});
		findViewById(R.id.editcontactlistbtn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent contactsList = new Intent(smsemail_invite.this, contactslist_activity.class);
				// The option tells contactslist_activity which kind of entry it is listing.
				contactsList.putExtra("option", isSmsMode() ? "SMS" : "EMAIL");
				startActivity(contactsList);
			}
		});
		findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendInvitation();
			}
		});

		// Fills the list for the channel that the layout checks at start.
		readContacts();
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// A failed call returns "error", which fails to parse and is caught.
					// optJSONArray gives null when "Recruitment" is missing, which the loop treats
					// as an empty list.
					JSONArray recruitments = new JSONObject(webservice.getrecruitmentlist().trim()).optJSONArray("Recruitment");
					ArrayList<String> invited = new ArrayList<String>();
					for (int i = 0; recruitments != null && i < recruitments.length(); i++)
						invited.add(recruitments.getJSONObject(i).getString("email"));
					// share.ssd is replaced only on success. If the call or parse fails it keeps
					// whatever it held, and when that is null the already-invited check is
					// skipped.
					share.ssd = invited;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// The selection is made on contactslist_activity, in the shared contact objects.
		showContactCount();
	}

	boolean isSmsMode()
	{
		return ((RadioGroup)findViewById(R.id.smsemailradiobtnsgroup)).getCheckedRadioButtonId() == R.id.smsoptionbtn;
	}

	/** One unselected entry per phone number (SMS) or e-mail address (Email) of the device's contacts. */
	void readContacts()
	{
		boolean sms = isSmsMode();
		share.contactsArrays = new ArrayList<contactsdata>();
		Uri uri = sms ? Phone.CONTENT_URI : Email.CONTENT_URI;
		String column = sms ? Phone.NUMBER : Email.ADDRESS;
		// Phone and Email rows share the display name column, so Phone.DISPLAY_NAME serves for
		// e-mail rows too. Rows come sorted by that name.
		Cursor cursor = getContentResolver().query(uri, new String[] { Phone.DISPLAY_NAME, column }, null, null, Phone.DISPLAY_NAME);
		if (cursor != null)
		{
			while (cursor.moveToNext())
			{
				String name = cursor.getString(cursor.getColumnIndex(Phone.DISPLAY_NAME));
				String value = cursor.getString(cursor.getColumnIndex(column));
				// Rows with an empty number or address are skipped, and a contact with two numbers
				// gives two entries.
				if (!TextUtils.isEmpty(value))
					share.contactsArrays.add(new contactsdata(sms ? value : "", false, sms ? "" : value, name == null ? value : name, true));
			}
			cursor.close();
		}
		// The message box applies only to SMS; e-mail invitations carry no text from this screen.
		findViewById(R.id.msglayout).setVisibility(sms ? View.VISIBLE : View.GONE);
	}

	void showContactCount()
	{
		((TextView)findViewById(R.id.contactcountertxt)).setText(selectedContacts().size() + " " + language.kSelectedContact[language.language]);
	}

	ArrayList<contactsdata> selectedContacts()
	{
		ArrayList<contactsdata> selected = new ArrayList<contactsdata>();
		for (contactsdata contact : share.contactsArrays)
			if (contact.bIsSelected)
				selected.add(contact);
		return selected;
	}

	void sendInvitation()
	{
		ArrayList<contactsdata> selected = selectedContacts();
		if (selected.size() == 0)
		{
			message.showCutomMessage(language.kSelectAtLeastOneFriend[language.language]);
			return;
		}
		if (isSmsMode())
		{
			String text = ((EditText)findViewById(R.id.messagetextview)).getText().toString();
			// A blank or whitespace-only message is refused before anything is sent.
			if (text.trim().length() == 0)
			{
				message.showCutomMessage(language.txt_fill_mendotory[language.language]);
				return;
			}
			SmsManager smsManager = SmsManager.getDefault();
			// divideMessage splits text longer than one SMS into parts sent as one multipart
			// message. No sent or delivery intents are passed, so outcomes are not tracked and
			// success is shown at once.
			for (contactsdata contact : selected)
				smsManager.sendMultipartTextMessage(contact.csContactPhoneNumbers, null, smsManager.divideMessage(text), null, null);
			message.showCutomMessage(language.recruit_success_meg[language.language]);
			return;
		}

		boolean alreadyInvited = false;
		ArrayList<String> emails = new ArrayList<String>();
		for (contactsdata contact : selected)
		{
			// While share.ssd is not loaded, no address counts as already invited.
			if (share.ssd != null && share.ssd.contains(contact.csContactEmails))
			{
				contact.bIsSelected = false;
				alreadyInvited = true;
			}
			emails.add(contact.csContactEmails);
		}
		// If any selected address was invited before, nothing is sent. Those contacts are
		// unselected and the count is refreshed, so the member can send to the rest again.
		if (alreadyInvited)
		{
			Toast.makeText(this, language.user_invited[language.language], Toast.LENGTH_LONG).show();
			showContactCount();
			return;
		}
		// For example, two addresses A and B give "A, B", which run() URL-encodes into the single
		// email parameter.
		emailString = TextUtils.join(", ", emails);
		// The dialog can't be cancelled, so it stays until the handler dismisses it.
		pd = ProgressDialog.show(this, "", language.progress_saving[language.language], true, false);
		new Thread(this).start();
	}

	/** Sends the invitation the way the other invite screens do: registerUser.php?op=Recruitments. */
	@Override
	public void run()
	{
		try {
			String url = urls.base_url + "registerUser.php?op=Recruitments" + "&email=" + URLEncoder.encode(emailString, "UTF-8")
					+ "&userid=" + share.id + "&lang_code=" + language.lang_code[language.language] + "&face_book_friends=" + null;
			Log.e(" ", "Url of invitation : " + url);
			res = webservice.sendrecruitmentsend(url);
			// Message 0 is sent even when the body is "error"; the handler tells the two apart.
			handler.sendEmptyMessage(0);
		} catch (Exception e) {
			e.printStackTrace();
			handler.sendEmptyMessage(1);
		}
	}

	/**
	 * The handler is built on the main thread's looper while the activity is constructed, so
	 * handleMessage runs on the UI thread.
	 */
	private Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			pd.dismiss();
			// webservice answers "error" when the server can't be reached.
			if (msg.what == 1 || res.equals("error"))
			{
				message.showCutomMessage(language.txt_network_msg[language.language]);
				return;
			}
			try {
				// The first element of the Response array is itself a JSON string and is parsed
				// again. For example, {"Response":["{\"Message\":\"Successfully added\"}"]} gives
				// the success text.
				JSONObject reply = new JSONObject(new JSONObject(res).getJSONArray("Response").getString(0));
				String serverMessage = reply.getString("Message");
				if (serverMessage.equalsIgnoreCase("Successfully added"))
					message.showCutomMessage(language.recruit_success_meg[language.language]);
				else
					message.showCutomMessage(serverMessage);
			} catch (Exception e) {
				// A reply of the wrong shape shows nothing, and the dialog is already gone.
				e.printStackTrace();
			}
		}
	};
}
