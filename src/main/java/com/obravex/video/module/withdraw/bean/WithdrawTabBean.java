/*
 * Serializable tab entry with a name, its WithdrawItemBean list, a payment_type code, SubType bank
 * options plus one stored SubType record, an image URL and a list of Style descriptors.
 */
package com.obravex.video.module.withdraw.bean;

import com.qr.common.base.IBaseInfo;

import java.io.Serializable;
import java.util.List;

public class WithdrawTabBean implements Serializable, IBaseInfo {
    public String name;
    public List<WithdrawItemBean> list;
    //0 常见支付小类型
    public int payment_type;

    public List<SubType> bank_list;

    public SubType record;

    public String img_url;

    public List<Style> style;
    private static final long serialVersionUID = 7025253479534115621L;
}
