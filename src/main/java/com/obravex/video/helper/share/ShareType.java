/*
 * Channels accepted by ShareHelper.share; del selects no action there.
 */
package com.obravex.video.helper.share;

public enum ShareType {

    /**
     * face分享
     * **/
    facebook,
    del,
    /**
     * 复制连接
     * **/
    copy,
    /**
     * 更多
     * **/
    other
}
