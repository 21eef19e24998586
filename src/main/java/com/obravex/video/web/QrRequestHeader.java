/*
 * Builds the common header name/value map sent with requests: client type, upper-cased device ID,
 * app and user language codes, time zone, auth token, app version, sex, device model, ad ID,
 * market name, clipboard share data, invite ID, system language and region, and IP info. Every
 * value is read from its helper at call time, so the headers follow the current user and device
 * state. A new HashMap is returned on each call, so a caller can add or change entries without
 * touching other requests.
 */
package com.obravex.video.web;

import android.content.Context;
import android.os.Build;

import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.utils.ClipBoardUtils;
import com.obravex.video.utils.IPInfoUtils;
import com.obravex.video.utils.SystemUtils;
import com.obravex.video.utils.WalleUtil;
import com.qr.common.util.CommonUtils;
import com.qr.common.util.GoogleAdId;
import com.qr.common.util.LanguageUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * 通用请求头
 */
public class QrRequestHeader {
    public static Map<String, String> getHeaders(Context context) {
        Map<String, String> headers = new HashMap<>(15);
        headers.put("mt-client", "android");
        headers.put("mt-uuid", CommonUtils.getAndroidID(context).toUpperCase());
        headers.put("mt-language", String.valueOf(LanguageUtil.getLanguageCodeConvertInt()));
        // When no user info is stored, mt-language-user is left out instead of being sent empty.
        if (UserInfoHelper.getUserInfoBean() != null) {
            headers.put("mt-language-user", String.valueOf(UserInfoHelper.getUserInfoBean().language));
        }
        // Sends the zone ID string, such as "Europe/Berlin", not an offset.
        headers.put("mt-timezone", TimeZone.getDefault().getID());
        headers.put("mt-token", UserInfoHelper.getAuthToken());
        headers.put("mt-version", CommonUtils.getVersionName(context));
        headers.put("mt-sex", String.valueOf(UserInfoHelper.getSex()));
        headers.put("mt-model", Build.MODEL);
        headers.put("mt-simulator", SystemUtils.isR());
        headers.put("mt-adid", GoogleAdId.getAdid(context));
        headers.put("mt-market-name", WalleUtil.get().getMarketName());
        headers.put("mt-share-stamp", ClipBoardUtils.getCopyShareStamp());
        headers.put("mt-share-text", ClipBoardUtils.getCopyShareText());
        headers.put("mt-rid", SystemUtils.getInviteId());
        headers.put("mt-wechat-install", String.valueOf(LanguageUtil.getWechatInstall()));
        headers.put("mt-system-language", LanguageUtil.getSystemLanguageCode());
        headers.put("mt-system-region", LanguageUtil.getSystemRegionCode());
        headers.put("mt-ipinfo", IPInfoUtils.getIpInfo());
        return headers;
    }
}
