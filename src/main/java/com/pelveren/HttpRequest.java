/*
 * Wraps Apache HttpClient for form posts and multipart uploads to the app's server. Each post
 * method builds a fresh client through getNewHttpClient. That client registers plain HTTP on port
 * 80 and HTTPS on port 443 through MySSLSocketFactory, and falls back to a default client if that
 * setup throws. postData and postDataQuestions send URL-encoded UTF-8 forms and return the body as
 * a string. doPostWithFile sends text fields plus up to five files as multipart, and fileBaseName
 * and filePath split a File's name around its last separator.
 */
package com.pelveren;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HTTP;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

public class HttpRequest
{
	HttpResponse response = null;
	HttpPost httpPost = null;
	HttpGet httpGet = null;
	DefaultHttpClient httpClient;
	HttpContext localContext;
	private String ret;
	
	static final HostnameVerifier DO_NOT_VERIFY = new HostnameVerifier() {
		@Override
		public boolean verify(String hostname, SSLSession session) {
			return true;
		}
	};

	/**
	 * Keeps Apache's SSLSocketFactory API but creates sockets from its own TLS SSLContext. That
	 * context is initialised with the platform's default key and trust managers, so its trust
	 * decisions come from those defaults rather than from the KeyStore passed to the constructor.
	 */
	public class MySSLSocketFactory extends SSLSocketFactory {  

		/**
		 * SSLContext.getInstance can throw NoSuchAlgorithmException, so every constructor must
		 * declare it, as the one below does.
		 */
		SSLContext sslContext = SSLContext.getInstance("TLS");


        public MySSLSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException,   
	        KeyStoreException, UnrecoverableKeyException {     
        	super(truststore);    
            // Use the platform's default trust managers
            sslContext.init(null, null, null);  
        }  
 
        @Override  
        public Socket createSocket(Socket socket, String host, int port, boolean autoClose)   
                throws IOException, UnknownHostException {   
            // Wraps an already-connected socket in TLS, then runs the hostname verifier set on
            // this factory. For clients from getNewHttpClient that is
            // BROWSER_COMPATIBLE_HOSTNAME_VERIFIER, which throws on a mismatch, so the socket is
            // never returned.
            SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
            getHostnameVerifier().verify(host, sslSocket);
            return sslSocket;
        }  
  
        @Override  
        public Socket createSocket() throws IOException {   
            // Returns an unconnected socket from the same TLS context, which the connection
            // manager connects afterwards.
            return sslContext.getSocketFactory().createSocket();  
        }  
	}  
	  
	public DefaultHttpClient getNewHttpClient() {
		DefaultHttpClient client;
		
		try {
			KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
        	// load(null, null) initialises an empty keystore; a KeyStore must be loaded before it
        	// can be used at all.
        	trustStore.load(null, null);
        	SSLSocketFactory sf = new MySSLSocketFactory(trustStore);
        	sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
			HttpParams params = new BasicHttpParams();

        	HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
        	HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);

        	SchemeRegistry registry = new SchemeRegistry();
        	registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        	registry.register(new Scheme("https", sf, 443));

        	// The thread-safe manager allows one client to serve several threads, but each call
        	// here builds a new manager and client.
        	ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, registry);

