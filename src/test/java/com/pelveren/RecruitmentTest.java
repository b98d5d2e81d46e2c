/*
 * Drives the recruitment screens end to end under Robolectric. Each test logs in through the
 * TestApp helpers, opens the recruitment tab bar and works one tab or the screens it starts. It
 * then checks dialog texts, list rows and what the backend's recruitmentOps stored. Device
 * contacts come from the nested Contacts provider: smsEmailInvite registers it for a test, and
 * addContact fills it before the invite screen opens. Earlier invitations are seeded with
 * invitedEarlier, which posts the backend's Recruitments op, so the repeat and per-member checks
 * see server state.
 */
package com.pelveren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Binder;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.telephony.SmsManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.Twitter_code.Twitt_Sharing;
import com.android.internal.telephony.ISms;
import com.facebook.android.Facebook;
import com.pelveren.server.BackendServer;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

/* Recruitment — invitations by e-mail, the list, sharing, device contacts and contact import. */
@RunWith(RobolectricTestRunner.class)
public class RecruitmentTest extends TestApp {

	@Before
	public void start() throws Exception {
		// Clearing share.ssd first lets the waits on share.ssd != null and share.ssd.isEmpty()
		// observe only what the current test's screens set.
		share.ssd = null;
	}

	/** The device's contacts provider: raw contacts and their data rows, as ContactsContract keeps them. */
	public static class Contacts extends ContentProvider {
		/**
		 * Every data row inserted, in insertion order; query and name both scan it linearly.
		 */
		final List<ContentValues> data = new ArrayList<>();
		/**
		 * Number of raw contacts created so far; the next one gets this value plus one, so ids
		 * start at 1.
		 */
		int rawContacts;

		public boolean onCreate() { return true; }

		public Uri insert(Uri uri, ContentValues values) {
			// A raw contact stores no row and only bumps the counter, so successive calls return
			// ids 1, 2, ... which addContact then writes into each data row's RAW_CONTACT_ID.
			if (uri.getPath().startsWith("/raw_contacts"))
				return ContentUris.withAppendedId(uri, ++rawContacts);
			// The id handed back for a data row is just its 1-based position in data.
			data.add(values);
			return ContentUris.withAppendedId(uri, data.size());
		}

		/** data/phones and data/emails, each row joined with its contact's display name. */
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Any path not ending in phones is served as the e-mail listing. Selection, arguments
			// and sort order are ignored, so rows come out in insertion order.
			String kind = uri.getPath().endsWith("phones") ? Phone.CONTENT_ITEM_TYPE : Email.CONTENT_ITEM_TYPE;
			// Columns follow the caller's projection; a column absent from a row's values comes
			// out null through ContentValues.get.
			MatrixCursor cursor = new MatrixCursor(projection);
			for (ContentValues row : data)
				if (kind.equals(row.getAsString(Data.MIMETYPE))) {
					Object[] values = new Object[projection.length];
					for (int i = 0; i < projection.length; i++)
						values[i] = projection[i].equals(Data.DISPLAY_NAME) ? name(row.getAsLong(Data.RAW_CONTACT_ID)) : row.get(projection[i]);
					cursor.addRow(values);
				}
			return cursor;
		}

		/**
		 * Returns the DATA1 value of the first StructuredName row for the raw contact, or null if
		 * it has none; StructuredName.DISPLAY_NAME names the DATA1 column, which is where
		 * addContact writes the name.
		 */
		String name(long rawContact) {
			for (ContentValues row : data)
				if (row.getAsLong(Data.RAW_CONTACT_ID) == rawContact && StructuredName.CONTENT_ITEM_TYPE.equals(row.getAsString(Data.MIMETYPE)))
					return row.getAsString(StructuredName.DISPLAY_NAME);
			return null;
		}

