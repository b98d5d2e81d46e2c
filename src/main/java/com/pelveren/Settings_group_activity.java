package com.pelveren;

import android.content.Intent;
import android.os.Bundle;

/*
 * The Settings tab of the settings tab bar: hosts Settings, and the screens it opens, as children.
 */
public class Settings_group_activity extends group_activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startChildActivity("Settings", new Intent(this, Settings.class));
	}
}
