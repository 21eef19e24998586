/*
 * Plain holder of a user's profile values, kept as public fields with no logic except the disabled
 * check.
 */
package com.obravex.video.module.mine;

import com.qr.common.base.IBaseInfo;

public class MeInfoBean implements IBaseInfo {
    public String avatar;
    public String nickname;
    public int cash_coupon_balance;
    public int is_invite_code;
    public int is_popup_new_gift;
    public String about;
    public String video_cid_str;
    public int status;
    public int language;

    public String cash_coupon_url;
    public int is_sign;
    public String vip_expiration;
    public String phone_fragment;
    public String coin;
    public int is_vip;
    public String vip_expiration_idr;
    public int sex;
    public int is_guest;
    public String user_layey;
    public int user_time;
    public int is_chest_to_coin;
    public int uid;
    public String r_avatar;
    public int r_id;
    public int is_show_cash_coupon;


    /**
     * Returns true only when status is exactly 2; every other value, including the default 0 of an
     * unset field, counts as not disabled.
     */
    public boolean isDisableUser(){
        if(status ==2){//封禁是2
            return true;
        }
        return false;
    }
}
