/*
 * Loads one feed ad for adId and renders it into the views of an AdHolder, which is built from the
 * context, res and the caller's root, so the layout and which views exist are decided outside this
 * class. loadAd sends the request with a TTAdNativeImpl listener. That static listener reaches the
 * wrapper, activity, root and ad loader through weak references and returns quietly if any of them
 * is gone; otherwise it calls show with the first ad. The anonymous subclass created in loadAd
 * adds the onShowed report after that handling, and show checks each holder view for null before
 * using it.
 */
package com.qr.common.ad.csj;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.base.AdImplCustomBase;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.util.DensityUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
* desc  :穿山甲-自定义渲染的原生广告
*/
public class CsjNativeAdCustom extends AdImplCustomBase {
    private static final String TAG = "CsjNativeAdCustom";
    /**
     * Ad loader from the constructor; loadAd dereferences it, so loadAd must run before destroy()
     * sets it to null.
     */
    private TTAdNative mTTAdNative;

    public CsjNativeAdCustom(Activity context, String adId, int adType, QxADListener listener) {
        super(context, adId, adType, listener);
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
    }

    @Override
    public void destroy() {
        if (mTTAdNative != null) mTTAdNative = null;
        super.destroy();
    }

    public void loadAd(ViewGroup root) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setImageAcceptedSize(640, 320)
                .setAdCount(1)
                .build();

        // this, context, the loader and root are handed to TTAdNativeImpl, which stores each of
        // them only as a weak reference.
        mTTAdNative.loadFeedAd(adSlot, new TTAdNativeImpl(this,context,mTTAdNative,root) {
            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                super.onFeedAdLoad(list);
                // onShowed is reported here, after the base handler, and not from onAdShow below,
                // which only logs. It is sent once the base handler has rendered the ad; not when
                // the screen is closing or after an error.
                if (listener!=null && !isContextDestroy())  listener.onShowed();
            }
        });
    }

    /**
     * Unlike the other feed ad classes, this one does not clear root here; AdHolder receives root
     * as it is.
     */
    private void show(ViewGroup root, TTFeedAd feedAd) {
        if(isContextDestroy()) return;
        // Each holder field used below except view is checked for null, so a layout may omit the
        // poster, media, text, logo, icon or button views.
        AdHolder holder = new AdHolder(context, res, root);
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
                    // The poster stays visible until playback starts or resumes, and is then made
                    // INVISIBLE so it keeps its layout space.
                    if (holder.img_poster != null)
                        holder.img_poster
                                .setVisibility(View.INVISIBLE);
                }

                @Override
                public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {
                    if (holder.img_poster != null)
                        holder.img_poster
                                .setVisibility(View.INVISIBLE);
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
            // The SDK video view is added only if it has no parent, since Android throws when
            // adding a view that already has one, and only when the holder has a media container.
            if (adView != null && adView.getParent() == null) {
                if (holder.ad_media != null) {
                    holder.ad_media.removeAllViews();
                    holder.ad_media.addView(adView);
                }

            }
        }else {
            // Non-video ads hide the media container and show the poster instead.
            if (holder.ad_media != null)
                holder.ad_media.setVisibility(View.GONE);
            if (holder.img_poster != null)
                holder.img_poster.setVisibility(View.VISIBLE);
        }
        //可点击View建议加到mAdContainer上
        List<View> clickViews = new ArrayList<>();
        clickViews.add(holder.view);
        // The call-to-action button is registered as an ordinary click view and creativeViews
        // stays empty; either click callback reports listener.onClick(adId).
        if (holder.ad_call_to_action != null) clickViews.add(holder.ad_call_to_action);
        List<View> creativeViews = new ArrayList<>();
        feedAd.registerViewForInteraction((ViewGroup) holder.view, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Logger.t(TAG).d("onAdClicked");
                if (listener != null) {
                    listener.onClick(adId);
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Logger.t(TAG).d("onAdCreativeClick");
                if (listener != null) {
                    listener.onClick(adId);
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                Logger.t(TAG).d("onAdShow");
            }
        });

        if (holder.ad_headline != null) holder.ad_headline.setText(feedAd.getTitle());
        if (holder.ad_body != null) holder.ad_body.setText(feedAd.getDescription());
        //可选
        if (holder.ad_img_app_logo != null && feedAd.getIcon() != null && !TextUtils.isEmpty(feedAd.getIcon().getImageUrl())) {
            Glide.with(context).load(feedAd.getIcon().getImageUrl())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dp2px(4.0F))))
                    .into(holder.ad_img_app_logo);
        }
        if (null != feedAd.getAdLogo() && holder.ad_img_logo != null) {
            holder.ad_img_logo.setImageBitmap(feedAd.getAdLogo());
        }

        // The first valid image goes to the poster, which for video ads serves as a cover until
        // playback starts.
        if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
            TTImage image = feedAd.getImageList().get(0);
            if (image != null && image.isValid() && holder.img_poster != null) {
                Glide.with(context).load(image.getImageUrl()).into(holder.img_poster);
            }
        }

        //触发创意广告的view（点击下载或拨打电话）
        if (holder.ad_call_to_action != null) {
            Button button = holder.ad_call_to_action;
            //可根据广告类型，为交互区域设置不同提示信息
            int intersectionType = feedAd.getInteractionType();
            // The label is chosen by interaction type, and unlisted types hide the button; type 4
            // uses the ad's button text, or download if that text is empty.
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


    /**
     * Feed load listener that holds only weak references and checks each one before use, so a
     * result is ignored if any referenced object has been collected. It calls doError and the
     * private show of the enclosing class, which a static nested class is allowed to access.
     */
    static class TTAdNativeImpl implements TTAdNative.FeedAdListener {
        private WeakReference<TTAdNative> adNativeRef;
        private WeakReference<Activity> activityRef;
        private WeakReference<ViewGroup> rootRef;
        private WeakReference<CsjNativeAdCustom> customWeakRef;
        public TTAdNativeImpl(CsjNativeAdCustom customRef, Activity activity,
                              TTAdNative mTTAdNative, ViewGroup root) {
            adNativeRef = new WeakReference<>(mTTAdNative);
            activityRef = new WeakReference<>(activity);
            rootRef = new WeakReference<>(root);
            customWeakRef = new WeakReference<>(customRef);
        }

        @Override
        public void onError(int code, String message) {
            // If the wrapper has been collected, the error is discarded without being logged.
            if (customWeakRef ==null || customWeakRef.get() ==null) return;
            Logger.t(TAG).e(message);
            customWeakRef.get().doError(message);
        }

        @Override
        public void onFeedAdLoad(List<TTFeedAd> list) {
            // The checks run in this order: loader and activity present, then root present and
            // activity still alive, then wrapper present. Failing any of them drops the result
            // silently, and only after all pass is an empty list reported as an error.
            if (activityRef ==null || activityRef.get() ==null || adNativeRef ==null || adNativeRef.get() ==null) return;
            if (rootRef ==null || rootRef.get() ==null || activityRef.get().isFinishing() || activityRef.get().isDestroyed())
                return;
            if (customWeakRef ==null || customWeakRef.get() ==null) return;
            if (list==null || list.isEmpty()) {
                customWeakRef.get().doError("ads is empty");
                return;
            }
            // Renders only the first ad, matching setAdCount(1).
            customWeakRef.get().show(rootRef.get(), list.get(0));
        }
    }

}
