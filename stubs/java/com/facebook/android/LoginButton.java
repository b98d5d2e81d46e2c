package com.facebook.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Stand-in for LoginButton of the Facebook Android SDK's example app (2010-2011). The app only
 * declares fields of this type, so it is a bare ImageButton.
 */
public class LoginButton extends ImageButton {

	public LoginButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
