/*
 * Shows an order summary for a campaign purchase and, on confirmation, sends the buyer to a
 * payment web page. onCreate reads the campaign id and a product JSON string from the launching
 * intent, fills the labelled fields and keeps the price and two payment values in fields. When the
 * build value equals success, the pay button starts LockCompaignTask and at once opens
 * paymentDetailWebView with the payment URL; otherwise it shows an alert. LockCompaignTask posts
 * the campaign id and price to the server in the background. Back always returns to menupage.
 */
package com.pelveren;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.ByteArrayBuffer;
import org.json.JSONException;
import org.json.JSONObject;

public class paymentDetailView extends ApplicationSessionActivity{
	/**
	 * responsetext is written by the background task; the other fields are set in onCreate and
	 * read by the button handler and the task.
	 */
	String responsetext,csURL,csURLDetail,pelveren_campaign_id,pelveren_deals_price;
    public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setOnSessionStartedListener(new SessionStartedListener() { 
            public void onSessionStarted(){
                Log.e("ApplicationSession", "Starting session.");
                Utils.applicationWillEnterForeground(paymentDetailView.this);
            }
        });
        setOnSessionStoppedListener(new SessionStoppedListener() { 
            public void onSessionStopped(){
                Log.e("ApplicationSession", "Stopping session.");
                Utils.applicationdidenterbackground(paymentDetailView.this);
            }
        });
		setContentView(R.layout.payment_detail_layout);
		
		pelveren_campaign_id = getIntent().getStringExtra("pelveren_campaign_id");
		String res1 = getIntent().getStringExtra("product");
		
		// A missing key throws at the first absent field, leaving later views unfilled and csURL,
		// csURLDetail or the price null if they were not reached.
		try {
		final	JSONObject jo = new JSONObject(res1);
			
		    String mess = jo.getString("Message");
		    Log.e("test", mess);
		    ((TextView)findViewById(R.id.productnamevalue)).setText(jo.getString("campaign_product"));
		    ((TextView)findViewById(R.id.productpricevalue)).setText(jo.getString("price_incl_vat"));
		    ((TextView)findViewById(R.id.buyernamevalue)).setText(jo.getString("name"));
		    ((TextView)findViewById(R.id.buyeremailvalue)).setText(jo.getString("email"));
		    ((TextView)findViewById(R.id.buyeraddressvalue)).setText(jo.getString("address"));
		    ((TextView)findViewById(R.id.buyercityvalue)).setText(jo.getString("city"));
		    ((TextView)findViewById(R.id.buyercountryvalue)).setText(getCountryName(jo.getString("country")));
		    ((TextView)findViewById(R.id.buyerpostcodevalue)).setText(jo.getString("postcode"));
		    ((TextView)findViewById(R.id.productpaymentcurrencyvalue)).setText(jo.getString("pelveren_deals_currency"));
		    		    
		    pelveren_deals_price = jo.getString("price_incl_vat");
		    csURL = jo.getString("paymentUrl");
		    csURLDetail = jo.getString("paymentUrlBuild");
		    
		} catch (JSONException e) {
		    e.printStackTrace();
		}
		
		((TextView)findViewById(R.id.productInfotxt)).setText(language.pInfo[language.language]+":");
		((TextView)findViewById(R.id.paidbytxt)).setText(language.paidBytxt[language.language]+":");
		((TextView)findViewById(R.id.productname)).setText(language.product_name[language.language]+":");
		((TextView)findViewById(R.id.productprice)).setText(language.product_price[language.language]+":");
		((TextView)findViewById(R.id.productpaymentcurrency)).setText(language.product_payment_currency[language.language]+":");
		((TextView)findViewById(R.id.contactinfomsg)).setText(language.contactinfomsg[language.language]);
		((Button)findViewById(R.id.btnpayment)).setText(language.submit_payment[language.language]);
		((TextView)findViewById(R.id.buyernametxt)).setText(language.name[language.language]+":");
		((TextView)findViewById(R.id.buyeremailtxt)).setText(language.email[language.language]+":");
		((TextView)findViewById(R.id.buyeraddresstxt)).setText(language.add[language.language]+":");
		((TextView)findViewById(R.id.buyercitytxt)).setText(language.town[language.language]+":");
		((TextView)findViewById(R.id.buyercountrytxt)).setText(language.country[language.language]+":");
		((TextView)findViewById(R.id.buyerpostcode)).setText(language.postcode[language.language]+":");
		
