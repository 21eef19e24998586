/*
 * String identifiers for ad placements. Several constants hold a value that differs from the name
 * by a "_201" suffix (KP, MONEY_TASK_NEW, MONEY_HDDB_XXL, MONEY_TYJL_VIDEO, MONEY_JLFC_XXL), so
 * any comparison or lookup must use the value, not the constant's name.
 */
package com.qr.common.ad.bean;

public class AdConstant {

    //OPEN
     public static final String KP = "KP_201";

    //读者 和漫章 底部通栏
    //原生广告
    public static final String INDEX_VIDEO_NATIVE = "INDEX_VIDEO_NATIVE";
    /**
     * The native placements in this group use their constant name as the value.
     */
    public static final String CATEGORY_VIDEO_NATIVE = "CATEGORY_VIDEO_NATIVE";
    public static final String SEARCH_VIDEO_NATIVE = "SEARCH_VIDEO_NATIVE";
    public static final String TAG_VIDEO_NATIVE = "TAG_VIDEO_NATIVE";
    public static final String VIDEO_DETAILS_NATIVE = "VIDEO_DETAILS_NATIVE";
    public static final String DETAILS_PLAYERS_NATIVE = "DETAILS_PLAYERS_NATIVE";

    public static final String HDGG_NATIVE = "HDGG_NATIVE";

    public static final String GENERAL_INTERSTITIAL = "GENERAL_INTERSTITIAL";

    // 墙通用插屏
    public static final String TASK_INTERSTITIAL_NEWUSER = "TASK_INTERSTITIAL_NEWUSER";
    /**
     * The task interstitial keys share the TASK_INTERSTITIAL_ prefix and, unlike the _201 entries,
     * match their names exactly.
     */
    public static final String TASK_INTERSTITIAL_DAILY = "TASK_INTERSTITIAL_DAILY";
    public static final String TASK_INTERSTITIAL_INPUTCODE = "TASK_INTERSTITIAL_INPUTCODE";
    public static final String TASK_INTERSTITIAL_NOTIFICATION = "TASK_INTERSTITIAL_NOTIFICATION";
    public static final String TASK_INTERSTITIAL_CHECKIN_FIRST = "TASK_INTERSTITIAL_CHECKIN_FIRST";

    //墙激励视频
    public static final String MONEY_TASK_NEW = "MONEY_TASK_NEW_201";

    //争抽奖任务
    public static final String MONEY_TASK_CYSQP = "MONEY_TASK_CYSQP";
    //领抽奖福袋
    public static final String MONEY_ZL_LQJLFC = "MONEY_ZL_LQJLFC";
    //争抽奖大奖
    public static final String MONEY_ZL_QPXXL = "MONEY_ZL_QPXXL";

    //通用 挖宝 原生广告
    public static final String MONEY_HDDB_XXL = "MONEY_HDDB_XXL_201";
    //能量不足 激励单独处理
    public static final String MONEY_TYJL_VIDEO = "MONEY_TYJL_VIDEO_201";
    // 领取福袋 原生广告
    public static final String MONEY_JLFC_XXL = "MONEY_JLFC_XXL_201";

    //刮刮卡 skip  激励视频
    public static final String MONEY_GGK_JL_VIDEO = "MONEY_GGK_JL_VIDEO";
    //激励福袋领取
    public static final String MONEY_GGK_JLFC = "MONEY_GGK_JLFC";
    //黄典补偿
    public static final String MONEY_GGK_HDDB = "MONEY_GGK_HDDB";
    //刷新小游戏
    public static final String MONEY_GGK_SJXXL = "MONEY_GGK_SJXXL";


    //再来一次
    public static final String TXCG_CYSQP = "TXCG_CYSQP";
    //通用 捉鱼 激励视频
    public static final String TXJ_JLFC = "TXJ_JLFC";

    // 签到奖励视频  有可能是自动 插屏 也有可能是自动插屏
    public static final String AUTO_INTERSTITIAL_VIDEO = "AUTO_INTERSTITIAL_VIDEO";
    //  签到奖励视频  锁屏签到激励
    public static final String AUTO_INTERSTITIAL_AWARD = "AUTO_INTERSTITIAL_AWARD";

    //猜图片对单词
    public static final String GENERAL_GET_WORD = "GENERAL_GET_WORD";

    //小游戏开心消消乐 调用的是 QP_VIDEO系列广告
    public static final String QP_VIDEO = "QP_VIDEO";

}
