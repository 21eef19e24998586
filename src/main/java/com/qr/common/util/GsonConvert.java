package com.qr.common.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON conversion with one shared Gson. Malformed JSON throws JsonSyntaxException to the caller.
 */
public class GsonConvert {

    private static final Gson GSON = new Gson();

    private GsonConvert() {
        throw new AssertionError();
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Returns null for null or empty input.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * Parses a JSON array into a list of clazz. Returns null for null or empty input.
     */
    public static <T> List<T> fromJson2List(String json, Class<T> clazz) {
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
