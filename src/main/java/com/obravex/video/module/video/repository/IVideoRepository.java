/*
 * Contract for resolving a video's streams into a PlayInfo through a listener, loading the last
 * played video, and saving a video's play record.
 */
package com.obravex.video.module.video.repository;

import com.obravex.video.module.home.videoDetail.VideoInfo;
import com.obravex.video.module.video.entity.PlayInfo;
import com.qr.common.interfaces.OnResultListener;

public interface IVideoRepository {
    void getPlayInfoById(PlayInfo playInfo, OnResultListener<PlayInfo> onResultListener);
    /**
     * 获得上次播放视频
     */
    void getLastVideoInfo();

    /**
     * 获得播放视频的video页面信息
     */
    void getVideoById(VideoInfo videoInfo);
}
