/*
 * Checks the login POST against a local backend started fresh for each test. The backend's address
 * goes into the shared urls.base_url before any request is sent. The two tests compare the parsed
 * JSON reply with what the backend's store holds for the seeded member.
 */
package com.pelveren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelveren.server.BackendServer;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/* The login request, as pelveren.java sends it, reaches the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginRequestTest {
	BackendServer server;

	@Before
	public void startServer() throws Exception {
		// Passes 0 as the port and then reads the real address back from the server, rather than
		// fixing a port.
		server = BackendServer.start(0);
		// urls.base_url is a static field read by the app code, so every later request in this
		// test goes to this server.
		urls.base_url = server.baseUrl();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	JSONObject login(String userName, String password) throws Exception {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
		nameValuePairs.add(new BasicNameValuePair("user_name", userName));
		nameValuePairs.add(new BasicNameValuePair("password", password));
		nameValuePairs.add(new BasicNameValuePair("from_app", "android"));
		// The reply text is parsed as a JSON object, so a reply that is not JSON makes the test
		// fail here with an exception.
		return new JSONObject(new HttpRequest().postData(urls.base_url + "registerUser.php?op=Login", nameValuePairs));
	}

	@Test
	public void rightPasswordLogsIn() throws Exception {
		JSONObject reply = login("testmember", "test123");
		assertTrue(reply.getString("Message").contains("successfully login"));
		// The reply's key is literally "id =", and its value must match the id the store gave
		// testmember.
		assertEquals(server.store.find("user_name", "testmember").get("id"), reply.getString("id ="));
		assertEquals("testmember", reply.getString("user_name"));
		assertEquals("true", reply.getString("AllowAccess"));
		assertFalse(reply.getBoolean("facebook_accepted"));
	}

	@Test
	public void wrongPasswordIsRefused() throws Exception {
		JSONObject reply = login("testmember", "wrong");
		// Only the success text is checked as absent; the refusal's wording is left open.
		assertFalse(reply.getString("Message").contains("successfully login"));
	}
}
