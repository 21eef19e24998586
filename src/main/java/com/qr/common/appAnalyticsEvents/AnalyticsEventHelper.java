/*
 * Static entry points that turn app and web-page events into Firebase Analytics calls. Each method
 * builds an optional Bundle of parameters and hands it with an event name to the
 * FireBaseAppEventManager singleton, which does the sending. init must run first with the
 * Application, because until then the manager has no context and silently drops every event.
 * Parameter keys are fixed strings such as userID or video_id; integer arguments stay ints, and
 * all other values, including JSON input, become string parameters.
 */
package com.qr.common.appAnalyticsEvents;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsEventHelper {

    /**
     * Expected values of logCoinsAkhirEvent's videoStatus; any other number is reported as start
     * -1 and finished -1.
     */
    public static final int EVENT_VIDEO_START = 1;
    public static final int EVENT_VIDEO_FINISHED = 2;


    /**
     * Stores the Application in the manager and turns reporting on; the FirebaseAnalytics instance
     * itself is created lazily on the first event that is logged.
     */
    public static void init(Application app) {
        FireBaseAppEventManager.getManager().init(app);
    }

    public static void logEvent(String event) {
        FireBaseAppEventManager.getManager().logEvent(event);
    }

    public static void logJsCallAndroidEvent(String event) {
        logJsCallAndroidEvent(event, null);
    }

    /**
     * Takes JSON object text, e.g. {"id":"7","n":3}, and sends each top-level key as a string
     * parameter, giving id="7" and n="3", because getString converts numbers and nested values to
     * their string form.
     */
    public static void logJsCallAndroidEvent(String event, String params) {
        Bundle b = null;

        // Empty text, an empty object or the literal text null all mean no parameters, so the
        // event goes out bare.
        if (TextUtils.isEmpty(params) || "{}".equals(params) || "null".equals(params)) {//不包含参数
            b = null;
        } else {//包含参数
            // On invalid JSON the exception is only printed; the Bundle already exists, so the
            // event is still sent with whatever keys were copied before the failure, none when the
            // constructor throws.
            try {
                b = new Bundle();
                JSONObject jsonObject = new JSONObject(params);
                Iterator<String> it = jsonObject.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    b.putString(key, jsonObject.getString(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // b is non-null whenever parsing was attempted, even after an error, so the bare branch is
        // reached only for the empty inputs checked above.
        if (b != null) {
            FireBaseAppEventManager.getManager().logEvent(event, b);
        } else {
            FireBaseAppEventManager.getManager().logEvent(event);
        }
    }

    /**
     * 提现成功后的处理
     *
     * @param userID
     * @param value  提现金额
     */
    public static void logWithdrawSuccess(int userID, String value, int currency) {
        Bundle bundle = new Bundle();
        bundle.putInt("userID", userID);
        bundle.putString("value", value);
        bundle.putInt("currency", currency);
        FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.AppEvent_Withdraw_Success, bundle);
    }

    /**
     * 上报金币事件（不带参数）
     *
     * @param coins 事件名
     */
    public static void logCoinsEvent(String coins) {
        FireBaseAppEventManager.getManager().logEvent(coins);
    }

    /**
     * coins_receive（存金币）
     *
     * @param coins
     * @param userID
     */
    public static void logCoinsReceiveEvent(String event, String coins, int userID) {
        Bundle bundle = new Bundle();
        bundle.putInt("userID", userID);
        bundle.putString("coins", coins);
        FireBaseAppEventManager.getManager().logEvent(event, bundle);
    }

    /**
     * coins_akhir（存金币+播放完毕）
     *
     * @param event
     * @param videoStatus 1开始 2 完成，其他值时 start 与 finished 均为 -1
     * @param videoId     视频提供商
     */
    public static void logCoinsAkhirEvent(String event, int videoStatus, int videoId) {
        Bundle bundle = new Bundle();
        // The defaults combine with the switch to give: status 1 yields start 1, finished 0;
        // status 2 yields start 0, finished 1; any other value yields start -1, finished -1.
        int start = 0;
        int finished = -1;

        switch (videoStatus) {
            case EVENT_VIDEO_START:
                start = 1;
                finished = 0;
                break;
            case EVENT_VIDEO_FINISHED:
                finished = 1;
                break;
            default:
                start = -1;
                break;
        }
        bundle.putInt("start", start);
        bundle.putInt("finished", finished);
        // The videoId argument is stored under the key video_provider, not under a video id key.
        bundle.putInt("video_provider", videoId);
        FireBaseAppEventManager.getManager().logEvent(event, bundle);
    }

    /**
     * 任务类插屏广告事件
     * launch、award 为 0 时不放入参数
     *
     * @param event
     * @param launch
     * @param award
     */
    public static void logTaskInterstitialEvent(String event, int launch, int award) {
        Bundle bundle = new Bundle();
        // Zero means absent: (e, 1, 0) sends only launch=1, and (e, 0, 0) sends an empty bundle.
        if (launch != 0) {
            bundle.putInt("launch", launch);
        }
        if (award != 0) {
            bundle.putInt("award", award);
        }
        FireBaseAppEventManager.getManager().logEvent(event, bundle);
    }

    /**
     * 角色解锁点击 Search 参数，搜索框的值
     * AppEvent_Video_Unlock_Search + parameters:searchString
     *
     * @param searchStr
     */
    public static void logVideoUnlockSearchEvent(String searchStr) {
        // A null or empty search string sends the event without parameters instead of an empty
        // searchString value.
        if (TextUtils.isEmpty(searchStr)) {
            FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.AppEvent_Video_Unlock_Search);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("searchString", searchStr);
            FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.AppEvent_Video_Unlock_Search, bundle);
        }
    }

    /**
     * AppEvent_video_Frequency_Play + parameters:userID
     *
     * @param userID
     */
    public static void logVideoFrequencyPlayEvent(String userID) {
        Bundle bundle = new Bundle();
        bundle.putString("userID", userID);
        FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.AppEvent_video_Frequency_Play, bundle);
    }

    /**
     * 点击视频上报 AppEvent_Video_Click +parameters:video_id, video_title
     *
     * @param video_id
     * @param video_title
     */
    public static void logVideoClickEvent(String video_id, String video_title) {
        Bundle bundle = new Bundle();
        bundle.putString("video_id", video_id);
        bundle.putString("video_title", video_title);
        FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.AppEvent_Video_Click, bundle);
    }

    /**
     * Same video_id and video_title pair as logVideoClickEvent, under the home-watch name; the
     * detail and full-screen variants below differ only in the event name.
     */
    public static void logVideoWatchHomeSusEvent(String video_id, String video_title) {
        Bundle bundle = new Bundle();
        bundle.putString("video_id", video_id);
        bundle.putString("video_title", video_title);
        FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.AppEvent_Video_Watch_Home, bundle);
    }

    public static void logVideoWatchDetailSusEvent(String video_id, String video_title) {
        Bundle bundle = new Bundle();
        bundle.putString("video_id", video_id);
        bundle.putString("video_title", video_title);
        FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.AppEvent_Video_Watch_Detail, bundle);
    }

    public static void logVideoClickFullScreenEvent(String video_id, String video_title) {
        Bundle bundle = new Bundle();
        bundle.putString("video_id", video_id);
        bundle.putString("video_title", video_title);
        FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.AppEvent_Video_Watch_FullScreen, bundle);
    }
}
