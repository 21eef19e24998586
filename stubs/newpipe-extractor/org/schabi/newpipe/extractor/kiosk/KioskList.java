/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor.kiosk;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;

import java.util.LinkedHashMap;
import java.util.Map;

/** The kiosks of a service by id, each with its link handler factory and extractor. */
public class KioskList {

    public interface KioskExtractorFactory {
        KioskExtractor createNewKiosk(StreamingService streamingService, String url, String kioskId)
                throws ExtractionException;
    }

    private final StreamingService service;
    private final Map<String, KioskEntry> kioskList = new LinkedHashMap<>();

    public KioskList(final StreamingService service) {
        this.service = service;
    }

    /**
     * A repeated id throws an unchecked IllegalArgumentException in this stub, where the library's
     * method declares and throws a plain checked Exception with the same message.
     */
    public void addKioskEntry(final KioskExtractorFactory extractorFactory,
                              final ListLinkHandlerFactory handlerFactory,
                              final String id) {
        if (kioskList.get(id) != null) {
            throw new IllegalArgumentException("Kiosk with type " + id + " already exists.");
        }
        kioskList.put(id, new KioskEntry(extractorFactory, handlerFactory));
    }

    public KioskExtractor getExtractorById(final String kioskId) throws ExtractionException {
        final KioskEntry ke = kioskList.get(kioskId);
        if (ke == null) {
            throw new ExtractionException("No kiosk found with the type: " + kioskId);
        }
        return ke.extractorFactory.createNewKiosk(service,
                ke.handlerFactory.fromId(kioskId).getUrl(), kioskId);
    }

    public KioskExtractor getExtractorByUrl(final String url) throws ExtractionException {
        for (final KioskEntry ke : kioskList.values()) {
            if (ke.handlerFactory.acceptUrl(url)) {
                return getExtractorById(ke.handlerFactory.getId(url));
            }
        }
        throw new ExtractionException("Could not find a kiosk that fits to the url: " + url);
    }

    /** The link handler factory of a kiosk id, or null if there is no such kiosk. */
    public ListLinkHandlerFactory getListLinkHandlerFactoryByType(final String type) {
        final KioskEntry ke = kioskList.get(type);
        return ke == null ? null : ke.handlerFactory;
    }

    private static final class KioskEntry {
        final KioskExtractorFactory extractorFactory;
        final ListLinkHandlerFactory handlerFactory;

        KioskEntry(final KioskExtractorFactory ef, final ListLinkHandlerFactory h) {
            extractorFactory = ef;
            handlerFactory = h;
        }
    }
}
