/* Stand-in for Unity Ads (not served here): only the members this app calls, written from its callers.
 * No ad is fetched or played: initialisation reports success, a load reports loaded and a show
 * reports start, then completion, each on the main looper. */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, IUnityAdsInitializationListener listener) {
        if (listener != null) {
            MAIN.post(listener::onInitializationComplete);
        }
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onUnityAdsAdLoaded(placementId));
        }
    }

    /**
     * Unity reports the start of the ad and then its completion; there is no separate close
     * callback. The stand-in plays nothing, so the ad counts as watched to the end.
     */
    public static void show(Activity activity, String placementId, UnityAdsShowOptions showOptions, IUnityAdsShowListener listener) {
        if (listener == null) return;
        MAIN.post(() -> {
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }

    public enum UnityAdsInitializationError {
    }

    public enum UnityAdsLoadError {
    }

    public enum UnityAdsShowError {
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }
}
