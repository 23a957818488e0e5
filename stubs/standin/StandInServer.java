// Stand-in for the app's map services (POI service pois.php, Overpass interpreter, Nominatim search, Mapbox directions): a local HTTP server answering from the cameras and places it holds.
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
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers on 127.0.0.1 by path: GET /api/4.0/pois.php?type=..&box=minLat,minLon,maxLat,maxLon
 * with the POI cameras of those types inside the box ({"pois":[...]}), and POST /api/interpreter
 * (form field data, an Overpass query node["highway"="speed_camera"](south,west,north,east)) with
 * the OSM camera nodes inside that box ({"elements":[...]}). A service whose camera list is null
 * answers 503; a request it cannot read answers 400. GET /search?q=words&limit=n answers the held
 * places whose name holds every word (Nominatim's JSON array). GET
 * /directions/v5/mapbox/driving/lng,lat;lng,lat?access_token=t answers a straight route between the
 * two points (Mapbox's shape: geometry, per-segment maxspeed from the nearest held camera, steps),
 * or 401 Unauthorized for a missing token or one not in tokens. Point the app at it with the
 * system property radar.server.url = url().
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

    /** One place as Nominatim names it. */
    public static class Place {
        public long place_id;
        public String display_name;
        public double lat;
        public double lon;

        public Place(long placeId, String displayName, double lat, double lon) {
            this.place_id = placeId;
            this.display_name = displayName;
            this.lat = lat;
            this.lon = lon;
        }
    }

    /** The data file's shape: {"pois":[Camera...], "osm":[Camera...], "places":[Place...]}. */
    public static class Data {
        public List<Camera> pois;
        public List<Camera> osm;
        public List<Place> places;
    }

    /** A route's points are about this far apart (m); a step starts at every STEP_POINTS-th point. */
    private static final double SEGMENT_METRES = 200;
    private static final int MAX_SEGMENTS = 200;
    private static final int STEP_POINTS = 2;
    /** A route point takes the limit and street of the nearest camera this close (m). */
    private static final double LIMIT_REACH_METRES = 1000;
    private static final Pattern LIMIT = Pattern.compile("(\\d+)\\s*(mph)?");

    private static final Pattern OVERPASS_BOX = Pattern.compile(
            "node\\[\"highway\"=\"speed_camera\"\\]\\(\\s*(-?[\\d.]+)\\s*,\\s*(-?[\\d.]+)\\s*,\\s*(-?[\\d.]+)\\s*,\\s*(-?[\\d.]+)\\s*\\)");

    private final Gson gson = new Gson();
    private final HttpServer server;
    /** The POI service's cameras; null makes it answer 503. */
    public volatile List<Camera> pois;
    /** The Overpass service's camera nodes; null makes it answer 503. */
    public volatile List<Camera> osm;
    /** The places the search looks through. */
    public volatile List<Place> places = new ArrayList<>();
    /** The directions tokens accepted; null accepts any non-empty token. */
    public volatile List<String> tokens;

    public StandInServer(List<Camera> pois, List<Camera> osm, int port) throws IOException {
        this.pois = pois;
        this.osm = osm;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/4.0/pois.php", this::pois);
        server.createContext("/api/interpreter", this::overpass);
        server.createContext("/search", this::search);
        server.createContext("/directions/v5/mapbox/driving/", this::directions);
        server.start();
    }

    public static StandInServer fromFile(String path, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            Data data = new Gson().fromJson(reader, Data.class);
            StandInServer server = new StandInServer(data.pois, data.osm, port);
            if (data.places != null) {
                server.places = data.places;
            }
            return server;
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

    /**
     * Unlike the Overpass interpreter, which runs any query in its language, this reads only the
     * first node["highway"="speed_camera"](south,west,north,east) clause of the data field and
     * answers 400 for anything else. It writes node ids as the held id strings, where Overpass
     * writes numbers.
     */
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

    /**
     * Nominatim ranks hits by relevance and matches loosely. This keeps the held order and takes a
     * place only when its lower-cased display name holds every word as a substring. Unlike
     * Nominatim it never caps limit, and a negative limit yields no hits.
     */
    private void search(HttpExchange exchange) throws IOException {
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        String query = params.get("q");
        if (query == null || query.trim().isEmpty()) {
            send(exchange, 400, "{\"error\":\"q\"}");
            return;
        }
        int limit = 10;
        try {
            limit = Integer.parseInt(params.getOrDefault("limit", "10"));
        } catch (NumberFormatException ignored) {
        }
        String[] words = query.toLowerCase(Locale.ROOT).split("[\\s,]+");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Place place : places) {
            String name = place.display_name.toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) {
                all &= name.contains(word);
            }
            if (all && found.size() < limit) {
                // Nominatim writes place_id as a number and the coordinates as strings.
                Map<String, Object> hit = new LinkedHashMap<>();
                hit.put("place_id", place.place_id);
                hit.put("lat", String.valueOf(place.lat));
                hit.put("lon", String.valueOf(place.lon));
                hit.put("display_name", place.display_name);
                found.add(hit);
            }
        }
        send(exchange, 200, gson.toJson(found));
    }

    /**
     * Mapbox follows roads and adds steps, maxspeed annotations and GeoJSON only when asked for
     * them. This ignores those parameters and always answers a straight line between the two
     * points, with GeoJSON coordinates, steps and a maxspeed list.
     */
    private void directions(HttpExchange exchange) throws IOException {
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        String token = params.get("access_token");
        List<String> accepted = tokens;
        if (token == null || token.isEmpty() || (accepted != null && !accepted.contains(token))) {
            send(exchange, 401, "{\"message\":\"Not Authorized - Invalid Token\"}");
            return;
        }
        String path = exchange.getRequestURI().getPath();
        String[] ends = path.substring(path.lastIndexOf('/') + 1).split(";");
        double[] from = ends.length == 2 ? pair(ends[0]) : null;
        double[] to = ends.length == 2 ? pair(ends[1]) : null;
        if (from == null || to == null) {
            send(exchange, 422, "{\"code\":\"InvalidInput\"}");
            return;
        }
        double length = metres(from[1], from[0], to[1], to[0]);
        // The points are evenly spaced: 1,000 m gives ceil(1000 / 200) = 5 segments and 6 points.
        // Under 400 m it still uses 2 segments, and past 40 km it stays at 200, so the points
        // spread further apart.
        int segments = (int) Math.max(2, Math.min(MAX_SEGMENTS, Math.ceil(length / SEGMENT_METRES)));
        List<double[]> coordinates = new ArrayList<>();
        for (int i = 0; i <= segments; i++) {
            coordinates.add(new double[]{round(from[0] + (to[0] - from[0]) * i / segments),
                    round(from[1] + (to[1] - from[1]) * i / segments)});
        }
        List<Map<String, Object>> maxspeed = new ArrayList<>();
        List<Map<String, Object>> steps = new ArrayList<>();
        for (int i = 0; i <= segments; i++) {
            double[] point = coordinates.get(i);
            Camera nearest = nearestCamera(point[1], point[0]);
            // Instead of road data, each segment takes the number of the camera nearest its start
            // point within 1000 m. The unit is mph when that limit says so and km/h otherwise; the
            // segment is unknown when no camera or limit is near.
            Matcher limit = nearest == null || nearest.limit == null ? null : LIMIT.matcher(nearest.limit);
            if (i < segments) {
                Map<String, Object> speed = new LinkedHashMap<>();
                if (limit != null && limit.find()) {
                    speed.put("speed", Integer.parseInt(limit.group(1)));
                    speed.put("unit", limit.group(2) != null ? "mph" : "km/h");
                } else {
                    speed.put("unknown", true);
                }
                maxspeed.add(speed);
            }
            // Steps start at every second point and at the last one. For example, 5 segments give
            // steps at points 0, 2, 4 and 5, with 2/5, 2/5 and 1/5 of the length and then 0.
            if (i % STEP_POINTS == 0 || i == segments) {
                Map<String, Object> maneuver = new LinkedHashMap<>();
                maneuver.put("type", i == 0 ? "depart" : i == segments ? "arrive" : "continue");
                maneuver.put("location", point);
                Map<String, Object> step = new LinkedHashMap<>();
                step.put("name", nearest == null || nearest.street == null ? "" : nearest.street);
                step.put("distance", i == segments ? 0 : length * Math.min(STEP_POINTS, segments - i) / segments);
                step.put("maneuver", maneuver);
                step.put("intersections", Arrays.asList(Map.of("location", point)));
                steps.add(step);
            }
        }
        Map<String, Object> geometry = new LinkedHashMap<>();
        geometry.put("type", "LineString");
        geometry.put("coordinates", coordinates);
        Map<String, Object> leg = new LinkedHashMap<>();
        leg.put("distance", length);
        leg.put("annotation", Map.of("maxspeed", maxspeed));
        leg.put("steps", steps);
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("distance", length);
        // Mapbox derives duration from road speeds, but here it is the length at a fixed 13.9 m/s,
        // so 1,390 m takes 100 s.
        route.put("duration", length / 13.9);
        route.put("geometry", geometry);
        route.put("legs", Arrays.asList(leg));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", "Ok");
        answer.put("routes", Arrays.asList(route));
        answer.put("waypoints", Arrays.asList(Map.of("location", coordinates.get(0)),
                Map.of("location", coordinates.get(segments))));
        send(exchange, 200, gson.toJson(answer));
    }

    private Camera nearestCamera(double lat, double lon) {
        Camera nearest = null;
        double best = LIMIT_REACH_METRES;
        for (List<Camera> cameras : Arrays.asList(pois, osm)) {
            for (Camera camera : cameras == null ? new ArrayList<Camera>() : cameras) {
                double distance = metres(lat, lon, camera.lat, camera.lon);
                if (distance <= best) {
                    best = distance;
                    nearest = camera;
                }
            }
        }
        return nearest;
    }

    /** "lng,lat" as {lng, lat}; null when it is not two numbers. */
    private static double[] pair(String text) {
        String[] parts = text.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double round(double degrees) {
        return Math.round(degrees * 1e6) / 1e6;
    }

    /** Great-circle distance in metres. */
    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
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
        System.out.println("Stand-in map server at " + server.url() + " (-Dradar.server.url=" + server.url() + ")");
    }
}
