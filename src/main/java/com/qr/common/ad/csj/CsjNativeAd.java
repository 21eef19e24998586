/*
 * Loads one feed ad for the slot adId and renders it into a caller-supplied ViewGroup using the
 * AdReaderNativeXxlCsj layout binding. loadAd sends the asynchronous request, and its callback
 * filters out late or empty results before handing the first ad to show. show clears the
 * container, inflates the layout into it, wires video playback and registers click areas with the
 * SDK. It then fills in the text, logo, poster and call-to-action button. Clicks and impressions
 * are forwarded to the inherited listener, and load failures go to doError; destroy() nulls
 * mTTAdNative, which the load callback treats as a signal to discard the result.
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
import com.qr.common.databinding.AdReaderNativeXxlCsjBinding;

import java.util.ArrayList;
import java.util.List;

/**
* desc  :穿山甲-原生广告
*/
public class CsjNativeAd extends AdImplBase {
    private static final String TAG = "CsjNativeAd";
    private TTAdNative mTTAdNative;

    public CsjNativeAd(Activity context, String adId, QxADListener listener) {
        super(context, adId, listener);
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
    }

    @Override
    public void destroy() {
        if (mTTAdNative != null) mTTAdNative = null;
        super.destroy();
    }

    /**
     * root is captured by the callback and used only once the ad arrives, so it has to stay valid
     * until then; it is checked for null only at that point.
     */
    public void loadAd(ViewGroup root) {
        // Asks for a single ad with a requested image size of 640 by 320; only list.get(0) is ever
        // used below.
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
                // Late results, arriving after destroy() or with a finishing or destroyed
                // activity, are dropped silently before the empty-list and null-root checks run.
                if (context == null || mTTAdNative == null || context.isFinishing() || context.isDestroyed())
                    return;
                if (list==null || list.isEmpty()) {
                    doError("ads is empty");
                    return;
                }
                if (root == null) {
                    doError("root is null");
                    return;
                }
                // Only the first ad is rendered, matching setAdCount(1).
                show(root, list.get(0));
            }
        });
    }

    private void show(ViewGroup root, TTFeedAd feedAd) {
        if(isContextDestroy()) return;
        // Clearing first means that a repeated load into the same container replaces the previous
        // ad instead of stacking layouts; inflating with attach set to true then adds the new
        // layout to root.
        root.removeAllViews();
        AdReaderNativeXxlCsjBinding binding = AdReaderNativeXxlCsjBinding.inflate(LayoutInflater.from(context),root,true);
        // image mode 5: video ad
        if (feedAd.getImageMode() == 5) {
            feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                @Override
                public void onVideoLoad(TTFeedAd ttFeedAd) {
                }

                @Override
                public void onVideoError(int code, int extra) {

                }

                @Override
                public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
                    // The poster image stays visible over the media area until playback starts or
                    // resumes, and is then hidden; INVISIBLE keeps its layout space.
                    binding.imgPoster.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {
                    binding.imgPoster.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onProgressUpdate(long current, long duration) {

                }

                @Override
                public void onVideoAdComplete(TTFeedAd ttFeedAd) {

                }

                @Override
                public void onVideoAdPaused(TTFeedAd ttFeedAd) {

                }
            });
            View adView = feedAd.getAdView();
            // The SDK view is attached only when it has no parent, since Android throws
            // IllegalStateException when adding a view that already has one; otherwise the media
            // area is left unchanged.
            if (adView != null && adView.getParent() == null) {
                binding.adMedia.removeAllViews();
                binding.adMedia.addView(adView);
            }
        }else {
            // Non-video ads hide the media area and rely on the poster image loaded further down.
            binding.adMedia.setVisibility(View.GONE);
            binding.imgPoster.setVisibility(View.VISIBLE);
        }
        //可点击View建议加到mAdContainer上
        ArrayList<View> clickViews = new ArrayList<>();
        clickViews.add(binding.getRoot());
        //可触发点击事件区域，仅对“为广告指定了交互类型”生效
        ArrayList<View> creativeViews = new ArrayList<>();
        //例如：banner广告的“下载”按钮，不传入该view则无点击响应，使用更能获取良好的广告数据
        creativeViews.add(binding.adCallToAction);
        // The whole layout is registered as the click area and the call-to-action button as the
        // creative area. Both kinds of click are reported the same way, as listener.onClick(adId).
        feedAd.registerViewForInteraction((ViewGroup) binding.getRoot(), clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Logger.t(TAG).d("onAdClicked");
                if (listener != null) {
                    listener.onClick(adId);
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Logger.t(TAG).d("onAdCreativeClick - ");
                if (listener != null) {
                    listener.onClick(adId);
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // The impression is reported from the SDK's show callback, not when the layout is
                // filled in.
                if (listener != null) {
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

        // Only the first image is loaded into the poster, and only if it is valid; for video ads
        // the poster acts as a cover until onVideoAdStartPlay hides it.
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
        // The button label depends on the interaction type reported for the ad, and any type not
        // listed hides the button. For example, type 4 with empty button text shows download, and
        // type 2 or 3 shows view.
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
    }
}
