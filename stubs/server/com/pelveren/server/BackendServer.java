package com.pelveren.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/*
 * Stand-in for the panel's PHP web service (index.php?op=..., registerUser.php?op=...,
 * push_notifications/push.php?op=...), which can't be had. JDK only: it listens on this machine,
 * reads query, form and multipart parameters, and answers each op from the state it keeps in
 * memory, seeded from seed.txt beside it. Each group of ops lives in its own class and registers
 * itself here: MemberOps, CampaignOps, RecruitmentOps.
 *
 * Run on its own: mvn -q test-compile exec:java -Dexec.classpathScope=test
 *   -Dexec.mainClass=com.pelveren.server.BackendServer
 */
public class BackendServer {
	/** One op: answers a request with a String (sent as it is) or a Map / List (sent as JSON). */
	public interface Op {
		Object handle(Request request) throws Exception;
	}

	/** What the app sent: query, form and multipart fields in params, uploaded files in files. */
	public static class Request {
		public final String method;
		public final String path;
		public final Map<String, String> params = new LinkedHashMap<>();
		public final Map<String, byte[]> files = new LinkedHashMap<>();
		public final Map<String, String> fileNames = new LinkedHashMap<>();

		Request(String method, String path) {
			this.method = method;
			this.path = path;
		}

		public String get(String name) {
			String value = params.get(name);
			return value == null ? "" : value;
		}
	}

	final HttpServer http;
	final Map<String, Op> ops = new ConcurrentHashMap<>();
	public final Map<String, List<Map<String, String>>> seed;
	public final Store store;
	public final MemberOps memberOps;
	public final CampaignOps campaignOps;
	public final RecruitmentOps recruitmentOps;

	BackendServer(int port) throws IOException {
		seed = readSeed();
		store = new Store(this);
		memberOps = new MemberOps(this);
		campaignOps = new CampaignOps(this);
		recruitmentOps = new RecruitmentOps(this);
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::serve);
		http.start();
	}

	/** Starts a server on the given port of this machine; 0 takes a free one. */
	public static BackendServer start(int port) throws IOException {
		return new BackendServer(port);
	}

	public int port() {
		return http.getAddress().getPort();
	}

	/** The base address the app's urls.base_url takes, ending with "/". */
	public String baseUrl() {
		return "http://localhost:" + port() + "/";
	}

	public void stop() {
		http.stop(0);
	}

	/** Registers an op: script is "index.php", "registerUser.php", "push_notifications/push.php"; a page without op takes name null. */
	public void op(String script, String name, Op op) {
		ops.put(name == null ? script : script + "?op=" + name, op);
	}

	public List<Map<String, String>> seed(String section) {
		List<Map<String, String>> rows = seed.get(section);
		return rows == null ? new ArrayList<>() : rows;
	}

	void serve(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
		Request request = new Request(exchange.getRequestMethod(), path);
		parseForm(exchange.getRequestURI().getRawQuery(), request.params);
		byte[] body = exchange.getRequestBody().readAllBytes();
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.startsWith("multipart/form-data"))
			parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replaceAll(";.*", "").replace("\"", ""), request);
		else if (body.length > 0)
			parseForm(new String(body, StandardCharsets.ISO_8859_1), request.params);
		Op op = ops.get(request.params.containsKey("op") ? path + "?op=" + request.get("op") : path);
		int status = 200;
		String answer;
		if (op == null) {
			status = 404;
			answer = "no such op";
		} else {
			try {
				Object result;
				synchronized (this) {
					result = op.handle(request);
				}
				answer = result instanceof String ? (String) result : Json.write(result);
			} catch (Exception e) {
				status = 500;
				answer = String.valueOf(e);
			}
		}
		byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", answer.startsWith("<") ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	static void parseForm(String text, Map<String, String> into) {
		if (text == null || text.isEmpty())
			return;
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
	}

	static void parseMultipart(byte[] body, String boundary, Request request) {
		String text = new String(body, StandardCharsets.ISO_8859_1);
		String delimiter = "--" + boundary;
		for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
			int headerEnd = part.indexOf("\r\n\r\n");
			if (headerEnd < 0)
				continue;
			String headers = part.substring(0, headerEnd);
			String content = part.substring(headerEnd + 4);
			if (content.endsWith("\r\n"))
				content = content.substring(0, content.length() - 2);
			String name = headerValue(headers, "name");
			String fileName = headerValue(headers, "filename");
			if (name == null)
				continue;
			byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
			if (fileName != null) {
				request.files.put(name, bytes);
				request.fileNames.put(name, fileName);
			} else {
				request.params.put(name, new String(bytes, StandardCharsets.UTF_8));
			}
		}
	}

	static String headerValue(String headers, String key) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
		return m.find() ? m.group(1) : null;
	}

	/** seed.txt: "[section]" starts a record, "key=value" lines fill it, "#" lines are comments. */
	static Map<String, List<Map<String, String>>> readSeed() throws IOException {
		Map<String, List<Map<String, String>>> sections = new LinkedHashMap<>();
		try (InputStream in = BackendServer.class.getResourceAsStream("seed.txt")) {
			Map<String, String> record = null;
			for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\r?\n")) {
				if (line.isBlank() || line.startsWith("#"))
					continue;
				if (line.startsWith("[") && line.endsWith("]")) {
					record = new LinkedHashMap<>();
					sections.computeIfAbsent(line.substring(1, line.length() - 1).trim(), k -> new ArrayList<>()).add(record);
				} else if (record != null) {
					int eq = line.indexOf('=');
					record.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
				}
			}
		}
		return sections;
	}

	public static void main(String[] args) throws Exception {
		BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Backend replacement at " + server.baseUrl());
	}
}
