/*
 * Carries one slide entry: page_type picks the SlideType action, url feeds the web targets, and id
 * with tj_id go into the click report.
 */
package com.obravex.video.helper.slide;

import com.qr.common.base.IBaseInfo;

public class SlideInfo implements IBaseInfo {
    /**
     * id
     **/
    public int id;
    /**
     * 标题
     **/
    public String title;
    /**
     * image
     **/
    public String img_url;
    /**
     * Matched against SlideType values; unknown numbers resolve to Default.
     */
    public int page_type;
    public String url;
    /**
     * 当前点击是，图片下边的小标题
     * */
    public String btn_text;

    public String btn_text_color;
    /**
     * 底部按钮的颜色
     * */
    public String btn_color;

    public String bg_color;
    /**
     * icon_url
     **/
    public String icon_url;
    /**
     * 在js接口调用中路由测调用验证js接口用
     **/
    public int vid;
    /**
     * 1登录2不登录
     **/
    public int is_login;

    /**
     * 1错误流量包 2正确流量包 0小程序
     **/
    public int audit_show;

    /**
     * 开关 1 开 2关
     **/
    public int switch_login;
    /**
     * 广告点击 1正常点击 2快速当前广告id
     **/
    public int tj_id;
    /**
     * 总秒数
     **/
    public int down_time;
    /**
     * 幻灯刷新频率
     **/
    public int show_frequency;
    /**
     * 弹窗生效日期
     **/
    public String localDate;
    /**
     * 弹窗次数
     **/
    public int showNum;
    public long time;
    public long endTime;


    public boolean isHide() {
        return audit_show == 0;
    }

    /**
     * clickBanner sends guests to login only when this returns true, that is when switch_login
     * equals 1; any other value, including the default 0, lets guests through.
     */
    public boolean isNeedLogin() {
        return switch_login == 1;
    }
}
