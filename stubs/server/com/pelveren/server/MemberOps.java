package com.pelveren.server;

import com.pelveren.server.BackendServer.Request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.pelveren.server.Json.obj;

/*
 * The member's ops: log in (password or Facebook), sign up and register, the dropdown lists,
 * password, profile, my info, points and ranking, push devices, education and its quiz, the FAQ page.
 * Replies are shaped as the app's parsing code reads them (odd keys such as "id =" are the app's).
 */
public class MemberOps {
	final BackendServer server;
	final Store store;
	/** The mails the service would have sent (to, subject, body). */
	public final List<Map<String, String>> mails = new ArrayList<>();

	/** The profile keys viewProfileData answers, in the app's order; "username" is stored as user_name. */
	static final List<String> PROFILE = Arrays.asList("name", "gender", "date_of_birth", "username", "e_mail2",
			"email", "co_address", "Address Information", "country_code", "postcode", "town",
			"doorcode_other_delivery_instructions", "memberstatus", "language_code", "Telephone_home",
			"Telephone_work", "cell_phone", "skype_name", "marital_status", "No_of_dependents", "child1_born",
			"child2_born", "child3_born", "child4_born", "child5_born", "pet", "pet_other_description",
			"accomodation", "Access_car", "campaign_deal", "monthly_income", "internet_use", "active_blogger",
			"blog_url", "blog_category", "blog_visitors_per_week", "blog_group_member", "blog_comments_regularly",
			"face_book_member", "No_of_face_book_friends", "face_book_groups_participant", "twitter_member",
			"twitter_user_name", "No_of_persons_following_you_on_twitter",
			"No_of_persons_you_are_following_on_twitter", "instagram_member", "instagram_username",
			"instagram_number_following", "youtube_member", "youtube_channel", "active_on_forums", "forum_type1",
			"forum_type2", "forum_comments_per_week", "homepage", "employment", "type_of_employment",
			"Highest_education_level", "expert_areas", "interest_1", "interest_2", "interest_3", "interest_4",
			"interest_5", "clothes_size", "shoe_size", "recruited_by_username");

	/** Form fields of signup, Registration and updateProfile that are stored under another name. */
	static final Map<String, String> FIELD = new LinkedHashMap<>();
	static {
		String[] pairs = { "address_information", "Address Information", "country", "country_code",
				"doorcode", "doorcode_other_delivery_instructions", "language", "language_code",
				"telephone_home", "Telephone_home", "telephone_work", "Telephone_work", "cellphone", "cell_phone",
				"children_at_home", "No_of_dependents", "living", "accomodation", "car", "Access_car",
				"household_monthly_income", "monthly_income", "blog_visitors", "blog_visitors_per_week",
				"blog_comments", "blog_comments_regularly", "face_book_friends", "No_of_face_book_friends",
				"twitter_number_following", "No_of_persons_following_you_on_twitter",
				"twitter_number_following_me", "No_of_persons_you_are_following_on_twitter",
				"forum_active", "active_on_forums", "type_of_employment", "employment",
				"type_of_job", "type_of_employment", "education", "Highest_education_level" };
		for (int i = 0; i < pairs.length; i += 2)
			FIELD.put(pairs[i], pairs[i + 1]);
	}

	/** Form fields never stored as profile fields. */
	static final List<String> NOT_STORED = Arrays.asList("op", "id", "confirm_email", "membership_level",
			"message_title", "message body", "accepted_general_conditions", "my_space_member",
			"my_space_user_name", "my_space_friends", "lancode", "facebook_id", "facebook_accepted",
			"education_passed");

	static final String[] DROPDOWNS = { "countries", "languages", "marital_status", "living",
			"household_monthly_income", "buzzadors_blog_categories", "type_of_employment", "types_of_jobs",
			"education", "buzzadors_interests", "clothes_size", "shoe_size", "why_pelveren", "how_found" };

	static final List<String> LANGUAGES = Arrays.asList("en", "fi", "dk", "se", "no");

