/*
 * One scratch card to scratch: ids, status (0 waiting, 1 scratched), coin text, points won, card
 * type and last send time.
 */
package com.obravex.video.module.actives.bean;

import com.qr.common.base.IBaseInfo;

import java.io.Serializable;

public class ScratchCardBean implements Serializable, IBaseInfo {
    //id
    public int id;
    //card_id
    public int card_id;
    //状态： 0待刮奖，1已刮奖
    public int status;
    //产品金币数
    public String cash_text;
    //奖励点数
    public int winn_num;
    public int card_type;
    public String last_send_time;

}
