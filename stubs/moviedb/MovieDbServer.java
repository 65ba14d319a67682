/*
 * Answers discover/movie from a local JSON file and serves other paths as files beside it. It
 * ignores api_key, while the real API rejects a request whose key is missing or invalid.
 */
package moviedb;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.*;
import org.json.*;

/** Stand-in for the movie database's web API: discover/movie and the posters. */
public class MovieDbServer {
  public static HttpServer start(int port, String data) throws Exception {
    Path file = Paths.get(data).toAbsolutePath();
    JSONObject db = new JSONObject(new String(Files.readAllBytes(file), "UTF-8"));
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      try {
        byte[] body = path.endsWith("/discover/movie") ? discover(db.getJSONArray("movies"), exchange.getRequestURI().getQuery()).toString().getBytes("UTF-8")
            : Files.readAllBytes(file.resolveSibling(path.substring(1)));
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
      } catch (Exception e) {
        exchange.sendResponseHeaders(404, -1);
      }
      exchange.close();
    });
    server.start();
    return server;
  }

  private static JSONObject discover(JSONArray movies, String query) throws JSONException {
    Map<String, String> q = new HashMap<>();
    for (String parameter : query.split("&")) {
      String[] nameValue = parameter.split("=");
      if (nameValue.length == 2) q.put(nameValue[0], nameValue[1]);
    }
    List<JSONObject> found = new ArrayList<>();
    for (int i = 0; i < movies.length(); i++) {
      JSONObject movie = movies.getJSONObject(i);
      String date = movie.getString("release_date"), language = movie.getString("original_language");
      double vote = movie.getDouble("vote_average");
      if (date.startsWith(q.getOrDefault("primary_release_year", "")) && language.equals(q.getOrDefault("with_original_language", language))
          && (!q.containsKey("with_genres") || ("," + movie.getJSONArray("genre_ids").join(",") + ",").contains("," + q.get("with_genres") + ","))
          && date.compareTo(q.getOrDefault("primary_release_date.gte", "")) >= 0 && date.compareTo(q.getOrDefault("primary_release_date.lte", "9")) <= 0
          && vote >= Double.parseDouble(q.getOrDefault("vote_average.gte", "0")) && vote <= Double.parseDouble(q.getOrDefault("vote_average.lte", "10"))) {
        found.add(movie);
      }
    }
    if ("popularity.desc".equals(q.get("sort_by"))) found.sort((a, b) -> Double.compare(b.optDouble("popularity"), a.optDouble("popularity")));
    int page = Integer.parseInt(q.get("page")), size = found.size();
    return new JSONObject().put("total_pages", (size + 19) / 20).put("results", new JSONArray(found.subList(Math.min(page * 20 - 20, size), Math.min(page * 20, size))));
  }
}
