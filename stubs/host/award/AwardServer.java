/*
 * Stand-in for the game's award server on https://127.0.0.1:9448 (award.example through stubs/hosts,
 * its certificate for award.example in stubs/award/award.p12, password sytania):
 * /act/award.php?act=status|click|getAward|exchange|getCode and /complain/index.php?act=feedback,
 * answering from the JSON it is sent. Redeem codes come from stubs/award/codes.txt, one a line
 * "CODE ITEMS NOTE", each usable once while the server runs. It prints each request.
 */
package award;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class AwardServer {

	/** The turntable's probabilities that click answers with. */
	private static final int[] PROBABILITY = { 40, 30, 20, 10 };

	private static HttpsServer server;
	private static final Map<String, String[]> codes = new HashMap<String, String[]>();

	public static synchronized void start() throws Exception {
		if (server != null) {
			return;
		}
		codes.clear();
		for (String line : Files.readAllLines(Paths.get("stubs/award/codes.txt"))) {
			String[] code = line.trim().split(" ", 3);
			if (code.length == 3) {
				codes.put(code[0], code);
			}
		}
		char[] password = "sytania".toCharArray();
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = Files.newInputStream(Paths.get("stubs/award/award.p12"))) {
			keys.load(in, password);
		}
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keys, password);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(keyManagers.getKeyManagers(), null, null);
		server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 9448), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(tls));
		server.createContext("/act/award.php", AwardServer::handle);
		server.createContext("/complain/index.php", AwardServer::handle);
		server.start();
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	private static void handle(HttpExchange exchange) throws IOException {
		String act = exchange.getRequestURI().getQuery().replace("act=", "");
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		System.out.println("award: " + act + " " + body);
		int status = 200;
		String answer;
		try {
			answer = answer(act, new JSONObject(body));
		} catch (Exception e) {
			status = 400;
			answer = e.toString();
		}
		byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static String answer(String act, JSONObject request) throws Exception {
		JSONObject json = new JSONObject();
		switch (act) {
		case "status":
			return json.put("ActivityEnabled", true).toString();
		case "click":
			return json.put("UserEnabled", -1).put("Probability", new org.json.JSONArray(PROBABILITY)).toString();
		case "getAward":
			return json.put("SaveSuccessful", request.optInt("AwardID") > 0).toString();
		case "exchange":
			return json.put("Successful", given(request, "AwardID") && given(request, "PhoneNum")
					&& given(request, "UserName") && given(request, "Address")).toString();
		case "getCode":
			String[] code;
			synchronized (AwardServer.class) {
				code = codes.remove(request.optString("awardCode"));
			}
			if (code == null) {
				return json.put("status", "0").toString();
			}
			return json.put("status", "1").put("code", code[1]).put("note", code[2]).toString();
		case "feedback":
			return given(request, "content") ? "ok" : "fail";
		default:
			throw new IllegalArgumentException("unknown act " + act);
		}
	}

	private static boolean given(JSONObject request, String key) {
		return !request.optString(key).trim().isEmpty();
	}
}
