package com.obravex.video.module.actives.bean;

import com.qr.common.base.IBaseInfo;

import java.io.Serializable;

/**
 * Type 2 selects the lucky-bag icon and title in the record rows; other values use the coin
 * variants.
 */
public class UserHelpBean implements Serializable, IBaseInfo {

    //id标识
    public int id;
    //获取金币
    public String num;
    //当前用户的id值
    public int uid;
    //当前帮助记录的文案
    public String text;
    //金币类型 type：1金币 type:2 抽奖
    public int type;
    //金币支持时间段
    public String create_date;
    //帮助人头像
    public String avatar;
    //帮助人昵称
    public String nick;

    //能获取的转盘数
    public int power_id;

}
