/*
 * Holds the endpoint strings for the app's network calls. HOST is read once from the app.api.host
 * system property, with a built-in fallback, and API_V1 appends the version segment. Nearly every
 * constant appends a path to that base, grouped by first segment such as system, tj, video, login,
 * me, user, task, chest, powerdraw, scratch and bubble. All concatenation runs during static
 * initialization, so the constants are fixed strings from then on.
 */
package com.qr.common.net;

/**
 * 接口地址管理
 */
public class Url {

    /**
     * Read once at class initialization, with the default used when the property is unset. The
     * value must end with a slash, because API_V1 appends "v1" directly. Though HOST is not final,
     * reassigning it later changes neither API_V1 nor any constant below.
     */
    public static String HOST = System.getProperty("app.api.host", "https://api.videoapp.example/");
    /**
     * Base for the versioned paths; each constant adds a path that starts with a slash. Keep this
     * field below HOST and above its users, since a static initializer may not read a field
     * declared after it by simple name.
     */
    public static String API_V1 = HOST + "v1";

    /**
     * Built from HOST rather than API_V1, yet it gives the same string as API_V1 +
     * "/test/get_token".
     */
    public static final String TEST_UID = HOST + "v1/test/get_token";
    /**
     * The /system/ group; SYSTEM_CONFIG maps to get_update_config and SYSTEM_VERSION_CONFIG to
     * get_version_config, so match by path rather than by constant name.
     */
    public static final String SYSTEM_MY_CENTER = API_V1 + "/system/my_center";
    public static final String SYSTEM_GET_PLAQUE_CONFIG = API_V1 + "/system/get_plaque_config";
    public static final String SYSTEM_GET_MANDATORY_PLAQUE_CONFIG = API_V1 + "/system/get_mandatory_plaque_config";
    public static final String SYSTEM_CONFIG = API_V1 + "/system/get_update_config";
    public static final String SYSTEM_VERSION_CONFIG = API_V1 + "/system/get_version_config";
    public static final String SYSTEM_ADS_109 = API_V1 + "/system/get_ad_config";
    public static final String SYSTEM_INSTALL_REPORT = API_V1 + "/system/install_report";
    public static final String ACTIVE_CONFIG = API_V1 + "/system/active_config";
    public static final String USER_PUSH_TOKEN = API_V1 + "/firebase/user_to_token";
    public static final String SYSTEM_ACTIVE_LINKAGE = API_V1 + "/system/active_linkage";

    /**
     * Reporting paths under the /tj/ segment, which the next two groups share.
     */
    public static final String REPORT_AD = API_V1 + "/tj/ad_report";
    public static final String REPORT_FIRST_AD = API_V1 + "/tj/video_adv_report";
    public static final String REPORT_VIDEO_AD = API_V1 + "/tj/report_video";
    public static final String REPORT_BANNER_AD = API_V1 + "/tj/slide_active_tj";

    public static final String REPORT_USE_VIDEO_TIME = API_V1 + "/tj/report_use_video_time";

    public static final String REPORT_VIDEO_REPORT = API_V1 + "/tj/video_report";
    public static final String REPORT_VIDEO_PLAQUE = API_V1 + "/tj/report_video_plaque";

    public static final String CHEST_PVUV = API_V1 + "/chest/chest_pvuv";

    public static final String VIDEO_GET_CATE = API_V1 + "/video/get_cate";
    public static final String VIDEO_LIST = API_V1 + "/video/list_video";
    public static final String VIDEO_INFO = API_V1 + "/video/video_info";
    public static final String VIDEO_LIKE = API_V1 + "/video/video_like";

    public static final String SYS_CHANNEL = API_V1 + "/login/syc_channel";
    public static final String PHONE_LOGIN = API_V1 + "/login/mobile";
    public static final String FACEBOOK_LOGIN = API_V1 + "/login/facebook";
    public static final String GOOGLE_LOGIN = API_V1 + "/login/google";
    public static final String YK_LOGIN = API_V1 + "/login/guest";

