// Stand-in for the app's HTTP backend (which can't be had here): the small HTML pages the
// app's WebViews load (truck location, report maps, rail map, route, trucks on map, the
// stockyard dashboard). Each names what it shows, computed from the path and the store.
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

final class Pages {
    private static final String[] PREFIXES = {"/mobilemap/trucklocation/", "/mobilemap/rakelocation/", "/mapview/",
            "/railmap/", "/trucklocation/", "/tptlogin/mobiletrucksonmap/", "/tptlogin/stockyarddashboard",
            "/mobile/truckgps/tptlogin/"};

    private Pages() {
    }

    static boolean handles(String path) {
        for (String p : PREFIXES) if (path.startsWith(p) || (path + "/").startsWith(p)) return true;
        return false;
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String doc(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    private static String seg(String[] s, int i) {
        return i < s.length ? s[i] : "";
    }

    private static String truckBlock(Store store, ObjectNode t) {
        ObjectNode v = FleetApi.truckView(store, t);
        if (!FleetApi.hasGps(t)) return "<p class=\"truck\">" + esc(v.path("truck_no").asText()) + ": no GPS device installed</p>";
        int speed = FleetApi.intOf(v.path("last_known_speed"));
        long hours = FleetApi.intOf(v.path("travelstatus"));
        String state = hours >= 24 ? "Inactive" : speed > 0 ? "Travelling" : "Idle";
        return "<dl class=\"truck\"><dt>Truck</dt><dd id=\"truck_no\">" + esc(v.path("truck_no").asText()) + "</dd>"
                + "<dt>Device</dt><dd>" + esc(v.path("device_id").asText()) + "</dd>"
                + "<dt>Position</dt><dd id=\"position\">" + esc(v.path("last_known_latitude").asText()) + ", "
                + esc(v.path("last_known_longitude").asText()) + "</dd>"
                + "<dt>Address</dt><dd>" + esc(v.path("address").asText() + ", " + v.path("city").asText() + ", " + v.path("state").asText()) + "</dd>"
                + "<dt>Speed</dt><dd>" + speed + " km/h</dd><dt>Status</dt><dd id=\"status\">" + state + "</dd>"
                + "<dt>Last packet</dt><dd>" + esc(v.path("timestamp").asText()) + "</dd></dl>";
    }

    private static String pointsTable(List<JsonNode> pts) {
        StringBuilder b = new StringBuilder("<p id=\"count\">" + pts.size() + " GPS point(s)</p><table><tr><th>Time</th><th>Lat</th><th>Lng</th><th>Speed</th><th>City</th></tr>");
        for (JsonNode p : pts)
            b.append("<tr><td>").append(esc(p.path("stime").asText())).append("</td><td>").append(esc(p.path("lat").asText()))
                    .append("</td><td>").append(esc(p.path("lng").asText())).append("</td><td>").append(esc(p.path("speed").asText()))
                    .append("</td><td>").append(esc(p.path("city").asText())).append("</td></tr>");
        return b.append("</table>").toString();
    }

    static String page(Store store, String path) {
        String[] s = path.substring(1).split("/");
        if (path.startsWith("/mobilemap/trucklocation/") || path.startsWith("/mobilemap/rakelocation/")) {
            String truck = seg(s, 2);
            ObjectNode t = store.row("trucks", "truck_no", truck);
            String what = path.startsWith("/mobilemap/rake") ? "Rake device location: " : "Truck location: ";
            return doc(what + truck, t == null ? "<p>Unknown truck " + esc(truck) + "</p>" : truckBlock(store, t));
        }
        if (path.startsWith("/mapview/")) {
            // mapview/{type}/tptlogin/{truck}/{first}/{recent}
            String type = seg(s, 1), truck = seg(s, 3);
            LocalDateTime from = Store.parse(seg(s, 4), false), to = Store.parse(seg(s, 5), true);
            String table = type.equalsIgnoreCase("nightdriving") ? "nightdriving" : type.equalsIgnoreCase("stoppage") ? "stoppage" : "overspeed";
            StringBuilder b = new StringBuilder("<p>From " + esc(seg(s, 4)) + " to " + esc(seg(s, 5)) + "</p><ul>");
            int n = 0;
            for (ObjectNode e : store.rows(table)) {
                if (!e.path("truck_no").asText().equalsIgnoreCase(truck)) continue;
                String at = e.path(table.equals("stoppage") ? "break_start" : "first_instance").asText();
                LocalDateTime t = Store.parse(at, false);
                if (t != null && (from != null && t.isBefore(from.minusMinutes(1)) || to != null && t.isAfter(to.plusMinutes(1)))) continue;
                n++;
                b.append("<li>").append(esc(at)).append(": ")
                        .append(esc(e.path("recent_instance_address").asText(e.path("first_instance_address").asText(e.path("break_address").asText()))))
                        .append(e.has("speed") ? " (" + esc(e.path("speed").asText()) + " km/h)" : "").append("</li>");
            }
            b.append("</ul><p id=\"count\">").append(n).append(" ").append(esc(type)).append(" instance(s)</p>");
            b.append(pointsTable(FleetApi.trackPoints(store, truck, from, to, 0)));
            return doc("Map of " + type + " for " + truck, b.toString());
        }
        if (path.startsWith("/railmap/")) {
            // railmap/{vehicle}/{bill_to_party}/{trailer}/{dispatch}/{now}
            String vin = seg(s, 1), dealer = seg(s, 2), trailer = seg(s, 3);
            ObjectNode v = store.row("rail_vehicles", "vehicle_no", vin);
            StringBuilder b = new StringBuilder("<dl><dt>VIN</dt><dd id=\"vin\">" + esc(vin) + "</dd>");
            if (v != null) b.append("<dt>Trip</dt><dd>").append(esc(v.path("master_ref_no").asText())).append("</dd><dt>Status</dt><dd id=\"status\">")
                    .append(esc(RailApi.STAGES.getOrDefault(v.path("stage").asText(), v.path("status").asText()))).append("</dd>");
            ObjectNode d = store.row("dealers", "dealer_code", dealer);
            b.append("<dt>Dealer</dt><dd>").append(esc(dealer)).append(d == null ? "" : " " + esc(d.path("dealer_name").asText())).append("</dd>");
            b.append("<dt>Trailer</dt><dd>").append(esc(trailer)).append("</dd><dt>Dispatched</dt><dd>").append(esc(seg(s, 4))).append("</dd></dl>");
            ObjectNode t = store.row("trucks", "truck_no", trailer);
            b.append(t == null ? "<p>No GPS truck " + esc(trailer) + "</p>" : truckBlock(store, t));
            return doc("Rail map: " + vin, b.toString());
        }
        if (path.startsWith("/trucklocation/")) {
            String truck = seg(s, 1), device = seg(s, 2);
            ObjectNode t = truck.isEmpty() || truck.equals("0") ? null : store.row("trucks", "truck_no", truck);
            if (t == null && !device.isEmpty() && !device.equals("0")) t = store.row("trucks", "device_id", device);
            if (t != null) return doc("Location of " + t.path("truck_no").asText(), truckBlock(store, t));
            ObjectNode dev = store.row("gps_devices", "device_code", device);
            if (dev != null)
                return doc("Location of device " + device, "<dl><dt>Device</dt><dd>" + esc(device) + "</dd><dt>Status</dt><dd>"
                        + esc(dev.path("status_text").asText()) + "</dd><dt>Position</dt><dd id=\"position\">" + esc(dev.path("latitude").asText()) + ", "
                        + esc(dev.path("longitude").asText()) + "</dd><dt>Address</dt><dd>" + esc(dev.path("address").asText()) + "</dd><dt>Last packet</dt><dd>"
                        + esc(dev.path("timestamp").asText()) + "</dd></dl>");
            return doc("Location", "<p>Unknown truck " + esc(truck) + " / device " + esc(device) + "</p>");
        }
        if (path.startsWith("/tptlogin/mobiletrucksonmap/")) {
            String code = seg(s, 2);
            StringBuilder b = new StringBuilder();
            int n = 0;
            for (ObjectNode t : store.rows("trucks"))
                if (t.path("transporter_code").asText().equalsIgnoreCase(code) && FleetApi.hasGps(t)) {
                    b.append(truckBlock(store, t));
                    n++;
                }
            return doc("Trucks on map: " + FleetApi.transporterName(store, code) + " (" + code + ")",
                    "<p id=\"count\">" + n + " truck(s) with GPS</p>" + b);
        }
        if (path.startsWith("/tptlogin/stockyarddashboard")) {
            int[] counts = new int[5];
            for (ObjectNode v : store.rows("stockyard_vins")) counts[Math.max(0, Math.min(4, v.path("status").asInt()))]++;
            int vacant = 0, total = 0;
            for (ObjectNode c : store.rows("parking_cells")) {
                total++;
                if (c.path("vin_number").asText().isEmpty()) vacant++;
            }
            StringBuilder b = new StringBuilder("<dl>");
            for (int i = 1; i <= 4; i++) b.append("<dt>").append(YardApi.STATUS[i]).append("</dt><dd id=\"status").append(i).append("\">").append(counts[i]).append("</dd>");
            b.append("<dt>Parking cells vacant</dt><dd id=\"vacant\">").append(vacant).append(" of ").append(total).append("</dd></dl>");
            return doc("Stockyard dashboard", b.toString());
        }
        // mobile/truckgps/tptlogin/{truck}/{from}/{to}/{interval}
        String truck = seg(s, 3);
        LocalDateTime from = Store.parse(seg(s, 4), false), to = Store.parse(seg(s, 5), true);
        int minutes = FleetApi.intOf(com.fasterxml.jackson.databind.node.TextNode.valueOf(seg(s, 6)));
        ObjectNode t = store.row("trucks", "truck_no", truck);
        List<JsonNode> pts = t == null ? new ArrayList<>() : FleetApi.trackPoints(store, truck, from, to, minutes);
        return doc("Route of " + truck, "<p>From " + esc(seg(s, 4)) + " to " + esc(seg(s, 5)) + ", every " + minutes + " min</p>"
                + (t == null ? "<p>Unknown truck " + esc(truck) + "</p>" : pointsTable(pts)));
    }
}
