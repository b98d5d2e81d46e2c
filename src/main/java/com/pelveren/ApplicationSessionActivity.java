package com.pelveren;

import android.app.Activity;

/*
 * Base of the app's screens. It counts the app's started screens: when the first one starts the
 * app has come to the foreground (SessionStartedListener), when the last one stops it has gone to
 * the background (SessionStoppedListener).
 */
public class ApplicationSessionActivity extends Activity {
	public interface SessionStartedListener {
		void onSessionStarted();
	}

	public interface SessionStoppedListener {
		void onSessionStopped();
	}

	static int startedActivities = 0;
	SessionStartedListener sessionStartedListener;
	SessionStoppedListener sessionStoppedListener;

	public void setOnSessionStartedListener(SessionStartedListener listener) {
		sessionStartedListener = listener;
	}

	public void setOnSessionStoppedListener(SessionStoppedListener listener) {
		sessionStoppedListener = listener;
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (startedActivities++ == 0 && sessionStartedListener != null)
			sessionStartedListener.onSessionStarted();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (--startedActivities == 0 && sessionStoppedListener != null)
			sessionStoppedListener.onSessionStopped();
	}
}
