/*
 * Loads one Facebook native ad and, once it loads for a live activity, shows it in AdDialog1,
 * AdDialog2 or AdDialog3 with a matching ad layout. The path is loadAd, then onAdLoaded, then
 * handleRandom builds a dialog whose container callback calls show, which inflates the layout and
 * binds it through FaceBookNativeAdLingDialog.bind. SDK clicks and impressions go to the listener.
 * The nativeAd field is shared state: destroy clears it, and onAdLoaded and show both check it
 * before using the ad.
 */
package com.qr.common.ad.facebook;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.orhanobut.logger.Logger;
import com.qr.common.R;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.dialog.AdDialog1;
import com.qr.common.ad.dialog.AdDialog2;
import com.qr.common.ad.dialog.AdDialog3;

import java.util.Random;

/**
 * Facebook 原生广告，全屏，弹窗: shown inside one of three dialogs, picked at random for each
 * load. Closing the dialog notifies the listener and then calls destroy().
 */
public class FaceBookNativeAdFullDialog extends AdImplBase {
    private static final String TAG = "FaceBookNativeAdFullDialog";

    /**
     * Created in the constructor and set to null by destroy; null means this instance is finished
     * and later callbacks skip their work.
     */
    private NativeAd nativeAd;

    public FaceBookNativeAdFullDialog(Activity context, String adId, QxADListener listener) {
        super(context, adId, listener);
        nativeAd = new NativeAd(context, adId);
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        super.destroy();
    }

    /**
     * Uses nativeAd directly, so it has to run before destroy.
     */
    public void loadAd() {
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Logger.t(TAG).e(adError.getErrorMessage());
                doError(adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Logger.t(TAG).d("onAdLoaded");
                // A load that arrives after the activity closed or after destroy() is dropped
                // without an error.
                if (context == null || nativeAd == null || context.isFinishing() || context.isDestroyed()) return;
                // Only the ad this instance created is shown; a null or different ad is reported
                // as an error.
                if (ad == null || nativeAd != ad) {
                    doError("ad is empty");
                    return;
                }
                handleRandom();
            }

            @Override
            public void onAdClicked(Ad ad) {
                if (listener != null)
                    listener.onClick(adId);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                if (listener != null)
                    listener.onShowed();
            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        };
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * Each branch wires the same two callbacks: the container callback fills the dialog, and the
     * close callback tells the listener and then calls destroy. Example: nextInt(100) returning 47
     * gives 47 % 3 = 2, so AdDialog3 with ad_dialog_facebook_3.
     */
    private void handleRandom() {
        // Style 0, 1 or 2 picks both the dialog and the layout.
        int style = new Random().nextInt(100) % 3;
        if (style == 0) {
            AdDialog1 dialog = new AdDialog1(context);
            dialog.setCallback(root -> {
                if (root == null) {
                    doError("root is null");
                    return;
                }
                show(root, style);
            });
            dialog.setCloseBack(closedDialog -> {
                if (listener != null) {
                    listener.onDialogClose();
                }
                destroy();
            });
            // dialog.show() runs the dialog's onCreate, which passes fl_ad_dialog_container to the
            // callback; a layout without that id gives null and the error path.
            dialog.show();
        } else if (style == 1) {
            AdDialog2 dialog = new AdDialog2(context);
            dialog.setCallback(root -> {
                if (root == null) {
                    doError("root is null");
                    return;
                }
                // Style 1 binds on a later main-thread message, after onCreate has returned.
                root.post(new Runnable() {
                    @Override
                    public void run() {
                        show(root, style);
                    }
                });
            });
            dialog.setCloseBack(closedDialog -> {
                if (listener != null) {
                    listener.onDialogClose();
                }
                destroy();
            });
            dialog.show();
        } else {
            AdDialog3 dialog = new AdDialog3(context);
            dialog.setCallback(root -> {
                if (root == null) {
                    doError("root is null");
                    return;
                }
                show(root, style);
                // Style 2 redraws the container once, two seconds after binding, on the looper of
                // the thread running onCreate.
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        root.invalidate();
                    }
                }, 2000);
            });
            dialog.setCloseBack(closedDialog -> {
                if (listener != null) {
                    listener.onDialogClose();
                }
                destroy();
            });
            dialog.show();
        }
    }

    /**
     * Checked again because the style 1 bind runs later than onAdLoaded. Style 1 maps to layout 2,
     * style 2 to layout 3, any other to layout 1.
     */
    private void show(ViewGroup root, int style) {
        if (isContextDestroy() || nativeAd == null) return;
        int layoutId;
        if (style == 1) {
            layoutId = R.layout.ad_dialog_facebook_2;
        } else if (style == 2) {
            layoutId = R.layout.ad_dialog_facebook_3;
        } else {
            layoutId = R.layout.ad_dialog_facebook_1;
        }
        // Building the holder empties the container first, and bind unregisters any earlier view
        // before registering this layout.
        FaceBookNativeAdLingDialog.SubAdHolder holder = new FaceBookNativeAdLingDialog.SubAdHolder(context, layoutId, root);
        FaceBookNativeAdLingDialog.bind(context, nativeAd, holder);
    }
}
