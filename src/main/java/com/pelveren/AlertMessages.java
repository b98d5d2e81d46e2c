package com.pelveren;

import android.app.AlertDialog;
import android.content.Context;

/*
 * Shows a message in a dialog with an OK button.
 */
public class AlertMessages {
	Context context;

	public AlertMessages(Context context) {
		this.context = context;
	}

	public void showCutomMessage(String message) {
		new AlertDialog.Builder(context).setMessage(message).setPositiveButton("Ok", null).show();
	}
}