		((Button)findViewById(R.id.btnpayment)).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) 
			{	
				// The constant is compared first, so a null build value after a failed parse shows
				// the alert instead of throwing.
				if("success".equalsIgnoreCase(csURLDetail)){					
					// The lock request is not awaited: the web view starts straight away and the
					// request's result is only logged.
					sendCallToServerLockCompaign();
					Intent webViewIntent = new Intent(paymentDetailView.this,paymentDetailWebView.class);
					webViewIntent.putExtra("URL_PAYMENT", csURL);
					startActivity(webViewIntent);					
				}else
					showcustommsg(language.K_Pay_on_web[language.language]);	
			}
		});
	}
    
    
	protected void sendCallToServerLockCompaign() {
		final LockCompaignTask mLockCompaignTask = new LockCompaignTask();
		mLockCompaignTask.execute();
	}
	
	/**
	 * The execute parameters are unused; the posted values come from the activity's fields at the
	 * time doInBackground runs.
	 */
	private class LockCompaignTask extends AsyncTask<String, Integer, String> {
		@Override
		protected String doInBackground(String... params) {
			HttpClient httpclient = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(urls.base_url+"index.php?");
		 	try {
		 		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			 	nameValuePairs.add(new BasicNameValuePair("op", "lockcampaign"));			 				 
			 	nameValuePairs.add(new BasicNameValuePair("pelveren_campaign_id", pelveren_campaign_id));
			 	nameValuePairs.add(new BasicNameValuePair("pelveren_deals_price", pelveren_deals_price));
			    httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			    HttpResponse response = httpclient.execute(httppost);
				HttpEntity entity = response.getEntity();
				InputStream is = entity.getContent();
				BufferedInputStream bis = new BufferedInputStream(is);

				// Reads the body one byte at a time into a buffer that starts at 20 bytes and
				// grows; the text is decoded with the platform default charset.
				ByteArrayBuffer baf = new ByteArrayBuffer(20);

				int current = 0;
				while ((current = bis.read()) != -1) {
					baf.append((byte) current);
				}
				responsetext = new String(baf.toByteArray());
			}catch (ClientProtocolException e) {
				// Both failure kinds collapse to the same marker string, which onPostExecute logs
				// like any other response.
				responsetext="connectionfailed";
			} catch (IOException e) {
				responsetext="connectionfailed";
			}return responsetext;
		 }
		@Override
		protected void onPostExecute(String result) {
			Log.e("Response-LockCompaign",result);
		}
	}
	
	public void onBackPressed() {
		
		// Starts menupage before finishing, so back lands there rather than on whichever screen
		// opened this one.
		startActivity(new Intent(getApplication(),menupage.class));
		finish();
		super.onBackPressed();		
	}
	
	public void showcustommsg(String message) {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message)
		       .setCancelable(false)
		       .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		                dialog.cancel();
		           }
		       });
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	/**
	 * Maps five country codes to localized names, ignoring case; any other code is returned
	 * unchanged, so DK gives the Denmark label and de stays de.
	 */
	public String getCountryName(String csCountryCode){
		
		String csCountryName = csCountryCode;
		
		if(csCountryCode.equalsIgnoreCase("dk")){
			
			csCountryName = language.Denmark[language.language];

		}else if(csCountryCode.equalsIgnoreCase("fi")){
			
			csCountryName = language.Finland[language.language];

		}else if(csCountryCode.equalsIgnoreCase("no")){
			csCountryName = language.Norway[language.language];

		}else if(csCountryCode.equalsIgnoreCase("se")){
			csCountryName = language.Sweden[language.language];

		}else if(csCountryCode.equalsIgnoreCase("uk")){
			csCountryName = language.United_Kingdom[language.language];

		}
		return csCountryName;
	}
	
}
