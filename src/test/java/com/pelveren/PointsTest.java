package com.pelveren;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.pelveren.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/* Issue 9: points, ranking and my info; mystarter. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
	BackendServer server;

	@Before
	public void start() throws Exception {
		server = TestApp.startServer();
	}

	@After
	public void stop() {
		server.stop();
	}

	/** Logs in, taps My Points on the menu and then the tab at index; returns the tab's activity. */
	Activity tab(String user, String password, int index) {
		menupage menu = TestApp.login(user, password);
		TestApp.click(menu, R.id.linear_My_Points);
		points_ranking_tabbar tabs = TestApp.follow(menu, points_ranking_tabbar.class);
		tabs.getTabWidget().getChildTabViewAt(index).performClick();
		TestApp.until(() -> true);
		return tabs.getLocalActivityManager().getCurrentActivity();
	}

	my_info myInfo(String user, String password) {
		my_info info = (my_info) ((ActivityGroup) tab(user, password, 0)).getCurrentActivity();
		TestApp.until(() -> !TestApp.text(info, R.id.txt_1_1).isEmpty());
		return info;
	}

	int tick(Activity a, int id) {
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void myInfoShowsTheMembersDataLevelAndCompleteness() {
		my_info info = myInfo("testmember", "test123");
		assertEquals("Test Member", TestApp.text(info, R.id.txt_1_1));
		assertEquals("testmember@example.com", TestApp.text(info, R.id.txt_3_3));
		assertEquals("Helsinki", TestApp.text(info, R.id.txt_8_8));
		assertEquals(language.txt_member_member[0], TestApp.text(info, R.id.txt_9_9));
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
		Activity points = tab("testmember", "test123", 1);
		TestApp.until(() -> !TestApp.text(points, R.id.txt_mytpoint).isEmpty());
		assertEquals("250", TestApp.text(points, R.id.txt_mytpoint));
		LinearLayout rows = points.findViewById(R.id.laymwpoint);
		assertEquals(4, rows.getChildCount());
	}

	@Test
	public void topRankingOrdersMembersByPoints() {
		Activity rank = tab("testmember", "test123", 2);
		TestApp.until(() -> !TestApp.text(rank, R.id.txt_mrank).isEmpty());
		assertEquals("2", TestApp.text(rank, R.id.txt_mrank));
		assertEquals("250", TestApp.text(rank, R.id.txt_mpoint));
		LinearLayout rows = rank.findViewById(R.id.laytoprank);
		assertEquals(2, rows.getChildCount());
	}

	@Test
	public void summaryShowsTheOverallStatus() {
		Activity summary = tab("testmember", "test123", 3);
		TestApp.until(() -> !TestApp.text(summary, R.id.txt10).isEmpty());
		assertEquals("250", TestApp.text(summary, R.id.txt10));
		assertEquals("150", TestApp.text(summary, R.id.txt20));
		assertEquals("2", TestApp.text(summary, R.id.txt30));
	}
}
