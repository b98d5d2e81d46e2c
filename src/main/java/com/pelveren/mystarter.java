/*
 * Shows the signed-in user's profile, points history and ranking on three switchable tabs, filled
 * from three server responses. onCreate wires up session callbacks, tab switching and the password
 * button, then shows a cancellable progress dialog and starts run on a new thread. run fetches the
 * three responses into row4, row2 and row3 and signals the handler. On the main thread the handler
 * dismisses the dialog and, on success, calls parse_info, parse_points and parse_rank in that
 * order. The destroyed flag, set in onDestroy, stops the handler from touching the screen once the
 * activity is gone.
 */
package com.pelveren;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class mystarter extends ApplicationSessionActivity implements Runnable {
	
	/**
	 * Profile values are filled by parse_info; row4, row2 and row3 hold the raw user-info, points
	 * and ranking responses, written on the worker thread and read later on the main thread.
	 */
	String name,username,email,date_of_birth,coaddress,street_address,zip_code,
		   city,memberstatus,row1,row2,row3,row4;
	ProgressDialog pd;
	Boolean netflag=true;
	/**
	 * Checked first in the handler so a response that arrives after the activity is torn down is
	 * dropped instead of dismissing a dead dialog or filling detached views.
	 */
	boolean destroyed;
	/**
	 * Containers for the points rows and the ranking rows, looked up in parse_points and
	 * parse_rank before row and row1 append to them.
	 */
	LinearLayout rr,rr1;
	/**
	 * Assigned only in parse_points but also used by row1, so parse_points must run before
	 * parse_rank, as the handler does.
	 */
	LayoutInflater linf; 
	AlertMessages messages;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Session start and stop are reported to Utils with this activity as the context.
		setOnSessionStartedListener(new SessionStartedListener() { 
            public void onSessionStarted(){
                Log.e("ApplicationSession", "Starting session.");
                Utils.applicationWillEnterForeground(mystarter.this);
            }
        });
        setOnSessionStoppedListener(new SessionStoppedListener() { 
            public void onSessionStopped(){
                Log.e("ApplicationSession", "Stopping session.");
                Utils.applicationdidenterbackground(mystarter.this);
            }
        });
		setContentView(R.layout.mystarter);
		messages = new AlertMessages(this);
		// The font is applied only to the three tab labels and the password button text.
		Typeface tf = Typeface.createFromAsset(getAssets(), "antquab.ttf");
		
		((TextView)findViewById(R.id.title_mystart)).setText(language.icon_mypoints[language.language]);
		
		((TextView)findViewById(R.id.txt_tab1_btn)).setText(language.txt_myinfo[language.language]);
		((TextView)findViewById(R.id.txt_tab2_btn)).setText(language.txt_mypoints[language.language]);
		((TextView)findViewById(R.id.txt_tab3_btn)).setText(language.txt_topranking[language.language]);
		((TextView)findViewById(R.id.txt_cp)).setText(language.btn_chn_pass[language.language]);
				
		((TextView)findViewById(R.id.txt_tab1_btn)).setTypeface(tf);
		((TextView)findViewById(R.id.txt_tab2_btn)).setTypeface(tf);
		((TextView)findViewById(R.id.txt_tab3_btn)).setTypeface(tf);
		((TextView)findViewById(R.id.txt_cp)).setTypeface(tf);
		
		((LinearLayout)findViewById(R.id.lin_tab1)).setOnClickListener(new View.OnClickListener() {				
			// Each tab handler shows its own panel, hides the other two, highlights its own button
			// and resets the other two, so exactly one tab is shown at a time.
			@Override
			public void onClick(View v) {
				((LinearLayout)findViewById(R.id.tab1)).setVisibility(View.VISIBLE);
				((LinearLayout)findViewById(R.id.tab2)).setVisibility(View.GONE);
				((LinearLayout)findViewById(R.id.tab3)).setVisibility(View.GONE);
				
				((LinearLayout)findViewById(R.id.lin_tab1)).setBackgroundResource(R.drawable.redtab_over);
				((LinearLayout)findViewById(R.id.lin_tab2)).setBackgroundResource(R.drawable.redtab);
				((LinearLayout)findViewById(R.id.lin_tab3)).setBackgroundResource(R.drawable.redtab);
			}
		});				
		((LinearLayout)findViewById(R.id.lin_tab2)).setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View v) {
				((LinearLayout)findViewById(R.id.tab2)).setVisibility(View.VISIBLE);
				((LinearLayout)findViewById(R.id.tab1)).setVisibility(View.GONE);
				((LinearLayout)findViewById(R.id.tab3)).setVisibility(View.GONE);
				
				((LinearLayout)findViewById(R.id.lin_tab2)).setBackgroundResource(R.drawable.redtab_over);
				((LinearLayout)findViewById(R.id.lin_tab1)).setBackgroundResource(R.drawable.redtab);
				((LinearLayout)findViewById(R.id.lin_tab3)).setBackgroundResource(R.drawable.redtab);
			}
		});				
		((LinearLayout)findViewById(R.id.lin_tab3)).setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View v) {
				((LinearLayout)findViewById(R.id.tab3)).setVisibility(View.VISIBLE);
				((LinearLayout)findViewById(R.id.tab1)).setVisibility(View.GONE);
				((LinearLayout)findViewById(R.id.tab2)).setVisibility(View.GONE);
				
				((LinearLayout)findViewById(R.id.lin_tab3)).setBackgroundResource(R.drawable.redtab_over);
				((LinearLayout)findViewById(R.id.lin_tab1)).setBackgroundResource(R.drawable.redtab);
				((LinearLayout)findViewById(R.id.lin_tab2)).setBackgroundResource(R.drawable.redtab);
			}
		});				
		((RelativeLayout)findViewById(R.id.rel_btn_passchange)).setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), changepassword.class);
				startActivity(i);						 
			}
		});
		
	
			// The dialog is indeterminate and cancellable; cancelling only hides it, while the
			// worker thread keeps running and the handler still receives its message.
			pd=ProgressDialog.show(this, "", language.progress_loading[language.language],true,true);
			Thread thread=new Thread(this);
			thread.start();
		
	}
	
	/**
	 * Runs on the thread started in onCreate. The three requests run one after another; an
	 * exception from any of them skips the rest and sends message 1, so the screen is only filled
	 * when all three succeed. Results go through the handler because views may only be changed on
	 * the main thread.
	 */
	public void run() {
		try {
			row4 = webservice.getuserinfo(share.id,language.lang_code[language.language]);
			System.out.println("Response of my data:: "+row4);
			
			// The points request passes the user id and language code in the query string; the
			// ranking request passes only the id.
			row2 = webservice.getmypoint(urls.base_url+"index.php?op=getMyPoints&id="+share.id+"&lancode="+language.lang_code[language.language]);
			
			row3 = webservice.gettopranking(urls.base_url+"index.php?op=getMyTopRank&id="+share.id);
			
			handler.sendEmptyMessage(0);
		} catch (Exception e) {
			
			e.printStackTrace();
			handler.sendEmptyMessage(1);
		}
}

	/**
	 * Created with the no-argument constructor while the activity is being built, so it is bound
	 * to the main thread's looper. Message 0 means all responses arrived; message 1 only dismisses
	 * the dialog and leaves the tabs empty.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (destroyed) return;
			pd.dismiss();
			if (msg.what == 0) {
				// An exception that escapes one parser skips the ones after it; parse_points and
				// parse_rank catch their own parsing errors, parse_info only JSON errors.
				try {
					parse_info();
					parse_points();
					parse_rank();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
	};
	
	
public void parse_info(){
		
		try
        {
            // drop characters at or above U+FDE8 before parsing
            StringBuilder properString = new StringBuilder("");
    	    // The check compares UTF-16 code units, not code points: a byte-order mark U+FEFF
    	    // (65279) is removed, while surrogate halves of characters outside the basic plane
    	    // (55296 to 57343) are below 65000 and are kept.
    	    char[] utf8 = row4.toCharArray();
    	    for (int i = 0; i < utf8.length; i++) {
    	        if (utf8[i] < 65000) {
    	            properString.append(utf8[i]);
    	        }
    	    }
    	    JSONObject jo = new JSONObject(properString.toString());
    		// The User value is itself JSON array text; only its first element is read, so further
    		// entries are ignored and an empty array throws JSONException.
    		JSONArray	 ja=new JSONArray(jo.getString("User"));
    		
    			JSONObject jo1=new JSONObject(ja.getString(0));
    			name=jo1.getString("name");
    			username=jo1.getString("username");
    			email=jo1.getString("email");
    			date_of_birth=jo1.getString("date_of_birth");
    			coaddress=jo1.getString("coaddress");
    			street_address=jo1.getString("street_address");
    			zip_code=jo1.getString("zip_code");
    			city=jo1.getString("city");
    			memberstatus=jo1.getString("memberstatus");
    		
        } catch (JSONException e)
        {
            e.printStackTrace();
            // Fields read before the failing key keep their values and the rest stay null;
            // memberstatus is defaulted so the status checks below cannot fail on null.
            if (memberstatus == null) memberstatus = "";
            }
		
		((TextView)findViewById(R.id.txt_1)).setText(language.txt_name[language.language]);
		((TextView)findViewById(R.id.txt_2)).setText(language.txt_username[language.language]);
		((TextView)findViewById(R.id.txt_3)).setText(language.txt_email[language.language]);
		((TextView)findViewById(R.id.txt_4)).setText(language.dob[language.language]);
		((TextView)findViewById(R.id.txt_5)).setText(language.txt_codd[language.language]);
		((TextView)findViewById(R.id.txt_6)).setText(language.txt_add[language.language]);
		((TextView)findViewById(R.id.txt_7)).setText(language.txt_postcode[language.language]);
		((TextView)findViewById(R.id.txt_8)).setText(language.txt_town[language.language]);
		((TextView)findViewById(R.id.txt_9)).setText(language.txt_member_status[language.language]);
		
		
		((TextView)findViewById(R.id.txt_1_1)).setText(name);
		((TextView)findViewById(R.id.txt_2_2)).setText(username);
		((TextView)findViewById(R.id.txt_3_3)).setText(email);
		((TextView)findViewById(R.id.txt_4_4)).setText(date_of_birth);
		((TextView)findViewById(R.id.txt_5_5)).setText(coaddress);
		((TextView)findViewById(R.id.txt_6_6)).setText(street_address);
		((TextView)findViewById(R.id.txt_7_7)).setText(zip_code);
		((TextView)findViewById(R.id.txt_8_8)).setText(city);
		((TextView)findViewById(R.id.txt_9_9)).setText(memberstatus);
		
		Log.e(" ", "Memeber Status : "+memberstatus);
		
		// The raw status shown above is replaced by a localized label: 0 pending, 1 member, 2
		// silver, 3 gold; any other value, including the empty default after a parse failure,
		// shows the member label.
		if(memberstatus.equalsIgnoreCase("0")) {
			((TextView)findViewById(R.id.txt_9_9)).setText(language.txt_member_pending[language.language]);
		}else if(memberstatus.equalsIgnoreCase("1")) {
			((TextView)findViewById(R.id.txt_9_9)).setText(language.txt_member_member[language.language]);
		}else if(memberstatus.equalsIgnoreCase("2")) {
			((TextView)findViewById(R.id.txt_9_9)).setText(language.txt_member_silver[language.language]);
		}else if(memberstatus.equalsIgnoreCase("3")) {	
			((TextView)findViewById(R.id.txt_9_9)).setText(language.txt_member_gold[language.language]);
		}else {
			((TextView)findViewById(R.id.txt_9_9)).setText(language.txt_member_member[language.language]);
		}

		
	}
	
	@Override
	public void onDestroy() {
		// Dismissing a still-showing dialog here keeps it from outliving the activity's window.
		destroyed = true;
		if (pd != null && pd.isShowing()) pd.dismiss();
		super.onDestroy();
	}
	
	public void parse_points(){
		linf = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		linf = LayoutInflater.from(this);
		rr=(LinearLayout) findViewById(R.id.laymwpoint);
		// Cleared first so calling this again replaces the rows rather than appending a second
		// copy.
		rr.removeAllViews();
		try
        {
			StringBuilder properString = new StringBuilder("");
    	    char[] utf8 = row2.toCharArray();
    	    for (int i = 0; i < utf8.length; i++) {
    	        if (utf8[i] < 65000) {
    	            properString.append(utf8[i]);
    	        }
    	    }		
    	    JSONObject jo = new JSONObject(properString.toString());
    		// Keys are matched exactly, including their trailing spaces; the list of point entries
    		// is read from the key named for top rank.
    		JSONArray	 ja=new JSONArray(jo.getString("My Top Rank "));
    		((TextView)findViewById(R.id.txt_mytpoint)).setText(jo.getString("Total Points "));
    		// Each entry adds one row and one separator; an entry missing any of the four keys
    		// throws and stops the loop, leaving earlier rows in place.
    		for(int j=0;j<ja.length();j++)
    		{
    			JSONObject	jj=new JSONObject(ja.get(j).toString());
    			row(jj.getString("date"),jj.getString("points"),jj.getString("from user name"),jj.getString("Campaign name"));
    		}
    		
        } catch (Exception e)
        {
           e.printStackTrace();
            }
	}
	
	
	
	public void parse_rank(){
		
		rr1=(LinearLayout) findViewById(R.id.laytoprank);
		rr1.removeAllViews();
		try
        {
			StringBuilder properString = new StringBuilder("");
    	    char[] utf8 = row3.toCharArray();
    	    for (int i = 0; i < utf8.length; i++) {
    	        if (utf8[i] < 65000) {
    	            properString.append(utf8[i]);
    	        }
    	    }
    	    JSONObject jo = new JSONObject(properString.toString());
    	    
    	    // The own-rank lookup has its own try so a missing or empty My Points section does not
    	    // prevent the toppers list from being built; only the first array element is shown.
    	    try{
    	    	JSONArray	 ja=new JSONArray(jo.getString("My Points "));
	    		JSONObject oj=new JSONObject(ja.get(0).toString());
	    		((TextView)findViewById(R.id.txt_mrank)).setText(oj.getString("Rank"));
	    		((TextView)findViewById(R.id.txt_mname)).setText(oj.getString("User Name"));
	    		((TextView)findViewById(R.id.txt_mpoint)).setText(oj.getString("Total Points"));
	    		
    	    }catch (Exception e) {
    	    	e.printStackTrace();
    		}
    	    
    	    	// As in parse_points, a bad entry ends the loop with earlier rows kept, and a
    	    	// missing Rank Toppers key leaves the list empty.
    	    	JSONArray	 jjj=new JSONArray(jo.getString("Rank Toppers "));    	    
	    		for(int j=0;j<jjj.length();j++){
	    			JSONObject	 jo1=new JSONObject(jjj.get(j).toString());
	    			row1(jo1.getString("Rank"),jo1.getString("User Name"),jo1.getString("Total Points"));
	    		}
    		
        } catch (Exception e){
           e.printStackTrace();
            }

	}
	

	/**
	 * Inflated with no parent, so the layout params on the row's root in XML are ignored and the
	 * row gets the container's default params when added.
	 */
	private void row(String date, String points, String from, String Campaignname) {
		View v = linf.inflate(R.layout.mypointrow, null);
		try {
		((TextView)v.findViewById(R.id.txtDate)).setText(date);
		((TextView)v.findViewById(R.id.txtpoin)).setText(points);
		((TextView)v.findViewById(R.id.txtCampaignValue)).setText(Campaignname);
		((TextView)v.findViewById(R.id.txtfromvalue)).setText(from);
		
		}catch (Exception e) {
			e.printStackTrace();
		}
		v.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		rr.addView(v);
		// A 1-pixel-high, full-width grey line follows every row, so the list also ends with a
		// separator after its last row.
		LinearLayout seprator=new LinearLayout(this);
		seprator.setPadding(5, 0, 5, 0);
		ViewGroup.LayoutParams lp=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 1);
		seprator.setLayoutParams(lp);
		seprator.setBackgroundColor(Color.parseColor("#b9b9b9"));
		rr.addView(seprator);
		
	}
	
	/**
	 * Same construction as row, with three columns and appending to rr1 instead of rr.
	 */
	private void row1(String rank, String username, String tpoints) {
		View v = linf.inflate(R.layout.row_topranking, null);
		try {
			System.out.println("Rank:::::::::::::"+rank);
			System.out.println("username:::::::::"+username);
			System.out.println("tpoints::::::::::"+tpoints);
		((TextView)v.findViewById(R.id.txt_a1a)).setText(rank);
		((TextView)v.findViewById(R.id.txt_a2a)).setText(username);
		((TextView)v.findViewById(R.id.txt_a3a)).setText(tpoints);
		
		}catch (Exception e) {
			e.printStackTrace();
		}
		v.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		rr1.addView(v);
		LinearLayout seprator=new LinearLayout(this);
		seprator.setPadding(5, 0, 5, 0);
		ViewGroup.LayoutParams lp=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 1);
		seprator.setLayoutParams(lp);		
		seprator.setBackgroundColor(Color.parseColor("#b9b9b9"));
		rr1.addView(seprator);
		
	}



}
