// Stand-in for the app's camera services (POI service pois.php, Overpass interpreter): a local HTTP server answering from the cameras it holds.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers on 127.0.0.1 by path: GET /api/4.0/pois.php?type=..&box=minLat,minLon,maxLat,maxLon
 * with the POI cameras of those types inside the box ({"pois":[...]}), and POST /api/interpreter
 * (form field data, an Overpass query node["highway"="speed_camera"](south,west,north,east)) with
 * the OSM camera nodes inside that box ({"elements":[...]}). A service whose camera list is null
 * answers 503; a request it cannot read answers 400. Point the app at it with the system property
 * radar.server.url = url().
 */
public class StandInServer {

    /** One camera as the data file and the tests give it. */
    public static class Camera {
        public String id;
        public double lat;
        public double lon;
        /** POI type code, e.g. "107". */
        public String type;
        /** The limit as the service writes it, e.g. "50" or "30 mph"; null for none. */
        public String limit;
        public String street;

        public Camera(String id, double lat, double lon, String type, String limit, String street) {
            this.id = id;
            this.lat = lat;
            this.lon = lon;
            this.type = type;
            this.limit = limit;
            this.street = street;
        }
    }

    /** The data file's shape: {"pois":[Camera...], "osm":[Camera...]}. */
    public static class Data {
        public List<Camera> pois;
        public List<Camera> osm;
    }

    private static final Pattern OVERPASS_BOX = Pattern.compile(
            "node\\[\"highway\"=\"speed_camera\"\\]\\(\\s*(-?[\\d.]+)\\s*,\\s*(-?[\\d.]+)\\s*,\\s*(-?[\\d.]+)\\s*,\\s*(-?[\\d.]+)\\s*\\)");

    private final Gson gson = new Gson();
    private final HttpServer server;
    /** The POI service's cameras; null makes it answer 503. */
    public volatile List<Camera> pois;
    /** The Overpass service's camera nodes; null makes it answer 503. */
    public volatile List<Camera> osm;

    public StandInServer(List<Camera> pois, List<Camera> osm, int port) throws IOException {
        this.pois = pois;
        this.osm = osm;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/4.0/pois.php", this::pois);
        server.createContext("/api/interpreter", this::overpass);
        server.start();
    }

    public static StandInServer fromFile(String path, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            Data data = new Gson().fromJson(reader, Data.class);
            return new StandInServer(data.pois, data.osm, port);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void pois(HttpExchange exchange) throws IOException {
        List<Camera> cameras = pois;
        if (cameras == null) {
            send(exchange, 503, "{\"error\":\"no data\"}");
            return;
        }
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        double[] box = numbers(params.get("box"));
        if (box == null) {
            send(exchange, 400, "{\"error\":\"box\"}");
            return;
        }
        List<String> types = params.containsKey("type") ? Arrays.asList(params.get("type").split(",")) : null;
        List<Map<String, Object>> found = new ArrayList<>();
        for (Camera camera : cameras) {
            if (inside(camera, box[0], box[1], box[2], box[3]) && (types == null || types.contains(camera.type))) {
                Map<String, Object> poi = new LinkedHashMap<>();
                poi.put("id", camera.id);
                poi.put("lat", camera.lat);
                poi.put("lng", camera.lon);
                poi.put("type", camera.type);
                poi.put("vmax", camera.limit);
                poi.put("street", camera.street);
                found.add(poi);
            }
        }
        Map<String, Object> answer = new HashMap<>();
        answer.put("pois", found);
        send(exchange, 200, gson.toJson(answer));
    }

    private void overpass(HttpExchange exchange) throws IOException {
        List<Camera> cameras = osm;
        if (cameras == null) {
            send(exchange, 503, "{\"error\":\"no data\"}");
            return;
        }
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String query = form(body).get("data");
        if (query == null) {
            query = form(exchange.getRequestURI().getRawQuery()).get("data");
        }
        Matcher matcher = query == null ? null : OVERPASS_BOX.matcher(query);
        if (matcher == null || !matcher.find()) {
            send(exchange, 400, "{\"error\":\"query\"}");
            return;
        }
        double south = Double.parseDouble(matcher.group(1));
        double west = Double.parseDouble(matcher.group(2));
        double north = Double.parseDouble(matcher.group(3));
        double east = Double.parseDouble(matcher.group(4));
        List<Map<String, Object>> elements = new ArrayList<>();
        for (Camera camera : cameras) {
            if (inside(camera, south, west, north, east)) {
                Map<String, Object> tags = new LinkedHashMap<>();
                tags.put("highway", "speed_camera");
                if (camera.limit != null) {
                    tags.put("maxspeed", camera.limit);
                }
                Map<String, Object> node = new LinkedHashMap<>();
                node.put("type", "node");
                node.put("id", camera.id);
                node.put("lat", camera.lat);
                node.put("lon", camera.lon);
                node.put("tags", tags);
                elements.add(node);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("version", 0.6);
        answer.put("generator", "stand-in");
        answer.put("elements", elements);
        send(exchange, 200, gson.toJson(answer));
    }

    private static boolean inside(Camera camera, double south, double west, double north, double east) {
        return camera.lat >= south && camera.lat <= north && camera.lon >= west && camera.lon <= east;
    }

    private static double[] numbers(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.split(",");
        if (parts.length != 4) {
            return null;
        }
        double[] values = new double[4];
        try {
            for (int i = 0; i < 4; i++) {
                values[i] = Double.parseDouble(parts[i].trim());
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return values;
    }

    private static Map<String, String> form(String text) {
        Map<String, String> params = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return params;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Starts the server from a data file: args [file (stubs/standin/cameras.json)] [port (8089)]. */
    public static void main(String[] args) throws IOException {
        String file = args.length > 0 ? args[0] : "stubs/standin/cameras.json";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
        StandInServer server = fromFile(file, port);
        System.out.println("Stand-in camera server at " + server.url() + " (-Dradar.server.url=" + server.url() + ")");
    }
}