	MemberOps(BackendServer server) {
		this.server = server;
		this.store = server.store;
		server.op("registerUser.php", "Login", this::login);
		server.op("registerUser.php", "FB_extend_token", this::facebookLogin);
		server.op("registerUser.php", "Accept_facebook_app", this::acceptFacebookApp);
		server.op("registerUser.php", "getalldropdowns", this::dropdowns);
		server.op("index.php", "signup", this::signup);
		server.op("index.php", "Registration", this::signup);
		server.op("index.php", "forgotPassword", this::forgotPassword);
		server.op("index.php", "changePass", this::changePassword);
		server.op("index.php", "viewProfileData", this::viewProfile);
		server.op("index.php", "updateProfile", this::updateProfile);
		server.op("index.php", "getUserInfo", this::userInfo);
		server.op("index.php", "getOverallStatus", this::overallStatus);
		server.op("index.php", "getMyPoints", this::myPoints);
		server.op("index.php", "getMyTopRank", this::topRank);
		server.op("index.php", "getEducationDetails", this::educationDetails);
		server.op("index.php", "getQuestionDetails", this::questionDetails);
		server.op("index.php", "getEducationResult", this::educationResult);
		server.op("push_notifications/push.php", "register", this::pushRegister);
		server.op("index.php", "getFaq", this::faq);
	}

	// Logging in.

	Object login(Request r) {
		Map<String, String> m = store.find("user_name", r.get("user_name"));
		if (m == null || !m.getOrDefault("password", "").equals(r.get("password")))
			return obj("id =", "", "Message", "Invalid user name or password");
		m.put("from_app", r.get("from_app"));
		return loggedIn(m);
	}

	Object facebookLogin(Request r) {
		Map<String, String> m = store.find("facebook_id", r.get("fbid"));
		if (m == null)
			m = store.find("email", r.get("email"));
		if (m == null)
			return obj("id =", "", "Message", "No member has this Facebook account or e-mail");
		m.put("facebook_id", r.get("fbid"));
		m.put("facebook_token", r.get("access_token"));
		m.put("from_app", r.get("from_app"));
		return loggedIn(m);
	}

	/** The reply of a successful Login, FB_extend_token and signup's automatic login. */
	Map<String, Object> loggedIn(Map<String, String> m) {
		return obj("id =", m.get("id"), "Message", "You have successfully login", "AllowAccess",
				String.valueOf(allowAccess(m)), "name", m.getOrDefault("name", ""), "language_code",
				m.getOrDefault("language_code", "en"), "user_name", m.get("user_name"), "country_code",
				m.getOrDefault("country_code", ""), "facebook_accepted", Boolean.parseBoolean(m.get("facebook_accepted")));
	}

	Object acceptFacebookApp(Request r) {
		Map<String, String> m = store.member(r.get("user_id"));
		Map<String, String> other = store.find("facebook_id", r.get("fbid"));
		if (m == null)
			return obj("Success", "False", "Message", "Member not found");
		if (other != null && other != m)
			return obj("Success", "False", "Message", "This Facebook account belongs to another member");
		m.put("facebook_id", r.get("fbid"));
		m.put("facebook_token", r.get("access_token"));
		if (!Boolean.parseBoolean(m.get("facebook_accepted")))
			store.addPoints(m.get("id"), 50, "Pelveren", "Facebook app");
		m.put("facebook_accepted", "true");
		return obj("Success", "True", "Message", "Pelveren Facebook app accepted");
	}

	// Signing up, the dropdown lists, passwords.

	/** signup (six fields) and Registration (the long form): both add a member. */
	Object signup(Request r) {
		String message;
		if (r.get("user_name").isEmpty() || r.get("email").isEmpty() || r.get("password").isEmpty())
			message = "Operation failed";
		else if (store.find("user_name", r.get("user_name")) != null)
			message = "User Name Already Exist!..Please insert different User Name";
		else if (store.find("email", r.get("email")) != null)
			message = "Email Address Already Exist!..Please insert different Email Address";
		else {
			Map<String, String> m = new LinkedHashMap<>();
			save(m, r);
			String country = m.getOrDefault("country_code", "").toLowerCase();
			if (m.getOrDefault("language_code", "").isEmpty())
				m.put("language_code", LANGUAGES.contains(country) ? country : "en");
			m.put("facebook_accepted", "false");
			store.addMember(m);
			// The member who first invited this address earns points for the recruit.
			for (Map<String, String> invitation : server.recruitmentOps.sent)
				if (invitation.get("email").equalsIgnoreCase(m.get("email"))) {
					store.addPoints(invitation.get("member"), 25, m.get("user_name"), "Recruitment");
					break;
				}
			message = "Successfully added";
		}
		return obj("Response", List.of(obj("Message", message)));
	}

