package com.google.android.gms.plus.model.people;

/**
 * Stand-in for Google Play services plus (2013): Person, the profile of the signed-in account.
 */
public interface Person {

	public String getDisplayName();
}
