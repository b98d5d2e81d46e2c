package com.pelveren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelveren.server.BackendServer;

import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/*
 * Drives the app as a member would: starts the backend replacement, the launcher, follows the
 * screens the app starts, and waits for the app's network threads.
 */
public class TestApp {
	/** The backend replacement of the test that runs: started before it, stopped after it. */
	protected BackendServer server;

	@Before
	public void startBackend() throws Exception {
		server = startServer();
	}

	/** Replies that hold() keeps back, as a slow network would; let go before the backend stops. */
	final CountDownLatch held = new CountDownLatch(1);

	@After
	public void stopBackend() {
		held.countDown();
		server.stop();
	}

	/** From now on the op answers only when the test ends. */
	void hold(String script, String op) {
		server.op(script, op, r -> {
			held.await();
			return "{}";
		});
	}

	/** Destroys the screen while its dialog shows, as its host does when the screen is left or turned; true when the dialog went with it. */
	static boolean dialogGoesWith(Activity screen, Dialog dialog) {
		assertTrue(dialog.isShowing());
		new Instrumentation().callActivityOnDestroy(screen);
		return !dialog.isShowing();
	}

	/** A fresh backend replacement on a free port, with the app pointed at it. */
	public static BackendServer startServer() throws Exception {
		BackendServer server = BackendServer.start(0);
		urls.base_url = server.baseUrl();
		share.initializeSharedVariables();
		share.id = "";
		language.language = 0;
		return server;
	}

	/** Runs the main looper until the condition holds, letting the app's threads work; fails after 10 s. */
	public static void until(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				fail("timed out waiting");
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Waits until the activity starts another one, checks its class and starts it as the host would. */
	public static <T extends Activity> T follow(Activity from, Class<T> type) {
		Intent[] next = new Intent[1];
		until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
		assertEquals(type.getName(), next[0].getComponent().getClassName());
		return Robolectric.buildActivity(type, next[0]).setup().get();
	}

	public static pelveren launch() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.pelveren");
		return Robolectric.buildActivity(pelveren.class, launch).setup().get();
	}

	/** Logs in from the login screen and returns the main menu. */
	public static menupage login(String userName, String password) {
		pelveren login = launch();
		type(login, R.id.edtUserName, userName);
		type(login, R.id.edtPassword, password);
		click(login, R.id.btn_login);
		return follow(login, menupage.class);
	}

	public static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	public static void click(Activity activity, int id) {
		View view = activity.findViewById(id);
		assertNotNull(view);
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Waits for an alert dialog (AlertDialog or AlertMessages, not a progress dialog) showing and returns it. */
	public static AlertDialog alert() {
		until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
				&& !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/** Waits for an alert dialog showing and returns its message. */
	public static String dialogMessage() {
		return shadowOf(alert()).getMessage().toString();
	}

	public static String toast() {
		until(() -> ShadowToast.getTextOfLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	public static String pref(String key) {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString(key, null);
	}

	/** Runs the GCMIntentService starts that GCM's broadcasts asked for, as the host would. */
	public static void runServices() {
		shadowOf(Looper.getMainLooper()).idle();
		for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null;)
			Robolectric.buildService(GCMIntentService.class, i).create().startCommand(0, 1);
	}

	/** Opens My Campaigns from the menu and waits for its list. */
	public static mycampaign openCampaigns(menupage menu) {
		click(menu, R.id.linear_My_Campaigns);
		mycampaign list = follow(menu, mycampaign.class);
		LinearLayout rows = list.findViewById(R.id.compaingrow);
		until(() -> rows.getChildCount() > 0);
		return list;
	}

	/** Opens My Campaigns from the menu and taps the campaign's row: its detail tab bar. */
	public static compain_detail_tabbar openCampaign(menupage menu, String campaignName) {
		mycampaign list = openCampaigns(menu);
		LinearLayout rows = list.findViewById(R.id.compaingrow);
		for (int i = 0; i < rows.getChildCount(); i++) {
			TextView name = rows.getChildAt(i).findViewById(R.id.TextView02);
			if (name != null && name.getText().toString().equals(campaignName)) {
				rows.getChildAt(i).performClick();
				return follow(list, compain_detail_tabbar.class);
			}
		}
		throw new AssertionError("no campaign " + campaignName);
	}

	/** Presses the latest dialog's positive button and lets the app react. */
	public static void ok() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
