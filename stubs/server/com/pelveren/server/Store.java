package com.pelveren.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * The state every group of ops shares: the members (each a map of profile fields, "id" among
 * them), the points ledger (one entry per points given: member, date, points, from, campaign)
 * and the devices that asked for push messages (member, device_id, reg_id).
 */
public class Store {
	public final List<Map<String, String>> members = new ArrayList<>();
	public final List<Map<String, String>> points = new ArrayList<>();
	public final List<Map<String, String>> devices = new ArrayList<>();
	int nextMemberId = 1;

	Store(BackendServer server) {
		for (Map<String, String> seeded : server.seed("member"))
			addMember(new LinkedHashMap<>(seeded));
		// Seeded points give "days_ago" instead of a date, so that they stay recent.
		for (Map<String, String> seeded : server.seed("points")) {
			Map<String, String> entry = new LinkedHashMap<>(seeded);
			entry.put("date", daysAgo(Integer.parseInt(entry.getOrDefault("days_ago", "0"))));
			entry.remove("days_ago");
			points.add(entry);
		}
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
		return pointsSince(memberId, "");
	}

	/** Points given on or after the date (yyyy-MM-dd; "" for all). */
	public int pointsSince(String memberId, String date) {
		int total = 0;
		for (Map<String, String> entry : points)
			if (entry.get("member").equals(memberId) && entry.get("date").compareTo(date) >= 0)
				total += Integer.parseInt(entry.get("points"));
		return total;
	}

	/** The members, most points first (equal points: lower id first). */
	public List<Map<String, String>> ranking() {
		List<Map<String, String>> ranked = new ArrayList<>(members);
		ranked.sort((a, b) -> totalPoints(a.get("id")) != totalPoints(b.get("id"))
				? totalPoints(b.get("id")) - totalPoints(a.get("id"))
				: Integer.parseInt(a.get("id")) - Integer.parseInt(b.get("id")));
		return ranked;
	}

	/** The member's place in ranking(), from 1. */
	public int rank(String memberId) {
		List<Map<String, String>> ranked = ranking();
		for (int i = 0; i < ranked.size(); i++)
			if (ranked.get(i).get("id").equals(memberId))
				return i + 1;
		return ranked.size() + 1;
	}

	public static String today() {
		return daysAgo(0);
	}

	public static String daysAgo(int days) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_YEAR, -days);
		return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
	}
}
