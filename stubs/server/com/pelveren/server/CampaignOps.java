package com.pelveren.server;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * Campaigns: each member's campaign list, product and brand pages, campaign and brand advocate
 * questions with their answers, the payment summary and page, tips, flash reports and reviews, and
 * brand advocates' e-mails. Campaigns and their content are seeded ([campaign], [page], [question],
 * [flashtype], [reviewsite], [tip], [report], [participant]); what members do is kept in memory.
 * A campaign is New for a member while its registration is open and the member hasn't joined or
 * declined it, Active once joined (answering its invitation "Y"), Finished once it has ended.
 */
public class CampaignOps {
	final BackendServer server;
	final List<Map<String, String>> campaigns = new ArrayList<>();
	/** "member/campaign" -> state (joined, declined), ba (Y/N), answerx, sms. */
	final Map<String, Map<String, String>> participants = new HashMap<>();
	/** "member/campaign/question" -> {answer, answer option ids}. */
	final Map<String, String[]> answers = new HashMap<>();
	final List<Map<String, String>> reports = new ArrayList<>();
	final List<Map<String, String>> tips = new ArrayList<>();
	final List<Map<String, String>> emails = new ArrayList<>();
	/** Uploaded files by the name a report or e-mail lists. */
	final Map<String, byte[]> files = new HashMap<>();
	int nextId = 1000;

	CampaignOps(BackendServer server) {
		this.server = server;
		LocalDate today = LocalDate.now();
		for (Map<String, String> seeded : server.seed("campaign")) {
			Map<String, String> c = new LinkedHashMap<>(seeded);
			c.put("end_date", today.plusDays(Long.parseLong(c.get("days_left"))).toString());
			c.put("registration_date", today.plusDays(Long.parseLong(c.get("registration_days"))).toString());
			campaigns.add(c);
		}
		for (Map<String, String> p : server.seed("participant"))
			participants.put(p.get("member") + "/" + p.get("campaign"), new LinkedHashMap<>(p));
		for (Map<String, String> t : server.seed("tip"))
			tips.add(new LinkedHashMap<>(t));
		for (Map<String, String> r : server.seed("report"))
			reports.add(new LinkedHashMap<>(r));

		server.op("index.php", "getMyCampaigns", this::myCampaigns);
		server.op("index.php", "getProductInfoNew", r -> pages(r.get("campaign_id"), "product"));
		server.op("index.php", "getProductInfoAct", r -> pages(r.get("campaign_id"), "product"));
		server.op("index.php", "getBrandPages", r -> pages(r.get("campaign_id"), "brand"));
		server.op("index.php", "getCampaignQuestions", r -> questions(r.get("user_id"), r.get("campaign_id"), "campaign"));
		server.op("registerUser.php", "getBAQuestions", r -> questions(r.get("user_id"), r.get("campaign_id"), "brand"));
		server.op("registerUser.php", "BA_BecomeBAQuestions", r -> questions(r.get("user_id"), r.get("campaign_id"), "become"));
		server.op("index.php", "AnswerQ_v2", this::answerQuestions);
		server.op("registerUser.php", "submitBAQuestionsAnswers", this::answerBrandQuestions);
		server.op("registerUser.php", "BA_BecomeBAAnswer", this::becomeBrandAdvocate);
		server.op("index.php", "lockcampaign", this::lock);
		server.op("index.php", "payment", r -> page("Payment", "This stand-in takes no payments: the price of " + campaign(r.get("campaign_id")).get("product")
				+ " is " + campaign(r.get("campaign_id")).get("price") + " " + campaign(r.get("campaign_id")).get("currency") + ".",
				"<a href=\"" + server.baseUrl() + "index.php?file=c-my_campaingns\">My campaigns</a>"));
		server.op("index.php", null, r -> page("My campaigns", "Pelveren", "Open My Campaigns in the app."));
		server.op("index.php", "finalReport", r -> page("Final report", campaign(r.get("campaign_id")).get("name"),
				memberReports(r.get("user_id"), r.get("campaign_id")).size() + " reports posted."));
		server.op("index.php", "deliveryStatus", r -> page("Delivery status", campaign(r.get("campaign_id")).get("name"),
				"joined".equals(participant(r.get("user_id"), r.get("campaign_id")).get("state")) ? "Delivered" : "Not sent"));
		server.op("index.php", "getTips", this::viewTips);
		server.op("index.php", "Newtips", this::addTip);
		server.op("registerUser.php", "getFlashType", this::flashTypes);
		server.op("registerUser.php", "addFlashReportNew", this::addReport);
		server.op("registerUser.php", "viewFlashReports", this::viewReports);
		server.op("registerUser.php", "deleteFlashReport", this::deleteReport);
		server.op("registerUser.php", "BA_submit_email", this::sendEmail);
	}