        	client = new DefaultHttpClient(ccm, params);
		} catch (Exception e) {
			// Any failure above, whether in the keystore, TLS context or factory setup, falls back
			// to a client with Apache's default settings and scheme registry.
			client = new DefaultHttpClient();
		}
		
		return client;
	}

	public HttpRequest() {

		HttpParams myParams = new BasicHttpParams();
		// These 10000 ms (10 s) connect and read timeouts apply only to httpClient. The post
		// methods below do not use that field; they build their clients with getNewHttpClient.
		HttpConnectionParams.setConnectionTimeout(myParams, 10000);
		HttpConnectionParams.setSoTimeout(myParams, 10000);
		httpClient = new DefaultHttpClient(myParams);
		localContext = new BasicHttpContext();
	}

	public String postData(String url, List<NameValuePair> nameValuePairs) throws Exception {
		
		// BasicResponseHandler returns the body as a string and throws HttpResponseException for
		// status 300 or above, so callers learn of failure only through the exception.
		ResponseHandler<String> res = new BasicResponseHandler();
		HttpPost postMethod = new HttpPost(url);
		Log.e("LOG", "LOGGGG "+res);
		// Form values are encoded as UTF-8, matching the content charset set in getNewHttpClient.
		UrlEncodedFormEntity form = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
		postMethod.setEntity(form);
		
		String response = getNewHttpClient().execute(postMethod, res);
		Log.e("JASON", response);
		
		return response;
	}
	
	/**
	 * Same request, encoding and error behaviour as postData; only the log line differs.
	 */
	public String postDataQuestions(String url, List<NameValuePair> nameValuePairs) throws Exception {
		
		ResponseHandler<String> res = new BasicResponseHandler();
		HttpPost postMethod = new HttpPost(url);
		Log.e("LOG", "LOGGGG");
		UrlEncodedFormEntity form = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
		postMethod.setEntity(form);
		
		String response = getNewHttpClient().execute(postMethod, res);
		Log.e("JASON", response);
		
		return response;
	}

	
	public String doPostWithFile(String url , String filekey1, String filepath1,String filekey2, String filepath2, String filekey3, String filepath3, String filekey4, String filepath4, String filekey5, String filepath5, HashMap<String, String> valueMap) throws Exception {
		HttpClient client = getNewHttpClient();
		client.getParams().setParameter(org.apache.http.params.CoreProtocolPNames.PROTOCOL_VERSION,HttpVersion.HTTP_1_1);
		System.out.println("URL :: " + url);
		HttpPost post = new HttpPost(url);
		System.out.println("After URL ");
		MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
		System.out.println("After Entity ");
		Set<Map.Entry<String, String>> set = valueMap.entrySet();
		Iterator<Map.Entry<String, String>> i = set.iterator();
		System.out.println("Before while ");
		while(i.hasNext())
		{
			Map.Entry<String, String> me = (Map.Entry<String, String>)i.next();
			System.out.println(me.getKey()+" : "+me.getValue());
		    entity.addPart(me.getKey(), new StringBody(me.getValue(), "text/plain", Charset.forName("UTF-8")));
		}
		
		String path;
		if(!filepath1.equals(""))
		{
			path = filepath1;
            entity.addPart(filekey1, new FileBody(new File(path),"image/*"));
            System.out.println(filekey1+" : "+path);
		}
            
		if(!filepath2.equals(""))
		{
			path = filepath2;
			// URLDecoder turns both "%20" and "+" into a space, so a path with a literal plus sign
			// changes before the File is opened.
			path=URLDecoder.decode(path, "utf-8");
            entity.addPart(filekey2, new FileBody(new File(path),"image/*"));
            System.out.println(filekey2+" : "+path);
		}
            
		if(!filepath3.equals(""))
		{
			path = filepath3;
			path=URLDecoder.decode(path, "utf-8");
            entity.addPart(filekey3, new FileBody(new File(path),"image/*"));
            System.out.println(filekey3+" : "+path);
		}
          
		if(!filepath4.equals(""))
		{
			path = filepath4;
			path=URLDecoder.decode(path, "utf-8");
            entity.addPart(filekey4, new FileBody(new File(path),"image/*"));
            System.out.println(filekey4+" : "+path);
		}
          
		if(!filepath5.equals(""))
		{
			path = filepath5;
			path=URLDecoder.decode(path, "utf-8");
            entity.addPart(filekey5, new FileBody(new File(path),"image/*"));
            System.out.println(filekey5+" : "+path);
		}
          
        post.setEntity(entity);
        System.out.println("After Post ");
        HttpResponse httpResponse = client.execute(post);
        // EntityUtils.toString decodes with the charset declared by the response, or ISO-8859-1
        // when none is declared.
        return EntityUtils.toString(httpResponse.getEntity());
	}

	public static String fileBaseName(File f) {
		// getName already drops the directory part, so idx is normally -1 and the name is returned
		// as is: "/sdcard/a.jpg" gives "a.jpg".
		String name = f.getName();
		int idx = name.lastIndexOf(File.separatorChar);
		if (idx != -1) {
			if(idx==0)
			name = new String("");
			else
			name = name.substring(idx + 1, name.length());
		}
		return name;
	}

	public static String filePath(File f) {
		String name = f.getAbsolutePath();
		// Keeps the absolute path up to, but not including, its last separator.
		// "/sdcard/pics/a.jpg" gives "/sdcard/pics", while "/a.jpg" has idx 0 and gives "" rather
		// than "/".
		int idx = name.lastIndexOf(File.separatorChar);
		if (idx != -1) {
			if(idx==0)
				name = new String("");
				else
				name = name.substring(0, idx);
		}
		return name;
	}
	
}
