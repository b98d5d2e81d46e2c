package com.pelveren.server;

/* The ops of one group; see BackendServer. */
public class RecruitmentOps {
	final BackendServer server;

	RecruitmentOps(BackendServer server) {
		this.server = server;
	}
}
