/* Stand-in for Google Mobile Ads (play-services-ads, not served here): only the members this app calls, written from its callers. */
package com.google.android.gms.ads;

/** Base of the full-screen formats' load callbacks. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
