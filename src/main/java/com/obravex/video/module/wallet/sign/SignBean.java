/*
 * Holds one day cell of the sign-in calendar as sent by the server, with its coin, labels and
 * sign, repair and gift states.
 */
package com.obravex.video.module.wallet.sign;

import com.qr.common.base.IBaseInfo;

public class SignBean implements IBaseInfo {
    public String day;//第几天
    public String coin;
    public int extra_reward;
    public String title;
    public String title_label;
    public String date;
    public int reward_num;
    public boolean isCheck;//查看动画

    public int is_finish;//1完成  2补签
    public int is_repair;
    public int is_double;//0:不是累计3天   1:不是累计7天  2：可以领取3天  3： 可以领取7天
    public int is_gift;//1 表示大礼包（到第七天）
    public int is_sign;//1签到  2补签
    public int is_sign_repair;


    //是否是补签
    public boolean isRepairSign() {
        // A day counts as repairable only when repair is offered (is_repair 1), the day was not
        // signed normally (is_sign not 1) and it was not already repaired (is_sign_repair not 1).
        if (is_sign_repair != 1 && is_repair == 1 && is_sign != 1) return true;
        else return false;
    }
}
