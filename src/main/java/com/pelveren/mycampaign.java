/*
 * Shows a list of campaign rows for share.id. onCreate shows a progress dialog and starts run on a
 * worker thread. run fetches the campaign reply and the overall-status reply through webservice
 * into the shared fields res and res_over_status, then posts a message to handler. On message 0,
 * handler parses both replies on the UI thread and calls fillrow1 once for each campaign in the
 * new, active and finished groups. Each row loads its picture through DownloadImageTask and
 * DownloadFromUrl, and opens the detail screen when tapped. onResume repeats the fetch whenever
 * share.refresh_campaign is set.
 */
package com.pelveren;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.URI;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class mycampaign extends ApplicationSessionActivity implements Runnable{
	AlertMessages message;
	LinearLayout r;
	LayoutInflater linf;
	private Vibrator vibrator;
	public ProgressDialog pd;
	/**
	 * Raw reply strings written by run on the worker thread and read by handler only after run
	 * posts message 0, so the writes come before the parse.
	 */
	String res,res_over_status;
	/**
	 * Overall-status values start empty. A reload overwrites one only when the new reply contains
	 * its key, so a missing key keeps the previous value.
	 */
	String totalpoint="";String twelve_month_point="";String ranking="";String recruitedPelveren="";String openinvitation="";
	String educationp="";String education="";
	// UI handler
	
	private Handler handler = new Handler() {
		// The handler is created with the activity, so it is tied to the main thread's looper, and
		// this method runs on the UI thread. Every message closes the progress dialog, but only
		// message 0 parses and builds the list. Message 1, sent by run when there is no network or
		// an error occurs, only closes the dialog.
		@Override
		public void handleMessage(Message msg) {
			pd.dismiss();
		
				if(pd.isShowing())
				{
					pd.dismiss();
				}

			if (msg.what == 0) {
				try
				{
					// Makes the list visible again after onResume hid it with GONE before a
					// reload.
					r.setVisibility(LinearLayout.VISIBLE);

					//	Setting overall status values
					JSONObject jo = new JSONObject(res_over_status); 
					// The "User" value is a JSON array held as a string. Only its first element is
					// read, and it is parsed as an object whose keys are copied one by one if
					// present.
					String s1=jo.getString("User");
					JSONArray ja= new JSONArray(s1);
					JSONObject j1=new JSONObject(ja.getString(0));
					if(j1.has("totalpoint"))
						totalpoint=j1.getString("totalpoint");
					if(j1.has("twelve_month_point"))
						twelve_month_point=j1.getString("twelve_month_point");
					if(j1.has("ranking"))
						ranking=j1.getString("ranking");
					if(j1.has("recruitedPelveren"))
						recruitedPelveren=j1.getString("recruitedPelveren");
					if(j1.has("openinvitation"))
						openinvitation=j1.getString("openinvitation");
					if(j1.has("education passed"))
						educationp=j1.getString("education passed");
					if(j1.has("education"))
						education=j1.getString("education");

				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				// building the campaign list
				
			try
			{
		
				// Clears rows left from an earlier load, so a refresh from onResume does not
				// duplicate them.
				r.removeAllViews();
	
				// Keeps only characters whose code is below 0xfde8 and drops the rest before
				// parsing. run filters res_over_status the same way, but res is filtered here.
				StringBuilder properString = new StringBuilder("");
				char[] utf8 = res.toCharArray();
				for (int i = 0; i < utf8.length; i++) {
					if (utf8[i] < 0xfde8)
						properString.append(utf8[i]);
				}
				JSONObject jo11 = new JSONObject(properString.toString());
				// "Campaigns" holds an object with three group keys, each a JSON array. If any of
				// the three keys is missing, getString throws and the outer catch skips the whole
				// list.
				String s11=jo11.get("Campaigns").toString();
				JSONObject jo1=new JSONObject(s11);

				System.out.println("::::::::::"+jo1.getString("New Campaigns"));
				System.out.println("::::::::::"+jo1.getString("Active Campaigns"));
				System.out.println("::::::::::"+jo1.getString("Finished Campaigns"));
				JSONArray new_camp= new JSONArray(jo1.getString("New Campaigns"));
				JSONArray actcamp= new JSONArray(jo1.getString("Active Campaigns"));
				JSONArray fincamp= new JSONArray(jo1.getString("Finished Campaigns"));
				// When all three groups are empty, a single "no campaign" row is inflated with the
				// localized text. When any group has an entry, nothing extra is added.
				if(new_camp.length()>0 || actcamp.length()>0 || fincamp.length()>0)
				{

				}else
				{
					View v = linf.inflate(R.layout.no_compain_row, null); 
					TextView t1=(TextView)v.findViewById(R.id.TextViewNoCompaign);
					t1.setText(language.no_compaign_found[language.language]);
					r.addView(v);
				}

					// Each group has its own try block, so a bad entry stops only the rest of that
					// group. Rows already added stay, and the next group is still built.
					try
					{

						JSONArray ja= new JSONArray(jo1.getString("New Campaigns"));
						for(int m=0;m<ja.length();m++)
						{

							// Every key read with getString here is required, and a missing one
							// throws and ends this group. button_links_title is optional and
							// defaults to an empty string.
							JSONObject joo=new JSONObject(ja.getString(m));
							String Campaign_Id=joo.getString("Campaign Id");
							String Campaign_Name=joo.getString("Campaign Name");
							String max_picture_size_kb=joo.getString("max_picture_size_kb");
							String Remainng_Days=joo.getString("Remainng Days");
							// Keeps only the first space-separated token of values longer than one
							// character. For example, "12 days" becomes "12", while "5" stays as
							// it is.
							if(Remainng_Days.length()>1)
							{
								String[] get=Remainng_Days.split(" ");
								Remainng_Days=get[0];
							}
							String Last_Date_Registration=joo.getString("Last Date Registration");
							String Flash_Report_Count=joo.getString("Flash Report Count");
							String Status=joo.getString("Status");
							String Link_for_checking=joo.getString("Link for checking delivery status");
							String Product_image=joo.getString("Product image");
							String Final_Report_Link=joo.getString("Final Report Link");
							String camp_page=joo.getString("Campaign Pages");
							String Campaign_stat=joo.getString("Campaign_stat");
							String hashtag_flash_reports=joo.getString("hashtag_flash_reports");
							String product=joo.getString("product");
							String product_landingpage=joo.getString("product_landingpage");
							String button_links = joo.getString("button_links");
							String button_links_title = "";
							if(joo.has("button_links_title"))button_links_title = joo.getString("button_links_title");
							
							String brand_advocate="";
							// brand_advocate is read only when Campaign_stat equals "Finished",
							// ignoring case. Otherwise an empty string is passed.
							if(Campaign_stat.equalsIgnoreCase("Finished"))brand_advocate=joo.getString("brand_advocate");

							String isReviewCompaign = joo.getString("review_campaign_approved");
							Boolean bIsReviewCompaign = false;
							// Only "Y", in either case, marks a review campaign. Any other value
							// counts as false.
							if(isReviewCompaign.equalsIgnoreCase("Y")) bIsReviewCompaign = true;
							// The literal type tag passed here decides the status label in
							// fillrow1 and is sent on to the detail screen.
							fillrow1(Campaign_Id,
									 Campaign_Name,
									 max_picture_size_kb,
									 Remainng_Days,
									 Last_Date_Registration,
									 Flash_Report_Count,
									 Status,
									 Link_for_checking,
									 Product_image,
									 Final_Report_Link,
									 camp_page,
									 Campaign_stat,
									 brand_advocate,
									 "new_campaigns",
									 hashtag_flash_reports,
									 product,
									 product_landingpage,
									 button_links, 
									 button_links_title, bIsReviewCompaign);

						}


					}catch(Exception e)
					{
						e.printStackTrace();
					}
					try{
						JSONArray ja1= new JSONArray(jo1.getString("Active Campaigns"));

						for(int n=0;n<ja1.length();n++)
						{

							JSONObject joo=new JSONObject(ja1.getString(n));
							String Campaign_Id=joo.getString("Campaign Id");
							String Campaign_Name=joo.getString("Campaign Name");
							String max_picture_size_kb=joo.getString("max_picture_size_kb");
							String Remainng_Days=joo.getString("Remainng Days");
							if(Remainng_Days.length()>1)
							{	
								String[] get=Remainng_Days.split(" ");
								Remainng_Days=get[0];
							}
							String Last_Date_Registration=joo.getString("Last Date Registration");
							String Flash_Report_Count=joo.getString("Flash Report Count");
							String Status=joo.getString("Status");
							String Link_for_checking=joo.getString("Link for checking delivery status");
							String Product_image=joo.getString("Product image");
							String Final_Report_Link=joo.getString("Final Report Link");
							String camp_page=joo.getString("Campaign Pages");
							String Campaign_stat=joo.getString("Campaign_stat");
							String hashtag_flash_reports=joo.getString("hashtag_flash_reports");
							String product=joo.getString("product");
							String product_landingpage=joo.getString("product_landingpage");
							String button_links = joo.getString("button_links");
							String button_links_title = "";
							if(joo.has("button_links_title"))button_links_title = joo.getString("button_links_title");							
							
							String brand_advocate="";
							if(Campaign_stat.equalsIgnoreCase("Finished"))brand_advocate=joo.getString("brand_advocate");
							String isReviewCompaign = joo.getString("review_campaign_approved");
							Boolean bIsReviewCompaign = false;
							if(isReviewCompaign.equalsIgnoreCase("Y")) bIsReviewCompaign = true;
							
							fillrow1(Campaign_Id,
									 Campaign_Name,
									 max_picture_size_kb,
									 Remainng_Days,
									 Last_Date_Registration,
									 Flash_Report_Count,
									 Status,
									 Link_for_checking,
									 Product_image,
									 Final_Report_Link,
									 camp_page,
									 Campaign_stat,
									 brand_advocate,
									 "active_campaigns",
									 hashtag_flash_reports,
									 product,
									 product_landingpage,
									 button_links,
									 button_links_title, 
									 bIsReviewCompaign);
						}
					}catch(Exception e)
					{
						e.printStackTrace();
					}
					try{
						JSONArray ja2= new JSONArray(jo1.getString("Finished Campaigns"));

						for(int o=0;o<ja2.length();o++)
						{

							JSONObject joo=new JSONObject(ja2.getString(o));
							String Campaign_Id=joo.getString("Campaign Id");
							String Campaign_Name=joo.getString("Campaign Name");
							String max_picture_size_kb=joo.getString("max_picture_size_kb");
							String Remainng_Days=joo.getString("Remainng Days");
							if(Remainng_Days.length()>1)
							{	
								String[] get=Remainng_Days.split(" ");
								Remainng_Days=get[0];
							}
							String Last_Date_Registration=joo.getString("Last Date Registration");
							String Flash_Report_Count=joo.getString("Flash Report Count");
							String Status=joo.getString("Status");
							String Link_for_checking=joo.getString("Link for checking delivery status");
							String Product_image=joo.getString("Product image");
							String Final_Report_Link=joo.getString("Final Report Link");
							String camp_page=joo.getString("Campaign Pages");
							String Campaign_stat=joo.getString("Campaign_stat");
							String hashtag_flash_reports=joo.getString("hashtag_flash_reports");
							String product=joo.getString("product");
							String product_landingpage=joo.getString("product_landingpage");
							String button_links = joo.getString("button_links");
							String button_links_title = "";
							if(joo.has("button_links_title"))button_links_title = joo.getString("button_links_title");							
							
							String brand_advocate="";
							if(Campaign_stat.equalsIgnoreCase("Finished"))brand_advocate=joo.getString("brand_advocate");
							
							String isReviewCompaign = joo.getString("review_campaign_approved");
							Boolean bIsReviewCompaign = false;
							if(isReviewCompaign.equalsIgnoreCase("Y")) bIsReviewCompaign = true;
							
							fillrow1(Campaign_Id,
									 Campaign_Name,
									 max_picture_size_kb,
									 Remainng_Days,
									 Last_Date_Registration,
									 Flash_Report_Count,
									 Status,
									 Link_for_checking,
									 Product_image,
									 Final_Report_Link,
									 camp_page,
									 Campaign_stat,
									 brand_advocate,
									 "finished_campaigns",
									 hashtag_flash_reports,
									 product,
									 product_landingpage,
									 button_links,
									 button_links_title, 
									 bIsReviewCompaign);
						}

						// The dialog is already closed at the top of handleMessage, so this call
						// only repeats the dismissal after the finished group is built.
						pd.dismiss();
					}
					catch (Exception e) 
					{
						
					}
					

		
			}
			catch (JSONException e) 
			{
				e.printStackTrace();
			}

		
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Session listeners are set before the layout, and they report each foreground and
		// background change to Utils.
		super.onCreate(savedInstanceState);

		setOnSessionStartedListener(new SessionStartedListener() {
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(mycampaign.this);
			}
		});

		setOnSessionStoppedListener(new SessionStoppedListener() {
			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(mycampaign.this);
			}
		});

		setContentView(R.layout.mycampaig);
		message=new AlertMessages(this);
		linf = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// This assignment replaces the inflater from the line above with one bound to the
		// activity.
		linf = LayoutInflater.from(this);
		
		r=(LinearLayout)findViewById(R.id.compaingrow);
		r.removeAllViews();
		// Shows an indeterminate dialog that the user can cancel. It must exist before the worker
		// thread starts, because handler dismisses pd on every message.
		pd = ProgressDialog.show(this, "", language.progress_loading[language.language], true,true);
		// Runs this activity's run method off the UI thread. Its result reaches the UI only
		// through handler, which runs after onCreate returns.
		Thread thread1 = new Thread(this);
		thread1.start();
		
		TextView header=(TextView)findViewById(R.id.title_mycamp);
		header.setText(language.icon_mycampaign[language.language]);
	}

	/**
	 * Builds one list row and appends it to r, followed by a one-pixel separator. The final
	 * parameters are captured by the click listener, so tapping the row later sends the values it
	 * was built with.
	 */
	public void fillrow1(final String Campaign_Id,
				 final String Campaign_Name,
				 final String max_picture_size_kb,
				 final String Remainng_Days,
				 final String Last_Date_Registration,
				 final String Flash_Report_Count,
				 final String Status,
				 final String Link_for_checking,
				 final String Product_image,
				 final String Final_Report_Link,
				 final String camp_page,
				 final String Campaign_stat,
				 String brand_advocate,
				 final String type,
				 final String hashtag_flash_reports,
				 final String product,
				 final String product_landingpage,
				 final String button_links,
				 final String button_links_title, 
				 Boolean isReview)
	{
		View v = linf.inflate(R.layout.campingrow, null); 


		ImageView img=(ImageView)v.findViewById(R.id.ImageView01);


		String url="https://www.campaignhub.example/app/images/campaigns/"+Product_image;
		// The array order of ImageView, URL and ProgressBar must match the indexes 0, 2 and 1 that
		// DownloadImageTask reads.
		Object url1[]={img,url,(ProgressBar)v.findViewById(R.id.pb_img)};
		DownloadImageTask dd=new DownloadImageTask();
		try {
			dd.execute(url1);
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		TextView t1=(TextView)v.findViewById(R.id.TextView02);
		t1.setText(Campaign_Name);

		TextView t2=(TextView)v.findViewById(R.id.TextView03);
		String f_count=Flash_Report_Count;
		// An empty count is shown as "0", so the label reads "0" plus the localized reviews text.
		if(Flash_Report_Count.equalsIgnoreCase("")) f_count="0";
		t2.setText(f_count+" "+language.reviews_posted[language.language]);


		// Removes a "days" suffix so the localized word can be appended. For example, "12days"
		// becomes "12" plus the localized word. The stripped value is also what the detail screen
		// receives as RemainingDays.
		String s1=Remainng_Days.replace("days", "");
		System.out.println("======="+Remainng_Days);
		TextView t3=(TextView)v.findViewById(R.id.TextView04);
		t3.setText(s1+" "+language.days[language.language]);

		// New campaigns hide the status label. Other groups map "Not Reported" and "Reported", in
		// any case, to localized text, picking the review wording when isReview is true. Any other
		// status is shown exactly as received.
		if(type.equalsIgnoreCase("new_campaigns"))
		{
			TextView t5=(TextView)v.findViewById(R.id.TextView05);
				t5.setVisibility(View.GONE);
		}
		else
		if(Status.equalsIgnoreCase("Not Reported"))
		{	
			if(isReview)
			{
				TextView t5=(TextView)v.findViewById(R.id.TextView05);
				t5.setText(language.camp_status_notreviewed[language.language]);
			}
			else
			{
				TextView t5=(TextView)v.findViewById(R.id.TextView05);
				t5.setText(language.camp_status_notreported[language.language]);
			}
		}
		else if(Status.equalsIgnoreCase("Reported")) 
		{
			if(isReview)
			{
				TextView t5=(TextView)v.findViewById(R.id.TextView05);
				t5.setText(language.camp_status_reviewed[language.language]);
			}
			else
			{
				TextView t5=(TextView)v.findViewById(R.id.TextView05);
				t5.setText(language.camp_status_reported[language.language]);
			}
		}
		else 
		{
			TextView t5=(TextView)v.findViewById(R.id.TextView05);
			t5.setText(Status);
		}
		
		v.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v1) 
			{
				Intent i=new Intent(mycampaign.this,compain_detail_tabbar.class);
				Bundle b=new Bundle();
				b.putString("CampaignId", Campaign_Id);
				b.putString("CampaignName",Campaign_Name);
				b.putString("max_picture_size_kb",max_picture_size_kb);
				b.putString("LastDateRegistration",Last_Date_Registration);
				b.putString("RemainingDays",s1);
				b.putString("FlashReportCount", Flash_Report_Count);
				b.putString("Linkforcheckingdeliverystatus",Link_for_checking);
				// The tapped row's visible status text is sent as "Status" and the raw server
				// value as "Status_From_Server". For new campaigns, the hidden label keeps its
				// layout text.
				TextView t5=(TextView)v1.findViewById(R.id.TextView05);
				b.putString("Status", t5.getText().toString());
				b.putString( "Status_From_Server", Status);
				b.putString("Productimage",Product_image);
				b.putString("FinalReportLink",Final_Report_Link);
				b.putString("type",type);
				b.putString("camp_page",camp_page);
				b.putString("Campaign_stat",Campaign_stat);
				b.putString("brand_advocate",brand_advocate);
				b.putString("hashtag_flash_reports",hashtag_flash_reports);
				b.putString("product",product);
				b.putString("product_landingpage",product_landingpage);
				b.putString("button_links",button_links);
				b.putString("button_links_title",button_links_title);
				
				// Shared state that the detail screen can read. It is set just before that screen
				// starts, so it reflects the row tapped last.
				if(isReview)share.isReviewCompain=true; else share.isReviewCompain=false;
				share.Comp_id=Campaign_Id;
				i.putExtras(b);
				startActivity(i);
			}
		});

		v.setBackgroundResource(R.drawable.back123);
		r.addView(v);
		// A one-pixel-high view in the separator color placed between rows.
		LinearLayout l11=new LinearLayout(this);
		l11.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 1));
		l11.setBackgroundColor(getResources().getColor(R.color.seprator));
		l11.setPadding(5,0, 5, 0);
		r.addView(l11);
	}



	/**
	 * Loads one row's picture. doInBackground runs on a worker thread and keeps the views in
	 * fields for onPostExecute, which runs on the UI thread.
	 */
	private class DownloadImageTask extends AsyncTask<Object,Void,Bitmap> {
		ImageView img;
		ProgressBar pb;
		protected Bitmap doInBackground(Object... urls) 
		{
			try {
				img=(ImageView)urls[0];
				pb=(ProgressBar)urls[2];
				System.out.println("Urls........"+urls[1]);
			} catch (Exception e) {

				e.printStackTrace();
			}

			// Index 1 is the URL. A failed download returns null instead of throwing.
			return DownloadFromUrl(String.valueOf(urls[1]));
		}

		protected void onPostExecute(Bitmap result) 
		{
			try {

				// Hides the spinner in every case, then shows either the bitmap or the caution
				// drawable when the download returned null.
				pb.setVisibility(View.GONE);
				if(result==null)
				{
					img.setImageResource(R.drawable.caution);
				}
				else
				img.setImageBitmap(result);
			} catch (Exception e) {
			
			}
		}
	}

	
	/**
	 * Downloads an image with a new client from getNewHttpClient and decodes it. Any exception,
	 * such as a bad URI, network error or status failure, leaves the result null.
	 */
	public Bitmap DownloadFromUrl(String imageURL) 
	{
		Bitmap bm = null;
		try 
		{
			URI url = new URI(imageURL);
			HttpGet httpRequest = new HttpGet(url);
			HttpClient httpclient = getNewHttpClient();
			HttpResponse response = httpclient
					.execute(httpRequest);

			HttpEntity entity = response.getEntity();
			// Buffers the whole response body in memory before BitmapFactory reads it as a stream.
			BufferedHttpEntity bufHttpEntity = new BufferedHttpEntity(entity);
			InputStream instream = bufHttpEntity.getContent();
			System.out.println("Image URL = " + imageURL);
			System.out.println("Image Lenght  = " + instream.toString().length());
			bm = BitmapFactory.decodeStream(instream);
		} 
		catch (Exception e) 
		{

		}
		return bm;
	}
	// SSL socket factory backed by the platform's default trust managers
	public class MySSLSocketFactory extends SSLSocketFactory {
	    /**
	     * Every socket this factory returns is made by this context, not by the parent class.
	     */
	    SSLContext sslContext = SSLContext.getInstance("TLS");

	    public MySSLSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
	        super(truststore);

	        // Null key managers, trust managers and random source make the context use the
	        // platform defaults.
	        sslContext.init(null, null, null);
	    }

	    @Override
	    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException, UnknownHostException {
	        SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
	        getHostnameVerifier().verify(host, sslSocket);
	        return sslSocket;
	    }

	    @Override
	    public Socket createSocket() throws IOException {
	        return sslContext.getSocketFactory().createSocket();
	    }
	}
