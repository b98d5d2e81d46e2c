package com.pelveren;

import java.util.ArrayList;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.view.Window;

/*
 * Base of the app's *_group_activity classes: an ActivityGroup that shows one child activity at a
 * time and keeps the children it started on a back stack. Back (or a child's finish()) goes back
 * one child, started again with its intent so that it shows fresh data; with only the first child
 * left the group finishes.
 */
public class group_activity extends ActivityGroup {
	ArrayList<String> ids = new ArrayList<String>();

	public void startChildActivity(String id, Intent intent) {
		Window window = getLocalActivityManager().startActivity(id,
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		if (window != null) {
			ids.remove(id);
			ids.add(id);
			setContentView(window.getDecorView());
		}
	}

	@Override
	public void onBackPressed() {
		int size = ids.size();
		if (size < 2) {
			finish();
			return;
		}
		LocalActivityManager manager = getLocalActivityManager();
		manager.destroyActivity(ids.remove(size - 1), true);
		String id = ids.get(size - 2);
		startChildActivity(id, manager.getActivity(id).getIntent());
	}

	@Override
	public void finishFromChild(Activity child) {
		onBackPressed();
	}
}
