/* Stand-in for Google Mobile Ads (play-services-ads, not served here): only the members this app calls, written from its callers. */
package com.google.android.gms.ads;

/** What the ad server answered; the stand-in asks no server, so it never has one. */
public class ResponseInfo {
    private ResponseInfo() {
    }
}
