// Stand-in for the app's HTTP backend (which can't be had here): rail management. Trips
// (master_ref_no) hold vehicles (VINs) that move through twelve stages; the trip list's stage
// counts are computed from the vehicles, and every save endpoint moves the VINs it names.
package backend;

import backend.StandInBackend.Reply;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class RailApi {
    /** Stage key (also the trip list's count field) → the status text shown for a vehicle. */
    static final Map<String, String> STAGES = new LinkedHashMap<>();

    static {
        STAGES.put("atplant", "At Plant");
        STAGES.put("intransitloading", "Dispatched from Plant");
        STAGES.put("atloading", "Reached Loading Yard");
        STAGES.put("unloadingatloading", "Unloaded at Loading Yard");
        STAGES.put("startrail", "Rail Loading Started");
        STAGES.put("rakeassign", "Rake Assigned");
        STAGES.put("intransitdestination", "In Transit to Destination");
        STAGES.put("atdestination", "Reached Destination Yard");
        STAGES.put("unloadatdestination", "Unloaded at Destination");
        STAGES.put("intransitdealer", "Dispatched to Dealer");
        STAGES.put("atdealer", "Reached Dealer");
        STAGES.put("delivered", "Delivered");
    }

    private final Store store;

    RailApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Function<Req, Reply>> r) {
        r.put("/foxtrot/dashboard/mobiletptsummary", this::summary);
        r.put("/foxtrot/dashboard/mobilefirstmileoptions", this::firstMileOptions);
        r.put("/foxtrot/dashboard/mobiletptoems", this::oems);
        r.put("/foxtrot/dashboard/mobiletptmasterconsignments", this::tripVehicles);
        r.put("/foxtrot/dashboard/mobiletptdealers", this::dealers);
        r.put("/foxtrot/dashboard/dummytrucks", this::dummyTrucks);
        r.put("/foxtrot/dashboard/tptvindata", this::vinData);
        r.put("/foxtrot/dashboard/mobiletptstartedrailatloading", this::startedRail);
        r.put("/foxtrot/dashboard/savemobilefirstmiledata", this::firstMile);
        r.put("/foxtrot/dashboard/savemobilelastmiledata", this::lastMile);
        r.put("/foxtrot/dashboard/savemobilerakeassigndata", this::rakeAssign);
        r.put("/foxtrot/dashboard/savemobileloadingyardarrivals",
                q -> yardEvent(q, "atloading", "loading_yard_reached_on"));
        r.put("/foxtrot/dashboard/savemobileunloadingatloadingyard",
                q -> yardEvent(q, "unloadingatloading", "unloading_at_loading_yard_on"));
        r.put("/foxtrot/dashboard/savemobilerailloadingstartat",
                q -> yardEvent(q, "startrail", "start_rail_loading_at"));
        r.put("/foxtrot/dashboard/savemobiledestinationyardarrivals",
                q -> yardEvent(q, "atdestination", "destination_yard_reachedon"));
        r.put("/foxtrot/dashboard/savemobileunloadvehicles",
                q -> yardEvent(q, "unloadatdestination", "unloading_time"));
        r.put("/foxtrot/dashboard/mobileUpdateAllConfirmDeliveredStatus",
                q -> yardEvent(q, "delivered", "confirm_delivery_date"));
        r.put("/foxtrot/dashboard/savemobilerailsummary", this::createTrip);
    }

    private static Reply result(boolean ok, String message) {
        ObjectNode o = Req.object();
        o.put("status", ok ? "success" : "failure");
        o.put("message", message);
        return Reply.json(o);
    }

    /** The trip named by master_ref_no, when it belongs to the request's transporters (if sent). */
    private ObjectNode trip(Req q) {
        ObjectNode t = store.row("rail_trips", "master_ref_no", q.str("master_ref_no"));
        if (t == null) return null;
        Set<String> codes = q.codes();
        return codes.isEmpty() || Req.inCodes(codes, t) ? t : null;
    }

    private List<ObjectNode> vehiclesOf(String masterRef) {
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode v : store.rows("rail_vehicles"))
            if (v.path("master_ref_no").asText().equalsIgnoreCase(masterRef)) out.add(v);
        return out;
    }

    private static String vinOf(String entry) {
        String s = entry.trim();
        int p = s.indexOf('(');
        return (p > 0 ? s.substring(0, p) : s).trim().toUpperCase();
    }

    private static void setStage(ObjectNode v, String stage) {
        v.put("stage", stage);
        v.put("status", STAGES.get(stage));
    }

    // ---------------------------------------------------------------- reads

    private ObjectNode tripView(ObjectNode t) {
        ObjectNode o = t.deepCopy();
        o.remove("dummy_trucks");
        Map<String, Integer> counts = new LinkedHashMap<>();
        STAGES.keySet().forEach(k -> counts.put(k, 0));
        List<ObjectNode> vehicles = vehiclesOf(t.path("master_ref_no").asText());
        String latest = t.path("uploaded_on").asText();
        String device = "";
        for (ObjectNode v : vehicles) {
            counts.merge(v.path("stage").asText(), 1, Integer::sum);
            if (v.path("updated_on").asText().compareTo(latest) > 0) latest = v.path("updated_on").asText();
            if (!v.path("rake_gps_device_id").asText().isEmpty()) device = v.path("rake_gps_device_id").asText();
        }
        counts.forEach((k, n) -> o.put(k, String.valueOf(n)));
        o.put("total_vins", String.valueOf(vehicles.size()));
        ObjectNode dev = device.isEmpty() ? null : store.row("gps_devices", "device_code", device);
        if (dev != null && dev.has("latitude")) {
            o.put("current_address", dev.path("address").asText());
            o.put("current_live_latitude", dev.path("latitude").asText());
            o.put("current_live_longitude", dev.path("longitude").asText());
            o.put("current_live_active_on", dev.path("timestamp").asText());
            if (dev.path("timestamp").asText().compareTo(latest) > 0) latest = dev.path("timestamp").asText();
        } else {
            o.put("current_address", t.path("source_name").asText());
        }
        o.put("timestamp", latest);
        return o;
    }

    private Reply summary(Req q) {
        String oem = q.str("oem");
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode t : store.rows("rail_trips")) {
            if (!Req.inCodes(q.codes(), t)) continue;
            if (!oem.isEmpty() && !t.path("oem_code").asText().equalsIgnoreCase(oem)) continue;
            list.add(tripView(t));
        }
        list.sort(Comparator.comparing((ObjectNode t) -> t.path("uploaded_on").asText()).reversed());
        ObjectNode o = Req.object();
        o.put("message", list.isEmpty() ? "No trips" : "Success");
        o.putArray("records").addAll(list);
        return Reply.json(o);
    }

    private Reply firstMileOptions(Req q) {
        Set<String> codes = q.codes();
        ObjectNode o = Req.object();
        ArrayNode yards = o.putArray("loadingyards");
        ArrayNode loading = o.putArray("loadingofficers");
        ArrayNode unloading = o.putArray("unloadingofficers");
        ArrayNode plants = o.putArray("plants");
        ArrayNode devices = o.putArray("gpsdevices");
        for (ObjectNode y : store.rows("yards")) if (Req.inCodes(codes, y)) yards.add(y.deepCopy());
        for (ObjectNode f : store.rows("officers")) {
            if (!Req.inCodes(codes, f)) continue;
            boolean unload = f.path("officer_type").asText().toLowerCase().contains("unloading");
            ObjectNode c = f.deepCopy();
            if (!c.has("load_locations")) c.putArray("load_locations");
            (unload ? unloading : loading).add(c);
        }
        for (ObjectNode oem : store.rows("oems"))
            for (JsonNode p : oem.path("plants")) if (Req.inCodes(codes, p)) plants.add(p.deepCopy());
        for (ObjectNode d : store.rows("gps_devices")) {
            if (!Req.inCodes(codes, d)) continue;
            ObjectNode c = devices.addObject();
            for (String f : new String[]{"_id", "device_code", "device_owner", "device_owner_type", "device_type", "status", "status_text"})
                c.put(f, d.path(f).asText());
        }
        o.put("status", "success");
        return Reply.json(o);
    }

    private Reply oems(Req q) {
        Set<String> codes = q.codes();
        ArrayNode records = Req.array();
        for (ObjectNode oem : store.rows("oems")) {
            ArrayNode plants = Req.array();
            for (JsonNode p : oem.path("plants")) if (Req.inCodes(codes, p)) plants.add(p.deepCopy());
            if (plants.isEmpty()) continue;
            ObjectNode c = oem.deepCopy();
            c.set("plants", plants);
            records.add(c);
        }
        ObjectNode o = Req.object();
        o.put("status", "success");
        o.set("records", records);
        return Reply.json(o);
    }

    private Reply tripVehicles(Req q) {
        ObjectNode o = Req.object();
        ArrayNode records = o.putArray("records");
        ObjectNode t = trip(q);
        if (t == null) {
            o.put("message", "Unknown trip " + q.str("master_ref_no"));
            return Reply.json(o);
        }
        for (ObjectNode v : vehiclesOf(t.path("master_ref_no").asText())) {
            ObjectNode c = v.deepCopy();
            c.put("status", STAGES.getOrDefault(v.path("stage").asText(), v.path("status").asText()));
            c.remove("stage");
            c.put("rail_no", t.path("rail_no").asText());
            c.put("loadingyard", t.path("loadingyard").asText());
            c.put("loadingyard_id", t.path("loadingyard_id").asText());
            c.put("rake_destination_point", t.path("destination_yard_id").asText());
            c.put("rake_destination_point_name", t.path("destination").asText());
            c.put("plant_code", t.path("source").asText());
            c.put("transporter_name", FleetApi.transporterName(store, t.path("transporter_code").asText()));
            records.add(c);
        }
        o.put("message", "Success");
        return Reply.json(o);
    }

    private Reply dealers(Req q) {
        ObjectNode o = Req.object();
        ArrayNode records = o.putArray("records");
        ObjectNode t = trip(q);
        for (ObjectNode d : store.rows("dealers"))
            if (t == null ? Req.inCodes(q.codes(), d) : d.path("oem_code").asText().equalsIgnoreCase(t.path("oem_code").asText()))
                records.add(d.deepCopy());
        o.put("status", "success");
        return Reply.json(o);
    }

    private Reply dummyTrucks(Req q) {
        ObjectNode o = Req.object();
        ArrayNode records = o.putArray("records");
        ObjectNode t = trip(q);
        if (t != null) for (String truck : Req.toList(t.get("dummy_trucks"))) records.addObject().put("truck_no", truck);
        o.put("status", t == null ? "failure" : "success");
        o.put("message", t == null ? "Unknown trip " + q.str("master_ref_no") : records.size() + " trucks");
        return Reply.json(o);
    }

    private Reply vinData(Req q) {
        String vin = vinOf(q.first("vin_no", "vin_number"));
        ObjectNode o = Req.object();
        ArrayNode vins = o.putArray("dummytruckvins");
        ArrayNode records = o.putArray("records");
        ObjectNode v = store.row("rail_vehicles", "vehicle_no", vin);
        String dummy = v == null ? "" : v.path("tos_dummy_truck").asText();
        if (!dummy.isEmpty()) {
            for (ObjectNode other : store.rows("rail_vehicles"))
                if (other.path("tos_dummy_truck").asText().equalsIgnoreCase(dummy))
                    vins.addObject().put("vehicle_id", other.path("vehicle_no").asText());
            ObjectNode r = records.addObject();
            r.put("vehicle_id", vin);
            r.put("master_ref_no", v.path("master_ref_no").asText());
            r.put("tos_dummy_truck", dummy);
        }
        o.put("status", dummy.isEmpty() ? "failure" : "success");
        o.put("message", v == null ? "Unknown VIN " + vin : dummy.isEmpty() ? "No truck mapped to " + vin : "Success");
        return Reply.json(o);
    }

    private Reply startedRail(Req q) {
        ObjectNode o = Req.object();
        ArrayNode records = o.putArray("records");
        ObjectNode t = trip(q);
        if (t != null)
            for (ObjectNode v : vehiclesOf(t.path("master_ref_no").asText()))
                if (v.path("stage").asText().equals("startrail")) records.addObject().put("vehicle_no", v.path("vehicle_no").asText());
        o.put("message", t == null ? "Unknown trip " + q.str("master_ref_no") : "Success");
        return Reply.json(o);
    }

    // ---------------------------------------------------------------- saves

    private String who(Req q) {
        ObjectNode u = store.row("users", "email", q.str("email"));
        return u == null ? q.str("email") : u.path("username").asText();
    }

    private void stamp(Req q, ObjectNode v) {
        v.put("updated_on", Store.iso(LocalDateTime.now()));
        v.put("updated_user_email", q.str("email"));
        v.put("updated_by", who(q));
    }

    private String time(Req q, String... keys) {
        String s = q.first(keys);
        return s.isEmpty() ? Store.iso(LocalDateTime.now()) : Store.normalize(s);
    }

    private Reply firstMile(Req q) {
        ObjectNode t = trip(q);
        if (t == null) return result(false, "Unknown trip " + q.str("master_ref_no"));
        String ref = t.path("master_ref_no").asText();
        List<String[]> entries = new ArrayList<>(); // vin, dealer code, dealer name
        for (JsonNode n : q.nodes("vins")) {
            if (n.isObject()) {
                entries.add(new String[]{vinOf(n.path("vin").asText()), n.path("dealer_code").asText().trim(), n.path("dealer_name").asText().trim()});
            } else {
                String s = n.asText();
                String code = "", name = "";
                int p = s.indexOf('(');
                if (p > 0) {
                    String d = s.substring(p + 1).replace(")", "");
                    String[] cn = d.split(" - ", 2);
                    code = cn[0].trim();
                    name = cn.length > 1 ? cn[1].trim() : "";
                }
                entries.add(new String[]{vinOf(s), code, name});
            }
        }
        entries.removeIf(e -> e[0].isEmpty());
        if (entries.isEmpty()) return result(false, "No VINs given");
        for (String[] e : entries) {
            ObjectNode v = store.row("rail_vehicles", "vehicle_no", e[0]);
            if (v != null && !v.path("master_ref_no").asText().equalsIgnoreCase(ref))
                return result(false, "VIN " + e[0] + " belongs to trip " + v.path("master_ref_no").asText());
        }
        String when = time(q, "dispatch_time");
        for (String[] e : entries) {
            ObjectNode v = store.row("rail_vehicles", "vehicle_no", e[0]);
            if (v == null) {
                v = store.live("rail_vehicles").addObject();
                v.put("_id", store.nextId("RV-", "rail_vehicles", "_id"));
                v.put("master_ref_no", ref);
                v.put("vehicle_no", e[0]);
                v.put("vehicle_id", e[0]);
                v.put("uploaded_on", Store.iso(LocalDateTime.now()));
            }
            setStage(v, "intransitloading");
            if (!e[1].isEmpty()) {
                v.put("bill_to_party", e[1]);
                ObjectNode dealer = store.row("dealers", "dealer_code", e[1]);
                v.put("bill_to_party_name", !e[2].isEmpty() ? e[2] : dealer == null ? "" : dealer.path("dealer_name").asText());
            }
            v.put("first_mile_dispatch_time", when);
            v.put("trailer_no", q.str("trailerno"));
            v.put("batchno", q.str("tos_no"));
            v.put("loading_officer_name", q.str("loading_officer_name"));
            ObjectNode officer = store.row("officers", "load_officer_name", q.str("loading_officer_name"));
            if (officer != null) v.put("loading_officer_code", officer.path("load_officer_code").asText());
            stamp(q, v);
        }
        return result(true, entries.size() + " VIN(s) of trip " + ref + " dispatched from plant");
    }

    /** The trip's vehicles named in "vins", or a failure naming the VINs not in the trip. */
    private Object named(Req q, ObjectNode t) {
        List<ObjectNode> found = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String s : q.list("vins")) {
            String vin = vinOf(s);
            ObjectNode v = store.row("rail_vehicles", "vehicle_no", vin);
            if (v == null || !v.path("master_ref_no").asText().equalsIgnoreCase(t.path("master_ref_no").asText())) missing.add(vin);
            else if (!found.contains(v)) found.add(v);
        }
        if (!missing.isEmpty()) return result(false, "Not in trip " + t.path("master_ref_no").asText() + ": " + String.join(", ", missing));
        if (found.isEmpty()) return result(false, "No VINs given");
        return found;
    }

    @SuppressWarnings("unchecked")
    private Reply lastMile(Req q) {
        ObjectNode t = trip(q);
        if (t == null) return result(false, "Unknown trip " + q.str("master_ref_no"));
        Object n = named(q, t);
        if (n instanceof Reply r) return r;
        String when = time(q, "dispatch_time");
        for (ObjectNode v : (List<ObjectNode>) n) {
            setStage(v, "intransitdealer");
            v.put("last_mile_dealer_dispatch_date", when);
            v.put("last_mile_dealer_org_dispatch_date", when);
            v.put("last_mile_dealer_trailer_no", q.str("trailerno"));
            v.put("last_mile_dealer_trc_no", q.str("gps_truck_no"));
            v.put("last_mile_update_email", q.str("email"));
            v.put("last_mile_update_username", who(q));
            v.put("last_mile_updated_on", Store.iso(LocalDateTime.now()));
            if (!q.str("gps_truck_no").isEmpty()) v.put("tos_dummy_truck", q.str("gps_truck_no"));
            stamp(q, v);
        }
        return result(true, ((List<?>) n).size() + " VIN(s) of trip " + t.path("master_ref_no").asText() + " dispatched to dealer");
    }

    private Reply rakeAssign(Req q) {
        ObjectNode t = trip(q);
        if (t == null) return result(false, "Unknown trip " + q.str("master_ref_no"));
        // the app sends no VINs here: the rake takes the trip's VINs whose rail loading started
        List<ObjectNode> started = new ArrayList<>();
        for (ObjectNode v : vehiclesOf(t.path("master_ref_no").asText()))
            if (v.path("stage").asText().equals("startrail")) started.add(v);
        if (!q.list("vins").isEmpty()) {
            started.clear();
            Object n = named(q, t);
            if (n instanceof Reply r) return r;
            for (Object v : (List<?>) n) started.add((ObjectNode) v);
        }
        if (started.isEmpty()) return result(false, "No VINs of trip " + t.path("master_ref_no").asText() + " have started rail loading");
        if (q.str("fnr_no").isEmpty()) return result(false, "FNR number is missing");
        String when = time(q, "dispatch_time");
        for (ObjectNode v : started) {
            setStage(v, "rakeassign");
            v.put("fnr_no", q.str("fnr_no"));
            v.put("rake_gps_device_id", q.str("gpsdeviceid"));
            v.put("expected_rake_dispatch_date", when);
            v.put("rake_update_email", q.str("email"));
            v.put("rake_update_username", who(q));
            v.put("rake_updated_on", Store.iso(LocalDateTime.now()));
            stamp(q, v);
        }
        return result(true, started.size() + " VIN(s) of trip " + t.path("master_ref_no").asText() + " assigned to FNR " + q.str("fnr_no"));
    }

    @SuppressWarnings("unchecked")
    private Reply yardEvent(Req q, String stage, String timeKey) {
        ObjectNode t = trip(q);
        if (t == null) return result(false, "Unknown trip " + q.str("master_ref_no"));
        Object n = named(q, t);
        if (n instanceof Reply r) return r;
        String when = time(q, timeKey);
        for (ObjectNode v : (List<ObjectNode>) n) {
            setStage(v, stage);
            v.put(timeKey, when);
            switch (stage) {
                case "atloading" -> {
                    v.put("loading_yard_update_on", Store.iso(LocalDateTime.now()));
                    v.put("loading_yard_update_email", q.str("email"));
                    v.put("loading_yard_update_by", who(q));
                }
                case "atdestination" -> {
                    v.put("rake_delivery_point_reached", "1");
                    v.put("rake_delivery_point_reached_on", when);
                    v.put("dest_arrival_updated_on", Store.iso(LocalDateTime.now()));
                    v.put("dest_arrival_update_email", q.str("email"));
                    v.put("dest_arrival_update_username", who(q));
                }
                case "unloadatdestination" -> v.put("vehicle_unloading_time", when);
                case "delivered" -> {
                    if (!v.has("recent_dealer_reported")) v.put("recent_dealer_reported", when);
                }
                default -> { }
            }
            stamp(q, v);
        }
        return result(true, ((List<?>) n).size() + " VIN(s) of trip " + t.path("master_ref_no").asText() + ": " + STAGES.get(stage));
    }

    /** A yard as the app names it: its geofence name (the only yard field its Room cache lists). */
    private ObjectNode yard(String given) {
        return store.row("yards", "geofence_name", given.trim());
    }

    private Reply createTrip(Req q) {
        Set<String> codes = q.codes();
        if (codes.isEmpty()) return result(false, "transporter_code is missing");
        String railNo = q.str("rail_no");
        if (railNo.isEmpty()) return result(false, "Rail number is missing");
        String oemText = q.str("oem_code");
        ObjectNode oem = store.row("oems", "oem_code", oemText);
        if (oem == null) return result(false, "Unknown OEM code " + oemText);
        String plantCode = q.str("plant_code").trim();
        JsonNode plant = null;
        for (JsonNode p : oem.path("plants"))
            if (p.path("plant_location_code").asText().equalsIgnoreCase(plantCode)) plant = p;
        if (plant == null) return result(false, "Plant " + plantCode + " is not a plant of " + oem.path("oem_code").asText());
        ObjectNode from = yard(q.str("loading_yard"));
        if (from == null) return result(false, "Unknown loading yard " + q.str("loading_yard"));
        ObjectNode to = yard(q.str("unloading_yard"));
        if (to == null) return result(false, "Unknown unloading yard " + q.str("unloading_yard"));
        ObjectNode user = store.row("users", "email", q.str("email"));
        ObjectNode t = store.live("rail_trips").addObject();
        String ref = store.nextId("MR", "rail_trips", "master_ref_no");
        t.put("_id", store.nextId("RT-", "rail_trips", "_id"));
        t.put("master_ref_no", ref);
        t.put("transporter_code", codes.iterator().next());
        t.put("oem_code", oem.path("oem_code").asText());
        t.put("oem_name", oem.path("oem_name").asText());
        t.put("rail_no", railNo);
        t.put("source", plant.path("plant_location_code").asText());
        t.put("source_name", plant.path("plant_location_name").asText());
        t.put("loadingyard_id", from.path("_id").asText());
        t.put("loadingyard", from.path("geofence_name").asText());
        t.put("destination_yard_id", to.path("_id").asText());
        t.put("destination", to.path("geofence_name").asText());
        t.put("uploaded_on", Store.iso(LocalDateTime.now()));
        t.put("uploaded_by", user == null ? q.str("email") : user.path("username").asText());
        t.put("uploaded_by_email", q.str("email"));
        t.putArray("dummy_trucks");
        ObjectNode o = Req.object();
        o.put("status", "success");
        o.put("message", "Trip " + ref + " created");
        o.put("master_ref_no", ref);
        return Reply.json(o);
    }
}
