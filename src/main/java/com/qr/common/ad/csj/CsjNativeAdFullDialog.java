/*
 * Loads one Pangle (CSJ) feed ad and shows it inside one of three dialog styles, picked at random.
 * The flow is: loadAd requests the ad; onFeedAdLoad passes the first result to handleRandom; the
 * chosen dialog hands its root container to show; show inflates a matching layout, binds the ad's
 * text, images, video and button, and registers the click views with the SDK. Clicks and
 * impressions go to the inherited listener. Closing a dialog notifies the listener and calls
 * destroy, which nulls mTTAdNative; a load that completes after that point is dropped.
 */
package com.qr.common.ad.csj;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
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

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;
import com.qr.common.R;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.dialog.AdDialog1;
import com.qr.common.ad.dialog.AdDialog2;
import com.qr.common.ad.dialog.AdDialog3;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/*
 * 穿山甲，全屏，弹窗
 */
public class CsjNativeAdFullDialog extends AdImplBase {
    private static final String TAG = "CsjNativeAd";

    /**
     * Created in the constructor and set to null by destroy. onFeedAdLoad checks for null here to
     * tell whether the ad was destroyed while the request was still running.
     */
    private TTAdNative mTTAdNative;

    public CsjNativeAdFullDialog(Activity activity, String adId, QxADListener listener) {
        super(activity, adId, listener);
        this.mTTAdNative  = TTAdSdk.getAdManager().createAdNative(activity);
    }



    /**
     * Drops the SDK loader before running the base cleanup, so any later feed callback returns
     * early.
     */
    @Override
    public void destroy() {
        if (mTTAdNative != null) {
            mTTAdNative = null;
        }
        super.destroy();
    }

