/*
 * Loads one AppLovin MAX native ad into a template view and, once the ad arrives, shows it inside
 * an AdDialog1 popup. loadAd registers the listener and starts the load. onNativeAdLoaded saves
 * the ad for later release, checks that the activity is still alive, and calls showDialog. The
 * dialog's callback places the ad view into the dialog's container and starts an optional rotating
 * light. Closing the dialog notifies the listener and calls destroy, which releases the ad and the
 * loader; loadAd therefore only works before destroy.
 */
package com.qr.common.ad.lovin;

import android.app.Activity;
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

public class LovinNativeAdLingDialog extends AdImplBase {
    private static final String TAG = "LovinNativeAdLingDialog";
    /**
     * Created in the constructor and set to null by destroy; loadAd uses it without a null check.
     */
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * The latest ad delivered by the loader, kept so it can be handed back to the loader for
     * release.
     */
    private MaxAd loadedNativeAd;

    public LovinNativeAdLingDialog(Activity context, String adId, QxADListener listener) {
        super(context, adId, listener);

        nativeAdLoader = new MaxNativeAdLoader(adId, context);
    }

    @Override
    public void destroy() {
        // When an ad was loaded, the first block releases both the ad and the loader and clears
        // them, so the second block finds null and is skipped; with no ad loaded, only the second
        // block runs.
        if (nativeAdLoader != null) {
            if (loadedNativeAd != null) {
                nativeAdLoader.destroy(loadedNativeAd);
                nativeAdLoader.destroy();
                nativeAdLoader = null;
                loadedNativeAd = null;
            }
        }
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
            nativeAdLoader = null;
        }
        super.destroy();
    }

    public void loadAd() {

        // Revenue events are received but ignored.
        nativeAdLoader.setRevenueListener(ad -> { });

        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {

            @Override
            public void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd ad) {

                if (loadedNativeAd != null) {
                    // Clean up any pre-existing native ad to prevent memory leaks.
                    nativeAdLoader.destroy(loadedNativeAd);
                }
                // Save ad for cleanup.
                loadedNativeAd = ad;

                // These checks run after the ad is saved. If destroy already ran, the loader is
                // null and the ad is dropped unshown; a finishing or destroyed activity gets no
                // dialog and no error.
                if (context == null || nativeAdLoader == null){
                    return;
                }
                if (context.isFinishing() || context.isDestroyed()) {
                    return;
                }
                // A missing view or ad is reported as an error rather than shown.
                if (maxNativeAdView == null || ad == null) {
                    doError("ads is empty");
                    return;
                }

                showDialog(maxNativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                // Native ad load failed
                if (error != null) {
                    // A null MaxError ends the callback without logging or reporting anything.
                    Logger.t(TAG).e(adUnitId + " - " + error.getMessage());
                    doError(error.getMessage());
                }
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                if (listener != null){
                    // Clicks are reported with the ad unit id this instance was built with.
                    listener.onClick(adId);
                }
            }
        });

        // Load the first ad.
        nativeAdLoader.loadAd(createNativeAdView(createRes(0)));
    }

    private void showDialog(MaxNativeAdView maxNativeAdView) {
        // The ad view is attached only when the dialog hands back its container through the
        // callback; a null container is reported as an error.
        AdDialog1 dialog1 = new AdDialog1(context);
        dialog1.setCallback(viewGroup -> {
            if (viewGroup == null) {
                doError("root is null");
                return;
            }
            show(viewGroup, maxNativeAdView);
        });
        // The listener hears about the close before destroy frees the ad and the loader.
        dialog1.setCloseBack(view -> {
            if (listener != null) {
                listener.onDialogClose();
            }
            destroy();
        });
        dialog1.show();
    }

    /**
     * Index 1 maps to ad_dialog_lovin_2 and index 2 maps to ad_dialog_lovin_3. Every other value,
     * including 0 and negatives, falls through to ad_dialog_lovin_1; for example, createRes(5)
     * returns ad_dialog_lovin_1.
     */
    private int createRes(int index) {

        if (index == 1){
            return R.layout.ad_dialog_lovin_2;
        } else if (index == 2) {
            return R.layout.ad_dialog_lovin_3;
        }

        return R.layout.ad_dialog_lovin_1;
    }

    /**
     * Despite its name, the parameter holds a layout resource id from createRes. The binder maps
     * these five view ids in that layout to the ad's title, body, icon, media and call-to-action.
     */
    private MaxNativeAdView createNativeAdView(int index) {
        final MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(index)
                .setTitleTextViewId(R.id.ad_headline)
                .setBodyTextViewId(R.id.ad_body)
                .setIconImageViewId(R.id.ad_img_logo)
                .setMediaContentViewGroupId(R.id.ad_media)
                .setCallToActionButtonId(R.id.ad_call_to_action)
                .build();
        return new MaxNativeAdView(binder, context);
    }

    private void show(ViewGroup group, MaxNativeAdView maxNativeAdView) {
        // Clearing the container first leaves the ad view as its only child.
        group.removeAllViews();
        group.addView(maxNativeAdView);

        // img_light is optional, so a layout without it skips the animation. The linear
        // interpolator turns the light at a constant speed instead of easing in and out.
        ImageView imgLight = maxNativeAdView.findViewById(R.id.img_light);
        if (imgLight != null) {
            Animation rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_light);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            imgLight.startAnimation(rotateAnimation);
        }
        if (listener != null){
            // onShowed fires once the view is attached, not from an SDK impression callback.
            listener.onShowed();
        }
    }
}
