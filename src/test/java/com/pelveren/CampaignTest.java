/*
 * Drives the campaign screens end to end against the test server, each test starting from a fresh
 * login of the first member. It covers the campaign list, the tabs shown for each campaign, the
 * product pages, the question form and its checks, the payment summary and payment web page, and
 * the tips list. Static helpers gather a screen's rows, pick the activity a tab shows and list tab
 * titles. Several tests change the server's stored records first to reach a branch, then check
 * either what the app shows or what the server saved.
 */
package com.pelveren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityGroup;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/* Campaigns: list, detail tabs, product pages, questions, payment and tips. */
@RunWith(RobolectricTestRunner.class)
public class CampaignTest extends TestApp {
	/**
	 * The menu from the login in start(); one test replaces it with a second member's menu so that
	 * later helpers act as that member.
	 */
	menupage menu;

	@Before
	public void start() throws Exception {
		menu = TestApp.login("testmember", "test123");
	}

	/** The rows a screen added to its container, separators left out. */
	static List<View> rows(android.app.Activity a, int container) {
		// Only ViewGroup children that have children of their own count as rows, which is how
		// separators are dropped; a container holding row, divider view, row gives two rows.
		List<View> rows = new ArrayList<>();
		ViewGroup group = a.findViewById(container);
		for (int i = 0; i < group.getChildCount(); i++)
			if (group.getChildAt(i) instanceof ViewGroup && ((ViewGroup) group.getChildAt(i)).getChildCount() > 0)
				rows.add(group.getChildAt(i));
		return rows;
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** The activity a tab of the campaign shows, and inside a group its current child. */
	static android.app.Activity tab(compain_detail_tabbar bar, String tag) {
		// Switching the tab makes the tab's activity the LocalActivityManager's current one. For a
		// tab hosted in an ActivityGroup, the screen on show is the group's current child, so that
		// child is returned instead.
		bar.getTabHost().setCurrentTabByTag(tag);
		android.app.Activity a = bar.getLocalActivityManager().getCurrentActivity();
		return a instanceof ActivityGroup ? ((ActivityGroup) a).getCurrentActivity() : a;
	}

	static String tabs(compain_detail_tabbar bar) {
		List<String> titles = new ArrayList<>();
		// Reads each tab indicator's title view in tab order and returns List.toString() output
		// such as [Campaign, Tip], which is the form the tests compare against.
		for (int i = 0; i < bar.getTabWidget().getTabCount(); i++)
			titles.add(text(bar.getTabWidget().getChildTabViewAt(i), R.id.title));
		return titles.toString();
	}


	/** Opens a new campaign's questions: its product pages, Next past the last one. */
	questionsmyproduct questions(String campaign) {
		// Waits for the product page title to be non-empty, then presses Next until the page has
		// started another activity; each press before that moves on one product page, and the
		// activity that finally starts is the question screen.
		aboutproduct about = (aboutproduct) tab(TestApp.openCampaign(menu, campaign), "tab_campaign");
		TestApp.until(() -> TestApp.text(about, R.id.txt_ttl_abtproduct).length() > 0);
		while (shadowOf(about).peekNextStartedActivity() == null)
			TestApp.click(about, R.id.btnNext);
		questionsmyproduct q = TestApp.follow(about, questionsmyproduct.class);
		// The l3 control becoming visible is the sign that the questions have loaded; the tests
		// click it to submit the form.
		TestApp.until(() -> q.findViewById(R.id.l3).getVisibility() == View.VISIBLE);
		return q;
	}

	static void select(View row, int position) {
		((Spinner) ((ViewGroup) row).getChildAt(1)).setSelection(position);
		TestApp.until(() -> true);
	}

	@Test
	public void myCampaignsListsNewActiveAndFinished() {
		// Expects six rows in the server's order, covering new, active and finished campaigns; the
		// fourth row (index 3) is the active one, with one posted review and 20 days left.
		mycampaign list = TestApp.openCampaigns(menu);
		List<View> rows = rows(list, R.id.compaingrow);
		String[] names = { "Nordic Coffee Morning", "Running Shoes Deal", "Swedish Crispbread", "Smart Speaker Review", "Winter Skin Care", "Oat Drink Tasting" };
		assertEquals(names.length, rows.size());
		for (int i = 0; i < names.length; i++)
			assertEquals(names[i], text(rows.get(i), R.id.TextView02));
		View active = rows.get(3);
		assertEquals("1 Reviews Posted", text(active, R.id.TextView03));
		assertEquals("20 days left", text(active, R.id.TextView04));
		assertEquals(language.camp_status_reviewed[0], text(active, R.id.TextView05));
		assertEquals(language.camp_status_notreported[0], text(rows.get(4), R.id.TextView05));
		// The first campaign, which is still new, hides its status line.
		assertEquals(View.GONE, rows.get(0).findViewById(R.id.TextView05).getVisibility());
		// The icon is read only after the row's progress view has gone, since the caution drawable
		// is compared once loading is over.
		TestApp.until(() -> active.findViewById(R.id.pb_img).getVisibility() == View.GONE);
		assertEquals(R.drawable.caution, shadowOf(((android.widget.ImageView) active.findViewById(R.id.ImageView01)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void memberWithoutCampaignsSeesNoCampaignFound() throws Exception {
		// Answers N to campaigns 1, 5 and 6 for member id 2 directly on the server, so that member
		// has none left to list; each stream is opened only to send the request and is closed at
		// once.
		for (String id : new String[] { "1", "5", "6" })
			new java.net.URL(urls.base_url + "index.php?op=AnswerQ_v2&campaign_id=" + id + "&pelveren_id=2&answerx=N").openStream().close();
		menupage anna = TestApp.login("anna", "anna123");
		mycampaign list = TestApp.openCampaigns(anna);
		// The single remaining row holds the no-campaign text in the app's chosen language,
		// indexed by language.language rather than 0.
		assertEquals(language.no_compaign_found[language.language], text(rows(list, R.id.compaingrow).get(0), R.id.TextViewNoCompaign));
	}

	@Test
	public void detailTabsFollowTheCampaign() {
		// Each campaign's expected tab titles, written as List.toString() output so they can be
		// compared with tabs().
		String[][] expected = { { "Nordic Coffee Morning", "[Campaign]" }, { "Smart Speaker Review", "[Campaign, Tip, Reviews, Status]" },
				{ "Winter Skin Care", "[Campaign, Tip, Reviews, Questions, E-Mail]" }, { "Oat Drink Tasting", "[Campaign, Tip]" } };
		for (String[] e : expected)
			assertEquals(e[1], tabs(TestApp.openCampaign(menu, e[0])));
		compain_detail_tabbar bar = TestApp.openCampaign(menu, "Smart Speaker Review");
		// Tips is selected first so there is a tab to fall back to: selecting Status starts a
		// browser view intent for the delivery-status page and then switches back, which leaves
		// tab_tips current.
		bar.getTabHost().setCurrentTabByTag("tab_tips");
		bar.getTabHost().setCurrentTabByTag("tab_status");
		Intent browser = shadowOf((android.app.Activity) bar).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertTrue(browser.getDataString().startsWith(urls.base_url.replace("localhost", "127.0.0.1") + "index.php?op=deliveryStatus"));
		assertEquals("tab_tips", bar.getTabHost().getCurrentTabTag());
	}

	@Test
	public void productAndBrandPagesPageWithNextAndPrev() {
		aboutproduct about = (aboutproduct) tab(TestApp.openCampaign(menu, "Nordic Coffee Morning"), "tab_campaign");
		// On a product page Previous is hidden on the first page; Next shows the next page with
		// the like panel invisible, and Previous returns to the first page.
		TestApp.until(() -> TestApp.text(about, R.id.txt_ttl_abtproduct).equals("Nordic Roast Coffee"));
		assertEquals(View.GONE, about.findViewById(R.id.btnprevious).getVisibility());
		TestApp.click(about, R.id.btnNext);
		assertEquals("What you do", TestApp.text(about, R.id.txt_ttl_abtproduct));
		assertEquals(View.INVISIBLE, about.findViewById(R.id.ll_like).getVisibility());
		TestApp.click(about, R.id.btnprevious);
		assertEquals("Nordic Roast Coffee", TestApp.text(about, R.id.txt_ttl_abtproduct));
		assertEquals(View.GONE, about.findViewById(R.id.btnprevious).getVisibility());

		compain_detail_tabbar bar = TestApp.openCampaign(menu, "Winter Skin Care");
		aboutproduct brand = (aboutproduct) tab(bar, "tab_campaign");
		TestApp.until(() -> TestApp.text(brand, R.id.txt_ttl_abtproduct).equals("Arctic Cream brand advocates"));
		TestApp.click(brand, R.id.btnNext);
		assertEquals("What's next", TestApp.text(brand, R.id.txt_ttl_abtproduct));
		TestApp.click(brand, R.id.btnNext);
		// On the brand campaign, Next on the last page closes the whole tab bar instead of opening
		// questions.
		assertTrue(bar.isFinishing());

		// Holding getProductInfoNew keeps the page loading while dialogGoesWith checks it together
		// with its pd field.
		hold("index.php", "getProductInfoNew");
		aboutproduct left = (aboutproduct) tab(TestApp.openCampaign(menu, "Nordic Coffee Morning"), "tab_campaign");
		assertTrue(TestApp.dialogGoesWith(left, left.pd));
	}

	@Test
	public void campaignQuestionsCheckAndStoreTheAnswers() throws Exception {
		questionsmyproduct q = questions("Nordic Coffee Morning");
		List<View> rows = rows(q, R.id.questionrow);
		// Six question rows; the last row holds the SMS number, already filled in.
		assertEquals(6, rows.size());
		EditText sms = rows.get(5).findViewById(R.id.edt_sin);
		assertEquals("+358401234567", sms.getText().toString());
		// Submits in stages to reach each check in turn: an empty SMS number, then an accepted
		// invitation with no choice made, then the mandatory questions 1 and 2 missing, which are
		// listed after the message, and finally a complete form.
		sms.setText("");
		TestApp.click(q, R.id.l3);
		assertEquals(language.ID_sms_missing[0], TestApp.dialogMessage());
		ok();
		sms.setText("+358401111111");
		TestApp.click(q, R.id.l3);
		assertEquals(language.Answer_Accept_compaign_Invitation[0], TestApp.dialogMessage());
		ok();
		// Position 1 of the invitation spinner accepts; as a result, questions 1 and 2 become
		// mandatory.
		select(rows.get(4), 1);
		TestApp.click(q, R.id.l3);
		assertEquals(language.mandatory_question_msg[0] + "Question 1, Question 2", TestApp.dialogMessage());
		ok();
		((EditText) rows.get(0).findViewById(R.id.edt_sin)).setText("3");
		select(rows.get(1), 2);
		((CheckBox) ((ViewGroup) ((ViewGroup) rows.get(2).findViewById(R.id.lay_mul)).getChildAt(1)).getChildAt(0)).performClick();
		((RadioButton) rows.get(3).findViewById(R.id.radioq2)).performClick();
		TestApp.click(q, R.id.l3);
		assertEquals(language.msg_txt_ansupdate[0], TestApp.dialogMessage());
		ok();
		TestApp.follow(q, menupage.class);

		// Reads the stored answers straight from the server and checks for Press, Yes and the new
		// SMS number; the response text is passed as the assertion message so a failure shows it.
		String saved = new String(new java.net.URL(urls.base_url + "index.php?op=getCampaignQuestions&user_id=1&campaign_id=1").openStream().readAllBytes());
		assertTrue(saved, saved.contains("\"answer\":\"Press\"") && saved.contains("\"answer\":\"Yes\"") && saved.contains("+358401111111"));
		compain_detail_tabbar bar = TestApp.openCampaign(menu, "Nordic Coffee Morning");
		// Accepting adds the Final Report tab. Selecting it opens a browser on the final-report
		// URL for campaign 1 and leaves the Campaign tab selected.
		assertEquals("[Campaign, Tip, Reviews, Final Report, Status]", tabs(bar));
		bar.getTabHost().setCurrentTabByTag("tab_final_report");
		assertTrue(shadowOf((android.app.Activity) bar).getNextStartedActivity().getDataString().contains("op=finalReport&campaign_id=1"));
		assertEquals("tab_campaign", bar.getTabHost().getCurrentTabTag());
	}

	@Test
	public void decliningNeedsNoMandatoryAnswersAndDropsTheCampaign() {
		questionsmyproduct q = questions("Nordic Coffee Morning");
		// Position 2 declines, and the form saves with no mandatory answers. The campaign then
		// leaves the list, so the first row becomes the next campaign.
		select(rows(q, R.id.questionrow).get(4), 2);
		TestApp.click(q, R.id.l3);
		assertEquals(language.msg_txt_ansupdate[0], TestApp.dialogMessage());
		ok();
		TestApp.follow(q, menupage.class);
		assertEquals("Running Shoes Deal", text(rows(TestApp.openCampaigns(menu), R.id.compaingrow).get(0), R.id.TextView02));
	}

	@Test
	public void noProductLeftIsTold() {
		// Sets the server's stock for campaign 5 to zero before opening it, so submitting a filled
		// form gives the no-product message.
		server.campaignOps.campaign("5").put("products_left", "0");
		questionsmyproduct q = questions("Running Shoes Deal");
		List<View> rows = rows(q, R.id.questionrow);
		((EditText) rows.get(0).findViewById(R.id.edt_sin)).setText("42");
		select(rows.get(1), 1);
		TestApp.click(q, R.id.l3);
		assertEquals(language.no_product_left[0], TestApp.dialogMessage());
	}

	@Test
	public void unsuitableProfileReturnsToTheList() {
		// The member's profile does not fit this campaign, so the message appears as soon as the
		// questions open, and OK returns to the campaign list.
		questionsmyproduct q = questions("Swedish Crispbread");
		assertEquals(language.msg_profile_notsuitable[0], TestApp.dialogMessage());
		ok();
		TestApp.follow(q, mycampaign.class);
	}

	@Test
	public void aSwedishMemberJoinsTheSwedishCampaign() {
		// Logs in as the second member instead. The campaign then has a single question, and
		// accepting it leaves products_left at 24 on the server.
		menu = TestApp.login("anna", "anna123");
		questionsmyproduct q = questions("Swedish Crispbread");
		List<View> rows = rows(q, R.id.questionrow);
		assertEquals(1, rows.size());
		select(rows.get(0), 1);
		TestApp.click(q, R.id.l3);
		assertEquals(language.msg_txt_ansupdate[language.language], TestApp.dialogMessage());
		ok();
		TestApp.follow(q, menupage.class);
		assertEquals("24", server.campaignOps.campaign("6").get("products_left"));
	}

	@Test
	public void paymentSummaryLocksTheDealAndOpensThePaymentPage() {
		// Accepting a paid campaign leads to a summary of product name, price, currency and buyer
		// country; the payment button opens the web page with the payment URL in its URL_PAYMENT
		// extra.
		questionsmyproduct q = questions("Running Shoes Deal");
		List<View> rows = rows(q, R.id.questionrow);
		((EditText) rows.get(0).findViewById(R.id.edt_sin)).setText("42");
		select(rows.get(1), 1);
		TestApp.click(q, R.id.l3);
		paymentDetailView summary = TestApp.follow(q, paymentDetailView.class);
		assertEquals("Fleet Runner 2 shoes", TestApp.text(summary, R.id.productnamevalue));
		assertEquals("39.90", TestApp.text(summary, R.id.productpricevalue));
		assertEquals("EUR", TestApp.text(summary, R.id.productpaymentcurrencyvalue));
		assertEquals(language.Finland[0], TestApp.text(summary, R.id.buyercountryvalue));
		TestApp.click(summary, R.id.btnpayment);
		paymentDetailWebView pay = TestApp.follow(summary, paymentDetailWebView.class);
		assertTrue(pay.getIntent().getStringExtra("URL_PAYMENT").startsWith(urls.base_url + "index.php?op=payment"));
		Map<String, String> campaign = server.campaignOps.campaign("5");
		// Waits until the server's stock for campaign 5 reads 24, which is how the test sees the
		// deal being held.
		TestApp.until(() -> campaign.get("products_left").equals("24"));

		android.webkit.WebView web = pay.findViewById(R.id.webView_paymentDetail);
		// Drives the page's WebViewClient directly. A my-campaigns URL returns to the menu, while
		// a Timeout URL first shows the time-out message and then also returns to the menu.
		android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
		client.shouldOverrideUrlLoading(web, urls.base_url + "index.php?file=c-my_campaingns");
		TestApp.follow(pay, menupage.class);
		client.shouldOverrideUrlLoading(web, urls.base_url + "index.php?op=Timeout");
		assertEquals(language.time_out[0], TestApp.dialogMessage());
		ok();
		TestApp.follow(pay, menupage.class);
	}

	@Test
	public void brandAdvocateQuestionsAreSent() {
		questionsmyproduct q = (questionsmyproduct) tab(TestApp.openCampaign(menu, "Winter Skin Care"), "tab_brand_questions");
		// Waits for the three brand questions to load; submitting them unanswered gives the
		// brand-question message.
		TestApp.until(() -> rows(q, R.id.questionrow).size() == 3);
		TestApp.click(q, R.id.l3);
		assertEquals(language.brand_question_msg[0], TestApp.dialogMessage());
		ok();
		List<View> rows = rows(q, R.id.questionrow);
		((RadioButton) ((ViewGroup) ((ViewGroup) rows.get(0).findViewById(R.id.lay_mul)).getChildAt(0)).getChildAt(1)).performClick();
		((EditText) rows.get(1).findViewById(R.id.edt_sin)).setText("Is it good for dry skin?");
		((RadioButton) rows.get(2).findViewById(R.id.radioq2)).performClick();
		TestApp.click(q, R.id.l3);
		assertEquals(language.msg_txt_ansupdate[0], TestApp.dialogMessage());
		ok();
		TestApp.follow(q, menupage.class);
	}

	@Test
	public void becomingABrandAdvocateAddsItsTabs() {
		aboutproduct about = (aboutproduct) tab(TestApp.openCampaign(menu, "Oat Drink Tasting"), "tab_campaign");
		// Next on this brand page goes straight to two questions. After they are submitted, the
		// campaign shows the Reviews and E-Mail tabs as well.
		TestApp.until(() -> TestApp.text(about, R.id.txt_ttl_abtproduct).equals("Become an Oaty brand advocate"));
		TestApp.click(about, R.id.btnNext);
		questionsmyproduct q = TestApp.follow(about, questionsmyproduct.class);
		TestApp.until(() -> rows(q, R.id.questionrow).size() == 2);
		List<View> rows = rows(q, R.id.questionrow);
		select(rows.get(0), 1);
		((EditText) rows.get(1).findViewById(R.id.edt_sin)).setText("Great foam");
		TestApp.click(q, R.id.l3);
		assertEquals(language.msg_txt_ansupdate[0], TestApp.dialogMessage());
		ok();
		TestApp.follow(q, menupage.class);
		assertEquals("[Campaign, Tip, Reviews, E-Mail]", tabs(TestApp.openCampaign(menu, "Oat Drink Tasting")));
	}

	@Test
	public void tipsAreListedAndAdded() {
		ViewTips tips = (ViewTips) tab(TestApp.openCampaign(menu, "Smart Speaker Review"), "tab_tips");
		// One existing tip. The add screen checks the title first and the text second, and posts
		// only when both are filled.
		TestApp.until(() -> rows(tips, R.id.Listofviewtips).size() == 1);
		assertTrue(text(rows(tips, R.id.Listofviewtips).get(0), R.id.TextView01).endsWith("Try it in the kitchen"));
		TestApp.click(tips, R.id.btn_new_tip);
		add_newtips add = (add_newtips) ((ActivityGroup) tips.getParent()).getCurrentActivity();
		TestApp.click(add, R.id.btnSend);
		assertEquals(language.msg_add_title[0], TestApp.dialogMessage());
		ok();
		TestApp.type(add, R.id.edttipstitle, "Bass & treble");
		TestApp.click(add, R.id.btnSend);
		assertEquals(language.msg_add_tips[0], TestApp.dialogMessage());
		ok();
		TestApp.type(add, R.id.edttipstips, "Turn the bass down 50% in small rooms.");
		TestApp.click(add, R.id.btnSend);
		assertEquals(language.msg_tip_add_success[0], TestApp.dialogMessage());
		ok();
		// After a successful post the add screen finishes. The group's current child is then the
		// tips list again, reloaded with the new tip second.
		assertTrue(add.isFinishing());

		ViewTips again = (ViewTips) ((ActivityGroup) tips.getParent()).getCurrentActivity();
		TestApp.until(() -> rows(again, R.id.Listofviewtips).size() == 2);
		View added = rows(again, R.id.Listofviewtips).get(1);
		assertTrue(text(added, R.id.TextView01).endsWith("Bass & treble"));
		assertTrue(text(added, R.id.TextView02).endsWith("Turn the bass down 50% in small rooms."));
		assertTrue(text(added, R.id.TextView03).endsWith("Test Member"));

		TestApp.click(again, R.id.btn_new_tip);
		add_newtips refused = (add_newtips) ((ActivityGroup) tips.getParent()).getCurrentActivity();
		TestApp.type(refused, R.id.edttipstitle, "Mute");
		TestApp.type(refused, R.id.edttipstips, "Hold the button.");
		// With member 1 gone from the store the post fails and the app shows the unsuccessful
		// message; the group's current child afterwards is used to open a fresh add screen.
		server.store.members.remove(server.store.member("1")); // the server answers "Operation failed"
		TestApp.click(refused, R.id.btnSend);
		assertEquals(language.msg_tip_add_unsuccess[0], TestApp.dialogMessage());
		ok();
		TestApp.click(((ActivityGroup) tips.getParent()).getCurrentActivity(), R.id.btn_new_tip);
		add_newtips left = (add_newtips) ((ActivityGroup) tips.getParent()).getCurrentActivity();
		TestApp.type(left, R.id.edttipstitle, "Mute");
		TestApp.type(left, R.id.edttipstips, "Hold the button.");
		// Holding Newtips keeps the post unanswered while dialogGoesWith checks the add screen
		// together with its pd field.
		hold("index.php", "Newtips");
		TestApp.click(left, R.id.btnSend);
		assertTrue(TestApp.dialogGoesWith(left, left.pd));
	}
}