    /**
     * The /me/ paths are spread across several later groups, including GET_USER_ACCOUNT_LIST, the
     * USER_MESSAGE constants, GET_USER_VIDEO, ACCOUNT_LOG and ME_COIN_TOTAL.
     */
    public static final String ME_INFO = API_V1 + "/me/info";

    public static final String FEED_BACK_SUBMIT_REPORT = API_V1 + "/feedback/submit_report";
    public static final String FEED_BACK_GET_REPORT_LIST = API_V1 + "/feedback/get_report_list";
    public static final String GET_USER_ACCOUNT_LIST = API_V1 + "/me/get_user_account_list";

    /**
     * Resolves to the same /user/save_user path as USER_SAVE_USER below.
     */
    public static final String BBS_USER_EDIT_USER = API_V1 + "/user/save_user";

    public static final String USER_MESSAGE = API_V1 + "/me/message";
    public static final String USER_MESSAGE_HAS_SEE = API_V1 + "/me/message_has_see";
    public static final String USER_MESSAGE_INFO = API_V1 + "/me/message_info";
    public static final String USER_GET_MESS_CHEST_NUM = API_V1 + "/me/get_mess_chest_num";

    public static final String USER_SAVE_USER = API_V1 + "/user/save_user";
    public static final String USER_RECEIVE_NEW_GIFT = API_V1 + "/user/receive_new_gift";
    public static final String USER_INVITE_CODE = API_V1 + "/user/invite_code";
    public static final String SHOW_INVITE_RANK_REWARD = API_V1 + "/user/show_invite_rank_reward";
    public static final String USER_WITHDRAWAL_NOTICE = API_V1 + "/user/withdrawal_notice";

    public static final String GET_USER_VIDEO = API_V1 + "/me/get_user_video";

    /**
     * Despite the USER_ prefix, wallet_setting sits under /task/, get_slide_wallet under /system/,
     * and the three chest paths under /chest/.
     */
    public static final String USER_WALLET_SETTING = API_V1 + "/task/wallet_setting";
    public static final String USER_GET_SLIDE_WALLET = API_V1 + "/system/get_slide_wallet";
    public static final String USER_GET_CHEST_REWARDS = API_V1 + "/chest/get_chest_rewards";
    public static final String USER_GET_CHEST_INFO = API_V1 + "/chest/get_chest_info";
    public static final String USER_RECEIVE_CHEST = API_V1 + "/chest/receive_chest";

    /**
     * Withdrawal paths under /userwithdraw/; the 1 in USER_APPLY_WITHDRAWAL1 is in the name only,
     * not in the path.
     */
    public static final String USER_GOLD_WITHDRAWAL = API_V1 + "/userwithdraw/gold_withdrawal";
    public static final String USER_APPLY_WITHDRAWAL1 = API_V1 + "/userwithdraw/apply_withdrawal";
    public static final String USER_GET_WITHDRAWAL_AD = API_V1 + "/userwithdraw/get_withdrawal_ad";

    public static final String SIGN_DATA = API_V1 + "/user/sign_data";
    public static final String USER_SIGN = API_V1 + "/user/sign";

    public static final String ACCOUNT_LOG = API_V1 + "/me/account_log";
    public static final String ME_COIN_TOTAL = API_V1 + "/me/coin_total";

    /**
     * Every constant from here through TASK_INTERACTIVE_AD_REWARD shares the /task/ segment.
     */
    public static final String TASK_START_SHOW = API_V1 + "/task/start_show";
    public static final String TASK_GET_REWARD = API_V1 + "/task/get_reward";
    public static final String TASK_REWARD_PRODUCT = API_V1 + "/task/reward_product";
    public static final String DOWNLOAD_START_SHOW = API_V1 + "/task/download_start_show";
    public static final String DOWNLOAD_REWARD = API_V1 + "/task/download_reward";

    public static final String GET_REWARD_PLAQUE = API_V1 + "/task/get_reward_plaque";
    public static final String DAILY_PLAQUE_START = API_V1 + "/task/daily_plaque_start";
    public static final String GET_REWARD_DAILY_PLAQUE = API_V1 + "/task/get_reward_daily_plaque";

