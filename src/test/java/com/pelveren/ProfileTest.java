/*
 * Exercises the profile screens against the test backend, both the single-screen profile reached
 * from the menu and the four-page editor myprofile1 to myprofile4. Helpers open a screen and wait
 * for its progress dialog to close, set spinners and dates while idling the main looper so the
 * screen's listeners run, and click a button and read the dialog it shows. The tests edit and save
 * data and then reopen the screen to see it reloaded from the store. Each validation is triggered
 * one at a time by breaking a single field and restoring it.
 */
package com.pelveren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;


import java.util.Calendar;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/* The profile, viewed and edited, on one screen and in the four-page editor. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends TestApp {

	/** Opens My Profile from the menu and waits until the form is filled. */
	static profile openProfile(menupage menu) {
		TestApp.click(menu, R.id.linear_My_Profile);
		profile p = TestApp.follow(menu, profile.class);
		// The progress dialog stays up while the profile loads, so its closing means the form is
		// filled.
		TestApp.until(() -> !p.pd.isShowing());
		return p;
	}

	/** The host starts the four-page editor at its first page. */
	static myprofile1 openEditor() {
		// The editor is built directly, and it uses the session left by the preceding login.
		myprofile1 p1 = Robolectric.buildActivity(myprofile1.class).setup().get();
		TestApp.until(() -> !p1.pd.isShowing());
		return p1;
	}

	static void select(Activity a, int spinner, int position) {
		((Spinner) a.findViewById(spinner)).setSelection(position);
		// Runs what the selection queued on the main looper, so the screen has reacted to the
		// choice before the test reads it.
		shadowOf(a.getMainLooper()).idle();
	}

	static String selected(Activity a, int spinner) {
		return ((Spinner) a.findViewById(spinner)).getSelectedItem().toString();
	}

	static int last(Activity a, int spinner) {
		// The position of the last choice, used to reach options that were appended to the seeded
		// lists.
		return ((Spinner) a.findViewById(spinner)).getCount() - 1;
	}

	static void pickDate(Activity a, int button, int year, int month, int day) {
		TestApp.click(a, button);
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Setting the date and pressing the positive button delivers it to the screen's date
		// listener, as a user's pick would.
		picker.updateDate(year, month, day);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(a.getMainLooper()).idle();
	}

	/** Clicks the button and checks the message it shows, then closes the message. */
	static void expect(Activity a, int button, String[] message) {
		TestApp.click(a, button);
		// Messages are arrays indexed by the current language, and the dialog must show that
		// language's entry.
		assertEquals(message[language.language], TestApp.dialogMessage());
		// Dismissing the message lets the next click's dialog be told apart from this one.
		ShadowDialog.getLatestDialog().dismiss();
	}


	@Test
	public void profileShowsTheStoredDataInItsSections() {
		profile p = openProfile(TestApp.login("testmember", "test123"));
		assertEquals("Test Member", TestApp.text(p, R.id.reg1edtName));
		assertEquals("1985-06-15", TestApp.text(p, R.id.reg1edtdate));
		assertEquals("Esimerkkikatu 1", TestApp.text(p, R.id.reg1edtAddressInfo));
		assertEquals("Finland", selected(p, R.id.reg1SpnrCountry));
		assertEquals("0401234567", TestApp.text(p, R.id.reg1edtCellPhone));
		assertEquals("Married", selected(p, R.id.reg2SpnrMaritalStatus));
		assertEquals("University", selected(p, R.id.SpnrHighestEducationLevel));
		assertFalse(p.findViewById(R.id.reg1edtUserName).isEnabled());
		// The stored member's answers decide which optional blocks are hidden and which show, here
		// the Facebook block with 120 friends.
		assertEquals(View.GONE, p.findViewById(R.id.l111).getVisibility());
		assertEquals(View.GONE, p.findViewById(R.id.register_firstoptional).getVisibility());
		assertEquals(View.GONE, p.findViewById(R.id.register_TwitterExtraQuestions).getVisibility());
		assertEquals(View.VISIBLE, p.findViewById(R.id.register_FacebookExtraQuestions).getVisibility());
		assertEquals("120", TestApp.text(p, R.id.register_reg3edtNoOfFriendsFaceBook));

		// The section headers work like tabs: opening one section hides the one shown before.
		TestApp.click(p, R.id.family_house_info);
		assertEquals(View.VISIBLE, p.findViewById(R.id.family_info_layout).getVisibility());
		assertEquals(View.GONE, p.findViewById(R.id.personal_info_layout).getVisibility());
		TestApp.click(p, R.id.networking_info);
		assertEquals(View.VISIBLE, p.findViewById(R.id.networking_info_layout).getVisibility());
		assertEquals(View.GONE, p.findViewById(R.id.family_info_layout).getVisibility());
	}

	/*
	 * The marital-status list is made longer than the country list and the employment list longer
	 * than the job-types list: a check that read the other list would fail on the last choices.
	 */
	@Test
	public void memberCompletesAndSavesTheProfile() {
		for (Map<String, String> list : server.seed("dropdown"))
			if (list.get("list").equals("marital_status")) {
				// Positions 4 to 6 are added, so Separated is the last marital status.
				list.put("4", "Divorced");
				list.put("5", "Widowed");
				list.put("6", "Separated");
			} else if (list.get("list").equals("type_of_employment"))
				list.put("5", "Self-employed");
		// With the town missing, the form opens with the user name editable, unlike the first
		// test, and the save then adds a town.
		server.store.member("1").remove("town");
		menupage menu = TestApp.login("testmember", "test123");
		profile p = openProfile(menu);
		assertTrue(p.findViewById(R.id.reg1edtUserName).isEnabled());
		TestApp.type(p, R.id.reg1edtName, "Tess Member");
		TestApp.type(p, R.id.reg1edtTown, "Espoo");
		// The picker's month is zero-based, so 2 shows as 03; the day is written as picked, 7, and
		// after the reload it reads 07.
		pickDate(p, R.id.btnDate, 1990, 2, 7);
		assertEquals("1990-03-7", TestApp.text(p, R.id.reg1edtdate));
		// Position 3 shows l222 but not l333, and two birth dates are then picked for the
		// children.
		select(p, R.id.reg2edtNoOfDependentChild, 3);
		assertEquals(View.VISIBLE, p.findViewById(R.id.l222).getVisibility());
		assertEquals(View.GONE, p.findViewById(R.id.l333).getVisibility());
		pickDate(p, R.id.btnDate1, 2015, 4, 1);
		// Month 10 is November, hence "2018-11-20" on child2_born after the reload.
		pickDate(p, R.id.btnDate2, 2018, 10, 20);
		select(p, R.id.reg2SpnrMaritalStatus, last(p, R.id.reg2SpnrMaritalStatus));
		select(p, R.id.SpnrEmployment, last(p, R.id.SpnrEmployment));
		TestApp.click(p, R.id.register_optionTwitterMemberYes);
		TestApp.type(p, R.id.register_reg3edtUserNameOnTwitter, "tess_tweets");
		TestApp.type(p, R.id.register_reg3edtNumberofpersonsfollowingyouonTwitter, "40");
		TestApp.click(p, R.id.rel_btn_update);
		assertEquals("Successfully Updated", TestApp.dialogMessage());
		assertEquals("true", TestApp.pref("AllowAccess"));
		// Closing the success message finishes the profile, and it is reopened from the same menu
		// below.
		ok();
		assertTrue(p.isFinishing());

		p = openProfile(menu);
		assertEquals("Tess Member", TestApp.text(p, R.id.reg1edtName));
		assertEquals("Espoo", TestApp.text(p, R.id.reg1edtTown));
		assertEquals("1990-03-07", TestApp.text(p, R.id.reg1edtdate));
		assertEquals(View.VISIBLE, p.findViewById(R.id.l222).getVisibility());
		assertEquals("2018-11-20", TestApp.text(p, R.id.child2_born));
		assertEquals("Separated", selected(p, R.id.reg2SpnrMaritalStatus));
		assertEquals("Self-employed", selected(p, R.id.SpnrEmployment));
		assertEquals(View.VISIBLE, p.findViewById(R.id.register_TwitterExtraQuestions).getVisibility());
		assertEquals("40", TestApp.text(p, R.id.register_reg3edtNumberofpersonsfollowingyouonTwitter));
	}

	@Test
	public void eachCheckOfTheProfileShowsItsMessage() {
		// The town is removed so that, once the field loop has passed, the town check is the next
		// one to fail.
		server.store.member("1").remove("town");
		profile p = openProfile(TestApp.login("testmember", "test123"));
		int save = R.id.rel_btn_update;
		Calendar now = Calendar.getInstance();
		// A date in the future is refused at once with a toast, before any save.
		pickDate(p, R.id.btnDate, now.get(Calendar.YEAR) + 1, 0, 1);
		assertEquals(language.dob_message[language.language], TestApp.toast());
		// A 10-year-old gets the general age message. With Denmark chosen, a 16-year-old still
		// gets error_age_18.
		pickDate(p, R.id.btnDate, now.get(Calendar.YEAR) - 10, 0, 1);
		expect(p, save, language.error_age);
		select(p, R.id.reg1SpnrCountry, 3);
		assertEquals("Denmark", selected(p, R.id.reg1SpnrCountry));
		pickDate(p, R.id.btnDate, now.get(Calendar.YEAR) - 16, 0, 1);
		expect(p, save, language.error_age_18);
		// Position 1 is restored as the country so the remaining checks are not stopped by the age
		// rule.
		select(p, R.id.reg1SpnrCountry, 1);
		Object[][] fields = { { R.id.reg1edtName, "", language.error_name },
				{ R.id.reg1edtUserName, "", language.error_username },
				{ R.id.reg1edtEmail, "", language.error_mail },
				{ R.id.reg1edtConfirmEmail, "", language.error_cmail },
				{ R.id.reg1edtConfirmEmail, "other@example.com", language.error_email_notmatch },
				{ R.id.reg1edtAddressInfo, "", language.error_add },
				{ R.id.reg1edtPostCode, "", language.error_postcode } };
		// Each field is broken, saved and then restored, so only one check fails at a time and the
		// next entry reaches its own check.
		for (Object[] f : fields) {
			String kept = TestApp.text(p, (Integer) f[0]);
			TestApp.type(p, (Integer) f[0], (String) f[1]);
			expect(p, save, (String[]) f[2]);
			TestApp.type(p, (Integer) f[0], kept);
		}
		expect(p, save, language.error_town);
		TestApp.type(p, R.id.reg1edtTown, "Espoo");
		// An address without a dotted domain passes the match check but fails the format check.
		TestApp.type(p, R.id.reg1edtEmail, "tm@example");
		TestApp.type(p, R.id.reg1edtConfirmEmail, "tm@example");
		expect(p, save, language.email_validation_msg);
		// anna's address passes every local check, and it is kept so the server refuses it at the
		// end.
		TestApp.type(p, R.id.reg1edtEmail, "anna@example.com");
		TestApp.type(p, R.id.reg1edtConfirmEmail, "anna@example.com");
		TestApp.type(p, R.id.reg1edtUserName, "test member");
		expect(p, save, language.username_validation_msg);
		TestApp.type(p, R.id.reg1edtUserName, "testmember");
		// Two children with no birth dates picked count as missing mandatory data.
		select(p, R.id.reg2edtNoOfDependentChild, 2);
		expect(p, save, language.txt_fill_mendotory);
		select(p, R.id.reg2edtNoOfDependentChild, 1);
		Object[][] lists = { { R.id.reg1SpnrCountry, language.error_country },
				{ R.id.reg2SpnrMaritalStatus, language.error_msts }, { R.id.reg2Spnraccomodation, language.error_living },
				{ R.id.SpnrEmployment, language.error_emp }, { R.id.SpnrHighestEducationLevel, language.error_edu },
				{ R.id.SpnrMybiggestpersonalinterest, language.error_interest2 },
				{ R.id.SpnrMySecondbiggestinterest, language.error_interest1 } };
		for (Object[] l : lists) {
			int kept = ((Spinner) p.findViewById((Integer) l[0])).getSelectedItemPosition();
			// Position 0 counts as no choice for every list, and the list's own message must
			// appear.
			select(p, (Integer) l[0], 0);
			expect(p, save, (String[]) l[1]);
			select(p, (Integer) l[0], kept);
		}
		// Answering Yes without filling the details that go with it is refused as mandatory data
		// missing.
		for (int yes : new int[] { R.id.register_optionBloggerYes, R.id.register_optionInstagramMemberYes }) {
			TestApp.click(p, yes);
			expect(p, save, language.txt_fill_mendotory);
		}
		TestApp.click(p, R.id.register_optionBloggerNo);
		TestApp.click(p, R.id.register_optionInstagramMemberNo);
		TestApp.type(p, R.id.register_reg3edtNoOfFriendsFaceBook, "");
		expect(p, save, language.txt_fill_mendotory);
		TestApp.type(p, R.id.register_reg3edtNoOfFriendsFaceBook, "120");
		// Every check passes now: anna's e-mail address is refused by the server.
		expect(p, save, language.error_email_address);
		// Every save in this test was refused, so the store still lacks the town.
		assertNull(server.store.member("1").get("town"));
	}

	@Test
	public void fourPageEditorSavesWhatTheNextLoadShows() {
		menupage menu = TestApp.login("testmember", "test123");
		myprofile1 p1 = openEditor();
		assertEquals("Test Member", TestApp.text(p1, R.id.reg1edtName));
		TestApp.type(p1, R.id.reg1edtTown, "Espoo");
		TestApp.click(p1, R.id.btnNext);
		myprofile2 p2 = TestApp.follow(p1, myprofile2.class);
		TestApp.click(p2, R.id.reg2checkCat);
		TestApp.click(p2, R.id.btnNext);
		myprofile3 p3 = TestApp.follow(p2, myprofile3.class);
		TestApp.click(p3, R.id.register_optionTwitterMemberYes);
		TestApp.type(p3, R.id.register_reg3edtUserNameOnTwitter, "tm_tweets");
		TestApp.type(p3, R.id.register_reg3edtNumberofpersonsfollowingyouonTwitter, "40");
		TestApp.type(p3, R.id.register_reg3edtNumberofpersonsyouarefollowingonTwitter, "30");
		TestApp.click(p3, R.id.register_btnNext);
		myprofile4 p4 = TestApp.follow(p3, myprofile4.class);
		TestApp.click(p4, R.id.checkSport);
		TestApp.click(p4, R.id.btnSave);
		// The editor's success text comes from the language table, unlike the profile's
		// "Successfully Updated".
		assertEquals(language.msg_profile_update_success[language.language], TestApp.dialogMessage());
		ok();
		// Confirming the message takes the editor back to the menu.
		TestApp.follow(p4, menupage.class);

		p1 = openEditor();
		assertEquals("Espoo", TestApp.text(p1, R.id.reg1edtTown));
		TestApp.click(p1, R.id.btnNext);
		p2 = TestApp.follow(p1, myprofile2.class);
		assertTrue(((CheckBox) p2.findViewById(R.id.reg2checkCat)).isChecked());
		TestApp.click(p2, R.id.btnNext);
		p3 = TestApp.follow(p2, myprofile3.class);
		assertEquals("40", TestApp.text(p3, R.id.register_reg3edtNumberofpersonsfollowingyouonTwitter));
		TestApp.click(p3, R.id.register_btnNext);
		p4 = TestApp.follow(p3, myprofile4.class);
		assertTrue(((CheckBox) p4.findViewById(R.id.checkSport)).isChecked());
		// checkTravel is not clicked in this test, so it comes from the stored interests and
		// survives the save.
		assertTrue(((CheckBox) p4.findViewById(R.id.checkTravel)).isChecked());
	}

	@Test
	public void fourPageEditorChecksEachPage() {
		TestApp.login("testmember", "test123");
		myprofile1 p1 = openEditor();
		TestApp.type(p1, R.id.reg1edtTown, "");
		expect(p1, R.id.btnNext, language.error_town);
		TestApp.type(p1, R.id.reg1edtTown, "Helsinki");
		TestApp.type(p1, R.id.reg1edtConfirmEmail, "other@example.com");
		expect(p1, R.id.btnNext, language.error_email_notmatch);
		TestApp.type(p1, R.id.reg1edtConfirmEmail, "testmember@example.com");
		TestApp.click(p1, R.id.btnNext);
		myprofile2 p2 = TestApp.follow(p1, myprofile2.class);
		select(p2, R.id.reg2edtNoOfDependentChild, 1);
		assertEquals(View.VISIBLE, p2.findViewById(R.id.l111).getVisibility());
		expect(p2, R.id.btnNext, language.txt_fill_mendotory);
		select(p2, R.id.reg2edtNoOfDependentChild, 0);
		TestApp.click(p2, R.id.btnNext);
		myprofile3 p3 = TestApp.follow(p2, myprofile3.class);
		TestApp.click(p3, R.id.register_optionTwitterMemberYes);
		expect(p3, R.id.register_btnNext, language.txt_fill_mendotory);
		TestApp.click(p3, R.id.register_optionTwitterMemberNo);
		TestApp.click(p3, R.id.register_btnNext);
		myprofile4 p4 = TestApp.follow(p3, myprofile4.class);
		TestApp.click(p4, R.id.checkSport);
		TestApp.click(p4, R.id.checkWine);
		// With Sport and Wine both checked, saving shows msg_select_expert instead of saving.
		expect(p4, R.id.btnSave, language.msg_select_expert);
		// The previous buttons finish each page in turn, back to the first page.
		TestApp.click(p4, R.id.btnprevious);
		assertTrue(p4.isFinishing());
		TestApp.click(p3, R.id.register_btnprevious);
		assertTrue(p3.isFinishing());
		TestApp.click(p2, R.id.btnprevious);
		assertTrue(p2.isFinishing());
		// No page saved anything, so the store still holds the town the member had.
		assertEquals("Helsinki", server.store.member("1").get("town"));
	}

	@Test
	public void editorWithoutTheServerSaysTheConnectionIsLost() {
		TestApp.login("testmember", "test123");
		// The server stops before the editor loads, so its first request fails and the
		// lost-connection message shows.
		server.stop();
		openEditor();
		assertEquals(language.txt_network_msg[language.language], TestApp.dialogMessage());
	}
}
