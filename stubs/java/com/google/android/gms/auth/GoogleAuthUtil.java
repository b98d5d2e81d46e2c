package com.google.android.gms.auth;

import android.content.Context;

import java.io.IOException;

import localaccounts.LocalAccounts;

/**
 * Stand-in for Google Play services auth (2013): GoogleAuthUtil.getToken. It does no network: the
 * local Google account of accounts.properties gets the token "local-google:" followed by its
 * e-mail, which the backend replacement (stubs/server) reads to find that account's address book.
 */
public final class GoogleAuthUtil {

	public static String getToken(Context context, String accountName, String scope)
			throws IOException, UserRecoverableAuthException, GoogleAuthException {
		if (!accountName.equals(LocalAccounts.get("google.account")))
			throw new GoogleAuthException("BadUsername");
		return "local-google:" + accountName;
	}
}
