/*
 * Loads one Mintegral native ad with video support and draws it into a caller-supplied ViewGroup
 * through a generated view binding. loadAd parses the comma-separated app id and key from adId,
 * asks for a single ad with 720 by 480 video settings, and hands the first campaign to show. show
 * fills the title, body, button, logo, media view and poster, then registers the inflated root
 * with the handler. Impressions and clicks go to the listener, and load errors go to doError.
 * destroy frees the media view and releases the handler.
 */
package com.qr.common.ad.mintegral;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.databinding.AdReaderNativeXxlMintegralBinding;

import java.util.List;
import java.util.Map;

public class MintegralNativeAd extends AdImplBase {
    private static final String TAG = "MintegralNativeAd";
    /**
     * Set by loadAd; show calls registerView on it, so show relies on loadAd having run first.
     */
    private MBNativeHandler mNativeHandle;
    /**
     * Set only by show, so destroy frees it only after an ad was drawn.
     */
    private MBMediaView adMedia;
    public MintegralNativeAd(Activity ctx, String adId_, QxADListener listener_) {
        super(ctx, adId_, listener_);
    }

    @Override
    public void destroy() {
        // The media view is freed before the handler is released.
        if (adMedia != null){
            adMedia.destory();
        }
        if (mNativeHandle != null){
            mNativeHandle.release();
        }
        super.destroy();
    }

    public void loadAd(ViewGroup root){
        // adId uses the same "appId,appKey" form as the other Mintegral classes, so "x" or "x," is
        // rejected before any request.
        if (TextUtils.isEmpty(adId) || !adId.contains(",")) {
            doError("mintegral native adId is error");
            return;
        }

        String[] adIds = adId.split(",");
        if (adIds.length < 2) {
            doError("mintegral native adId length is error");
            return;
        }
        String appId = adIds[0];
        String appKey = adIds[1];
        Map<String, Object> map = MBNativeHandler.getNativeProperties(appId, appKey);
        // A single ad is requested, and onAdLoaded uses only the first campaign in the list.
        map.put("ad_num", 1);
        // Video size settings of 720 by 480 are passed with the request.
        map.put("native_video_width", 720);
        map.put("native_video_height", 480);
        map.put("videoSupport", true);

        mNativeHandle = new MBNativeHandler(map, context);
        mNativeHandle.setAdListener(new NativeListener.NativeAdListener() {

            @Override
            public void onAdLoaded(List<Campaign> list, int i) {
                Logger.t(TAG).e("onAdLoaded");
                if (context == null || mNativeHandle == null){
                    return;
                }
                // A finishing or destroyed activity gets nothing inflated and no error report.
                if (context.isFinishing() || context.isDestroyed()) {
                    return;
                }
                if (list == null || list.isEmpty()) {
                    doError("ads is empty");
                    return;
                }
                // root is captured by the listener, so a null root is detected only after an ad
                // has arrived.
                if (root == null) {
                    doError("root is null");
                    return;
                }
                show(root, list.get(0));
            }

            @Override
            public void onAdLoadError(String s) {
                Logger.t(TAG).e("onAdLoadError " + s);
                doError(s);
            }

            @Override
            public void onAdClick(Campaign campaign) {
                Logger.t(TAG).e("onAdClick");
                if (listener != null) {
                    listener.onClick(adId);
                }
            }

            @Override
            public void onAdFramesLoaded(List<Frame> list) {
                Logger.t(TAG).e("onAdFramesLoaded");
            }

            @Override
            public void onLoggingImpression(int i) {
                Logger.t(TAG).e("onLoggingImpression");
                // onShowed comes from the SDK's impression callback, not from show drawing the
                // view.
                if (listener != null) {
                    listener.onShowed();
                }
            }
        });
        mNativeHandle.load();
    }

    private void show(ViewGroup root, Campaign campaign) {
        // Emptying root first makes a repeated show replace the old card instead of stacking a
        // second one.
        if (root.getChildCount() > 0) {
            root.removeAllViews();
        }
        // The binding is inflated straight into root, so the card is attached as soon as it is
        // built.
        AdReaderNativeXxlMintegralBinding binding = AdReaderNativeXxlMintegralBinding.inflate(LayoutInflater.from(context), root, true);

        // A null name or description shows as empty text.
        binding.adHeadline.setText(campaign.getAppName());
        binding.adBody.setText(campaign.getAppDesc());
        binding.adCallToAction.setText(campaign.getAdCall());

        // Both sizes must be positive to apply. For example, a height of 40 and a width of 0
        // leaves the logo at its layout size.
        int sizeHeight = campaign.getAdchoiceSizeHeight();
        int sizeWidth = campaign.getAdchoiceSizeWidth();
        if (sizeHeight > 0 && sizeWidth > 0) {
            ViewGroup.LayoutParams layoutParams = binding.imgLogoHorn.getLayoutParams();
            layoutParams.width = sizeWidth;
            layoutParams.height = sizeHeight;
            binding.imgLogoHorn.setLayoutParams(layoutParams);
        }
        binding.imgLogoHorn.setCampaign(campaign);
        // Kept so destroy can free the media view later.
        adMedia = binding.adMedia;
        adMedia.setNativeAd(campaign);
        if (!TextUtils.isEmpty(campaign.getImageUrl())) {
            Logger.t(TAG).e(campaign.getImageUrl());
            Glide.with(context).load(campaign.getImageUrl()).into(binding.imgPoster);
        }

        // Registers the whole inflated card for this campaign with the handler, which the SDK uses
        // to track interaction with it.
        mNativeHandle.registerView(binding.getRoot(), campaign);
    }
}
