package com.pelveren.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/* The ops of one group; see BackendServer. */
public class RecruitmentOps {
	final BackendServer server;

	RecruitmentOps(BackendServer server) {
		this.server = server;
	}

	/** The member's invitations (email, status, date). Placeholder until backend2's RecruitmentOps. */
	public List<Map<String, String>> invitations(String memberId) {
		return new ArrayList<>();
	}
}
