package com.facebook.android;

/**
 * Stand-in for BaseDialogListener of the Facebook Android SDK's example app (2010-2011): a
 * DialogListener that ignores failures and cancel; subclasses give onComplete.
 */
public abstract class BaseDialogListener implements Facebook.DialogListener {

	public void onFacebookError(FacebookError e) {
		e.printStackTrace();
	}

	public void onError(DialogError e) {
		e.printStackTrace();
	}

	public void onCancel() {
	}
}
