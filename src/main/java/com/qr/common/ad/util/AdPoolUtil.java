/*
 * Keeps an in-memory ad configuration pool, keyed first by group name and then by ad id, filled
 * from a saved JSON copy and refreshed from the server. init should run first: it keeps the
 * Application and rebuilds the pool from storage, and it wipes the saved copy if parsing fails.
 * requestAdPool fetches the list on an IO thread, saves it and rebuilds the pool, and a loading
 * flag drops overlapping calls. pojoToMap merges the "default" group's entries into every other
 * group before building the maps. validateData fetches only when the pool is empty.
 */
package com.qr.common.ad.util;

import android.app.Application;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.qr.common.ad.bean.AdBean;
import com.qr.common.ad.bean.AdItemBean;
import com.qr.common.ad.bean.AdParent;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.qr.common.util.GsonConvert;
import com.qr.common.util.SpDataStoreUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.cahce.CacheMode;

/**
 * INFO: 广告池工具
 */
public class AdPoolUtil {
    //广告池<广告开关，<广告位置，广告值>>
    public static final HashMap<String, HashMap<String, List<AdItemBean>>> AD_POOLS = new HashMap();
    /**
     * Storage key for the raw server list; pojoToMap re-merges defaults each time it is loaded.
     */
    public static final String SP_AD_POOL = "sp_ad_pool";
    private static Application myApplication;
    /**
     * Set before a request starts and cleared in doFinally on success or error, so calls made
     * while it is true return at once.
     */
    private static boolean loading;

    public static void init(Application app) {
        myApplication = app;
        String json = SpDataStoreUtils.get().getString(SP_AD_POOL, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                List<AdParent> jsonBeans = GsonConvert.fromJson2List(json, AdParent.class);
                pojoToMap(jsonBeans);
            } catch (Exception e) {
                e.printStackTrace();
                SpDataStoreUtils.get().putString(SP_AD_POOL, "");
            }
        }
    }

    public static void requestAdPool() {
        if (loading) return;
        loading = true;
        // ONLY_NETWORK bypasses the HTTP cache, and results are handled on an IO thread, so
        // AD_POOLS is written from that thread.
        RxHttp.get(Url.SYSTEM_ADS_109).setCacheMode(CacheMode.ONLY_NETWORK)
                .asResponseList(AdParent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doFinally(() -> loading = false)
                .subscribe(adBeans -> {
                    if (adBeans != null) {
                        // The list is serialised before pojoToMap changes the beans, so the saved
                        // copy holds the server data without the default entries merged in.
                        SpDataStoreUtils.get().putString(SP_AD_POOL, GsonConvert.toJson(adBeans));
                        pojoToMap(adBeans);
                    }
                }, (OnError) errorInfo -> Logger.e(errorInfo.getErrorMsg()));

    }

    /**
     * Finds the first group named "default", merges its entries into every other group in place,
     * then rebuilds one map per group, including "default" itself.
     */
    private static void pojoToMap(List<AdParent> adParentList) {
        //默认所有广告的配置集合
        List<AdBean> beanList = null;
        for (AdParent bean : adParentList) {
            if (bean.name.equals("default")) {
                beanList = bean.dataLayer;
                break;
            }
        }
        //将默认配置，配置进去
        if (beanList != null) {
            for (AdParent parentBean : adParentList) {
                if (parentBean.name.equals("default")) {
                    continue;
                }
                List<AdBean> list = parentBean.dataLayer;
                List<AdBean> tempBeanList = new ArrayList<>();
                for (AdBean bean : beanList) {
                    if (bean == null) {
                        continue;
                    }
                    boolean isExist = false;
                    String adId = bean.adId;
                    for (AdBean abean : list) {
                        // Example: if the group has A:[x] and default has A:[y] and B:[z], A
                        // becomes [x, y] here and B is appended afterwards, giving A:[x, y],
                        // B:[z].
                        if (abean != null && abean.adId.equals(adId)) {//如果包含此广告
                            isExist = true;
                            if (abean.adValue == null) {
                                // The group takes default's list object itself, so both groups
                                // share that list and later appends to it affect both.
                                abean.adValue = bean.adValue;
                            } else if (bean.adValue != null) {
                                abean.adValue.addAll(bean.adValue);
                            }
                            break;
                        }
                    }
                    if (!isExist) {//不包含此广告
                        // Default entries whose adId the group lacks are collected and added after
                        // the group's own entries.
                        tempBeanList.add(bean);
                    }
                }
                //合并
                list.addAll(tempBeanList);
            }
        }

        for (AdParent adParent : adParentList) {
            HashMap<String, List<AdItemBean>> hashMap = new HashMap<>();
            List<AdBean> adlist = adParent.dataLayer;
            for (AdBean bean : adlist) {
                // Entries with no values or an empty value list are left out, so a lookup for that
                // adId finds no key.
                if (bean != null && bean.adValue != null && bean.adValue.size() > 0) {
                    for (AdItemBean itemBean : bean.adValue) {
                        // Each item records the adId it was filed under.
                        itemBean.key = bean.adId;
                    }
                    hashMap.put(bean.adId, bean.adValue);
                }
            }
            // Replaces that group's map; groups missing from a newer list keep their earlier maps.
            AD_POOLS.put(adParent.name, hashMap);
        }
    }

    /**
     * Only an empty pool triggers a fetch, so one that holds data is never refreshed from here.
     */
    public static void validateData() {
        if (AD_POOLS.isEmpty()) {
            requestAdPool();
        }
    }

}
