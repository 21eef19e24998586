/*
 * Base for ad implementations that ties cleanup to the host Activity. When the Activity is a
 * FragmentActivity, the instance registers itself as a lifecycle observer, so ON_DESTROY calls
 * destroy. Both destroy and doError unregister and drop the Activity and the ad id, after which
 * isContextDestroy reports true.
 */
package com.qr.common.ad.base;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class AdImplBase implements LifecycleObserver {
    protected Activity context;
    protected String adId;
    protected QxADListener listener;

    public AdImplBase(Activity context, String adId, QxADListener listener) {
        this.context = context;
        this.adId = adId;
        this.listener = listener;
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().removeObserver(this);
        }
        adId = null;
        listener = null;
        context = null;
    }

    protected void doError(String error) {
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().removeObserver(this);
        }
        adId = null;
        context = null;
        // The listener is cleared after one onError, so a repeat doError or a later destroy sends
        // no further callback.
        if (listener != null) {
            listener.onError(error);
            listener = null;
        }
    }

    public boolean isContextDestroy() {
        return context == null || context.isDestroyed() || context.isFinishing();
    }

}
