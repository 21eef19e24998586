/*
 * Loads one Facebook native ad and shows it in an AdDialog1 filled with ad_dialog_facebook_1. The
 * file also holds the binding code FaceBookNativeAdFullDialog reuses: SubAdHolder inflates a
 * layout into the dialog's container and finds the ad views by id, and bind fills them from the ad
 * and registers them with the SDK. Calls run loadAd, onAdLoaded, showDialog, the dialog's
 * container callback, show, then bind. destroy nulls nativeAd, and onAdLoaded and show check it so
 * callbacks that arrive afterwards do nothing.
 */
package com.qr.common.ad.facebook;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.orhanobut.logger.Logger;
import com.qr.common.R;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.dialog.AdDialog1;

import java.util.ArrayList;
import java.util.List;

/**
 * Facebook 原生广告弹窗: shows the ad inside an AdDialog1 as soon as it loads. Closing the dialog
 * notifies the listener and then calls destroy().
 */
public class FaceBookNativeAdLingDialog extends AdImplBase {
    private static final String TAG = "FaceBookNativeAdLingDialog";

    /**
     * Created in the constructor and cleared by destroy; loadAd uses it directly, so it must run
     * before destroy.
     */
    private NativeAd nativeAd;

    public FaceBookNativeAdLingDialog(Activity context, String adId, QxADListener listener) {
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
     * SDK errors go to doError, clicks to listener.onClick with this ad id and impressions to
     * listener.onShowed; onMediaDownloaded does nothing.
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
                // The callback must be for this instance's own ad; a null or different ad is
                // reported instead of shown.
                if (ad == null || nativeAd != ad) {
                    doError("ad is empty");
                    return;
                }
                showDialog();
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
     * dialog.show() runs the dialog's onCreate, which passes fl_ad_dialog_container to the
     * callback; null means the layout lacks that id and becomes an error. The close callback runs
     * on any dismiss, the back key included, and notifies the listener before destroy releases the
     * ad.
     */
    private void showDialog() {
        AdDialog1 dialog = new AdDialog1(context);
        dialog.setCallback(root -> {
            if (root == null) {
                doError("root is null");
                return;
            }
            show(root);
        });
        dialog.setCloseBack(closedDialog -> {
            if (listener != null) {
                listener.onDialogClose();
            }
            destroy();
        });
        dialog.show();
    }

    /**
     * Skips binding if the activity is gone or destroy has already cleared the ad.
     */
    private void show(ViewGroup root) {
        if (isContextDestroy() || nativeAd == null) return;
        SubAdHolder holder = new SubAdHolder(context, R.layout.ad_dialog_facebook_1, root);
        bind(context, nativeAd, holder);
    }

    /**
     * Fills a dialog layout from the ad and registers it. Shared with FaceBookNativeAdFullDialog.
     * Every view is optional except ad_native_root, the view the ad registers.
     */
    static void bind(Context context, NativeAd nativeAd, SubAdHolder holder) {
        // Any view registered earlier is released before the new layout is registered.
        nativeAd.unregisterView();

        // img_light, when the layout has it, spins with rotate_light at a constant rate set by the
        // linear interpolator.
        if (holder.img_light != null) {
            Animation rotate = AnimationUtils.loadAnimation(context, R.anim.rotate_light);
            rotate.setInterpolator(new LinearInterpolator());
            holder.img_light.startAnimation(rotate);
        }

        // AdOptionsView needs the NativeAdLayout; the horn frame is emptied first so a rebind
        // leaves a single options view.
        if (holder.native_ad != null && holder.fl_logo_horn != null) {
            AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, holder.native_ad);
            holder.fl_logo_horn.removeAllViews();
            holder.fl_logo_horn.addView(adOptionsView, 0);
        }

        // The headline view shows the advertiser name.
        if (holder.ad_headline != null) holder.ad_headline.setText(nativeAd.getAdvertiserName());
        if (holder.ad_body != null) holder.ad_body.setText(nativeAd.getAdBodyText());
        if (holder.ad_call_to_action != null) {
            // INVISIBLE keeps the button's space reserved when there is no call to action.
            holder.ad_call_to_action.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            holder.ad_call_to_action.setText(nativeAd.getAdCallToAction());
        }
        // Only headline, body and call to action are listed as clickable; the media and icon views
        // are passed to the SDK separately.
        List<View> clickableViews = new ArrayList<>();
        if (holder.ad_headline != null) clickableViews.add(holder.ad_headline);
        if (holder.ad_body != null) clickableViews.add(holder.ad_body);
        if (holder.ad_call_to_action != null) clickableViews.add(holder.ad_call_to_action);
        // ad_native_root is passed without a null check, so every layout used here needs that id.
        nativeAd.registerViewForInteraction(holder.ad_native_root, holder.ad_media, holder.ad_img_app_logo, clickableViews);
    }

    /**
     * Inflates one dialog layout into the container and looks up the ad views by id. Any id the
     * layout lacks leaves its field null.
     */
    public static class SubAdHolder {
        /**
         * inflate with attachToRoot true returns root itself, so view is the container and each
         * lookup below searches the whole container.
         */
        public View view;

        public final NativeAdLayout native_ad;
        public final View ad_native_root;
        public final ImageView img_light;
        public final MediaView ad_media;
        public final Button ad_call_to_action;
        public final TextView ad_headline;
        public final TextView ad_body;
        public final MediaView ad_img_app_logo;
        public final FrameLayout fl_logo_horn;

        /**
         * root must not be null, since it is used before anything else.
         */
        public SubAdHolder(Context context, int layoutId, ViewGroup root) {
            // The container is emptied first so it holds only this layout.
            if (root.getChildCount() > 0)
                root.removeAllViews();
            view = LayoutInflater.from(context).inflate(layoutId, root, true);
            native_ad = view.findViewById(R.id.native_ad);
            ad_native_root = view.findViewById(R.id.ad_native_root);
            img_light = view.findViewById(R.id.img_light);
            ad_media = view.findViewById(R.id.ad_media);
            ad_call_to_action = view.findViewById(R.id.ad_call_to_action);
            ad_headline = view.findViewById(R.id.ad_headline);
            ad_body = view.findViewById(R.id.ad_body);
            ad_img_app_logo = view.findViewById(R.id.ad_img_app_logo);
            fl_logo_horn = view.findViewById(R.id.fl_logo_horn);
        }
    }
}
