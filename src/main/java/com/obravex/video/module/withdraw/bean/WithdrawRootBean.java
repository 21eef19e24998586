/*
 * Top-level serializable holder with a coins string, a cash text, a coupon balance count and the
 * WithdrawTabBean tabs beneath it.
 */
package com.obravex.video.module.withdraw.bean;

import com.qr.common.base.IBaseInfo;

import java.io.Serializable;
import java.util.List;

public class WithdrawRootBean implements Serializable, IBaseInfo {


    public String coins;
    public String cash_idr_text;
    public int cash_coupon_balance;

    public List<WithdrawTabBean> tab_list;
    private static final long serialVersionUID = -2113953743947288448L;
}
