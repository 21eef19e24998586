/* Stand-in for RxHttp (not served here): only the members this app calls, written from its callers. */
package rxhttp.wrapper.cahce;

/**
 * How a request uses the response cache set with RxHttpPlugins.setCache.
 */
public enum CacheMode {

    /** Always ask the network; the cache is neither read nor written. */
    ONLY_NETWORK,

    /** Ask the network and keep successful replies; when the network fails, answer from the cache. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
