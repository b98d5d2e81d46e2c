/*
 * Shows the user's recruitment invitations as rows of address, status and send date. Each onResume
 * clears share.ssd and starts a worker thread that fetches the list. The worker stores the reply
 * in row2 and posts 0, or 1 on an exception, to handler2 on the main thread. handler2 dismisses
 * the progress dialog, rebuilds the rows through fillrow and refills share.ssd with the addresses.
 */
package com.pelveren;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ParseException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class recruitment extends ApplicationSessionActivity 
{
	/**
	 * row2 is written by the loading thread before it posts message 0 and is read by handler2.
	 */
	String row2,title,body,email;
	LayoutInflater linf;

	Boolean netflag=true,netflag2=true;
	LinearLayout r;
	String lang_code;
	AlertMessages messages;
	public  ProgressDialog pd;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setOnSessionStartedListener(new SessionStartedListener() {
			
			@Override
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(recruitment.this);
			}
		});
		
		setOnSessionStoppedListener(new SessionStoppedListener() {
			
			@Override
			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(recruitment.this);
			}
		});
		setContentView(R.layout.recruitment);
		messages=new AlertMessages(this);
		
		
		// Read once at creation; fillrow uses it to pick the date layout.
		lang_code = language.lang_code[language.language];
		linf = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// This replaces the value from the line above, so rows are inflated with the activity's
		// own context.
		linf = LayoutInflater.from(this);
		r=(LinearLayout)findViewById(R.id.compaingrow_recruit);
		
		Typeface tf = Typeface.createFromAsset(getAssets(),"antquab.ttf");		
		
		

		((TextView)findViewById(R.id.title_recriuit)).setText(language.icon_myrecruitment[language.language]);
	
		
	}
	private Handler handler2 = new Handler() {
		public void handleMessage(Message msg) {
			// Message 1 only dismisses the dialog and leaves the previous rows on screen.
			pd.dismiss();
			if (msg.what == 0) {			

				try {
					StringBuilder properString = new StringBuilder("");
					 char[] utf8 = row2.toCharArray();
					 // drop characters at or above U+FDE8
		              for (int i = 0; i < utf8.length; i++) {
		                if(utf8[i] < 0xfde8)
		                  properString.append(utf8[i]);
		              }
		        JSONObject jo = new JSONObject(properString.toString());
		        if (jo.has("Recruitment")) {
						JSONArray ja = new JSONArray(jo.getString("Recruitment"));

						share.ssd = new ArrayList<String>();
						// Cleared only once the reply has parsed and has Recruitment entries, so a
						// failed reload keeps the old rows.
						r.removeAllViews();
						for (int i = 0; i < ja.length(); i++) {
							

							// Each entry needs email, status and "send date" keys. A missing key
							// throws, stops the loop and keeps the rows added so far.
							fillrow(new JSONObject(ja.get(i).toString()).getString("email"),new JSONObject(ja.get(i).toString()).getString("status"),new JSONObject(ja.get(i).toString()).getString("send date"));
						share.ssd.add(new JSONObject(ja.get(i).toString()).getString("email"));
						
							
						}
					}
                    else
                    {
                        messages.showCutomMessage(language.no_recruite[language.language]);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
	};

	/**
	 * Inflates one row and appends it to the container. The date is reformatted for se, dk and fi,
	 * and the date text is URL-decoded twice, so %2520 ends up as a space.
	 */
	public void fillrow(String email,String status,String senddate)
	{
		System.out.println("AAAAAAAAAAAAAAAA"+senddate);
		View v = linf.inflate(R.layout.recruitment_row, null);

        String csFormatedDate = "";
        try {

            // In these patterns mm means minutes, both when parsing and when formatting, so the
            // middle number passes through unchanged. Input "05-03-" plus a year gives year-03-05
            // for se or dk, and 5.3. plus the year for fi, because single d and m drop leading
            // zeros.
            SimpleDateFormat oldDateFormat = new SimpleDateFormat("dd-mm-yyyy");
            Date convertedDate = new Date();
            convertedDate = oldDateFormat.parse(senddate);
            if (lang_code.equalsIgnoreCase("se") || lang_code.equalsIgnoreCase("dk")) {
                SimpleDateFormat newDateFormat = new SimpleDateFormat(
                        "yyyy-mm-dd");
                csFormatedDate = newDateFormat.format(convertedDate);

            } else if (lang_code.equalsIgnoreCase("fi")) {
                SimpleDateFormat newDateFormat = new SimpleDateFormat(
                        "d.m.yyyy");
                csFormatedDate = newDateFormat.format(convertedDate);

            } else {
                // Other language codes keep the raw text.
                csFormatedDate = senddate;

            }
        } catch (ParseException e) {

            // Text that does not fit the pattern leaves csFormatedDate empty, so the row shows no
            // date.
            e.printStackTrace();
        } catch (java.text.ParseException e) {

            e.printStackTrace();
        }
		((TextView)v.findViewById(R.id.txt_flashtitle)).setText(email);
		
		// The status is URL-decoded before comparison, so "Invited" and "Registered" in any case
		// map to localized labels. Any other decoded text is shown as is.
		if(URLDecoder.decode(status).equalsIgnoreCase("Invited"))
		{
			System.out.println("BBBBBBBBBBBBB");
			((TextView)v.findViewById(R.id.txt_flashtype)).setText(language.invite[language.language]);
		}
		else if(URLDecoder.decode(status).equalsIgnoreCase("Registered"))
		{
			((TextView)v.findViewById(R.id.txt_flashtype)).setText(language.registered[language.language]);;
		}
		else
		{
			((TextView)v.findViewById(R.id.txt_flashtype)).setText(URLDecoder.decode(status));
		}
		((TextView)v.findViewById(R.id.txt_flashdate)).setText(URLDecoder.decode(URLDecoder.decode(csFormatedDate)));
		
		// The listener body is empty, so tapping a row does nothing.
		v.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				
			}
		});
		r.addView(v);
	}
	
	public void back(View v){
		finish();
	}

	@Override
	protected void onResume() {

		super.onResume();

		// Cleared before loading, so if the reload fails or the reply has no Recruitment key the
		// list stays empty.
		share.ssd = new ArrayList<String>();
		// Cancelable by the user; the loading thread keeps running and handler2 still handles its
		// reply.
		pd=ProgressDialog.show(recruitment.this, "", language.progress_loading[language.language], true,true);

		Thread thread = new Thread() {

			@Override
			public void run() {
				super.run();

				String res = "";
				try {

					// An exception posts message 1 instead.
					res =webservice.getrecruitmentlist().trim();

					row2 = res;
					// Posted only after row2 holds the trimmed reply.
					handler2.sendEmptyMessage(0);
				} catch (final Exception e) {
					e.printStackTrace();
					handler2.sendEmptyMessage(1);
				}

			}
		};
		thread.start();
	}
}
