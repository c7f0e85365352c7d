// Stand-in for the app's HTTP backend (which can't be had here): the in-memory data store.
// It is seeded from seed.json (system property "backend.seed", else stubs/backend/seed.json,
// else seed.json beside the compiled classes or on the class path). Seed strings of the form
// "{{now-2h}}", "{{today-1d 22:30}}" become timestamps relative to the moment of loading, so the
// report screens' default date ranges always hold data.
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Store {
    /** The one timestamp shape the app's screens parse (MapActivity insists on it). */
    public static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    static final ObjectMapper JSON = new ObjectMapper();

    /** One request as the stand-in received it; tests may inspect what the app sent. */
    public record Call(String method, String path, JsonNode body) {}

    private final ObjectNode data;
    private final List<Call> calls = new ArrayList<>();
    private int sequence = 1000;

    private Store(ObjectNode data) {
        this.data = data;
    }

    // ---------------------------------------------------------------- loading

    /** Puts the seed data back and forgets the calls, so each test class starts from the seed. */
    public synchronized void reset() {
        data.removeAll();
        data.setAll(load().data);
        calls.clear();
    }

    static Store load() {
        try {
            JsonNode root = JSON.readTree(readSeed());
            if (!(root instanceof ObjectNode)) throw new IOException("seed.json must hold a JSON object");
            LocalDateTime now = LocalDateTime.now().withNano(0);
            resolve(root, now);
            return new Store((ObjectNode) root);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot load the stand-in backend's seed data: " + e.getMessage(), e);
        }
    }

    private static byte[] readSeed() throws IOException {
        String prop = System.getProperty("backend.seed");
        if (prop != null && !prop.isBlank()) return Files.readAllBytes(Path.of(prop));
        Path local = Path.of("stubs", "backend", "seed.json");
        if (Files.isRegularFile(local)) return Files.readAllBytes(local);
        try {
            File classes = new File(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            File beside = new File(classes.isDirectory() ? classes : classes.getParentFile(), "seed.json");
            if (beside.isFile()) return Files.readAllBytes(beside.toPath());
        } catch (Exception ignored) {
            // fall through to the class path
        }
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in != null) return in.readAllBytes();
        }
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            if (in != null) return in.readAllBytes();
        }
        throw new IOException("seed.json not found (set -Dbackend.seed=/path/to/seed.json)");
    }

    private static final Pattern PLACEHOLDER = Pattern.compile("\\{\\{\\s*(now|today)((?:\\s*[+-]\\s*\\d+\\s*[dhms])*)\\s*(?:(\\d{1,2}):(\\d{2}))?\\s*}}");
    private static final Pattern OFFSET = Pattern.compile("([+-])\\s*(\\d+)\\s*([dhms])");

    /** Replaces every "{{...}}" seed string by an ISO timestamp relative to now. */
    private static void resolve(JsonNode node, LocalDateTime now) {
        if (node instanceof ObjectNode obj) {
            Iterator<Map.Entry<String, JsonNode>> it = obj.fields();
            List<String> names = new ArrayList<>();
            while (it.hasNext()) names.add(it.next().getKey());
            for (String name : names) {
                JsonNode child = obj.get(name);
                if (child.isTextual()) obj.set(name, TextNode.valueOf(expand(child.asText(), now)));
                else resolve(child, now);
            }
        } else if (node instanceof ArrayNode arr) {
            for (int i = 0; i < arr.size(); i++) {
                JsonNode child = arr.get(i);
                if (child.isTextual()) arr.set(i, TextNode.valueOf(expand(child.asText(), now)));
                else resolve(child, now);
            }
        }
    }

    static String expand(String text, LocalDateTime now) {
        Matcher m = PLACEHOLDER.matcher(text.trim());
        if (!m.matches()) return text;
        LocalDateTime t = m.group(1).equals("today") ? now.toLocalDate().atStartOfDay() : now;
        Matcher off = OFFSET.matcher(m.group(2) == null ? "" : m.group(2));
        while (off.find()) {
            long n = Long.parseLong(off.group(2)) * (off.group(1).equals("-") ? -1 : 1);
            switch (off.group(3)) {
                case "d" -> t = t.plusDays(n);
                case "h" -> t = t.plusHours(n);
                case "m" -> t = t.plusMinutes(n);
                default -> t = t.plusSeconds(n);
            }
        }
        if (m.group(3) != null) t = t.toLocalDate().atTime(Integer.parseInt(m.group(3)), Integer.parseInt(m.group(4)));
        return iso(t);
    }

    // ---------------------------------------------------------------- dates

    public static String iso(LocalDateTime t) {
        return t == null ? "" : ISO.format(t);
    }

    private static final Pattern YMD = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})");
    private static final Pattern DMY = Pattern.compile("(\\d{1,2})-(\\d{1,2})-(\\d{4})");
    private static final Pattern HMS = Pattern.compile("(\\d{1,2}):(\\d{2})(?::(\\d{2}))?");

    /**
     * Reads the date shapes the app sends and stores: dd-MM-yyyy, yyyy-MM-dd, yyyy/MM/dd, each with
     * an optional HH:mm[:ss], and the ISO "yyyy-MM-ddTHH:mm:ss.SSSZ". A date without a time is the
     * day's start, or its last second when endOfDay is set. Anything else gives null.
     */
    public static LocalDateTime parse(String s, boolean endOfDay) {
        if (s == null) return null;
        String t = s.trim().replace('/', '-').replace('T', ' ');
        if (t.endsWith("Z")) t = t.substring(0, t.length() - 1);
        int dot = t.indexOf('.');
        if (dot > 0) t = t.substring(0, dot);
        t = t.trim();
        if (t.isEmpty()) return null;
        String[] parts = t.split("\\s+", 2);
        LocalDate date;
        Matcher m;
        try {
            if ((m = YMD.matcher(parts[0])).matches())
                date = LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
            else if ((m = DMY.matcher(parts[0])).matches())
                date = LocalDate.of(Integer.parseInt(m.group(3)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(1)));
            else return null;
            if (parts.length == 1) return endOfDay ? date.atTime(23, 59, 59) : date.atStartOfDay();
            if (!(m = HMS.matcher(parts[1].trim())).matches()) return null;
            int sec = m.group(3) != null ? Integer.parseInt(m.group(3)) : (endOfDay ? 59 : 0);
            return date.atTime(LocalTime.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), sec));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A timestamp given by the app, stored in the one shape the app reads back; raw if unreadable. */
    static String normalize(String s) {
        LocalDateTime t = parse(s, false);
        return t != null ? iso(t) : (s == null ? "" : s.trim());
    }

    static long secondsSince(String isoTime) {
        LocalDateTime t = parse(isoTime, false);
        return t == null ? -1 : Math.max(0, Duration.between(t, LocalDateTime.now()).getSeconds());
    }

    // ---------------------------------------------------------------- tables

    /** The live table (created empty when the seed has none). Callers hold the store's lock. */
    ArrayNode live(String table) {
        JsonNode n = data.get(table);
        if (n instanceof ArrayNode a) return a;
        ArrayNode a = data.arrayNode();
        data.set(table, a);
        return a;
    }

    /** A live object from the seed (e.g. "tracks", keyed by truck number). */
    ObjectNode liveObject(String name) {
        JsonNode n = data.get(name);
        if (n instanceof ObjectNode o) return o;
        ObjectNode o = data.objectNode();
        data.set(name, o);
        return o;
    }

    /** Live records of a table, for iteration by the handlers. */
    List<ObjectNode> rows(String table) {
        List<ObjectNode> out = new ArrayList<>();
        for (JsonNode n : live(table)) if (n instanceof ObjectNode o) out.add(o);
        return out;
    }

    /** First live record whose field equals the value (ignoring case), or null. */
    ObjectNode row(String table, String field, String value) {
        if (value == null) return null;
        for (ObjectNode o : rows(table)) if (o.path(field).asText().equalsIgnoreCase(value.trim())) return o;
        return null;
    }

    /** A new id "prefix + number" not yet used in the table's field. */
    synchronized String nextId(String prefix, String table, String field) {
        String id;
        do id = prefix + (++sequence); while (row(table, field, id) != null);
        return id;
    }

    synchronized void log(String method, String path, JsonNode body) {
        calls.add(new Call(method, path, body == null ? null : body.deepCopy()));
    }

    // ---------------------------------------------------------------- test API (copies)

    /** Copies of a table's records: users, transporters, trucks, consignments, hero_trips,
     * overspeed, nightdriving, continuous_travel, harsh_braking, geofence, stoppage, distance,
     * oems, yards, officers, gps_devices, dealers, rail_trips, rail_vehicles, stockyard_vins,
     * yard_arrivals, parking_cells, registrations. */
    public synchronized List<ObjectNode> table(String name) {
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode o : rows(name)) out.add(o.deepCopy());
        return out;
    }

    /** A copy of the first record of a table whose field equals value (ignoring case), or null. */
    public synchronized ObjectNode find(String table, String field, String value) {
        ObjectNode o = row(table, field, value);
        return o == null ? null : o.deepCopy();
    }

    public List<ObjectNode> users() { return table("users"); }
    public List<ObjectNode> trucks() { return table("trucks"); }
    public List<ObjectNode> railTrips() { return table("rail_trips"); }
    public List<ObjectNode> railVehicles() { return table("rail_vehicles"); }
    public List<ObjectNode> stockyardVins() { return table("stockyard_vins"); }
    public List<ObjectNode> parkingCells() { return table("parking_cells"); }
    /** Push registrations made by apnlogin (removed again by apnlogout). */
    public List<ObjectNode> registrations() { return table("registrations"); }

    public ObjectNode stockyardVin(String vin) { return find("stockyard_vins", "vin_number", vin); }
    public ObjectNode railVehicle(String vin) { return find("rail_vehicles", "vehicle_no", vin); }

    /** Every request received so far, oldest first. */
    public synchronized List<Call> calls() { return new ArrayList<>(calls); }

    /** The last request received on a path, or null. */
    public synchronized Call lastCall(String path) {
        for (int i = calls.size() - 1; i >= 0; i--) if (calls.get(i).path().equals(path)) return calls.get(i);
        return null;
    }
}
