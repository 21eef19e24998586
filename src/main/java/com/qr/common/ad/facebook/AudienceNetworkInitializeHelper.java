package com.qr.common.ad.facebook;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.orhanobut.logger.Logger;

/**
 * Starts the Audience Network SDK once per process. The result is only logged; ads requested
 * before it arrives are queued by the SDK.
 */
public class AudienceNetworkInitializeHelper implements AudienceNetworkAds.InitListener {
    private static final String TAG = "AudienceNetworkInitializeHelper";

    public static void initialize(Application application) {
        if (!AudienceNetworkAds.isInitialized(application)) {
            AudienceNetworkAds
                    .buildInitSettings(application)
                    .withInitListener(new AudienceNetworkInitializeHelper())
                    .initialize();
        }
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        Logger.t(TAG).d("onInitialized " + result.isSuccess() + " : " + result.getMessage());
    }
}
