package com.pelveren;

/*
 * One entry of the review site list: its id and its name.
 */
public class ReviewSiteDataClass {
	String csReviewSiteID;
	String csReviewSiteName;

	public ReviewSiteDataClass(String csReviewSiteID, String csReviewSiteName) {
		this.csReviewSiteID = csReviewSiteID;
		this.csReviewSiteName = csReviewSiteName;
	}
}
