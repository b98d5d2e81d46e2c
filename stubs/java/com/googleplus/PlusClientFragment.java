package com.googleplus;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.plus.PlusClient;
import com.google.android.gms.plus.model.people.Person;

import localaccounts.LocalAccounts;

/**
 * Stand-in for PlusClientFragment of Google's Google+ sample app (2013), with the Google sign-in
 * it drives done on this machine: signIn() signs in the local Google account of
 * accounts.properties and, as a connection does, tells the activity (its OnSignedInListener) on
 * the main thread, with a PlusClient giving the account's e-mail and name. It does no network.
 */
public class PlusClientFragment {

	public static interface OnSignedInListener {
		public void onSignedIn(PlusClient plusClient);
	}

	private final FragmentActivity mActivity;
	private int mRequestCode = -1;

	private PlusClientFragment(FragmentActivity activity) {
		mActivity = activity;
	}

	public static PlusClientFragment getPlusClientFragment(FragmentActivity activity, String[] visibleActivities) {
		if (!(activity instanceof OnSignedInListener))
			throw new IllegalArgumentException("The activity must implement OnSignedInListener");
		return new PlusClientFragment(activity);
	}

	public void signIn(int requestCode) {
		mRequestCode = requestCode;
		final String name = LocalAccounts.get("google.name");
		final PlusClient client = new PlusClient(LocalAccounts.get("google.account"), new Person() {
			public String getDisplayName() {
				return name;
			}
		});
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				((OnSignedInListener) mActivity).onSignedIn(client);
			}
		});
	}

	/** True for the sign-in's own request code; a sign-in that came back OK is tried again. */
	public boolean handleOnActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != mRequestCode)
			return false;
		if (resultCode == Activity.RESULT_OK)
			signIn(requestCode);
		return true;
	}
}
