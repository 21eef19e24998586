/*
 * Default ad source bound to an Activity and one AdItemBean config. Every load method here only
 * reports "no support" through onError, so a subclass answers just the formats it overrides and
 * any other request fails at once.
 */
package com.qr.common.ad.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.qr.common.ad.bean.AdItemBean;

public class Advertise {
    protected Activity context;
    protected AdItemBean itemBean;

    public Advertise(Activity context, AdItemBean itemBean) {
        this.context = context;
        this.itemBean = itemBean;
    }

    public void loadVideo(QxADListener listener) {
        // A null listener is allowed; the call then does nothing.
        if (listener != null) listener.onError("no support");
    }

    public void loadNativeBanner(ViewGroup adContainer, QxADListener listener) {
        if (listener != null) listener.onError("no support");
    }

    public void loadNative(ViewGroup adContainer, QxADListener listener) {
        if (listener != null) listener.onError("no support");
    }

    public void loadNativeFullDialog(QxADListener listener) {
        if (listener != null) listener.onError("no support");
    }

    public void loadNativeLingDialog(QxADListener listener) {
        if (listener != null) listener.onError("no support");
    }

    /**
     * Overload with a type argument; it refuses the same way as the two-argument version.
     */
    public void loadNative(ViewGroup adContainer, int type, QxADListener listener) {
        if (listener != null) listener.onError("no support");
    }

    public void loadRewardedInterstitialAd(QxADListener listener) {
        if (listener != null) listener.onError("no support");
    }

    public void loadInterstitial(QxADListener listener) {
        if (listener != null) listener.onError("no support");
    }

    /**
     * The collapsible banner is refused here whatever the type value.
     */
    public void loadCollapsibleBanner(ViewGroup adContainer, int type, QxADListener listener) {
        if (listener != null) listener.onError("no support");
    }
}
