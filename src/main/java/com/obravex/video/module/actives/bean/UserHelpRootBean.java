package com.obravex.video.module.actives.bean;

import com.qr.common.base.IBaseInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 当前用户帮助人的数据集合
 */
public class UserHelpRootBean implements Serializable, IBaseInfo {

    //当前转盘的数量
    public int num;
    //用户列表
    public List<UserHelpBean> user_list;
}