	/** Copies the form fields into the member under their stored names. */
	static void save(Map<String, String> m, Request r) {
		for (Map.Entry<String, String> e : r.params.entrySet())
			if (!NOT_STORED.contains(e.getKey())) {
				String key = FIELD.getOrDefault(e.getKey(), e.getKey());
				m.put(key, key.matches("date_of_birth|child\\d_born") ? date(e.getValue()) : e.getValue());
			}
	}

	/** Dates are kept as the database's DATE columns keep them: "1990-3-7" becomes "1990-03-07". */
	static String date(String value) {
		if (!value.matches("\\d{4}-\\d{1,2}-\\d{1,2}"))
			return value;
		String[] d = value.split("-");
		return String.format("%s-%02d-%02d", d[0], Integer.parseInt(d[1]), Integer.parseInt(d[2]));
	}

	Object dropdowns(Request r) {
		int language = Math.max(0, LANGUAGES.indexOf(r.get("lang")));
		Map<String, Object> lists = new LinkedHashMap<>();
		for (String list : DROPDOWNS)
			lists.put(list, new ArrayList<>());
		// A [dropdown] record: list=NAME, then value=en|fi|dk|se|no names (one name serves all).
		for (Map<String, String> record : server.seed("dropdown")) {
			@SuppressWarnings("unchecked")
			List<Object> items = (List<Object>) lists.computeIfAbsent(record.get("list"), k -> new ArrayList<>());
			for (Map.Entry<String, String> e : record.entrySet())
				if (!e.getKey().equals("list")) {
					String[] names = e.getValue().split("\\|");
					items.add(obj("name", names[Math.min(language, names.length - 1)], "value", e.getKey()));
				}
		}
		return lists;
	}

	Object forgotPassword(Request r) {
		Map<String, String> m = store.find("email", r.get("emailid"));
		if (m == null)
			return obj("Message", "E-mail address not found");
		Map<String, String> mail = new LinkedHashMap<>();
		mail.put("to", m.get("email"));
		mail.put("subject", "Your Pelveren account");
		mail.put("body", "User name: " + m.get("user_name") + "\nPassword: " + m.get("password"));
		mails.add(mail);
		return obj("Message", "User Name And Password sent in your mail.!");
	}

	Object changePassword(Request r) {
		Map<String, String> m = store.member(r.get("user_id"));
		if (m == null || !m.getOrDefault("password", "").equals(r.get("old_password")) || r.get("new_password").isEmpty())
			return obj("Message", "Old password is wrong");
		m.put("password", r.get("new_password"));
		return obj("Message", "Your password Updated successfully");
	}

	// The profile.

	Object viewProfile(Request r) {
		Map<String, String> m = store.member(r.get("id"));
		if (m == null)
			return obj("Profile Data", List.of());
		Map<String, Object> data = new LinkedHashMap<>();
		for (String key : PROFILE)
			data.put(key, m.getOrDefault(key, ""));
		data.put("username", m.get("user_name"));
		data.put("memberstatus", memberStatus(m));
		if (m.getOrDefault("e_mail2", "").isEmpty())
			data.put("e_mail2", m.get("email"));
		// As the database answers an unknown date.
		if (m.getOrDefault("date_of_birth", "").isEmpty())
			data.put("date_of_birth", "0000-00-00");
		return obj("Profile Data", List.of(data));
	}

	Object updateProfile(Request r) {
		Map<String, String> m = store.member(r.get("id"));
		Map<String, String> sameEmail = store.find("email", r.get("email"));
		Map<String, String> sameName = store.find("user_name", r.get("user_name"));
		String message;
		if (m == null)
			message = "Operation failed";
		else if (sameEmail != null && sameEmail != m)
			message = "Email Address Already Exist!..Please insert different Email Address";
		else if (sameName != null && sameName != m)
			message = "User Name Already Exist!..Please insert different User Name";
		else {
			if (r.get("user_name").isEmpty())
				r.params.remove("user_name");
			save(m, r);
			return obj("Response", List.of(obj("Message", "Successfully Updated", "AllowAccess", String.valueOf(allowAccess(m)))));
		}
		return obj("Response", List.of(obj("Message", message)));
	}

	/** Access to the panel's areas needs the basic profile filled in. */
	static boolean allowAccess(Map<String, String> m) {
		return filled(m, "name", "email", "date_of_birth", "Address Information", "postcode", "town", "country_code");
	}

	static boolean filled(Map<String, String> m, String... keys) {
		for (String key : keys)
			if (m.getOrDefault(key, "").isEmpty())
				return false;
		return true;
	}

