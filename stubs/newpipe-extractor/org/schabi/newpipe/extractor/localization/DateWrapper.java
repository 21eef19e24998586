/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor.localization;

import java.io.Serializable;
import java.time.OffsetDateTime;

public class DateWrapper implements Serializable {
    private final OffsetDateTime offsetDateTime;

    public DateWrapper(final OffsetDateTime offsetDateTime) {
        this.offsetDateTime = offsetDateTime;
    }

    public OffsetDateTime offsetDateTime() {
        return offsetDateTime;
    }
}
