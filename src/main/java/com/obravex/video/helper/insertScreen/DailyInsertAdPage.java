/*
 * Enumerates three page identifiers: the wallet, sign-in and video detail pages.
 */
package com.obravex.video.helper.insertScreen;

public enum DailyInsertAdPage {

    /**
     * 钱包页
     */
    Page_Wallet,

    /**
     * 签到页
     */
    Page_Sign,

    /**
     * 视频详情页
     */
    Page_Video_Detail,


}
