package com.pelveren.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * Recruitment: the invitations each member sends (registerUser.php op=Recruitments), their list
 * (op=getRecruitments) and the address books the contact import reads (op=getemailcontacts).
 */
public class RecruitmentOps {
	final BackendServer server;
	/** Every invitation sent: member, email, date (dd-MM-yyyy). */
	final List<Map<String, String>> sent = new ArrayList<>();

	RecruitmentOps(BackendServer server) {
		this.server = server;
		for (Map<String, String> seeded : server.seed("invitation"))
			sent.add(new LinkedHashMap<>(seeded));
		server.op("registerUser.php", "Recruitments", this::recruit);
		server.op("registerUser.php", "getRecruitments", r -> {
			List<Map<String, String>> list = invitations(r.get("userid"));
			if (list.isEmpty())
				return Json.obj("Message", "No recruitments");
			List<Object> rows = new ArrayList<>();
			for (Map<String, String> i : list)
				rows.add(Json.obj("email", i.get("email"), "status", i.get("status"), "send date", i.get("date")));
			return Json.obj("Recruitment", rows);
		});
		server.op("registerUser.php", "getemailcontacts", this::contacts);
	}

	/** The member's invitations, oldest first: email, status ("Invited", or "Registered" once that address has an account), date. */
	public List<Map<String, String>> invitations(String memberId) {
		List<Map<String, String>> list = new ArrayList<>();
		for (Map<String, String> i : sent)
			if (i.get("member").equals(memberId)) {
				Map<String, String> row = new LinkedHashMap<>();
				row.put("email", i.get("email"));
				row.put("status", server.store.find("email", i.get("email")) != null ? "Registered" : "Invited");
				row.put("date", i.get("date"));
				list.add(row);
			}
		return list;
	}

	Object recruit(BackendServer.Request r) {
		String member = r.get("userid");
		if (server.store.member(member) == null)
			return response("Username not found.");
		List<String> emails = new ArrayList<>();
		for (String e : r.get("email").split(","))
			if (!e.trim().isEmpty())
				emails.add(e.trim().toLowerCase());
		if (emails.isEmpty())
			return response("Please enter an e-mail address.");
		for (String e : emails) {
			if (!e.matches("^[\\w.+-]+@([\\w-]+\\.)+[a-z]{2,}$"))
				return response("Not a valid e-mail address: " + e);
			if (server.store.find("email", e) != null)
				return response(e + " is already a member.");
			for (Map<String, String> i : sent)
				if (i.get("member").equals(member) && i.get("email").equals(e))
					return response(e + " has already been invited.");
		}
		for (String e : emails) {
			Map<String, String> i = new LinkedHashMap<>();
			i.put("member", member);
			i.put("email", e);
			i.put("date", new SimpleDateFormat("dd-MM-yyyy").format(new Date()));
			sent.add(i);
		}
		return Json.obj("Response", List.of(Json.obj("Message", "Successfully added", "Status", "0")));
	}

	static Object response(String message) {
		return Json.obj("Response", List.of(Json.obj("Message", message)));
	}

	/** The address book of the stand-in account that the token, token secret or guid names (seed [addressbook] account), for the client asked. */
	Object contacts(BackendServer.Request r) {
		String who = (r.get("token") + " " + r.get("token_secret") + " " + r.get("guid")).toLowerCase();
		List<Object> contacts = new ArrayList<>();
		boolean known = false;
		for (Map<String, String> c : server.seed("addressbook"))
			if (who.contains(c.get("account").toLowerCase())) {
				known = true;
				if (c.get("client").equalsIgnoreCase(r.get("emailclient")))
					contacts.add(Json.obj("name", c.get("name"), "email", c.get("email")));
			}
		return Json.obj("message", known ? "success" : "Invalid token", "contacts", contacts);
	}
}
