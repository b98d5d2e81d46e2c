/*
 * Shows the page whose URL arrives in the "URL_PAYMENT" extra in a WebView with JavaScript on, and
 * uses MyBrowser to watch each navigation and decide when to leave. The redirect branches in
 * MyBrowser and the Ok button of the timeout dialog all return to menupage with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.pelveren;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class paymentDetailWebView extends ApplicationSessionActivity {
	
	private WebView webView;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setOnSessionStartedListener(new SessionStartedListener() {
			@Override
			public void onSessionStarted()
			{
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(paymentDetailWebView.this);
			}
		});
		setOnSessionStoppedListener(new SessionStoppedListener() {
			@Override
			public void onSessionStopped()
			{
				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(paymentDetailWebView.this);
			}
		});
		setContentView(R.layout.payment_detail_webview_layout);
		
		// getStringExtra returns null when the launching intent carries no "URL_PAYMENT" extra.
		final String url = getIntent().getStringExtra("URL_PAYMENT");
		
		webView = (WebView)findViewById(R.id.webView_paymentDetail);
		webView.getSettings().setJavaScriptEnabled(true);
		
		// The client is set before loadUrl so that navigations from the first page reach
		// shouldOverrideUrlLoading.
		webView.setWebViewClient(new MyBrowser());
		webView.loadUrl(url);
	}
	
	private class MyBrowser extends WebViewClient {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon)
		{
			super.onPageStarted(view, url, favicon);
		}
		
		/**
		 * The URL is tested against substrings in order and the first match wins, so a URL holding
		 * both "Timeout" and the portal host shows the timeout alert. Every URL is passed to
		 * view.loadUrl before any check. The success page and unmatched URLs return true; the
		 * three redirect branches return false.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			view.loadUrl(url);
			boolean loadUrlFurther = true;
			Log.e("Page Loaded In webview",url);
			if(url.contains("payment_successful_mobile.php"))
			{
				loadUrlFurther = true;
			}
			else if(url.contains("index.php?file=c-my_campaingns"))
			{
				
				Intent mainIntent = new Intent(paymentDetailWebView.this,menupage.class);
				// CLEAR_TOP finishes the activities above an existing menupage in the task, this
				// one included, rather than stacking another copy.
				mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(mainIntent);
				loadUrlFurther = false;
			}
			else if(url.contains("Timeout"))
			{
				showTimeoutAlert(language.time_out[language.language]);
				loadUrlFurther = false;
			}
			else if(url.contains("portal-host.example"))
			{
				Log.e("Page Loaded In webview Contains portal host",url);
				Intent mainIntent = new Intent(paymentDetailWebView.this,menupage.class);
				mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(mainIntent);
				loadUrlFurther = false;
			}
			
			return loadUrlFurther;
		}
	}
	
	/**
	 * The dialog stays cancelable, so only Ok navigates; dismissing it with Back leaves the user
	 * on this page.
	 */
	public void showTimeoutAlert(String msg)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(msg)
		       .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		        	   dialog.cancel();
		        	   Intent mainIntent = new Intent(paymentDetailWebView.this,menupage.class);
		        	   mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        	   startActivity(mainIntent);
		           }
		       });
		AlertDialog alert = builder.create();
		alert.show();
	}
}
