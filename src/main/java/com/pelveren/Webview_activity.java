package com.pelveren;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

/**
 * Child screen that reads a "URL" extra and hands browsing to an external app.
 */
public class Webview_activity     extends  ApplicationSessionActivity {
	
	WebView myWebView;
	String URL;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//call when new session starts only
		setOnSessionStartedListener(new SessionStartedListener() {
					@Override
					public void onSessionStarted() {
						Log.e("ApplicationSession", "Starting session.");
	
						Utils.applicationWillEnterForeground(Webview_activity.this);	// track user when session started
					}
				});
		//call when any activity pause
		setOnSessionStoppedListener(new SessionStoppedListener() {
					@Override
					public void onSessionStopped() {
						Log.e("ApplicationSession", "Stopping session.");
	
						Utils.applicationdidenterbackground(Webview_activity.this);	// track user when session stopped
					}
				});
		setContentView(R.layout.webviewlayout);
		
		// Throws if the intent carries no extras.
		URL =getIntent().getExtras().getString("URL");

		// Opens the given address in whatever app handles ACTION_VIEW. This activity stays open
		// behind it.
		Intent browserIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(URL));
		startActivity(browserIntent);
	}
	
	/**
	 * myWebView must be assigned before this is called. JavaScript is enabled before loading, and
	 * nothing is loaded when offline.
	 */
	void loadWebpage(String URL){		
	
		myWebView.getSettings().setJavaScriptEnabled(true);
		if(isConnected())
		{ // checks for network connection
		myWebView.loadUrl(URL); //loads URL
		
		}
	}
	
	private boolean isConnected()
	{ //checks for network connection
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo net = cm.getActiveNetworkInfo();
		if (net != null && net.isConnected())
		{
		return true;
		}
		else
		{
		return false;
		}
	}

}
