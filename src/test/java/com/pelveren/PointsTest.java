/*
 * Drives the points and ranking tab bar and the mystarter screen against the test backend, reading
 * the results off the views. tabs() logs in and follows the menu to the tab bar; tab() clicks one
 * tab, unwraps an ActivityGroup to its current child, and waits until a chosen field fills,
 * because the screens load asynchronously. Expected numbers come from the seeded ledger, where
 * testmember starts at 250 points and ranks below anna. call() changes that data as another client
 * would.
 */
package com.pelveren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/* Points, ranking and my info; mystarter. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest extends TestApp {

	/** Logs in and taps My Points on the menu. */
	points_ranking_tabbar tabs(String user, String password) {
		// TestApp.login returns the menu shown after a successful login.
		menupage menu = TestApp.login(user, password);
		TestApp.click(menu, R.id.linear_My_Points);
		return TestApp.follow(menu, points_ranking_tabbar.class);
	}

	/** Taps the tab at index and returns its activity once the field with the id shows a value. */
	Activity tab(points_ranking_tabbar tabs, int index, int id) {
		// The click makes the TabHost start the tab's content, which then becomes the local
		// activity manager's current activity.
		tabs.getTabWidget().getChildTabViewAt(index).performClick();
		Activity a = tabs.getLocalActivityManager().getCurrentActivity();
		// A tab whose content is an ActivityGroup shows its data in the group's current child, so
		// that child is the one returned.
		Activity shown = a instanceof ActivityGroup ? ((ActivityGroup) a).getCurrentActivity() : a;
		// A field that is still empty means the load has not finished, so the wait ends once the
		// chosen field has text.
		TestApp.until(() -> !TestApp.text(shown, id).isEmpty());
		return shown;
	}

	Activity tab(String user, String password, int index, int id) {
		return tab(tabs(user, password), index, id);
	}

	my_info myInfo(String user, String password) {
		return (my_info) tab(user, password, 0, R.id.txt_1_1);
	}

	/** What another client of the web service does (another member signs up, an invitation, an education passed). */
	static void call(String query) {
		// A reply equal to "error" fails the test, so later assertions never run on data that was
		// not changed.
		assertFalse(webservice.get(urls.base_url + query).equals("error"));
	}

	int tick(Activity a, int id) {
		// The resource id the image was created from tells the tick drawable apart from the cross.
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void myInfoShowsTheMembersDataLevelAndCompleteness() {
		my_info info = myInfo("testmember", "test123");
		assertEquals("Test Member", TestApp.text(info, R.id.txt_1_1));
		assertEquals("testmember@example.com", TestApp.text(info, R.id.txt_3_3));
		assertEquals("Helsinki", TestApp.text(info, R.id.txt_8_8));
		assertEquals(language.txt_member_member[0], TestApp.text(info, R.id.txt_9_9));
		// Two of the five ticks give 40, together with a progress of 2; the Facebook test below
		// gets 60 with three ticks.
		assertEquals(language.profile_string_1[0] + "40" + language.profile_string_2[0], TestApp.text(info, R.id.txtProfileStatus));
		assertEquals(R.drawable.profile_tick, tick(info, R.id.img_BasicInformation));
		assertEquals(R.drawable.profile_tick, tick(info, R.id.img_AdvInformation));
		assertEquals(R.drawable.profile_cross, tick(info, R.id.img_Education));
		assertEquals(R.drawable.profile_cross, tick(info, R.id.img_acceptFacebookApp));
		assertEquals(R.drawable.profile_cross, tick(info, R.id.img_Invitation));
		assertEquals(2, ((ProgressBar) info.findViewById(R.id.progressBar1)).getProgress());
	}

	@Test
	public void myPointsListsTheLedgerNewestFirst() {
		Activity points = tab("testmember", "test123", 1, R.id.txt_mytpoint);
		assertEquals("250", TestApp.text(points, R.id.txt_mytpoint));
		LinearLayout rows = points.findViewById(R.id.laymwpoint);
		assertEquals(4, rows.getChildCount()); // two entries, each with its separator
		assertEquals("150", ((TextView) rows.getChildAt(0).findViewById(R.id.txtpoin)).getText().toString());
		assertEquals("Flash report", ((TextView) rows.getChildAt(0).findViewById(R.id.txtCampaignValue)).getText().toString());
		assertEquals("Welcome", ((TextView) rows.getChildAt(2).findViewById(R.id.txtCampaignValue)).getText().toString());
	}

	@Test
	public void topRankingOrdersMembersByPoints() {
		Activity rank = tab("testmember", "test123", 2, R.id.txt_mrank);
		// anna has more points, so testmember is second and the list holds two rows.
		assertEquals("2", TestApp.text(rank, R.id.txt_mrank));
		assertEquals("250", TestApp.text(rank, R.id.txt_mpoint));
		LinearLayout rows = rank.findViewById(R.id.laytoprank);
		assertEquals(2, rows.getChildCount());
		assertEquals("anna", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_a2a)).getText().toString());
		assertEquals("testmember", ((TextView) rows.getChildAt(1).findViewById(R.id.txt_a2a)).getText().toString());
	}

	@Test
	public void summaryShowsTheOverallStatus() {
		Activity summary = tab("testmember", "test123", 3, R.id.txt10);
		assertEquals("250", TestApp.text(summary, R.id.txt10));
		// txt20 is 150 here and 400 after the test below adds 250 points, the same amount txt10
		// gains.
		assertEquals("150", TestApp.text(summary, R.id.txt20));
		assertEquals("2", TestApp.text(summary, R.id.txt30));

		// Left (or turned) while loading: its dialog goes with it.
		hold("index.php", "getOverallStatus");
		summary loading = Robolectric.buildActivity(summary.class).setup().get();
		assertTrue(TestApp.dialogGoesWith(loading, loading.pd));
	}

	@Test
	public void acceptingTheFacebookAppTicksItEarnsPointsAndLetsReportsShare() {
		points_ranking_tabbar tabs = tabs("testmember", "test123");
		my_info info = (my_info) tab(tabs, 0, R.id.txt_1_1);
		TestApp.click(info, R.id.btn_permission_facebook);
		TestApp.until(() -> tick(info, R.id.img_acceptFacebookApp) == R.drawable.profile_tick);
		assertEquals(language.profile_string_1[0] + "60" + language.profile_string_2[0], TestApp.text(info, R.id.txtProfileStatus));
		assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("facebook_accepted", false));
		// Member "1" in the store is testmember, and accepting the app records this facebook_id
		// there.
		assertEquals("100001", server.store.member("1").get("facebook_id"));
		// 50 points for it: 300, level with anna, and the lower id ranks first.
		Activity points = tab(tabs, 1, R.id.txt_mytpoint);
		assertEquals("300", TestApp.text(points, R.id.txt_mytpoint));
		assertEquals("Facebook app", ((TextView) ((LinearLayout) points.findViewById(R.id.laymwpoint)).getChildAt(0).findViewById(R.id.txtCampaignValue)).getText().toString());
		// The rank is read on the same tab bar, so the 300 points just added decide the order.
		assertEquals("1", TestApp.text(tab(tabs, 2, R.id.txt_mrank), R.id.txt_mrank));
	}

	@Test
	public void aFacebookAccountOfAnotherMemberIsRefusedWithTheServersMessage() {
		my_info info = myInfo("anna", "anna123");
		TestApp.click(info, R.id.btn_permission_facebook);
		// anna's attempt is refused, and the server's own text appears unchanged in the dialog.
		assertEquals("This Facebook account belongs to another member", TestApp.dialogMessage());
		assertEquals(R.drawable.profile_cross, tick(info, R.id.img_acceptFacebookApp));
		assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("facebook_accepted", false));
	}

	@Test
	public void levelTicksPointsAndSummaryFollowWhatTheMemberDid() {
		// bee is invited here and signs up in the next call, which earns the 25-point recruitment
		// entry.
		call("registerUser.php?op=Recruitments&userid=1&email=bee@example.com,cee@example.com");
		call("index.php?op=signup&user_name=bee&password=b&email=bee@example.com");
		call("index.php?op=getEducationResult&userid=1&educationid=1");
		server.store.addPoints("1", 125, "Pelveren", "Flash report");
		// 250 + 25 for bee's sign-up + 100 for the education + 125 = 500: silver.
		points_ranking_tabbar tabs = tabs("testmember", "test123");
		my_info info = (my_info) tab(tabs, 0, R.id.txt_1_1);
		assertEquals(language.txt_member_silver[0], TestApp.text(info, R.id.txt_9_9));
		assertEquals(R.drawable.profile_tick, tick(info, R.id.img_Education));
		assertEquals(R.drawable.profile_tick, tick(info, R.id.img_Invitation));
		// Basic, advanced, education and invitation are now ticked, which gives a progress of 4.
		assertEquals(4, ((ProgressBar) info.findViewById(R.id.progressBar1)).getProgress());
		LinearLayout rows = tab(tabs, 1, R.id.txt_mytpoint).findViewById(R.id.laymwpoint);
		// There are five entries with a separator each. Newest first, these are the 125 flash
		// report at 0, the education at 2 and bee's sign-up at 4.
		assertEquals(10, rows.getChildCount());
		View recruit = rows.getChildAt(4);
		assertEquals("bee", ((TextView) recruit.findViewById(R.id.txtfromvalue)).getText().toString());
		assertEquals("25", ((TextView) recruit.findViewById(R.id.txtpoin)).getText().toString());
		Activity summary = tab(tabs, 3, R.id.txt10);
		assertEquals("500", TestApp.text(summary, R.id.txt10));
		assertEquals("400", TestApp.text(summary, R.id.txt20));
		// 500 points put testmember ahead of anna, so txt30 drops from 2 to 1.
		assertEquals("1", TestApp.text(summary, R.id.txt30));
		assertEquals("1", TestApp.text(summary, R.id.txt40));
		assertEquals("1", TestApp.text(summary, R.id.txt50));
		assertEquals("1", TestApp.text(summary, R.id.txt60));
	}

	@Test
	public void withTheServerDownTheTabsCloseTheirDialogAndShowNothing() {
		points_ranking_tabbar tabs = tabs("testmember", "test123");
		// The server stops after the tab bar is open, so every tab's request fails after it has
		// shown its dialog.
		server.stop();
		tabs.getTabWidget().getChildTabViewAt(1).performClick();
		Activity points = tabs.getLocalActivityManager().getCurrentActivity();
		// The latest dialog is the tab's loading dialog; it must close even though no data came
		// back.
		TestApp.until(() -> !ShadowDialog.getLatestDialog().isShowing());
		assertEquals("", TestApp.text(points, R.id.txt_mytpoint));
		tabs.getTabWidget().getChildTabViewAt(3).performClick();
		Activity summary = tabs.getLocalActivityManager().getCurrentActivity();
		TestApp.until(() -> !ShadowDialog.getLatestDialog().isShowing());
		assertEquals("", TestApp.text(summary, R.id.txt10));
	}

	@Test
	public void myStarterShowsInfoPointsAndRankingInThreePanesAndOpensChangePassword() {
		TestApp.login("testmember", "test123");
		// 250 + 750 = 1000, which shows the gold level on the starter.
		server.store.addPoints("1", 750, "Pelveren", "Flash report");
		mystarter starter = Robolectric.buildActivity(mystarter.class).setup().get();
		// The rank pane is the one waited on before any pane is read.
		TestApp.until(() -> !TestApp.text(starter, R.id.txt_mrank).isEmpty());
		assertEquals("Test Member", TestApp.text(starter, R.id.txt_1_1));
		assertEquals(language.txt_member_gold[0], TestApp.text(starter, R.id.txt_9_9));
		assertEquals("1000", TestApp.text(starter, R.id.txt_mytpoint));
		// Three ledger entries, each with its separator.
		assertEquals(6, ((LinearLayout) starter.findViewById(R.id.laymwpoint)).getChildCount());
		assertEquals("1", TestApp.text(starter, R.id.txt_mrank));
		assertEquals(4, ((LinearLayout) starter.findViewById(R.id.laytoprank)).getChildCount());
		// The starter's pane buttons leave exactly one of tab1, tab2 and tab3 visible.
		TestApp.click(starter, R.id.lin_tab3);
		assertEquals(View.VISIBLE, starter.findViewById(R.id.tab3).getVisibility());
		assertEquals(View.GONE, starter.findViewById(R.id.tab1).getVisibility());
		assertEquals(View.GONE, starter.findViewById(R.id.tab2).getVisibility());
		TestApp.click(starter, R.id.rel_btn_passchange);
		changepassword change = TestApp.follow(starter, changepassword.class);
		assertEquals(language.btn_chn_pass[0], TestApp.text(change, R.id.title_ch_pass));
	}
}
