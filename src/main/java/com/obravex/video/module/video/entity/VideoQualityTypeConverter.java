/*
 * Lets Room store a quality list as one JSON text column, written and read back with a shared Gson
 * instance.
 */
package com.obravex.video.module.video.entity;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class VideoQualityTypeConverter {
    Gson gson = new Gson();
    @TypeConverter
    public List<VideoQualityInfo> stringToSomeObjectList(String data) {
        // A null column reads back as Collections.emptyList(), which is immutable, so callers must
        // not add to it.
        if (data == null) {
            return Collections.emptyList();
        }
        // The TypeToken keeps the element type, so Gson builds VideoQualityInfo objects rather
        // than generic maps.
        Type listType = new TypeToken<List<VideoQualityInfo>>() {}.getType();
        return gson.fromJson(data, listType);
    }
    @TypeConverter
    public String someObjectListToString(List<VideoQualityInfo> someObjects) {
        return gson.toJson(someObjects);
    }
}
