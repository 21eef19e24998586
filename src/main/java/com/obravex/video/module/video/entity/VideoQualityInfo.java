/*
 * One quality option: a resolution label with its play URL, and is_check marking the chosen
 * option; it is serializable and is stored as JSON by the converter.
 */
package com.obravex.video.module.video.entity;

import com.qr.common.base.IBaseInfo;

import java.io.Serializable;

public class VideoQualityInfo implements IBaseInfo , Serializable {

    public String resolution;
    public String play_url;

    public VideoQualityInfo(String resolution, String play_url) {
        this.resolution = resolution;
        this.play_url = play_url;
    }

    public boolean is_check=false;

}
