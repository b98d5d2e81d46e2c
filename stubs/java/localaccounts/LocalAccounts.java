package localaccounts;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Not a stand-in itself: reads accounts.properties (beside this file), the local accounts that the
 * Facebook, Google sign-in and Twitter stand-ins sign in with. The build puts the file on the class
 * path.
 */
public class LocalAccounts {

	private static Properties accounts;

	public static synchronized String get(String key) {
		if (accounts == null) {
			Properties p = new Properties();
			try (InputStream in = LocalAccounts.class.getResourceAsStream("accounts.properties")) {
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
}
