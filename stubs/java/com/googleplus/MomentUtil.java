package com.googleplus;

/**
 * Stand-in for MomentUtil of Google's Google+ sample app (2013): the kinds of app activity the
 * sign-in asks to write.
 */
public class MomentUtil {

	public static final String[] VISIBLE_ACTIVITIES = { "http://schemas.google.com/AddActivity" };
}
