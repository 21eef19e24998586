package com.obravex.video.module.actives.bean;

import com.qr.common.base.IBaseInfo;

import java.io.Serializable;

/**
 * 接口请求状态的标识对象
 */
public class LuckyTurntableInitBean implements Serializable, IBaseInfo {

    //id标识，0、非活动用户
    public int power_id;
    //是否已完成初始任务
    public int is_complete;
    //任务操作可获得的金币
    public String complete_coin;
    //用户当前金币数
    public String coins;
    //活动倒计时
    public int countdown_time;
    //登录相关开关 0需要登录  1不需要登录
    public int login_switch;
}
