/* Stand-in for RxHttp (not served here): only the members this app calls, written from its callers. */
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/**
 * Thrown for a reply whose HTTP status is not 2xx. getLocalizedMessage() gives the bare status
 * code, e.g. "404".
 */
public class HttpStatusCodeException extends IOException {

    private final int statusCode;

    public HttpStatusCodeException(Response response) {
        super(response.code() + " " + response.message() + ", " + response.request().method()
                + " " + response.request().url());
        statusCode = response.code();
    }

    @Override
    public String getLocalizedMessage() {
        return String.valueOf(statusCode);
    }
}
