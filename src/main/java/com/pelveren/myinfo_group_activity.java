package com.pelveren;

import android.content.Intent;
import android.os.Bundle;

/*
 * The "My info" tab of points_ranking_tabbar: hosts my_info as its first child.
 */
public class myinfo_group_activity extends group_activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startChildActivity("my_info", new Intent(this, my_info.class));
	}
}
