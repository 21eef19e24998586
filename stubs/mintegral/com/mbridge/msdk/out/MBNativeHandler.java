/* Stand-in for the Mintegral SDK (not served here): only the members this app calls, written from its callers. */
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Nothing is fetched. A load reports the number of campaigns asked for ("ad_num", default 1) on the
 * main looper. Registering a view wires its clicks to the listener and reports the impression.
 */
public class MBNativeHandler {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Object> properties;
    private NativeListener.NativeAdListener listener;

    public MBNativeHandler(Map<String, Object> properties, Context context) {
        this.properties = properties;
    }

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> map = new HashMap<>();
        map.put("placement_id", placementId);
        map.put("unit_id", unitId);
        return map;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        Object num = properties == null ? null : properties.get("ad_num");
        final int count = num instanceof Integer ? Math.max(1, (Integer) num) : 1;
        main.post(() -> {
            NativeListener.NativeAdListener l = listener;
            if (l == null) return;
            List<Campaign> campaigns = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                campaigns.add(new Campaign());
            }
            l.onAdLoaded(campaigns, 0);
        });
    }

    public void registerView(View view, Campaign campaign) {
        List<View> views = new ArrayList<>();
        views.add(view);
        registerView(view, views, campaign);
    }

    public void registerView(View view, List<View> clickViews, Campaign campaign) {
        if (clickViews != null) {
            for (View clickView : clickViews) {
                if (clickView != null) {
                    clickView.setOnClickListener(v -> {
                        if (listener != null) listener.onAdClick(campaign);
                    });
                }
            }
        }
        main.post(() -> {
            if (listener != null) listener.onLoggingImpression(0);
        });
    }

    public void release() {
        listener = null;
        main.removeCallbacksAndMessages(null);
    }
}
