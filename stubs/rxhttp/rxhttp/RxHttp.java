/* Stand-in for RxHttp (not served here): only the members this app calls, written from its callers. */
package rxhttp;

import com.qr.common.net.parser.ResponseParser;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cahce.DiskCache;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.param.FormParam;
import rxhttp.wrapper.param.Method;
import rxhttp.wrapper.param.NoBodyParam;
import rxhttp.wrapper.param.Param;
import rxhttp.wrapper.parse.Parser;
import rxhttp.wrapper.parse.SimpleParser;

/**
 * Entry point: RxHttp.get(url) / postForm(url), then add(...) parameters, then an as...() method
 * gives an Observable that sends the request when subscribed. The request is sent on
 * Schedulers.io() through RxHttpPlugins' OkHttpClient; each subscription sends it again and
 * disposing cancels the call. asResponse/asResponseList parse with the app's ResponseParser.
 */
public class RxHttp<P extends Param<P>, R extends RxHttp<P, R>> {

    protected final P param;
    private long connectTimeoutMillis;

    protected RxHttp(P param) {
        this.param = param;
    }

    /** A GET whose parameters go into the query string. */
    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(new NoBodyParam(url, Method.GET));
    }

    /** A POST whose parameters go into a form-urlencoded body. */
    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(new FormParam(url, Method.POST));
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R add(String key, Object value) {
        param.add(key, value);
        return self();
    }

    public R setCacheMode(CacheMode cacheMode) {
        param.setCacheMode(cacheMode);
        return self();
    }

    /**
     * false: RxHttpPlugins' param-assembly hook is skipped for this request.
     */
    public R setAssemblyEnabled(boolean enabled) {
        param.setAssemblyEnabled(enabled);
        return self();
    }

    /** Connect timeout for this request only, in milliseconds. */
    public R connectTimeout(long millis) {
        connectTimeoutMillis = millis;
        return self();
    }

    /** The raw body text; any 2xx reply succeeds. */
    public Observable<String> asString() {
        return asParser(new SimpleParser<>(String.class));
    }

    /** The envelope's data read as type (see ResponseParser). */
    public <T> Observable<T> asResponse(Class<T> type) {
        return asParser(new ResponseParser<>(type));
    }

    /** The envelope's data read as a List of type (see ResponseParser). */
    public <T> Observable<List<T>> asResponseList(Class<T> type) {
        return asParser(new ResponseParser<>(ParameterizedTypeImpl.get(List.class, type)));
    }

    public <T> Observable<T> asParser(Parser<T> parser) {
        return Observable.<T>create(emitter -> {
            try {
                Param<?> p = RxHttpPlugins.onParamAssembly(param);
                Request request = p.buildRequest();
                Call call = client().newCall(request);
                emitter.setCancellable(call::cancel);
                T value;
                try (Response response = execute(p, request, call)) {
                    value = parser.onParse(response);
                }
                emitter.onNext(value);
                emitter.onComplete();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }

    private OkHttpClient client() {
        OkHttpClient client = RxHttpPlugins.getOkHttpClient();
        if (connectTimeoutMillis > 0) {
            client = client.newBuilder().connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS).build();
        }
        return client;
    }

    /**
     * ONLY_NETWORK (or no cache set): just the network. REQUEST_NETWORK_FAILED_READ_CACHE: a 2xx
     * reply is stored; if the network fails the stored reply for the same cache key is used,
     * else the network error is thrown.
     */
    private static Response execute(Param<?> p, Request request, Call call) throws IOException {
        DiskCache cache = RxHttpPlugins.getCache();
        if (cache == null || p.getCacheMode() != CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE) {
            return call.execute();
        }
        String key = p.getCacheKey();
        Response response;
        try {
            response = call.execute();
        } catch (IOException e) {
            Response cached = call.isCanceled() ? null : cache.get(request, key);
            if (cached != null) return cached;
            throw e;
        }
        return response.isSuccessful() ? cache.put(response, key) : response;
    }
}
