/*
 * Shows a campaign's product pages one at a time in an embedded WebView, stepping through a chain
 * of pages fetched from a web service. onCreate reads the launch mode from the intent and shows a
 * progress dialog. It then starts a background thread whose run method downloads the pages and
 * fills six parallel lists, then posts a message to handler, which on the UI thread opens the
 * first page or shows the server's error. The Next and Previous buttons move the prev, current and
 * next product ids along the chain, and past the last page Next opens the questions screen or
 * closes. MyWebChromeClient swaps the layout for a full-screen custom view, and onBackPressed
 * closes that before going back in web history.
 */
package com.pelveren;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONObject;

public class aboutproduct extends ApplicationSessionActivity implements Runnable {
	int totalcn=0;
	Boolean netflag=true;
	String type;
	private MyWebChromeClient mWebChromeClient = null;
	
	private View mCustomView;
	private FrameLayout mCustomViewContainer;
	private WebChromeClient.CustomViewCallback mCustomViewCallback;
	FrameLayout.LayoutParams COVER_SCREEN_GRAVITY_CENTER = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,Gravity.CENTER);
	private LinearLayout mContentView;
	
	
	TextView txt_ttl;
	/**
	 * prev, current and next hold product ids from arr_product_id; an empty prev or next means
	 * there is no page in that direction.
	 */
	String prev,current,next="",row;
	/**
	 * The default is replaced in every branch of onCreate by the campainingid extra.
	 */
	String cid="15";
	String isbrandtype;
	public ProgressDialog pd;
	/**
	 * Set in onDestroy so that handler ignores results that arrive after the activity is gone.
	 */
	boolean destroyed;
	String res;
	/**
	 * These six lists are filled together in run, so one index describes one page in all of them.
	 */
	ArrayList<String> arr_product_id=new ArrayList<String>();
	ArrayList<String> arr_campaign_id=new ArrayList<String>();
	ArrayList<String> arr_first_page=new ArrayList<String>();
	ArrayList<String> arr_title=new ArrayList<String>();
	/**
	 * Each entry is the product id of the page that follows, or empty for the last page of the
	 * chain.
	 */
	ArrayList<String> arr_next_page=new ArrayList<String>();
	ArrayList<String> arr_HTML_page=new ArrayList<String>();
	WebView webview,wv;
	int cn=0;
	String brand_page_link ="";
	String isBecomeBrandQuestion="";
	@SuppressLint("SetJavaScriptEnabled")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setOnSessionStartedListener(new SessionStartedListener() {

			@Override
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");
				  Utils.applicationWillEnterForeground(aboutproduct.this);
			}
		});

		setOnSessionStoppedListener(new SessionStoppedListener() {

			@Override
			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");
				 Utils.applicationdidenterbackground(aboutproduct.this);

			}
		});
		setContentView(R.layout.aboutproduct);

		
		// The mode decides which extras are read: brand_pages and become_brand need a brand page
		// link, while any other value uses campainingid with type.
		isbrandtype = getIntent().getExtras().getString("is_brand_type");
		if(isbrandtype.equalsIgnoreCase("brand_pages"))
		{
			brand_page_link = getIntent().getExtras().getString("brand_page_link");
			isBecomeBrandQuestion = getIntent().getExtras().getString("isBecomeBrandQuestion");
			cid = getIntent().getExtras().getString("campainingid");
		}
		else if(isbrandtype.equalsIgnoreCase("become_brand"))
		{
			brand_page_link = getIntent().getExtras().getString("brand_page_link");
			cid = getIntent().getExtras().getString("campainingid");
		}
		else
		{
			cid = getIntent().getExtras().getString("campainingid");
			type = getIntent().getExtras().getString("type");
			System.out.println("Campid::::::::::::::::::::::::::::"+cid);
			System.out.println("Type::::::::::::::::::::::::::::::"+type);
		}
		Typeface tf=Typeface.createFromAsset(getAssets(), "antquab.ttf");
		((TextView)findViewById(R.id.title_ttl)).setText(language.icon_mycampaign[language.language]);
		
		((TextView)findViewById(R.id.txt_next_btn)).setText(language.btn_next[language.language]);
		((TextView)findViewById(R.id.txt_next_btn)).setTypeface(tf);
		txt_ttl=(TextView)findViewById(R.id.txt_ttl_abtproduct);
		((RelativeLayout)findViewById(R.id.btnprevious)).setVisibility(View.GONE);
		((RelativeLayout)findViewById(R.id.btnprevious)).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(!prev.equalsIgnoreCase("")){
					// Looks up the page that prev names, so its HTML and title can be shown.
					int index=arr_product_id.indexOf(prev);
					System.out.println("Index::::"+index);
					loadhtml(arr_HTML_page.get(index));
					txt_ttl.setText(arr_title.get(index));
					next=current;
					current=prev;
					if(arr_first_page.get(index).equalsIgnoreCase("N")){
						// A non-first page's predecessor is the page whose next page is current.
						// Example: A (first Y, next B), B (next C), C (next empty); going back
						// from C loads B, then arr_next_page.indexOf("B") is 0, so prev becomes A.
						prev=arr_product_id.get(arr_next_page.indexOf(current));
					}else{
						prev="";
					}
					if(prev.equalsIgnoreCase("")){
						((RelativeLayout)findViewById(R.id.btnprevious)).setVisibility(View.GONE);
					}
					System.out.println("prev::::"+prev);
					System.out.println("current::::"+current);
					System.out.println("next::::"+next);
				}else{
					// With no earlier page, Previous leaves the screen.
					finish();
				}
			}
		});
		((TextView)findViewById(R.id.txt_prev_btn)).setText(language.btn_prev[language.language]);
		((TextView)findViewById(R.id.txt_prev_btn)).setTypeface(tf);
		((RelativeLayout)findViewById(R.id.btnNext)).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(!next.equalsIgnoreCase("")){
					((RelativeLayout)findViewById(R.id.btnprevious)).setVisibility(View.VISIBLE);
					int index=arr_product_id.indexOf(next);
					// indexOf gives -1 when next is not a known product id, and the increment
					// turns that into 0, the first parsed entry.
					if(index<0){
						index++;
					}
					System.out.println("Index::::"+index);
					loadhtml(arr_HTML_page.get(index));
					txt_ttl.setText(arr_title.get(index));
					prev=current;
					current=arr_product_id.get(index);
					next=arr_next_page.get(index);
					// On the last page the like row is hidden, and the next Next press takes the
					// end-of-chain branch below.
					if(next.equalsIgnoreCase("")){
						((LinearLayout)findViewById(R.id.ll_like)).setVisibility(View.INVISIBLE);
						Log.d("next", next);
					}
					System.out.println("prev::::"+prev);
					System.out.println("current::::"+current);
					System.out.println("next::::"+next);
				}else{
					
					System.out.println("brand type = "+isbrandtype);
					// Past the last page: brand pages go on to the questions screen only when
					// isBecomeBrandQuestion is Yes, become_brand always does, and other modes do
					// so only for new_campaigns.
					if(isbrandtype.equalsIgnoreCase("brand_pages"))
					{
						if(isBecomeBrandQuestion.equalsIgnoreCase("Yes"))
						{
							Bundle b = new Bundle();
							Intent i = new Intent(getApplicationContext(),questionsmyproduct.class);
							b.putString("CampaignId",cid);
							b.putString("is_brand_type", "become_brand");
							i.putExtras(b);
							startActivity(i);
						}
						else
							finish();
							
					}
					else if(isbrandtype.equalsIgnoreCase("become_brand"))
					{
						Bundle b = new Bundle();
						Intent i = new Intent(getApplicationContext(),questionsmyproduct.class);
						b.putString("CampaignId",cid);
						b.putString("is_brand_type", "become_brand");
						i.putExtras(b);
						startActivity(i);
						
					}
					else
					{
						Bundle b = new Bundle();
						Intent i = new Intent(getApplicationContext(),questionsmyproduct.class);
						b.putString("CampaignId",cid);
						b.putString("is_brand_type", "NO");
						i.putExtras(b);
						if(type.equalsIgnoreCase("new_campaigns"))
							startActivity(i);
						else
							finish();
							
					}
				}
			}
		});
		// The dialog is created on the parent activity and must exist before the thread starts,
		// because handler dismisses it.
		pd = ProgressDialog.show(getParent(), "", language.progress_loading[language.language], true,false);
		// The thread runs this activity's run method, which does the network work off the UI
		// thread.
		final Thread thread = new Thread(this);
		thread.start(); 
		LinearLayout imgbtn = (LinearLayout)findViewById(R.id.ll_like);
		
		// This local WebView is separate from the webview field that loadhtml and onBackPressed
		// use.
		final WebView webview = new WebView(this);
		imgbtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				
				// Pressing the like row replaces the whole layout with this WebView showing the
				// page.
				setContentView(webview);
				webview.getSettings().setJavaScriptEnabled(true);
				webview.loadUrl("https://www.facebook.com/ExamplePage");
				setContentView(webview);
			}
		});
	}

	// Returns the platform's default trust managers.
	public static TrustManager[] installAllTrustManager() {
		try {
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// Passing a null KeyStore makes the factory use the platform's default trusted
			// certificates.
			tmf.init((KeyStore) null);
			return tmf.getTrustManagers();
		} catch (GeneralSecurityException e) {
			e.printStackTrace();
			// On failure the caller gets an empty array rather than null.
			return new TrustManager[0];
		}
	}

	@Override
	public void run() {
		
		if(!isNetworkConnected())
		{
			// What 1 is the failure signal; handler then tries to show a server message from res.
			handler.sendEmptyMessage(1);
		}
		else
		{
			try {
			if(isbrandtype.equalsIgnoreCase("brand_pages") || isbrandtype.equalsIgnoreCase("become_brand"))
			{
				// Both brand modes read the same page list from the link passed in the intent.
				res = webservice.getBrandPages(urls.base_url+brand_page_link);
				StringBuilder properString = new StringBuilder("");
				char[] utf8 = res.toCharArray();
				for (int i = 0; i < utf8.length; i++) 
				{
				    // Drops every char whose code is 65000 or above, which among others removes a
				    // U+FEFF byte order mark before JSON parsing.
				    if (utf8[i] < 65000) 
				    	properString.append(utf8[i]);
				}
				System.out.println(properString.toString());
				JSONObject jo = new JSONObject(properString.toString());
				// The Campaigns value is read as a string and parsed again into an array.
				JSONArray ja = new JSONArray(jo.getString("Campaigns"));
				for (int i = 0; i < ja.length(); i++) {
					JSONObject jo1 = new JSONObject(ja.getString(i));
					// Each entry must carry all six keys; a missing one throws and the whole load
					// is reported as a failure.
					arr_product_id.add(jo1.getString("product id"));
					arr_campaign_id.add(jo1.getString("campaign id"));
					arr_first_page.add(jo1.getString("first page"));
					arr_title.add(jo1.getString("title"));
					arr_next_page.add(jo1.getString("next page"));
					arr_HTML_page.add(jo1.getString("product HTML page"));
				}
			}
			else
			{
				if(type.equalsIgnoreCase("new_campaigns")){
					// New campaigns and other campaigns use different endpoints, both asked for
					// English content.
					res = webservice.getproductinfo(urls.base_url+"index.php?op=getProductInfoNew", cid,"en");
					StringBuilder properString = new StringBuilder("");
					char[] utf8 = res.toCharArray();
					for (int i = 0; i < utf8.length; i++) 
					{
					    if (utf8[i] < 65000) 
					    	properString.append(utf8[i]);
					}
					System.out.println(properString.toString());
					JSONObject jo = new JSONObject(properString.toString());
					JSONArray ja = new JSONArray(jo.getString("Campaigns"));
					for (int i = 0; i < ja.length(); i++) {
						JSONObject jo1 = new JSONObject(ja.getString(i));
						arr_product_id.add(jo1.getString("product id"));
						arr_campaign_id.add(jo1.getString("campaign id"));
						arr_first_page.add(jo1.getString("first page"));
						arr_title.add(jo1.getString("title"));
						arr_next_page.add(jo1.getString("next page"));
						arr_HTML_page.add(jo1.getString("product HTML page"));
					}
				}else{
					res = webservice.getproductinfo(urls.base_url+"index.php?op=getProductInfoAct", cid,"en");
					StringBuilder properString = new StringBuilder("");
					char[] utf8 = res.toCharArray();
					for (int i = 0; i < utf8.length; i++) 
					{
					    if (utf8[i] < 65000) 
					    	properString.append(utf8[i]);
					}
					JSONObject jo = new JSONObject(properString.toString());
					JSONArray ja = new JSONArray(jo.getString("Campaigns"));
					for (int i = 0; i < ja.length(); i++) {
						JSONObject jo1 = new JSONObject(ja.getString(i));
						arr_product_id.add(jo1.getString("product id"));
						arr_campaign_id.add(jo1.getString("campaign id"));
						arr_first_page.add(jo1.getString("first page"));
						arr_title.add(jo1.getString("title"));
						arr_next_page.add(jo1.getString("next page"));
						arr_HTML_page.add(jo1.getString("product HTML page"));
					}
				}
			}
				// Success is signalled only after every entry has been parsed.
				handler.sendEmptyMessage(0);
			} catch (Exception e) {
				e.printStackTrace();
				handler.sendEmptyMessage(1);
			}
		}
	}
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// Stops a late message from dismissing the dialog or touching views of a destroyed
			// activity.
			if (destroyed) return;
			pd.dismiss();   
			if(msg.what==0){
				try {
					// The chain starts at the entry marked Y; with none, indexOf gives -1, get
					// throws, and the catch below leaves the page empty.
					int index = arr_first_page.indexOf("Y");
					prev = "";
					current=arr_product_id.get(index);
					next = arr_next_page.get(index);
					System.out.println("prev::::"+prev);
					System.out.println("current::::"+current);
					System.out.println("next::::"+next);
					loadhtml(arr_HTML_page.get(index));
					txt_ttl.setText(arr_title.get(index));
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}else{
				try {
					System.out.println("Response :::"+res);
					// The failure path expects res to be JSON with a Message field; if it is not,
					// the catch closes the activity instead.
					JSONObject json = new JSONObject(res);
					String msg1 = json.getString("Message");
					showcustommsg(msg1);
				} catch (Exception e) {
					e.printStackTrace();
					finish();
				}
			}
		};
	};
		
	
	public boolean isNetworkConnected() {
		  ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE); 
		  NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		  // Counts as connected only when an active network exists and reports the CONNECTED
		  // state.
		  return activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED;
		 }
	
	public void loadhtml(String s1){
		
		// Assigns the field, so onBackPressed can later step back through this view's history.
		webview = (WebView) findViewById(R.id.webview_info);
		WebSettings webSettings = webview.getSettings();
		webSettings.setJavaScriptEnabled(true);
		 
		webview.getSettings().setBuiltInZoomControls(true);
		webview.getSettings().setAllowFileAccess(true);
		
		
		android.webkit.WebViewClient mWebviewclient=new android.webkit.WebViewClient() 
		{
			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, android.net.http.SslError error) {
			   // Cancelling makes loads with certificate errors fail instead of continuing.
			   handler.cancel();
			}
		};
		webview.setWebViewClient(mWebviewclient);
		mWebChromeClient = new MyWebChromeClient();
		webview.setWebChromeClient(mWebChromeClient);
		System.out.println("web page is "+s1);
		// The HTML comes straight from the parsed response, with an empty base URL for relative
		// links.
		webview.loadDataWithBaseURL("", s1, "text/html", "UTF-8", null);
	}
	
	public void showcustommsg(String s1){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(s1)
		       .setCancelable(false)
		       .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		                dialog.cancel();
		                // Closing the dialog also closes the activity, since there is no content
		                // to show.
		                finish();
		           }
		       });
		AlertDialog alert = builder.create();
		alert.show();
	}
	public void onBackPressed() {
		// A non-null container means a full-screen custom view is showing, so Back closes it
		// first.
		if(mCustomViewContainer!=null){
			mWebChromeClient.onHideCustomView();
		}
		else if (webview.canGoBack() == true) {
			webview.goBack();

		} else {
			super.onBackPressed();
		}
	}
	class LikeWebviewClient extends android.webkit.WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loads every link in the same view and reports it as handled.
		view.loadUrl(url);		return true;
		}

		}
	private class MyWebChromeClient extends WebChromeClient 
	{

	FrameLayout.LayoutParams LayoutParameters = new FrameLayout.LayoutParams(
	                ViewGroup.LayoutParams.MATCH_PARENT,
	                ViewGroup.LayoutParams.MATCH_PARENT);

	@Override
	public void onShowCustomView(View view,CustomViewCallback callback) 
	{               
	                // if a view already exists then immediately terminate the new one
	                if (mCustomView != null) 
	                {
	                    callback.onCustomViewHidden();
	                    return;
	                
	                }

	                // Hides the main layout, wraps the supplied view in a black full-screen
	                // container and makes that the activity's content.
	                mContentView = (LinearLayout) findViewById(R.id.main_activity);
	                mContentView.setVisibility(View.GONE);
	                mCustomViewContainer = new FrameLayout(aboutproduct.this);
	                mCustomViewContainer.setLayoutParams(LayoutParameters);
	                mCustomViewContainer.setBackgroundResource(android.R.color.black);
	                view.setLayoutParams(LayoutParameters);
	                mCustomViewContainer.addView(view);
	                mCustomView = view;
	                // The callback is kept so onHideCustomView can tell the WebView the view was
	                // dismissed.
	                mCustomViewCallback = callback;
	                mCustomViewContainer.setVisibility(View.VISIBLE);
	                setContentView(mCustomViewContainer);
	            }

	            @Override
	            public void onHideCustomView() {
	                if (mCustomView == null)
	                    return;
	                else
	                {
	                    // Hide the custom view.
	                    mCustomView.setVisibility(View.GONE);

	                    // Remove the custom view from its container.
	                    mCustomViewContainer.removeView(mCustomView);
	                    // Clearing these fields lets a later onShowCustomView start again and
	                    // makes onBackPressed fall through to web history.
	                    mCustomView = null;
	                    mCustomViewContainer.setVisibility(View.GONE);
	                    mCustomViewContainer = null;
	                    mCustomViewCallback.onCustomViewHidden();

	                    mContentView.setVisibility(View.VISIBLE);
	                    // Puts the original layout back as the activity's content.
	                    setContentView(mContentView);
	                }
	            }  
	        }
	
	@Override
	public void onDestroy() {
		// The flag is set before the dialog is dismissed, so any message still queued is ignored.
		destroyed = true;
		if (pd != null && pd.isShowing()) pd.dismiss();
		super.onDestroy();
	}
}
