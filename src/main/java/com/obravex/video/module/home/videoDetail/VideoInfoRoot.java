/*
 * Holds the backend's video-detail response: the video itself, its recommended videos, and share
 * data for it.
 */
package com.obravex.video.module.home.videoDetail;

import com.obravex.video.helper.share.ShareInfo;
import com.qr.common.base.IBaseInfo;

import java.util.List;

public class VideoInfoRoot implements IBaseInfo {

    public VideoInfo video_info;
    public List<VideoInfo> recommend_list;
    public ShareInfo share_data;
}
