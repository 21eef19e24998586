package com.obravex.video.module.actives.bean;

import com.qr.common.base.IBaseInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 用户接收到的假想记录
 */
public class UserHelpReceiveRecordBean implements Serializable, IBaseInfo {

    //可领的转盘总数
    public List<UserHelpBean> user_list_total;
    //全部
    public List<UserHelpBean> user_list;
    //朋友帮助
    public List<UserHelpBean> user_list_friends;
}