    /**
     * Asks for exactly one feed ad with an accepted image size of 640x320. The result comes back
     * asynchronously through the listener, and a failure is passed to doError with the SDK
     * message.
     */
    public void loadAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setImageAcceptedSize(640, 320)
                .setAdCount(1).build();
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.t(TAG).e(message);
                doError(message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // The request may finish after the activity has closed or after destroy has run,
                // and building a dialog then would use a dead context, so the result is ignored.
                if (context==null|| mTTAdNative==null||context.isFinishing() || context.isDestroyed()) {
                    return;
                }
                // Only the first ad is used even if more arrive. A null or empty list is reported
                // as an error rather than ignored.
                if (list != null && !list.isEmpty()) {
                    TTFeedAd ad = list.get(0);
                    handleRandom(ad);
                } else {
                    doError("ads is empty");
                }
            }
        });
    }

    /**
     * nextInt(100) gives 0 to 99, and % 3 maps that to a style. For example, 47 % 3 = 2 selects
     * AdDialog3. Style 0 comes up for 34 of the 100 values and styles 1 and 2 for 33 each. Each
     * dialog gives its root through setCallback, and a null root is reported as an error.
     */
    private void handleRandom(final TTFeedAd ad) {
        int style = new Random().nextInt(100) % 3; //要显示的样式  0  1  2
        if (style == 0) {
            AdDialog1 ad1 = new AdDialog1(context);
            ad1.setCallback(root -> {
                if (root == null) {
                    doError("root is null");
                    return;
                }
                show(root, ad, style);
            });
            // Every style uses the same close handling: tell the listener the dialog closed, then
            // release this ad object.
            ad1.setCloseBack(adDialog -> {
                if (listener != null) {
                    listener.onDialogClose();
                }
                destroy();//关闭时清除
            });
            ad1.show();
        } else if (style == 1) {
            AdDialog2 ad2 = new AdDialog2(context);
            ad2.setCallback(root -> {
                if (root == null) {
                    doError("root is null");
                    return;
                }
                // Only style 1 defers show to the root's message queue, so binding runs after the
                // work already queued on that view.
                root.post(new Runnable() {
                    @Override
                    public void run() {
                        show(root, ad, style);
                    }
                });
            });
            ad2.setCloseBack(adDialog -> {
                if (listener != null) {
                    listener.onDialogClose();
                }
                destroy();//关闭时清除
            });
            ad2.show();
        } else {
            AdDialog3 ad3 = new AdDialog3(context);
            ad3.setCallback(root -> {
                if (root == null) {
                    doError("root is null");
                    return;
                }
                show(root, ad, style);
                // Schedules a redraw of the style 2 root two seconds after binding.
                // Looper.myLooper() is the looper of the thread running this callback.
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        root.invalidate();
                    }
                }, 2000);

            });
            ad3.setCloseBack(adDialog -> {
                if (listener != null) {
                    listener.onDialogClose();
                }
                destroy();//关闭时清除
            });
            ad3.show();
        }
    }

    /**
     * Stops early if the inherited isContextDestroy check reports the context gone. The style
     * number must match one of the three layouts, because the same number also picked the dialog.
     */
    private void show(ViewGroup root, TTFeedAd ad, int style) {
        if(isContextDestroy()){
            return;
        }

        // Any style other than 0, 1 or 2 leaves the holder null, and that case ends in doError.
        SubAdHolder adHolder = null;
        if (style == 0) {
            adHolder = new SubAdHolder(context, R.layout.ad_dialog_csj_1, root);
        } else if (style == 1) {
            adHolder = new SubAdHolder(context, R.layout.ad_dialog_csj_2, root);
        } else if (style == 2) {
            adHolder = new SubAdHolder(context, R.layout.ad_dialog_csj_3, root);
        }

        if (adHolder == null) {
            doError("adHolder is null");
            return;
        }

        // Each layout may leave out some views, so every optional view is null-checked before use,
        // starting with the rotating light and the pulsing button.
        if (adHolder.img_light != null) {
            Animation rotate = AnimationUtils.loadAnimation(context, R.anim.rotate_light);
            rotate.setInterpolator(new LinearInterpolator());
            adHolder.img_light.startAnimation(rotate);
        }

        if (adHolder.img_btn != null) {
            Animation scaleAnim = AnimationUtils.loadAnimation(context, R.anim.scale_btn);
            adHolder.img_btn.startAnimation(scaleAnim);
        }

        // For image mode 5, the SDK's ad view is embedded in ad_media. Start and continue events
        // hide the poster so the video is not covered; the other video events are ignored.
        if (ad.getImageMode() == 5) {  //视频
            final SubAdHolder finalAdHolder = adHolder;
            ad.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                @Override
                public void onVideoLoad(TTFeedAd ad) {

                }

                @Override
                public void onVideoError(int errorCode, int extraCode) {

                }

                @Override
                public void onVideoAdStartPlay(TTFeedAd ad) {
                    if (finalAdHolder.img_poster != null) {
                        finalAdHolder.img_poster.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onVideoAdContinuePlay(TTFeedAd ad) {
                    if (finalAdHolder.img_poster != null) {
                        finalAdHolder.img_poster.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onProgressUpdate(long current, long duration) {
                }

                @Override
                public void onVideoAdPaused(TTFeedAd ad) {
                }

                @Override
                public void onVideoAdComplete(TTFeedAd ad) {
                }
            });
            View adView = ad.getAdView();
            // A view that already has a parent cannot be added to another one, so an ad view that
            // is already attached is left where it is.
            if (adView != null && adView.getParent() == null) {
                if (adHolder.ad_media != null) {
                    adHolder.ad_media.removeAllViews();
                    adHolder.ad_media.addView(adView);
                }
            }
        } else {
            // In other image modes the media frame is removed from layout and the poster image is
            // shown instead.
            if (adHolder.ad_media != null) {
                adHolder.ad_media.setVisibility(View.GONE);
            }
            if (adHolder.img_poster != null) {
                adHolder.img_poster.setVisibility(View.VISIBLE);
            }
        }

        //可点击的View必须添加，否则无法触发点击事件
        List<View> clickViewList = new ArrayList<>();//广告的跳转下载等操作,或是广告视图
        if (adHolder.ad_content != null) {
            clickViewList.add(adHolder.ad_content);
        }
        if (adHolder.img_btn != null) {
            clickViewList.add(adHolder.img_btn);
        }
        if (adHolder.ad_call_to_action != null) {
            clickViewList.add(adHolder.ad_call_to_action);
        }

        //自定义点击区域
        ad.registerViewForInteraction((ViewGroup) adHolder.view, clickViewList, new ArrayList<>(), new TTNativeAd.AdInteractionListener() {
            // Both click callbacks report onClick with this ad's id, and the SDK's show callback
            // becomes onShowed. The second list passed to the SDK is empty, so only the views
            // collected above are registered.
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
                if (listener != null) {
                    listener.onShowed();
                }
            }
        });
        if (adHolder.ad_headline != null) {
            adHolder.ad_headline.setText(ad.getTitle());
        }
        if (adHolder.ad_body != null) {
            adHolder.ad_body.setText(ad.getDescription());
        }
        // The app icon is loaded with Glide only when the SDK gives a non-empty URL; otherwise the
        // view keeps its layout default.
        if (adHolder.ad_img_app_logo != null) {
            if (ad.getIcon() != null && !TextUtils.isEmpty(ad.getIcon().getImageUrl())) {
                Glide.with(context).load(ad.getIcon().getImageUrl()).into(adHolder.ad_img_app_logo);
            }
        }
        if (adHolder.ad_img_logo != null && ad.getAdLogo() != null) {
            adHolder.ad_img_logo.setImageBitmap(ad.getAdLogo());
        }
        // Only the first image of the ad is used, and only if the SDK marks it valid. It goes into
        // img_poster even for video ads, where the poster shows until playback starts.
        if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
            TTImage image = ad.getImageList().get(0);
            if (image != null && image.isValid()) {
                if (adHolder.img_poster != null) {
                    Glide.with(context).load(image.getImageUrl()).into(adHolder.img_poster);
                }
            }
        }

        // Sets the call-to-action label from the interaction type. For type 4 a null or empty SDK
        // button text falls back to "download", types 2 and 3 show "view", type 5 shows "call",
        // and any other type hides the button.
        if (adHolder.ad_call_to_action != null) {
            final Button button = adHolder.ad_call_to_action;
            switch (ad.getInteractionType()) {
                case 4:
                    button.setVisibility(View.VISIBLE);
                    String buttonText = ad.getButtonText();
                    button.setText(TextUtils.isEmpty(buttonText) ? "download" : buttonText);
                    break;
                case 2:
                case 3:
                    button.setVisibility(View.VISIBLE);
                    button.setText("view");
                    break;
                case 5:
                    button.setVisibility(View.VISIBLE);
                    button.setText("call");
                    break;
                default:
                    button.setVisibility(View.GONE);
                    break;
            }
        }
    }


    /**
     * Holds the views of one inflated ad layout. A field is null when the chosen layout has no
     * view with that id.
     */
    public static class SubAdHolder {
        public View view;
        public final ImageView img_poster;
        public final ImageView img_btn;
        public final ImageView img_light;

        public final View ad_content;
        public final FrameLayout ad_media;
        public final Button ad_call_to_action;
        public final TextView ad_headline;
        public final TextView ad_body;
        public final ImageView ad_img_logo;
        public final RoundedImageView ad_img_app_logo;
        public SubAdHolder(Context context, int layout, ViewGroup root) {
            // Clears whatever the dialog root already holds, so repeated binding never stacks
            // layouts.
            if(root.getChildCount()>0){
                root.removeAllViews();
            }
            // With attachToRoot set to true, inflate returns the root itself, not the layout's top
            // view. So view is the dialog root, the lookups below search the whole root, and show
            // can cast it to ViewGroup.
            view = LayoutInflater.from(context).inflate(layout, root, true);
            img_poster=view.findViewById(R.id.img_poster);
            img_btn = view.findViewById(R.id.img_btn);
            img_light = view.findViewById(R.id.img_light);

            ad_content = view.findViewById(R.id.ad_content);
            ad_media = view.findViewById(R.id.ad_media);
            ad_call_to_action = view.findViewById(R.id.ad_call_to_action);

            ad_headline = view.findViewById(R.id.ad_headline);
            ad_body=view.findViewById(R.id.ad_body);
            ad_img_logo=view.findViewById(R.id.ad_img_logo);
            ad_img_app_logo=view.findViewById(R.id.ad_img_app_logo);
        }
    }

}