    public static final String TASK_INTERACTIVE_AD = API_V1 + "/task/interactive_ad";
    public static final String TASK_INTERACTIVE_AD_REWARD = API_V1 + "/task/interactive_ad_reward";

    /**
     * Thirteen /powerdraw/ paths; the last one, POWER_DRAW_FIRST_DATA_ERROR, maps to tj_error
     * rather than to first_data.
     */
    public static final String POWER_DRAW_FIRST_DATA = API_V1 + "/powerdraw/first_data";
    public static final String POWER_DRAW_INITIAL_DATA = API_V1 + "/powerdraw/initial_data";
    public static final String POWER_DRAW_GET_ACTIVITY_DATA = API_V1 + "/powerdraw/get_activity_data";
    public static final String POWER_DRAW_LOTTERY = API_V1 + "/powerdraw/lottery";
    public static final String POWER_DRAW_GET_USER_HELP = API_V1 + "/powerdraw/get_user_help";
    public static final String POWER_DRAW_RECEIVE_DRAW_NUM = API_V1 + "/powerdraw/receive_draw_num";
    public static final String POWER_DRAW_USER_HELP = API_V1 + "/powerdraw/user_help";
    public static final String POWER_DRAW_GET_RECEIVE_RECORD = API_V1 + "/powerdraw/get_receive_record";
    public static final String POWER_DRAW_GET_LOTTERY_RECORD = API_V1 + "/powerdraw/get_lottery_record";
    public static final String POWER_DRAW_GET_HELP_RECORD = API_V1 + "/powerdraw/get_help_record";
    public static final String POWER_DRAW_SHARE_TJ = API_V1 + "/powerdraw/share_tj";
    public static final String POWER_DRAW_RECEIVE_REWARD = API_V1 + "/powerdraw/receive_reward";
    public static final String POWER_DRAW_FIRST_DATA_ERROR = API_V1 + "/powerdraw/tj_error";

    /**
     * Absolute page addresses on a separate site host, so they do not follow HOST or the
     * app.api.host property.
     */
    public static final String YSZC_URL = "https://www.videoapp.example/privacy_policy.html";
    public static final String USER_XY_URL = "https://www.videoapp.example/user_agreement.html";

    /**
     * Scratch-card paths; its active_linkage is a different endpoint from SYSTEM_ACTIVE_LINKAGE,
     * which uses the same final segment under /system/.
     */
    public static final String SCRATCH_CARD_LIST = API_V1 + "/scratch/card_list";
    public static final String SCRATCH_CARD_ACTIVE_LINKAGE = API_V1 + "/scratch/active_linkage";
    public static final String SCRATCH_CARD_GET_CARD_INFO = API_V1 + "/scratch/get_card_info";
    public static final String SCRATCH_CARD_SCRATCH = API_V1 + "/scratch/scratch";
    public static final String SCRATCH_CARD_SCRATCH_REWARD_PRODUCT = API_V1 + "/scratch/scratch_reward_product";
    public static final String SCRATCH_CARD_RECEIVE_GIFT_BAG = API_V1 + "/scratch/receive_gift_bag";

    /**
     * Three /bubble/ paths: the list, the reward fetch and the reward product.
     */
    public static final String BUBBLE_LIST = API_V1 + "/bubble/bubble_list";
    public static final String GET_BUBBLE_REWARDS = API_V1 + "/bubble/get_bubble_rewards";
    public static final String BUBBLE_REWARD_PRODUCT = API_V1 + "/bubble/bubble_reward_product";
    
    /**
     * Absolute address on a web host apart from HOST, so overriding app.api.host leaves it
     * unchanged.
     */
    public static final String WEB_UP_CASH_ACCOUNT = "https://web.videoapp.example/user/up_cash_account";

    /**
     * Third-party IP lookup outside HOST; its fields query limits the JSON reply to country,
     * countryCode, region and query.
     */
    public static final String IP_API = "http://ip-api.com/json/?fields=country,countryCode,region,query";
}
