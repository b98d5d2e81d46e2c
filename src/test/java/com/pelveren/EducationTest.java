/*
 * Tests the education page reached from the menu, and the quiz screen built directly, against the
 * test server after a login. Passing the page with Next is checked in three places: the points
 * summary, the Education image on my info, and the Next button being gone on a second visit. Quiz
 * answers are set by question index, and results are read both from the dialogs shown and from the
 * server's stored education_passed flag. The offline case removes the active network before
 * submitting and before opening the page.
 */
package com.pelveren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TabActivity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/* The education page (menu, Education) and its quiz (questions). */
@RunWith(RobolectricTestRunner.class)
public class EducationTest extends TestApp {

	/**
	 * Waits until the page title is non-empty, meaning the content has arrived, so callers can
	 * read the title and buttons at once.
	 */
	static education openEducation(menupage menu) {
		TestApp.click(menu, R.id.linear_Education);
		education page = TestApp.follow(menu, education.class);
		TestApp.until(() -> !TestApp.text(page, R.id.txt_ttl_abtproduct).isEmpty());
		return page;
	}

	@Test
	public void acceptingTheEducationPassesIt() {
		menupage menu = TestApp.login("testmember", "test123");
		education page = openEducation(menu);
		assertEquals("How a Pelveren works", TestApp.text(page, R.id.txt_ttl_abtproduct));
		WebView web = page.findViewById(R.id.webview_info);
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("tell your friends honestly"));
		assertEquals(View.VISIBLE, page.findViewById(R.id.btnNext).getVisibility());

		TestApp.click(page, R.id.btnNext);
		menupage back = TestApp.follow(page, menupage.class);

		// the summary counts the education passed, my info ticks it, and the page no longer asks
		TestApp.click(back, R.id.linear_My_Points);
		TabActivity points = TestApp.follow(back, points_ranking_tabbar.class);
		// Index 3 is the fourth tab of the points bar, whose current activity is the summary;
		// txt60 on it is expected to read 1.
		points.getTabHost().setCurrentTab(3);
		summary sum = (summary) points.getLocalActivityManager().getCurrentActivity();
		TestApp.until(() -> TestApp.text(sum, R.id.txt60).equals("1"));
		// My info is the current child of the group activity registered under tab_my_info, and
		// that child holds the Education image.
		my_info info = (my_info) ((myinfo_group_activity) points.getLocalActivityManager().getActivity("tab_my_info"))
				.getCurrentActivity();
		TestApp.until(() -> shadowOf(((android.widget.ImageView) info.findViewById(R.id.img_Education)).getDrawable())
				.getCreatedFromResId() == R.drawable.profile_tick);
		assertEquals(View.GONE, openEducation(back).findViewById(R.id.btnNext).getVisibility());
	}

	/** The quiz, which nothing in the app starts: its manifest entry is the way in. */
	static questions openQuiz() {
		// Waits for three question rows before returning, since answer() looks the questions up by
		// index.
		questions quiz = Robolectric.buildActivity(questions.class).setup().get();
		LinearLayout rows = quiz.findViewById(R.id.questionrow);
		TestApp.until(() -> rows.getChildCount() == 3);
		return quiz;
	}

	static void answer(questions quiz, int... options) {
		// Question i's RadioGroup is found under view id i, and option n (1 to 3) maps to
		// radioq1..radioq3. For example, answer(quiz, 2, 1, 3) checks radioq2 in group 0, radioq1
		// in group 1 and radioq3 in group 2. Passing fewer options leaves the later questions
		// unchecked, and an option outside 1 to 3 throws ArrayIndexOutOfBoundsException.
		int[] ids = { R.id.radioq1, R.id.radioq2, R.id.radioq3 };
		for (int i = 0; i < options.length; i++)
			((RadioButton) ((RadioGroup) quiz.findViewById(i)).findViewById(ids[options[i] - 1])).setChecked(true);
	}


	@Test
	public void rightAnswersPassTheQuiz() {
		TestApp.login("testmember", "test123");
		questions quiz = openQuiz();
		assertEquals("What do you do after trying a product?", TestApp.text(quiz, R.id.TextView02));
		// 2, 1, 3 is the set that passes; afterwards the server stores education_passed as 1 for
		// member 1.
		answer(quiz, 2, 1, 3);
		TestApp.click(quiz, R.id.l3);
		assertEquals(language.msg_education_pass[0], TestApp.dialogMessage());
		ok();
		TestApp.follow(quiz, menupage.class);
		assertTrue(quiz.isFinishing());
		assertEquals("1", server.store.member("1").get("education_passed"));
	}

	@Test
	public void wrongOrMissingAnswersFailTheQuiz() {
		TestApp.login("testmember", "test123");
		questions quiz = openQuiz();
		// Changing the second answer to 2 fails the quiz, and OK returns to the education page.
		answer(quiz, 2, 2, 3);
		TestApp.click(quiz, R.id.l3);
		assertEquals(language.msg_education_fail[0], TestApp.dialogMessage());
		ok();
		TestApp.follow(quiz, education.class);

		// questions.java has no check of its own for a question left unanswered: it counts as wrong
		questions again = openQuiz();
		answer(again, 2, 1);
		TestApp.click(again, R.id.l3);
		assertEquals(language.msg_education_fail[0], TestApp.dialogMessage());
		// The flag stays unset after both failures.
		assertEquals(null, server.store.member("1").get("education_passed"));
	}

	@Test
	public void offlineThePageAndTheQuizShowTheNetworkMessage() {
		menupage menu = TestApp.login("testmember", "test123");
		questions quiz = openQuiz();
		answer(quiz, 2, 1, 3);
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, submitting shows the network text as a toast and stores nothing,
		// while opening Education shows the same text in a dialog.
		shadowOf(cm).setActiveNetworkInfo(null);
		TestApp.click(quiz, R.id.l3);
		assertEquals(language.txt_network_msg[0], TestApp.toast());
		assertEquals(null, server.store.member("1").get("education_passed"));
		TestApp.click(menu, R.id.linear_Education);
		TestApp.follow(menu, education.class);
		assertEquals(language.txt_network_msg[0], TestApp.dialogMessage());
	}
}
