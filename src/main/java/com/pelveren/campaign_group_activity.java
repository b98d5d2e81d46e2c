package com.pelveren;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

/*
 * The Campaign tab of compain_detail_tabbar: hosts aboutproduct as its first child. A campaign
 * whose brand_advocate JSON has BAPages "Yes" shows its brand pages (BACampaignPages, then the
 * become-brand questions when baquestflag is "Yes"); any other shows its product pages by type.
 */
public class campaign_group_activity extends group_activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle b = getIntent().getExtras();
		Intent intent = new Intent(this, aboutproduct.class);
		intent.putExtra("campainingid", b.getString("CampaignId"));
		intent.putExtra("type", b.getString("type"));
		intent.putExtra("is_brand_type", "No");
		try {
			JSONObject jo_brand = new JSONObject(b.getString("brand_advocate"));
			if (jo_brand.getString("BAPages").equalsIgnoreCase("Yes")) {
				intent.putExtra("is_brand_type", "brand_pages");
				intent.putExtra("brand_page_link", jo_brand.getString("BACampaignPages"));
				intent.putExtra("isBecomeBrandQuestion", jo_brand.getString("baquestflag"));
			}
		} catch (Exception e) {
			// no brand_advocate JSON (every campaign but a finished one): product pages
		}
		startChildActivity("aboutproduct", intent);
	}
}
