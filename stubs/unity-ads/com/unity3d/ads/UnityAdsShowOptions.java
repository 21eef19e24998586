/* Stand-in for Unity Ads (not served here): only the members this app calls, written from its callers. */
package com.unity3d.ads;

public class UnityAdsShowOptions {
    public UnityAdsShowOptions() {
    }
}
