package com.qr.common.util;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class QrLogManage {

    private static final String TAG = "indonesialog";

    /**
     * The adapter installed here returns false from isLoggable for every priority and tag, so all
     * Logger output is suppressed.
     */
    public static void init() {
        FormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)  // (Optional) Whether to show thread info or not. Default true
                .methodCount(2)         // (Optional) How many method line to show. Default 2
                .tag(TAG)
                .build();


        // 日志全部关闭
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Returning true here would let output through with the pretty format built above.
                return false;
            }
        });
    }


}
