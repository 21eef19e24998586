/*
 * Buffers ad report records in key-value storage as a JSON list and posts them in one batch once
 * ten are stored, or on demand. Each report call saves the new record, reads the whole list back
 * and, if the threshold is reached or start is true, serialises it, clears storage and posts it as
 * the json_data form field. When a post fails, the sent list is put back ahead of any records
 * saved since. report and restoreData are synchronized on the class, so saving and clearing do not
 * interleave between them.
 */
package com.qr.common.ad.util;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.qr.common.ad.bean.AdReportData;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.qr.common.util.GsonConvert;
import com.qr.common.util.SpDataStoreUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

/**
 * Des: 广告上报
 */
public class AdReportUitl {
    private static final String TAG = "AdReportUitl";
    private static final String SP_KEY = "sp_adreportuitl";
    //上报的临界值
    private static final int MAX_NUM = 10;
    private static boolean isRequest;

    public static void report(AdReportData data) {
        report(data, false);
    }

    /**
     * With start true the data argument is not saved, and whatever is stored is sent even below
     * the threshold. Example: 9 stored plus 1 new gives 10, which is sent.
     */
    public synchronized static void report(AdReportData data, boolean start) {
        if (!start) {
            //存储数据
            saveData(data);
        }
        List<AdReportData> list = getData();
        // An empty store returns here, so nothing is posted.
        if (null == list || list.size() == 0) return;
        if (start || list.size() >= MAX_NUM) {
            //start为true，上报已存在数据
            //当前数据条数不少于10条，可以进行上报
            String json;
            try {
                json = GsonConvert.toJson(list);
            } catch (Exception e) {
                Logger.d("上报解析异常");
                return;
            }
            if (TextUtils.isEmpty(json)) return;
            Logger.t(TAG).d("广告上报条数：" + list.size() + " - json=" + json);
            Logger.t(TAG).json(json);
            //清除本地已取出的数据
            clearData();
            if (isRequest) return;
            //请求上报
            RxHttp.postForm(Url.REPORT_AD)
                    .add("json_data", json)
                    .asString()
                    .subscribeOn(Schedulers.io())
                    .subscribe(s -> {
                        isRequest = false;
                        Logger.t(TAG).d(s);
                    }, (OnError) error -> {
                        isRequest = false;
                        // The failed batch is put back ahead of newer records, keeping the
                        // original order.
                        restoreData(list);
                    });
        }
    }


    private static List<AdReportData> getData() {
        List<AdReportData> list;
        // Empty or unparseable storage yields a new empty list, so corrupt data is replaced on the
        // next save.
        String msg = SpDataStoreUtils.get().getString(SP_KEY, "");
        if (TextUtils.isEmpty(msg)) {
            list = new ArrayList<>();
        } else {
            try {
                list = GsonConvert.fromJson2List(msg, AdReportData.class);
            } catch (Exception e) {
                list = new ArrayList<>();
                e.printStackTrace();
            }
        }
        return list;
    }

    private static void saveData(AdReportData data) {
        if (null == data) return;
        List<AdReportData> list = getData();
        list.add(data);
        // Each save rewrites the whole list: it reads the list, appends the record and writes it
        // back.
        SpDataStoreUtils.get().putString(SP_KEY, GsonConvert.toJson(list));
    }

    private static void clearData() {
        SpDataStoreUtils.get().putString(SP_KEY, "");
    }

    private synchronized static void restoreData(List<AdReportData> failed) {
        List<AdReportData> list = getData();
        list.addAll(0, failed);
        SpDataStoreUtils.get().putString(SP_KEY, GsonConvert.toJson(list));
    }
}
