// Stand-in for the app's HTTP backend (which can't be had here): login and push registration,
// trucks and their GPS state, trips (consignments, hero trips), the driving reports and the
// route export. Every list is the requesting transporter's records (transporter_code sent),
// narrowed by what the request sends (group_code, trucks, dates, duration).
package backend;

import backend.StandInBackend.Reply;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

final class FleetApi {
    private final Store store;

    FleetApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Function<Req, Reply>> r) {
        r.put("/foxtrot/applogin", this::login);
        r.put("/foxtrot/dashboard/apnlogin", this::apnLogin);
        r.put("/foxtrot/dashboard/apnlogout", this::apnLogout);
        r.put("/foxtrot/dashboard/mobiletptvehicles", this::vehicles);
        r.put("/foxtrot/dashboard/mobiletruckwithgps", q -> trucksWithGps(q, "totalrecords"));
        r.put("/foxtrot/consignments/mobiletruckwithgps", q -> trucksWithGps(q, "records"));
        r.put("/foxtrot/dashboard/mobiledevicetrucks", this::deviceTrucks);
        r.put("/foxtrot/dashboard/getTrucksForMobile", this::gpsIntegration);
        r.put("/foxtrot/consignments/getPendingInstallatonData", this::pendingInstallations);
        r.put("/foxtrot/consignments/getGmapDetails", this::gmapDetails);
        r.put("/foxtrot/dashboard/livedatabylatlng", this::addressAt);
        r.put("/foxtrot/consignments/mobiletptconsignments", this::consignments);
        r.put("/foxtrot/consignments/tptherotrips", this::heroTrips);
        r.put("/foxtrot/consignments/tptOverSpeed", q -> instances(q, "overspeed"));
        r.put("/foxtrot/consignments/getTptOverSpeedReportByFilters", q -> instances(q, "overspeed"));
        r.put("/foxtrot/dashboard/tptnightdriving", q -> instances(q, "nightdriving"));
        r.put("/foxtrot/dashboard/tptnightdrivingparams", q -> instances(q, "nightdriving"));
        r.put("/foxtrot/dashboard/mobiletptcontinuousreport", this::continuousTravel);
        r.put("/foxtrot/dashboard/mobileharshbreakingdata", this::harshBraking);
        r.put("/foxtrot/consignees/mobiletptgeoincursions", this::geofence);
        r.put("/foxtrot/dashboard/mobilestoppagereportdata", this::stoppage);
        r.put("/foxtrot/consignments/tptgpseodanalysismonthly", this::distance);
    }

    // ---------------------------------------------------------------- account

    private Reply login(Req q) {
        String email = q.str("email");
        String password = q.str("password");
        ObjectNode o = Req.object();
        ObjectNode user = store.row("users", "email", email);
        if (email.isEmpty() || password.isEmpty()) {
            o.put("msg", "Please enter email and password");
        } else if (user == null) {
            o.put("msg", "No account found for " + email);
        } else if (!user.path("password").asText().equals(password)) {
            o.put("msg", "Invalid password");
        } else {
            ObjectNode u = user.deepCopy();
            u.remove("password");
            o.put("msg", "Success");
            o.put("status", "success");
            o.put("token", UUID.randomUUID().toString());
            o.set("user", u);
            return Reply.json(o);
        }
        o.put("status", "failure");
        return Reply.json(o);
    }

    private Reply apnLogin(Req q) {
        String email = q.str("logged_in_email");
        ObjectNode o = Req.object();
        if (store.row("users", "email", email) == null) {
            o.put("status", "failure");
            o.put("message", email.isEmpty() ? "logged_in_email is missing" : "Unknown user " + email);
            return Reply.json(o);
        }
        String device = q.str("unique_device_number");
        ArrayNode regs = store.live("registrations");
        for (int i = regs.size() - 1; i >= 0; i--)
            if (!device.isEmpty() && regs.get(i).path("unique_device_number").asText().equals(device)) regs.remove(i);
        ObjectNode reg = regs.addObject();
        reg.put("logged_in_email", email);
        reg.put("firebase_token", q.str("firebase_token"));
        reg.put("mobile_type", q.str("mobile_type"));
        reg.put("unique_device_number", device);
        reg.put("registered_on", Store.iso(LocalDateTime.now()));
        o.put("status", "success");
        o.put("message", "Device registered for " + email);
        return Reply.json(o);
    }

    private Reply apnLogout(Req q) {
        String email = q.str("logged_in_email");
        String device = q.str("unique_device_number");
        ObjectNode o = Req.object();
        if (email.isEmpty()) {
            o.put("status", "failure");
            o.put("message", "logged_in_email is missing");
            return Reply.json(o);
        }
        ArrayNode regs = store.live("registrations");
        int removed = 0;
        for (int i = regs.size() - 1; i >= 0; i--) {
            JsonNode r = regs.get(i);
            if (r.path("logged_in_email").asText().equalsIgnoreCase(email)
                    && (device.isEmpty() || r.path("unique_device_number").asText().equals(device))) {
                regs.remove(i);
                removed++;
            }
        }
        o.put("status", "success");
        o.put("message", "Logged out " + email + "; " + removed + " device registration(s) removed");
        return Reply.json(o);
    }

    // ---------------------------------------------------------------- trucks

    /** The request's trucks: its transporter codes, narrowed by group_code when sent. */
    static List<ObjectNode> trucksFor(Store store, Req q) {
        Set<String> codes = q.codes();
        String group = q.str("group_code");
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode t : store.rows("trucks"))
            if (Req.inCodes(codes, t) && (group.isEmpty() || t.path("vehicle_group").asText().equalsIgnoreCase(group)))
                out.add(t);
        return out;
    }

    static boolean hasGps(JsonNode truck) {
        return !truck.path("device_id").asText().isEmpty();
    }

    static String transporterName(Store store, String code) {
        ObjectNode t = store.row("transporters", "transporter_code", code);
        return t == null ? "" : t.path("transporter_name").asText();
    }

    static int intOf(JsonNode n) {
        try {
            return (int) Math.round(Double.parseDouble(n.asText().trim()));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static double dbl(JsonNode n) {
        try {
            return Double.parseDouble(n.asText().trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** A truck with its live GPS state computed for now (the field names of the app's truck beans). */
    static ObjectNode truckView(Store store, ObjectNode t) {
        ObjectNode o = t.deepCopy();
        o.remove("vehicle_group");
        String name = transporterName(store, t.path("transporter_code").asText());
        o.put("transporter_name", name);
        o.put("org_name", name);
        if (hasGps(t)) {
            long age = Store.secondsSince(t.path("timestamp").asText());
            int speed = intOf(t.path("last_known_speed"));
            String moved = t.path("last_moved_time").asText(t.path("timestamp").asText());
            long idle = speed > 0 ? 0 : Store.secondsSince(moved);
            long hours = Math.max(0, age) / 3600;
            o.put("last_known_speed", t.path("last_known_speed").asText());
            o.put("speed", String.valueOf(speed));
            o.put("travelstatus", String.valueOf(hours));
            o.put("travel_status", hours >= 24 ? "Inactive" : "Active");
            o.put("elaped_time_from_last_moved_seconds", String.valueOf(Math.max(0, idle)));
            o.put("packettimeseconds", String.valueOf(Math.max(0, age)));
            o.put("last_active_on", t.path("timestamp").asText());
        } else {
            o.put("device_id", "");
            o.put("last_known_speed", "0");
            o.put("speed", "0");
            o.put("travelstatus", "");
            o.put("travel_status", "Inactive");
            o.put("elaped_time_from_last_moved_seconds", "");
        }
        o.put("area", t.path("address").asText());
        o.put("device_address", t.path("address").asText());
        o.put("device_city", t.path("city").asText());
        o.put("device_state", t.path("state").asText());
        return o;
    }

    private Reply vehicles(Req q) {
        ArrayNode records = Req.array();
        for (ObjectNode t : trucksFor(store, q)) {
            ObjectNode r = records.addObject();
            r.put("_id", t.path("_id").asText());
            r.put("truck_no", t.path("truck_no").asText());
            r.put("transporter_code", t.path("transporter_code").asText());
        }
        ObjectNode o = Req.object();
        o.put("status", "success");
        o.set("records", records);
        return Reply.json(o);
    }

    private Reply trucksWithGps(Req q, String key) {
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode t : trucksFor(store, q)) if (hasGps(t)) list.add(truckView(store, t));
        list.sort(Comparator.comparing((ObjectNode t) -> t.path("timestamp").asText()).reversed());
        ObjectNode o = Req.object();
        o.put("status", "success");
        o.putArray(key).addAll(list);
        return Reply.json(o);
    }

    private Reply deviceTrucks(Req q) {
        ArrayNode devices = Req.array();
        ArrayNode trucks = Req.array();
        for (ObjectNode t : trucksFor(store, q)) {
            ObjectNode tr = trucks.addObject();
            tr.put("truck_no", t.path("truck_no").asText());
            tr.put("device_id", t.path("device_id").asText());
            if (hasGps(t)) {
                ObjectNode d = devices.addObject();
                d.put("device_id", t.path("device_id").asText());
                d.put("truck_no", t.path("truck_no").asText());
            }
        }
        for (ObjectNode d : store.rows("gps_devices")) {
            if (!Req.inCodes(q.codes(), d)) continue;
            ObjectNode dv = devices.addObject();
            dv.put("device_id", d.path("device_code").asText());
            dv.put("truck_no", "");
        }
        ObjectNode o = Req.object();
        o.put("status", "success");
        o.set("devices", devices);
        o.set("trucks", trucks);
        return Reply.json(o);
    }

    private Reply gpsIntegration(Req q) {
        ArrayNode all = Req.array(), with = Req.array(), without = Req.array();
        for (ObjectNode t : trucksFor(store, q)) {
            ObjectNode v = truckView(store, t);
            all.add(v);
            (hasGps(t) ? with : without).add(v);
        }
        ObjectNode o = Req.object();
        o.put("status", "success");
        o.put("totalTrucksCount", String.valueOf(all.size()));
        o.put("totalTrucksWithGPSCount", String.valueOf(with.size()));
        o.put("totalTrucksWithoutGPSCount", String.valueOf(without.size()));
        o.set("totalTrucks", all);
        o.set("totalTrucksWithGPS", with);
        o.set("totalTrucksWithoutGPS", without);
        return Reply.json(o);
    }

    private Reply pendingInstallations(Req q) {
        ArrayNode records = Req.array();
        for (ObjectNode t : trucksFor(store, q)) {
            if (hasGps(t)) continue;
            ObjectNode r = records.addObject();
            r.put("_id", t.path("_id").asText());
            r.put("truck_no", t.path("truck_no").asText());
            r.put("transporter_code", t.path("transporter_code").asText());
            r.putArray("trucktransporter").addObject()
                    .put("transporter_name", transporterName(store, t.path("transporter_code").asText()));
        }
        ObjectNode o = Req.object();
        o.put("status", "success");
        o.set("records", records);
        return Reply.json(o);
    }

    // ---------------------------------------------------------------- route export and places

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** A truck's GPS points between from and to, at least minutes apart (the route's interval). */
    static List<JsonNode> trackPoints(Store store, String truckNo, LocalDateTime from, LocalDateTime to, int minutes) {
        List<JsonNode> out = new ArrayList<>();
        JsonNode pts = store.liveObject("tracks").path(truckNo.toUpperCase());
        if (!pts.isArray()) return out;
        List<JsonNode> sorted = new ArrayList<>();
        pts.forEach(sorted::add);
        sorted.sort(Comparator.comparing((JsonNode p) -> p.path("stime").asText()));
        LocalDateTime last = null;
        for (JsonNode p : sorted) {
            LocalDateTime t = Store.parse(p.path("stime").asText(), false);
            if (t == null || from != null && t.isBefore(from) || to != null && t.isAfter(to)) continue;
            if (last != null && minutes > 0 && t.isBefore(last.plusMinutes(minutes))) continue;
            out.add(p);
            last = t;
        }
        return out;
    }

    private Reply gmapDetails(Req q) {
        String truckNo = q.str("truck_no");
        ObjectNode o = Req.object();
        if (store.row("trucks", "truck_no", truckNo) == null) {
            o.put("status", "failure");
            o.put("message", "Unknown truck " + truckNo);
            return Reply.json(o);
        }
        LocalDateTime from = q.from("startDate"), to = q.to("endDate");
        int minutes = Math.max(0, intOf(q.body.path("frequency")));
        List<JsonNode> pts = trackPoints(store, truckNo, from, to, minutes);
        if (pts.isEmpty()) {
            o.put("status", "404");
            o.put("message", "No GPS points for " + truckNo + " in the chosen period");
            return Reply.json(o);
        }
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        ArrayNode coords = Req.array();
        double cumm = 0;
        JsonNode prev = null;
        for (JsonNode p : pts) {
            double secs = 0;
            if (prev != null) {
                cumm += 1000 * km(dbl(prev.path("lat")), dbl(prev.path("lng")), dbl(p.path("lat")), dbl(p.path("lng")));
                secs = java.time.Duration.between(Store.parse(prev.path("stime").asText(), false),
                        Store.parse(p.path("stime").asText(), false)).getSeconds();
            }
            ObjectNode c = coords.addObject();
            c.put("truck_no", truckNo.toUpperCase());
            c.put("lat", dbl(p.path("lat")));
            c.put("lng", dbl(p.path("lng")));
            c.put("city", p.path("city").asText());
            c.put("state", p.path("state").asText());
            c.put("speed", intOf(p.path("speed")));
            c.put("stime", shown.format(Store.parse(p.path("stime").asText(), false)));
            c.put("time_from_prev_point", secs);
            c.put("cumm_distance", Math.round(cumm * 10) / 10.0);
            prev = p;
        }
        ObjectNode data = Req.object();
        data.put("truck_no", truckNo.toUpperCase());
        data.set("coords", coords);
        o.put("status", "200");
        o.put("message", coords.size() + " GPS points");
        o.put("data", data.toString());
        return Reply.json(o);
    }

    private Reply addressAt(Req q) {
        ObjectNode o = Req.object();
        double lat, lng;
        try {
            lat = Double.parseDouble(q.str("lat"));
            lng = Double.parseDouble(q.str("lng"));
        } catch (RuntimeException e) {
            o.put("responseCode", 400);
            o.put("message", "lat and lng must be numbers");
            return Reply.json(o);
        }
        String best = null;
        double bestKm = 100;
        for (ObjectNode t : store.rows("trucks")) {
            double d = km(lat, lng, dbl(t.path("last_known_latitude")), dbl(t.path("last_known_longitude")));
            if (hasGps(t) && d < bestKm) {
                bestKm = d;
                best = t.path("address").asText() + ", " + t.path("city").asText() + ", " + t.path("state").asText();
            }
        }
        for (ObjectNode y : store.rows("yards")) {
            double d = km(lat, lng, dbl(y.path("latitude")), dbl(y.path("longitude")));
            if (d < bestKm) {
                bestKm = d;
                best = y.path("geofence_name").asText();
            }
        }
        String address = best != null ? best : String.format(java.util.Locale.ROOT, "%.5f, %.5f", lat, lng);
        o.put("responseCode", 200);
        o.putArray("results").addObject().put("formatted_address", address);
        return Reply.json(o);
    }

    // ---------------------------------------------------------------- trips

    private Set<String> truckNos(Req q) {
        Set<String> s = new LinkedHashSet<>();
        for (ObjectNode t : trucksFor(store, q)) s.add(t.path("truck_no").asText().toUpperCase());
        return s;
    }

    private ObjectNode consignmentView(ObjectNode c) {
        ObjectNode o = c.deepCopy();
        ObjectNode t = store.row("trucks", "truck_no", c.path("truck_no").asText());
        ArrayNode truckArr = o.putArray("truck");
        if (t != null) {
            ObjectNode v = truckView(store, t);
            for (String f : new String[]{"address", "city", "state", "timestamp", "last_active_on", "today_distance",
                    "elaped_time_from_last_moved_seconds", "last_moved_time"})
                if (v.has(f)) o.put(f, v.path(f).asText());
            o.put("speed", v.path("last_known_speed").asText());
            o.put("latitude", v.path("last_known_latitude").asText());
            o.put("longitude", v.path("last_known_longitude").asText());
            o.put("transporter_name", v.path("transporter_name").asText());
            ObjectNode tr = truckArr.addObject();
            for (String f : new String[]{"_id", "truck_no", "address", "city", "state", "timestamp", "today_distance",
                    "last_moved_time", "elaped_time_from_last_moved_seconds"})
                tr.put(f, v.path(f).asText());
            tr.put("speed", v.path("last_known_speed").asText());
            tr.put("latitude", v.path("last_known_latitude").asText());
            tr.put("longitude", v.path("last_known_longitude").asText());
        }
        return o;
    }

    private Reply consignments(Req q) {
        Set<String> trucks = truckNos(q);
        String oem = q.str("oem_code");
        String truck = q.str("truck_no");
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode c : store.rows("consignments")) {
            if (!trucks.contains(c.path("truck_no").asText().toUpperCase())) continue;
            if (!oem.isEmpty() && !c.path("oem_code").asText().equalsIgnoreCase(oem)) continue;
            if (!truck.isEmpty() && !c.path("truck_no").asText().equalsIgnoreCase(truck)) continue;
            list.add(consignmentView(c));
        }
        if (oem.isEmpty() || oem.equalsIgnoreCase("HERO")) {
            // hero trips are consignments too (the truck screen asks without an OEM)
            for (ObjectNode h : store.rows("hero_trips")) {
                if (!trucks.contains(h.path("truck_no").asText().toUpperCase())) continue;
                if (!truck.isEmpty() && !h.path("truck_no").asText().equalsIgnoreCase(truck)) continue;
                ObjectNode c = h.deepCopy();
                c.put("consignment_code", h.path("invoice_no").asText());
                list.add(consignmentView(c));
            }
        }
        list.sort(Comparator.comparing((ObjectNode c) -> c.path("invoice_date").asText()).reversed());
        ObjectNode o = Req.object();
        o.put("status", "success");
        o.putArray("consignments").addAll(list);
        return Reply.json(o);
    }

    private Reply heroTrips(Req q) {
        Set<String> trucks = truckNos(q);
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode h : store.rows("hero_trips")) {
            if (!trucks.contains(h.path("truck_no").asText().toUpperCase())) continue;
            ObjectNode o = h.deepCopy();
            ObjectNode t = store.row("trucks", "truck_no", h.path("truck_no").asText());
            if (t != null) {
                ObjectNode v = truckView(store, t);
                o.put("device_id", v.path("device_id").asText());
                o.put("address", v.path("address").asText());
                o.put("city", v.path("city").asText());
                o.put("state", v.path("state").asText());
                o.put("last_active_on", v.path("timestamp").asText());
                o.put("last_moved_time", v.path("last_moved_time").asText());
                o.put("last_known_speed", intOf(v.path("last_known_speed")));
                o.put("last_known_latitude", dbl(v.path("last_known_latitude")));
                o.put("last_known_longitude", dbl(v.path("last_known_longitude")));
                o.put("today_distance", dbl(v.path("today_distance")));
                o.put("transporter_name", v.path("transporter_name").asText());
                o.put("org_name", v.path("transporter_name").asText());
            }
            list.add(o);
        }
        list.sort(Comparator.comparing((ObjectNode c) -> c.path("invoice_date").asText()).reversed());
        ObjectNode o = Req.object();
        o.put("status", "success");
        o.putArray("consignments").addAll(list);
        return Reply.json(o);
    }

    // ---------------------------------------------------------------- reports

    /**
     * Report records of the request's trucks (optionally only the trucks named under truckKey)
     * whose [startField, endField] period meets the requested range, newest first.
     */
    private List<ObjectNode> events(Req q, String table, String truckKey, String startField, String endField,
                                    LocalDateTime from, LocalDateTime to) {
        Set<String> allowed = truckNos(q);
        Set<String> chosen = new LinkedHashSet<>();
        for (String t : q.list(truckKey)) chosen.add(t.toUpperCase());
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode e : store.rows(table)) {
            String truck = e.path("truck_no").asText().toUpperCase();
            if (!allowed.contains(truck) || !chosen.isEmpty() && !chosen.contains(truck)) continue;
            LocalDateTime start = Store.parse(e.path(startField).asText(), false);
            LocalDateTime end = endField == null ? start : Store.parse(e.path(endField).asText(), false);
            if (end == null) end = LocalDateTime.now();
            if (start == null) start = end;
            if (from != null && end.isBefore(from) || to != null && start.isAfter(to)) continue;
            out.add(e.deepCopy());
        }
        out.sort(Comparator.comparing((ObjectNode e) -> e.path(startField).asText()).reversed());
        return out;
    }

    /** Overspeeding and night driving: {response[], trucks[]}; dates only when sent. */
    private Reply instances(Req q, String table) {
        List<ObjectNode> list = events(q, table, "truck_no", "first_instance", "recent_instance",
                q.from("fromDate", "start_date"), q.to("toDate", "end_date"));
        for (ObjectNode e : list) {
            if (!e.has("consignment_codes")) e.putArray("consignment_codes");
            e.put("transporter_name", transporterName(store, e.path("transporter_code").asText()));
        }
        ObjectNode o = Req.object();
        o.put("status", "success");
        o.putArray("response").addAll(list);
        ArrayNode trucks = o.putArray("trucks");
        truckNos(q).forEach(trucks::add);
        return Reply.json(o);
    }

    private Reply continuousTravel(Req q) {
        List<ObjectNode> list = events(q, "continuous_travel", "truck_no", "gps_from_date", "gps_to_date",
                q.from("start_date", "fromDate"), q.to("end_date", "toDate"));
        for (ObjectNode e : list) e.put("transporter_name", transporterName(store, e.path("transporter_code").asText()));
        ObjectNode o = Req.object();
        o.put("status", "success");
        o.putArray("records").addAll(list);
        return Reply.json(o);
    }

    private Reply harshBraking(Req q) {
        List<ObjectNode> list = events(q, "harsh_braking", "trucks", "timestamp", null,
                q.from("start_date", "fromDate"), q.to("end_date", "toDate"));
        ObjectNode o = Req.object();
        o.put("status", "success");
        o.putArray("response").addAll(list);
        return Reply.json(o);
    }

    private Reply geofence(Req q) {
        List<ObjectNode> list = events(q, "geofence", "truck_no", "first_inside_fence", "first_outside_fence",
                q.from("start_date", "fromDate"), q.to("end_date", "toDate"));
        for (ObjectNode e : list)
            e.put("location_status", e.path("first_outside_fence").asText().isEmpty() ? "inside" : "outside");
        ArrayNode arr = Req.array();
        arr.addAll(list);
        return Reply.json(arr);
    }

    private Reply stoppage(Req q) {
        long min = Math.max(0, intOf(q.body.path("duration")));
        List<ObjectNode> list = events(q, "stoppage", "truck_no", "break_start", "break_end",
                q.from("start_date", "fromDate"), q.to("end_date", "toDate"));
        ArrayNode arr = Req.array();
        for (ObjectNode e : list) {
            LocalDateTime s = Store.parse(e.path("break_start").asText(), false);
            LocalDateTime t = Store.parse(e.path("break_end").asText(), false);
            long secs = s == null ? 0 : java.time.Duration.between(s, t == null ? LocalDateTime.now() : t).getSeconds();
            if (secs < min) continue;
            e.put("break_time_seconds", String.valueOf(secs));
            arr.add(e);
        }
        return Reply.json(arr);
    }

    private Reply distance(Req q) {
        List<ObjectNode> list = events(q, "distance", "truck_no", "from_date", "to_date",
                q.from("startDate", "start_date"), q.to("endDate", "end_date"));
        double total = 0;
        for (ObjectNode e : list) total += dbl(e.path("distance_in_km"));
        for (ObjectNode e : list) {
            e.put("transporter_name", transporterName(store, e.path("transporter_code").asText()));
            e.put("total_distance_travelled_km", String.format(java.util.Locale.ROOT, "%.1f", total));
        }
        ObjectNode o = Req.object();
        o.put("status", "success");
        o.putArray("records").addAll(list);
        return Reply.json(o);
    }
}
