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

/**
 * My Recruitments, opened from the menu: the invite menu, the list of invitations sent and the
 * share screen as tabs 0 to 2. invite_view switches its parent to tab 1 after an invitation.
 */
public class recruitment_tabbar extends TabActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recruitment_tabbar);

		final TabHost mTabHost = getTabHost();
		createTab(mTabHost, "tab_invite", new Intent(this, invite_view.class), language.btn_invite[language.language], R.drawable.tab_email);
		createTab(mTabHost, "tab_recruitment", new Intent(this, recruitment.class), language.icon_myrecruitment[language.language], R.drawable.tab_summary);
		createTab(mTabHost, "tab_share", new Intent(this, recruitment_share.class), language.btn_txt_share[language.language], R.drawable.tab_flash_report_reviewed);

		mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener()
		{
			@Override
			public void onTabChanged(String tabId)
			{
				setTabColor(mTabHost);
			}
		});
		setTabColor(mTabHost);
	}

	public void createTab(TabHost mTabHost, String tag, Intent intent, String text, int iconId)
	{
		TabHost.TabSpec spec = mTabHost.newTabSpec(tag);

		View tabIndicator = LayoutInflater.from(this).inflate(R.layout.tab_indicator, getTabWidget(), false);
		((TextView) tabIndicator.findViewById(R.id.title)).setText(text);
		((ImageView) tabIndicator.findViewById(R.id.icon)).setImageResource(iconId);

		spec.setIndicator(tabIndicator);
		spec.setContent(intent);
		mTabHost.addTab(spec);
	}

	/** White titles, the current tab's red, as in the other tab bars. */
	public void setTabColor(TabHost tabHost)
	{
		for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++)
			((TextView) tabHost.getTabWidget().getChildAt(i).findViewById(R.id.title)).setTextColor(Color.WHITE);
		((TextView) tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).findViewById(R.id.title)).setTextColor(Color.RED);
	}
}
