/*
 * Keeps recently loaded infos in one process-wide LruCache, each stored with the time at which it
 * expires. Reads drop an expired entry as they find it, so stale infos are never returned. Every
 * method locks the map itself, so calls from different threads run one at a time.
 */
package org.schabi.newpipe.util;

import android.util.LruCache;

import org.schabi.newpipe.extractor.Info;
import org.schabi.newpipe.extractor.InfoItem;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Infos loaded by ExtractorHelper, by service, url and type, for one hour. trimCache drops the
 * expired ones and shrinks the cache to half its size.
 */
public final class InfoCache {
    private static final InfoCache INSTANCE = new InfoCache();

    /**
     * Once 60 entries are held, each new put evicts the least recently used one.
     */
    private static final int MAX_ITEMS_ON_CACHE = 60;
    private static final int TRIM_CACHE_TO = 30;
    private static final long EXPIRATION_MILLIS = TimeUnit.HOURS.toMillis(1);

    private static final LruCache<String, CacheData> LRU_CACHE = new LruCache<>(MAX_ITEMS_ON_CACHE);

    private InfoCache() {
    }

    public static InfoCache getInstance() {
        return INSTANCE;
    }

    private static String keyOf(final int serviceId, final String url,
                                final InfoItem.InfoType infoType) {
        // Service 0, type ordinal 1 and url u give "0:1:u"; the ordinal keeps the same url stored
        // as two types apart.
        return serviceId + ":" + infoType.ordinal() + ":" + url;
    }

    public Info getFromKey(final int serviceId, final String url,
                           final InfoItem.InfoType infoType) {
        synchronized (LRU_CACHE) {
            final String key = keyOf(serviceId, url, infoType);
            // LruCache.get also marks the entry as most recently used, even if it turns out
            // expired below.
            final CacheData data = LRU_CACHE.get(key);
            if (data == null) {
                return null;
            }
            if (data.isExpired()) {
                LRU_CACHE.remove(key);
                return null;
            }
            return data.info;
        }
    }

    public void putInfo(final int serviceId, final String url, final Info info,
                        final InfoItem.InfoType infoType) {
        synchronized (LRU_CACHE) {
            // Storing under an existing key replaces the entry and restarts its hour: stored at t,
            // it expires after t + 3,600,000 ms.
            LRU_CACHE.put(keyOf(serviceId, url, infoType),
                    new CacheData(info, System.currentTimeMillis() + EXPIRATION_MILLIS));
        }
    }

    public void removeInfo(final int serviceId, final String url,
                           final InfoItem.InfoType infoType) {
        synchronized (LRU_CACHE) {
            LRU_CACHE.remove(keyOf(serviceId, url, infoType));
        }
    }

    public void trimCache() {
        synchronized (LRU_CACHE) {
            // snapshot returns a copy, so removing entries from the live map does not disturb this
            // loop.
            for (final Map.Entry<String, CacheData> entry : LRU_CACHE.snapshot().entrySet()) {
                if (entry.getValue().isExpired()) {
                    LRU_CACHE.remove(entry.getKey());
                }
            }
            // Then evicts least recently used entries until at most 30 remain; the capacity stays
            // 60, so later puts can fill it again.
            LRU_CACHE.trimToSize(TRIM_CACHE_TO);
        }
    }

    private static final class CacheData {
        private final long expireTimestamp;
        private final Info info;

        private CacheData(final Info info, final long expireTimestamp) {
            this.expireTimestamp = expireTimestamp;
            this.info = info;
        }

        private boolean isExpired() {
            // Strictly greater, so an entry is still returned at exactly its expiry millisecond.
            return System.currentTimeMillis() > expireTimestamp;
        }
    }
}
