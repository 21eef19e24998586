/*
 * Data for the lucky wheel page: draw counts, coin totals, roll texts, exchange texts, share and
 * invite fields, the countdown, the prize slots in lottery_data, and the login switch.
 */
package com.obravex.video.module.actives.bean;

import com.obravex.video.helper.share.ShareInfo;
import com.obravex.video.helper.slide.SlideInfo;
import com.qr.common.base.IBaseInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 幸运转盘的数据集合
 */
public class LuckyTurntableBean implements Serializable, IBaseInfo {

    //共几次抽奖机会
    public int lottery_num;
    //本日登录免费抽奖的次数
    public int lottery_num_free;
    /**
     * Display text for the draw count, kept apart from the numeric fields.
     */
    public String lottery_num_text;
    public int ad_space_count;
    //金币数
    public String user_coins;
    //十个条形滚动区域的显示内容
    //中奖名单【xxxx 70%中奖了!】
    public List<String> arr_text_roll;
    //金币兑换中央展示的文案
    public String coinst_to_cash_text;
    //换算关系(100金币 = 1角钱)
    public String diff_coins;
    //中央的换算文案以及需要的进度文案【222已满 50即可兑换1元】
    public String diff_coins_text;

    //下面这些是分享的字段
    public String complete_coin;
    public String invite_coin;
    /**
     * Invite texts held as a nested plain object with text and gold_text.
     */
    public InviteTextArr invite_text_arr;
    public ShareInfo share_array;
    public SlideInfo slides;

    public int is_complete;

    //活动倒计时
    public int countdown_time;

    /**
     * Nested holder for invite texts. It implements IBaseInfo but, unlike the outer bean, not
     * Serializable.
     */
    public static class InviteTextArr implements IBaseInfo {
        public String text;
        public String gold_text;
    }

    //概率数组
    public List<LotteryBean> lottery_data;
    //id标识，0、非活动用户
    public int power_id;

    //登录相关开关 0需要登录  1不需要登录
    public int login_switch;
}