		/**
		 * The remaining operations are inert: no MIME type, and zero rows deleted or updated.
		 */
		public String getType(Uri uri) { return null; }
		public int delete(Uri uri, String selection, String[] args) { return 0; }
		public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	/** Adds a contact to the phone's address book as its owner would. */
	static void addContact(String name, String phone, String email) {
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		// The raw contact is created first so its id can tie the three data rows below together.
		long id = ContentUris.parseId(resolver.insert(RawContacts.CONTENT_URI, new ContentValues()));
		// Each pair is a MIME type and its DATA1 value; Phone.NUMBER and Email.ADDRESS also name
		// DATA1, so a reader querying by the usual column of each kind finds the value.
		String[][] rows = { { StructuredName.CONTENT_ITEM_TYPE, name }, { Phone.CONTENT_ITEM_TYPE, phone }, { Email.CONTENT_ITEM_TYPE, email } };
		for (String[] row : rows) {
			ContentValues values = new ContentValues();
			values.put(Data.RAW_CONTACT_ID, id);
			values.put(Data.MIMETYPE, row[0]);
			values.put(Data.DATA1, row[1]);
			resolver.insert(Data.CONTENT_URI, values);
		}
	}


	/** Waits for an alert, returns its message and closes it. */
	static String message() {
		AlertDialog dialog = TestApp.alert();
		// Dismissing before reading is harmless because the shadow keeps the message after the
		// dialog closes.
		dialog.dismiss();
		return shadowOf(dialog).getMessage().toString();
	}

	/** The titles of a contact list's rows, as its adapter draws them. */
	static List<String> rows(Activity a, int listId) {
		ListView list = a.findViewById(listId);
		List<String> titles = new ArrayList<>();
		// getView gets no recycled view, so each row is inflated and bound fresh, and the ListView
		// need not have laid out any children.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			titles.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.rowtitletxt)).getText().toString());
		return titles;
	}

	/**
	 * Text of the TextView with the given id inside the row-th child of a row container such as
	 * compaingrow_recruit.
	 */
	static String cell(LinearLayout rows, int row, int id) {
		return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
	}

	/**
	 * E-mail addresses of the backend's stored invitations for a member id, in the order
	 * invitations returns them; "1" is the id a testmember login leaves in share.id.
	 */
	static List<String> invited(BackendServer server, String member) {
		List<String> emails = new ArrayList<>();
		for (Map<String, String> i : server.recruitmentOps.invitations(member))
			emails.add(i.get("email"));
		return emails;
	}

	/** Invitations testmember sent before, through the backend's Recruitments op. */
	static void invitedEarlier(String emails) {
		// userid=1 files these invitations under member 1; emails is a comma-separated list, and
		// the reply must contain the success text or the test stops before any screen opens.
		assertTrue(webservice.sendrecruitmentsend(urls.base_url + "registerUser.php?op=Recruitments&email=" + emails
				+ "&userid=1&lang_code=en&face_book_friends=null").contains("Successfully added"));
	}

	static recruitment_tabbar recruitments(String user, String password) {
		// Logs in, taps My Recruitment and returns the tab bar that tap started.
		menupage menu = TestApp.login(user, password);
		TestApp.click(menu, R.id.linear_My_Recruitment);
		return TestApp.follow(menu, recruitment_tabbar.class);
	}

	static Activity tab(recruitment_tabbar tabs, int index) {
		// The tab's activity becomes the local activity manager's current one: the tests use index
		// 0 as the invite menu, 1 as the listing and 2 as sharing.
		tabs.getTabHost().setCurrentTab(index);
		return tabs.getLocalActivityManager().getCurrentActivity();
	}

