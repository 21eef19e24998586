/* Stand-in for Google Mobile Ads (play-services-ads, not served here): only the members this app calls, written from its callers. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;

public class AdRequest {
    private AdRequest() {
    }

    /** No test devices are configured in this stand-in. */
    public boolean isTestDevice(Context context) {
        return false;
    }

    /** The request settings only chain: the stand-in sends no request. */
    public static class Builder {
        public Builder setHttpTimeoutMillis(int millis) {
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
