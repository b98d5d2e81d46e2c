package com.google.android.gms.auth;

import android.content.Intent;

/**
 * Stand-in for Google Play services auth (2013): UserRecoverableAuthException, a token that needs
 * the user's consent first. The stand-in GoogleAuthUtil never asks for consent, so nothing here
 * raises it.
 */
public class UserRecoverableAuthException extends GoogleAuthException {

	private static final long serialVersionUID = 1L;

	private final Intent mIntent;

	public UserRecoverableAuthException(String message, Intent intent) {
		super(message);
		mIntent = intent;
	}

	public Intent getIntent() {
		return mIntent;
	}
}
