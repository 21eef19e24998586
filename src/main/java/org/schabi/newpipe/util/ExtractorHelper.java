/*
 * Each call returns a Single that looks up the service by id only when subscribed, then runs the
 * matching extractor call inside Single.fromCallable. Stream and kiosk infos go through
 * checkCache, which tries InfoCache before the network and stores each successful network result.
 * Search results and further pages of search or kiosk items are fetched on every subscription and
 * never stored. Any exception from the service lookup, query building or extraction reaches the
 * subscriber as an error signal, not as a throw from these methods.
 */
package org.schabi.newpipe.util;

import org.schabi.newpipe.extractor.Info;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.kiosk.KioskInfo;
import org.schabi.newpipe.extractor.search.SearchInfo;
import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * The extractor's calls as Singles. Nothing runs until subscribed; the callers pick the scheduler.
 * Stream and kiosk infos are kept in InfoCache; forceLoad skips (and replaces) the cached one.
 */
public final class ExtractorHelper {
    /**
     * getInstance always returns the same InfoCache, so every caller of these methods shares one
     * cache.
     */
    private static final InfoCache CACHE = InfoCache.getInstance();

    private ExtractorHelper() {
    }

    public static Single<SearchInfo> searchFor(final int serviceId, final String searchString,
                                               final List<String> contentFilter,
                                               final String sortFilter) {
        return Single.fromCallable(() -> {
            // The lookup happens inside the callable, so an unknown serviceId fails the Single
            // rather than this call.
            final StreamingService service = NewPipe.getService(serviceId);
            return SearchInfo.getInfo(service,
                    service.getSearchQHFactory().fromQuery(searchString, contentFilter, sortFilter));
        });
    }

    public static Single<InfoItemsPage<InfoItem>> getMoreSearchItems(final int serviceId,
                                                                     final String searchString,
                                                                     final List<String> contentFilter,
                                                                     final String sortFilter,
                                                                     final Page page) {
        return Single.fromCallable(() -> {
            final StreamingService service = NewPipe.getService(serviceId);
            // The query is rebuilt from the same arguments as the first page; page picks which
            // later batch of results to fetch.
            return SearchInfo.getMoreItems(service,
                    service.getSearchQHFactory().fromQuery(searchString, contentFilter, sortFilter),
                    page);
        });
    }

    public static Single<StreamInfo> getStreamInfo(final int serviceId, final String url,
                                                   final boolean forceLoad) {
        // The key includes InfoType.STREAM, so a kiosk stored under the same url does not collide
        // with this stream info.
        return checkCache(forceLoad, serviceId, url, InfoItem.InfoType.STREAM,
                Single.fromCallable(() -> StreamInfo.getInfo(NewPipe.getService(serviceId), url)));
    }

    public static Single<KioskInfo> getKioskInfo(final int serviceId, final String url,
                                                 final boolean forceLoad) {
        // Kiosks are stored under InfoType.PLAYLIST; the type only separates their keys from
        // stream entries in InfoCache.
        return checkCache(forceLoad, serviceId, url, InfoItem.InfoType.PLAYLIST,
                Single.fromCallable(() -> KioskInfo.getInfo(NewPipe.getService(serviceId), url)));
    }

    public static Single<InfoItemsPage<StreamInfoItem>> getMoreKioskItems(final int serviceId,
                                                                         final String url,
                                                                         final Page nextPage) {
        // Further kiosk pages bypass the cache; each subscription fetches again.
        return Single.fromCallable(() ->
                KioskInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    /**
     * The cached info if there is one and forceLoad is false, else the network's, which is then
     * cached.
     */
    private static <I extends Info> Single<I> checkCache(final boolean forceLoad,
                                                         final int serviceId, final String url,
                                                         final InfoItem.InfoType infoType,
                                                         final Single<I> loadFromNetwork) {
        // doOnSuccess stores the info only after a successful load, so a failed load leaves the
        // cache without an entry for this key.
        final Single<I> network = loadFromNetwork
                .doOnSuccess(info -> CACHE.putInfo(serviceId, url, info, infoType));
        if (forceLoad) {
            // defer moves the removal to subscription time, so building the Single alone does not
            // touch the cache; each subscription removes the entry and then reloads.
            return Single.defer(() -> {
                CACHE.removeInfo(serviceId, url, infoType);
                return network;
            });
        }
        // concat subscribes to the network only if the cache Maybe completes empty. firstElement
        // takes the cached info when there is one, and network.toMaybe always emits or errors, so
        // toSingle never sees an empty source.
        return Maybe.concat(loadFromCache(serviceId, url, infoType), network.toMaybe())
                .firstElement()
                .toSingle();
    }

    @SuppressWarnings("unchecked")
    private static <I extends Info> Maybe<I> loadFromCache(final int serviceId, final String url,
                                                           final InfoItem.InfoType infoType) {
        // defer reads the cache at subscription rather than when checkCache runs, so a later
        // subscription sees newer entries.
        return Maybe.defer(() -> {
            // The unchecked cast relies on each key holding one kind of info: keys include
            // infoType, and the callers pair STREAM with StreamInfo and PLAYLIST with KioskInfo.
            final I info = (I) CACHE.getFromKey(serviceId, url, infoType);
            return info != null ? Maybe.just(info) : Maybe.<I>empty();
        });
    }
}
