/* Stand-in for RxHttp (not served here): only the members this app calls, written from its callers. */
package rxhttp.wrapper.param;

import okhttp3.HttpUrl;
import rxhttp.wrapper.entity.KeyValuePair;

/**
 * A request without a body (GET); its parameters go into the query string.
 */
public class NoBodyParam extends Param<NoBodyParam> {

    public NoBodyParam(String url, Method method) {
        super(url, method);
    }

    @Override
    HttpUrl buildUrl() {
        HttpUrl.Builder builder = super.buildUrl().newBuilder();
        for (KeyValuePair pair : getKeyValuePairs()) {
            builder.addQueryParameter(pair.getKey(), pair.getValue().toString());
        }
        return builder.build();
    }
}
