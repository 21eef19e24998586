/*
 * Loads one MAX native ad and shows it inside one of three dialogs, picked at random for each
 * loadAd call. The same random style chooses both the template layout used for the request and the
 * dialog that later receives the view. On success the ad is stored, replacing any earlier one, and
 * the dialog opens unless the activity is closing. Each dialog passes its container to a callback
 * that attaches the ad. Closing a dialog reports onDialogClose and then destroys this wrapper,
 * releasing the ad and the loader.
 */
package com.qr.common.ad.lovin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.orhanobut.logger.Logger;
import com.qr.common.R;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.dialog.AdDialog1;
import com.qr.common.ad.dialog.AdDialog2;
import com.qr.common.ad.dialog.AdDialog3;

import java.util.Random;

public class LovinNativeAdFullDialog extends AdImplBase {
    private static final String TAG = "LovinNativeAdFullDialog";
    private MaxNativeAdLoader nativeAdLoader; // applovin 的原生
    /**
     * Ad from the latest load, kept so a newer ad or destroy() can release it.
     */
    private MaxAd loadedNativeAd;

    public LovinNativeAdFullDialog(Activity context, String adId, QxADListener listener) {
        super(context, adId, listener);
        nativeAdLoader = new MaxNativeAdLoader(adId, context);
    }

    @Override
    public void destroy() {
        // The ad is released through the loader before the loader; the next block covers a loader
        // with no stored ad.
        if (nativeAdLoader != null && loadedNativeAd != null) {
            nativeAdLoader.destroy(loadedNativeAd);
            nativeAdLoader.destroy();
            nativeAdLoader = null;
            loadedNativeAd = null;
        }

        if(nativeAdLoader != null) {
            nativeAdLoader.destroy();
            nativeAdLoader =null;
        }

        super.destroy();
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // nextInt(100) yields 0 to 99, and % 3 maps that to 0, 1 or 2: 0 to 98 split evenly, 33
        // each, and 99 gives 0, so style 0 comes up 34 times in 100.
        int current_style = new Random().nextInt(100) % 3;
        nativeAdLoader.setRevenueListener(ad -> {
        });
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd maxAd) {
                // Clean up any pre-existing native ad to prevent memory leaks.
                if (loadedNativeAd != null) {
                    nativeAdLoader.destroy(loadedNativeAd);
                }

                // Save ad for cleanup.
                loadedNativeAd = maxAd;

                // The ad is already saved, so a load that completes after destroy() or while the
                // activity is finishing is recorded and then stops here.
                if (context == null || nativeAdLoader == null) return;
                if (context.isFinishing() || context.isDestroyed()) return;

                if (nativeAdView != null && maxAd != null) {
                    // current_style was fixed when loadAd ran, so the dialog matches the layout
                    // the view was built from.
                    showDialog(current_style, nativeAdView);
                } else {
                    doError("ads is empty");
                }
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                if (error != null) {
                    Logger.t(TAG).e(adUnitId+" - "+error.getMessage());

                    doError(error.getMessage());
                }
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                // Optional click callback
                if (listener != null) {
                    listener.onClick(adId);
                }
            }
        });

        // The template layout comes from the same style value that will later pick the dialog.
        nativeAdLoader.loadAd(createNativeAdView(createRes(current_style)));
    }

    private void showDialog(int current_style, MaxNativeAdView nativeAdView) {
        // Style 0 opens AdDialog1, style 1 opens AdDialog2 and any other value opens AdDialog3; a
        // null container from any dialog is reported as "root is null".
        if (current_style == 0) {
            AdDialog1 dialog1 = new AdDialog1(context);
            dialog1.setCallback(view -> {
                if (view == null) {
                    doError("root is null");
                    return;
                }
                show(view, nativeAdView);
            });
            dialog1.setCloseBack(adDialog1 -> {
                if (listener != null) {
                    listener.onDialogClose();
                }
                // Closing the dialog ends this wrapper: the loader is released and set to null, so
                // loadAd must not be called on this instance again.
                destroy();
            });
            dialog1.show();
        } else if (current_style == 1) {
            AdDialog2 dialog3 = new AdDialog2(context);
            dialog3.setCallback(view -> {
                if (view == null) {
                    doError("root is null");
                    return;
                }
                // For AdDialog2, attaching is posted to the container's message queue, so it runs
                // after the callback returns instead of inside it.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        show(view, nativeAdView);
                    }
                });
            });
            dialog3.setCloseBack(adDialog1 -> {
                if (listener != null) {
                    listener.onDialogClose();
                }
                destroy();
            });
            dialog3.show();
        } else {
            AdDialog3 dialog2 = new AdDialog3(context);
            dialog2.setCallback(view -> {
                if (view == null) {
                    doError("root is null");
                    return;
                }
                show(view, nativeAdView);

                // For AdDialog3, the container is invalidated again 2000 ms after attaching, using
                // the calling thread's looper, which forces one more redraw.
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.invalidate();
                    }
                },2000);
            });

            dialog2.setCloseBack(adDialog1 -> {
                if (listener != null) {
                    listener.onDialogClose();
                }
                destroy();
            });

            dialog2.show();
        }
    }

    /**
     * Styles 0 and 1 both map to ad_dialog_lovin_1 and style 2 maps to ad_dialog_lovin_3; any
     * other value also falls back to ad_dialog_lovin_1.
     */
    private int createRes(int style) {
        if (style == 1) {
            return R.layout.ad_dialog_lovin_1;
        } else if (style == 2) {
            return R.layout.ad_dialog_lovin_3;
        }
        return R.layout.ad_dialog_lovin_1;
    }

    private MaxNativeAdView createNativeAdView(int resId) {
        // The ids are looked up in whichever dialog layout createRes chose; the icon goes to
        // ad_img_logo.
        final MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(resId)
                .setTitleTextViewId(R.id.ad_headline)// 标题
                .setBodyTextViewId(R.id.ad_body)// 内容
                .setIconImageViewId(R.id.ad_img_logo)// 原生广告logo图标
                .setMediaContentViewGroupId(R.id.ad_media)// 原生广告图
                .setCallToActionButtonId(R.id.ad_call_to_action)// 原生广告的点击区按钮
                .build();
        return new MaxNativeAdView(binder, context);
    }

    private void show(final ViewGroup root, final MaxNativeAdView nativeAdView) {
        // Clearing the dialog's container leaves only this ad view inside it.
        root.removeAllViews();
        root.addView(nativeAdView);

        // img_light is optional: only layouts that contain it get the rotate_light animation, run
        // with a linear interpolator so it turns at a constant speed.
        ImageView img_light = nativeAdView.findViewById(R.id.img_light);
        if (img_light != null) {
            Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_light);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            img_light.startAnimation(operatingAnim);
        }

        if (listener != null) {
            // onShowed is reported after the view is attached and any animation has started.
            listener.onShowed();
        }
    }

}