	/** 0 pending (profile not filled), 1 member, 2 silver (500 points), 3 gold (1000 points). */
	String memberStatus(Map<String, String> m) {
		int points = store.totalPoints(m.get("id"));
		return !allowAccess(m) ? "0" : points >= 1000 ? "3" : points >= 500 ? "2" : "1";
	}

	// My info, overall status, points, ranking.

	Object userInfo(Request r) {
		Map<String, String> m = store.member(r.get("id"));
		if (m == null)
			return obj("User", List.of());
		boolean basic = allowAccess(m);
		boolean advanced = filled(m, "marital_status", "accomodation", "employment", "Highest_education_level", "interest_1");
		boolean education = !passedEducations(m).isEmpty();
		boolean facebook = Boolean.parseBoolean(m.get("facebook_accepted"));
		boolean invited = !server.recruitmentOps.invitations(m.get("id")).isEmpty();
		int done = (basic ? 1 : 0) + (advanced ? 1 : 0) + (education ? 1 : 0) + (facebook ? 1 : 0) + (invited ? 1 : 0);
		String link = server.seed("site").isEmpty() ? "" : server.seed("site").get(0).getOrDefault("facebook_page_link", "");
		return obj("User", List.of(obj("name", m.getOrDefault("name", ""), "username", m.get("user_name"),
				"email", m.get("email"), "date_of_birth", m.getOrDefault("date_of_birth", ""),
				"coaddress", m.getOrDefault("co_address", ""), "street_address", m.getOrDefault("Address Information", ""),
				"zip_code", m.getOrDefault("postcode", ""), "city", m.getOrDefault("town", ""),
				"memberstatus", memberStatus(m), "facebook_page_link", link,
				"profileCompleteness", obj("percent_complete", String.valueOf(done * 20),
						"basic_info", String.valueOf(basic), "advance_info", String.valueOf(advanced),
						"education_pass", String.valueOf(education), "facebook_app_accept", String.valueOf(facebook),
						"invite_by_email", String.valueOf(invited)))));
	}

	Object overallStatus(Request r) {
		Map<String, String> m = store.member(r.get("id"));
		if (m == null)
			return obj("User", List.of());
		String id = m.get("id");
		int recruited = 0, open = 0;
		for (Map<String, String> invitation : server.recruitmentOps.invitations(id))
			if (store.find("email", invitation.get("email")) != null)
				recruited++;
			else
				open++;
		// Members who named this one as their recruiter without an invitation count too.
		for (Map<String, String> other : store.members)
			if (m.get("user_name").equalsIgnoreCase(other.getOrDefault("recruited_by_username", ""))
					&& !invited(id, other.get("email")))
				recruited++;
		return obj("User", List.of(obj("totalpoint", String.valueOf(store.totalPoints(id)),
				"twelve_month_point", String.valueOf(store.pointsSince(id, Store.daysAgo(365))),
				"ranking", String.valueOf(store.rank(id)), "recruitedPelveren", String.valueOf(recruited),
				"openinvitation", String.valueOf(open), "education passed", String.valueOf(passedEducations(m).size()),
				"education", String.valueOf(educations(r.get("lancode")).size()))));
	}

	boolean invited(String memberId, String email) {
		for (Map<String, String> invitation : server.recruitmentOps.invitations(memberId))
			if (invitation.get("email").equalsIgnoreCase(email))
				return true;
		return false;
	}

	Object myPoints(Request r) {
		String id = r.get("id");
		List<Object> rows = new ArrayList<>();
		for (Map<String, String> entry : store.points)
			if (entry.get("member").equals(id))
				rows.add(0, obj("date", entry.get("date"), "points", entry.get("points"),
						"from user name", entry.get("from"), "Campaign name", entry.get("campaign")));
		return obj("Total Points ", String.valueOf(store.totalPoints(id)), "My Top Rank ", rows);
	}

	Object topRank(Request r) {
		List<Object> mine = new ArrayList<>(), toppers = new ArrayList<>();
		List<Map<String, String>> ranked = store.ranking();
		for (int i = 0; i < ranked.size(); i++) {
			Map<String, String> m = ranked.get(i);
			Map<String, Object> row = obj("Rank", String.valueOf(i + 1), "User Name", m.get("user_name"),
					"Total Points", String.valueOf(store.totalPoints(m.get("id"))));
			if (i < 10)
				toppers.add(row);
			if (m.get("id").equals(r.get("id")))
				mine.add(row);
		}
		return obj("My Points ", mine, "Rank Toppers ", toppers);
	}

