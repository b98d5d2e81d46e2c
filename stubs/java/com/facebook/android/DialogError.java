package com.facebook.android;

/**
 * Stand-in for the Facebook Android SDK (2010-2011 release): DialogError, a failure of the login
 * dialog. The stand-in's authorize() shows no dialog, so nothing here raises it.
 */
public class DialogError extends Throwable {

	private static final long serialVersionUID = 1L;

	public DialogError(String message) {
		super(message);
	}
}
