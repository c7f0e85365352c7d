// Stand-in for the app's HTTP backend (which can't be had here): one parsed request and the
// value readers the handlers share. A body is JSON or form-url-encoded; list values may arrive as
// real JSON arrays, as JSON text ("[\"T001\"]"), as Java list text ("[R1, R2]") or as one value.
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class Req {
    final String method;
    final String path;
    final ObjectNode body;
    final Store store;

    Req(String method, String path, ObjectNode body, Store store) {
        this.method = method;
        this.path = path;
        this.body = body;
        this.store = store;
    }

    boolean has(String key) {
        JsonNode n = body.get(key);
        return n != null && !n.isNull() && !(n.isTextual() && n.asText().isBlank());
    }

    /** The value as text ("" when absent); a one-element array gives its element. */
    String str(String key) {
        JsonNode n = body.get(key);
        if (n == null || n.isNull()) return "";
        if (n.isArray()) return n.size() == 1 ? text(n.get(0)) : n.toString();
        return n.isValueNode() ? n.asText().trim() : n.toString();
    }

    /** The first present key's text. */
    String first(String... keys) {
        for (String k : keys) if (has(k)) return str(k);
        return "";
    }

    /** The value as a list of non-empty strings, whatever shape the app sent it in. */
    List<String> list(String key) {
        return toList(body.get(key));
    }

    static List<String> toList(JsonNode n) {
        List<String> out = new ArrayList<>();
        if (n == null || n.isNull()) return out;
        if (n.isArray()) {
            for (JsonNode e : n) addClean(out, text(e));
            return out;
        }
        if (n.isObject()) {
            addClean(out, n.toString());
            return out;
        }
        String s = n.asText().trim();
        if (s.startsWith("[") && s.endsWith("]")) {
            try {
                JsonNode parsed = Store.JSON.readTree(s);
                if (parsed.isArray()) {
                    for (JsonNode e : parsed) addClean(out, text(e));
                    return out;
                }
            } catch (Exception ignored) {
                // not JSON: read it as "[a, b]" below
            }
            s = s.substring(1, s.length() - 1);
        }
        for (String part : s.split(",")) addClean(out, part);
        return out;
    }

    /** Objects inside a list value (e.g. first-mile VINs {vin, dealer_code, dealer_name}). */
    List<JsonNode> nodes(String key) {
        List<JsonNode> out = new ArrayList<>();
        JsonNode n = body.get(key);
        if (n == null || n.isNull()) return out;
        if (n.isTextual()) {
            String s = n.asText().trim();
            if (s.startsWith("[")) {
                try {
                    n = Store.JSON.readTree(s);
                } catch (Exception e) {
                    for (String v : toList(n)) out.add(Store.JSON.getNodeFactory().textNode(v));
                    return out;
                }
            }
        }
        if (n.isArray()) n.forEach(out::add);
        else out.add(n);
        return out;
    }

    private static String text(JsonNode e) {
        return e == null || e.isNull() ? "" : (e.isValueNode() ? e.asText() : e.toString());
    }

    private static void addClean(List<String> out, String v) {
        String s = v == null ? "" : v.trim();
        while (s.length() >= 2 && (s.startsWith("\"") && s.endsWith("\"") || s.startsWith("'") && s.endsWith("'")))
            s = s.substring(1, s.length() - 1).trim();
        if (!s.isEmpty()) out.add(s);
    }

    /** The transporter codes the request names (the requesting user's transporters). */
    Set<String> codes() {
        Set<String> out = new LinkedHashSet<>();
        for (String c : list("transporter_code")) out.add(c.toUpperCase());
        return out;
    }

    static boolean inCodes(Collection<String> codes, JsonNode record) {
        JsonNode tc = record.get("transporter_code");
        for (String c : toList(tc)) if (codes.contains(c.toUpperCase())) return true;
        return false;
    }

    /** Start of a range from the first present key; null when absent or unreadable. */
    LocalDateTime from(String... keys) {
        return Store.parse(first(keys), false);
    }

    /** End of a range; a bare date covers the whole day. */
    LocalDateTime to(String... keys) {
        return Store.parse(first(keys), true);
    }

    static ArrayNode array() {
        return Store.JSON.createArrayNode();
    }

    static ObjectNode object() {
        return Store.JSON.createObjectNode();
    }
}
