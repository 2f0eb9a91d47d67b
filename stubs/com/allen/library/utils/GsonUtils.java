// Stand-in for the RxHttpUtils library (com.allen.library): the Gson used for requests and
// responses, reading and writing java.util.Date as ISO-8601 text with an offset.
package com.allen.library.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public class GsonUtils {
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Date.class, new TypeAdapter<Date>() {
                @Override
                public void write(JsonWriter out, Date date) throws IOException {
                    if (date == null) {
                        out.nullValue();
                    } else {
                        out.value(ISO.format(date.toInstant().atZone(ZoneId.systemDefault())));
                    }
                }

                @Override
                public Date read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    return Date.from(OffsetDateTime.parse(in.nextString()).toInstant());
                }
            })
            .create();

    public static Gson getGson() {
        return GSON;
    }

    /**
     * null when the text cannot be read as the class.
     */
    public static <T> T getObject(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }
}
