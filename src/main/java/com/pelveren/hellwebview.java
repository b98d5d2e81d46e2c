package com.pelveren;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/*
 * Keeps the pages that a web view's links open inside the app's web view.
 */
public class hellwebview extends WebViewClient {
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
