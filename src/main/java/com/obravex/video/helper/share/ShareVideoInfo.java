/*
 * Plain data holder with a title and share link, like ShareInfo without text.
 */
package com.obravex.video.helper.share;

import com.qr.common.base.IBaseInfo;

public class ShareVideoInfo implements IBaseInfo {
    /**
     * 分享的标题
     * **/
    public String title;
    /**
     * 分享连接
     * **/
    public String share_url;
}
