/* Backend stand-in for tests (not the real server): one request as the handlers see it. */
package stub.server;

import java.util.Map;

final class Req {
    final String method, endpoint;
    final Map<String, String> params, headers;
    final State st;
    /** The known user of mt-token, or null. */
    final User known;

    Req(String method, String endpoint, Map<String, String> params, Map<String, String> headers, State st) {
        this.method = method;
        this.endpoint = endpoint;
        this.params = params;
        this.headers = headers;
        this.st = st;
        this.known = st.user(header("mt-token"));
        if (known != null && !header("mt-timezone").isEmpty()) known.timezone = header("mt-timezone");
    }

    String p(String k) {
        String v = params.get(k);
        return v == null ? "" : v;
    }

    boolean has(String k) {
        return !p(k).isEmpty();
    }

    int i(String k, int def) {
        return J.toInt(params.get(k), def);
    }

    String header(String k) {
        String v = headers.get(k);
        return v == null ? "" : v;
    }

    /** The signed-in user; unknown, empty or banned tokens are refused. */
    User user() {
        if (known == null) throw new Fail(401, "Please log in again");
        if (known.status != 1) throw new Fail(401, "Account disabled");
        return known;
    }

    /** A registered (non-guest) user. */
    User member() {
        User u = user();
        if (u.isGuest == 1) throw new Fail(401, "Please log in first");
        return u;
    }

    String today() {
        return known != null ? st.day(known) : java.time.Instant.ofEpochMilli(st.now())
                .atZone(st.zone(null, header("mt-timezone"))).toLocalDate().toString();
    }
}
