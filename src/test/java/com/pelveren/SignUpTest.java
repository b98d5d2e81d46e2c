/*
 * Robolectric tests that sign members up through the quick form (NewRegisteration) and the
 * five-step form (registration1 to registration5), and that drive forgot password and change
 * password, as a member would. Each test gets a fresh backend from TestApp's @Before. It taps and
 * types through the TestApp helpers, waits for screens and alerts with follow, until and
 * dialogMessage, then checks the alert shown and the member store of server. The static helpers
 * here chain those steps: openSignUp, fill and acceptTerms come before a quick submit,
 * longFormToStep5 walks steps 1 to 4 with valid data, and openChangePassword and changePassword
 * reach and use the settings screen. Values that pass from screen to screen live in the static
 * share fields, which startServer resets.
 */
package com.pelveren;

import static com.pelveren.TestApp.click;
import static com.pelveren.TestApp.dialogMessage;
import static com.pelveren.TestApp.follow;
import static com.pelveren.TestApp.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;


import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/* Sign up (short and long form), terms, forgot password, change password. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends TestApp {

	/** The Register button's form, with its country list loaded. */
	NewRegisteration openSignUp() {
		pelveren login = TestApp.launch();
		click(login, R.id.btn_register);
		NewRegisteration form = follow(login, NewRegisteration.class);
		// The country list arrives from the backend after the form starts. Index 0 is not taken as
		// a country (quickSignUpChecksEachFieldInTurn still gets error_country there), so waiting
		// for more than one entry waits for the loaded list.
		TestApp.until(() -> ((Spinner) form.findViewById(R.id.reg1SpnrCountry)).getCount() > 1);
		return form;
	}

	/** Taps the terms box: term_condition opens, its Accept returns RESULT_OK to the form. */
	static void acceptTerms(NewRegisteration form) {
		click(form, R.id.btn_tick);
		term_condition terms = follow(form, term_condition.class);
		click(terms, R.id.btnAccept);
		// Robolectric does not hand a finished activity's result back to its caller. receiveResult
		// passes the intent that started terms and its code to the form. Without it, submit would
		// stop at msg_accept_general_condition.
		assertEquals(Activity.RESULT_OK, shadowOf(terms).getResultCode());
		shadowOf(form).receiveResult(terms.getIntent(), shadowOf(terms).getResultCode(), null);
	}

	/**
	 * Types only the five text fields, in form order. The country spinner and the terms box are
	 * left to the caller.
	 */
	static void fill(NewRegisteration form, String name, String userName, String email, String password, String confirm) {
		type(form, R.id.nameTextEdit, name);
		type(form, R.id.usernameEditText, userName);
		type(form, R.id.emailEditText, email);
		type(form, R.id.passwordEditText, password);
		type(form, R.id.confirmPasswordEditText, confirm);
	}


	@Test
	public void quickSignUpLogsTheNewMemberIn() {
		NewRegisteration form = openSignUp();
		fill(form, "New Member", "newbie", "newbie@example.com", "secret1", "secret1");
		((Spinner) form.findViewById(R.id.reg1SpnrCountry)).setSelection(2);
		acceptTerms(form);
		click(form, R.id.reg_submit_btn);
		menupage menu = follow(form, menupage.class);
		// Spinner index 2 maps to country_code "SE", the entry shown as "Sweden" in
		// quickSignUpRefusesTakenNamesAndKeepsTheCountry.
		assertEquals("SE", server.store.find("user_name", "newbie").get("country_code"));
		// share.id is reset to "" by startServer, so a match here means sign-up stored the new
		// member's id.
		assertEquals(server.store.find("user_name", "newbie").get("id"), share.id);
		// pref reads with a null default, so "" means the key was written empty rather than left
		// unset.
		assertEquals("", TestApp.pref("dignizant_password")); // no remember option here: the password is not kept

		((View) menu.findViewById(R.id.txt_logout).getParent()).performClick();
		// The logout row's parent takes the click. ok confirms the dialog that click raises, and
		// the app then starts the login screen.
		ok();
		pelveren login = follow(menu, pelveren.class);
		type(login, R.id.edtUserName, "newbie");
		type(login, R.id.edtPassword, "secret1");
		click(login, R.id.btn_login);
		assertNotNull(follow(login, menupage.class));
	}

	/** registration1..4 filled and passed with Next; returns registration5. */
	static registration5 longFormToStep5(registration1 r1, String userName, String email) {
		// Each value here passes every check that longRegistrationChecksEachStep walks through.
		// Email and password are each typed twice so the confirmations match.
		type(r1, R.id.reg1edtName, "Long Member");
		type(r1, R.id.reg1edtUserName, userName);
		type(r1, R.id.reg1edtEmail, email);
		type(r1, R.id.reg1edtConfirmEmail, email);
		type(r1, R.id.reg1edtpassword, "longpass");
		type(r1, R.id.reg1edtConfirmpassword, "longpass");
		type(r1, R.id.reg1edtAddressInfo, "Street 5");
		type(r1, R.id.reg1edtPostCode, "00200");
		type(r1, R.id.reg1edtTown, "Espoo");
		// DatePicker months count from 0, so month 4 is May; the backend stores 1990-05-12.
		pickBirthDate(r1, 1990, 4, 12);
		click(r1, R.id.btnNext);
		registration2 r2 = follow(r1, registration2.class);
		// Step 2 passes with its defaults because no dependent child is chosen, and step 3 because
		// the Facebook-member option is not tapped. Either choice makes one more field required.
		click(r2, R.id.btnNext);
		registration3 r3 = follow(r2, registration3.class);
		click(r3, R.id.register_btnNext);
		registration4 r4 = follow(r3, registration4.class);
		click(r4, R.id.btnSave);
		return follow(r4, registration5.class);
	}

	/**
	 * Tapping the date field opens a DatePickerDialog, taken here as the latest dialog. Pressing
	 * its positive button posts the chosen date, and idling the main looper lets that run before
	 * the caller goes on.
	 */
	static void pickBirthDate(registration1 r1, int year, int month, int day) {
		r1.findViewById(R.id.reg1edtdate).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(year, month, day);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void longRegistrationAddsAMemberWhoCanLogIn() {
		registration1 r1 = Robolectric.buildActivity(registration1.class).setup().get(); // its host starts registration1
		registration5 r5 = longFormToStep5(r1, "longone", "longone@example.com");
		((CheckBox) r5.findViewById(R.id.checkTravel)).setChecked(true);
		// Unless checkTravel is ticked, step 5 answers msg_accept_general_condition.
		click(r5, R.id.btnNext_reg5);
		// startServer sets language.language to 0, which is why each test reads index 0 of the
		// message arrays.
		assertEquals(language.reg_seccess_msg[0], dialogMessage());
		Map<String, String> m = server.store.find("user_name", "longone");
		assertEquals("1990-05-12", m.get("date_of_birth"));
		assertEquals("Espoo", m.get("town"));
		ok();
		// Confirming the success alert takes the member back to the login screen.
		pelveren login = follow(r5, pelveren.class);
		type(login, R.id.edtUserName, "longone");
		type(login, R.id.edtPassword, "longpass");
		click(login, R.id.btn_login);
		assertNotNull(follow(login, menupage.class));
	}

	@Test
	public void formsLeftWhileWaitingTakeTheirDialogAlong() {
		registration5 r5 = longFormToStep5(Robolectric.buildActivity(registration1.class).setup().get(), "longone", "longone@example.com");
		((CheckBox) r5.findViewById(R.id.checkTravel)).setChecked(true);
		// The Registration reply is held until the test ends, so the progress dialog r5.pd is
		// still showing when the screen is destroyed.
		hold("index.php", "Registration");
		click(r5, R.id.btnNext_reg5);
		assertTrue(TestApp.dialogGoesWith(r5, r5.pd));

		// The dropdown load is held too, so the quick form's progress dialog is showing when setup
		// finishes inside follow.
		hold("registerUser.php", "getalldropdowns");
		pelveren login = TestApp.launch();
		click(login, R.id.btn_register);
		NewRegisteration form = follow(login, NewRegisteration.class);
		assertTrue(TestApp.dialogGoesWith(form, form.pd));
	}

	@Test
	public void forgotPasswordMailsTheMember() {
		pelveren login = TestApp.launch();
		click(login, R.id.btn_Forgot);
		forgotpass forgot = follow(login, forgotpass.class);
		// With an empty address the form answers error_mail and sends nothing.
		click(forgot, R.id.btnSend);
		assertEquals(language.error_mail[0], dialogMessage());
		type(forgot, R.id.edtpassword, "anna@example.com");
		click(forgot, R.id.btnSend);
		assertEquals(language.msg_forgetpass_success[0], dialogMessage());
		// The backend records each mail it would send; the first one must go to the address typed.
		assertEquals("anna@example.com", server.memberOps.mails.get(0).get("to"));
		ok();
		// Confirming success starts the login screen. follow takes that intent, but forgot itself
		// is still used below.
		follow(forgot, pelveren.class);
		server.stop(); // no connection: the network message
		click(forgot, R.id.btnSend);
		assertEquals(language.txt_network_msg[0], dialogMessage());
	}

	/** Menu tile, settings tab bar, Settings tab, Change password row: the group's new child. */
	static changepassword openChangePassword() {
		// testmember with test123 must already exist in a fresh backend.
		menupage menu = TestApp.login("testmember", "test123");
		click(menu, R.id.linear_Settings);
		settings_tabbar tabs = follow(menu, settings_tabbar.class);
		// The tab bar hosts its tabs through a LocalActivityManager. Its current activity is the
		// settings group, whose own current child is the settings screen.
		Settings_group_activity group = (Settings_group_activity) tabs.getLocalActivityManager().getCurrentActivity();
		// The Change password row swaps the group's child in place, so no intent is followed; the
		// new child is read back from the group.
		click(group.getCurrentActivity(), R.id.btn_changePassword);
		return (changepassword) group.getCurrentActivity();
	}

	static void changePassword(changepassword screen, String old, String password, String confirm) {
		type(screen, R.id.edt_old, old);
		type(screen, R.id.edt_new, password);
		type(screen, R.id.edt_conf, confirm);
		// Types the three fields and taps once. Callers read the resulting alert.
		click(screen, R.id.btn_chpass);
	}

	@Test
	public void changedPasswordLogsInNextTime() {
		changepassword screen = openChangePassword();
		changePassword(screen, "test123", "fresh456", "fresh456");
		assertEquals(language.msg_pass_change_success[0], dialogMessage());
		ok(); // finishes the child: its group shows Settings again
		// The group keeps its Settings child under the id "Settings".
		Activity settings = ((Settings_group_activity) screen.getParent()).getLocalActivityManager().getActivity("Settings");
		// A decor view with a parent is attached to the group's window, so Settings is shown again
		// while the finished child is detached.
		assertNotNull(settings.getWindow().getDecorView().getParent());
		assertNull(screen.getWindow().getDecorView().getParent());
		assertEquals("fresh456", server.store.find("user_name", "testmember").get("password"));
		// login fails inside follow unless menupage opens, so reaching here proves the new
		// password works.
		TestApp.login("testmember", "fresh456");
	}

	@Test
	public void changePasswordOpenedFromMyStarterHasNoParent() {
		TestApp.login("testmember", "test123");
		mystarter starter = Robolectric.buildActivity(mystarter.class).setup().get();
		click(starter, R.id.rel_btn_passchange);
		changepassword screen = follow(starter, changepassword.class);
		// With all three fields empty the screen answers msg_fill_pass.
		click(screen, R.id.btn_chpass);
		assertEquals(language.msg_fill_pass[0], dialogMessage());
		changePassword(screen, "test123", "fresh456", "fresh456");
		assertEquals(language.msg_pass_change_success[0], dialogMessage());
		ok();
		// Outside a group, confirming success finishes the activity itself.
		assertTrue(screen.isFinishing());
		assertEquals("fresh456", server.store.find("user_name", "testmember").get("password"));
	}

	/** Each row types a text into a field, taps the button and expects the form's next message. */
	static void checks(Activity form, int button, Object[][] rows) {
		// Typed text stays in its field for later rows, so each row builds on the ones before it.
		// A row with a null field id only taps.
		for (Object[] row : rows) {
			if (row[0] != null)
				type(form, (Integer) row[0], (String) row[1]);
			click(form, button);
			assertEquals(row[2], dialogMessage());
		}
	}

	@Test
	public void quickSignUpChecksEachFieldInTurn() {
		NewRegisteration form = openSignUp();
		// The form first checks that each field is filled and that the name has two words. It then
		// checks that the passwords match case-sensitively (PW1 is refused), then the email
		// format, then the username format, then the country. error_cpwd is shown both while the
		// password is empty and while only its confirmation is. newbie@example and "new bie" pass
		// the filled checks and fail only the later format checks.
		checks(form, R.id.reg_submit_btn, new Object[][] {
				{ null, null, language.error_name[0] },
				{ R.id.nameTextEdit, "Newbie", language.txt_format_user_name[0] },
				{ R.id.nameTextEdit, "New Member", language.error_username[0] },
				{ R.id.usernameEditText, "new bie", language.error_mail[0] },
				{ R.id.emailEditText, "newbie@example", language.error_cpwd[0] },
				{ R.id.passwordEditText, "pw1", language.error_cpwd[0] },
				{ R.id.confirmPasswordEditText, "PW1", language.error_password_notmatch[0] },
				{ R.id.confirmPasswordEditText, "pw1", language.email_validation_msg[0] },
				{ R.id.emailEditText, "newbie@example.com", language.username_validation_msg[0] },
				{ R.id.usernameEditText, "newbie", language.error_country[0] } });
		((Spinner) form.findViewById(R.id.reg1SpnrCountry)).setSelection(1);
		// Index 1 is a country, but the terms were never accepted.
		click(form, R.id.reg_submit_btn);
		assertEquals(language.msg_accept_general_condition[0], dialogMessage());
		assertNull(server.store.find("user_name", "newbie"));
	}

	@Test
	public void quickSignUpRefusesTakenNamesAndKeepsTheCountry() {
		NewRegisteration form = openSignUp();
		// "anna" is already taken by a member in the fresh backend.
		fill(form, "Other Anna", "anna", "other@example.com", "pw1", "pw1");
		((Spinner) form.findViewById(R.id.reg1SpnrCountry)).setSelection(2);
		acceptTerms(form);
		click(form, R.id.reg_submit_btn);
		assertEquals(language.user_exist_msg[0], dialogMessage());
		// The form opened again preselects the country sent last (Sweden), not the one before it.
		form = openSignUp();
		assertEquals("Sweden", ((Spinner) form.findViewById(R.id.reg1SpnrCountry)).getSelectedItem());
		fill(form, "Other Anna", "anna2", "ANNA@example.com", "pw1", "pw1");
		acceptTerms(form);
		click(form, R.id.reg_submit_btn);
		assertEquals(language.error_email_address[0], dialogMessage());
		// 2 is the size of the fresh store, so neither refused sign-up added a member.
		assertEquals(2, server.store.members.size());
	}

	@Test
	public void changePasswordRefusals() {
		changepassword screen = openChangePassword();
		// Each refused attempt leaves the screen open, so the next call retypes all three fields.
		changePassword(screen, "", "fresh456", "fresh456");
		assertEquals(language.msg_fill_pass[0], dialogMessage());
		changePassword(screen, "test123", "fresh456", "other789");
		assertEquals(language.msg_pass_notmatch[0], dialogMessage());
		changePassword(screen, "test123", "fresh456", "FRESH456");
		assertEquals(language.msg_pass_notmatch[0], dialogMessage());
		changePassword(screen, "wrong", "fresh456", "fresh456");
		assertEquals(language.msg_old_wrong_pass[0], dialogMessage());
		assertEquals("test123", server.store.find("user_name", "testmember").get("password"));
		server.stop(); // a failed request logs its address, which holds no password
		changePassword(screen, "test123", "fresh456", "fresh456");
		// The request fails with the backend stopped. Once the progress dialog hides, the failure
		// and its logging are done.
		TestApp.until(() -> !screen.pd.isShowing());
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			assertFalse(item.msg, item.msg.contains("fresh456"));
	}

	@Test
	public void longRegistrationChecksEachStep() {
		registration1 r1 = Robolectric.buildActivity(registration1.class).setup().get();
		click(r1, R.id.btnNext); // born today
		assertEquals(language.error_age[0], dialogMessage());
		// A date after today is refused with a toast, and the form keeps no birth date from it.
		pickBirthDate(r1, 2100, 0, 1);
		assertEquals(language.dob_message[0], TestApp.toast());
		// Month 4 counts from 0, so this is 12 May 1990.
		pickBirthDate(r1, 1990, 4, 12);
		// The email confirmation must match, but without regard to case (LONG@example is accepted
		// against long@example). The password confirmation must match exactly (PW1 is refused).
		// The email format is checked last, after the town.
		checks(r1, R.id.btnNext, new Object[][] {
				{ null, null, language.error_name[0] },
				{ R.id.reg1edtName, "Long", language.txt_format_user_name[0] },
				{ R.id.reg1edtName, "Long Member", language.error_username[0] },
				{ R.id.reg1edtUserName, "longone", language.error_mail[0] },
				{ R.id.reg1edtEmail, "long@example", language.error_cmail[0] },
				{ R.id.reg1edtConfirmEmail, "other@example", language.error_email_notmatch[0] },
				{ R.id.reg1edtConfirmEmail, "LONG@example", language.error_cpwd[0] },
				{ R.id.reg1edtpassword, "pw1", language.error_cpwd[0] },
				{ R.id.reg1edtConfirmpassword, "px1", language.error_password_notmatch[0] },
				{ R.id.reg1edtConfirmpassword, "PW1", language.error_password_notmatch[0] },
				{ R.id.reg1edtConfirmpassword, "pw1", language.error_add[0] },
				{ R.id.reg1edtAddressInfo, "Street 5", language.error_postcode[0] },
				{ R.id.reg1edtPostCode, "00200", language.error_town[0] },
				{ R.id.reg1edtTown, "Espoo", language.email_validation_msg[0] } });
		// Both email fields must change together, or the confirmation check refuses them.
		type(r1, R.id.reg1edtEmail, "long@example.com");
		type(r1, R.id.reg1edtConfirmEmail, "long@example.com");
		click(r1, R.id.btnNext);
		registration2 r2 = follow(r1, registration2.class);
		((Spinner) r2.findViewById(R.id.reg2edtNoOfDependentChild)).setSelection(1); // a child: its birth date is needed
		// With one child chosen, Next stays on step 2 until that child's birth date is filled in.
		checks(r2, R.id.btnNext, new Object[][] { { null, null, language.txt_fill_mendotory[0] } });
		// This date is kept in share.child1_born just as typed, without padding.
		type(r2, R.id.child1_born, "2015-3-4");
		click(r2, R.id.btnNext);
		registration3 r3 = follow(r2, registration3.class);
		click(r3, R.id.register_optionFaceBookMemberYes); // a Facebook member: the friend count is needed
		checks(r3, R.id.register_btnNext, new Object[][] { { null, null, language.txt_fill_mendotory[0] } });
		type(r3, R.id.register_reg3edtNoOfFriendsFaceBook, "120");
		click(r3, R.id.register_btnNext);
		registration4 r4 = follow(r3, registration4.class);
		// Step 4 has no check of its own here.
		click(r4, R.id.btnSave);
		registration5 r5 = follow(r4, registration5.class);
		// Without checkTravel ticked, step 5 refuses to send.
		checks(r5, R.id.btnNext_reg5, new Object[][] { { null, null, language.msg_accept_general_condition[0] } });
		// The previous button finishes step 5.
		click(r5, R.id.btnprevious_re5);
		assertTrue(r5.isFinishing());
		// The answers of steps 2 and 3 outlive their screens in share.
		assertEquals("2015-3-4", share.child1_born);
		assertEquals("120", share.No_of_face_book_friends);
		// Nothing was sent, so no member exists.
		assertNull(server.store.find("user_name", "longone"));
	}

	@Test
	public void longRegistrationRefusesTakenNamesAndReturnsToStep1() {
		registration1 r1 = Robolectric.buildActivity(registration1.class).setup().get();
		registration5 r5 = longFormToStep5(r1, "anna", "fresh@example.com");
		((CheckBox) r5.findViewById(R.id.checkTravel)).setChecked(true);
		click(r5, R.id.btnNext_reg5);
		assertEquals(language.user_exist_msg[0], dialogMessage());
		ok();
		// Confirming the refusal goes back to step 1.
		r1 = follow(r5, registration1.class);
		// The new step 1 shows the email typed in the first pass again.
		assertEquals("fresh@example.com", TestApp.text(r1, R.id.reg1edtEmail));
		r5 = longFormToStep5(r1, "anna3", "anna@example.com");
		click(r5, R.id.btnNext_reg5);
		assertEquals(language.email_exist_msg[0], dialogMessage());
		// The store still holds only its first two members.
		assertEquals(2, server.store.members.size());
	}
}
