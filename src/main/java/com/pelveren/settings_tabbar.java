/*
 * Hosts three tabs, settings, about and help, each showing its own activity through an intent,
 * with indicators inflated from tab_indicator and labelled in the current language. onCreate adds
 * the tabs in that order, then colours the tab titles. The colouring runs again on every tab
 * change, so the current tab's title is red and all others white.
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
import android.widget.TextView;

public class settings_tabbar extends TabActivity
{
	
	
		@Override
		public void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			setContentView(R.layout.points_ranking_tabbar);
			
			
			// mTabHost is captured by the tab-change listener below, so it must not be reassigned.
			TabHost mTabHost = getTabHost();
			createSettingsTab(mTabHost);
			createAboutTab(mTabHost);
			createHelpTab(mTabHost);
			
			getTabHost().setOnTabChangedListener(new TabHost.OnTabChangeListener()
			{
				
				@Override
				public void onTabChanged(String tabId) 
				{
					setTabColor(mTabHost);
					
			    }
			});
			// Called once here because the listener fires only on later changes, not for the
			// initial tab.
			setTabColor(mTabHost);
			
			
		}
		
		public void createSettingsTab(TabHost mTabHost)
		{
			
			Intent intent_settings = new Intent(this,Settings_group_activity.class);
			
			TabHost.TabSpec spec = mTabHost.newTabSpec("tab_settings");		
			
			// Inflating with the tab widget as parent but without attaching gives the indicator
			// the widget's layout parameters; addTab inserts it later.
			View tabIndicator =LayoutInflater.from(this).inflate(R.layout.tab_indicator, getTabWidget(), false);
			TextView title = (TextView) tabIndicator.findViewById(R.id.title);
			title.setText(language.txt_settings[language.language]);
			ImageView icon = (ImageView) tabIndicator.findViewById(R.id.icon);
			icon.setImageResource(R.drawable.tab_settings);
			
			spec.setIndicator(tabIndicator);
			spec.setContent(intent_settings);
			mTabHost.addTab(spec);
			
		}
			
		public void createAboutTab(TabHost mTabHost)
		{
			Intent intent_about = new Intent(this,About.class);
			
			TabHost.TabSpec spec = mTabHost.newTabSpec("tab_about");		
			
			View tabIndicator =LayoutInflater.from(this).inflate(R.layout.tab_indicator, getTabWidget(), false);
			TextView title = (TextView) tabIndicator.findViewById(R.id.title);
			title.setText(language.txt_about_pelveren[language.language]);
			ImageView icon = (ImageView) tabIndicator.findViewById(R.id.icon);
			icon.setImageResource(R.drawable.tab_aboutus);
			
			spec.setIndicator(tabIndicator);
			spec.setContent(intent_about);
			mTabHost.addTab(spec);
		}
		
		public void createHelpTab(TabHost mTabHost)
		{
			Intent intent_help = new Intent(this,Help.class);
			
			TabHost.TabSpec spec = mTabHost.newTabSpec("tab_faq");		
			
			View tabIndicator =LayoutInflater.from(this).inflate(R.layout.tab_indicator, getTabWidget(), false);
			TextView title = (TextView) tabIndicator.findViewById(R.id.title);
			title.setText(language.txt_faq[language.language]);
			ImageView icon = (ImageView) tabIndicator.findViewById(R.id.icon);
			icon.setImageResource(R.drawable.tab_faq);
			
			spec.setIndicator(tabIndicator);
			spec.setContent(intent_help);
			mTabHost.addTab(spec);
		}
		
		    /**
		     * Paints every tab indicator black and lets its android.R.id.title text wrap over
		     * several lines.
		     */
		    public void setTabMultiline(TabHost tabHost){
		        for(int i = 0; i < tabHost.getTabWidget().getChildCount(); i++)
		        {
		        	
		           tabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.BLACK);
		            ((TextView) this.getTabWidget().getChildAt(i).findViewById(android.R.id.title)).setSingleLine(false);
		        }
		    }
		    
		    /**
		     * All titles are first set to white and the current one is then set to red; reversing
		     * these steps would leave the selected title white.
		     */
		    public void setTabColor(TabHost tabHost)
		    {
		         for(int i=0;i<tabHost.getTabWidget().getChildCount(); i++)
		         {
		        	 TextView tv = (TextView) this.getTabWidget().getChildAt(i).findViewById(R.id.title);
		             ((TextView) tabHost.getTabWidget().getChildAt(i).findViewById(R.id.title)).setTextColor(Color.WHITE); // unselected
		         }
		         
		         ((TextView) getTabWidget().getChildAt(tabHost.getCurrentTab()).findViewById(R.id.title)).setTextColor(Color.RED); // selected
		         // The current tab's indicator view is also marked selected, so selector drawables
		         // in its layout show the selected state.
		         tabHost.getTabWidget().getChildTabViewAt(tabHost.getCurrentTab()).setSelected(true);
		          
			  }
		    
}
