package com.pelveren;

import android.content.Intent;
import android.os.Bundle;

/*
 * The Reviews tab of compain_detail_tabbar: hosts flashreport as its first child, handing on the
 * tab's extras (campainingid, max_picture_size_kb, hashtag_flash_reports, product,
 * product_landingpage) as flashreport reads them.
 */
public class flashreport_group_activity extends group_activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(this, flashreport.class);
		intent.putExtras(getIntent());
		startChildActivity("flash_report", intent);
	}
}
