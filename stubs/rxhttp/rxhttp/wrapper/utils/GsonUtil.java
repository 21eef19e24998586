/* Stand-in for RxHttp (not served here): only the members this app calls, written from its callers. */
package rxhttp.wrapper.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * The Gson that reads replies. A String field or value accepts any JSON: an object or array
 * becomes its JSON text, a number or boolean its literal.
 */
public class GsonUtil {

    private static volatile Gson gson;

    public static Gson buildGson() {
        if (gson == null) {
            gson = new GsonBuilder()
                    .registerTypeAdapter(String.class, new StringAdapter())
                    .create();
        }
        return gson;
    }

    /**
     * Returns null for null input or when the text doesn't fit the type.
     */
    public static <T> T getObject(String json, Type type) {
        try {
            return buildGson().fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    private static class StringAdapter extends TypeAdapter<String> {

        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            switch (token) {
                case NULL:
                    in.nextNull();
                    return null;
                case BOOLEAN:
                    return String.valueOf(in.nextBoolean());
                case BEGIN_OBJECT:
                case BEGIN_ARRAY:
                    return JsonParser.parseReader(in).toString();
                default:
                    return in.nextString();
            }
        }
    }
}
