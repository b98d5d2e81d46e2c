/*
 * Builds a four-tab host in which each tab runs its own activity: my info, points, top ranking and
 * summary. Each tab indicator is inflated from tab_indicator and labelled from the language
 * tables, indexed by the current language. onCreate adds the tabs in a fixed order, so their
 * indices run from 0 to 3. setTabColor recolours the titles once at start and again on every tab
 * change.
 */
package com.pelveren;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TextView;

public class points_ranking_tabbar extends TabActivity {
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.points_ranking_tabbar);
		
		// Declared final so the anonymous change listener below can capture it.
		final TabHost mTabHost = getTabHost();
		// The call order sets the tab indices that getCurrentTab reports, and the first tab added
		// becomes the current tab.
		createMyInfoTab(mTabHost);
	    createMyPointsTab(mTabHost);
	    createTopRankingTab(mTabHost);
	    createSummaryTab(mTabHost);
	    
	    getTabHost().setOnTabChangedListener(new OnTabChangeListener()
	    {
			@Override
			public void onTabChanged(String strTabTag)
			{
				setTabColor(mTabHost);
			}
	    });
	    // The change listener fires only on later switches, so the tab that is current at start
	    // must be coloured here.
	    setTabColor(mTabHost);
	}
	
	/**
	 * Inflates the indicator against the tab widget without attaching it, so it takes the widget's
	 * layout params; addTab attaches it later. The intent content makes the tab show the my-info
	 * activity inside this host. The other create methods repeat this with their own tag, label,
	 * icon and activity.
	 */
	public void createMyInfoTab(TabHost mTabHost)
	{
		Intent intent_my_info;
		intent_my_info = new Intent(this, myinfo_group_activity.class);
		TabHost.TabSpec spec = mTabHost.newTabSpec("tab_my_info");
		
		View tabIndicator = LayoutInflater.from(this).inflate(R.layout.tab_indicator, getTabWidget(), false);
		TextView title = (TextView) tabIndicator.findViewById(R.id.title);
		title.setText(language.txt_myinfo[language.language]);
		ImageView icon = (ImageView) tabIndicator.findViewById(R.id.icon);
		icon.setImageResource(R.drawable.tab_my_info);
		
		spec.setIndicator(tabIndicator);
		spec.setContent(intent_my_info);
		mTabHost.addTab(spec);
	}
	
	public void createMyPointsTab(TabHost mTabHost)
	{
		Intent intent_points;
		intent_points = new Intent(this, my_points.class);
		TabHost.TabSpec spec = mTabHost.newTabSpec("tab_points");
		
		View tabIndicator = LayoutInflater.from(this).inflate(R.layout.tab_indicator, getTabWidget(), false);
		TextView title = (TextView) tabIndicator.findViewById(R.id.title);
		title.setText(language.txt_mypoints[language.language]);
		ImageView icon = (ImageView) tabIndicator.findViewById(R.id.icon);
		icon.setImageResource(R.drawable.tab_my_points);
		
		spec.setIndicator(tabIndicator);
		spec.setContent(intent_points);
		mTabHost.addTab(spec);
	}
	
	public void createTopRankingTab(TabHost mTabHost)
	{
		Intent intent_top_ranking;
		intent_top_ranking = new Intent(this, top_ranking.class);
		TabHost.TabSpec spec = mTabHost.newTabSpec("tab_ranking");
		
		View tabIndicator = LayoutInflater.from(this).inflate(R.layout.tab_indicator, getTabWidget(), false);
		TextView title = (TextView) tabIndicator.findViewById(R.id.title);
		title.setText(language.txt_topranking[language.language]);
		ImageView icon = (ImageView) tabIndicator.findViewById(R.id.icon);
		icon.setImageResource(R.drawable.tab_top_ranking);
		
		spec.setIndicator(tabIndicator);
		spec.setContent(intent_top_ranking);
		mTabHost.addTab(spec);
	}
	
	public void createSummaryTab(TabHost mTabHost)
	{
		Intent intent_Summary;
		intent_Summary = new Intent(this, summary.class);
		TabHost.TabSpec spec = mTabHost.newTabSpec("tab_summary");
		
		View tabIndicator = LayoutInflater.from(this).inflate(R.layout.tab_indicator, getTabWidget(), false);
		TextView title = (TextView) tabIndicator.findViewById(R.id.title);
		title.setText(language.summary[language.language]);
		ImageView icon = (ImageView) tabIndicator.findViewById(R.id.icon);
		icon.setImageResource(R.drawable.tab_summary);
		
		spec.setIndicator(tabIndicator);
		spec.setContent(intent_Summary);
		mTabHost.addTab(spec);
	}
	
	public void setTabMultiline(TabHost tabHost)
	{
		for(int i=0;i<tabHost.getTabWidget().getChildCount();i++)
	    {
			tabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.BLACK);
			TextView tv = (TextView)getTabWidget().getChildAt(i).findViewById(android.R.id.title);
			tv.setSingleLine(false);
	    }
	}
	
	/**
	 * Paints every title white and then the current tab's title red, so exactly one title is red
	 * after each call. R.id.title exists in each child because every indicator was inflated from
	 * tab_indicator. setSelected then marks the current indicator as selected.
	 */
	public void setTabColor(TabHost tabHost)
	{
		for(int i=0;i<tabHost.getTabWidget().getChildCount();i++)
	    {
			TextView tv = (TextView)getTabWidget().getChildAt(i).findViewById(R.id.title); //Unselected Tabs
		    tv = (TextView)tabHost.getTabWidget().getChildAt(i).findViewById(R.id.title); //Unselected Tabs
		    tv.setTextColor(Color.WHITE);
	    }
	    
		TextView tvCurrent = (TextView)getTabWidget().getChildAt(tabHost.getCurrentTab()).findViewById(R.id.title);  //selected Tab
		tvCurrent.setTextColor(Color.RED);
		
	    tabHost.getTabWidget().getChildTabViewAt(tabHost.getCurrentTab()).setSelected(true);
	}
}
