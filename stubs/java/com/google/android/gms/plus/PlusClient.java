package com.google.android.gms.plus;

import com.google.android.gms.plus.model.people.Person;

/**
 * Stand-in for Google Play services plus (2013): PlusClient, a signed-in Google account (made by
 * the stand-in com.googleplus.PlusClientFragment). It does no network.
 */
public class PlusClient {

	private final String mAccountName;
	private final Person mPerson;

	public PlusClient(String accountName, Person person) {
		mAccountName = accountName;
		mPerson = person;
	}

	public String getAccountName() {
		return mAccountName;
	}

	public Person getCurrentPerson() {
		return mPerson;
	}
}
