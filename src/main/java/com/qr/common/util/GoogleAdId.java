/*
 * Fetches the device advertising ID off the main thread and caches it in a static field and in
 * shared preferences. requestAdId starts the fetch and returns at once. While the field is empty,
 * getAdid falls back to the value stored by an earlier successful fetch.
 */
package com.qr.common.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.orhanobut.logger.Logger;
import com.qr.common.net.entity.OnError;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public class GoogleAdId {
    private static String adid;


    public static void requestAdId(Context context) {
        Observable
                .create((ObservableOnSubscribe<String>) e -> {
                    try {
                        AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                        if (idInfo == null) {
                            e.onNext("");
                        } else {
                            e.onNext(TextUtils.isEmpty(idInfo.getId()) ? "" : idInfo.getId());
                        }
                    } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException exception) {
                        exception.printStackTrace();
                        e.onNext("");
                    }

                })
                .subscribeOn(Schedulers.io())
                .subscribe(s -> {
                    adid = s;
                    if (!TextUtils.isEmpty(s)) {
                        SharedPreferencesUtils.setParamString(context, "motube_aaid", s);
                    }

                }, (OnError) e -> {
                    Logger.t("TAG").e("get google AdId is null");
                });
    }

    public static String getAdid(Context context) {
        try {
            if (TextUtils.isEmpty(adid)) {
                adid = SharedPreferencesUtils.getParamString(context, "motube_aaid", "");
            }

        } catch (Exception ignored) {
            adid = "";
        }
        return adid;
    }


}
