package com.facebook.android;

/**
 * Stand-in for the Facebook Android SDK (2010-2011 release): FacebookError, an error answered by
 * Facebook (here by the stand-in Facebook class, which does no network).
 */
public class FacebookError extends Throwable {

	private static final long serialVersionUID = 1L;

	public FacebookError(String message) {
		super(message);
	}
}
