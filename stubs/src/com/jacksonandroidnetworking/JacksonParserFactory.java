// Stand-in for the Jackson parser factory of Fast Android Networking (jackson-android-networking):
// not served by any registry this build can reach. It wraps the app's ObjectMapper (Jackson is
// served) for the stand-in Parser.Factory contract.
package com.jacksonandroidnetworking;

import com.androidnetworking.interfaces.Parser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JacksonParserFactory extends Parser.Factory {
    private final ObjectMapper mapper;

    public JacksonParserFactory(ObjectMapper mapper) {
        this.mapper = mapper != null ? mapper : new ObjectMapper();
    }

    @Override
    public <T> T parseObject(String body, Class<T> type) throws Exception {
        return mapper.readValue(body, type);
    }

    @Override
    public <T> List<T> parseObjectList(String body, Class<T> type) throws Exception {
        return mapper.readValue(body,
                mapper.getTypeFactory().constructCollectionType(List.class, type));
    }

    /** Properties as Jackson sees them; text and numbers as they are, anything nested as JSON text. */
    @Override
    public Map<String, String> getStringMap(Object object) {
        Map<String, Object> raw = mapper.convertValue(object, new TypeReference<Map<String, Object>>() { });
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null) {
            return out;
        }
        for (Map.Entry<String, Object> e : raw.entrySet()) {
            Object v = e.getValue();
            if (v == null) {
                continue;
            }
            if (v instanceof String || v instanceof Number || v instanceof Boolean) {
                out.put(e.getKey(), String.valueOf(v));
            } else {
                try {
                    out.put(e.getKey(), mapper.writeValueAsString(v));
                } catch (JsonProcessingException ex) {
                    out.put(e.getKey(), String.valueOf(v));
                }
            }
        }
        return out;
    }
}
