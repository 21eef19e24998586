/* Stand-in for Google Mobile Ads (play-services-ads, not served here): only the members this app calls, written from its callers. */
package com.google.android.gms.ads.initialization;

/** The start-up state of one mediation adapter; the app only logs the map of them. */
public interface AdapterStatus {
}
