package com.pelveren.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * The state every group of ops shares: the members (each a map of profile fields, "id" among
 * them) and the points ledger (one entry per points given: member, date, points, from, campaign).
 */
public class Store {
	public final List<Map<String, String>> members = new ArrayList<>();
	public final List<Map<String, String>> points = new ArrayList<>();
	int nextMemberId = 1;

	Store(BackendServer server) {
		for (Map<String, String> seeded : server.seed("member"))
			addMember(new LinkedHashMap<>(seeded));
	}

	/** Adds a member, giving it the next free id when it has none. */
	public Map<String, String> addMember(Map<String, String> member) {
		if (!member.containsKey("id"))
			member.put("id", String.valueOf(nextMemberId));
		nextMemberId = Math.max(nextMemberId, Integer.parseInt(member.get("id")) + 1);
		members.add(member);
		return member;
	}

	public Map<String, String> member(String id) {
		return find("id", id);
	}

	/** The first member whose field equals the value, ignoring case; null if none. */
	public Map<String, String> find(String field, String value) {
		for (Map<String, String> m : members)
			if (value != null && !value.isEmpty() && value.equalsIgnoreCase(m.get(field)))
				return m;
		return null;
	}

	public void addPoints(String memberId, int amount, String from, String campaign) {
		Map<String, String> entry = new LinkedHashMap<>();
		entry.put("member", memberId);
		entry.put("date", today());
		entry.put("points", String.valueOf(amount));
		entry.put("from", from);
		entry.put("campaign", campaign);
		points.add(entry);
	}

	public int totalPoints(String memberId) {
		int total = 0;
		for (Map<String, String> entry : points)
			if (entry.get("member").equals(memberId))
				total += Integer.parseInt(entry.get("points"));
		return total;
	}

	public static String today() {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}
}
