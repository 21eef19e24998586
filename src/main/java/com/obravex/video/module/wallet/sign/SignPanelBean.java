/*
 * Holds the sign panel response: today's status, the headline whose reward_coins substring gets
 * highlighted, a sub line, and the list of day cells.
 */
package com.obravex.video.module.wallet.sign;

import com.qr.common.base.IBaseInfo;

import java.util.List;

public class SignPanelBean implements IBaseInfo {
    public int task_id;
    public int today_is_sign;//今日是否签到 1：签到
    public String sign_text;
    public String sign_text_sub;
    public String reward_coins;
    public List<SignBean> sign_data;
}
