/*
 * Loads one Mintegral native ad and lays it out as a banner inside a caller-supplied ViewGroup.
 * loadAd parses the comma-separated app id and key from adId, asks for a single ad and passes the
 * first campaign to show. show fills the title, body, button, logo and poster, then registers the
 * card with the handler. This version has no media view and no video size settings. destroy
 * releases the handler and clears it.
 */
package com.qr.common.ad.mintegral;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.databinding.AdReaderNativeBannerMintegralBinding;

import java.util.List;
import java.util.Map;

public class MintegralNativeAdBanner extends AdImplBase {
    private static final String TAG = "MintegralNativeAdBanner";
    /**
     * Created in loadAd and nulled by destroy; show calls registerView on it.
     */
    private MBNativeHandler mNativeHandle;
    public MintegralNativeAdBanner(Activity ctx, String adId_, QxADListener listener_) {
        super(ctx, adId_, listener_);
    }

    @Override
    public void destroy() {

        // The handler is released and the reference dropped.
        if (mNativeHandle != null){
            mNativeHandle.release();
            mNativeHandle = null;
        }
        super.destroy();
    }

    public void loadAd(ViewGroup root){
        // adId must be in "appId,appKey" form, so "x" fails here.
        if (TextUtils.isEmpty(adId) || !adId.contains(",")) {
            doError("mintegral banner adId is error");
            return;
        }

        String[] adIds = adId.split(",");
        // "x," passes the comma check but splits to one element and fails here.
        if (adIds.length < 2) {
            doError("mintegral banner length is error");
            return;
        }
        String appId = adIds[0];
        String appKey = adIds[1];
        Map<String, Object> map = MBNativeHandler.getNativeProperties(appId, appKey);
        // Only the ad count is set; every other request property keeps the value returned by
        // getNativeProperties.
        map.put("ad_num", 1);

        mNativeHandle = new MBNativeHandler(map, context);
        mNativeHandle.setAdListener(new NativeListener.NativeAdListener() {

            @Override
            public void onAdLoaded(List<Campaign> list, int i) {
                Logger.t(TAG).e("onAdLoaded");
                // destroy nulls the handler, so a load result that arrives after destroy is
                // dropped here.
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
                // root is captured from the loadAd call, so a null root is caught only once an ad
                // arrives.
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
                // onShowed is driven by the SDK's impression callback rather than by show.
                if (listener != null) {
                    listener.onShowed();
                }
            }
        });
        mNativeHandle.load();
    }

    private void show(ViewGroup root, Campaign campaign) {
        // Removes any earlier banner so the new one replaces it.
        if (root.getChildCount() > 0) {
            root.removeAllViews();
        }
        AdReaderNativeBannerMintegralBinding binding = AdReaderNativeBannerMintegralBinding.inflate(LayoutInflater.from(context), root, true);

        // A null name or description shows as empty text.
        binding.adHeadline.setText(campaign.getAppName());
        binding.adBody.setText(campaign.getAppDesc());
        binding.adCallToAction.setText(campaign.getAdCall());

        // The logo gets the campaign without being resized, unlike the native card.
        binding.imgLogoHorn.setCampaign(campaign);
        if (!TextUtils.isEmpty(campaign.getImageUrl())) {
            Logger.t(TAG).e(campaign.getImageUrl());
            Glide.with(context).load(campaign.getImageUrl()).into(binding.imgPoster);
        }

        // Registers the whole banner card for this campaign with the handler, which the SDK uses
        // to track interaction with it.
        mNativeHandle.registerView(binding.getRoot(), campaign);
    }
}
