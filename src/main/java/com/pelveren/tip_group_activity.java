package com.pelveren;

import android.content.Intent;
import android.os.Bundle;

/*
 * The Tips tab of compain_detail_tabbar: hosts ViewTips as its first child (ViewTips then starts
 * add_newtips in this group) and hands on the campaign id under "campainingid".
 */
public class tip_group_activity extends group_activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(this, ViewTips.class);
		intent.putExtra("campainingid", getIntent().getExtras().getString("campainingid"));
		startChildActivity("view_tips", intent);
	}
}
