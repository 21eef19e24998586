/*
 * Loads an Audience Network native ad and renders it into a caller-chosen layout resource, res,
 * that is passed through to AdImplCustomBase. SubAdHolder inflates res into the root and looks up
 * views by fixed ids. show fills only the text and options views that the layout actually
 * contains, then registers the root, media, icon and whatever clickable views were found. onShowed
 * is raised as soon as show returns rather than on the SDK impression, which is ignored; clicks
 * become onClick, and load errors go to doError.
 */
package com.qr.common.ad.facebook;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.qr.common.ad.base.AdImplCustomBase;
import com.qr.common.ad.base.QxADListener;

import java.util.ArrayList;
import java.util.List;

public class FaceBookNativeAdCustom extends AdImplCustomBase {
    private static final String TAG = "FaceBookNativeAdCustom";

    private NativeAd nativeAd;

    public FaceBookNativeAdCustom(Activity context, String adId, int res, QxADListener listener) {
        super(context, adId, res, listener);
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

    public void loadAd(final ViewGroup root) {
        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Logger.t(TAG).e(adError.getErrorMessage());
                doError(adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Logger.t(TAG).e("onAdLoaded");
                // A dead activity or a cleared nativeAd ends the callback silently, without
                // calling doError.
                if (context == null || nativeAd == null || context.isFinishing() || context.isDestroyed()) return;
                if (ad == null || nativeAd != ad) {
                    doError("ad is empty");
                    return;
                }
                if (root == null) {
                    doError("root is null");
                    return;
                }
                show(root);
                // This runs even when show returned early at its isContextDestroy check, so
                // onShowed can fire without anything being drawn.
                if (FaceBookNativeAdCustom.this.listener != null)
                    FaceBookNativeAdCustom.this.listener.onShowed();
            }

            @Override
            public void onAdClicked(Ad ad) {
                if (FaceBookNativeAdCustom.this.listener != null)
                    FaceBookNativeAdCustom.this.listener.onClick(adId);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        };
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    private void show(ViewGroup root) {
        // This relies on the base class's isContextDestroy to skip building views for an unusable
        // context.
        if (isContextDestroy()) return;
        SubAdHolder holder = new SubAdHolder(context, res, root);
        // Layouts may leave out fl_logo_horn, the text views or the button; each missing view is
        // simply skipped.
        if (holder.fl_logo_horn != null) {
            AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, holder.native_ad);
            holder.fl_logo_horn.removeAllViews();
            holder.fl_logo_horn.addView(adOptionsView, 0);
        }

        // Set the Text.
        if (holder.ad_headline != null) holder.ad_headline.setText(nativeAd.getAdvertiserName());
        if (holder.ad_body != null) holder.ad_body.setText(nativeAd.getAdBodyText());
        if (holder.ad_call_to_action != null) {
            holder.ad_call_to_action.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            holder.ad_call_to_action.setText(nativeAd.getAdCallToAction());
        }
        List<View> clickableViews = new ArrayList<>();
        if (holder.ad_headline != null) clickableViews.add(holder.ad_headline);
        if (holder.ad_body != null) clickableViews.add(holder.ad_body);
        if (holder.ad_call_to_action != null) clickableViews.add(holder.ad_call_to_action);
        // ad_native_root, ad_media and ad_img_app_logo are passed exactly as findViewById returned
        // them, and clickableViews holds only the views that were found, so it can be empty.
        nativeAd.registerViewForInteraction(holder.ad_native_root, holder.ad_media, holder.ad_img_app_logo, clickableViews);
    }


    /**
     * Holds the views looked up from an inflated custom layout by fixed ids; any field is null
     * when res lacks that id.
     */
    public static class SubAdHolder {
        /**
         * Because inflate is called with attach set to true, it returns root itself, so view holds
         * the root and not just the inflated layout.
         */
        public View view;

        public final NativeAdLayout native_ad;
        public final View ad_native_root;
        public final MediaView ad_media;
        public final Button ad_call_to_action;
        public final TextView ad_headline;
        public final TextView ad_body;
        public final MediaView ad_img_app_logo;
        public final FrameLayout fl_logo_horn;

        public SubAdHolder(Context context, int res, ViewGroup root) {
            // The root is emptied first, so the lookups below can only find views from the layout
            // just inflated.
            if (root.getChildCount() > 0)
                root.removeAllViews();
            view = LayoutInflater.from(context).inflate(res, root, true);
            native_ad = view.findViewById(R.id.native_ad);
            ad_native_root = view.findViewById(R.id.ad_native_root);
            ad_media = view.findViewById(R.id.ad_media);
            ad_call_to_action = view.findViewById(R.id.ad_call_to_action);
            ad_headline = view.findViewById(R.id.ad_headline);
            ad_body = view.findViewById(R.id.ad_body);
            ad_img_app_logo = view.findViewById(R.id.ad_img_app_logo);
            fl_logo_horn = view.findViewById(R.id.fl_logo_horn);
        }
    }
}
