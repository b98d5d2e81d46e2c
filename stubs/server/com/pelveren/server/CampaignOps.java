package com.pelveren.server;

/* The ops of one group; see BackendServer. */
public class CampaignOps {
	final BackendServer server;

	CampaignOps(BackendServer server) {
		this.server = server;
	}
}
