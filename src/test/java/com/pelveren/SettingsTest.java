/*
 * Checks the settings tab bar reached from the menu. The push toggle is tested against the
 * backend's device registrations, and the Facebook and Twitter sign-out rows against stored tokens
 * and cookies. The remaining tests cover the About text, the Help FAQ page in several languages,
 * and the web-view screens. Settings sits inside an ActivityGroup in the first tab, so settings
 * unwraps two levels of current activity. Registration runs asynchronously, so the checks poll
 * registered with until.
 */
package com.pelveren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.Application;
import android.app.TabActivity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.Twitter_code.TwitterSession;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/* The settings tab bar (Settings, About, Help) and the web pages the manifest lets in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends TestApp {

	/** Taps Settings on the menu and gives the tab bar. */
	static TabActivity openSettings(menupage menu) {
		TestApp.click(menu, R.id.linear_Settings);
		return TestApp.follow(menu, settings_tabbar.class);
	}

	static Settings settings(TabActivity tabs) {
		// Tab 0 holds an ActivityGroup whose own current activity is the Settings screen; the
		// casts fail if another tab is showing.
		return (Settings) ((ActivityGroup) tabs.getLocalActivityManager().getCurrentActivity()).getCurrentActivity();
	}


	boolean registered() {
		// Runs queued services first so a pending register or unregister reaches the backend, then
		// reports whether any stored device belongs to member 1.
		TestApp.runServices();
		return server.store.devices.stream().anyMatch(d -> d.get("member").equals("1"));
	}

	int tick(Settings s) {
		// The resource id the tick button's background was created from, e.g. R.drawable.ticke_yes
		// while push is on.
		return shadowOf(s.findViewById(R.id.btn_tick).getBackground()).getCreatedFromResId();
	}

	@Test
	public void pushToggleUnregistersAndRegistersTheDevice() {
		TabActivity tabs = openSettings(TestApp.login("testmember", "test123"));
		TestApp.until(this::registered);
		Settings s = settings(tabs);
		assertEquals(R.drawable.ticke_yes, tick(s));

		// One tap turns the preference to "false", swaps to the plain tick and eventually removes
		// the device row.
		TestApp.click(s, R.id.btn_tick);
		assertEquals("false", TestApp.pref("bEnablePushNotification"));
		assertEquals(R.drawable.tick, tick(s));
		TestApp.until(() -> !registered());

		TestApp.click(s, R.id.btn_tick);
		assertEquals("true", TestApp.pref("bEnablePushNotification"));
		TestApp.until(this::registered);
	}

	@Test
	public void facebookLogoutClearsTheStoredToken() {
		// no stored session: the row is off and does nothing
		TabActivity tabs = openSettings(TestApp.login("testmember", "test123"));
		// Reset so a dialog left from login is not taken for one opened by the tap.
		ShadowDialog.reset();
		TestApp.click(settings(tabs), R.id.btn_fb_logout);
		assertFalse(settings(tabs).findViewById(R.id.btn_fb_logout).isEnabled());
		assertNull(ShadowDialog.getLatestDialog());

		// as the app stores it when the member signs in to Facebook
		menupage menu = TestApp.login("testmember", "test123");
		// An expiry one hour ahead (3600000 ms) keeps the token valid when Settings opens, so the
		// row is enabled.
		PreferenceManager.getDefaultSharedPreferences(menu).edit().putString("access_token", "token-1")
				.putLong("access_expires", System.currentTimeMillis() + 3600000).commit();
		Settings s = settings(openSettings(menu));
		assertTrue(s.findViewById(R.id.btn_fb_logout).isEnabled());
		TestApp.click(s, R.id.btn_fb_logout);
		assertEquals(language.facebook_signout_msg[0], TestApp.dialogMessage());
		assertNull(TestApp.pref("access_token"));
		// Sign-out zeroes the expiry instead of removing it; a removed key would read as -1.
		assertEquals(0, PreferenceManager.getDefaultSharedPreferences(s).getLong("access_expires", -1));
	}

	@Test
	public void twitterLogoutClearsTheSessionAndCookies() {
		menupage menu = TestApp.login("testmember", "test123");
		new TwitterSession(menu).storeAccessToken("tw-token", "testmember");
		CookieManager.getInstance().setCookie("https://twitter.com", "auth_token=abc");
		Settings s = settings(openSettings(menu));
		TestApp.click(s, R.id.btn_twitter_logout);
		assertEquals(language.twitter_signout_msg[0], TestApp.dialogMessage());
		assertNull(new TwitterSession(menu).getAccessToken());
		// The twitter.com cookies are cleared along with the stored token.
		assertNull(CookieManager.getInstance().getCookie("https://twitter.com"));

		// signed out already: nothing more happens
		ShadowDialog.getLatestDialog().dismiss();
		// Dismiss and reset so the assertNull below sees only what the second tap opens.
		ShadowDialog.reset();
		TestApp.click(s, R.id.btn_twitter_logout);
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void aboutAndHelpShowTheirPages() throws Exception {
		TabActivity tabs = openSettings(TestApp.login("testmember", "test123"));
		tabs.getTabHost().setCurrentTab(1);
		About about = (About) tabs.getLocalActivityManager().getCurrentActivity();
		assertEquals(language.txt_about_pelveren_detail[0], TestApp.text(about, R.id.txt_about_detail));

		tabs.getTabHost().setCurrentTab(2);
		Help help = (Help) tabs.getLocalActivityManager().getCurrentActivity();
		String url = shadowOf((WebView) help.findViewById(R.id.w1)).getLastLoadedUrl();
		// The FAQ URL carries the app's language code as lancode.
		assertEquals(urls.base_url + "index.php?op=getFaq&lancode=en", url);
		assertTrue(read(url).contains("How do I join a campaign?"));
		// in the member's language where the FAQ has it, else in English
		assertTrue(read(url.replace("=en", "=fi")).contains("Miten liityn kampanjaan?"));
		assertTrue(read(url.replace("=en", "=se")).contains("How do I earn points?"));
	}

	static String read(String url) throws Exception {
		// Reads the whole body and decodes it as UTF-8; the stream is closed even if reading
		// fails.
		try (InputStream in = new URL(url).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	public void webPagesOpenWhatTheyShould() {
		TestApp.login("testmember", "test123");
		for (Class<? extends Activity> like : java.util.List.of(facebook.class, facebook1.class)) {
			WebView web = Robolectric.buildActivity(like).setup().get().findViewById(R.id.w1);
			// Both like pages load the like box as inline data rather than from a URL.
			assertTrue(shadowOf(web).getLastLoadData().data.contains("<fb:like"));
			// a link followed in the like box stays in the app's web view
			assertTrue(shadowOf(web).getWebViewClient() instanceof hellwebview);
			assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.facebook.com/x"));
			assertEquals("https://www.facebook.com/x", shadowOf(web).getLastLoadedUrl());
		}

		// Country code UK gives lang=en in the invite page URL, with the logged-in user name as
		// refstr.
		share.country_code = "UK";
		WebView invite = Robolectric.buildActivity(facebook_like_activity.class).setup().get().findViewById(R.id.webview);
		assertTrue(shadowOf(invite).getLastLoadedUrl().endsWith("?lang=en&refstr=testmember"));

		Intent given = new Intent(RuntimeEnvironment.getApplication(), Webview_activity.class)
				.putExtra("URL", "https://example.org/terms");
		Webview_activity page = Robolectric.buildActivity(Webview_activity.class, given).setup().get();
		// Webview_activity does not show the given page itself: it passes the URL on to another
		// app with ACTION_VIEW.
		Intent opened = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(Uri.parse("https://example.org/terms"), opened.getData());
	}
}
