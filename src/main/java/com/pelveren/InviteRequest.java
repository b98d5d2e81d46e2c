/*
 * Fetches a user's email contacts through the app server. Each method posts op=getemailcontacts to
 * registerUser.php with an emailclient name and the provider's tokens, and returns the raw
 * response body as a string. A network or protocol failure returns the string "connectionfailed"
 * instead, which callers must check for. The result is also kept in responsetext and overwritten
 * by each call.
 */
package com.pelveren;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.ByteArrayBuffer;
import org.apache.http.util.EntityUtils;

public class InviteRequest {
	String responsetext;

	public String FetchGoogleContacts(String token) {

		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(urls.base_url + "registerUser.php?");

		try {
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("op", "getemailcontacts"));
			nameValuePairs.add(new BasicNameValuePair("emailclient", "gmail"));
			nameValuePairs.add(new BasicNameValuePair("token", token));
			// UrlEncodedFormEntity without a charset argument encodes the values as ISO-8859-1.
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

			HttpResponse response = httpclient.execute(httppost);
			HttpEntity entity = response.getEntity();
			InputStream is = entity.getContent();
			BufferedInputStream bis = new BufferedInputStream(is);
			// The buffer starts at 20 bytes and grows as bytes are appended. Reading one byte at a
			// time stays cheap because BufferedInputStream fills in blocks.
			ByteArrayBuffer baf = new ByteArrayBuffer(20);

			int current = 0;
			while ((current = bis.read()) != -1) {
				baf.append((byte) current);
			}

			// new String(byte[]) decodes with the platform default charset, not with any charset
			// the response declares.
			responsetext = new String(baf.toByteArray());

		}

		catch (ClientProtocolException e) {
			// Failures never throw out of this method; the caller gets the "connectionfailed"
			// marker instead.
			responsetext = "connectionfailed";
		}

		catch (IOException e) {
			responsetext = "connectionfailed";
		}

		return responsetext;

	}

	/**
	 * Same flow and failure marker as FetchGoogleContacts, with emailclient "yahoo" and
	 * token_secret and guid sent alongside the token.
	 */
	public String FetchYahooContacts(String token, String token_secret,
			String guid) {

		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(urls.base_url + "registerUser.php?");

		try {
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("op", "getemailcontacts"));
			nameValuePairs
					.add(new BasicNameValuePair("emailclient", "yahoo"));
			nameValuePairs.add(new BasicNameValuePair("token", token));
			nameValuePairs.add(new BasicNameValuePair("token_secret",
					token_secret));
			nameValuePairs.add(new BasicNameValuePair("guid", guid));
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

			HttpResponse response = httpclient.execute(httppost);
			HttpEntity entity = response.getEntity();
			InputStream is = entity.getContent();
			BufferedInputStream bis = new BufferedInputStream(is);
			ByteArrayBuffer baf = new ByteArrayBuffer(20);

			int current = 0;
			while ((current = bis.read()) != -1) {
				baf.append((byte) current);
			}

			responsetext = new String(baf.toByteArray());

		}

		catch (ClientProtocolException e) {
			responsetext = "connectionfailed";
		}

		catch (IOException e) {
			responsetext = "connectionfailed";
		}

		return responsetext;

	}

	/**
	 * Same request as FetchGoogleContacts, for Hotmail (Windows Live); LiveContacts_activity's.
	 */
	public String FetchHotmailContacts(String token) {
		HttpPost httppost = new HttpPost(urls.base_url + "registerUser.php?");
		try {
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("op", "getemailcontacts"));
			nameValuePairs.add(new BasicNameValuePair("emailclient", "hotmail"));
			nameValuePairs.add(new BasicNameValuePair("token", token));
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			// EntityUtils.toByteArray reads the whole body at once, and the result is decoded with
			// the platform default charset.
			responsetext = new String(EntityUtils.toByteArray(new DefaultHttpClient().execute(httppost).getEntity()));
		} catch (IOException e) {
			responsetext = "connectionfailed";
		}
		return responsetext;
	}

}
