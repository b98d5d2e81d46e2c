package com.pelveren;

import static org.junit.Assert.assertEquals;

import com.pelveren.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/* Issue 4: sign in, main menu, logout and push. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
	BackendServer server;

	@Before
	public void start() throws Exception {
		server = TestApp.startServer();
	}

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void memberLogsInToTheMenu() {
		TestApp.login("testmember", "test123");
		assertEquals("1", TestApp.pref("dignizant_id"));
		assertEquals("false", TestApp.pref("dignizant_boolean_logout"));
	}

	@Test
	public void wrongPasswordShowsTheServersMessage() {
		pelveren login = TestApp.launch();
		TestApp.type(login, R.id.edtUserName, "testmember");
		TestApp.type(login, R.id.edtPassword, "nope");
		TestApp.click(login, R.id.btn_login);
		assertEquals("Invalid user name or password", TestApp.dialogMessage());
	}
}
