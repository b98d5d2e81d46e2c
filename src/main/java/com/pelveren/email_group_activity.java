package com.pelveren;

import android.content.Intent;
import android.os.Bundle;

/*
 * The Email tab of compain_detail_tabbar: hosts flashreportadd in e-mail mode (is_email "Yes",
 * sent to registerUser.php?op=BA_submit_email), handing on the tab's CampaignId and
 * max_picture_size_kb.
 */
public class email_group_activity extends group_activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(this, flashreportadd.class);
		intent.putExtras(getIntent());
		intent.putExtra("is_email", "Yes");
		startChildActivity("email_compose", intent);
	}
}
