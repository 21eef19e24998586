/* Stand-in for RxHttp (not served here): only the members this app calls, written from its callers. */
package rxhttp.wrapper.entity;

/**
 * One request parameter.
 */
public class KeyValuePair {

    private final String key;
    private final Object value;

    public KeyValuePair(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
