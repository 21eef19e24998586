/* Stand-in for RxHttp (not served here): only the members this app calls, written from its callers. */
package rxhttp;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Function;
import okhttp3.OkHttpClient;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cahce.DiskCache;
import rxhttp.wrapper.param.Param;

/**
 * Global RxHttp settings: the OkHttpClient, the response cache and its default mode, the keys
 * left out of cache keys, and the hook run on every request's Param before it is sent.
 */
public final class RxHttpPlugins {

    private static final RxHttpPlugins plugins = new RxHttpPlugins();

    private volatile OkHttpClient okClient;
    private volatile boolean debug;
    private volatile DiskCache cache;
    private volatile CacheMode cacheMode = CacheMode.ONLY_NETWORK;
    private volatile List<String> excludeCacheKeys = Collections.emptyList();
    private volatile Function<? super Param<?>, ? extends Param<?>> onParamAssembly;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        plugins.okClient = okHttpClient;
        return plugins;
    }

    /**
     * Kept for the callers; this stand-in logs nothing either way.
     */
    public RxHttpPlugins setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /**
     * Replies are cached in directory (at most maxSize bytes); cacheMode is the default for
     * requests that set none.
     */
    public RxHttpPlugins setCache(File directory, long maxSize, CacheMode cacheMode) {
        this.cache = new DiskCache(directory, maxSize);
        this.cacheMode = cacheMode;
        return this;
    }

    public RxHttpPlugins setExcludeCacheKeys(String... keys) {
        this.excludeCacheKeys = Collections.unmodifiableList(Arrays.asList(keys.clone()));
        return this;
    }

    /**
     * The hook runs on every request whose assembly is enabled, just before it is sent; the Param
     * it returns is the one sent.
     */
    public RxHttpPlugins setOnParamAssembly(Function<? super Param<?>, ? extends Param<?>> onParamAssembly) {
        this.onParamAssembly = onParamAssembly;
        return this;
    }

    /**
     * The client given to init, or a default one if init was never called.
     */
    public static OkHttpClient getOkHttpClient() {
        OkHttpClient client = plugins.okClient;
        if (client == null) {
            synchronized (plugins) {
                client = plugins.okClient;
                if (client == null) {
                    client = new OkHttpClient();
                    plugins.okClient = client;
                }
            }
        }
        return client;
    }

    /** Null until setCache is called. */
    public static DiskCache getCache() {
        return plugins.cache;
    }

    public static CacheMode getCacheMode() {
        return plugins.cacheMode;
    }

    public static List<String> getExcludeCacheKeys() {
        return plugins.excludeCacheKeys;
    }

    public static Param<?> onParamAssembly(Param<?> param) throws Exception {
        Function<? super Param<?>, ? extends Param<?>> hook = plugins.onParamAssembly;
        if (hook == null || !param.isAssemblyEnabled()) return param;
        return hook.apply(param);
    }
}
