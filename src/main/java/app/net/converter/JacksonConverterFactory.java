/*
 * Converts Retrofit request and response bodies with a shared Jackson ObjectMapper. For each
 * request, a typed ObjectWriter serializes the value. When the output is a JSON object, it is
 * parsed into a Map, its "head" entry is replaced by the result of AppContext.buildHead, and the
 * map is serialized again. For responses, a String return type gets the raw body text, and any
 * other type is read with a typed ObjectReader that closes the body afterwards.
 */
package app.net.converter;

import com.calvera.baselibrary.model.common.RequestHead;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import app.core.base.util.json.JsonUtils;
import app.data.AppContext;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * A {@linkplain Converter.Factory converter} backed by Jackson. Request bodies get their
 * {@code head} entry filled in from the {@link AppContext}.
 */
public class JacksonConverterFactory extends Converter.Factory {
    public final AppContext context;
    public final ObjectMapper mapper;

    public JacksonConverterFactory(AppContext context, ObjectMapper mapper) {
        this.context = context;
        this.mapper = mapper;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The writer is bound to the declared parameter type, so generic types such as List<Foo>
        // are written with their full type information rather than only the runtime class.
        JavaType javaType = mapper.getTypeFactory().constructType(type);
        ObjectWriter writer = mapper.writerFor(javaType);
        return new JacksonRequestBodyConverter<>(this.context, writer);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        // This is checked before Jackson, so a String return type yields the body text unparsed
        // instead of being read as a JSON string literal; string() reads the whole body into
        // memory.
        if (type.equals(String.class)) {
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    return value.string();
                }
            };
        }
        JavaType javaType = mapper.getTypeFactory().constructType(type);
        ObjectReader reader = mapper.readerFor(javaType);
        return new JacksonResponseBodyConverter<>(reader);
    }

    public static class JacksonRequestBodyConverter<T> implements Converter<T, RequestBody> {
        public static final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
        public final AppContext context;
        public final ObjectWriter writer;

        public JacksonRequestBodyConverter(AppContext context, ObjectWriter writer) {
            this.context = context;
            this.writer = writer;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            String tmp;
            // The head is added only to a String that starts with { and ends with }; for example
            // "[1,2]" or an empty string is posted unchanged.
            if (value instanceof String) {
                tmp = (String) value;
                // strings that are not a JSON object are sent as they are
                if (tmp.isEmpty() || !(tmp.charAt(0) == '{' && tmp.charAt(tmp.length() - 1) == '}')) {
                    return RequestBody.create(mediaType, tmp);
                }
            } else {
                // Non-string values are written with the type-specific writer, then read back as a
                // Map below so the head can be set. Output that is not a JSON object is sent as it is.
                tmp = writer.writeValueAsString(value);
                if (tmp.isEmpty() || !(tmp.charAt(0) == '{' && tmp.charAt(tmp.length() - 1) == '}')) {
                    return RequestBody.create(mediaType, tmp);
                }
            }
            // The JSON object is round-tripped through JsonUtils as an untyped Map; a null result
            // is replaced by an empty map, so a head is still added.
            Map<String, Object> map = JsonUtils.fromJson(tmp, Map.class);
            if (map == null) map = new HashMap<>();
            RequestHead head;
            // An existing head is converted to RequestHead through a JSON round trip and passed to
            // buildHead; when the key is absent or null, buildHead receives null.
            head = map.get("head") != null ? JsonUtils.fromJson(JsonUtils.toJson(map.get("head")), RequestHead.class) : null;
            map.put("head", context.buildHead(head));
            tmp = JsonUtils.toJson(map);
            return RequestBody.create(mediaType, tmp);
        }
    }

    public static class JacksonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        public final ObjectReader reader;

        public JacksonResponseBodyConverter(ObjectReader reader) {
            this.reader = reader;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            try {
                // The body is closed in finally, so its connection is released even when Jackson
                // throws on malformed input.
                return reader.readValue(value.charStream());
            } finally {
                value.close();
            }
        }
    }
}
