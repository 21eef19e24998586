/*
 * Loads one native ad through the MBridge SDK from a two-part id and renders it into a
 * caller-supplied container, reporting show and click events to a QxADListener. loadAd builds the
 * handler and gives it a listener that holds the activity, this object and the container only
 * through weak references, so a pending callback does not keep them alive. On load the listener
 * calls show, which inflates the layout via SubAdHolder, fills the views, binds the media view and
 * registers clickable views with the handler. destroy releases the media view set by show and the
 * handler set by loadAd.
 */
package com.qr.common.ad.mintegral;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;
import com.mbridge.msdk.out.OnMBMediaViewListenerPlus;
import com.mbridge.msdk.widget.MBAdChoice;
import com.orhanobut.logger.Logger;
import com.qr.common.R;
import com.qr.common.ad.base.AdImplCustomBase;
import com.qr.common.ad.base.QxADListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MintegralNativeAdCustom extends AdImplCustomBase {


    private static final String TAG="MintegralNativeAdCustom";
    /**
     * Only stores the activity, ad id, layout resource and listener in the base class; nothing
     * loads until loadAd is called.
     */
    public MintegralNativeAdCustom(Activity context, String adId, int res, QxADListener listener) {
        super(context, adId, res, listener);
    }

    /**
     * Releases the media view before the handler and nulls both, so a second call skips straight
     * to the base cleanup.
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

    /**
     * Returns at once; the result arrives later through the listener, and the ad is drawn into
     * root, whose existing children are removed.
     */
    public void loadAd(ViewGroup root) {
        // adId holds two comma-separated ids
        if(TextUtils.isEmpty(adId) || !adId.contains(",")){
            doError("mintegral custom adId is error");
            return;
        }

        // Example: "a,b" gives ["a","b"]; "a," gives ["a"] because split drops trailing empty
        // strings, so the length check rejects it.
        String[] ids = adId.split(",");
        if(ids.length<2){
            doError("mintegral custom adId length is error");
            return;
        }

        // ad_num 1 asks for a single campaign, which is why onAdLoaded only ever reads the first
        // entry.
        Map<String, Object> map = MBNativeHandler.getNativeProperties(ids[0], ids[1]);
        map.put("ad_num", 1);
        map.put("native_video_width", 720);
        map.put("native_video_height", 480);
        map.put("videoSupport", true);
        mNativeHandle = new MBNativeHandler(map,context);


        // onShowed fires when the load callback arrives, after super has rendered the ad; not when
        // the screen is closing or after an error. onLoggingImpression below only logs.
        mNativeHandle.setAdListener(  new NativeAdListenerImpl(this,context, root) {
            @Override
            public void onAdLoaded(List<Campaign> list, int i) {
                super.onAdLoaded(list, i);
                if(listener!=null && !isContextDestroy()){
                    listener.onShowed();
                }
            }

            // Forwards the full adId string, both parts included, not just the first id.
            @Override
            public void onAdClick(Campaign campaign) {
                super.onAdClick(campaign);
                if(listener!=null){
                    listener.onClick(adId);
                }
            }
        });
       // Starts the asynchronous request; every later step runs from the listener callbacks.
       mNativeHandle.load();



    }


    /**
     * Static, so it holds no implicit reference to the outer object; each callback re-checks its
     * weak references before use.
     */
    static class NativeAdListenerImpl implements NativeListener.NativeAdListener {

        private WeakReference<Activity> activityRef;
        private WeakReference<MintegralNativeAdCustom> customRef;
        private WeakReference<ViewGroup> rootRef;

        public NativeAdListenerImpl(MintegralNativeAdCustom custom, Activity context, ViewGroup root){
            activityRef=new WeakReference<Activity>(context);
            customRef=new WeakReference<MintegralNativeAdCustom>(custom);
            rootRef=new WeakReference<ViewGroup>(root);

        }

        @Override
        public void onAdLoaded(List<Campaign> list, int i) {
            // If the activity, outer object or container has been collected, the callback is
            // dropped without reporting anything.
            if(activityRef==null || activityRef.get()==null) return;
            if(customRef==null || customRef.get()==null) return;
            if(rootRef==null || rootRef.get()==null) return;

            // Stops before inflating views into an activity that is closing or gone.
            if(activityRef.get().isDestroyed() || activityRef.get().isFinishing()) return;
            if(list==null || list.isEmpty()){
                customRef.get().doError("ads is empty");
                return;
            }

            // Only the first campaign is rendered, matching the ad_num of 1 requested in loadAd.
            customRef.get().show(rootRef.get(),list.get(0));
        }

        /**
         * Errors are reported only while the outer object is still reachable.
         */
        @Override
        public void onAdLoadError(String s) {
            if(customRef==null || customRef.get()==null) return;
            customRef.get().doError(s);
        }

        /**
         * Empty here; the anonymous subclass in loadAd adds the click forwarding.
         */
        @Override
        public void onAdClick(Campaign campaign) {

        }

        @Override
        public void onAdFramesLoaded(List<Frame> list) {
            Logger.t(TAG).e("onAdFramesLoaded");
        }

        @Override
        public void onLoggingImpression(int i) {
            Logger.t(TAG).e("onLoggingImpression");

        }
    }

    private MBMediaView adMedia;

    /**
     * Runs on each successful load; building SubAdHolder replaces whatever root held before.
     */
    private void show(ViewGroup root, Campaign result){
        if(isContextDestroy()){
            return;
        }

        SubAdHolder subAdHolder=new SubAdHolder(context,res,root);
        if(subAdHolder.ad_headline!=null){
            // A null name shows as empty text.
            subAdHolder.ad_headline.setText(result.getAppName());
        }
        if(subAdHolder.ad_body!=null){
            subAdHolder.ad_body.setText(result.getAppDesc());
        }
        if(subAdHolder.ad_call_to_action!=null){
            subAdHolder.ad_call_to_action.setText(result.getAdCall());
        }
        // The SDK size overrides the layout size only when both values are positive; for example,
        // width 0 keeps the layout's own size.
        int height = result.getAdchoiceSizeHeight();
        int width = result.getAdchoiceSizeWidth();
        if(height>0 && width>0){
            ViewGroup.LayoutParams layoutParams = subAdHolder.ad_img_logo.getLayoutParams();
            layoutParams.width=width;
            layoutParams.height=height;
            subAdHolder.ad_img_logo.setLayoutParams(layoutParams);
        }
        subAdHolder.ad_img_logo.setCampaign(result);

        // Kept in a field so destroy can release it later.
        adMedia=subAdHolder.ad_media;
        adMedia.setNativeAd(result);
        adMedia.setOnMediaViewListener(new OnMBMediaViewListenerPlus() {
            @Override
            public void onStartRedirection(Campaign campaign, String s) {

            }

            @Override
            public void onFinishRedirection(Campaign campaign, String s) {

            }

            @Override
            public void onRedirectionFailed(Campaign campaign, String s) {

            }

            // Video taps are reported through the same onClick path as taps on the ad itself.
            @Override
            public void onVideoAdClicked(Campaign campaign) {
                Logger.t(TAG).e("onVideoAdClicked");
                if(listener!=null){
                    listener.onClick(adId);
                }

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
        });

        // The poster loads only when the campaign has an image URL; otherwise img_poster keeps its
        // layout content.
        if(!TextUtils.isEmpty(result.getImageUrl())){
            Logger.t(TAG).e(result.getImageUrl());
            Glide.with(context)
                    .load(result.getImageUrl())
                    .into(subAdHolder.img_poster);
        }

        // With a call-to-action button, that button is passed as the clickable view; without one,
        // the whole inflated view is registered.
        if(subAdHolder.ad_call_to_action!=null){
            List<View> list=new ArrayList<>();
            list.add(subAdHolder.ad_call_to_action);
            mNativeHandle.registerView(subAdHolder.view,list,result);
        }else {
            mNativeHandle.registerView(subAdHolder.view,result);
        }

    }

    /**
     * Caches the views of one inflated ad layout; findViewById gives null for ids the layout
     * lacks, which show checks for the text views.
     */
    public static class SubAdHolder {

        public View view;
        public final  ImageView img_poster;
        public final MBMediaView ad_media;
        public final Button ad_call_to_action;
        public final TextView ad_headline;
        public final TextView ad_body;
        public final MBAdChoice ad_img_logo;


        /**
         * Clearing root first stops repeated loads from stacking layouts. With attachToRoot true,
         * inflate returns root itself, so view is the container rather than the inflated child.
         */
        public SubAdHolder(Context context, int resId, ViewGroup root){

            if(root.getChildCount()>0){
                root.removeAllViews();
            }

            view= LayoutInflater.from(context).inflate(resId,root, true);

            img_poster=view.findViewById(R.id.img_poster);
            ad_media=view.findViewById(R.id.ad_media);
            ad_call_to_action=view.findViewById(R.id.ad_call_to_action);
            ad_headline=view.findViewById(R.id.ad_headline);
            ad_body=view.findViewById(R.id.ad_body);
            ad_img_logo=view.findViewById(R.id.ad_img_logo);

        }

    }

}
