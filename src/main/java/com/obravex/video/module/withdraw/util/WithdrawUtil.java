/*
 * Picks the logo for a numeric withdrawal type code and sets it on the given ImageView.
 */
package com.obravex.video.module.withdraw.util;

import android.widget.ImageView;

import com.obravex.video.R;

public class WithdrawUtil {
    public static void setLogo(int withdrawType, ImageView img) {
        // Codes 1, 3 through 10, 12 and 14 each get their own logo. Any other code, for example 2
        // or 11, falls through to the dana logo.
        img.setImageResource(withdrawType == 3 ?
                R.mipmap.withdraw_tab_gopay : withdrawType == 1 ?
                R.mipmap.withdraw_tab_paypal : withdrawType == 4 ?
                R.mipmap.withdraw_tab_ovo : withdrawType == 5 ?
                R.mipmap.withdraw_tab_bank : withdrawType == 6 ?
                R.mipmap.withdraw_tab_phone : withdrawType == 7 ?
                R.mipmap.withdraw_tab_gcash : withdrawType == 8 ?
                R.mipmap.withdraw_tab_pix : withdrawType == 9 ?
                R.mipmap.withdraw_tab_pagbank : withdrawType == 10 ?
                R.mipmap.withdraw_tab_yoomoney : withdrawType == 12 ?
                R.mipmap.withdraw_tab_binance : withdrawType == 14 ?
                R.mipmap.withdraw_tab_true_money : R.mipmap.withdraw_tab_dana);
    }
}
