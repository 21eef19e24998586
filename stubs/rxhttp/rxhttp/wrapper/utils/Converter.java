/* Stand-in for RxHttp (not served here): only the members this app calls, written from its callers. */
package rxhttp.wrapper.utils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.exception.HttpStatusCodeException;

/**
 * Reads a reply's body into a type with GsonUtil's Gson. A status other than 2xx throws
 * HttpStatusCodeException; Gson's own exceptions (e.g. JsonSyntaxException) pass through.
 */
public class Converter {

    /**
     * E.g. convertTo(response, Foo.class, String.class) reads a Foo&lt;String&gt;.
     */
    public static <T> T convertTo(Response response, Type rawType, Type... types) throws IOException {
        return convert(response, ParameterizedTypeImpl.get(rawType, types));
    }

    @SuppressWarnings("unchecked")
    public static <T> T convert(Response response, Type type) throws IOException {
        if (!response.isSuccessful()) {
            throw new HttpStatusCodeException(response);
        }
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        if (type == String.class) {
            return (T) text;
        }
        return GsonUtil.buildGson().fromJson(text, type);
    }
}
