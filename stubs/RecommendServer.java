// Stand-in for the maker's recommendation (ad) server: answers with the apps of apps.txt, and a GET with their icon.
import com.sun.net.httpserver.HttpServer;
import java.net.*;
import java.nio.file.*;
import java.util.Map;
import java.util.stream.Collectors;
import org.json.*;

public class RecommendServer {

	public static String start() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		String address = "http://localhost:" + server.getAddress().getPort() + "/";
		server.createContext("/", exchange -> {
			byte[] body = Files.readAllBytes(Path.of("stubs/icon.png"));
			if (exchange.getRequestMethod().equals("POST")) {
				String[] form = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes()), "UTF-8").split("[=&]");
				body = new JSONArray(Files.lines(Path.of("stubs/apps.txt")).map(line -> line.split("\t"))
						.filter(app -> app[0].equals(form[1]))
						.skip(Integer.parseInt(form[3]))
						.limit(Integer.parseInt(form[5]))
						.map(app -> new JSONObject(Map.of("package", app[1], "name", app[2], "icon", address)))
						.collect(Collectors.toList())).toString().getBytes("UTF-8");
			}
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return address;
	}
}
