/* Stand-in for Google Mobile Ads (play-services-ads, not served here): only the members this app calls, written from its callers. */
package com.google.android.gms.ads;

/** A native ad's main image or video; a MediaView shows it (here: as a placeholder). */
public interface MediaContent {
}
