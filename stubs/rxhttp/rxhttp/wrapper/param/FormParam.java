/* Stand-in for RxHttp (not served here): only the members this app calls, written from its callers. */
package rxhttp.wrapper.param;

import okhttp3.FormBody;
import okhttp3.RequestBody;
import rxhttp.wrapper.entity.KeyValuePair;

/**
 * A request with an application/x-www-form-urlencoded body (POST) holding its parameters.
 */
public class FormParam extends Param<FormParam> {

    public FormParam(String url, Method method) {
        super(url, method);
    }

    @Override
    RequestBody buildBody() {
        FormBody.Builder builder = new FormBody.Builder();
        for (KeyValuePair pair : getKeyValuePairs()) {
            builder.add(pair.getKey(), pair.getValue().toString());
        }
        return builder.build();
    }
}
