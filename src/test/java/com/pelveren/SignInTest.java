/*
 * Covers the login screen, the main menu, logout and push, using TestApp to launch screens, type,
 * click and follow the activities they start. Login outcomes are read from share fields and stored
 * preferences, failures from dialog or toast text. Network loss comes either from clearing the
 * active network in ConnectivityManager's shadow or from server.stop(). The push tests run queued
 * services so GCMRegistrar registration reaches server.store.devices, then deliver a message and
 * check the toast and the notification it raises.
 */
package com.pelveren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;

import com.google.android.gcm.GCMRegistrar;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/* Sign in, main menu, logout and push. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends TestApp {
	/**
	 * The test application, used for system services, preferences and the services the app starts.
	 */
	Application app = RuntimeEnvironment.getApplication();

	@Test
	public void memberLogsInToTheMenu() {
		TestApp.login("testmember", "test123");
		// A successful login stores the member id and the flags as strings; AllowAccess "true"
		// belongs to a complete profile.
		assertEquals("1", share.id);
		assertEquals("1", TestApp.pref("dignizant_id"));
		assertEquals("false", TestApp.pref("dignizant_boolean_logout"));
		assertEquals("true", TestApp.pref("AllowAccess"));
		assertEquals("Test", TestApp.pref("name"));
		assertEquals("testmember", TestApp.pref("user_name"));
	}

	@Test
	public void wrongPasswordShowsTheServersMessage() {
		pelveren login = TestApp.launch();
		TestApp.type(login, R.id.edtUserName, "testmember");
		TestApp.type(login, R.id.edtPassword, "nope");
		TestApp.click(login, R.id.btn_login);
		// The server's own failure text is shown as is, not a translated message.
		assertEquals("Invalid user name or password", TestApp.dialogMessage());
	}

	@Test
	public void loginIsStoppedWithoutUserNameOrNetwork() {
		pelveren login = TestApp.launch();
		// An empty user name is stopped with a toast before any network check.
		TestApp.click(login, R.id.btn_login);
		assertEquals(language.enter_username_password[0], TestApp.toast());

		TestApp.type(login, R.id.edtUserName, "testmember");
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network both the login and the Facebook buttons stop with the network
		// message and start nothing.
		shadowOf(cm).setActiveNetworkInfo(null);
		TestApp.click(login, R.id.btn_login);
		assertEquals(language.txt_network_msg[0], TestApp.dialogMessage());
		ShadowDialog.getLatestDialog().dismiss();
		TestApp.click(login, R.id.btn_facebook);
		assertEquals(language.txt_network_msg[0], TestApp.dialogMessage());
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void unreachableServerShowsTheNetworkMessage() {
		// Here the network is up but the server does not answer, and the same message appears.
		server.stop();
		pelveren login = TestApp.launch();
		TestApp.type(login, R.id.edtUserName, "testmember");
		TestApp.click(login, R.id.btn_login);
		assertEquals(language.txt_network_msg[0], TestApp.dialogMessage());
	}

	@Test
	public void loginLeftWhileWaitingTakesItsDialogAlong() {
		// The Login request is held back, so the screen is still waiting with its progress dialog
		// pd when dialogGoesWith checks it.
		hold("registerUser.php", "Login");
		pelveren login = TestApp.launch();
		TestApp.type(login, R.id.edtUserName, "testmember");
		TestApp.click(login, R.id.btn_login);
		assertTrue(TestApp.dialogGoesWith(login, login.pd));
	}

	@Test
	public void facebookLoginReachesTheMenu() {
		pelveren login = TestApp.launch();
		TestApp.click(login, R.id.btn_facebook);
		TestApp.follow(login, menupage.class);
		assertEquals("1", share.id);
		// the token the stand-in gave, handed to FB_extend_token with the "me" answer's id
		assertEquals(TestApp.pref("access_token"), server.store.member("1").get("facebook_token"));
		assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("facebook_accepted", false));
	}

	@Test
	public void unknownFacebookAccountIsRefused() {
		// Member 1's Facebook id and e-mail are changed so the Facebook account matches no member.
		Map<String, String> member = server.store.member("1");
		member.put("facebook_id", "999");
		member.put("email", "someone@else.example");
		pelveren login = TestApp.launch();
		TestApp.click(login, R.id.btn_facebook);
		assertEquals(language.txt_facebook_login_fail_msg[0], TestApp.dialogMessage());
		// The refused token is cleared from preferences asynchronously, so the test waits for it.
		TestApp.until(() -> TestApp.pref("access_token") == null);
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void rememberMePrefillsTheNextLogin() {
		pelveren login = TestApp.launch();
		// Remember me starts off with the plain tick and is turned on by one tap before logging
		// in.
		assertEquals(R.drawable.tick, tickDrawable(login));
		TestApp.click(login, R.id.btn_tick);
		TestApp.type(login, R.id.edtUserName, "testmember");
		TestApp.type(login, R.id.edtPassword, "test123");
		TestApp.click(login, R.id.btn_login);
		TestApp.follow(login, menupage.class);

		// A fresh launch prefills both fields and shows the tick on.
		pelveren next = TestApp.launch();
		assertEquals("testmember", TestApp.text(next, R.id.edtUserName));
		assertEquals("test123", TestApp.text(next, R.id.edtPassword));
		assertEquals(R.drawable.ticke_yes, tickDrawable(next));
	}

	@Test
	public void languagePickersAndLoginReplySetTheLanguage() {
		pelveren login = TestApp.launch();
		TestApp.click(login, R.id.btn_lang);
		// Picking list item 1 switches the login screen's labels to language 1 at once.
		pick(1);
		assertEquals(language.btn_login[1], TestApp.text(login, R.id.txt_btn_login));
		assertEquals(language.Forgot_Password[1], TestApp.text(login, R.id.txtForgot));

		// anna's language_code is "se"
		menupage menu = TestApp.login("anna", "anna123");
		// Index 3 follows from the "se" language_code in the login reply.
		assertEquals(3, language.language);
		assertEquals(language.icon_mypoints[3], TestApp.text(menu, R.id.txtMyPointsLabel));

		// The click is taken by the label's parent row, not the label.
		parentOf(menu, R.id.txt_language).performClick();
		pick(4);
		assertEquals(language.icon_mypoints[4], TestApp.text(menu, R.id.txtMyPointsLabel));
		assertEquals(language.btn_logout[4], TestApp.text(menu, R.id.txt_logout));
	}

	@Test
	public void menuTilesOpenTheirScreens() {
		menupage menu = TestApp.login("testmember", "test123");
		int[] tiles = { R.id.linear_My_Points, R.id.linear_My_Campaigns, R.id.linear_My_Recruitment,
				R.id.linear_My_Profile, R.id.linear_Education, R.id.linear_Settings };
		Class<?>[] screens = { points_ranking_tabbar.class, mycampaign.class, recruitment_tabbar.class,
				profile.class, education.class, settings_tabbar.class };
		for (int i = 0; i < tiles.length; i++) {
			// Each tile starts its own screen, and follow checks the class that was started.
			TestApp.click(menu, tiles[i]);
			TestApp.follow(menu, screens[i].asSubclass(Activity.class));
		}
		// support: an e-mail to the address of the app's language, chosen in the menu's picker
		String[] addresses = { "support.en@mail.example", "support.fi@mail.example", "support.dk@mail.example",
				"support.se@mail.example", "support.no@mail.example" };
		// Languages 0 to 4 in turn; each picks the support address at the same index, e.g. picking
		// 2 sends to the third address.
		for (int lang = 0; lang < 5; lang++) {
			parentOf(menu, R.id.txt_language).performClick();
			pick(lang);
			// The dialog left open after the pick is closed before tapping Support.
			ShadowDialog.getLatestDialog().dismiss();
			TestApp.click(menu, R.id.linear_Support);
			Intent chooser = shadowOf(menu).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, mail.getAction());
			assertEquals(addresses[lang], mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		}
	}

	@Test
	public void incompleteProfileOnlyOpensTheProfile() {
		// Without a town the login leaves AllowAccess "false", which locks every tile but My
		// Profile.
		server.store.find("user_name", "anna").remove("town");
		menupage menu = TestApp.login("anna", "anna123");
		assertEquals("false", share.AllowAccess);
		// Index 3 because this account's language code is "se".
		String message = language.update_profile_message[3];
		for (int tile : new int[] { R.id.linear_My_Points, R.id.linear_My_Campaigns, R.id.linear_My_Recruitment,
				R.id.linear_Education, R.id.linear_Settings }) {
			TestApp.click(menu, tile);
			assertEquals(message, TestApp.dialogMessage());
			ShadowDialog.getLatestDialog().dismiss();
		}
		// Support starts nothing either while the profile is incomplete.
		TestApp.click(menu, R.id.linear_Support);
		assertNull(shadowOf(menu).getNextStartedActivity());
		TestApp.click(menu, R.id.linear_My_Profile);
		TestApp.follow(menu, profile.class);
	}

	@Test
	public void logoutClearsTheSessionAndTheMenuSendsBack() {
		menupage menu = TestApp.login("testmember", "test123");
		parentOf(menu, R.id.txt_logout).performClick();
		assertEquals(language.txt_logout_msg[0], TestApp.dialogMessage());
		ok();
		TestApp.follow(menu, pelveren.class);
		// Logout empties the id and AllowAccess and sets the logout flag to "true".
		assertEquals("", TestApp.pref("dignizant_id"));
		assertEquals("true", TestApp.pref("dignizant_boolean_logout"));
		assertEquals("", TestApp.pref("AllowAccess"));

		// the menu started again (as other screens do) sends the logged-out member to the login screen
		menupage again = Robolectric.buildActivity(menupage.class).setup().get();
		// The restarted menu sends the member to the login screen and finishes itself.
		assertEquals(pelveren.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
		assertTrue(again.isFinishing());
	}

	@Test
	public void menuRegistersForPushAndShowsMessages() {
		TestApp.login("testmember", "test123");
		// Registration runs in a service, so the device row appears only after queued services run
		// and a wait.
		TestApp.runServices();
		TestApp.until(() -> !server.store.devices.isEmpty());
		Map<String, String> device = server.store.devices.get(0);
		assertEquals("1", device.get("member"));
		assertEquals(GCMRegistrar.getRegistrationId(app), device.get("reg_id"));
		String deviceId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
		// ANDROID_ID may be null under Robolectric, in which case the backend holds an empty
		// device_id.
		assertEquals(deviceId == null ? "" : deviceId, device.get("device_id"));

		Bundle data = new Bundle();
		data.putString("message", "A new campaign is open");
		data.putString("id", "7");
		// The message's id 7 becomes the id of the notification checked below.
		GCMRegistrar.deliverMessage(app, data);
		TestApp.runServices();
		assertEquals("A new campaign is open", TestApp.toast());
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		TestApp.until(() -> shadowOf(nm).getNotification(7) != null);
		Notification n = shadowOf(nm).getNotification(7);
		Intent opens = shadowOf(n.contentIntent).getSavedIntent();
		// Tapping the notification opens the login screen.
		assertEquals(pelveren.class.getName(), opens.getComponent().getClassName());
	}

	@Test
	public void menuDoesNotRegisterWithPushTurnedOff() {
		// Both set before login: not a first run and push off, so the menu starts no registration
		// service and no registration id exists.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("firstRun", "No")
				.putString("bEnablePushNotification", "false").commit();
		TestApp.login("testmember", "test123");
		assertNull(shadowOf(app).getNextStartedService());
		assertEquals("", GCMRegistrar.getRegistrationId(app));
	}


	static int tickDrawable(Activity a) {
		// The resource id the remember-me tick's background was created from.
		return shadowOf(a.findViewById(R.id.btn_tick).getBackground()).getCreatedFromResId();
	}

	static View parentOf(Activity a, int id) {
		// The clickable row around a label, for tests that tap the row.
		return (View) a.findViewById(id).getParent();
	}

	static void pick(int item) {
		// Clicks the list item at index item in the newest alert dialog, such as a language in a
		// picker.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}
}
