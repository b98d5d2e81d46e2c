/*
 * Shows a campaign's details as a tab bar. onCreate copies string extras from the launching intent
 * and parses the brand_advocate JSON into flag strings. From type, campaign_status,
 * share.isReviewCompain and those flags it decides which tabs to add, and every tab uses the same
 * indicator layout. The campaign, tips, flash report, brand questions and email tabs host child
 * activities, each given a bundle of the extras. The final report and delivery status tabs act as
 * links instead: selecting one opens its URL in a browser and returns to the tab stored in
 * tabClick. setTabColor repaints labels after every change so the current tab reads red and the
 * others white.
 */
package com.pelveren;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class compain_detail_tabbar extends TabActivity
{
	
	/**
	 * Bundle.getString returns null for an absent key, so these "" defaults are replaced by null
	 * whenever the launching intent lacks the matching extra.
	 */
	String type="",CampaignName="",FlashReportCount="";
	String CampaignId,LastDateRegistration,Remainingdays,Linkforcheckingdeliverystatus,Productimage,FinalReportLink;
	String camp_page;
	boolean isFlashReport,isFinalReport,isTips;
	/**
	 * Index of the last selected tab that shows content. It is set only to 0 in onCreate or in the
	 * listener's final branch, so it never points at a link tab.
	 */
	int tabClick;
	String res;
	/**
	 * The flag strings default to "", so every equalsIgnoreCase("Yes") test is false when
	 * brand_advocate is empty or its parsing stops early.
	 */
	String campaign_status="",Status_From_Server="",brand_advocate="",isBrandAdvocate="",isBrandCampaignPages="",campaignPagesLink="",isAnswerBrandQuestions="",isBecomeBrandQuestion="",brandQuestionLink="",isSendEmail="";
	String lang_brandadv="",lang_view_brandadvocate_pages="",lang_answer_brandquestions="",lang_sendemailto="",lang_become_brand_adv="",becomeBA="",Become_Brand_Advocate="",flash_report="";
	String max_picture_size_kb="";
	String hashtag_flash_reports="", product="", product_landingpage="", button_links="";
	String button_links_title="";
   

    /** Called when the activity is first created. */
    @SuppressWarnings("deprecation")
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
         
        
        setContentView(R.layout.campaigndetail_tabbar);
         
        // Every field below is read from these extras; getExtras returns null when the intent
        // carries none.
        Bundle b=getIntent().getExtras();
        System.out.println("Print b = "+b);
        CampaignId=b.getString("CampaignId");
        CampaignName=b.getString("CampaignName");
    	max_picture_size_kb=b.getString("max_picture_size_kb");
        LastDateRegistration=b.getString("LastDateRegistration");
        Remainingdays=b.getString("RemainingDays");
        FlashReportCount=b.getString("FlashReportCount");
        // Status_From_Server is assigned twice: the "Status_From_Server" extra read below replaces
        // the "Status" extra read here.
        Status_From_Server=b.getString("Status");
        Linkforcheckingdeliverystatus=b.getString("Linkforcheckingdeliverystatus");
        Productimage=b.getString("Productimage");
        FinalReportLink=b.getString("FinalReportLink");
        type=b.getString("type");
        camp_page=b.getString("camp_page");
        campaign_status=b.getString("Campaign_stat");
        Status_From_Server=b.getString("Status_From_Server");
        brand_advocate=b.getString("brand_advocate");
        hashtag_flash_reports = b.getString("hashtag_flash_reports");
        product=b.getString("product");
        product_landingpage=b.getString("product_landingpage");
        button_links=b.getString("button_links");
        button_links_title=b.getString("button_links_title");
        
        System.out.println("campaign_status = "+campaign_status);
        // Must run before the tab decisions, since flash_report, isAnswerBrandQuestions and
        // isSendEmail come only from this parse.
        parseBrandAdvocateJason();
        TabHost mTabHost = getTabHost();
        // Example: type "active_campaigns" with flash_report "" sets both flags true. Any type
        // with flash_report "Yes" sets isFlashReport true and isFinalReport false. Anything else
        // clears both.
        if(type.equals("active_campaigns")||flash_report.equalsIgnoreCase("Yes"))
        {
        	isFlashReport=true;
        	isFinalReport=true;
        	if(flash_report.equalsIgnoreCase("Yes"))
        	{
        		isFinalReport=false;
        	}
        }else
        {
        	isFlashReport=false;
        	isFinalReport=false;
        }
        // Tips appear for every type except "new_campaigns".
        if(type.equals("new_campaigns"))
        {
        	isTips=false;
        	System.out.println("No Tips");
        }else
        {
        	isTips=true;
        	System.out.println("Yes Tips");
        }
        
        // The campaign tab is always added first, so index 0, used below and as the first
        // tabClick, is the campaign tab.
        createCampaignTab(mTabHost);
    	
        if(isTips)
        createTipsTab(mTabHost);
        
        if(isFlashReport)
        {
        	createFlashReportTab(mTabHost);
        }
        // The final report tab needs a status that is neither Finished nor New and
        // share.isReviewCompain false. The delivery status tab below uses the same status test
        // without the share flag. Example: "Active" adds both, "New" adds neither.
        if(!campaign_status.equalsIgnoreCase("Finished") && !(campaign_status.equalsIgnoreCase("New")) && !share.isReviewCompain)
        {
        	createFinalReportTab(mTabHost);
        }
        if(!campaign_status.equalsIgnoreCase("Finished") && !(campaign_status.equalsIgnoreCase("New")))
        {
        	createDeliveryStatusTab(mTabHost);
        }
		if(isAnswerBrandQuestions.equalsIgnoreCase("Yes"))
		{
			createBrandQuestionsTab(mTabHost);
		}
		if(isSendEmail.equalsIgnoreCase("Yes"))
		{
			createBrandEmailTab(mTabHost);
		}
        // The index is copied into a final local because each listener must remember its own
        // position when it runs later.
        for(int child_Index=0 ; child_Index < mTabHost.getChildCount() ; child_Index++)
		{
			final int index = child_Index;
			getTabWidget().getChildAt(child_Index).setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					mTabHost.setCurrentTab(index);
				}
			});
		}
        // Selecting tab 0 and setting tabClick to 0 gives the listener below a content tab to fall
        // back to.
        if(mTabHost.getChildCount()>0)
    	{
	        mTabHost.getCurrentView().setVisibility(View.VISIBLE);
	        mTabHost.setCurrentTab(0);
	        tabClick=0;
    	}
        getTabHost().setOnTabChangedListener(new TabHost.OnTabChangeListener() { 
            @TargetApi(8)
			@Override 
            public void onTabChanged(String tabId) { 
            	// link tabs open their URL in a browser and fall back to the last selected tab
            	if(getTabHost().getCurrentTabTag().equals("tab_final_report") && FinalReportLink.equalsIgnoreCase(""))
            	{
            		// A link tab with an empty URL is refused: selection returns to the previous
            		// tab, and nothing is opened.
            		mTabHost.setCurrentTab(tabClick);
            		 
            	}else if(getTabHost().getCurrentTabTag().equals("tab_status") && Linkforcheckingdeliverystatus.equalsIgnoreCase(""))
            	{
            		mTabHost.setCurrentTab(tabClick);
            		 
            	}else if(getTabHost().getCurrentTabTag().equals("tab_final_report") && !FinalReportLink.equalsIgnoreCase(""))
            	{
            		Log.e("Final Reorit ",FinalReportLink);
            		
            		
            		// Only text that Patterns.WEB_URL accepts is opened with ACTION_VIEW. Either
            		// way selection returns to tabClick, so the link tab never stays selected.
            		if (Patterns.WEB_URL.matcher(FinalReportLink).matches()) {
	            		Intent httpIntent = new Intent(android.content.Intent.ACTION_VIEW);
	            	 httpIntent.setData(Uri.parse(FinalReportLink));
	            	 startActivity(httpIntent); 
	            	 // Reselecting tabClick fires this listener again. That tab is never a link
	            	 // tab, so the inner call only reassigns tabClick to the same index.
	            	 mTabHost.setCurrentTab(tabClick);
            		} else 
            		{
            			mTabHost.setCurrentTab(tabClick);
            		}
            	}
            	else if(getTabHost().getCurrentTabTag().equals("tab_status") && !Linkforcheckingdeliverystatus.equalsIgnoreCase(""))
            	{
            		if (Patterns.WEB_URL.matcher(Linkforcheckingdeliverystatus).matches()) {
	            		Intent httpIntent = new Intent(android.content.Intent.ACTION_VIEW);
	            	 httpIntent.setData(Uri.parse(Linkforcheckingdeliverystatus));
	            	 startActivity(httpIntent); 
	            	 mTabHost.setCurrentTab(tabClick);
            		}
            		else 
            		{
            			mTabHost.setCurrentTab(tabClick);
            		}
            	}            	
            	else
            	{
            		// Reached for every tag other than the two link tags, so only content tabs are
            		// recorded as the fallback.
            		tabClick=getTabHost().getCurrentTab();
            	}
            	// Runs after reverts too, so the red label follows whichever tab ends up current.
            	setTabColor(mTabHost);
            } 
        });
        // Colours the initial selection; the listener handles every later change.
        setTabColor(mTabHost);
    }
    /**
     * Reads the brand advocate settings from the brand_advocate JSON. getString throws
     * JSONException for any missing key, and the catch only prints it. Fields assigned before the
     * failing key keep their parsed values, and later ones stay "". Example: if "Send Email" is
     * missing, isSendEmail and the keys after it stay "", so no email tab is added.
     */
    public void parseBrandAdvocateJason()
    {
    	if(brand_advocate.length()>0)
		{
			try {
				
				// An empty brand_advocate skips parsing entirely, leaving every flag at "".
				JSONObject jo_brand = new JSONObject(brand_advocate);
				isBrandAdvocate = jo_brand.getString("badge");
				isBrandCampaignPages = jo_brand.getString("BAPages");
				campaignPagesLink = jo_brand.getString("BACampaignPages");
				isAnswerBrandQuestions = jo_brand.getString("Answer to Brand Advocate Questions");
				isBecomeBrandQuestion = jo_brand.getString("baquestflag");
				brandQuestionLink = jo_brand.getString("BAQuestionsAnswers");
				isSendEmail = jo_brand.getString("Send Email");
				

				lang_view_brandadvocate_pages = jo_brand.getString("lang_view_brandadvocate_pages");
				lang_answer_brandquestions = jo_brand.getString("lang_answer_brandquestions");
				lang_sendemailto = jo_brand.getString("lang_sendemailto");
				lang_brandadv = jo_brand.getString("lang_brandadv");
				
				becomeBA = jo_brand.getString("becomeBA");
				Become_Brand_Advocate = jo_brand.getString("Become Brand Advocate");
				lang_become_brand_adv = jo_brand.getString("lang_become_brand_adv");
				
				flash_report = jo_brand.getString("flash_report");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
    }
    /**
     * Passes most campaign extras on to campaign_group_activity. Status_From_Server goes under
     * both the "Status" and "Status_From_Server" keys.
     */
    public void createCampaignTab(TabHost mTabHost)
    {
		Intent intent_campaing = new Intent(this, campaign_group_activity.class);
		Bundle campaign_bundle = new Bundle();
		campaign_bundle.putString("CampaignId", CampaignId);
		campaign_bundle.putString("CampaignName", CampaignName);        
		campaign_bundle.putString("LastDateRegistration", LastDateRegistration);
		campaign_bundle.putString("RemainingDays", Remainingdays);
		campaign_bundle.putString("FlashReportCount", FlashReportCount);
		campaign_bundle.putString("Linkforcheckingdeliverystatus", Linkforcheckingdeliverystatus);
		campaign_bundle.putString("Status", Status_From_Server);
		campaign_bundle.putString("Status_From_Server", Status_From_Server);
		campaign_bundle.putString("Productimage", Productimage);
		campaign_bundle.putString("FinalReportLink", FinalReportLink);
		campaign_bundle.putString("type", type);
		campaign_bundle.putString("camp_page", camp_page);
		campaign_bundle.putString("Campaign_stat", campaign_status);   
		campaign_bundle.putString("brand_advocate", brand_advocate);
		campaign_bundle.putString("button_links",button_links);
		campaign_bundle.putString("button_links_title",button_links_title);
		intent_campaing.putExtras(campaign_bundle); 
		
        TabHost.TabSpec spec = mTabHost.newTabSpec("tab_campaign");
        
        // The indicator is inflated against the tab widget so it gets that parent's layout params,
        // but it is not attached: addTab places it. The same pattern is used in every create
        // method, with the title picked from a language table by language.language.
        View tabIndicator = LayoutInflater.from(this).inflate(R.layout.tab_indicator, getTabWidget(), false);
        TextView title = (TextView) tabIndicator.findViewById(R.id.title);
        title.setText(language.compaign[language.language]);
        ImageView icon = (ImageView) tabIndicator.findViewById(R.id.icon);
        icon.setImageResource(R.drawable.tab_campaign);
        spec.setIndicator(tabIndicator);
        
        // Giving an Intent as content makes the TabActivity launch that activity inside the tab.
        spec.setContent(intent_campaing);
        mTabHost.addTab(spec);
    }

	/**
	 * Builds the tips tab; its child activity gets only the campaign id, under the key
	 * "campainingid".
	 */
	public void createTipsTab(TabHost mTabHost)
	{
		//Tips Intent
				Bundle tip_bundle = new Bundle();
				tip_bundle.putString("campainingid", CampaignId);
				Intent intent_tip = new Intent(this, tip_group_activity.class);
				intent_tip.putExtras(tip_bundle);
				
				//Tips Tab
				TabHost.TabSpec spec = mTabHost.newTabSpec("tab_tips");
		        
		        View tabIndicator = LayoutInflater.from(this).inflate(R.layout.tab_indicator, getTabWidget(), false);
		        TextView title = (TextView) tabIndicator.findViewById(R.id.title);
		        title.setText(language.tip[language.language]);
		        ImageView icon = (ImageView) tabIndicator.findViewById(R.id.icon);
		        icon.setImageResource(R.drawable.tab_tip);
		        spec.setIndicator(tabIndicator);
		        
		        spec.setContent(intent_tip);
		        mTabHost.addTab(spec);		
	}
	
	/**
	 * Builds the flash report tab. It passes the campaign id, picture size limit, hashtag, product
	 * and landing page, and its label comes from the reviews entry.
	 */
	public void createFlashReportTab(TabHost mTabHost)
	{
		//Flash Report Intent
		Bundle flashreport_bundle = new Bundle();
		flashreport_bundle.putString("campainingid", CampaignId);
		flashreport_bundle.putString("max_picture_size_kb", max_picture_size_kb);		
		flashreport_bundle.putString("hashtag_flash_reports", hashtag_flash_reports);
		flashreport_bundle.putString("product", product);
		flashreport_bundle.putString("product_landingpage", product_landingpage);
        Intent intent_flashreport = new Intent(this, flashreport_group_activity.class);
        intent_flashreport.putExtras(flashreport_bundle);
        
        //Flash Report Tab
        TabHost.TabSpec spec = mTabHost.newTabSpec("tab_flash_report");
        
        View tabIndicator = LayoutInflater.from(this).inflate(R.layout.tab_indicator, getTabWidget(), false);
        TextView title = (TextView) tabIndicator.findViewById(R.id.title);
        title.setText(language.reviews[language.language]);
        ImageView icon = (ImageView) tabIndicator.findViewById(R.id.icon);
        icon.setImageResource(R.drawable.tab_flash_report_reviewed);
        spec.setIndicator(tabIndicator);
        
        spec.setContent(intent_flashreport);
        mTabHost.addTab(spec);
	}
	
	/**
	 * Uses the in-layout tablayout view as content rather than an activity, because the change
	 * listener never leaves this tab selected.
	 */
	public void createFinalReportTab(TabHost mTabHost)
	{
		Log.e("Final Reorit ",FinalReportLink);
		
        TabHost.TabSpec spec = mTabHost.newTabSpec("tab_final_report");
        
        View tabIndicator = LayoutInflater.from(this).inflate(R.layout.tab_indicator, getTabWidget(), false);
        TextView title = (TextView) tabIndicator.findViewById(R.id.title);
        title.setText(language.final_report[language.language]);
        ImageView icon = (ImageView) tabIndicator.findViewById(R.id.icon);
        icon.setImageResource(R.drawable.tab_final_report);
        spec.setIndicator(tabIndicator);
        
        spec.setContent(R.id.tablayout);
        mTabHost.addTab(spec);
	}
	
	/**
	 * Same as the final report tab: a placeholder view, since selecting it only opens
	 * Linkforcheckingdeliverystatus or reverts.
	 */
	public void createDeliveryStatusTab(TabHost mTabHost)
	{
        TabHost.TabSpec spec = mTabHost.newTabSpec("tab_status");
        
        View tabIndicator = LayoutInflater.from(this).inflate(R.layout.tab_indicator, getTabWidget(), false);
        TextView title = (TextView) tabIndicator.findViewById(R.id.title);
        title.setText(language.status[language.language]);
        ImageView icon = (ImageView) tabIndicator.findViewById(R.id.icon);
        icon.setImageResource(R.drawable.tab_delivery_status);
        spec.setIndicator(tabIndicator);
        
        spec.setContent(R.id.tablayout);
        mTabHost.addTab(spec);
	}
	
	/**
	 * The questions activity gets the question link and a fixed is_brand_type of "brand_pages".
	 */
	public void createBrandQuestionsTab(TabHost mTabHost)
	{
		//Brand Questions Intent
		Bundle bundle_questions = new Bundle();
		bundle_questions.putString("brand_question_link", brandQuestionLink);
		bundle_questions.putString("is_brand_type", "brand_pages");
        Intent intent_brand_questions = new Intent(this, questionsmyproduct.class);
        intent_brand_questions.putExtras(bundle_questions);
              
        TabHost.TabSpec spec = mTabHost.newTabSpec("tab_brand_questions");
        
        View tabIndicator = LayoutInflater.from(this).inflate(R.layout.tab_indicator, getTabWidget(), false);
        TextView title = (TextView) tabIndicator.findViewById(R.id.title);
        title.setText(language.questions[language.language]);
        ImageView icon = (ImageView) tabIndicator.findViewById(R.id.icon);
        icon.setImageResource(R.drawable.tab_brand_question);
        spec.setIndicator(tabIndicator);
        
        spec.setContent(intent_brand_questions);
        mTabHost.addTab(spec);
	}
	
	/**
	 * The email activity gets the campaign id and the picture size limit.
	 */
	public void createBrandEmailTab(TabHost mTabHost)
	{
		//email Intent
		Bundle bundle_email = new Bundle();
		bundle_email.putString("CampaignId", CampaignId);
		bundle_email.putString("max_picture_size_kb", max_picture_size_kb);
        Intent intent_email = new Intent(this, email_group_activity.class);        
		intent_email.putExtras(bundle_email);
        
        //Email Tab
        TabHost.TabSpec spec = mTabHost.newTabSpec("tab_brand_email");
        
        View tabIndicator = LayoutInflater.from(this).inflate(R.layout.tab_indicator, getTabWidget(), false);
        TextView title = (TextView) tabIndicator.findViewById(R.id.title);
        title.setText(language.email[language.language]);
        ImageView icon = (ImageView) tabIndicator.findViewById(R.id.icon);
        icon.setImageResource(R.drawable.tab_email);
        spec.setIndicator(tabIndicator);
        
        spec.setContent(intent_email);
        mTabHost.addTab(spec);
	}
	
	public void setTabMultiline(TabHost tabHost) 
	{ 
		for (int i=0; i<tabHost.getTabWidget().getChildCount(); i++) {
			tabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.BLACK);
			
			TextView tv = (TextView) getTabWidget().getChildAt(i).findViewById(android.R.id.title);
			tv.setSingleLine(false);			
		}
    }
	/**
	 * First turns every label white, then turns the current tab's label red and marks its view
	 * selected. It relies on widget children being in the same order as the tabs.
	 */
	public void setTabColor(TabHost tabHost) 
	{
		float density = getResources().getDisplayMetrics().density;
		Log.e("DENSITY","Density = "+density);
		
		for(int i=0;i<tabHost.getTabWidget().getChildCount();i++)
		{
			TextView tv = (TextView) getTabWidget().getChildAt(i).findViewById(R.id.title);
			  ((TextView) tabHost.getTabWidget().getChildAt(i).findViewById(R.id.title)).setTextColor(Color.WHITE);
		}
		
	    TextView tv = (TextView) getTabWidget().getChildAt(tabHost.getCurrentTab()).findViewById(R.id.title);
		  
	    tv.setTextColor(Color.RED);
	    tabHost.getTabWidget().getChildTabViewAt(tabHost.getCurrentTab()).setSelected(true);
	}
	
	public void unselectAllTab(TabHost tabHost)
	{
		for (int i=0; i<tabHost.getTabWidget().getChildCount(); i++) 
		{
			  tabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.BLACK);
			  TextView t = (TextView) getTabWidget().getChildAt(i).findViewById(R.id.title);
			  //Font Size
			  float density = getResources().getDisplayMetrics().density;

			  t.setTextSize(9*density);
			  
			  ((TextView) tabHost.getTabWidget().getChildAt(i).findViewById(R.id.title)).setTextColor(0xffe3ffc7);
			  tabHost.getTabWidget().getChildTabViewAt(i).setSelected(false);
		}
	}
    /**
     * Finishes this activity directly rather than passing the back key to a hosted child.
     */
    @Override
	public void onBackPressed() {
		finish();
	}

}
