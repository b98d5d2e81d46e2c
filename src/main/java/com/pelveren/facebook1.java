/*
 * Shows a Facebook Like button for a fixed page in a WebView by loading an HTML string that
 * includes the Facebook JavaScript SDK and a loader that calls FB.init. Start and stop of the
 * session are reported to Utils. Its steps match the facebook activity.
 */
package com.pelveren;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public  class facebook1 extends ApplicationSessionActivity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setOnSessionStartedListener(new SessionStartedListener() {
		        public void onSessionStarted() {
		            Log.e("ApplicationSession", "Starting session.");
		            Utils.applicationWillEnterForeground(facebook1.this);
		        }
		    });
		
		 setOnSessionStoppedListener(new SessionStoppedListener() {
		        public void onSessionStopped() {
		            Log.e("ApplicationSession", "Stopping session.");
		            Utils.applicationdidenterbackground(facebook1.this);
		        }
		    });
        
        setContentView(R.layout.main);
        WebView acc = (WebView)findViewById(R.id.w1);
        
		// The SDK and the fb:like tag need JavaScript, so it is enabled before the page is loaded.
		acc.getSettings().setJavaScriptEnabled(true);
        
        // The first script tag fetches the SDK directly. The inline script defines fbAsyncInit and
        // appends a second SDK script to fb-root.
        String c = "<script src='http://connect.facebook.net/en_US/all.js#xfbml=1'>"
                + "</script><fb:like href='http://www.sample-tips.example'"
                + " show_faces='true' width='450'></fb:like>"
                + "<script>" + "window.fbAsyncInit = function() {"
                + "FB.init({appId: 'YOUR_FACEBOOK_APP_ID', status: true, cookie: true,"
                + "xfbml: true});" + " };"
                + "(function() {"
                + "var e = document.createElement('script');"
                + "e.type = 'text/javascript';"
                + "e.src = document.location.protocol +"
                + " '//connect.facebook.net/en_GB/all.js';"+ " e.async = true;"
                + "document.getElementById('fb-root').appendChild(e);"
                + " }());" + "</script>";

        // '#' is escaped as %23 because loadData would otherwise treat everything after it as a
        // URL fragment and drop it from the page.
        acc.loadData(c.replace("#", "%23"), "text/html", "utf-8");
        acc.setWebViewClient(new hellwebview());

    }
}
