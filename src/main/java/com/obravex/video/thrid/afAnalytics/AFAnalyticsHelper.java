/*
 * Wraps the AppsFlyer SDK. It starts the SDK with the dev key from resources, logs a registration
 * event, and logs a retention event once. The retention check keeps two values in
 * SpDataStoreUtils: "install_date", stored on the first call, and "sp_event_second_stay", set once
 * the event is sent. Because of this, the first call only records the date, and only a later call
 * on a different day sends the event.
 */
package com.obravex.video.thrid.afAnalytics;

import android.content.Context;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.obravex.video.App;
import com.obravex.video.R;
import com.orhanobut.logger.Logger;
import com.qr.common.util.SpDataStoreUtils;

import java.util.Calendar;
import java.util.Map;
import java.util.TimeZone;

public class AFAnalyticsHelper {

    public static final String  RETENTION_1D = "af_retention_1d";

    /**
     * @param context
     */
    public static void init(Context context){
        // init is given no conversion listener and must come before start, which uses the
        // application context just as init does.
        AppsFlyerLib.getInstance().init(context.getString(R.string.af_dev_key), null, context.getApplicationContext());
        start(context);
    }

    /**
     * @param context
     */
    private static void start(Context context) {
        AppsFlyerLib.getInstance().start(context.getApplicationContext());
    }

    /**
     * 注册事件上报
     */
    public static void onLogEventRegister() {
        String eventName = "af_complete_registration";
        // The event is sent with its name only and no extra values.
        Map<String, Object> eventValue = null;
        AppsFlyerRequestListener appsFlyerRequestListener = new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {
                Logger.t("TAG").d("注册事件上报成功");
            }

            @Override
            public void onError(int i, String s) {
                Logger.t("TAG").e("注册事件上报失败 " + s);
            }
        };
        // The outcome is only logged. A failure is not retried.
        AppsFlyerLib.getInstance().logEvent(App.getInstance(), eventName, eventValue, appsFlyerRequestListener);
    }

    public static void onLogEventSecondStay() {
        // The date is read in the fixed GMT+8 zone, so the day boundary falls at the same moment
        // whatever the device's own time zone.
        Calendar startCal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        boolean sp_event_second_stay = SpDataStoreUtils.get().getBoolean("sp_event_second_stay");
        // 次日留存已上报，不再上报
        if(sp_event_second_stay){
            return;
        }

        String install_date = SpDataStoreUtils.get().getString("install_date");
        // Builds year:month:day with the month and day padded to two digits, so month 3, day 5
        // becomes "03" and "05".
        StringBuffer currentDate = new StringBuffer();
        currentDate.append(startCal.get(Calendar.YEAR));
        currentDate.append(":");
        currentDate.append(startCal.get(Calendar.MONTH) + 1 < 10 ? "0" + (startCal.get(Calendar.MONTH) + 1) : (startCal.get(Calendar.MONTH) + 1) + "");
        currentDate.append(":");
        currentDate.append(startCal.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + startCal.get(Calendar.DAY_OF_MONTH) : startCal.get(Calendar.DAY_OF_MONTH) + "");
        if(TextUtils.isEmpty(install_date)){
            SpDataStoreUtils.get().putString("install_date",currentDate.toString());
        }else{
            // 日期是否一致
            if(!TextUtils.equals(install_date,currentDate.toString())){
                String eventName = RETENTION_1D;
                Map<String, Object> eventValue = null;
                AppsFlyerRequestListener appsFlyerRequestListener = new AppsFlyerRequestListener() {
                    @Override
                    public void onSuccess() {
                        Logger.t("TAG").d("次留事件上报成功");
                    }
                    @Override
                    public void onError(int i, String s) {
                        Logger.t("TAG").e("次留事件上报失败");
                    }
                };
                AppsFlyerLib.getInstance().logEvent(App.getInstance(), eventName, eventValue, appsFlyerRequestListener);
                // The flag is set as soon as the event goes to the SDK, before onSuccess or
                // onError runs. So this method sends the event at most once, whatever the result.
                SpDataStoreUtils.get().putBoolean("sp_event_second_stay",true);
            }
        }
    }
}
