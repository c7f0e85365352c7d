// Stand-in for the app's HTTP backend (which can't be had here): stockyard management. A VIN's
// status runs 1 gated in → 2 bayed in (occupies a parking cell) → 3 bayed out (cell freed) →
// 4 gated out. Expected arrivals (yard_arrivals: VINs on trucks headed for the yard) supply the
// details of VINs that are gated in.
package backend;

import backend.StandInBackend.Reply;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;

final class YardApi {
    static final String[] STATUS = {"", "Gated in", "Bayed in", "Bayed out", "Gated out"};
    private static final String[] DETAILS = {"car_name", "transporter_name", "transporter_code", "rake_no", "trip_no",
            "invoice_no", "load_no", "dealer_name", "oem_plant", "truck_no"};

    private final Store store;

    YardApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Function<Req, Reply>> r) {
        r.put("/stockYardManagementDataSendMobile", this::list);
        r.put("/stockYardManagementGateInData", this::gateIn);
        r.put("/stockYardManagementBayInData", this::bayIn);
        r.put("/stockYardManagementBayOutData", this::bayOut);
        r.put("/stockYardManagementGateOutData", this::gateOut);
        r.put("/stockYardManagementGateOutForALLLISTOFVINS", this::gateOutAll);
        r.put("/signatureAPIForSMS", this::signature);
        r.put("/foxtrot/consignments/parkingcelldata", this::parkingCells);
        r.put("/foxtrot/dashboard/getstockyardbayoutstatus", this::bayOutStatus);
        r.put("/foxtrot/consignments/getStockYardData", this::stockYardData);
        r.put("/service/consignments/getStockYardData", this::stockYardData);
        r.put("/ml/fetchingVinDataForSMS", this::vinInfo);
        r.put("/foxtrot/dashboard/getfirstMileTrucks", this::arrivingTrucks);
        r.put("/foxtrot/dashboard/getFirstMileTruckData", this::arrivingTruck);
    }

    private static Reply message(boolean ok, String message) {
        ObjectNode o = Req.object();
        o.put("status", ok ? "success" : "failure");
        o.put("message", message);
        return Reply.json(o);
    }

    private static int status(ObjectNode v) {
        return v == null ? 0 : v.path("status").asInt(0);
    }

    /** The one VIN a single-VIN request names (also when sent as a one-element list). */
    private static String one(Req q) {
        List<String> l = q.list("vin_number");
        return l.isEmpty() ? "" : l.get(0).toUpperCase();
    }

    private ObjectNode vin(String vin) {
        return store.row("stockyard_vins", "vin_number", vin);
    }

    private String when(Req q, String... keys) {
        String s = q.first(keys);
        return s.isEmpty() ? Store.iso(LocalDateTime.now()) : Store.normalize(s);
    }

    private static ArrayNode images(Req q, String... keys) {
        ArrayNode a = Req.array();
        for (String k : keys) for (String img : q.list(k)) a.add(img.replace(' ', '+'));
        return a;
    }

    private ObjectNode cellOf(String vin) {
        return store.row("parking_cells", "vin_number", vin);
    }

    private String why(ObjectNode v, String vin) {
        if (v == null) return "VIN " + vin + " is not in the stockyard";
        return "VIN " + vin + " is " + STATUS[Math.max(0, Math.min(4, status(v)))].toLowerCase()
                + (status(v) == 2 ? " (cell " + v.path("parking_cell").asText() + ")" : "");
    }

    // ---------------------------------------------------------------- reads

    static ObjectNode view(ObjectNode v) {
        ObjectNode o = v.deepCopy();
        o.remove("signature");
        o.put("signed", v.path("signature").asText().isEmpty() ? "0" : "1");
        o.put("status", status(v));
        o.put("bay_number", v.path("parking_cell").asText());
        o.put("is_active", status(v) < 4 ? "1" : "0");
        for (String k : new String[]{"gate_in_images", "bay_in_images", "bay_out_images"}) if (!o.has(k)) o.putArray(k);
        for (String k : new String[]{"gate_in_time", "bay_in_time", "bay_out_time", "gate_out_time"}) if (!o.has(k)) o.put(k, "");
        LocalDateTime in = Store.parse(v.path("bay_in_time").asText(), false);
        LocalDateTime out = Store.parse(v.path("bay_out_time").asText(), false);
        long secs = in == null ? 0 : java.time.Duration.between(in, out != null && status(v) >= 3 ? out : LocalDateTime.now()).getSeconds();
        o.put("parking_duration_secs", (int) Math.max(0, secs));
        return o;
    }

    private static String lastActivity(ObjectNode v) {
        String last = "";
        for (String k : new String[]{"gate_in_time", "bay_in_time", "bay_out_time", "gate_out_time"})
            if (v.path(k).asText().compareTo(last) > 0) last = v.path(k).asText();
        return last;
    }

    private Reply list(Req q) {
        List<ObjectNode> rows = new ArrayList<>(store.rows("stockyard_vins"));
        rows.sort(Comparator.comparing(YardApi::lastActivity).reversed());
        ArrayNode a = Req.array();
        for (ObjectNode v : rows) a.add(view(v));
        return Reply.json(a);
    }

    private Reply parkingCells(Req q) {
        ObjectNode o = Req.object();
        ArrayNode vacant = o.putArray("vacantdata");
        ArrayNode occupied = o.putArray("occupieddata");
        for (ObjectNode c : store.rows("parking_cells")) {
            if (c.path("vin_number").asText().isEmpty()) vacant.addObject().put("parking_cell", c.path("parking_cell").asText());
            else occupied.addObject().put("parking_cell", c.path("parking_cell").asText()).put("vin_number", c.path("vin_number").asText());
        }
        o.put("status", "success");
        return Reply.json(o);
    }

    private Reply bayOutStatus(Req q) {
        String vinNo = one(q);
        ObjectNode v = vin(vinNo);
        if (status(v) != 3) return message(false, status(v) == 0 ? why(v, vinNo) : why(v, vinNo) + ", not bayed out");
        String rake = q.str("rake_no"), tpt = q.str("transporter_name");
        if (!rake.isEmpty() && !v.path("rake_no").asText().equalsIgnoreCase(rake))
            return message(false, "VIN " + vinNo + " is on rake " + v.path("rake_no").asText() + ", not " + rake);
        if (!tpt.isEmpty() && !tpt.equalsIgnoreCase("All") && !v.path("transporter_name").asText().equalsIgnoreCase(tpt))
            return message(false, "VIN " + vinNo + " belongs to " + v.path("transporter_name").asText() + ", not " + tpt);
        return message(true, "VIN " + vinNo + " is bayed out and ready for gate out");
    }

    private ObjectNode arrival(String vin) {
        return store.row("yard_arrivals", "vin_number", vin);
    }

    private Reply vinInfo(Req q) {
        String vinNo = one(q);
        ObjectNode src = vin(vinNo);
        if (src == null) src = arrival(vinNo);
        ObjectNode o = Req.object();
        if (src == null) {
            o.put("status", "failure");
            o.put("message", "Unknown VIN " + vinNo);
            return Reply.json(o);
        }
        o.put("status", "success");
        o.put("message", "Success");
        o.put("vin_number", vinNo);
        for (String k : DETAILS) o.put(k, src.path(k).asText());
        o.put("stockyard_status", status(vin(vinNo)));
        return Reply.json(o);
    }

    private List<ObjectNode> pendingArrivals() {
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode a : store.rows("yard_arrivals")) if (vin(a.path("vin_number").asText()) == null) out.add(a);
        return out;
    }

    private Reply arrivingTrucks(Req q) {
        Set<String> trucks = new LinkedHashSet<>();
        for (ObjectNode a : pendingArrivals()) trucks.add(a.path("truck_no").asText());
        ArrayNode arr = Req.array();
        trucks.forEach(arr::add);
        return Reply.json(arr);
    }

    private Reply arrivingTruck(Req q) {
        String truck = q.str("truck_no");
        ObjectNode o = Req.object();
        ArrayNode vins = o.putArray("vin_list");
        String reached = "";
        for (ObjectNode a : pendingArrivals())
            if (a.path("truck_no").asText().equalsIgnoreCase(truck)) {
                vins.add(a.path("vin_number").asText());
                reached = a.path("truck_loading_yard_reached_on").asText();
            }
        o.put("truck_loading_yard_reached_on", reached);
        o.put("status", vins.isEmpty() ? "failure" : "success");
        o.put("message", vins.isEmpty() ? "No VINs expected on truck " + truck : vins.size() + " VIN(s)");
        return Reply.json(o);
    }

    private static boolean sameTransporter(ObjectNode v, String name) {
        return name.isEmpty() || name.equalsIgnoreCase("All") || v.path("transporter_name").asText().equalsIgnoreCase(name);
    }

    /** One endpoint, four requests told apart by their fields. */
    private Reply stockYardData(Req q) {
        ObjectNode o = Req.object();
        if (q.has("update_stock_yard") || q.has("vin_numbers_list")) return bulkBayOut(q);
        if (q.str("transporter").equalsIgnoreCase("list")) {
            Set<String> names = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
            for (ObjectNode v : store.rows("stockyard_vins")) names.add(v.path("transporter_name").asText());
            for (ObjectNode a : store.rows("yard_arrivals")) names.add(a.path("transporter_name").asText());
            names.remove("");
            o.put("message", names.isEmpty() ? "No transporters" : "Success");
            ArrayNode arr = o.putArray("transporterList");
            names.forEach(arr::add);
            return Reply.json(o);
        }
        String tpt = q.str("transporter_name");
        boolean gateOut = q.str("is_gateOut").equals("1");
        int wanted = gateOut ? 3 : 2;
        List<String> rakes = q.list("rake_list");
        if (rakes.isEmpty()) {
            Set<String> found = new TreeSet<>();
            for (ObjectNode v : store.rows("stockyard_vins"))
                if (status(v) == wanted && sameTransporter(v, tpt) && !v.path("rake_no").asText().isEmpty())
                    found.add(v.path("rake_no").asText());
            o.put("message", found.isEmpty() ? "No rakes with " + (gateOut ? "bayed-out" : "bayed-in") + " VINs for " + tpt : "Success");
            ArrayNode arr = o.putArray("rakeList");
            for (String r : found) arr.addObject().put("rake_num", r).put("checked", false);
            return Reply.json(o);
        }
        Set<String> rakeSet = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        rakeSet.addAll(rakes);
        ArrayNode arr = o.putArray("vinList");
        for (ObjectNode v : store.rows("stockyard_vins"))
            if (status(v) == wanted && sameTransporter(v, tpt) && rakeSet.contains(v.path("rake_no").asText()))
                arr.addObject().put("vin_number", v.path("vin_number").asText()).put("checked", false);
        o.put("message", "Success");
        return Reply.json(o);
    }

    // ---------------------------------------------------------------- saves

    private Reply gateIn(Req q) {
        Set<String> vins = new LinkedHashSet<>();
        for (String s : q.list("vin_number")) vins.add(s.toUpperCase());
        if (vins.isEmpty()) return message(false, "No VIN given");
        List<String> refused = new ArrayList<>();
        for (String v : vins) {
            int s = status(vin(v));
            if (s >= 1 && s <= 3) refused.add("VIN " + v + " is already in the stockyard (" + STATUS[s].toLowerCase() + ")");
        }
        if (!refused.isEmpty()) return message(false, "Gate in refused: " + String.join("; ", refused));
        String time = when(q, "gate_in_time");
        for (String vinNo : vins) {
            ObjectNode v = vin(vinNo);
            if (v == null) {
                v = store.live("stockyard_vins").addObject();
                v.put("_id", store.nextId("SY-", "stockyard_vins", "_id"));
                v.put("vin_number", vinNo);
            } else {
                for (String k : new String[]{"parking_cell", "bay_in_time", "bay_in_name", "bay_in_damages", "bay_in_images",
                        "bay_out_time", "bay_out_name", "bay_out_damages", "bay_out_images", "gate_out_time",
                        "gate_out_name", "gate_out_damage", "gate_out_images", "signature", "signed_by", "signed_phone"})
                    v.remove(k);
            }
            ObjectNode a = arrival(vinNo);
            for (String k : DETAILS) if (a != null && !v.has(k)) v.put(k, a.path(k).asText());
            for (String k : DETAILS) if (!v.has(k)) v.put(k, "");
            if (q.has("truck_no")) v.put("truck_no", q.str("truck_no"));
            v.put("status", 1);
            v.put("gate_in_time", time);
            v.put("gate_in_name", q.str("gate_in_name"));
            v.put("gate_in_damage", q.first("gate_in_damage").isEmpty() ? "No damages" : q.str("gate_in_damage"));
            v.set("gate_in_images", images(q, "gate_in_images", "gate_in_image"));
        }
        return message(true, "Success: " + vins.size() + " VIN(s) gated in");
    }

    private Reply bayIn(Req q) {
        String vinNo = one(q);
        ObjectNode v = vin(vinNo);
        if (status(v) != 1) return message(false, status(v) == 0 ? why(v, vinNo) : why(v, vinNo) + ", bay in needs a gated-in VIN");
        String cellNo = q.str("parking_cell");
        if (cellNo.isEmpty()) return message(false, "Parking cell is missing");
        ObjectNode cell = store.row("parking_cells", "parking_cell", cellNo);
        if (cell == null) return message(false, "Unknown parking cell " + cellNo);
        String holder = cell.path("vin_number").asText();
        if (!holder.isEmpty()) return message(false, "Parking cell " + cell.path("parking_cell").asText() + " is occupied by VIN " + holder);
        cell.put("vin_number", vinNo);
        v.put("status", 2);
        v.put("parking_cell", cell.path("parking_cell").asText());
        v.put("bay_in_time", when(q, "bay_in_time"));
        v.put("bay_in_name", q.str("bay_in_name"));
        v.put("bay_in_damages", q.first("bay_in_damages").isEmpty() ? "No damages" : q.str("bay_in_damages"));
        v.set("bay_in_images", images(q, "bay_in_images", "bay_in_image"));
        return message(true, "Success: VIN " + vinNo + " bayed in at " + cell.path("parking_cell").asText());
    }

    private void doBayOut(ObjectNode v, String time, String name, String damages, ArrayNode imgs) {
        ObjectNode cell = cellOf(v.path("vin_number").asText());
        if (cell != null) cell.put("vin_number", "");
        v.put("status", 3);
        v.put("bay_out_time", time);
        v.put("bay_out_name", name);
        v.put("bay_out_damages", damages.isEmpty() ? "No damages" : damages);
        v.set("bay_out_images", imgs);
    }

    private Reply bayOut(Req q) {
        String vinNo = one(q);
        ObjectNode v = vin(vinNo);
        if (status(v) != 2) return message(false, status(v) == 0 ? why(v, vinNo) : why(v, vinNo) + ", bay out needs a bayed-in VIN");
        String cell = v.path("parking_cell").asText();
        doBayOut(v, when(q, "bay_out_time"), q.str("bay_out_name"), q.str("bay_out_damages"), images(q, "bay_out_images", "bay_out_image"));
        return message(true, "Success: VIN " + vinNo + " bayed out of " + cell);
    }

    private Reply bulkBayOut(Req q) {
        Set<String> vins = new LinkedHashSet<>();
        for (String s : q.list("vin_numbers_list")) vins.add(s.toUpperCase());
        if (vins.isEmpty()) return message(false, "No VINs given");
        List<String> refused = new ArrayList<>();
        for (String s : vins) if (status(vin(s)) != 2) refused.add(why(vin(s), s));
        if (!refused.isEmpty()) return message(false, "Bay out refused: " + String.join("; ", refused));
        String time = Store.iso(LocalDateTime.now());
        for (String s : vins) doBayOut(vin(s), time, q.str("bay_out_name"), "", Req.array());
        ObjectNode o = Req.object();
        o.put("status", "success");
        o.put("message", "Success");
        o.put("detail", vins.size() + " VIN(s) bayed out");
        return Reply.json(o);
    }

    private void doGateOut(ObjectNode v, String time, String name) {
        v.put("status", 4);
        v.put("gate_out_time", time);
        v.put("gate_out_name", name);
    }

    private Reply gateOut(Req q) {
        String vinNo = one(q);
        ObjectNode v = vin(vinNo);
        if (status(v) != 3) return message(false, status(v) == 0 ? why(v, vinNo) : why(v, vinNo) + ", gate out needs a bayed-out VIN");
        doGateOut(v, when(q, "gate_out_time"), q.first("gate_out_name", "bay_out_name"));
        v.put("gate_out_damage", q.str("gate_out_damage"));
        v.set("gate_out_images", images(q, "gate_out_images", "gate_out_image"));
        return message(true, "Success: VIN " + vinNo + " gated out");
    }

    private Reply gateOutAll(Req q) {
        Set<String> vins = new LinkedHashSet<>();
        for (String s : q.list("vin_number")) vins.add(s.toUpperCase());
        if (vins.isEmpty()) return message(false, "No VINs given");
        List<String> refused = new ArrayList<>();
        for (String s : vins) if (status(vin(s)) != 3) refused.add(why(vin(s), s));
        if (!refused.isEmpty()) return message(false, "Gate out refused: " + String.join("; ", refused));
        String time = when(q, "gate_out_time");
        for (String s : vins) {
            ObjectNode v = vin(s);
            doGateOut(v, time, q.str("gate_out_name"));
            v.put("signature", q.str("signature"));
            v.put("signed_by", q.str("gate_out_name"));
        }
        return message(true, "Success: " + vins.size() + " VIN(s) gated out");
    }

    private Reply signature(Req q) {
        String vinNo = one(q);
        ObjectNode v = vin(vinNo);
        if (v == null) return message(false, why(null, vinNo));
        if (q.str("signature").isEmpty()) return message(false, "Signature is missing");
        v.put("signature", q.str("signature"));
        v.put("signed_by", q.str("name"));
        v.put("signed_phone", q.str("phone_number"));
        return message(true, "Success: signature saved for VIN " + vinNo);
    }
}
