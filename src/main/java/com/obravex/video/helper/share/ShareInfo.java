/*
 * Holds what ShareHelper shares; the URL constructor leaves title and text null, which every
 * channel tolerates.
 */
package com.obravex.video.helper.share;

import com.qr.common.base.IBaseInfo;

public class ShareInfo implements IBaseInfo {
    public ShareInfo() {
    }

    public ShareInfo(String url) {
        this.share_url = url;
    }

    /**
     * 分享的标题
     * **/
    public String title;
    /**
     * 分享连接
     * **/
    public String share_url;
    public String text;
}
