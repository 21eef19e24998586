/*
 * Server reply to a login request, read by LoginActivity and stored through UserInfoHelper.
 */
package com.obravex.video.module.user;

import com.qr.common.base.IBaseInfo;

public class LoginBean implements IBaseInfo {

    public String avatar;
    public String token;
    public String coin;
    public int uid;
    public int is_new;
    public int is_guest;
    public int is_sign;
    public int switch_account;
    public int give_coin;//登录获取金币数
    public int language;
    public int is_popup;//登录成功的时候是否开启分享弹窗（强制）
    public int read_time;//登录成功的时候上报的阅读时间（秒），完成app完成任务-获取阅读时间

    @Override
    public String toString() {
        // The token field is printed under the label auth_token.
        return "LoginBean{" +
                "uid=" + uid +
                ",is_guest=" +is_guest+
                ", is_new=" + is_new +
                ", coin=" + coin +
                ", avatar=" + avatar +
                ", switch_account=" + switch_account +
                ", auth_token=" + token +
                ",}";
    }

    /**
     * A guest is never counted as new. For example, is_guest 1 with is_new 1 gives false, while
     * is_guest 0 with is_new 1 gives true.
     */
    public boolean isNew(){
        if (is_guest != 0){
           return false;
        }
        return is_new == 1;
    }
}
