package com.obravex.video.module.interaction;

import com.qr.common.base.IBaseInfo;

import java.io.Serializable;

public class InteractionBean implements Serializable, IBaseInfo {

    public String task_id;             //任务id
    public String title;               //标题
    public String desc;                //描述
    public String btn_text;            //按钮文字
    public String icon;                //icon
    public String task_link;           //任务链接
    public int    time_limit_num;      //总浏览时长(时间之和) 单位：秒
    public int    click_on_limit;      //限制点击次数
    public int    reward_coin;         //奖励金币数目
    public int    finished;            //0 task not finished 1 given coins

    public boolean stateIsFinished() {
        return finished == 1;
    }
}
