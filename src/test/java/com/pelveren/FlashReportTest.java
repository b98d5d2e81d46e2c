package com.pelveren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelveren.server.BackendServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import static org.robolectric.Shadows.shadowOf;

/* Issue 8: flash reports, reviews and e-mail to the brand. */
@RunWith(RobolectricTestRunner.class)
public class FlashReportTest {
	BackendServer server;
	menupage menu;

	@Before
	public void start() throws Exception {
		server = TestApp.startServer();
		menu = TestApp.login("testmember", "test123");
	}

	@After
	public void stop() {
		server.stop();
	}

	/** The campaign's tab (by tag), that is its group activity. */
	group_activity tab(String campaign, String tag) {
		compain_detail_tabbar bar = TestApp.openCampaign(menu, campaign);
		bar.getTabHost().setCurrentTabByTag(tag);
		return (group_activity) bar.getLocalActivityManager().getCurrentActivity();
	}

	/** The report rows the list shows, once loaded. */
	static List<View> rows(flashreport list) {
		LinearLayout r = list.findViewById(R.id.compaingrow);
		TestApp.until(() -> r.getChildCount() > 0);
		List<View> rows = new ArrayList<>();
		for (int i = 0; i < r.getChildCount(); i++)
			if (r.getChildAt(i).findViewById(R.id.txt_flashtitle) != null)
				rows.add(r.getChildAt(i));
		return rows;
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test
	public void reviewsTabListsTheReportsWithTheApprovedCounter() {
		flashreport list = (flashreport) tab("Smart Speaker Review", "tab_flash_report").getCurrentActivity();
		List<View> rows = rows(list);
		assertEquals(1, rows.size());
		assertEquals("Big sound from a small box", text(rows.get(0), R.id.txt_flashtitle));
		assertEquals(language.txt_pelveren_reviews[0], text(rows.get(0), R.id.txt_flashtype));
		assertEquals("2026-12-01", text(rows.get(0), R.id.txt_flashdate));
		assertEquals(View.INVISIBLE, rows.get(0).findViewById(R.id.ImageView01).getVisibility());
		assertEquals("1 out of 3 Reviews Approved", TestApp.text(list, R.id.counterlabel));
	}

	/** Chooses the item of the single-choice dialog showing and presses its OK. */
	static void choose(int item) {
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		if (item > 0)
			shadowOf(d).clickOnItem(item);
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestApp.until(() -> true);
	}

	/** OK on the message showing. */
	static void ok() {
		choose(0);
	}

	/** A file of the given size in the app's files folder. */
	static File file(String name, int bytes) throws Exception {
		File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
		Files.write(f.toPath(), new byte[bytes]);
		return f;
	}

	/** Slot's button, then image (0) or video (1), browse (0) or capture (1): the picker started. */
	static <T extends Activity> T picker(flashreportadd add, int button, int kind, int how, Class<T> type) {
		TestApp.click(add, button);
		choose(kind);
		choose(how);
		return TestApp.follow(add, type);
	}

	/** The picker's system request answered with the file. */
	static void answer(Activity picker, Uri uri) {
		Intent request = shadowOf(picker).getNextStartedActivityForResult().intent;
		shadowOf(picker).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
	}

	flashreportadd add(group_activity reviews) {
		TestApp.until(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
		TestApp.click(reviews.getCurrentActivity(), R.id.btn_new_tip);
		flashreportadd add = (flashreportadd) reviews.getCurrentActivity();
		Spinner types = add.findViewById(R.id.spntype);
		TestApp.until(() -> types.getAdapter() != null);
		return add;
	}

	@Test
	public void addAFlashReportWithAPhoto() throws Exception {
		group_activity reviews = tab("Winter Skin Care", "tab_flash_report");
		flashreportadd add = add(reviews);
		((Spinner) add.findViewById(R.id.spntype)).setSelection(1);
		TestApp.until(() -> true);
		TestApp.click(add, R.id.btnaddflash);
		assertEquals(language.mwg_mandatory_head[0], TestApp.dialogMessage());
		ok();
		TestApp.type(add, R.id.edtheadline, "Cream on a cold day");
		TestApp.type(add, R.id.edtcontent, "Soft hands all week");
		TestApp.click(add, R.id.btnaddflash);
		assertEquals(language.mandatory_img[0], TestApp.dialogMessage());
		ok();
		Take_Photo_gellary gallery = picker(add, R.id.btnfile2, 0, 0, Take_Photo_gellary.class);
		File photo = file("hands.jpg", 3000);
		answer(gallery, Uri.fromFile(photo));
		assertEquals(photo.getPath(), share.path2);
		assertEquals(language.btn_image[0], ((Button) add.findViewById(R.id.btnfile2)).getText().toString());
		TestApp.click(add, R.id.btnaddflash);
		assertEquals(language.flash_added_message[0], TestApp.dialogMessage());
		ok();
		assertTrue(add.isFinishing());
	}
}
