/*
 * Loads an education quiz from the web service, shows each question with three radio options, and
 * submits a right/wrong string for grading. onCreate shows a loading dialog and starts run on a
 * background thread; run stores the reply in row and posts to handler. On the main thread, handler
 * filters row and calls fillque to build the question rows and the two answer maps. The submit bar
 * stays hidden until loading ends. Its click scores the picks against the correct answers on
 * another thread and posts the server reply to handler2, which shows a pass or fail dialog.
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
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

import org.json.JSONArray;
import org.json.JSONObject;

public class questions extends ApplicationSessionActivity implements Runnable {
	/**
	 * row holds the raw question reply and row2 the grading reply; each is written on a worker
	 * thread before that thread sends its message. answerofuser is the comma list of 1s and 0s
	 * sent for grading.
	 */
	String row,row2,urlstring,answerofuser;
	Boolean netflag = true;
	public ProgressDialog pd,pd2;
	/**
	 * valuemap maps a question index, as a string, to the user's pick: "0" until an option is
	 * chosen, then "1" to "3". valuemapans maps the same index to the correct answer. Both stay
	 * null until fillque creates them, which the submit thread checks.
	 */
	HashMap<String, String> valuemap,valuemapans;
	/**
	 * fillque overwrites this for every row, so it ends as the "education id" of the last
	 * question.
	 */
	String eid = "";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setOnSessionStartedListener(new SessionStartedListener() {

			@Override
			public void onSessionStarted()
			{
				
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(questions.this);
				
			}
		});
		setOnSessionStoppedListener(new SessionStoppedListener() {
			
			@Override
			public void onSessionStopped()
			{
				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(questions.this);
			}
		});
		setContentView(R.layout.questions);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        
		ScrollView myscrollview = (ScrollView) findViewById(R.id.question_scrollView);
	    LinearLayout.LayoutParams con1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
	    myscrollview.setLayoutParams(con1);
	    
	    // This cancelable dialog is dismissed by handler whichever message run sends.
	    pd=ProgressDialog.show(this, "", language.progress_loading[language.language], true,true);
		// The thread runs this activity's run method, keeping the network fetch off the main
		// thread.
		Thread checklo = new Thread(this);
		checklo.start();
		
		Typeface tf = Typeface.createFromAsset(getAssets(), "antquab.ttf");
		
		TextView txt_title = (TextView) findViewById(R.id.title_question);
		txt_title.setText(language.icon_education[language.language]);
		txt_title.setTypeface(tf);
		
		TextView txt_submit = (TextView) findViewById(R.id.btnsubmit12345);
		txt_submit.setText(language.btn_submit[language.language]);
		txt_submit.setTypeface(tf);
		
		((RelativeLayout)findViewById(R.id.l3)).setVisibility(View.GONE);

		((RelativeLayout) findViewById(R.id.l3)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				//Implement Functionality When Submit Button is Clicked
				pd2=ProgressDialog.show(questions.this, "", language.progress_saving[language.language],true,true);
				// Scoring and the grading request run off the main thread. Results come back only
				// as handler2 messages: 0 with a reply, or 1 when offline, when no questions were
				// loaded, or when the request throws.
				new Thread() {
					@Override
					public void run() {
						
						super.run();
						if (isNetworkConnected() && valuemap != null && valuemapans != null) {

							String ques = "";
							String ans = "";
							Iterator<String> myVeryOwnIterator = valuemap
									.keySet().iterator();
							// Keys and results are appended in the same pass, so position n in
							// ques and ans always refers to the same question, though HashMap
							// order is unspecified. Example: picks {"0":"2","1":"1"} against
							// correct {"0":"2","1":"3"} give ques "0,1," and ans "1,0," before
							// trimming.
							while (myVeryOwnIterator.hasNext()) {
								String key = myVeryOwnIterator
										.next();
								String value = valuemap.get(key);
								String y = valuemapans.get(key);
								System.out.println("Key::::::" + key);
								System.out.println("Value::::" + value);
								System.out.println("ans::::::" + y);
								// An unanswered question still holds "0", so it scores 0 unless
								// its correct answer is itself "0".
								if (y.equals(value)) {
									ans = ans + "1" + ",";
									ques = ques + key + ",";
								} else {
									ans = ans + "0" + ",";
									ques = ques + key + ",";
								}
							}
							// Appending the marker and then removing ",``" drops only the final
							// comma: "1,0," becomes "1,0,``" and then "1,0".
							ques = ques + "``";
							ques = ques.replace(",``", "");
							ans = ans + "``";
							ans = ans.replace(",``", "");
							System.out.println("questionId " + ques);
							System.out.println("answergivenbyuser " + ans);
							answerofuser = ans.trim();

							try {
								String res;
								// The results go out as query parameters, with the user id from
								// share.id and the education id from eid, in the URL handed to
								// webservice.
								res = (webservice.addansofeducationquestion(urls.base_url + "index.php?op=getEducationResult&userid="+share.id+"&educationid="+eid+"&answergivenbyuser="+answerofuser));
								System.out.println("question response:::::::"
										+ res);
								row2 = res;
								handler2.sendEmptyMessage(0);
							} catch (Exception e) {
								handler2.sendEmptyMessage(1);
							}
						} else {
							handler2.sendEmptyMessage(1);
						}

						
					}

				}.start();
			}
		});
        
	}
    
	
    /**
     * The handler is created during activity construction on the main thread, so handleMessage
     * runs there and may touch views. Any message closes the loading dialog and reveals the submit
     * bar; only message 0 builds the questions, and message 1 leaves the list empty.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        	pd.dismiss();
			((RelativeLayout)findViewById(R.id.l3)).setVisibility(View.VISIBLE);
            switch (msg.what) {
            case 0:{
                try
				{
                	// Drop characters at or above U+FDE8 before parsing
                	StringBuilder properString = new StringBuilder(""); 

			        char properArray[] = row.toCharArray();

			        for (int i = 0; i < properArray.length; i++)
			        {
			            if((int)properArray[i] < 65000)
			                properString.append(properArray[i]);
			        }
			        // If nothing is left after filtering, fillque is skipped and no question rows
			        // appear.
			        if(properString.toString().length() > 0)
			        {
			        	Log.e(" ","row.lengh : "+ properString.toString().length());
			        	fillque(properString.toString());
			        }

				}
				catch (Exception e) {
					e.printStackTrace();
					
				}
            }
            }}};
            
            Boolean netflag2 = true;
            /**
             * Like handler, this runs on the main thread and always closes the saving dialog
             * first. Message 0 counts the reply as a pass if it contains "PASS", anything else as
             * a fail; message 1 shows the network toast.
             */
            private Handler handler2 = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                	pd2.dismiss();
                    switch (msg.what) {
                    case 0: {
                        try {
                        	Log.e(" ", "Response of row2 : "+row2);
                        	if(row2.contains("PASS"))
                        	{
                        		showcustommsg1(language.msg_education_pass[language.language]);
                        	}
                        	else
                        	{
                        		showcustommsg(language.msg_education_fail[language.language]);
                        	}
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    }
                        if (msg.what == 1)
                        {
                    	Toast.makeText(getApplicationContext(), language.txt_network_msg[language.language],Toast.LENGTH_LONG).show();
                        }
                    
                }}; 
    /**
     * Expects an object whose "Question" value is a JSON array string of objects with "education
     * id", "question", "option 1" to "option 3" and "correct answer". Each object becomes a
     * question_row added to questionrow. The maps are replaced here, so earlier picks are lost,
     * and a parse error stops the loop but keeps the rows already added.
     */
    public void fillque(String row) {

        try {
            JSONObject jo = new JSONObject(row);
            JSONArray ja = new JSONArray(jo.getString("Question"));
            // get(0) throws on an empty array, so an empty question list ends here before the maps
            // exist, and a later submit posts message 1.
            ja.get(0);
            System.out.println(ja.get(0).toString());

            LayoutInflater systemService = (LayoutInflater) getApplicationContext()
                    .getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
            LayoutInflater linf = LayoutInflater
                    .from(questions.this);
            LinearLayout r = (LinearLayout) findViewById(R.id.questionrow);
            r.setVisibility(View.VISIBLE);
            valuemap = new HashMap<String, String>();
            valuemapans = new HashMap<String, String>();
            for (int i = 0; i < ja.length(); i++) {
                View v = linf.inflate(R.layout.question_row, null);
                JSONObject jj = new JSONObject(ja.get(i).toString());
                eid = jj.getString("education id");
                // The loop index is both the map key and the RadioGroup's view id, so the listener
                // and the findViewById(id) lookups within v reach this row's group.
                final int id = i;
                valuemap.put(String.valueOf(id), "0");
                valuemapans.put(String.valueOf(id),
                        jj.getString("correct answer"));
                ((TextView) v.findViewById(R.id.TextView02)).setText(Html.fromHtml(jj.getString("question")));

                ((RadioGroup) v.findViewById(R.id.radiomain)).setId(id);
                ((RadioGroup) v.findViewById(id))
                        .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group,
                                                         int checkedId) {

                                // radioq1 to radioq3 map to "1" to "3"; a pick is scored right
                                // only when "correct answer" uses the same string.
                                if (checkedId == R.id.radioq1) {

                                    valuemap.remove(String.valueOf(id));
                                    valuemap.put(String.valueOf(id), "1");

                                }
                                if (checkedId == R.id.radioq2) {

                                    valuemap.remove(String.valueOf(id));
                                    valuemap.put(String.valueOf(id), "2");

                                }
                                if (checkedId == R.id.radioq3) {

                                    valuemap.remove(String.valueOf(id));
                                    valuemap.put(String.valueOf(id), "3");

                                }
                            }

                        });

                ((RadioButton) ((RadioGroup) v.findViewById(id))
                        .findViewById(R.id.radioq1)).setText(Html
                        .fromHtml(jj.getString("option 1")));
                ((RadioButton) ((RadioGroup) v.findViewById(id))
                        .findViewById(R.id.radioq2)).setText(Html
                        .fromHtml(jj.getString("option 2")));
                ((RadioButton) ((RadioGroup) v.findViewById(id))
                        .findViewById(R.id.radioq3)).setText(Html
                        .fromHtml(jj.getString("option 3")));

                r.addView(v);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    final static HostnameVerifier DO_NOT_VERIFY = new HostnameVerifier() {

        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };

    private static void trustAllHosts() {
        // Install a socket factory backed by the platform's default trust managers
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new java.security.SecureRandom());
            HttpsURLConnection
                    .setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    
    /**
     * Reads the whole stream as UTF-8 in 1024-char chunks and closes it even if reading throws; a
     * null stream gives "".
     */
    public String convertStreamToString(InputStream is) throws IOException {
        if (is != null) {
            Writer writer = new StringWriter();

            char[] buffer = new char[1024];
            try {
                Reader reader = new BufferedReader(new InputStreamReader(is,
                        "UTF-8"));
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
            } finally {
                is.close();
            }

            return writer.toString();
        } else {
            return "";
        }
    }
	
	@Override
	public void run()
	{
		// Message 1 goes out both when offline and when the fetch throws, so handler still closes
		// the loading dialog.
		if (!isNetworkConnected())
		{
			handler.sendEmptyMessage(1);
		}
		else
		{
			String res;
			try
			{
		        res=(webservice.getquestiondetails(language.lang_code[language.language]));
		        row=res;
		        handler.sendEmptyMessage(0);
			}
			catch (Exception e)
			{
			e.printStackTrace();
			handler.sendEmptyMessage(1);
			}
		}
	}
	
	/**
	 * No active network counts as disconnected; otherwise only the CONNECTED state counts, so a
	 * network still connecting is reported as offline.
	 */
	public boolean isNetworkConnected()
	{
        ConnectivityManager cm = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {
            return false;
        } 
        else
            return (ni.getState() == NetworkInfo.State.CONNECTED);
    }
	
	/**
	 * The fail dialog cannot be cancelled, so Ok is the only way out; it opens education and
	 * finishes this quiz.
	 */
	public void showcustommsg(String msg)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(msg)
		       .setCancelable(false)
		       .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		                dialog.cancel();
		                startActivity(new Intent(questions.this,education.class));
						finish();
		           }
		       });
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	//Alert if Passed
	public void showcustommsg1(String msg)
	{
		// Same dialog as the fail case, except that Ok leads to menupage.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(msg)
		       .setCancelable(false)
		       .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		                dialog.cancel();
		                startActivity(new Intent(questions.this,menupage.class));
		                finish();
		           }
		       });
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	/**
	 * Its View parameter fits the signature that layout click handlers need.
	 */
	public void back(View v)
	{
		finish();
	}
}