	public Map<String, String> campaign(String id) {
		for (Map<String, String> c : campaigns)
			if (c.get("id").equals(id))
				return c;
		return null;
	}

	Map<String, String> participant(String member, String campaign) {
		return participants.computeIfAbsent(member + "/" + campaign, k -> new LinkedHashMap<>());
	}

	/** Seed records of a section that belong to the campaign ("*" for all) and, if given, to the kind. */
	List<Map<String, String>> seeded(String section, String campaign, String kind) {
		List<Map<String, String>> rows = new ArrayList<>();
		for (Map<String, String> row : server.seed(section))
			if ((campaign.equals(row.get("campaign")) || "*".equals(row.get("campaign"))) && (kind == null || kind.equals(row.get("kind"))))
				rows.add(row);
		return rows;
	}

	/** New, Active or Finished for the member; null when the campaign isn't listed for the member. */
	String stat(String member, Map<String, String> c) {
		Map<String, String> p = participants.getOrDefault(member + "/" + c.get("id"), Map.of());
		boolean ended = LocalDate.parse(c.get("end_date")).isBefore(LocalDate.now());
		if ("joined".equals(p.get("state")))
			return ended ? "Finished" : "Active";
		if ("declined".equals(p.get("state")) || ended || LocalDate.parse(c.get("registration_date")).isBefore(LocalDate.now()))
			return null;
		return "New";
	}

	boolean suits(String member, Map<String, String> c) {
		Map<String, String> m = server.store.member(member);
		if (m == null)
			return false;
		for (String country : c.getOrDefault("countries", "*").split(","))
			if (country.trim().equals("*") || country.trim().equalsIgnoreCase(m.get("country_code")))
				return true;
		return false;
	}

	static String yn(boolean b) {
		return b ? "Yes" : "No";
	}

	static String enc(String s) {
		return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
	}

	static List<String> split(String s) {
		List<String> list = new ArrayList<>();
		if (s != null && !s.isEmpty())
			for (String part : s.split("\\|"))
				list.add(part);
		return list;
	}

	static Map<String, Object> result(String message, String paymentSummary) {
		return Json.obj("Message", message, "show_payment_summary", paymentSummary);
	}

	static String page(String title, String heading, String body) {
		return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><h2>" + heading + "</h2><p>" + body + "</p></body></html>";
	}

	// The campaign list.

	Object myCampaigns(BackendServer.Request r) {
		String member = r.get("user_id");
		Map<String, List<Object>> lists = new LinkedHashMap<>();
		for (String s : new String[] { "New", "Active", "Finished" })
			lists.put(s, new ArrayList<>());
		for (Map<String, String> c : campaigns) {
			String stat = stat(member, c);
			if (stat != null)
				lists.get(stat).add(row(member, c, stat));
		}
		return Json.obj("Campaigns", Json.obj("New Campaigns", lists.get("New"), "Active Campaigns", lists.get("Active"), "Finished Campaigns", lists.get("Finished")));
	}

