/* Stand-in for the Mintegral SDK (not served here): only the members this app calls, written from its callers. */
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.OnMBMediaViewListenerPlus;

/**
 * The campaign's media area. No video plays: setting a campaign puts a plain placeholder saying
 * "Ad" in it, and the media listener is never called.
 */
public class MBMediaView extends FrameLayout {
    public MBMediaView(Context context) {
        super(context);
    }

    public MBMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(Campaign campaign) {
        removeAllViews();
        if (campaign == null) return;
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnMediaViewListener(OnMBMediaViewListenerPlus listener) {
    }

    /** Spelt as in the SDK. */
    public void destory() {
        removeAllViews();
    }
}
