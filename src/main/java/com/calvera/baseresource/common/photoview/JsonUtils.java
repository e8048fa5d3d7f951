/*
 * Logs any object as JSON at debug level under the tag JsonUtils. If Jackson cannot serialize the
 * object, its toString is logged instead, or "null" for a null object.
 */
package com.calvera.baseresource.common.photoview;

import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * 调试时把对象按 JSON 打到日志
 */
public class JsonUtils {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static void debug(Object value) {
        try {
            Log.d("JsonUtils", MAPPER.writeValueAsString(value));
        } catch (Exception e) {
            Log.d("JsonUtils", String.valueOf(value));
        }
    }
}
