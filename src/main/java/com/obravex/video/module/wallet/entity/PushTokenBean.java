/*
 * Data holder for a push token record: user id, token and creation time.
 */
package com.obravex.video.module.wallet.entity;

import com.qr.common.base.IBaseInfo;

public class PushTokenBean implements IBaseInfo {
    public String uid;
    public String token;
    public String create_time;
}
