/*
 * Checks through Robolectric that the package's launch intent resolves to the pelveren activity,
 * and that its login screen shows the remember-me label in English by default and in Finnish under
 * the fi qualifier.
 */
package com.pelveren;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/* The host starts the manifest's launcher, the login screen, in the device's language. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	/**
	 * The launcher's component is asserted before the activity is built, so a manifest whose
	 * launch intent points elsewhere fails here rather than later at a missing view; setup() takes
	 * the activity through create, start and resume.
	 */
	static pelveren startLauncher() {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		Intent launch = pm.getLaunchIntentForPackage("com.pelveren");
		assertEquals(pelveren.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(pelveren.class, launch).setup().get();
	}

	@Test
	public void loginScreenInEnglish() {
		pelveren login = startLauncher();
		assertEquals("Remember me", ((TextView) login.findViewById(R.id.txt_remaining)).getText().toString());
	}

	@Test
	@Config(qualifiers = "fi")
	public void loginScreenInFinnish() {
		pelveren login = startLauncher();
		assertEquals("Muista minut", ((TextView) login.findViewById(R.id.txt_remaining)).getText().toString());
	}
}
