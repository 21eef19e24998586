/*
 * Root of the scratch card list response: the user's card count, totals, the card list, video
 * flag, countdown, space counts, the delivery time and its SubTime rounds, and the login switch.
 */
package com.obravex.video.module.actives.bean;

import com.qr.common.base.IBaseInfo;

import java.io.Serializable;
import java.util.List;

public class ScratchCardListRootBean implements Serializable, IBaseInfo {
    //可抽卡片数
    public int user_card_num;
    //总刮卡金币数
    public int total_card_num;
    //总刮卡人次数
    public int total_user_card_num;
    //列表
    public List<ScratchCardListBean> list_card;
    //是否是视频
    public int is_video;
    //倒计时
    public int countdown_time;
    /**
     * Plain count taken from the response; nothing shown here reads it.
     */
    public int ad_space_count;
    //第一等分
    public int gift_space_count;
    //第二等分
    public int product_space_count;
    //当日领取发放时间
    public String curr_card_time;
    //部分发放的时间集合
    public List<SubTime> send_card_time_down_list;
    //是否登录
    public int login_switch;
}
