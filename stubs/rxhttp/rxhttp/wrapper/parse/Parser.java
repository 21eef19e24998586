/* Stand-in for RxHttp (not served here): only the members this app calls, written from its callers. */
package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

/**
 * Turns an HTTP reply into the value a request emits.
 */
public interface Parser<T> {

    T onParse(Response response) throws IOException;
}
