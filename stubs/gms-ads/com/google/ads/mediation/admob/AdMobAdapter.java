/* Stand-in for Google Mobile Ads (play-services-ads, not served here): only the members this app calls, written from its callers. */
package com.google.ads.mediation.admob;

/** The key under which AdMob's own request extras (e.g. "collapsible") are passed. */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
