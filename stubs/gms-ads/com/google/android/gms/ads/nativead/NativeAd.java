/* Stand-in for Google Mobile Ads (play-services-ads, not served here): only the members this app calls, written from its callers. */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;

/**
 * A native ad with no creative behind it: no headline, body, call to action or icon. Its media
 * content shows as a placeholder in a MediaView, and clicks on the views a NativeAdView registers
 * reach the loader's AdListener.
 */
public class NativeAd {
    private final MediaContent mediaContent = new MediaContent() {
    };
    private AdListener adListener;

    /** Made by AdLoader, which passes on its AdListener. */
    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    public String getHeadline() {
        return "";
    }

    public String getBody() {
        return "";
    }

    public String getCallToAction() {
        return "";
    }

    public Image getIcon() {
        return null;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void destroy() {
        adListener = null;
    }

    void performClick() {
        if (adListener != null) adListener.onAdClicked();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