	@Test
	public void invitesByEmailThenShowsTheList() {
		recruitment_tabbar tabs = recruitments("testmember", "test123");
		invite_view menu = (invite_view) tab(tabs, 0);
		// Open the e-mail invite screen and send two comma-separated addresses at once.
		TestApp.click(menu, R.id.btn_invite);
		recruiteinvite invite = TestApp.follow(menu, recruiteinvite.class);
		TestApp.type(invite, R.id.edtrecruitmentemail, "new.friend@example.com,second@example.com");
		TestApp.click(invite, R.id.btnSend);
		AlertDialog sent = TestApp.alert();
		assertEquals(language.recruit_success_meg[0], shadowOf(sent).getMessage().toString());
		sent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestApp.until(invite::isFinishing);
		// Robolectric does not deliver activity results on its own, so the invite screen's result
		// is handed to the menu by hand; the menu then switches the tab bar to tab 1.
		shadowOf(menu).receiveResult(shadowOf(menu).getNextStartedActivityForResult().intent, shadowOf(invite).getResultCode(), null);
		assertEquals(1, tabs.getTabHost().getCurrentTab());
		LinearLayout rows = tabs.getLocalActivityManager().getCurrentActivity().findViewById(R.id.compaingrow_recruit);
		// Rows are added asynchronously; row 1 holding the second address shows the list keeps the
		// order in which the addresses were typed.
		TestApp.until(() -> rows.getChildCount() == 2);
		assertEquals("second@example.com", cell(rows, 1, R.id.txt_flashtitle));
		assertEquals(language.invite[0], cell(rows, 1, R.id.txt_flashtype));
		// The date cell is shown day-month-year.
		assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), cell(rows, 1, R.id.txt_flashdate));
	}

	@Test
	public void emailInviteRefusesEmptyMalformedAndRepeatedAddresses() {
		recruitment_tabbar tabs = recruitments("testmember", "test123");
		invite_view menu = (invite_view) tab(tabs, 0);
		TestApp.click(menu, R.id.btn_invite);
		recruiteinvite invite = TestApp.follow(menu, recruiteinvite.class);
		// An empty field is refused before any address is checked.
		TestApp.click(invite, R.id.btnSend);
		assertEquals(language.txt_fill_mendotory[0], message());
		// One malformed address anywhere in the list refuses the whole send.
		TestApp.type(invite, R.id.edtrecruitmentemail, "friend@example.com, friend@nowhere");
		TestApp.click(invite, R.id.btnSend);
		assertEquals(language.email_validation_msg[0], message());
		TestApp.type(invite, R.id.edtrecruitmentemail, "old.friend@example.com");
		TestApp.click(invite, R.id.btnSend);
		assertEquals(language.recruit_success_meg[0], message());
		// Sending the same address again hits the repeat check, whose message names the address.
		TestApp.click(invite, R.id.btnSend);
		assertEquals("old.friend@example.com has already been invited.", message());
		TestApp.type(invite, R.id.edtrecruitmentemail, "anna@example.com");
		TestApp.click(invite, R.id.btnSend);
		// An address that already belongs to a member gets its own message, and confirming it
		// finishes the screen with RESULT_CANCELED instead of a success result.
		AlertDialog refused = TestApp.alert();
		assertEquals("anna@example.com is already a member.", shadowOf(refused).getMessage().toString());
		refused.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestApp.until(invite::isFinishing);
		assertEquals(Activity.RESULT_CANCELED, shadowOf(invite).getResultCode());
		// Only the one accepted address was stored for member 1; the refused attempts added
		// nothing.
		assertEquals(List.of("old.friend@example.com"), invited(server, "1"));
	}

	@Test
	public void listsInvitationsWithTheirStatus() {
		invitedEarlier("old.friend@example.com,joined@example.com");
		// A member registered with an invited address turns that invitation into a registration.
		server.store.addMember(new HashMap<>(Map.of("user_name", "joined", "email", "joined@example.com")));
		recruitment listing = (recruitment) tab(recruitments("testmember", "test123"), 1);
		LinearLayout rows = listing.findViewById(R.id.compaingrow_recruit);
		TestApp.until(() -> rows.getChildCount() == 2);
		assertEquals("old.friend@example.com", cell(rows, 0, R.id.txt_flashtitle));
		assertEquals(language.invite[0], cell(rows, 0, R.id.txt_flashtype));
		// So row 1 shows the registered label while row 0 keeps the invite label.
		assertEquals(language.registered[0], cell(rows, 1, R.id.txt_flashtype));
	}

	@Test
	public void noInvitationsShowsNoRecruits() {
		tab(recruitments("anna", "anna123"), 1);
		// The message is indexed with the current language rather than 0 because this account's
		// login can switch the app's language.
		assertEquals(language.no_recruite[language.language], message());
	}

	@Test
	public void sharesOnFacebookAndTwitterButNotOffline() {
		// Twitt_Sharing.statuses and Facebook.posts are static lists: statuses is cleared, while
		// posts is counted beforehand so only this test's post is checked.
		Twitt_Sharing.statuses.clear();
		recruitment_share sharing = (recruitment_share) tab(recruitments("testmember", "test123"), 2);
		int posts = Facebook.posts.size();
		TestApp.click(sharing, R.id.btn_facebook);
		assertEquals(language.facebook_success_msg[0], message());
		assertEquals(posts + 1, Facebook.posts.size());
		assertEquals(language.facebook_message[0], Facebook.posts.get(posts).getString("message"));
		TestApp.click(sharing, R.id.btn_twitter);
		assertEquals(List.of(language.twitter_message[0]), Twitt_Sharing.statuses);
		ConnectivityManager connectivity = (ConnectivityManager) sharing.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the Facebook button shows the network message and posts nothing,
		// so the count stays at posts + 1.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		TestApp.click(sharing, R.id.btn_facebook);
		assertEquals(language.txt_network_msg[0], message());
		assertEquals(posts + 1, Facebook.posts.size());
	}

	/**
	 * Makes the phone SMS-capable, adds two device contacts, logs in and taps the SMS/e-mail
	 * button on the invite menu, returning the screen it started. The proxy answers int calls with
	 * 1, boolean calls with false, asBinder with a new Binder and every other call with null.
	 */
	smsemail_invite smsEmailInvite(String user, String password) {
		// A phone with an SMS service (its preferred subscription 1), which SmsManager.divideMessage asks.
		ShadowServiceManager.addBinderService("isms", ISms.class, (ISms) Proxy.newProxyInstance(ISms.class.getClassLoader(),
				new Class<?>[] { ISms.class }, (proxy, method, args) -> method.getReturnType() == int.class ? 1 : method.getReturnType() == boolean.class ? false
						: method.getName().equals("asBinder") ? new Binder() : null));
		ShadowServiceManager.setServiceAvailability("isms", true);
		// Registers a fresh Contacts provider under the contacts authority, so ContactsContract
		// URIs reach this provider's empty lists.
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
		// Raw contact ids 1 and 2; the first contact's address is the one the e-mail tests seed
		// with invitedEarlier.
		addContact("Old Friend", "+358401111111", "old.friend@example.com");
		addContact("Neighbour", "+358402222222", "neighbour@example.com");
		invite_view menu = (invite_view) tab(recruitments(user, password), 0);
		TestApp.click(menu, R.id.btn_smsemail);
		return TestApp.follow(menu, smsemail_invite.class);
	}

	@Test
	public void textsTheSelectedDeviceContacts() {
		smsemail_invite invite = smsEmailInvite("testmember", "test123");
		TestApp.click(invite, R.id.editcontactlistbtn);
		contactslist_activity list = TestApp.follow(invite, contactslist_activity.class);
		assertEquals(List.of("Old Friend", "Neighbour"), rows(list, R.id.contactslistview));
		ListView view = list.findViewById(R.id.contactslistview);
		// Ticks only the second contact's checkbox, so its number is the single SMS destination.
		view.getAdapter().getView(1, null, view).findViewById(R.id.contactcheckbox).performClick();
		TestApp.click(invite, R.id.btn_send);
		assertEquals(language.recruit_success_meg[0], message());
		assertEquals("+358402222222", shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams().getDestinationAddress());
		// divideMessage may split the text into parts; joined, they must give the whole message.
		assertEquals(language.facebook_message[0], String.join("", shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams().getParts()));
	}

	@Test
	public void emailsTheSelectedDeviceContactsButNotThoseInvited() {
		invitedEarlier("old.friend@example.com");
		smsemail_invite invite = smsEmailInvite("testmember", "test123");
		TestApp.click(invite, R.id.btn_send);
		// Sending with no contact selected is refused.
		assertEquals(language.kSelectAtLeastOneFriend[0], message());
		// Switch to e-mail mode before choosing contacts.
		TestApp.click(invite, R.id.emailbtnoption);
		TestApp.click(invite, R.id.editcontactlistbtn);
		contactslist_activity list = TestApp.follow(invite, contactslist_activity.class);
		TestApp.click(list, R.id.btn_selection);
		// The wait on share.ssd lets the step that fills it finish before the first send.
		TestApp.until(() -> share.ssd != null);
		TestApp.click(invite, R.id.btn_send);
		// The first send drops the already-invited contact with a toast and leaves one contact
		// selected, so a second send is needed to invite the rest.
		assertEquals(language.user_invited[0], TestApp.toast());
		assertEquals("1 " + language.kSelectedContact[0], TestApp.text(invite, R.id.contactcountertxt));
		TestApp.click(invite, R.id.btn_send);
		assertEquals(language.recruit_success_meg[0], message());
		assertTrue(invited(server, "1").contains("neighbour@example.com"));
	}

	@Test
	public void emailsCheckOnlyTheLoggedInMembersInvitations() {
		invitedEarlier("old.friend@example.com");
		tab(recruitments("testmember", "test123"), 1);
		// Opening the listing as the first member fills share.ssd with that member's invitations.
		TestApp.until(() -> share.ssd != null);
		smsemail_invite invite = smsEmailInvite("anna", "anna123");
		TestApp.click(invite, R.id.emailbtnoption);
		TestApp.click(invite, R.id.editcontactlistbtn);
		TestApp.click(TestApp.follow(invite, contactslist_activity.class), R.id.btn_selection);
		// After the second member's login share.ssd is refilled empty, so the address the first
		// member invited is not filtered out.
		TestApp.until(() -> share.ssd.isEmpty());
		TestApp.click(invite, R.id.btn_send);
		assertEquals(language.recruit_success_meg[language.language], message());
		// Member 2 gets both contacts, including the address member 1 had already invited.
		assertEquals(List.of("old.friend@example.com", "neighbour@example.com"), invited(server, "2"));
	}

	importcontacts importContacts() {
		// Opens the contact import screen from the first member's invite menu.
		invite_view menu = (invite_view) tab(recruitments("testmember", "test123"), 0);
		TestApp.click(menu, R.id.btn_imp_contact);
		return TestApp.follow(menu, importcontacts.class);
	}

	@Test
	public void importsGoogleContactsAndInvitesThem() {
		importcontacts source = importContacts();
		TestApp.click(source, R.id.btn_google);
		googlecontacts_layout google = TestApp.follow(source, googlecontacts_layout.class);
		// The adapter is set only once the contacts have arrived, so its presence marks the fetch
		// as done.
		TestApp.until(() -> ((ListView) google.findViewById(R.id.emailslistview)).getAdapter() != null);
		assertEquals(List.of("anna.virtanen@example.com", "mikko.laine@example.com"), rows(google, R.id.emailslistview));
		TestApp.click(google, R.id.send_btn);
		assertEquals(language.recruit_success_meg[0], message());
		assertTrue(invited(server, "1").containsAll(List.of("anna.virtanen@example.com", "mikko.laine@example.com")));
	}

	@Test
	public void importsHotmailAndYahooContacts() {
		importcontacts source = importContacts();
		TestApp.click(source, R.id.btn_hotmail);
		LiveContacts_activity hotmail = TestApp.follow(source, LiveContacts_activity.class);
		TestApp.until(() -> ((ListView) hotmail.findViewById(R.id.emailslistview)).getAdapter() != null);
		assertEquals(List.of("lars.holm@example.com"), rows(hotmail, R.id.emailslistview));
		TestApp.click(hotmail, R.id.send_btn);
		assertEquals(language.recruit_success_meg[0], message());
		TestApp.click(source, R.id.btn_yahoo);
		// The Yahoo import goes through a sign-in screen that in turn starts the contacts screen,
		// hence two follows.
		YahooContacts_GetAccessToken signIn = TestApp.follow(source, YahooContacts_GetAccessToken.class);
		YahooContacts_activity yahoo = TestApp.follow(signIn, YahooContacts_activity.class);
		TestApp.until(() -> ((ListView) yahoo.findViewById(R.id.emailslistview)).getAdapter() != null);
		assertEquals(List.of("sara.berg@example.com"), rows(yahoo, R.id.emailslistview));
		TestApp.click(yahoo, R.id.send_btn);
		assertEquals(language.recruit_success_meg[0], message());
		assertTrue(invited(server, "1").containsAll(List.of("lars.holm@example.com", "sara.berg@example.com")));
	}

	@Test
	public void failedContactFetchesShowTheNetworkMessage() {
		importcontacts source = importContacts();
		// Stopping the backend before the imports makes their contact fetches fail, and each shows
		// the network message instead of a list.
		server.stop();
		TestApp.click(source, R.id.btn_google);
		TestApp.follow(source, googlecontacts_layout.class);
		assertEquals(language.txt_network_msg[0], message());
		TestApp.click(source, R.id.btn_yahoo);
		TestApp.follow(TestApp.follow(source, YahooContacts_GetAccessToken.class), YahooContacts_activity.class);
		assertEquals(language.txt_network_msg[0], message());
	}
}
