/*
 * Holds one message record as parsed from a server response. It is Serializable, and it turns its
 * navigation fields into a SlideInfo.
 */
package com.obravex.video.module.mine.message;

import com.obravex.video.helper.slide.SlideInfo;

import java.io.Serializable;

public class MessageBean implements Serializable {

    public int id;
    public int bid;
    public String content;
    public String title;
    public String icon_url;
    public long ctime;
    public int is_review;
    public long uptime;
    /**
     * has_see 1 means read; the list adapter treats any other value as unread.
     */
    public int has_see;
    public String url;
    public String more_text;
    public int vid;
    public int uid;
    public int page_type;
    public String date;


    public boolean isGoToDetail() {
        // page_type 0 opens the message detail page
        return page_type == 0;
    }

    /**
     * Copies only page_type, url and vid into a new SlideInfo.
     */
    public SlideInfo createSlideBean() {
        SlideInfo info = new SlideInfo();
        info.page_type = page_type;
        info.url = url;
        info.vid = vid;
        return info;
    }
}
