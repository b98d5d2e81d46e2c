/*
 * Handles GCM callbacks for the app. An incoming push message is logged and shown as a toast on
 * the main thread. When its "id" extra parses as an integer, it is also posted as a status-bar
 * notification under that integer. Registration and unregistration each collect the device's
 * ANDROID_ID and the GCM registration ID, store the callback Context in regContext, and hand both
 * IDs to an AsyncTask that posts them to the app server's push endpoint. If that post throws, the
 * task unregisters the device from GCM using regContext.
 */
package com.pelveren;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gcm.GCMBaseIntentService;
import com.google.android.gcm.GCMRegistrar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class GCMIntentService extends GCMBaseIntentService {

	private static final String LOG_TAG = "GetAClue::GCMIntentService";

	static String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";
	
	/**
	 * Set by onRegistered and onUnregistered just before their tasks start, and read only inside
	 * those tasks' catch blocks to call GCMRegistrar; each callback overwrites it.
	 */
	Context regContext;

	public GCMIntentService() {
		// Passes urls.pushnotification_SenderID to GCMBaseIntentService as its sender ID.
		super(urls.pushnotification_SenderID);
		Log.e(LOG_TAG, "GCMIntentService constructor called");
	}

	@Override
	protected void onError(Context context, String errorId) {
		// Only logs the error ID; nothing is retried or reported to the server here.
		Log.i(LOG_TAG, "GCMIntentService onError called: " + errorId);
	}

	@Override
	protected void onMessage(final Context context, final Intent intent)
	{
		Log.i(LOG_TAG, "GCMIntentService onMessage called");
		Bundle getuserID = intent.getExtras();

		// The null check drives only the log lines below; later code reads the extras without it.
		if (getuserID != null)
		{
			Log.i(LOG_TAG, "has some thing");
		} else {
			Log.i(LOG_TAG, "has NO thing");
		}

		// Each extra is null when the payload lacks that key, and later steps depend on "message"
		// and "id".
		final String from = intent.getStringExtra("from");
		String collapse_key = intent.getStringExtra("collapse_key");
		final String Message = intent.getStringExtra("message");
		final String MsgId = intent.getStringExtra("id");

		Log.i(LOG_TAG, "from : " + from);
		Log.i(LOG_TAG, "collapse_key : " + collapse_key);
		Log.i(LOG_TAG, "Message : " +intent.getStringExtra("message"));
		Log.i(LOG_TAG, "ID : " + MsgId);

		Set<String> keys = intent.getExtras().keySet();
		Iterator<String> iterate = keys.iterator();
		// Logging every key shows the payload's real key names when one of the fields above comes
		// back null.
		while (iterate.hasNext()) {
			String key = iterate.next();
			Log.i(LOG_TAG, "KEY : " + key);
		}

		// Toasts must be shown from the main thread
		Handler h = new Handler(Looper.getMainLooper());
		// post returns at once, so the toast may appear after onMessage has returned and the
		// notification has been posted.
		h.post(new Runnable(){
			@Override
			public void run()
			{
				   Toast.makeText(context,intent.getStringExtra("message"),Toast.LENGTH_LONG).show();
			}
		});
		
		int ID;
		try {
			// Integer.parseInt also throws NumberFormatException on null, so a message with no
			// "id" extra, or with one like "abc", gets a toast but no notification. With "id" =
			// "42" the notification is posted under ID 42.
			ID = Integer.parseInt(MsgId);
		} catch (NumberFormatException e) {
			Log.e(LOG_TAG, "Invalid message id: " + MsgId);
			return;
		}
		 
		// The title is fixed, and Message can be null when the payload has no "message" key.
		GCMIntentService.generateNotification(context, Message, "Pelveren", ID);
	}

	@Override
	protected void onRegistered(Context context, String registrationId) {
		Log.i(LOG_TAG, "GCMIntentService onRegistered called");
		Log.i(LOG_TAG, "Registration id is: " + registrationId);

		String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		Log.d("LOG_TAG", "deviceId = " + deviceId);

		// The order matters because doInBackground reads the IDs by index: device ID at 0,
		// registration ID at 1.
		ArrayList<String> passing = new ArrayList<String>();
		passing.add(deviceId);
		passing.add(registrationId);
		
		// This must be set before execute, because the task's catch block reads it on a background
		// thread.
		regContext = context;

		new RegistrationToServerOperation().execute(passing);
	}

	@Override
	protected void onUnregistered(Context context, String registrationId) {
		Log.i(LOG_TAG, "GCMIntentService onUnregistered called");
		Log.i(LOG_TAG, "Registration id is: " + registrationId);

		String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		Log.d("LOG_TAG", "deviceId = " + deviceId);

		// Same layout as onRegistered: device ID first, registration ID second.
		ArrayList<String> passing = new ArrayList<String>();
		passing.add(deviceId);
		passing.add(registrationId);

		regContext = context;
		
		new UnRegistrationToServerOperation().execute(passing);
	}

	/**
	 * Posts the device and registration IDs to push.php?op=register with androidpushopt "1". The
	 * returned list is always empty and onPostExecute ignores it.
	 */
	private class RegistrationToServerOperation extends AsyncTask<ArrayList<String>, Void, ArrayList<String>> {

		@Override
		protected void onPreExecute() {
		
		}

		@Override
		protected ArrayList<String> doInBackground(ArrayList<String>... params) {

			HttpRequest http = new HttpRequest();
			String res = null;
			ArrayList<String> result = new ArrayList<String>();

			// Only params[0] is read, and it must hold at least two entries.
			ArrayList<String> passed = params[0];

			String deviceId = passed.get(0);
			String registrationId = passed.get(1);
			
			Log.d("C2DM", "Sending registration ID to my application server");
			Log.e("PELVEREN", "Registration = " + registrationId);
			Log.e("PELVEREN", "Device ID = " + deviceId);

			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(8);

			// share.id is read when the task runs on the background thread, not when onRegistered
			// was called.
			nameValuePairs.add(new BasicNameValuePair("userid", share.id));
			nameValuePairs.add(new BasicNameValuePair("userid", share.id));

			nameValuePairs.add(new BasicNameValuePair("operating_system", "android"));
			// device_token is sent empty; the device is identified by device_id and reg_id.
			nameValuePairs.add(new BasicNameValuePair("device_token", ""));
			nameValuePairs.add(new BasicNameValuePair("device_id", deviceId));
			nameValuePairs.add(new BasicNameValuePair("reg_id", registrationId));
			nameValuePairs.add(new BasicNameValuePair("androidpushopt", "1"));
			nameValuePairs.add(new BasicNameValuePair("iphonepushopt", "0"));

			try {
				// res is only printed; success means only that postData did not throw.
				res = http.postData(urls.base_url+ "push_notifications/push.php?op=register", nameValuePairs);
				System.out.println(res);
		        
		    } catch (Exception e) {
		        // postData throws on network errors and on HTTP status 300 or above. Any such
		        // exception unregisters the device from GCM.
		        e.printStackTrace();
		        
		        // checkDevice and checkManifest throw if the device or manifest lacks GCM support,
		        // which would stop before unregister is reached.
		        GCMRegistrar.checkDevice(regContext);
				GCMRegistrar.checkManifest(regContext);
				GCMRegistrar.unregister(regContext);
		    }

			return result;
		}

		@Override
		protected void onPostExecute(ArrayList<String> result) {}

		@Override
		protected void onProgressUpdate(Void... values) {

		}

		
	}

	/**
	 * Sends the same fields to the same op=register URL as RegistrationToServerOperation,
	 * differing only in androidpushopt "0".
	 */
	private class UnRegistrationToServerOperation extends AsyncTask<ArrayList<String>, Void, ArrayList<String>> {

		@Override
		protected void onPreExecute() {
			
		}

		@Override
		protected ArrayList<String> doInBackground(ArrayList<String>... params) {

			HttpRequest http = new HttpRequest();
			String res = null;
			ArrayList<String> result = new ArrayList<String>();

			ArrayList<String> passed = params[0];

			String deviceId = passed.get(0);
			String registrationId = passed.get(1);
			
			Log.d("C2DM", "Sending registration ID to my application server");

			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(8);

			nameValuePairs.add(new BasicNameValuePair("userid", share.id));
			nameValuePairs.add(new BasicNameValuePair("userid", share.id));

			nameValuePairs.add(new BasicNameValuePair("operating_system", "android"));
			nameValuePairs.add(new BasicNameValuePair("device_token", ""));
			nameValuePairs.add(new BasicNameValuePair("device_id", deviceId));
			nameValuePairs.add(new BasicNameValuePair("reg_id", registrationId));
			// Both push options are "0" here, against "1" for Android in the registration task.
			nameValuePairs.add(new BasicNameValuePair("androidpushopt", "0"));
			nameValuePairs.add(new BasicNameValuePair("iphonepushopt", "0"));

			try {
				res = http.postData(urls.base_url+ "push_notifications/push.php?op=register", nameValuePairs);
				System.out.println(res);
		        
		    } catch (Exception e) {
		        // A failed post still leads to GCMRegistrar.unregister with regContext, as in the
		        // registration task.
		        e.printStackTrace();
		        GCMRegistrar.checkDevice(regContext);
				GCMRegistrar.checkManifest(regContext);
				GCMRegistrar.unregister(regContext);
		    }

			return result;
		}

		@Override
		protected void onPostExecute(ArrayList<String> result) {}

		@Override
		protected void onProgressUpdate(Void... values) {

		}
	}
	
	/**
	 * Tapping the notification opens pelveren. SINGLE_TOP with CLEAR_TOP reuses an existing
	 * instance and clears the activities above it instead of stacking a new one. Request code 0
	 * with flags 0 means all these notifications share one PendingIntent.
	 */
	private static void generateNotification(Context context, String message, String title, int ID)
	{
		
		// This drawable is the notification's small icon.
		int icon = R.drawable.icon123;

	
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		
		Intent notificationIntent = new Intent(context, pelveren.class);
		int flags = Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP;
		notificationIntent.setFlags(flags);
		PendingIntent intent = PendingIntent.getActivity(context, 0, notificationIntent, 0);

		// The sound is the user's default notification tone.
		Uri ringUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		
		// setLights requests the LED on for 1 ms and off for 2 ms; setAutoCancel removes the
		// notification once it is tapped.
		Notification notification = new NotificationCompat.Builder(context)
										.setContentTitle(title)
										.setContentText(message)
										.setContentIntent(intent)
										.setSmallIcon(icon)
										.setLights(0xffffff00, 1, 2)
										.setAutoCancel(true)
										.setSound(ringUri) 
										.build();
		
		// Posting with an ID that is already showing replaces that notification rather than adding
		// a second one.
		notificationManager.notify(ID, notification);
	}

}
