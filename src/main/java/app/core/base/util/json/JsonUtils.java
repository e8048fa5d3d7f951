/*
 * Converts to and from JSON with Jackson through one shared ObjectMapper. Every method catches
 * exceptions and reports failure as null, except fromJsonList, which turns null into an empty
 * list. parse delegates to fromJson and fromJsonList to parseList, so all reads share the same
 * null and empty rules.
 */
package app.core.base.util.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.util.List;

/**
 * JSON 读写；无法解析时返回 null
 */
public final class JsonUtils {
    /**
     * Unknown JSON fields are ignored, objects with no properties serialize as {} instead of
     * failing, and null fields are left out of the output.
     */
    public static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .setSerializationInclusion(JsonInclude.Include.NON_NULL);

    private JsonUtils() {
    }

    /**
     * 输出到日志（调试用）
     */
    public static void print(Object value) {
        // Strings are logged as they are and other values are serialized first. A failed
        // serialization logs the text "null".
        android.util.Log.d("JsonUtils", String.valueOf(value instanceof String ? value : toJson(value)));
    }

    public static String toJson(Object value) {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        // Null or empty text returns null without calling Jackson. Malformed text returns null
        // through the catch block.
        if (json == null || json.isEmpty()) return null;
        try {
            return MAPPER.readValue(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T parse(String json, Class<T> cls) {
        return fromJson(json, cls);
    }

    public static <T> List<T> parseList(String json, Class<T> cls) {
        if (json == null || json.isEmpty()) return null;
        try {
            // The collection type carries the element class, so elements come back as instances of
            // cls rather than as maps.
            return MAPPER.readValue(json, MAPPER.getTypeFactory().constructCollectionType(List.class, cls));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 同 parseList，空文本或解析失败时为空列表
     */
    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        List<T> list = parseList(json, cls);
        // Returns a new mutable list on each failure, so callers may add to it.
        return list != null ? list : new java.util.ArrayList<T>();
    }
}
