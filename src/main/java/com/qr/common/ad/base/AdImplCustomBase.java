/*
 * Extends the base with a layout resource id and registers each instance in AdLoadUtil.cashAd
 * under the Activity's simple class name, removing that key again on destroy. AdHolder inflates
 * the layout into a container and collects the standard native ad views by id.
 */
package com.qr.common.ad.base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qr.common.R;
import com.qr.common.ad.util.AdLoadUtil;

public class AdImplCustomBase extends AdImplBase {

    protected int res;

    public AdImplCustomBase(Activity context, String adId, int res, QxADListener listener) {
        super(context, adId, listener);
        this.res = res;
        if (context != null) {
            // The key is only the simple class name, so two Activities of the same class produce
            // the same key.
            AdLoadUtil.cashAd.put(context.getClass().getSimpleName(), this);
        }
    }

    @Override
    public void destroy() {
        // Must run before super.destroy, which nulls context and would leave the key unremoved.
        if (context != null) {
            AdLoadUtil.removeKey(context.getClass().getSimpleName());
        }
        super.destroy();
    }

    public static class AdHolder {
        public final ImageView img_poster;
        public final FrameLayout ad_media;
        public final Button ad_call_to_action;
        public final TextView ad_headline;
        public final TextView ad_body;
        public final ImageView ad_img_logo;
        public final ImageView ad_img_app_logo;
        public View view;

        public AdHolder(Context context, int res, ViewGroup adContainer) {
            if (adContainer.getChildCount() > 0) {
                adContainer.removeAllViews();
            }
            // With attachToRoot true the inflater returns adContainer itself, so the findViewById
            // calls below search the whole container; an id absent from the layout leaves its
            // field null.
            view = LayoutInflater.from(context).inflate(res, adContainer, true);
            img_poster = view.findViewById(R.id.img_poster);
            ad_media = view.findViewById(R.id.ad_media);
            ad_call_to_action = view.findViewById(R.id.ad_call_to_action);
            ad_headline = view.findViewById(R.id.ad_headline);
            ad_body = view.findViewById(R.id.ad_body);
            ad_img_logo = view.findViewById(R.id.ad_img_logo);
            ad_img_app_logo = view.findViewById(R.id.ad_img_app_logo);
        }
    }
}
