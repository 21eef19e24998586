/*
 * Result of a help action: whether a wheel is shown, a code where 2 means a popup, and the last
 * user's avatar.
 */
package com.obravex.video.module.actives.bean;

import com.qr.common.base.IBaseInfo;

import java.io.Serializable;

public class UserHelpResultBean implements Serializable, IBaseInfo {

    //标识 true表示有转盘 false没有转盘
    public boolean is_show;

    //标识码为2弹窗
    //其他成功了，禁止重复帮助
    public int code;
    //最后一位用户的头像
    public String avatar;
}
