package com.facebook.android;

import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

/**
 * Stand-in for BaseRequestListener of the Facebook Android SDK's example app (2010-2011): a
 * RequestListener that logs every failure; subclasses give onComplete.
 */
public abstract class BaseRequestListener implements AsyncFacebookRunner.RequestListener {

	public void onFacebookError(FacebookError e) {
		Log.e("Facebook", e.getMessage());
	}

	public void onFileNotFoundException(FileNotFoundException e) {
		Log.e("Facebook", e.getMessage());
	}

	public void onIOException(IOException e) {
		Log.e("Facebook", e.getMessage());
	}

	public void onMalformedURLException(MalformedURLException e) {
		Log.e("Facebook", e.getMessage());
	}
}
