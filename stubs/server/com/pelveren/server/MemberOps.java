package com.pelveren.server;

/* The ops of one group; see BackendServer. */
public class MemberOps {
	final BackendServer server;

	MemberOps(BackendServer server) {
		this.server = server;
	}
}
