/*
 * Serializable item holding display texts, a coin cost kept as a string, coupon and withdraw
 * flags, and a list of Condition entries, plus a local isCheck selection flag. isCoinEnough
 * compares a balance string supplied by the caller against this item's coins.
 */
package com.obravex.video.module.withdraw.bean;

import android.text.TextUtils;

import com.obravex.video.helper.slide.SlideInfo;
import com.qr.common.base.IBaseInfo;

import java.io.Serializable;
import java.util.List;

public class WithdrawItemBean implements Serializable, IBaseInfo {


    public int item_id;
    public String title;
    public String cash;
    public String cash_text;
    public String corner_mark;
    public String coins;
    public String error;

    public int is_operat;

    public String cash_coupon_text;
    public int cash_coupon_num;
    public int is_withdraw;

    public List<Condition> error_list;


    /**
     * A fixed serialVersionUID keeps instances serialized earlier readable after the class
     * changes, as long as the fields stay compatible.
     */
    private static final long serialVersionUID = -3541312963159808460L;
    public boolean isCheck;

    /**
     * Parses both strings as floats and treats empty as 0. A NumberFormatException stops parsing
     * and keeps whatever was already parsed, so an unparseable coins value leaves the cost at 0.
     * Example: balance "120" against coins "100" gives true; a balance of "0" always gives false.
     */
    public boolean isCoinEnough(String coinBalance) {
        float balance = 0f;
        float item_coins = 0f;
        try {
            if (!TextUtils.isEmpty(coinBalance)) {
                balance = Float.parseFloat(coinBalance);
            }
            if (!TextUtils.isEmpty(coins)) {
                item_coins = Float.parseFloat(coins);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return balance > 0 && balance >= item_coins;
    }

    /**
     * One error_list entry: integer finish and type codes, texts for the remark, completion and
     * button, and a nested SlideInfo.
     */
    public static class Condition implements IBaseInfo {
        /**
         * finish : 1
         * type : 1
         * remark :
         * complete_text : 待兑现(邀请满1人)
         * slide : {"finish":1,"top":"Convite Amigos","top_sub":"","opposite_desc":"Convidar para tarefa","opposite_awailable":0,"opposite_view":0,"view_id":1}
         * btn_text : 前往邀请
         */

        public int finish;
        public int type;
        public String remark;
        public String complete_text;
        public SlideInfo slide;
        public String btn_text;
    }
}
