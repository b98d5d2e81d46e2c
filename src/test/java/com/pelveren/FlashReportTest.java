/*
 * Tests the campaign Reviews tab (report list, add form, details and delete), sharing to Facebook
 * and Twitter, the brand e-mail tab and the file pickers. A test ContentProvider registered under
 * the MediaStore authority serves a row for each file the tests write to external storage, so the
 * pickers resolve Uris to real files of chosen sizes. Before each test the file list is cleared,
 * the provider is created again and the first member logs in. tab() records the opened campaign in
 * bar so resume() and the finishing checks can reach it. Helpers go through a picker's two choice
 * dialogs, answer its system request, and press Submit expecting a given message.
 */
package com.pelveren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.Twitter_code.Twitt_Sharing;
import com.facebook.android.Facebook;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/* Flash reports, reviews and e-mail to the brand. */
@RunWith(RobolectricTestRunner.class)
public class FlashReportTest extends TestApp {
	menupage menu;
	/**
	 * Set by tab() and by one test directly; it always refers to the campaign opened last.
	 */
	compain_detail_tabbar bar;

	/** The device's media store: a row (_data, title) per file on the card; insertImage saves a picture there. */
	public static class Media extends ContentProvider {
		/**
		 * Static, so it is shared across tests and emptied in start(). A file's index in this list
		 * is its Uri id; for example, the third file added gets id 2.
		 */
		static final List<File> files = new ArrayList<>();

