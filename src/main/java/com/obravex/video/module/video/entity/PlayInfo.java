/*
 * Input and result of the play lookup: video_url goes in, and play_url and the quality list are
 * filled in.
 */
package com.obravex.video.module.video.entity;

import com.qr.common.base.IBaseInfo;

import java.util.List;

public class PlayInfo implements IBaseInfo {

    /**
     * 分辨率文件地址
     */
    public List<VideoQualityInfo> qualitys;

    public String play_url;
    public String video_url;

    /**
     * 视频id
     */
    public String youtube_id;
}
