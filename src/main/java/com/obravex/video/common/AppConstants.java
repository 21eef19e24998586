/*
 * Groups the app's shared codes and keys as constants in nested interfaces: main tab positions,
 * event-bus channel names, preference keys, withdraw method codes, area codes, argument keys and
 * one page size. Nothing here is computed, so changing a value changes the contract with every
 * caller that reads it. The string values match their field names. UserInfoHelper uses the Event
 * names as LiveEventBus channels and SP_USER_DATA as a SpDataStoreUtils key.
 */
package com.obravex.video.common;

public final class AppConstants {

    /**
     * Tab positions run from 0 to 2 with no gap, so a new tab would take the next free value.
     */
    public interface MainTab {
        int TAB_VIDEO = 0;
        int TAB_WALLET = 1;
        int TAB_MINE = 2;
    }

    /**
     * Each value is posted to or observed on LiveEventBus; UserInfoHelper posts ME_INFO after a
     * profile refresh, LOGIN_CHANGE after a login and LOGIN_OUT from its logout notice, each with
     * payload 0.
     */
    public interface Event {
        String REFRESH_WALLET = "REFRESH_WALLET";
        String REFRESH_MESSAGE_UNREAD = "REFRESH_MESSAGE_UNREAD";
        String LOGIN_CLOSE = "LOGIN_CLOSE";
        String LUCKY_TURNTABLE_DIALOG_CLOSE = "LUCKY_TURNTABLE_DIALOG_CLOSE";
        String SWITCH_VIDEO_SOURCE = "SWITCH_VIDEO_SOURCE";
        String LOGIN_CHANGE = "LOGIN_CHANGE";
        String LOGIN_OUT = "LOGIN_OUT";
        String CLICK_MAIN_TAB = "CLICK_MAIN_TAB";
        String VIDEO_RECORD = "VIDEO_RECORD";
        String CHANGE_TAB = "CHANGE_TAB";
        //个人信息
        String ME_INFO = "ME_INFO";

        String UPDATE_USER_INFO = "UPDATE_USER_INFO";

        String REFRESH_REPORT = "REFRESH_REPORT";

        String GOT_REWARD = "GOT_REWARD";

        String VIDEO_LIST_VIEW_CLICK = "VIDEO_LIST_VIEW_CLICK";

        String WALLET_VIDEO_TIME_END = "WALLET_VIDEO_TIME_END";

        String REQUEST_SCRATCH_CARD_LIST = "REQUEST_SCRATCH_CARD_LIST";

        String REFRESH_SCRATCH_CARD_LIST = "REFRESH_SCRATCH_CARD_LIST";

    }


    /**
     * Keys into SpDataStoreUtils; SP_USER_DATA holds the JSON form of UserInfoBean. Changing a
     * key's string leaves data already stored under the old key unread.
     */
    public interface SpData {
        String SP_TIME_SAVE = "SP_TIME_SAVE";
        String SP_USER_DATA = "SP_USER_DATA";
        String SP_SCRATCH_NUM = "SP_SCRATCH_NUM";
        String SP_FORCED_NUM = "SP_FORCED_NUM";
        String SP_FORCED_SHOW_NUM = "SP_FORCED_SHOW_NUM";
        String SP_FORCED_NEXT_SHOW_NUM = "SP_FORCED_NEXT_SHOW_NUM";
        String SP_FIRST_INTO_APP_TIME = "SP_FIRST_INTO_APP_TIME";
        String SP_SIGN_NOT_FLAG = "SP_SIGN_NOT_FLAG";
        String SP_DAILY_AD_SERVER_TIME = "SP_DAILY_AD_SERVER_TIME";
        String SP_WALLET_PAGE_NUM = "SP_WALLET_PAGE_NUM";
        String SP_VIDEO_DETAIL_PAGE_NUM = "SP_VIDEO_DETAIL_PAGE_NUM";
        String SP_UPDATE_DIALOG_SHOW = "SP_UPDATE_DIALOG_SHOW";
        String SP_INVITE_RID = "SP_INVITE_RID";
    }

    /**
     * Shared page length of 20 items.
     */
    public static final int PageSize = 20;

    /**
     * Withdraw method codes run from 1 to 14 with no gaps and no 0.
     */
    public interface WithdrawType {

        int WITHDRAW_PAYPAY = 1;
        int WITHDRAW_DANA = 2;
        int WITHDRAW_GOPAY = 3;
        int WITHDRAW_OVO = 4;
        int WITHDRAW_BANK = 5;
        int WITHDRAW_PHONE = 6;
        int WITHDRAW_GCASH = 7;
        //pix
        int WITHDRAW_PIX = 8;
        //巴西pagbank
        int WITHDRAW_PAGBANK = 9;

        int WITHDRAW_YOOMONEY = 10;
        //银行卡
        int WITHDRAW_CARD = 11;
        //币安
        int WITHDRAW_BINANCE = 12;

        int WITHDRAW_PAGSMILE = 13;

        int WITHDRAW_TRUEMONEY = 14;
    }

    /**
     * Area codes run from 0 to 23, with 0 as the catch-all for any other area.
     */
    public interface Area {

        int AREA_OTHER = 0;
        int AREA_ENGLISH = 1;
        int AREA_VIETNAM = 2;
        int AREA_INDONESIA = 3;
        //西班牙
        int AREA_SPAIN = 4;
        //墨西哥
        int AREA_MEXICO = 5;
        //哥伦比亚
        int AREA_COLOMBIA = 6;
        //坦亨
        int AREA_GENTING = 7;
        //秘鲁
        int AREA_PERU = 8;
        //尼雷拉
        int AREA_NEREIRA = 9;
        //美国
        int AREA_USA = 10;
        //新加坡
        int AREA_SINGAPORE = 11;
        //马来西亚
        int AREA_MALAYSIA = 12;
        //巴西
        int AREA_BRAZIL = 13;
        //俄国
        int AREA_RUSSIA = 14;
        //中国
        int AREA_CHINA = 15;
        //葡萄牙
        int AREA_PORTUGAL = 16;
        //泰国
        int AREA_THAILAND = 17;
        //尼日利亚
        int AREA_NIGERIA = 18;
        //阿拉伯
        int AREA_ARABIC = 19;
        //埃及
        int AREA_EGYPT = 20;
        //阿拉伯联合酋长国
        int AREA_UAE = 21;
        //菲律宾
        int AREA_PHILIPPINES = 22;
        //土耳其
        int AREA_TURKEY = 23;

    }


    /**
     * Keys for passing arguments between screens; as with Event, each value equals its field name.
     */
    public interface Param {

        String ARG_SHOW_BACK_ICON = "ARG_SHOW_BACK_ICON";
        String PARAM_VIDEO_OBJECT = "PARAM_VIDEO_OBJECT";
        String PARAM_VIDEO_ID = "PARAM_VIDEO_ID";
    }

}