public void run()
{
	// With no active connected network, run skips all requests and sends message 1, which only
	// closes the dialog.
	if (!isNetworkConnected()) 
	{
		// Signal the UI handler that no network is available
		handler.sendEmptyMessage(1);
	}
	else
	{
	try {
			String device_Type ;
			 // Masked screen-size values of 3 or more, the large and xlarge classes, report
			 // "tablet". All other sizes report "android".
			 if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= 3) device_Type = "tablet"; else device_Type = "android";
			
			// Fetches until the reply is non-empty, with at most three tries, as does the
			// overall-status call below.
			int tries=0;
			do {
			res = webservice.getcompaign(share.id, language.lang_code[language.language],device_Type);
			tries++;
			} while (res.equalsIgnoreCase("")&&tries<3);
			int counter=0;
			do {	
			res_over_status = webservice.getoverallstatus(share.id, language.lang_code[language.language]);
			counter++;
			} while (res_over_status.equalsIgnoreCase("")&&counter<3);
			
			// Filters res_over_status with the same rule that handler applies to res, dropping
			// characters from 0xfde8 upward.
			StringBuilder properString = new StringBuilder("");
			char[] utf8 = res_over_status.toCharArray();
			for (int i = 0; i < utf8.length; i++) 
			{
				if (utf8[i] < 0xfde8)
					properString.append(utf8[i]);
			}
			res_over_status=properString.toString();
			
			
			
			// If both replies are still empty after the retries, message 0 is sent anyway.
			// handler's JSON parsing then fails inside its catch blocks, and the list stays empty.
			handler.sendEmptyMessage(0);
			
			

		}
	catch(Exception e)
	{
		e.printStackTrace();
		// Any exception during fetching sends message 1, so the progress dialog still closes.
		handler.sendEmptyMessage(1);
	}
	}
	
}
	/**
	 * Builds a client that sends http on port 80 and https on port 443 through MySSLSocketFactory,
	 * with HTTP/1.1 and UTF-8. The thread-safe connection manager lets the client serve concurrent
	 * requests. If any step throws, a DefaultHttpClient with default settings is returned instead.
	 */
	public DefaultHttpClient getNewHttpClient() 
	{
	    try {
	        KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
	        // Loading with null creates an empty key store, which is only handed to the parent
	        // constructor. TLS sockets come from the factory's own context.
	        trustStore.load(null, null);

	        SSLSocketFactory sf = new MySSLSocketFactory(trustStore);

	        HttpParams params = new BasicHttpParams();
	        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
	        HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);

	        SchemeRegistry registry = new SchemeRegistry();
	        registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
	        registry.register(new Scheme("https", sf, 443));

	        ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, registry);

	        return new DefaultHttpClient(ccm, params);
	    } catch (Exception e) {
	        return new DefaultHttpClient();
	    }
	}
	public boolean isNetworkConnected() 
	{
		// Getting connectivity manager
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// checking for active network
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		// Returns true only when an active network exists and is in the CONNECTED state. A network
		// that is still connecting counts as offline.
		if (activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED)
			return true;
		return false;
	}
	
	@Override
	protected void onResume() {

		super.onResume();
		
		// The flag is cleared once the reload starts, so later resumes do not reload again until
		// it is set again. No new progress dialog is shown, so handler dismisses the dialog
		// created in onCreate.
		if (share.refresh_campaign) {
			// lay1 and r refer to the same compaingrow layout. Hiding it here keeps it hidden
			// until handler makes it visible after the new data arrives.
			LinearLayout lay1 = (LinearLayout) findViewById(R.id.compaingrow);
			lay1.setVisibility(LinearLayout.GONE);
			lay1.removeAllViews();
			r.removeAllViews();
			
			Thread thread1 = new Thread(this);
			thread1.start();
			share.refresh_campaign=false;

		}
		
	}
}
