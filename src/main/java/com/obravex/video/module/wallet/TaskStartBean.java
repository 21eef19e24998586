/*
 * Plain data holder exposing one public string field and no behavior.
 */
package com.obravex.video.module.wallet;

import com.qr.common.base.IBaseInfo;

public class TaskStartBean implements IBaseInfo {

    /**
     * 激励广告的uid
     */
    public String gr_cbid;
}
