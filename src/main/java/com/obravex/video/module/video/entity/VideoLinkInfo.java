/*
 * Response shape carrying a single link string in dlink.
 */
package com.obravex.video.module.video.entity;

import com.qr.common.base.IBaseInfo;

public class VideoLinkInfo implements IBaseInfo {
    public String dlink;
}
