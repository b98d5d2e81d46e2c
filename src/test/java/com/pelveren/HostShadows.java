package com.pelveren;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/*
 * Gives the host's real behaviour back where Robolectric's own shadows fake it: tabs start their
 * Intent content, and a child activity of an ActivityGroup or TabActivity sees it as getParent().
 * Registered for the whole suite in robolectric.properties.
 */
public class HostShadows {
	@Implements(Activity.class)
	public static class Act extends ShadowActivity {
		@RealObject
		Activity real;

		@Implementation
		protected Activity getParent() {
			Activity parent = super.getParent();
			return parent != null ? parent : (Activity) ReflectionHelpers.getField(real, "mParent");
		}

		/** As the host does: a child's finish() is its parent's finishFromChild(child). */
		@Implementation
		protected void finish() {
			Activity parent = (Activity) ReflectionHelpers.getField(real, "mParent");
			if (parent != null)
				parent.finishFromChild(real);
			else
				super.finish();
		}
	}

	@Implements(TabHost.class)
	public static class Host extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class Spec {
	}

	@Implements(TabActivity.class)
	public static class Tab extends Act {
	}

	@Implements(ActivityGroup.class)
	public static class Group extends Act {
	}

	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
	public static class Sandbox {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			return false;
		}
	}
}