	Map<String, Object> row(String member, Map<String, String> c, String stat) {
		String id = c.get("id");
		int count = memberReports(member, id).size();
		String until = stat.equals("New") ? c.get("registration_date") : c.get("end_date");
		long days = Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(until)));
		String base = server.baseUrl().replace("localhost", "127.0.0.1"); // links the app checks with Patterns.WEB_URL, which wants a dotted host
		return Json.obj("Campaign Id", id, "Campaign Name", c.get("name"), "max_picture_size_kb", c.get("max_picture_size_kb"),
				"Remainng Days", days + " days", "Last Date Registration", c.get("registration_date"), "Flash Report Count", String.valueOf(count),
				"Status", stat.equals("New") ? "" : count > 0 ? "Reported" : "Not Reported",
				"Link for checking delivery status", base + "index.php?op=deliveryStatus&campaign_id=" + id + "&user_id=" + member,
				"Product image", c.get("image"), "Final Report Link", base + "index.php?op=finalReport&campaign_id=" + id + "&user_id=" + member,
				"Campaign Pages", "index.php?op=getProductInfoAct&campaign_id=" + id, "Campaign_stat", stat,
				"hashtag_flash_reports", c.get("hashtag"), "product", c.get("product"), "product_landingpage", c.get("landingpage"),
				"button_links", c.getOrDefault("button_links", ""), "button_links_title", c.getOrDefault("button_links_title", ""),
				"review_campaign_approved", c.get("review"), "brand_advocate", stat.equals("Finished") ? Json.write(brandAdvocate(member, c)) : "");
	}

	Map<String, Object> brandAdvocate(String member, Map<String, String> c) {
		String id = c.get("id");
		boolean ba = "Y".equals(participant(member, id).get("ba"));
		boolean become = !seeded("question", id, "become").isEmpty();
		return Json.obj("badge", yn(ba), "BAPages", yn(!seeded("page", id, "brand").isEmpty()),
				"BACampaignPages", "index.php?op=getBrandPages&campaign_id=" + id,
				"Answer to Brand Advocate Questions", yn(ba && !seeded("question", id, "brand").isEmpty()), "baquestflag", yn(!ba && become),
				"BAQuestionsAnswers", server.baseUrl() + "registerUser.php?op=getBAQuestions&campaign_id=" + id + "&user_id=" + member,
				"Send Email", yn(ba), "lang_view_brandadvocate_pages", "View brand advocate pages",
				"lang_answer_brandquestions", "Answer brand advocate questions", "lang_sendemailto", "Send an e-mail to the brand",
				"lang_brandadv", "Brand advocate", "becomeBA", yn(!ba), "Become Brand Advocate", yn(!ba && become),
				"lang_become_brand_adv", "Become a brand advocate", "flash_report", yn(ba));
	}

	Object pages(String campaign, String kind) {
		List<Object> list = new ArrayList<>();
		for (Map<String, String> p : seeded("page", campaign, kind))
			list.add(Json.obj("product id", p.get("id"), "campaign id", campaign, "first page", p.get("first"), "title", p.get("title"),
					"next page", p.get("next"), "product HTML page", p.get("html")));
		return list.isEmpty() ? Json.obj("Message", "No pages for this campaign") : Json.obj("Campaigns", list);
	}

	// Questions and answers.

	/** kind campaign: the form with saved answers (accept invitation and SMS last); brand, become: brand advocate forms. */
	Object questions(String member, String campaign, String kind) {
		Map<String, String> c = campaign(campaign);
		if (c == null)
			return Json.obj("Message", "No such campaign", "Questions", List.of());
		if (kind.equals("campaign") && !suits(member, c))
			return Json.obj("show_questions", "N", "Questions", List.of());
		Map<String, String> p = participant(member, campaign);
		List<Object> list = new ArrayList<>(), last = new ArrayList<>();
		for (Map<String, String> q : seeded("question", campaign, kind)) {
			String type = q.get("type");
			Map<String, Object> e = Json.obj("question id", q.get("id"), "question title", q.get("title"), "question type", type, "pelveren_campaign_id", campaign);
			if (type.equalsIgnoreCase("accept invitation")) {
				String x = p.getOrDefault("answerx", "");
				e.put("answer", x.equals("Y") ? "Yes" : x.equals("N") ? "No" : "Not Answered");
				last.add(e);
			} else if (type.equalsIgnoreCase("sms_notification")) {
				Map<String, String> m = server.store.member(member);
				e.put("sms_number", p.getOrDefault("sms", m == null ? "" : m.getOrDefault("cell_phone", "")));
				last.add(e);
			} else {
				e.put("option", split(q.get("options")));
				if (kind.equals("campaign")) {
					String[] a = answers.getOrDefault(member + "/" + campaign + "/" + q.get("id"), new String[] { "", "" });
					e.put("optionid", split(q.get("option_ids")));
					e.put("optional", q.getOrDefault("optional", "N"));
					e.put("answer", a[0]);
					e.put("answerid", a[1]);
				} else {
					e.put("option_values", split(q.getOrDefault("option_values", q.get("options"))));
				}
				list.add(e);
			}
		}
		list.addAll(last);
		return Json.obj("show_questions", "Y", "Questions", list);
	}

	void keepAnswers(String member, String campaign, BackendServer.Request r, String... keys) {
		for (int n = 1; !r.get("question_id" + n).isEmpty(); n++) {
			String answer = "", ids = r.get("answerOption" + n);
			for (String key : keys)
				if (!r.get(key + n).isEmpty())
					answer = r.get(key + n);
			answers.put(member + "/" + campaign + "/" + r.get("question_id" + n), new String[] { answer.equals("Not_Answered") ? "" : answer, ids });
		}
	}

	Object answerQuestions(BackendServer.Request r) {
		String member = r.get("pelveren_id");
		Map<String, String> c = campaign(r.get("campaign_id"));
		if (c == null || server.store.member(member) == null)
			return result("No such campaign", "N");
		if (!suits(member, c))
			return result("Profile not suitable", "N");
		Map<String, String> p = participant(member, c.get("id"));
		keepAnswers(member, c.get("id"), r, "answer");
		p.put("answerx", r.get("answerx"));
		p.put("sms", r.get("answery"));
		if ("joined".equals(p.get("state")))
			return result("Answer Updated Succesfully", "N");
		if (!r.get("answerx").equals("Y")) {
			if (r.get("answerx").equals("N"))
				p.put("state", "declined");
			return result("Answer Updated Succesfully", "N");
		}
		if (Integer.parseInt(c.get("products_left")) <= 0)
			return result("no product left", "N");
		if (!c.getOrDefault("price", "").isEmpty()) {
			Map<String, String> m = server.store.member(member);
			Map<String, Object> summary = result("Answer Updated Succesfully", "Y");
			summary.putAll(Json.obj("campaign_product", c.get("product"), "price_incl_vat", c.get("price"), "name", m.getOrDefault("name", ""),
					"email", m.getOrDefault("email", ""), "address", m.getOrDefault("Address Information", ""), "city", m.getOrDefault("town", ""),
					"country", m.getOrDefault("country_code", "").toLowerCase(), "postcode", m.getOrDefault("postcode", ""),
					"pelveren_deals_currency", c.get("currency"),
					"paymentUrl", server.baseUrl() + "index.php?op=payment&campaign_id=" + c.get("id") + "&user_id=" + member, "paymentUrlBuild", "success"));
			return summary;
		}
		p.put("state", "joined");
		c.put("products_left", String.valueOf(Integer.parseInt(c.get("products_left")) - 1));
		return result("Answer Updated Succesfully", "N");
	}

	Object answerBrandQuestions(BackendServer.Request r) {
		if (campaign(r.get("campaign_id")) == null || server.store.member(r.get("user_id")) == null)
			return result("No such campaign", "N");
		keepAnswers(r.get("user_id"), r.get("campaign_id"), r, "freetext", "option_id");
		return result("Answer Updated Succesfully", "N");
	}

	Object becomeBrandAdvocate(BackendServer.Request r) {
		if (campaign(r.get("campaign_id")) == null || server.store.member(r.get("user_id")) == null)
			return result("No such campaign", "N");
		participant(r.get("user_id"), r.get("campaign_id")).put("ba", "Y");
		return result("Answer Updated Succesfully", "N");
	}

	/** A product held for the payment the app opens next (a payment this stand-in never sees). */
	Object lock(BackendServer.Request r) {
		Map<String, String> c = campaign(r.get("pelveren_campaign_id"));
		if (c == null)
			return Json.obj("Message", "No such campaign");
		int left = Integer.parseInt(c.get("products_left"));
		if (left <= 0)
			return Json.obj("Message", "no product left");
		c.put("products_left", String.valueOf(left - 1));
		return Json.obj("Message", "Campaign locked", "price", r.get("pelveren_deals_price"));
	}

	// Tips.

	Object viewTips(BackendServer.Request r) {
		List<Object> list = new ArrayList<>();
		for (Map<String, String> t : tips)
			if (t.get("campaign").equals(r.get("campaign_id")))
				list.add(Json.obj("title", enc(enc(t.get("title"))), "tips", enc(enc(t.get("tips"))), "by", t.get("by")));
		return Json.obj("User", list);
	}

	Object addTip(BackendServer.Request r) {
		Map<String, String> m = server.store.member(r.get("touserid"));
		if (m == null || campaign(r.get("campaign_id")) == null)
			return Json.obj("Response", List.of(Json.obj("Message", "Operation failed")));
		Map<String, String> t = new LinkedHashMap<>();
		t.put("campaign", r.get("campaign_id"));
		t.put("title", r.get("title"));
		t.put("tips", r.get("description"));
		t.put("by", m.getOrDefault("name", m.get("user_name")));
		tips.add(t);
		return Json.obj("Response", List.of(Json.obj("Message", "Successfully added")));
	}

	// Flash reports, reviews and brand advocates' e-mails.

	List<Map<String, String>> memberReports(String member, String campaign) {
		List<Map<String, String>> list = new ArrayList<>();
		for (Map<String, String> report : reports)
			if (report.get("member").equals(member) && report.get("campaign").equals(campaign))
				list.add(report);
		return list;
	}

	Object flashTypes(BackendServer.Request r) {
		List<Object> list = new ArrayList<>();
		for (Map<String, String> t : seeded("flashtype", r.get("campaign_id"), null)) {
			Map<String, Object> e = Json.obj("check", "Y", "key", t.get("key"), "name", t.get("name"), "mandotary_upload", t.get("mandotary_upload"));
			if (t.get("key").equals("pelveren_reviews")) {
				List<Object> sites = new ArrayList<>();
				for (Map<String, String> s : server.seed("reviewsite"))
					sites.add(Json.obj("id", s.get("id"), "value", s.get("name")));
				e.put("review_sites", sites);
			}
			list.add(e);
		}
		return Json.obj("Message", list);
	}

	/** The fields and uploaded files of a report or e-mail; null when the member or campaign is unknown. */
	Map<String, String> received(BackendServer.Request r) {
		if (server.store.member(r.get("pelveren_id")) == null || campaign(r.get("campaign_id")) == null)
			return null;
		Map<String, String> item = new LinkedHashMap<>();
		item.put("id", String.valueOf(nextId++));
		item.put("member", r.get("pelveren_id"));
		item.put("campaign", r.get("campaign_id"));
		item.put("date", LocalDate.now().toString());
		item.put("title", r.get("title"));
		item.put("comment", r.get("comment"));
		List<String> names = new ArrayList<>();
		for (int n = 1; n <= 5; n++)
			if (r.files.containsKey("file" + n)) {
				String name = item.get("id") + "_" + r.fileNames.get("file" + n).replaceAll(".*[/\\\\]", "");
				files.put(name, r.files.get("file" + n));
				names.add(name);
			}
		item.put("files", String.join("|", names));
		return item;
	}

	Object addReport(BackendServer.Request r) {
		Map<String, String> report = received(r);
		Map<String, String> type = null;
		for (Map<String, String> t : seeded("flashtype", r.get("campaign_id"), null))
			if (t.get("key").equals(r.get("type")))
				type = t;
		if (report == null || type == null)
			return Json.obj("Error", "No such member, campaign or report type");
		boolean review = type.get("key").equals("pelveren_reviews");
		String site = "";
		for (Map<String, String> s : server.seed("reviewsite"))
			if (s.get("id").equals(r.get("review_site_id")))
				site = s.get("name");
		report.putAll(Map.of("key", type.get("key"), "type", type.get("name"), "link", r.get("link"), "review_verified", "N",
				"review_rating", r.get("review_rating"), "review_site_name", site, "review_site_other_name", r.get("review_site_other_name"),
				"review_site_user_name", r.get("review_site_user_name"), "review_recommend", r.get("review_recommend")));
		report.put("allow_publish_web", r.get("allow_publish_web"));
		Map<String, String> c = campaign(r.get("campaign_id"));
		report.put("points", c.getOrDefault("report_points", "10"));
		reports.add(report);
		server.store.addPoints(report.get("member"), Integer.parseInt(report.get("points")), review ? "Review" : "Flash report", c.get("name"));
		return Json.obj("Message", review ? "Review added" : "Flash report added");
	}

	Object viewReports(BackendServer.Request r) {
		Map<String, String> c = campaign(r.get("campaign_id"));
		if (c == null)
			return Json.obj("Message", "No such campaign");
		List<Object> list = new ArrayList<>();
		int approved = 0;
		for (Map<String, String> report : memberReports(r.get("pelveren_id"), c.get("id"))) {
			List<Object> names = new ArrayList<>();
			for (String name : split(report.get("files")))
				names.add(Json.obj("file", name));
			if ("Y".equals(report.get("review_verified")) && "pelveren_reviews".equals(report.get("key")))
				approved++;
			Map<String, Object> e = Json.obj("id", report.get("id"), "key", report.get("key"), "type", report.get("type"),
					"title", enc(enc(report.get("title"))), "comment", enc(report.get("comment")), "link", enc(report.get("link")),
					"date", report.get("date"), "files", names.isEmpty() ? "" : names, "review_verified", report.get("review_verified"));
			for (String key : new String[] { "review_rating", "review_site_name", "review_site_other_name", "review_site_user_name", "review_recommend" })
				e.put(key, report.getOrDefault(key, ""));
			list.add(0, e);
		}
		return Json.obj("Message", list, "reviews_approved", String.valueOf(approved), "reviews_promised", c.getOrDefault("reviews_promised", "0"));
	}

	Object deleteReport(BackendServer.Request r) {
		for (Map<String, String> report : reports)
			if (report.get("id").equals(r.get("flash_report_id")) && report.get("member").equals(r.get("pelveren_id"))) {
				reports.remove(report);
				if (report.containsKey("points"))
					server.store.addPoints(report.get("member"), -Integer.parseInt(report.get("points")), "Report deleted", campaign(report.get("campaign")).get("name"));
				return Json.obj("Message", "Deleted");
			}
		return Json.obj("Message", "No such report");
	}

	Object sendEmail(BackendServer.Request r) {
		Map<String, String> email = received(r);
		if (email == null)
			return Json.obj("Error", "No such member or campaign");
		if (r.get("comment").isBlank())
			return Json.obj("Error", "An e-mail to the brand needs a message");
		emails.add(email);
		return Json.obj("Message", "Your e-mail has been sent.");
	}
}
