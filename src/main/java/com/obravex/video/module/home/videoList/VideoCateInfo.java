/*
 * Plain data holder for a video category: numeric id, title, image URL and kiosk id.
 */
package com.obravex.video.module.home.videoList;

import com.qr.common.base.IBaseInfo;

/**
 * Adds to the list on the same terms as loadSelfData, but failures only mark load-more as failed
 * and leave the shown list in place.
 */
public class VideoCateInfo implements IBaseInfo {
    public int id;
    public String title;
    public String img_url;
    public String kiosk_id;
}
