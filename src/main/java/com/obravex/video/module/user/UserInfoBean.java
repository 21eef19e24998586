/*
 * Profile of the current user, with flags for guest, sign-in, VIP and coupon state, plus small
 * derived strings for display.
 */
package com.obravex.video.module.user;

import com.obravex.video.App;
import com.obravex.video.R;
import com.qr.common.base.IBaseInfo;

public class UserInfoBean implements IBaseInfo {
    public String nickname;
    public int uid;
    public String avatar;
    public String r_avatar;
    public int r_id;
    public int sex;//1:男 2 ：女

    public int is_guest;//1:游客 0:注册
    public int is_show_cash_coupon;//代金券券字体的颜色
    public String cash_coupon_url;//代金券 跳转地址
    public String user_layey;//5:vip
    public int is_sign;//0:未签到 1:签到
    public String phone_fragment;
    public int reading_time;
    public int user_time;
    public String coin;// 竹笋的数量
    public int cash_coupon_balance;// 现金的余额
    public int is_invite_code;
    public String vip_expiration;//vip过期时间 2030-03-12 10:40
    public String vip_expiration_idr;//vip过期时间 2030-03-12
    /**
     * Starts as an empty string rather than null.
     */
    public String token = "";
    public int is_vip;
    public int is_chest_to_coin;
    public int language;
    public String about;
    public int switch_account;
    public int is_popup_new_gift;
    public String video_cid_str;

    public String getNickname() {
        return nickname;
    }

    /**
     * Maps sex 1 and 2 to two different string resources; 0 or any other value gives an empty
     * string.
     */
    public String getLikeS() {
        switch (sex) {
            case 1:
                return App.getInstance().getResources().getString(R.string.sex_like_activity_woman);
            case 2:
                return App.getInstance().getResources().getString(R.string.sex_like_activity_man);
            default:
                return "";
        }
    }

    public String getIdStr() {
        // For example, uid 42 gives "ID: 42".
        return "ID: " + uid;
    }

    /**
     * True only for guests (is_guest 1); registered users (0) get false.
     */
    public boolean isShowSign() {
        return is_guest == 1;
    }

}
