/* Backend stand-in for tests (not the real server): one request as the server received it, for tests to assert on. */
package stub.server;

import java.util.Map;

public final class Recorded {
    /** "GET" or "POST". */
    public final String method;
    /** Path as received, e.g. "/v1/login/guest" or "/json/". */
    public final String path;
    /** Path without the "/v1/" prefix, e.g. "login/guest". */
    public final String endpoint;
    /** Query and form pairs, URL-decoded (timeStamp and apiSign included). */
    public final Map<String, String> params;
    /** Request headers with lower-case names (e.g. "mt-token"). */
    public final Map<String, String> headers;
    /** Whether apiSign matched (always false for unsigned routes such as the IP look-up). */
    public final boolean signOk;
    /** Envelope status of the answer (1 success), or the HTTP status for non-envelope answers. */
    public final int status;
    /** The answer body. */
    public final String response;

    Recorded(String method, String path, String endpoint, Map<String, String> params, Map<String, String> headers,
             boolean signOk, int status, String response) {
        this.method = method;
        this.path = path;
        this.endpoint = endpoint;
        this.params = params;
        this.headers = headers;
        this.signOk = signOk;
        this.status = status;
        this.response = response;
    }

    public String param(String key) {
        return params.get(key);
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    @Override
    public String toString() {
        return method + " " + path + " " + params + " -> " + status;
    }
}
