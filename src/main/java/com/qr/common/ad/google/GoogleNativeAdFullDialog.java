/*
 * Loads one Google native ad and shows it full screen inside a dialog. If the activity is still
 * alive when the ad arrives, the ad is kept in mNativeAd and handleRandom opens one of three
 * dialog classes. Each dialog passes a root ViewGroup back through its callback. show then
 * inflates the matching layout into that root, starts the light and button animations, binds the
 * assets and the app icon, registers the ad and reports onShowed. Because the close path runs
 * destroy(), which frees mNativeAd, each dialog ends the ad it showed.
 */
package com.qr.common.ad.google;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.orhanobut.logger.Logger;
import com.qr.common.R;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.dialog.AdDialog1;
import com.qr.common.ad.dialog.AdDialog2;
import com.qr.common.ad.dialog.AdDialog3;

import java.util.Random;

/**
 * 谷歌原生广告，全屏，弹窗: shown inside one of three dialogs, picked at random for each load.
 * Closing the dialog notifies the listener and then calls destroy().
 */
public class GoogleNativeAdFullDialog extends AdImplBase {
    private static final String TAG = "GoogleNativeAdFullDialog";
    /**
     * Kept so that destroy() can release the loaded ad.
     */
    private NativeAd mNativeAd;

    public GoogleNativeAdFullDialog(Activity context, String adId, QxADListener listener) {
        super(context, adId, listener);
    }

    @Override
    public void destroy() {
        if (mNativeAd != null) {
            mNativeAd.destroy();
            mNativeAd = null;
        }
        super.destroy();
    }

    /**
     * No container is passed in, because the dialog chosen later supplies the root.
     */
    public void loadAd() {
        AdLoader adLoader = new AdLoader.Builder(context, adId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        Logger.t(TAG).d("onNativeAdLoaded:");
                        // A load that finishes after the activity has gone is destroyed and
                        // dropped without any callback.
                        if (context == null || context.isFinishing() || context.isDestroyed()) {
                            if (nativeAd != null) {
                                nativeAd.destroy();
                            }
                            return;
                        }
                        if (nativeAd == null) {
                            doError("ads is empty");
                            return;
                        }
                        // The ad is stored before any dialog opens, so destroy() can free it even
                        // if no dialog ever calls back.
                        mNativeAd = nativeAd;
                        handleRandom(nativeAd);
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setVideoOptions(new VideoOptions.Builder()
                                .setStartMuted(false)
                                .build()).build())
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Logger.t(TAG).d("onAdFailedToLoad:" + loadAdError);
                        doError("error:" + loadAdError);
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onClick(adId);
                        }
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void handleRandom(NativeAd nativeAd) {
        // Style 0, 1 or 2 picks both the dialog and the layout.
        int style = new Random().nextInt(100) % 3;
        // nextInt(100) gives 0 to 99, and modulo 3 maps 34 of those values to 0 and 33 each to 1
        // and 2. For example, 7 % 3 = 1 picks AdDialog2.
        if (style == 0) {
            AdDialog1 dialog = new AdDialog1(context);
            // The dialog hands its content container to this callback, and a null container is
            // reported as an error instead of shown.
            dialog.setCallback(root -> {
                if (root == null) {
                    doError("root is null");
                    return;
                }
                // style 0 takes the last branch in show and uses ad_dialog_google_1.
                show(root, nativeAd, style);
            });
            dialog.setCloseBack(closedDialog -> {
                if (listener != null) {
                    listener.onDialogClose();
                }
                destroy();
            });
            dialog.show();
        } else if (style == 1) {
            AdDialog2 dialog = new AdDialog2(context);
            dialog.setCallback(root -> {
                if (root == null) {
                    doError("root is null");
                    return;
                }
                // For this dialog, show is posted to root's message queue rather than run inline,
                // so the views are filled after the callback has returned.
                root.post(new Runnable() {
                    @Override
                    public void run() {
                        show(root, nativeAd, style);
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
                show(root, nativeAd, style);
                // A Handler on the calling thread's looper redraws root once, 2000 ms after the
                // views are bound.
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

    private void show(ViewGroup root, NativeAd nativeAd, int style) {
        // This check repeats at display time because the dialog callback, and for style 1 the
        // posted task, can run well after the load-time check.
        if (isContextDestroy()) return;
        int layoutId;
        // Style 1 uses ad_dialog_google_2 and style 2 uses ad_dialog_google_3; any other value,
        // that is 0, falls back to ad_dialog_google_1.
        if (style == 1) {
            layoutId = R.layout.ad_dialog_google_2;
        } else if (style == 2) {
            layoutId = R.layout.ad_dialog_google_3;
        } else {
            layoutId = R.layout.ad_dialog_google_1;
        }
        GoogleNativeAdLingDialog.SubAdHolder adHolder = new GoogleNativeAdLingDialog.SubAdHolder(context, layoutId, root);

        // Each animation runs only when the chosen layout has its view.
        if (adHolder.img_light != null) {
            Animation rotateLight = AnimationUtils.loadAnimation(context, R.anim.rotate_light);
            // A LinearInterpolator keeps the rotation at an even speed with no easing at the ends.
            rotateLight.setInterpolator(new LinearInterpolator());
            adHolder.img_light.startAnimation(rotateLight);
        }

        if (adHolder.img_btn != null) {
            Animation btnAnim = AnimationUtils.loadAnimation(context, R.anim.scale_btn);
            adHolder.img_btn.startAnimation(btnAnim);
        }

        if (adHolder.ad_headline != null)
            adHolder.ad_headline.setText(nativeAd.getHeadline());
        if (adHolder.ad_body != null)
            adHolder.ad_body.setText(nativeAd.getBody());
        if (adHolder.ad_call_to_action != null)
            adHolder.ad_call_to_action.setText(nativeAd.getCallToAction());
        if (adHolder.ad_media != null && nativeAd.getMediaContent() != null) {
            adHolder.ad_media.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            adHolder.ad_media.setMediaContent(nativeAd.getMediaContent());
        }
        // Only this dialog variant shows the app icon, and it needs both the view and an icon on
        // the ad.
        if (adHolder.ad_img_app_logo != null && nativeAd.getIcon() != null) {
            adHolder.ad_img_app_logo.setImageDrawable(nativeAd.getIcon().getDrawable());
        }

        // Unlike the inline variants, native_ad is null-checked here. A layout without it still
        // shows the assets, but the ad is never registered with a view.
        if (adHolder.native_ad != null)
            adHolder.native_ad.setNativeAd(nativeAd);
        if (listener != null) {
            // onShowed is sent once the dialog's views are bound.
            listener.onShowed();
        }
    }
}
