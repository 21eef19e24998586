/*
 * Holds two key strings, read from JSON keys named like the fields.
 */
package com.obravex.video.config;

import com.qr.common.base.IBaseInfo;

public class YoutubeConfigInfo implements IBaseInfo {

    public String hardcoded_key;
    public String android_youtube_key;

}
