package localaccounts;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Not a stand-in itself: reads accounts.properties (beside this file), the local accounts that the
 * Facebook, Google sign-in and Twitter stand-ins sign in with. The file is read from the class
 * path, or else from stubs/java/localaccounts/ under the working directory.
 */
public class LocalAccounts {

	private static Properties accounts;

	public static synchronized String get(String key) {
		if (accounts == null) {
			Properties p = new Properties();
			try (InputStream in = open()) {
				p.load(in);
			} catch (IOException e) {
				throw new IllegalStateException("accounts.properties can't be read", e);
			}
			accounts = p;
		}
		String value = accounts.getProperty(key);
		if (value == null)
			throw new IllegalStateException("accounts.properties has no " + key);
		return value;
	}

	private static InputStream open() throws IOException {
		InputStream in = LocalAccounts.class.getResourceAsStream("accounts.properties");
		return in != null ? in : new FileInputStream("stubs/java/localaccounts/accounts.properties");
	}
}
