package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.UUID;

/**
 * Stand-in for the GCM client library (gcm.jar, 2012): GCMRegistrar, with the part of Google's
 * push service it talks to done on this machine. register() makes a registration id here and
 * unregister() drops it; either answer comes back as the service's REGISTRATION broadcast to the
 * app's package (GCMBroadcastReceiver hands it to the app's intent service). deliverMessage() is
 * the service pushing a message (a RECEIVE broadcast): the part a test or the backend plays.
 * The registration id is kept in the app's SharedPreferences, as the library does.
 */
public final class GCMRegistrar {

	static final String INTENT_FROM_GCM_REGISTRATION_CALLBACK = "com.google.android.c2dm.intent.REGISTRATION";
	static final String INTENT_FROM_GCM_MESSAGE = "com.google.android.c2dm.intent.RECEIVE";
	static final String EXTRA_REGISTRATION_ID = "registration_id";
	static final String EXTRA_UNREGISTERED = "unregistered";

	private static final String PREFERENCES = "com.google.android.gcm";
	private static final String PROPERTY_REG_ID = "regId";

	/** Every device here has the push service. */
	public static void checkDevice(Context context) {
	}

	/** As the library: the manifest must route the service's broadcasts to a receiver of the app. */
	public static void checkManifest(Context context) {
		for (String action : new String[] { INTENT_FROM_GCM_REGISTRATION_CALLBACK, INTENT_FROM_GCM_MESSAGE }) {
			Intent intent = new Intent(action).setPackage(context.getPackageName());
			if (context.getPackageManager().queryBroadcastReceivers(intent, 0).isEmpty())
				throw new IllegalStateException("No receiver for action " + action);
		}
	}

	public static void register(Context context, String... senderIds) {
		Intent intent = new Intent(INTENT_FROM_GCM_REGISTRATION_CALLBACK);
		intent.putExtra(EXTRA_REGISTRATION_ID, "APA91-" + UUID.randomUUID());
		send(context, intent);
	}

	public static void unregister(Context context) {
		Intent intent = new Intent(INTENT_FROM_GCM_REGISTRATION_CALLBACK);
		intent.putExtra(EXTRA_UNREGISTERED, context.getPackageName());
		send(context, intent);
	}

	/** The service pushing a message with these data to this app, if it is registered. */
	public static void deliverMessage(Context context, Bundle data) {
		if (getRegistrationId(context).equals(""))
			return;
		Intent intent = new Intent(INTENT_FROM_GCM_MESSAGE);
		intent.putExtras(data);
		send(context, intent);
	}

	private static void send(Context context, Intent intent) {
		intent.setPackage(context.getPackageName());
		context.sendBroadcast(intent);
	}

	public static String getRegistrationId(Context context) {
		return getPreferences(context).getString(PROPERTY_REG_ID, "");
	}

	static void setRegistrationId(Context context, String regId) {
		getPreferences(context).edit().putString(PROPERTY_REG_ID, regId).commit();
	}

	/** Forgets the id and gives the one it was. */
	static String clearRegistrationId(Context context) {
		String old = getRegistrationId(context);
		setRegistrationId(context, "");
		return old;
	}

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}
}
