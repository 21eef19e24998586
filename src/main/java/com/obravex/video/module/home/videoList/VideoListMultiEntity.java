/*
 * Wraps one list row as either a content row that carries a VideoInfo or an ad row; both adapters
 * choose layout and binding from getItemType.
 */
package com.obravex.video.module.home.videoList;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obravex.video.module.home.videoDetail.VideoInfo;
import com.qr.common.base.IBaseInfo;

/**
 * 类说明：多布局实体
 */
public class VideoListMultiEntity implements MultiItemEntity, IBaseInfo {

    public static final int TYPE_CONTENT = 0x00009901; // 内容
    public static final int TYPE_AD = 0x00009902; // 广告

    private int itemType;

    private VideoInfo videoInfo;


    /**
     * Rows built with this constructor have no VideoInfo, so getVideoInfo returns null unless
     * setVideoInfo is called later.
     */
    public VideoListMultiEntity(int itemType) {
        this.itemType = itemType;
    }

    public VideoListMultiEntity(int itemType, VideoInfo info) {
        this.itemType = itemType;
        this.videoInfo = info;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
