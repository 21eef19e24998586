/*
 * Loads one native ad through the MBridge SDK and shows it inside one of three dialog designs
 * picked at random, each with its own layout and animations. loadAd builds the handler and an
 * anonymous listener; on load, handleRandom creates the chosen dialog and gives it a callback that
 * receives the dialog's container and calls show with the design index. show picks the matching
 * layout, starts any animations, fills the views and registers the clickable views with the
 * handler. Closing any dialog reports onDialogClose and then calls destroy, which releases the
 * media view and handler. Impressions counted by the SDK report onShowed, and clicks on the ad
 * report onClick.
 */
package com.qr.common.ad.mintegral;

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
import com.qr.common.ad.dialog.AdDialog2;
import com.qr.common.ad.dialog.AdDialog3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class MintegralNativeAdFullDialog extends AdImplBase {


    private static final String TAG="MintegralNativeAdFullDialog";
    /**
     * Takes no layout resource; each dialog design brings its own layout in show.
     */
    public MintegralNativeAdFullDialog(Activity context, String adId, QxADListener listener) {
        super(context, adId, listener);
    }

    /**
     * Also called from every dialog's close callback. Nulling both fields makes a repeated call
     * skip to the base cleanup.
     */
    @Override
    public void destroy() {
        if(adMedia!=null){
            adMedia.destory();
            adMedia=null;
        }
        if(mNativeHandle!=null){
            mNativeHandle.release();
            mNativeHandle=null;
        }
        super.destroy();
    }

    private MBNativeHandler mNativeHandle;

    public void loadAd() {
        // adId holds two comma-separated ids
        if(TextUtils.isEmpty(adId) || !adId.contains(",")){
            doError("mintegral fulldialog adId is error");
            return;
        }

        // Same id rule as the custom ad: "a," splits to a single element and fails the length
        // check.
        String[] ids = adId.split(",");
        if(ids.length<2){
            doError("mintegral fulldialog adId length is error");
            return;
        }

        // One campaign with video support at 720 by 480, the same request as the custom ad.
        Map<String, Object> map = MBNativeHandler.getNativeProperties(ids[0], ids[1]);
        map.put("ad_num", 1);
        map.put("native_video_width", 720);
        map.put("native_video_height", 480);
        map.put("videoSupport", true);
        mNativeHandle = new MBNativeHandler(map,context);


        // Anonymous, so it holds a strong reference to this object until the handler is released.
        mNativeHandle.setAdListener(  new NativeListener.NativeAdListener() {
            @Override
            public void onAdLoaded(List<Campaign> list, int i) {
                Logger.t(TAG).e("onAdLoaded");

                // A null mNativeHandle means destroy ran before the load finished, so the result
                // is dropped.
                if(context==null || mNativeHandle==null || context.isFinishing() || context.isDestroyed()) return;
                if(list==null || list.isEmpty()){
                    doError("ads is empty");
                    return;
                }

                // Only the first campaign is used, matching ad_num 1.
                handleRandom(list.get(0));
            }

            @Override
            public void onAdLoadError(String s) {
                Logger.t(TAG).e("onAdLoadError "+s);
                doError(s);
            }

            @Override
            public void onAdClick(Campaign campaign) {
                Logger.t(TAG).e("onAdClick");
                if(listener!=null){
                    listener.onClick(adId);
                }

            }

            @Override
            public void onAdFramesLoaded(List<Frame> list) {
                Logger.t(TAG).e("onAdFramesLoaded");
            }

            // onShowed is tied to the SDK's impression callback, not to the load or to the dialog
            // opening.
            @Override
            public void onLoggingImpression(int i) {
                Logger.t(TAG).e("onLoggingImpression");
                if(listener!=null){
                    listener.onShowed();
                }

            }
        });
        mNativeHandle.load();

    }

    //应该显示哪种对话框
    private void handleRandom(Campaign campaign) {
        Random random = new Random();
        // nextInt(100) gives 0..99; mod 3 yields 0 for 34 values and 1 or 2 for 33 each, and that
        // index also picks the layout in show.
        int i = random.nextInt(100) % 3;
        if(i==0){
            AdDialog1 dialog=new AdDialog1(context);
            // The dialog passes its container back; a null container is reported as an error and
            // nothing is rendered.
            dialog.setCallback(root->{
                if(root==null){
                    doError("root is null");
                    return;
                }
                show(root,campaign,i);
            });
            // Closing reports to the listener before destroy releases the SDK objects.
            dialog.setCloseBack(dialog1 -> {
                if(listener!=null){
                    listener.onDialogClose();
                }
                destroy();
            });
            dialog.show();
        }else if(i==1){
            AdDialog2 dialog=new AdDialog2(context);
            dialog.setCallback(root->{
                if(root==null){
                    doError("root is null");
                    return;
                }
                // Posting defers show to a later pass of root's message queue instead of running
                // it inside the callback.
                root.post(new Runnable() {
                    @Override
                    public void run() {
                        show(root,campaign,i);
                    }
                });


            });
            dialog.setCloseBack(dialog1 -> {
                if(listener!=null){
                    listener.onDialogClose();
                }
                destroy();
            });
            dialog.show();
        }else {
            AdDialog3 dialog=new AdDialog3(context);
            dialog.setCallback(root->{
                if(root==null){
                    doError("root is null");
                    return;
                }
                show(root,campaign,i);
                // Uses the looper of the thread running the callback; root is redrawn once, 2000
                // ms after show.
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        root.invalidate();
                    }
                },2000);
            });
            dialog.setCloseBack(dialog1 -> {
                if(listener!=null){
                    listener.onDialogClose();
                }
                destroy();
            });
            dialog.show();
        }
    }

    private MBMediaView adMedia;

    /**
     * how must be 0, 1 or 2, as produced by handleRandom; each value maps to one dialog layout.
     */
    private void show(ViewGroup root, Campaign result, int how){

        if(isContextDestroy()){
            return;
        }

        SubAdHolder subAdHolder=null;
        if(how==0){
            subAdHolder=new SubAdHolder(context,R.layout.ad_dialog_mintegral_1,root);
        }else if(how==1){
            subAdHolder=new SubAdHolder(context,R.layout.ad_dialog_mintegral_2,root);
        }else if(how==2){
            subAdHolder=new SubAdHolder(context,R.layout.ad_dialog_mintegral_3,root);
        }

        // Reached only when how is outside 0..2.
        if(subAdHolder==null){
            doError("adHolder is null");
            return;
        }

        // Each animation starts only if the chosen layout contains the view.
        if(subAdHolder.img_light!=null){
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.rotate_light);
            anim.setInterpolator(new LinearInterpolator());
            subAdHolder.img_light.startAnimation(anim);
        }
        if(subAdHolder.img_btn!=null){
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.scale_btn);
            subAdHolder.img_btn.startAnimation(anim);
        }


        if(subAdHolder.ad_headline!=null){
            subAdHolder.ad_headline.setText(result.getAppName());
        }
        if(subAdHolder.ad_body!=null){
            subAdHolder.ad_body.setText(result.getAppDesc());
        }
        if(subAdHolder.ad_call_to_action!=null){
            subAdHolder.ad_call_to_action.setText(result.getAdCall());
        }

        // The app icon loads only when the layout has an icon view and the campaign has an icon
        // URL.
        if(subAdHolder.ad_img_app_logo!=null){
            if(!TextUtils.isEmpty(result.getIconUrl())){
                Glide
                        .with(context)
                        .load(result.getIconUrl())
                        .into(subAdHolder.ad_img_app_logo);
            }
        }

        if(subAdHolder.ad_img_logo!=null){
            subAdHolder.ad_img_logo.setCampaign(result);
        }



        // Stored so destroy can release it when the dialog closes.
        adMedia=subAdHolder.ad_media;
        adMedia.setNativeAd(result);
        adMedia.setOnMediaViewListener(new OnMBMediaViewListenerPlus() {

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

            @Override
            public void onEnterFullscreen() {
            }

            @Override
            public void onExitFullscreen() {
            }

            @Override
            public void onStartRedirection(Campaign campaign, String s) {

            }

            @Override
            public void onFinishRedirection(Campaign campaign, String s) {

            }

            @Override
            public void onRedirectionFailed(Campaign campaign, String s) {

            }
        });


        // The poster loads only when the campaign has an image URL.
        if(!TextUtils.isEmpty(result.getImageUrl())){
            Glide.with(context)
                    .load(result.getImageUrl())
                    .into(subAdHolder.img_poster);
        }



        // The clickable list holds the animated button and the call-to-action when present, and
        // may be empty; ad_content is registered as the ad container.
        List<View> list=new ArrayList<>();
        if(subAdHolder.img_btn!=null){
            list.add(subAdHolder.img_btn);
        }
        if(subAdHolder.ad_call_to_action!=null){
            list.add(subAdHolder.ad_call_to_action);
        }
        mNativeHandle.registerView(subAdHolder.ad_content,list,result);



    }

    /**
     * Caches the views of one inflated dialog layout. Any id missing from a layout gives null,
     * which show checks before use.
     */
    public static class SubAdHolder {

        public View view;
        public final  ImageView img_poster;
        public final  ImageView img_btn;
        public final  ImageView img_light;
        public final View ad_content;
        public final MBMediaView ad_media;
        public final Button ad_call_to_action;
        public final TextView ad_headline;
        public final TextView ad_body;
        public final MBAdChoice ad_img_logo;
        public final RoundedImageView ad_img_app_logo;

        /**
         * Clearing root stops a repeated callback from stacking layouts. With attachToRoot true,
         * inflate returns root, so view is the container itself.
         */
        public SubAdHolder(Context context, int resId, ViewGroup root){

            if(root.getChildCount()>0){
                root.removeAllViews();
            }

            view= LayoutInflater.from(context).inflate(resId,root, true);

            img_poster=view.findViewById(R.id.img_poster);
            img_btn=view.findViewById(R.id.img_btn);
            img_light=view.findViewById(R.id.img_light);
            ad_content=view.findViewById(R.id.ad_content);
            ad_media=view.findViewById(R.id.ad_media);
            ad_call_to_action=view.findViewById(R.id.ad_call_to_action);
            ad_headline=view.findViewById(R.id.ad_headline);
            ad_body=view.findViewById(R.id.ad_body);
            ad_img_logo=view.findViewById(R.id.ad_img_logo);
            ad_img_app_logo=view.findViewById(R.id.ad_img_app_logo);

        }

    }

}
