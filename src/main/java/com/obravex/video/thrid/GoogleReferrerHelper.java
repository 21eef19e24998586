/*
 * Reads the Play install referrer and turns it into app state, guarded by the "googleReferrer"
 * flag in SpDataStoreUtils. start returns without connecting if the flag is set. When the
 * connection reports OK, getArgs parses the referrer, stores a non-empty r_id as the invite id,
 * sets the flag and closes the client. autoSkip reads the url, pageType and vid fields to open a
 * banner target through SlideHelper, and it sets the same flag first. So after autoSkip runs,
 * later start calls do nothing, and after an r_id is stored, autoSkip returns at once.
 */
package com.obravex.video.thrid;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.obravex.video.App;
import com.obravex.video.helper.slide.SlideHelper;
import com.obravex.video.helper.slide.SlideInfo;
import com.orhanobut.logger.Logger;
import com.qr.common.util.SharedPreferencesUtils;
import com.qr.common.util.SpDataStoreUtils;

/**
 * google referrer helper
 */
public class GoogleReferrerHelper {
    private static GoogleReferrerHelper instance = null;
    private InstallReferrerClient mReferrerClient;
    private String url;
    private String pageType;
    private String vid;

    /**
     * Creates the instance on first call without any locking.
     */
    public static GoogleReferrerHelper getIns(){
        if(null==instance) {
            instance = new GoogleReferrerHelper();
        }
        return instance;
    }

    public void autoSkip(Context context){
        // The flag is set before any parsing, so autoSkip acts at most once, even when pageType
        // turns out to be unusable.
        boolean googleReferrer = SpDataStoreUtils.get().getBoolean("googleReferrer", false);
        if(googleReferrer){
            return;
        }
        SpDataStoreUtils.get().putBoolean("googleReferrer",true);

        int page ;
        // A null or non-numeric pageType becomes 0. For example, "3" gives page 3, while "abc"
        // gives 0.
        try {
            page = Integer.parseInt(pageType);
        } catch (Exception e) {
            page = 0;
            e.printStackTrace();
        }

        // A page of 0 means there is no target, so no banner is opened.
        if(page==0){
            return;
        }

        int video;
        try {
            // Unlike page, a vid that fails to parse becomes 0 and the banner is still opened.
            video = Integer.parseInt(vid);
        } catch (Exception e) {
            video = 0;
            e.printStackTrace();
        }
        SlideInfo slideInfo = new SlideInfo();
        slideInfo.page_type = page;
        slideInfo.vid = video;
        slideInfo.url = url;
        SlideHelper.clickBanner(context,slideInfo);
    }

    public void start(Context context){
        // Any earlier client is closed first, so calling start again replaces the connection
        // instead of leaving one open.
        if(mReferrerClient!=null) {
            end();
        }
        boolean googleReferrer = SpDataStoreUtils.get().getBoolean("googleReferrer", false);
        if(googleReferrer){
            return;
        }

        mReferrerClient = InstallReferrerClient.newBuilder(context).build();
        // The result arrives later through this listener, not when startConnection returns.
        mReferrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                Logger.t("TAG").e(String.format("onInstallReferrerSetupFinished, responseCode: %d", new Object[] {Integer.valueOf(responseCode)}));
                // Only an OK response reads the referrer. Every other code is just logged.
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        getArgs();
                        break;

                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                Logger.t("TAG").e("onInstallReferrerServiceDisconnected");
            }
        });
    }
    /**
     * 检测是否是附加激活参数
     */
    public void getArgs() {
        try {
            ReferrerDetails installReferrerDetails = mReferrerClient.getInstallReferrer();
            String referrerUrl = installReferrerDetails.getInstallReferrer();
            Logger.t("TAG").e("referrerUrl  : " + referrerUrl);
            // An empty referrer closes the connection without setting the flag, so a later start
            // tries again.
            if (TextUtils.isEmpty(referrerUrl)) {
                end();
                return;
            }
            // For example, "utm_source=x&r_id=42" splits into "utm_source=x" and "r_id=42", and
            // the second part yields the id "42".
            String[] args = referrerUrl.split("&");
            if (args == null) {
                return;
            }
            for (String str : args) {
                String[] itemStr = str.split("=");
                     if(itemStr!=null){
                         if("r_id".equals(itemStr[0])){
                             // "r_id" or "r_id=" leaves no value part after split
                             String id = itemStr.length > 1 ? itemStr[1] : null;
                             if (!TextUtils.isEmpty(id)) {
                                 // The flag is set only when a non-empty r_id is stored. A
                                 // referrer without one leaves it unset, so later start calls read
                                 // the referrer again.
                                 SharedPreferencesUtils.setParamString(App.getInstance(), "SP_INVITE_RID", id);
                                 SpDataStoreUtils.get().putBoolean("googleReferrer",true);
                             }
                         }
                     }
                }
            end();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void end() {
        // The field is cleared after the connection ends, so the next start builds a fresh client.
        if (mReferrerClient != null) {
            mReferrerClient.endConnection();
        }
        mReferrerClient = null;
    }

}
