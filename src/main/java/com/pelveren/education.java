/*
 * Shows education pages from the server in a WebView and lets the user accept them. onCreate
 * starts run() on a worker thread, which fetches the details into res and signals handler. On
 * success, handler shows the first entry of the "Education" array, keeps its id and uses
 * acceptButton to decide whether the accept button appears. On failure it shows a network message
 * that leads back to menupage. The accept button posts the result for that id on another thread
 * and then opens menupage, while cn tracks the entry on screen and the previous button steps back
 * through the stored res.
 */
package com.pelveren;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONObject;

public class education extends ApplicationSessionActivity implements Runnable 
{

	/**
	 * Index of the entry currently shown from the "Education" array; starts at 0.
	 */
	int cn = 0;
	/**
	 * Set to the array's length once the details have loaded.
	 */
	int totalcn = 0;
	public ProgressDialog pd;
	/**
	 * Raw reply from getEducationDetails, parsed again each time the previous button shows an
	 * entry. The accept thread also overwrites it with its own reply.
	 */
	String res;
	/**
	 * Taken from the first entry's "education id" and sent with the accept request.
	 */
	String educationId;
	
	AlertMessages message;
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.aboutproduct);
		
		 setOnSessionStartedListener(new SessionStartedListener() {
			        public void onSessionStarted() {
			            Log.e("ApplicationSession", "Starting session.");
			            Utils.applicationWillEnterForeground(education.this);
			        }
			    });
			
			 setOnSessionStoppedListener(new SessionStoppedListener() {
			        public void onSessionStopped() {
			            Log.e("ApplicationSession", "Stopping session.");
			            Utils.applicationdidenterbackground(education.this);
			        }
			    });
		
		 message =new AlertMessages(this);
		
		((TextView)findViewById(R.id.title_ttl)).setText(language.icon_education[language.language]);
		
		Typeface tf = Typeface.createFromAsset(getAssets(),"antquab.ttf");
		
		((TextView)findViewById(R.id.txt_prev_btn)).setText(language.btn_prev[language.language]);
		((TextView)findViewById(R.id.txt_next_btn)).setText(language.i_accept[language.language]);
		
		((TextView)findViewById(R.id.txt_prev_btn)).setTypeface(tf);
		((TextView)findViewById(R.id.txt_next_btn)).setTypeface(tf);
		
		((RelativeLayout)findViewById(R.id.btnprevious)).setVisibility(View.GONE);

		((RelativeLayout)findViewById(R.id.btnprevious)).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Going back from index 1 reaches the first entry, so the button hides itself; at
				// index 0 nothing happens.
				if(cn >= 1)
				{
					if(cn == 1)
					{
						((RelativeLayout)findViewById(R.id.btnprevious)).setVisibility(View.GONE);
					}
					
					cn = cn - 1;
					
					try {
						
						JSONObject jo = new JSONObject(res);
				        JSONArray ja =new JSONArray(jo.getString("Education"));
				        String s1 = ja.get(cn).toString();
						String s2 = new JSONObject(s1).getString("html");
						String s3 = new JSONObject(s1).getString("title");
						loadhtml(s2, s3);
						
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
		
		((RelativeLayout)findViewById(R.id.btnNext)).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				// Reuses the pd field, so handler can dismiss this dialog if the network check
				// fails.
				pd = ProgressDialog.show(education.this, "", language.progress_saving[language.language], true, true);
				

				Thread t1 = new Thread()
				{
					
					public void run()
					{
						super.run();

						// Without a network, message 1 makes handler show the network dialog,
						// whose Ok returns to menupage.
						if(!isNetworkConnected())
						{
							handler.sendEmptyMessage(1);
						}else{
						String url1 = urls.base_url + "index.php?op=getEducationResult&userid="+share.id+"&educationid="+educationId;
						
						res = webservice.addansofeducationquestion(url1);
						
						// Dismissing the dialog and navigating must happen on the main thread, so
						// both are posted there; the reply is only logged.
						runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								
								pd.dismiss();
								try
								{					
									Log.e(" ", "Response of row2 : "+res);
									startActivity(new Intent(education.this,menupage.class));
								}catch(Exception e)
								{
									e.printStackTrace();
								}
							}
						});}
					}
					
				};t1.start();
							
			}
		});
		
		
		// Cancelable dialog shown while run() loads the details; handler dismisses it.
		pd = ProgressDialog.show(this, "", language.progress_loading[language.language],true,true);
		Thread thread = new Thread(this);
		thread.start();
	}

	
	// show alert dialog
		public void showcustommsg(String s)
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(education.this);
			builder.setMessage(s)
			       .setCancelable(false)
			       .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			        	   dialog.cancel();
			        	   
			        	   startActivity(new Intent(education.this,menupage.class));
			        	   
			        	   finish();
			           }
			       });
			AlertDialog alert = builder.create();
			alert.show();			
			
		}
		
	
	// load webView
	public void loadhtml(String html,String title)
	{
		TextView txt_title = ((TextView)findViewById(R.id.txt_ttl_abtproduct));
		txt_title.setText(title);
		
		
		final WebView webview = (WebView) findViewById(R.id.webview_info);
		
		
		// JavaScript and file access are turned on for the HTML supplied by the server.
		WebSettings webSettings = webview.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webview.getSettings().setAllowFileAccess(true);

		System.out.println("Inside " + html);
	
		// Any SSL error cancels that load instead of proceeding.
		android.webkit.WebViewClient mWebviewclient = new android.webkit.WebViewClient() {
			 
			public void onReceivedSslError(WebView view, SslErrorHandler handler,
					android.net.http.SslError error) {
			handler.cancel();
			}
		};
		
		webview.setWebViewClient(mWebviewclient);
		
		// Uses an empty base URL and no history URL, with the HTML passed in as a UTF-8 string.
		webview.loadDataWithBaseURL("", html, "text/html","UTF-8", null);

	}
	
	/**
	 * Passing a null KeyStore to init makes the factory use the system's default trust store. On
	 * failure the error is printed and an empty array is returned.
	 */
	public static TrustManager[] installAllTrustManager() {
		 
		// Platform default trust managers, which validate certificate chains
		try {
		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		factory.init((KeyStore) null);
		return factory.getTrustManagers();
		} catch (GeneralSecurityException e) {
		e.printStackTrace();
		return new TrustManager[0];
		}
		}

	/**
	 * Runs on the worker thread started in onCreate. Having no network sends 1, so handler shows
	 * the network message instead of parsing.
	 */
	@Override
	public void run() {
		if(!isNetworkConnected())
		{
			handler.sendEmptyMessage(1);
		}else{
		try {
			// An exception sends 1 instead of 0.
			res = webservice.geteducationdetails(urls.base_url
					+ "index.php?op=getEducationDetails&lancode="+ language.lang_code[language.language]+"&id=" + share.id);
			
			System.out.println("Response_education::" + res);
			
			handler.sendEmptyMessage(0);

		} catch (Exception e) {
			e.printStackTrace();
			handler.sendEmptyMessage(1);
			return;
		}
		}

	}

	/**
	 * Created on the main thread along with the activity. Both outcomes dismiss pd first: what 0
	 * parses res, and what 1 shows the network dialog. A parse error is only printed.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			pd.dismiss();
			int what = msg.what;

			try {
                if(what==0){
				// keep only characters below U+FDE8 before parsing
				StringBuilder properString = new StringBuilder("");
		        char[] utf8 = res.toCharArray();
		        for( int j = 0; j < utf8.length; j++ ) {
		            if(utf8[j] < 65000 )
		                properString.append(utf8[j]);
		        }
		        
		        JSONObject jo = new JSONObject(properString.toString());
		        JSONArray ja =new JSONArray(jo.getString("Education"));
				
				
				// Only the first entry is displayed on load. A field missing from it throws before
				// loadhtml runs, so nothing is shown.
				String s1 = ja.get(0).toString();
				String s2 = new JSONObject(s1).getString("html");
				String s3 = new JSONObject(s1).getString("title");
				String s4 = new JSONObject(s1).getString("acceptButton");
				educationId = new JSONObject(s1).getString("education id");
				
				// An acceptButton value of "0" hides the accept button; any other value shows it.
				if(s4.equalsIgnoreCase("0"))
				{
					((RelativeLayout)findViewById(R.id.btnNext)).setVisibility(View.GONE);
				}else
				{
					((RelativeLayout)findViewById(R.id.btnNext)).setVisibility(View.VISIBLE);
				}
				
				totalcn = ja.length();
			
				loadhtml(s2, s3);
				
				((RelativeLayout)findViewById(R.id.rel_prev1)).setVisibility(View.GONE);
				
                }else if(what==1){
                	showcustommsg(language.txt_network_msg[language.language]);
                }
				

			}catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	};
	 
	 public boolean isNetworkConnected() {
		 ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		 NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		if ((activeNetwork != null) && activeNetwork.getState() == NetworkInfo.State.CONNECTED)
		{
		return true;
		}
		else
		{
		return false;
		}
		}

}
