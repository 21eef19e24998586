/*
 * Loads one Google native ad and, once it arrives, opens an AdDialog1 popup whose container is
 * filled with the ad's headline, body, call-to-action and media. loadAd starts the request, and
 * the loaded callback keeps the ad in mNativeAd and passes it to handleRandom, which builds the
 * dialog. The dialog's callback hands back a root, and show inflates a layout into it through
 * SubAdHolder and binds the ad. Closing the dialog notifies the listener and calls destroy, which
 * releases the ad. Load failures, a null ad, a null root or an unknown layout type all go to
 * doError.
 */
package com.qr.common.ad.google;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;
import com.qr.common.R;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.dialog.AdDialog1;

/**
 * 谷歌原生广告弹窗
 */
public class GoogleNativeAdLingDialog extends AdImplBase {
    private static final String TAG = "GoogleNativeAdLingDialog";
    /**
     * Holds the ad so destroy can release it; it is assigned only after the loaded callback has
     * confirmed the activity is still alive.
     */
    private NativeAd mNativeAd;

    public GoogleNativeAdLingDialog(Activity context, String adId, QxADListener listener) {
        super(context, adId, listener);
    }

    @Override
    public void destroy() {
        // Releases the SDK ad before the base cleanup runs; the dialog's close callback is what
        // normally triggers this.
        if (mNativeAd != null)
            mNativeAd.destroy();
        super.destroy();
    }

    public void loadAd() {
        // Videos start with sound because setStartMuted is false. Clicks reach listener.onClick
        // with the ad unit id, and load failures reach doError with the LoadAdError text.
        AdLoader adLoader = new AdLoader.Builder(context, adId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        Logger.t(TAG).d("onNativeAdLoaded:");
                        // An ad that arrives after the activity is finishing or destroyed is
                        // destroyed at once and never shown, so no dialog is opened on a dead
                        // window.
                        if (context == null || context.isFinishing() || context.isDestroyed()) {
                            Logger.t(TAG).d("onNativeAdLoaded - destroy:");
                            if (nativeAd != null) {
                                nativeAd.destroy();
                            }
                            return;
                        }

                        if (nativeAd == null) {
                            doError("ads is empty");
                            return;
                        }
                        mNativeAd = nativeAd;
                        // The ad is stored before the dialog is built, so destroy can release it
                        // even if the dialog never supplies a root.
                        handleRandom(nativeAd);
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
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
                        Logger.t(TAG).d("onAdClicked:");
                        if (listener != null) {
                            listener.onClick(adId);
                        }
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void handleRandom(NativeAd nativeAd) {
        // The dialog provides its own container through this callback, and show is reached only
        // from here, so the ad is bound only once the dialog has a root.
        final AdDialog1 dialog = new AdDialog1(context);
        dialog.setCallback(root -> {
            if (root == null) {
                doError("root is null");
                return;
            }
            show(root, nativeAd, 0);
        });

        // Closing destroys the native ad, so the same ad is not reused; showing another needs a
        // fresh load.
        dialog.setCloseBack(closedDialog -> {
            if (listener != null) {
                listener.onDialogClose();
            }

            destroy();
        });

        dialog.show();
    }

    /**
     * 展示广告视图
     */
    private void show(ViewGroup root, NativeAd nativeAd, int type) {
        // type selects the layout: 0, 1 and 2 map to ad_dialog_google_1, _2 and _3, and
        // handleRandom passes 0. Any other value leaves adHolder null, which reports "adHolder is
        // null".
        SubAdHolder adHolder = null;
        if (type == 0) {
            adHolder = new SubAdHolder(context, R.layout.ad_dialog_google_1, root);
        } else if (type == 1) {
            adHolder = new SubAdHolder(context, R.layout.ad_dialog_google_2, root);
        } else if (type == 2) {
            adHolder = new SubAdHolder(context, R.layout.ad_dialog_google_3, root);
        }

        if (adHolder == null) {
            doError("adHolder is null");
            return;
        }

        // Each decoration is optional per layout. The glow image rotates with a linear
        // interpolator so its speed stays constant, and the button image runs the scale animation.
        if (adHolder.img_light != null) {
            Animation rotateLight = AnimationUtils.loadAnimation(context, R.anim.rotate_light);
            rotateLight.setInterpolator(new LinearInterpolator());
            adHolder.img_light.startAnimation(rotateLight);
        }

        if (adHolder.img_btn != null) {
            Animation btnAnim = AnimationUtils.loadAnimation(context, R.anim.scale_btn);
            adHolder.img_btn.startAnimation(btnAnim);
        }

        // Set other ad assets.
        if (adHolder.ad_headline != null)
            adHolder.ad_headline.setText(nativeAd.getHeadline());
        if (adHolder.ad_body != null)
            adHolder.ad_body.setText(nativeAd.getBody());
        if (adHolder.ad_call_to_action != null)
            adHolder.ad_call_to_action.setText(nativeAd.getCallToAction());
        // Media is bound only when the ad carries media content; CENTER_CROP fills the frame and
        // trims the overflow.
        if (adHolder.ad_media != null && nativeAd.getMediaContent() != null) {
            adHolder.ad_media.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            adHolder.ad_media.setMediaContent(nativeAd.getMediaContent());
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        if (adHolder.native_ad != null)
            adHolder.native_ad.setNativeAd(nativeAd);
        // onShowed fires once binding ends, whether or not the layout had any of the asset views.
        if (listener != null) {
            listener.onShowed();
        }
    }

    /**
     * Inflates a layout into the given group, looks up each optional ad view by id and registers
     * every one it finds with the NativeAdView so the SDK tracks it. A field stays null when the
     * layout lacks that id.
     */
    public static class SubAdHolder {
        public final NativeAdView native_ad;
        public final ImageView img_btn;
        public final ImageView img_light;
        public final View ad_content;
        public final MediaView ad_media;
        public final Button ad_call_to_action;
        public final TextView ad_headline;
        public final TextView ad_body;
        public final RoundedImageView ad_img_app_logo;
        public View view;

        public SubAdHolder(Context context, int layoutId, ViewGroup group) {
            // Clears the group first so a repeated inflate does not stack a new ad on top of the
            // old one.
            if (group.getChildCount() > 0) {
                group.removeAllViews();
            }
            // With attachToRoot true, inflate returns group itself, so view is the container and
            // the lookups below search the whole group.
            view = LayoutInflater.from(context).inflate(layoutId, group, true);
            native_ad = view.findViewById(R.id.native_ad);
            img_btn = view.findViewById(R.id.img_btn);
            img_light = view.findViewById(R.id.img_light);
            ad_content = view.findViewById(R.id.ad_content);
            ad_media = view.findViewById(R.id.ad_media);
            ad_call_to_action = view.findViewById(R.id.ad_call_to_action);
            ad_headline = view.findViewById(R.id.ad_headline);
            ad_body = view.findViewById(R.id.ad_body);
            ad_img_app_logo = view.findViewById(R.id.ad_img_app_logo);

            if (ad_media != null) {
                native_ad.setMediaView(ad_media);
            }

            if (ad_headline != null) {
                native_ad.setHeadlineView(ad_headline);
            }

            if (ad_body != null) {
                native_ad.setBodyView(ad_body);
            }

            if (ad_call_to_action != null) {
                native_ad.setCallToActionView(ad_call_to_action);
            }

            // This is registered after ad_call_to_action, so a layout that has both ends with the
            // image as the call-to-action view.
            if (img_btn != null) {
                native_ad.setCallToActionView(img_btn);
            }
        }
    }
}
