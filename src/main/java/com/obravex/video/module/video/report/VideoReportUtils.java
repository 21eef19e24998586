/*
 * Sends two form POSTs on the io scheduler, a usage-time report and a per-video report, and
 * returns nothing to callers. Each kind has its own static in-flight flag. The flag is set before
 * the request and cleared in both the success and error callbacks. While it is set, further calls
 * of that kind return at once and are dropped.
 */
package com.obravex.video.module.video.report;

import com.obravex.video.module.video.entity.VideoTimeInfo;
import com.qr.common.net.Url;

import io.reactivex.schedulers.Schedulers;

import rxhttp.RxHttp;

public class VideoReportUtils {

    private static boolean isReportVideo;
    private static boolean isReportVideoTime;

    /**
     * 上报使用时间
     */
    public static void doReportVideoTime() {
        if (isReportVideoTime) return;

        isReportVideoTime = true;
        RxHttp.postForm(Url.REPORT_USE_VIDEO_TIME).asResponse(VideoTimeInfo.class).subscribeOn(Schedulers.io())
                .subscribe(videoTimeInfo -> isReportVideoTime=false,throwable -> {
                    isReportVideoTime=false;
                });
    }


    public static void doReportVideo(int vid,String youtube_id,int type) {
        if (isReportVideo) return;

        isReportVideo = true;
        // The response body is not used; the callbacks exist only to clear the flag.
        RxHttp.postForm(Url.REPORT_VIDEO_REPORT).add("type",type).add("vid", vid).add("youtube_id", youtube_id).asResponse(String.class).subscribeOn(Schedulers.io())
                .subscribe(str -> isReportVideo=false,throwable -> {
                    isReportVideo=false;
                });
    }
}