		/** A file of the given size on the card, and its media Uri. */
		static Uri add(String name, int bytes) throws IOException {
			// Writes a zero-filled file of the given size under the card, creating parent folders
			// for names such as DCIM/beach.jpg. Size decides the branch in the tests: 6 MB trips
			// the attachment size check, while 3000 bytes passes it.
			File f = new File(Environment.getExternalStorageDirectory(), name);
			f.getParentFile().mkdirs();
			Files.write(f.toPath(), new byte[bytes]);
			files.add(f);
			return ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), files.size() - 1);
		}

		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Without a numeric last path segment every file is listed; with one, only the file at
			// that index. The title is the file name up to its first dot, so DCIM/beach.jpg gives
			// the title beach.
			MatrixCursor c = new MatrixCursor(new String[] { "_data", "title" });
			for (int i = 0; i < files.size(); i++)
				if (!uri.getLastPathSegment().matches("\\d+") || Long.parseLong(uri.getLastPathSegment()) == i)
					c.addRow(new Object[] { files.get(i).getPath(), files.get(i).getName().replaceAll("\\..*", "") });
			return c;
		}

		public Uri insert(Uri uri, ContentValues values) {
			// Reserves the file name for the next index, for example photo2.jpg when two files
			// exist. It also registers an output stream on the resolver so that a picture written
			// to the returned Uri lands in that file; the file exists only once something has been
			// written to it.
			File f = new File(Environment.getExternalStorageDirectory(), "photo" + files.size() + ".jpg");
			files.add(f);
			Uri added = ContentUris.withAppendedId(uri, files.size() - 1);
			shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(added, () -> {
				try {
					return new FileOutputStream(f);
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			});
			return added;
		}

		public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
			// Opens the file whose index is the Uri's id, in the mode requested; an id past the
			// end of the list throws IndexOutOfBoundsException.
			return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
		}

		public boolean onCreate() { return true; }
		public String getType(Uri uri) { return null; }
		public int delete(Uri uri, String selection, String[] args) { return 0; }
		public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	@Before
	public void start() throws Exception {
		// Clearing before the provider is created keeps Uri ids starting at 0 in every test, which
		// the path assertions depend on.
		Media.files.clear();
		// Creating the provider under MediaStore.AUTHORITY routes the app's media-store queries,
		// inserts and opens to Media.
		Robolectric.buildContentProvider(Media.class).create(MediaStore.AUTHORITY);
		menu = TestApp.login("testmember", "test123");
	}

	/** The campaign's tab (by tag), that is its group activity. */
	group_activity tab(String campaign, String tag) {
		bar = TestApp.openCampaign(menu, campaign);
		bar.getTabHost().setCurrentTabByTag(tag);
		// The tab's activity is its group activity; the screen inside it is the group's current
		// child.
		return (group_activity) bar.getLocalActivityManager().getCurrentActivity();
	}

	/** The report rows the list shows, once loaded. */
	static List<View> rows(flashreport list) {
		LinearLayout r = list.findViewById(R.id.compaingrow);
		// Returns only after the list has at least one child, then keeps the children that contain
		// a title view.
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

	/** Chooses the item of the single-choice dialog showing and presses its OK. */
	static void choose(int item) {
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		// Item 0 is left as the dialog already has it, so only OK is pressed; any other item is
		// clicked first.
		if (item > 0)
			shadowOf(d).clickOnItem(item);
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestApp.until(() -> true);
	}

	/** Slot's button, then image (0) or video (1), browse (0) or capture (1): the picker started. */
	static <T extends Activity> T picker(flashreportadd add, int button, int kind, int how, Class<T> type) {
		// For example, picker(add, R.id.btnfile2, 0, 1, Take_Photo.class) picks image, then
		// capture, and returns the Take_Photo activity that the form started.
		TestApp.click(add, button);
		choose(kind);
		choose(how);
		return TestApp.follow(add, type);
	}

	/** The picker's system request answered with the file. */
	static void answer(Activity picker, Uri uri) {
		// Takes the request the picker started for a result and answers it with RESULT_OK and the
		// Uri as data.
		Intent request = shadowOf(picker).getNextStartedActivityForResult().intent;
		shadowOf(picker).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
	}

	/** The host pauses and resumes the campaign's screen, as when a picker closes. */
	void resume() {
		// Pausing and resuming the tab bar makes the form refresh its file buttons; in the add
		// test, slot 5's label changes only after this call.
		new Instrumentation().callActivityOnPause(bar);
		new Instrumentation().callActivityOnResume(bar);
		TestApp.until(() -> true);
	}

	/** Pressing the form's Submit / Send: the message it shows, then OK. */
	static void expect(flashreportadd add, String message) {
		// Submit is btnaddflash, on both the report form and the e-mail form.
		TestApp.click(add, R.id.btnaddflash);
		assertEquals(message, TestApp.dialogMessage());
		ok();
	}

	static String label(Activity a, int button) {
		return ((Button) a.findViewById(button)).getText().toString();
	}

	/** The group shows the report list again (the screen it started last has closed). */
	static boolean backOnTheList(group_activity reviews) {
		// Compares the group's content view with the decor view of the activity it registered as
		// flash_report. They match once the add or details screen's window has been replaced by
		// the list's.
		View shown = ((android.view.ViewGroup) reviews.findViewById(android.R.id.content)).getChildAt(0);
		return shown == reviews.getLocalActivityManager().getActivity("flash_report").getWindow().getDecorView();
	}

	/** Taps the list's row with this title: the details screen. */
	static flashreportdetails open(group_activity reviews, String title) {
		// Clicks every row with that title, then returns the group's current child, which is
		// expected to be the details screen.
		for (View row : rows((flashreport) reviews.getCurrentActivity()))
			if (text(row, R.id.txt_flashtitle).equals(title))
				row.performClick();
		return (flashreportdetails) reviews.getCurrentActivity();
	}

	/** Taps the list's item (a file name). */
	@SuppressWarnings("unchecked")
	static void tap(ListView list, String item) {
		// Finds the item's position in the adapter and clicks it; an item not in the list gives
		// position -1.
		int position = ((ArrayAdapter<String>) list.getAdapter()).getPosition(item);
		list.performItemClick(null, position, position);
	}

	flashreportadd add(group_activity reviews) {
		// Waits for any showing dialog to close before pressing New, then waits for the type
		// spinner's adapter, which is set once the form has loaded.
		TestApp.until(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
		TestApp.click(reviews.getCurrentActivity(), R.id.btn_new_tip);
		flashreportadd add = (flashreportadd) reviews.getCurrentActivity();
		Spinner types = add.findViewById(R.id.spntype);
		TestApp.until(() -> types.getAdapter() != null);
		return add;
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
		// The counter reads from the campaign's figures, here 1 approved out of 3.
		assertEquals("1 out of 3 Reviews Approved", TestApp.text(list, R.id.counterlabel));
	}

	@Test
	public void listShowsTheConnectionLostTextWhenTheServerIsGone() {
		bar = TestApp.openCampaign(menu, "Smart Speaker Review");
		// Stopping the server before the tab is selected makes the list load fail, and the app
		// shows the network message.
		server.stop();
		bar.getTabHost().setCurrentTabByTag("tab_flash_report");
		assertEquals(language.txt_network_msg[0], TestApp.dialogMessage());
	}

	@Test
	public void addAFlashReportWithFilesFromEachPicker() throws Exception {
		group_activity reviews = tab("Winter Skin Care", "tab_flash_report");
		flashreportadd add = add(reviews);
		((Spinner) add.findViewById(R.id.spntype)).setSelection(1);
		TestApp.until(() -> true);
		expect(add, language.mwg_mandatory_head[0]);
		TestApp.type(add, R.id.edtheadline, "Cream on a cold day");
		TestApp.type(add, R.id.edtcontent, "Soft hands all week");
		expect(add, language.mandatory_img[0]);

		// big.jpg (index 0) fails the size check; the expected message has the number 5 between
		// its two parts.
		answer(picker(add, R.id.btnfile1, 0, 0, Take_Photo_gellary.class), Media.add("big.jpg", 6 * 1024 * 1024));
		expect(add, language.mandatory_attachSize[0] + 5 + language.mandatory_attachSize_remaing[0]);
		answer(picker(add, R.id.btnfile1, 0, 0, Take_Photo_gellary.class), Media.add("hands.jpg", 3000));
		// share.path1 holds the path of the chosen file, which is index 1 because the rejected
		// big.jpg took index 0.
		assertEquals(Media.files.get(1).getPath(), share.path1);

		Take_Photo camera = picker(add, R.id.btnfile2, 0, 1, Take_Photo.class);
		Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		// The camera returns its picture as a bitmap in the data extra. The app inserts it into
		// the media store through Media.insert, so it becomes file index 2.
		shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888)));
		assertEquals(Media.files.get(2).getPath(), share.path2);
		answer(picker(add, R.id.btnfile3, 1, 1, take_video.class), Media.add("clip.mp4", 2000));
		assertEquals(Media.files.get(3).getPath(), share.path3);
		answer(picker(add, R.id.btnfile4, 1, 0, tale_video_gallery.class), Media.add("holiday.3gp", 2000));
		assertEquals(Media.files.get(4).getPath(), share.path4);
		Take_Photo_gellary cancelled = picker(add, R.id.btnfile5, 0, 0, Take_Photo_gellary.class);
		// A cancelled gallery request leaves slot 5 with the plain image label until the screen
		// resumes, when it reads choose-file; slot 4, which holds a video, then reads video.
		shadowOf(cancelled).receiveResult(shadowOf(cancelled).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertEquals(language.btn_image[0], label(add, R.id.btnfile5));
		resume();
		assertEquals(language.choseIfile[0], label(add, R.id.btnfile5));
		assertEquals(language.btn_video[0], label(add, R.id.btnfile4));

		// Submitting returns to the list. The new report is first, typed as a photo report with
		// its attachment marker visible, and in the details its file names end with an underscore
		// followed by the original name.
		expect(add, language.flash_added_message[0]);
		assertTrue(backOnTheList(reviews));
		View row = rows((flashreport) reviews.getCurrentActivity()).get(0);
		assertEquals("Photo report", text(row, R.id.txt_flashtype));
		assertEquals(View.VISIBLE, row.findViewById(R.id.ImageView01).getVisibility());
		flashreportdetails details = open(reviews, "Cream on a cold day");
		assertEquals("Soft hands all week", TestApp.text(details, R.id.txt_content));
		assertTrue(TestApp.text(details, R.id.txt_file1).endsWith("_hands.jpg"));
		assertTrue(TestApp.text(details, R.id.txt_file4).endsWith("_holiday.3gp"));
		assertEquals(View.GONE, details.findViewById(R.id.lnrLayoutFile5).getVisibility());
	}

	@Test
	public void addAReviewWithItsChecks() {
		// Reviews show the rating section. Each Submit then reports the next gap in order:
		// headline, review text, a required wording in the text, rating, review site, site name,
		// and link.
		group_activity reviews = tab("Smart Speaker Review", "tab_flash_report");
		flashreportadd add = add(reviews);
		assertEquals(View.VISIBLE, add.findViewById(R.id.ratinglayout).getVisibility());
		expect(add, language.mwg_mandatory_head[0]);
		TestApp.type(add, R.id.edtheadline, "Loud and clear");
		expect(add, language.mwg_product_review[0]);
		TestApp.type(add, R.id.edtcontent, "Great speaker");
		expect(add, language.mwg_mustcontain_buzzadoreview[0]);
		TestApp.type(add, R.id.edtcontent, "Great speaker, tried through Pelveren");
		expect(add, language.select_ratting[0]);
		((RatingBar) add.findViewById(R.id.ratingBar)).setRating(4);
		expect(add, language.mwg_enter_review_sitename[0]);
		// Five site entries; choosing the last one shows a free-text field for the site name.
		Spinner sites = add.findViewById(R.id.sitespinner);
		assertEquals(5, sites.getCount());
		sites.setSelection(4);
		TestApp.until(() -> true);
		assertEquals(View.VISIBLE, add.findViewById(R.id.edtreviewtext).getVisibility());
		expect(add, language.enter_review_sitename[0]);
		TestApp.type(add, R.id.edtreviewtext, "GadgetBlog");
		expect(add, language.mwg_enter_link[0]);
		TestApp.type(add, R.id.edtlimk, "https://gadgetblog.example/sonora");
		TestApp.type(add, R.id.edtusername, "tmember");
		TestApp.click(add, R.id.recommendReviewCompaignNo);
		expect(add, language.review_added_message[0]);

		flashreport list = (flashreport) reviews.getCurrentActivity();
		assertEquals(2, rows(list).size());
		flashreportdetails details = open(reviews, "Loud and clear");
		assertEquals("gadgetblog.example/sonora", TestApp.text(details, R.id.txt_link));
		assertEquals(4f, ((RatingBar) details.findViewById(R.id.ratingBar)).getRating(), 0);
		assertEquals("GadgetBlog", TestApp.text(details, R.id.reviewsite_value));
		assertEquals("tmember", TestApp.text(details, R.id.reviewusername_value));
		assertEquals(language.no[0], TestApp.text(details, R.id.recommend_value));
		assertEquals(language.txt_not_approved[0], TestApp.text(details, R.id.status_value));
	}

	@Test
	public void shareOnFacebookAndTwitterAfterSubmitting() {
		flashreportadd add = add(tab("Winter Skin Care", "tab_flash_report"));
		// Without a linked Facebook account, ticking Facebook shows an error. Linking it on the
		// server and logging in again lets the share go through.
		TestApp.click(add, R.id.btn_tick_facebook);
		assertEquals(language.facebook_flash_err_msg[0], TestApp.dialogMessage());
		ok();
		webservice.get(urls.base_url + "registerUser.php?op=Accept_facebook_app&user_id=1&fbid=100001&access_token=t");
		menu = TestApp.login("testmember", "test123");
		group_activity reviews = tab("Winter Skin Care", "tab_flash_report");
		add = add(reviews);
		TestApp.type(add, R.id.edtheadline, "Cream on a cold day");
		TestApp.type(add, R.id.edtcontent, "Soft hands all week");
		TestApp.click(add, R.id.btn_tick_facebook);
		TestApp.click(add, R.id.btn_tick_twitter);
		// The post count is read before submitting, so the new post is found at that index. Its
		// message ends with the headline, a newline and the content, and the Twitter status is the
		// content followed by hashtags.
		int posts = Facebook.posts.size();
		expect(add, language.flash_added_message[0]);
		assertEquals(language.facebook_success_msg[0], TestApp.dialogMessage());
		assertEquals(posts + 1, Facebook.posts.size());
		assertTrue(Facebook.posts.get(posts).getString("message").endsWith("Cream on a cold day\nSoft hands all week"));
		ok();
		assertTrue(Twitt_Sharing.statuses.contains("Soft hands all week #ArcticCream #Pelveren"));
		assertTrue(backOnTheList(reviews));
	}

	@Test
	public void reportDetailsAndDelete() {
		group_activity reviews = tab("Smart Speaker Review", "tab_flash_report");
		flashreportdetails details = open(reviews, "Big sound from a small box");
		assertEquals("I love my Sonora speaker, thanks to Pelveren!", TestApp.text(details, R.id.txt_content));
		assertEquals("www.reviewcentre.example/sonora", TestApp.text(details, R.id.txt_link));
		assertEquals("ReviewCentre", TestApp.text(details, R.id.reviewsite_value));
		assertEquals(language.yes[0], TestApp.text(details, R.id.recommend_value));
		assertEquals(language.txt_approved[0], TestApp.text(details, R.id.status_value));
		// After the delete is confirmed the group returns to the list, the counter drops to 0
		// approved, and the row container becomes empty.
		TestApp.click(details, R.id.btn_delete);
		assertEquals(language.ID_Confirm_Delete[0], TestApp.dialogMessage());
		ok();
		TestApp.until(() -> backOnTheList(reviews));
		flashreport list = (flashreport) reviews.getCurrentActivity();
		TestApp.until(() -> TestApp.text(list, R.id.counterlabel).equals("0 out of 3 Reviews Approved"));
		assertEquals(0, ((LinearLayout) list.findViewById(R.id.compaingrow)).getChildCount());
	}

	@Test
	public void emailToTheBrand() throws Exception {
		group_activity tab = tab("Winter Skin Care", "tab_brand_email");
		flashreportadd email = (flashreportadd) tab.getCurrentActivity();
		assertEquals(language.ComposeEmail_ttl[0], TestApp.text(email, R.id.title_vfd));
		// With only a headline, sending fails with its message and the campaign bar closes. A
		// second try with content and an attached picture gets the sent message and also closes
		// the bar.
		expect(email, language.mwg_mandatory_head[0]);
		TestApp.type(email, R.id.edtheadline, "A question about Arctic Cream");
		expect(email, language.email_send_fail[0]);
		assertTrue(bar.isFinishing());

		tab = tab("Winter Skin Care", "tab_brand_email");
		email = (flashreportadd) tab.getCurrentActivity();
		TestApp.type(email, R.id.edtheadline, "A question about Arctic Cream");
		TestApp.type(email, R.id.edtcontent, "Is it safe for children?");
		answer(picker(email, R.id.btnfile1, 0, 0, Take_Photo_gellary.class), Media.add("tube.jpg", 1000));
		expect(email, "Your e-mail has been sent.");
		assertTrue(bar.isFinishing());
	}

	@Test
	public void theOtherPickers() throws Exception {
		// Two files are on the card: clip.mp4 at index 0 and notes.txt at index 1.
		share.f1 = false;
		share.f2 = true;
		Media.add("clip.mp4", 2000);
		Media.add("notes.txt", 10);
		// The video list shows clip.mp4 at position 0; tapping it stores that file's path in
		// share.path2 and finishes the screen.
		takevideo_gallery videos = Robolectric.buildActivity(takevideo_gallery.class).setup().get();
		ListView list = videos.findViewById(R.id.ListView01);
		assertEquals("clip.mp4", list.getItemAtPosition(0));
		list.performItemClick(null, 0, 0);
		assertEquals(Media.files.get(0).getPath(), share.path2);
		assertTrue(videos.isFinishing());

		tale_video_gallery gallery = Robolectric.buildActivity(tale_video_gallery.class).setup().get();
		// Uri id 1 is notes.txt, which is not a video, so the gallery shows the select-video
		// message; a cancelled request simply finishes the gallery.
		answer(gallery, ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1));
		assertEquals(language.msg_video_select[0], TestApp.dialogMessage());
		gallery = Robolectric.buildActivity(tale_video_gallery.class).setup().get();
		shadowOf(gallery).receiveResult(shadowOf(gallery).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertTrue(gallery.isFinishing());

		// beach.jpg under DCIM becomes index 2. The browser toasts the folder name on entering it,
		// and inside the folder beach.jpg is at position 1; choosing it stores its path in
		// selectedfile.
		Media.add("DCIM/beach.jpg", 10);
		DirectoryBrowser browser = Robolectric.buildActivity(DirectoryBrowser.class).setup().get();
		ListView files = browser.findViewById(R.id.list);
		tap(files, "DCIM");
		assertEquals("DCIM", TestApp.toast());
		assertEquals("beach.jpg", files.getItemAtPosition(1));
		tap(files, "beach.jpg");
		assertEquals(Media.files.get(2).getPath(), DirectoryBrowser.selectedfile);
		// A new browser lists notes.txt, and choosing it stores that file's path and finishes the
		// browser.
		browser = Robolectric.buildActivity(DirectoryBrowser.class).setup().get();
		tap(browser.findViewById(R.id.list), "notes.txt");
		assertEquals(Media.files.get(1).getPath(), DirectoryBrowser.selectedfile);
		assertTrue(browser.isFinishing());
	}
}
