/*
 * Resolves a video page URL through the stream extractor on the io scheduler and reports on the
 * main thread through an OnResultListener. The result is either the default VideoStream or the
 * full StreamInfo. Both methods share one static failure counter. On every fifth thrown extraction
 * failure, counted across both methods, 1 is posted on the SWITCH_VIDEO_SOURCE event bus channel
 * after the listener's onFail.
 */
package com.obravex.video.module.video.utils;

import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.App;
import com.obravex.video.R;
import com.qr.common.interfaces.OnResultListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.schabi.newpipe.YtVideoUtils;
import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.VideoStream;
import org.schabi.newpipe.util.ExtractorHelper;

/**
 * desc:视频工具类
 */
public class VideoUtils {
    /**
     * Interval of failures between source-switch events; the counter below is never reset, and
     * failures with a null listener still count.
     */
    private static final int REQUEST_SPACE = 5;
    //请求错误次数
    private static int requestErrorCount;

    public static void getVideoStreamInfo(String url, OnResultListener<VideoStream> onResultListener) {
        // A null or empty URL fails at once with -1 and does not count as an extraction failure.
        if (TextUtils.isEmpty(url)) {
            if (onResultListener != null)
                onResultListener.onFail(-1, App.getInstance().getString(R.string.common_data_error));
            return;
        }

        ExtractorHelper.getStreamInfo(0, url, false).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(streamInfo -> {
                            if (streamInfo != null) {
                                // The default stream is passed to onSuccess without a null check.
                                VideoStream defaultVideoStream = YtVideoUtils.getDefaultVideoStream(streamInfo);
                                if (onResultListener != null)
                                    onResultListener.onSuccess(defaultVideoStream);
                            } else {
                                // A null StreamInfo is reported as the common data error but,
                                // unlike a thrown error, does not add to the counter.
                                if (onResultListener != null)
                                    onResultListener.onFail(-1, App.getInstance().getString(R.string.common_data_error));
                            }
                        },
                        throwable -> {
                            // Thrown errors reach the listener as -1, with the exception's message
                            // appended.
                            if (onResultListener != null)
                                onResultListener.onFail(-1, "报错了 " + " " + throwable.getLocalizedMessage());
                            requestErrorCount++;
                            // Example: failures 1 to 4 only notify the listener; the 5th and 10th
                            // also post the switch event.
                            if ((requestErrorCount % REQUEST_SPACE) != 0) return;

                            LiveEventBus.get("SWITCH_VIDEO_SOURCE").post(1);
                        }
                );
    }

    /**
     * Follows the same flow as getVideoStreamInfo but hands over the whole StreamInfo;
     * VideoRepository uses it to build quality lists.
     */
    public static void getStreamInfo(String url, OnResultListener<StreamInfo> onResultListener) {
        if (TextUtils.isEmpty(url)) {
            if (onResultListener != null)
                onResultListener.onFail(-1, App.getInstance().getString(R.string.common_data_error));
            return;
        }

        ExtractorHelper.getStreamInfo(0, url, false).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(streamInfo -> {
                            if (streamInfo != null) {
                                if (onResultListener != null)
                                    onResultListener.onSuccess(streamInfo);
                            } else {
                                if (onResultListener != null)
                                    onResultListener.onFail(-1, App.getInstance().getString(R.string.common_data_error));
                            }
                        },
                        throwable -> {
                            if (onResultListener != null)
                                onResultListener.onFail(-1, "报错了 " + " " + throwable.getLocalizedMessage());

                            requestErrorCount++;
                            if ((requestErrorCount % REQUEST_SPACE) != 0) return;

                            LiveEventBus.get("SWITCH_VIDEO_SOURCE").post(1);
                        }
                );
    }
}
