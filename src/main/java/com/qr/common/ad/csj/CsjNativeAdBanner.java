/*
 * Loads one feed ad for adId and renders it as a banner inside a caller-supplied ViewGroup through
 * the AdReaderNativeBannerCsj binding. loadAd sends an asynchronous request, and its callback
 * drops late results and reports an empty list through doError. Otherwise it passes the first ad
 * to show. show replaces the container contents, registers click areas and fills in the text,
 * logo, poster and button, and it can also add a close control. Clicks, impressions and user
 * closes are forwarded to the inherited listener, and there is no video handling, so the poster
 * image is the only media.
 */
package com.qr.common.ad.csj;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.databinding.AdReaderNativeBannerCsjBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 穿山甲-原生Banner广告
 */
public class CsjNativeAdBanner extends AdImplBase {
    private static final String TAG = "CsjNativeAdBanner";
    private TTAdNative mTTAdNative;

    public CsjNativeAdBanner(Activity context, String adId, QxADListener listener) {
        super(context, adId, listener);
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
    }

    @Override
    public void destroy() {
        if (mTTAdNative != null) mTTAdNative = null;
        super.destroy();
    }

    /**
     * root is captured by the load callback and is used as it was passed here once the ad arrives.
     */
    public void loadAd(ViewGroup root) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setImageAcceptedSize(640, 320)
                .setAdCount(1)
                .build();

        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.t(TAG).e(message);
                doError(message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (context == null || mTTAdNative == null || context.isFinishing() || context.isDestroyed())
                    return;
                if (list==null || list.isEmpty()) {
                    doError("ads is empty");
                    return;
                }
                // Only the first ad is used, matching setAdCount(1).
                show(root, list.get(0));
            }
        });
    }

    private void show(ViewGroup root, TTFeedAd feedAd) {
        // Removes any earlier banner so that a reload replaces it; the inflated layout is attached
        // to root directly.
        root.removeAllViews();
        AdReaderNativeBannerCsjBinding binding = AdReaderNativeBannerCsjBinding.inflate(LayoutInflater.from(context),root,true);
        //可点击View建议加到mAdContainer上
        ArrayList<View> clickViews = new ArrayList<>();
        clickViews.add(binding.getRoot());
        //可触发点击事件区域，仅对“为广告指定了交互类型”生效
        ArrayList<View> creativeViews = new ArrayList<>();
        //例如：banner广告的“下载”按钮，不传入该view则无点击响应，使用更能获取良好的广告数据
        creativeViews.add(binding.adCallToAction);
        // Clicks anywhere on the banner and clicks on the call-to-action button both end up as
        // listener.onClick(adId), and the SDK's show event becomes onShowed.
        feedAd.registerViewForInteraction((ViewGroup) binding.getRoot(), clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Logger.t(TAG).d("onAdClicked");
                if (listener!=null) {
                    listener.onClick(adId);
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Logger.t(TAG).d("onAdCreativeClick - ");
                if (listener!=null) {
                    listener.onClick(adId);
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (listener!=null) {
                    listener.onShowed();
                }
            }
        });

        binding.adHeadline.setText(feedAd.getTitle());
        binding.adBody.setText(feedAd.getDescription());
        //可选
        if (null!=feedAd.getAdLogo()) {
            binding.imgLogoHorn.setImageBitmap(feedAd.getAdLogo());
        }

        // The first image, if any and if valid, becomes the banner picture; otherwise imgPoster
        // keeps whatever the layout gives it.
        if (feedAd.getImageList()!=null && !feedAd.getImageList().isEmpty()) {
            TTImage image = feedAd.getImageList().get(0);
            if (image != null && image.isValid()) {
                Glide.with(context).load(image.getImageUrl()).into(binding.imgPoster);
            }
        }

        //触发创意广告的view（点击下载或拨打电话）
        Button button = binding.adCallToAction;
        //可根据广告类型，为交互区域设置不同提示信息
        int intersectionType = feedAd.getInteractionType();
        // The label is chosen by interaction type, and unlisted types hide the button; type 4
        // falls back to download when the ad supplies no button text.
        switch (intersectionType) {
            case 4: //直接下载类型
                button.setVisibility(View.VISIBLE);
                String buttonText = feedAd.getButtonText();
                button.setText(TextUtils.isEmpty(buttonText) ? "download" : buttonText);
                break;
            case 3:
            case 2: //落地页类型
                button.setVisibility(View.VISIBLE);
                button.setText("view");
                break;
            case 5: //拨打电话类型
                button.setVisibility(View.VISIBLE);
                button.setText("call");
                break;
            default:
                button.setVisibility(View.GONE);
        }


        // The close control appears only when AdLoadUtil.getBannerClose() returns 1; with any
        // other value the banner has no close button.
        if (AdLoadUtil.getBannerClose()==1) {
            binding.flClose.setVisibility(View.VISIBLE);
            // An empty click listener makes flClose clickable, so taps on the area around the
            // close icon are consumed there instead of reaching the ad's click area.
            binding.flClose.setOnClickListener(v1 -> {
                //防止误触
            });
            // Closing only hides the banner root, leaving it in the container; the SDK is not
            // called, and the listener learns of the close through onClosed.
            binding.imgClose.setOnClickListener(view -> {
                //隐藏banner
                binding.getRoot().setVisibility(View.GONE);
                if (listener!=null) listener.onClosed();
            });
        }
    }

}
