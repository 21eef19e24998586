/*
 * Loads a single Mintegral native ad and shows it inside an AdDialog1 popup. loadAd splits the
 * "placementId,unitId" config, builds mNativeHandle and starts loading. onAdLoaded passes the
 * first campaign to handleRandom, which opens the dialog. The dialog's callback hands back a
 * ViewGroup, and show inflates a layout into it, binds the campaign's text and images, and
 * registers the clickable views with the same handler. Closing the dialog notifies the listener
 * and calls destroy, which releases adMedia and mNativeHandle, so show must run between loadAd and
 * destroy.
 */
package com.qr.common.ad.mintegral;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;
import com.mbridge.msdk.out.OnMBMediaViewListenerPlus;
import com.mbridge.msdk.widget.MBAdChoice;
import com.orhanobut.logger.Logger;
import com.qr.common.R;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.dialog.AdDialog1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MintegralNativeAdLingDialog extends AdImplBase {
  private static final String TAG = "MintegralNativeAdLingDialog";
  /**
   * Created in loadAd and nulled in destroy; onAdLoaded checks it so a load finishing after
   * destroy opens no dialog.
   */
  private MBNativeHandler mNativeHandle;
  /**
   * Kept from the inflated layout so destroy can tear the media view down.
   */
  private MBMediaView adMedia;

  public MintegralNativeAdLingDialog(Activity context, String config, QxADListener listener) {
    super(context, config, listener);
  }

  @Override
  public void destroy() {
    if (adMedia != null) {
      adMedia.destory();
      adMedia = null;
    }
    if (mNativeHandle != null) {
      mNativeHandle.release();
      mNativeHandle = null;
    }
    super.destroy();
  }

  public void loadAd() {
    // The config must hold both ids, e.g. "123,456" gives placement "123" and unit "456"; "123"
    // with no comma fails here.
    if (TextUtils.isEmpty(adId) || !adId.contains(",")) {
      doError("mintegral fulldialog adId is error");
      return;
    }
    // String.split drops trailing empty parts, so "123," yields one element and is rejected by the
    // length check below.
    String[] split = adId.split(",");
    if (split.length < 2) {
      doError("mintegral fulldialog adId length is error");
      return;
    }
    String placementId = split[0];
    String unitId = split[1];
    Map<String, Object> nativeProperties = MBNativeHandler.getNativeProperties(placementId, unitId);
    // Asks for one ad, allows video and gives a 720x480 video size.
    nativeProperties.put("ad_num", 1);
    nativeProperties.put("native_video_width", 720);
    nativeProperties.put("native_video_height", 480);
    nativeProperties.put("videoSupport", true);

    mNativeHandle =
        new MBNativeHandler(
            nativeProperties,
            context);
    mNativeHandle.setAdListener(
        new NativeListener.NativeAdListener() {
          @Override
          public void onAdLoaded(List<Campaign> list, int template) {
            Logger.t(TAG).e("onAdLoaded");
            // Skips showing once the activity is finishing or destroyed or the handler was
            // released, because a dialog cannot be attached then.
            if (context == null
                || mNativeHandle == null
                || context.isFinishing()
                || context.isDestroyed()) return;
            if (list != null && !list.isEmpty()) {
              // Only the first campaign is shown, even though the request asks for one.
              handleRandom(list.get(0));
            } else {
              doError("ads is empty");
            }
          }

          @Override
          public void onLoggingImpression(int adsourceType) {
            Logger.t(TAG).e("onLoggingImpression");
            if (listener != null) {
              listener.onShowed();
            }
          }

          @Override
          public void onAdLoadError(String message) {
            Logger.t(TAG).e("onAdLoadError " + message);
            doError(message);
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
        });
    mNativeHandle.load();
  }

  private void handleRandom(Campaign camp) {
    // The dialog supplies the container through setCallback once shown; a null container is
    // reported as an error instead of being bound.
    AdDialog1 adDialog = new AdDialog1(context);
    adDialog.setCallback(
        group -> {
          if (group == null) {
            doError("root is null");
            return;
          }
          // Always passes type 0, so the first dialog layout is used.
          show(group, camp, 0);
        });
    adDialog.setCloseBack(
        dialog -> {
          if (listener != null) {
            listener.onDialogClose();
          }
          destroy();
        });
    adDialog.show();
  }

  /**
   * type picks one of three layouts (0, 1, 2); any other value leaves adHolder null and reports an
   * error.
   */
  private void show(ViewGroup group, Campaign campaign, int type) {
    SubAdHolder adHolder = null;
    if (type == 0) {
      adHolder = new SubAdHolder(context, R.layout.ad_dialog_mintegral_1, group);
    } else if (type == 1) {
      adHolder = new SubAdHolder(context, R.layout.ad_dialog_mintegral_2, group);
    } else if (type == 2) {
      adHolder = new SubAdHolder(context, R.layout.ad_dialog_mintegral_3, group);
    }
    if (adHolder == null) {
      doError("adHolder is null");
      return;
    }
    // Every lookup in SubAdHolder can be null when a layout lacks that id, so each optional view
    // is checked before use.
    if (adHolder.img_light != null) {
      Animation circleAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_light);
      circleAnimation.setInterpolator(new LinearInterpolator());
      adHolder.img_light.startAnimation(circleAnimation);
    }
    if (adHolder.img_btn != null) {
      Animation circleAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_btn);
      adHolder.img_btn.startAnimation(circleAnimation);
    }
    if (adHolder.ad_headline != null) {
      adHolder.ad_headline.setText(campaign.getAppName());
    }
    if (adHolder.ad_body != null) {
      adHolder.ad_body.setText(campaign.getAppDesc());
    }
    if (adHolder.ad_call_to_action != null) {
      adHolder.ad_call_to_action.setText(campaign.getAdCall());
    }
    // The app icon loads only when the campaign gives a non-empty URL, so a missing icon keeps
    // whatever the layout shows.
    if (adHolder.ad_img_app_logo != null && !TextUtils.isEmpty(campaign.getIconUrl())) {
      Glide.with(context).load(campaign.getIconUrl()).into(adHolder.ad_img_app_logo);
    }
    if (adHolder.ad_img_logo != null) {
      adHolder.ad_img_logo.setCampaign(campaign);
    }
    // Stored in the field before binding so destroy can reach it after the dialog closes.
    adMedia = adHolder.ad_media;
    adMedia.setNativeAd(campaign);
    adMedia.setOnMediaViewListener(
        new OnMBMediaViewListenerPlus() {
          @Override
          public void onEnterFullscreen() {}

          @Override
          public void onExitFullscreen() {}

          @Override
          public void onStartRedirection(Campaign campaign, String url) {}

          @Override
          public void onFinishRedirection(Campaign campaign, String url) {}

          @Override
          public void onRedirectionFailed(Campaign campaign, String url) {}

          @Override
          public void onVideoAdClicked(Campaign campaign) {
            Logger.t(TAG).e("onVideoAdClicked");
          }

          @Override
          public void onVideoStart() {
            Logger.t(TAG).e("onVideoStart");
          }

          @Override
          public void onVideoComplete() {
            Logger.t(TAG).e("onVideoComplete");
          }
        });
    // The poster is loaded only when the campaign has an image URL.
    if (!TextUtils.isEmpty(campaign.getImageUrl())) {
      Glide.with(context).load(campaign.getImageUrl()).into(adHolder.img_poster);
    }

    // Collects only the button views present in this layout, e.g. a layout without img_btn
    // registers just the call-to-action button.
    List<View> viewList =
        new ArrayList<>()
    ;
    if (adHolder.img_btn != null) {
      viewList.add(adHolder.img_btn);
    }
    if (adHolder.ad_call_to_action != null) {
      viewList.add(adHolder.ad_call_to_action);
    }
    // Registers the content view and the collected views with the handler for this campaign;
    // mNativeHandle is still set here because destroy only runs after the dialog closes.
    mNativeHandle.registerView(adHolder.ad_content, viewList, campaign);
  }

  public static class SubAdHolder {
    public View view;
    public final ImageView img_poster;
    public final ImageView img_btn;
    public final ImageView img_light;
    public final View ad_content;
    public final MBMediaView ad_media;
    public final Button ad_call_to_action;
    public final TextView ad_headline;
    public final TextView ad_body;
    public final MBAdChoice ad_img_logo;
    public final RoundedImageView ad_img_app_logo;

    /**
     * Clears the container first so inflating again replaces the old ad view instead of stacking
     * on it.
     */
    public SubAdHolder(Context context, int res, ViewGroup group) {
      if (group.getChildCount() > 0) {
        group.removeAllViews();
      }
      // With attachToRoot true, inflate returns the container itself, so the lookups below search
      // the container's whole subtree.
      view = LayoutInflater.from(context).inflate(res, group, true);
      img_poster = view.findViewById(R.id.img_poster);
      img_btn = view.findViewById(R.id.img_btn);
      img_light = view.findViewById(R.id.img_light);
      ad_content = view.findViewById(R.id.ad_content);
      ad_media = view.findViewById(R.id.ad_media);
      ad_call_to_action = view.findViewById(R.id.ad_call_to_action);
      ad_headline = view.findViewById(R.id.ad_headline);
      ad_body = view.findViewById(R.id.ad_body);
      ad_img_logo = view.findViewById(R.id.ad_img_logo);
      ad_img_app_logo = view.findViewById(R.id.ad_img_app_logo);
    }
  }
}