	// Devices for push messages: androidpushopt 1 keeps the device, 0 drops it.

	Object pushRegister(Request r) {
		store.devices.removeIf(d -> d.get("device_id").equals(r.get("device_id")));
		if (!r.get("androidpushopt").equals("1"))
			return obj("Message", "Device unregistered");
		Map<String, String> device = new LinkedHashMap<>();
		device.put("member", r.get("userid"));
		device.put("device_id", r.get("device_id"));
		device.put("reg_id", r.get("reg_id"));
		device.put("operating_system", r.get("operating_system"));
		store.devices.add(device);
		return obj("Message", "Device registered");
	}

	// Education: its page, its quiz, and its result.

	/** The [education] records in the language, else in English. */
	List<Map<String, String>> educations(String lang) {
		return inLanguage(server.seed("education"), lang);
	}

	static List<Map<String, String>> inLanguage(List<Map<String, String>> records, String lang) {
		for (String l : new String[] { lang, "en" }) {
			List<Map<String, String>> found = new ArrayList<>();
			for (Map<String, String> record : records)
				if (record.get("lang").equalsIgnoreCase(l))
					found.add(record);
			if (!found.isEmpty())
				return found;
		}
		return new ArrayList<>();
	}

	static List<String> passedEducations(Map<String, String> m) {
		String passed = m.getOrDefault("education_passed", "");
		return passed.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(passed.split(",")));
	}

	Object educationDetails(Request r) {
		Map<String, String> m = store.member(r.get("id"));
		List<Object> pages = new ArrayList<>();
		for (Map<String, String> e : educations(r.get("lancode")))
			pages.add(obj("html", e.get("html"), "title", e.get("title"), "acceptButton",
					m != null && passedEducations(m).contains(e.get("id")) ? "0" : "1", "education id", e.get("id")));
		return obj("Education", pages);
	}

	Object questionDetails(Request r) {
		List<Object> questions = new ArrayList<>();
		for (Map<String, String> q : inLanguage(server.seed("quiz"), r.get("lancode")))
			questions.add(obj("education id", q.get("education"), "correct answer", q.get("correct"),
					"question", q.get("question"), "option 1", q.get("option1"), "option 2", q.get("option2"),
					"option 3", q.get("option3")));
		return obj("Question", questions);
	}

	/**
	 * With answergivenbyuser (one 1/0 flag per quiz question: answered right or not) the quiz passes
	 * when every question is answered right; without it the member accepted the education page.
	 * Passing records the education and gives its points once.
	 */
	Object educationResult(Request r) {
		Map<String, String> m = store.member(r.get("userid"));
		List<Map<String, String>> withId = new ArrayList<>();
		for (Map<String, String> e : server.seed("education"))
			if (e.get("id").equals(r.get("educationid")))
				withId.add(e);
		if (m == null || withId.isEmpty())
			return "FAIL";
		List<Map<String, String>> inLanguage = inLanguage(withId, m.getOrDefault("language_code", "en"));
		Map<String, String> education = (inLanguage.isEmpty() ? withId : inLanguage).get(0);
		if (r.params.containsKey("answergivenbyuser")) {
			List<Map<String, String>> quiz = new ArrayList<>();
			for (Map<String, String> q : server.seed("quiz"))
				if (q.get("education").equals(education.get("id")))
					quiz.add(q);
			int questions = inLanguage(quiz, m.getOrDefault("language_code", "en")).size();
			String[] flags = r.get("answergivenbyuser").split(",");
			if (flags.length < questions || Arrays.asList(flags).contains("0") || r.get("answergivenbyuser").isEmpty())
				return "FAIL";
		}
		List<String> passed = passedEducations(m);
		if (!passed.contains(education.get("id"))) {
			passed.add(education.get("id"));
			m.put("education_passed", String.join(",", passed));
			store.addPoints(m.get("id"), Integer.parseInt(education.getOrDefault("points", "0")), "Pelveren", education.get("title"));
		}
		return "PASS";
	}

	// The FAQ page (Help): the [faq] records in the language, else in English, as a plain HTML page.

	Object faq(Request r) {
		StringBuilder page = new StringBuilder("<html><head><title>FAQ</title></head><body>");
		for (Map<String, String> f : inLanguage(server.seed("faq"), r.get("lancode")))
			page.append("<h3>").append(f.get("question")).append("</h3><p>").append(f.get("answer")).append("</p>");
		return page.append("</body></html>").toString();
	}
}
