/* Stand-in for RxHttp (not served here): only the members this app calls, written from its callers. */
package rxhttp.wrapper.param;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.entity.KeyValuePair;

/**
 * A request being built: url, method, parameters in insertion order, headers and cache mode.
 */
public abstract class Param<P extends Param<P>> {

    private final String url;
    private final Method method;
    private final Headers.Builder headers = new Headers.Builder();
    private final List<KeyValuePair> keyValuePairs = new ArrayList<>();
    private CacheMode cacheMode;
    private boolean assemblyEnabled = true;

    Param(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public Method getMethod() {
        return method;
    }

    /**
     * A null value is sent as an empty one ("key=").
     */
    @SuppressWarnings("unchecked")
    public P add(String key, Object value) {
        keyValuePairs.add(new KeyValuePair(key, value == null ? "" : value));
        return (P) this;
    }

    public List<KeyValuePair> getKeyValuePairs() {
        return keyValuePairs;
    }

    /**
     * Headers with a null value are left out, since HTTP can't carry them.
     */
    @SuppressWarnings("unchecked")
    public P addAllHeader(Map<String, String> headers) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (entry.getValue() != null) {
                this.headers.add(entry.getKey(), entry.getValue());
            }
        }
        return (P) this;
    }

    @SuppressWarnings("unchecked")
    public P setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (P) this;
    }

    /**
     * The request's own mode, else the one given to RxHttpPlugins.setCache.
     */
    public CacheMode getCacheMode() {
        return cacheMode != null ? cacheMode : RxHttpPlugins.getCacheMode();
    }

    @SuppressWarnings("unchecked")
    public P setAssemblyEnabled(boolean enabled) {
        assemblyEnabled = enabled;
        return (P) this;
    }

    public boolean isAssemblyEnabled() {
        return assemblyEnabled;
    }

    /**
     * The url with every parameter as a query pair, leaving out RxHttpPlugins' excluded keys.
     */
    public String getCacheKey() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        List<String> excluded = RxHttpPlugins.getExcludeCacheKeys();
        for (KeyValuePair pair : keyValuePairs) {
            if (!excluded.contains(pair.getKey())) {
                builder.addQueryParameter(pair.getKey(), pair.getValue().toString());
            }
        }
        return builder.build().toString();
    }

    public Request buildRequest() {
        return new Request.Builder()
                .url(buildUrl())
                .headers(headers.build())
                .method(method.name(), buildBody())
                .build();
    }

    HttpUrl buildUrl() {
        return HttpUrl.get(url);
    }

    okhttp3.RequestBody buildBody() {
        return null;
    }
}
