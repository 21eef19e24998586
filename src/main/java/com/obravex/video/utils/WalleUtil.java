package com.obravex.video.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.obravex.video.App;

/**
 * Channel (market) the build was published to. No channel is written into the package here, so
 * the name is read from the application meta-data "CHANNEL" when the manifest has it, and is ""
 * otherwise. Read once and kept for the process.
 */
public class WalleUtil {

    private static final String META_CHANNEL = "CHANNEL";

    private static volatile WalleUtil instance;

    private final String marketName;

    private WalleUtil(String marketName) {
        this.marketName = marketName;
    }

    public static WalleUtil get() {
        if (instance == null) {
            synchronized (WalleUtil.class) {
                if (instance == null) {
                    instance = new WalleUtil(readChannel());
                }
            }
        }
        return instance;
    }

    /**
     * Never null, so it can go straight into a request header.
     */
    public String getMarketName() {
        return marketName;
    }

    private static String readChannel() {
        try {
            App app = App.getInstance();
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                Object channel = metaData.get(META_CHANNEL);
                if (channel != null) {
                    return String.valueOf(channel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
