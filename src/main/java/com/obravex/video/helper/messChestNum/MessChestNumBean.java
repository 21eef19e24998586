package com.obravex.video.helper.messChestNum;

import com.qr.common.base.IBaseInfo;

/**
 * Parsed from the USER_GET_MESS_CHEST_NUM response. Each field is a show flag.
 */
public class MessChestNumBean implements IBaseInfo {

    /**
     * 福利宝箱红点 0 不展示 1 展示
     */
    public int chest_num;

    /**
     * 福利消息红点 0 不展示 1 展示
     */
    public int mess_num;
}
