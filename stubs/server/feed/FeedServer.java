/*
 * Stand-in for the outside horoscope feed server behind the screens' http://.../rss/ URLs, which
 * can't be reached here. It answers GET /rss/monthly-horoscope.asp and /rss/yearly-horoscope.asp
 * with ?sign=<Sign> as an RSS 2.0 document: a channel with its own title and description, and one
 * item whose description is the reading. The readings are text files in a folder given to it, one
 * per period and sign, named <period>-<Sign>.txt (monthly-Aries.txt, yearly-Gemini.txt); with no
 * such file it answers 404. Requests in absolute form are answered as well, so the JVM settings
 * http.proxyHost and http.proxyPort (a device's proxy setting) point the app's unchanged URLs here.
 *
 * Run: java stubs/server/feed/FeedServer.java READINGS_FOLDER PORT
 */
package feed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeedServer {

	private static final Pattern PATH = Pattern.compile("/rss/(monthly|yearly)-horoscope\\.asp");
	private static final Pattern SIGN = Pattern.compile("(?:^|&)sign=([A-Za-z]+)");

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Paths.get(args[0]), Integer.parseInt(args[1]));
		System.out.println("Feed stand-in on " + server.getAddress() + ", readings from " + args[0]);
	}

	/** Starts the server on the loopback address; port 0 takes a free one. */
	public static HttpServer start(Path readings, int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/rss/", exchange -> {
			try {
				answer(exchange, readings);
			} finally {
				exchange.close();
			}
		});
		server.start();
		return server;
	}

	private static void answer(HttpExchange exchange, Path readings) throws IOException {
		URI uri = exchange.getRequestURI();
		Matcher path = PATH.matcher(uri.getPath());
		Matcher sign = SIGN.matcher(uri.getQuery() == null ? "" : uri.getQuery());
		Path file = null;
		if (path.matches() && sign.find()) {
			file = readings.resolve(path.group(1) + "-" + sign.group(1) + ".txt");
		}
		if (file == null || !Files.isRegularFile(file)) {
			exchange.sendResponseHeaders(404, -1);
			return;
		}
		String period = path.group(1).equals("monthly") ? "Monthly" : "Yearly";
		String rss = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<rss version=\"2.0\">\n<channel>\n"
				+ "<title>" + period + " Horoscope</title>\n"
				+ "<link>" + escape(uri.toString()) + "</link>\n"
				+ "<description>" + period + " horoscope readings for every sign</description>\n"
				+ "<item>\n<title>" + sign.group(1) + "</title>\n"
				+ "<description>" + escape(Files.readString(file).strip()) + "</description>\n"
				+ "</item>\n</channel>\n</rss>\n";
		byte[] body = rss.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/rss+xml; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
