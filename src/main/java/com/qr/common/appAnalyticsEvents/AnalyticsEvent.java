/*
 * Holds the event-name strings that the analytics helper and manager send to Firebase Analytics.
 * As interface fields they are implicitly public static final compile-time constants, so callers
 * use them without an instance. A name reaches Firebase only through
 * FireBaseAppEventManager.logEvent, which drops empty names and always sends a Bundle, empty when
 * no parameters are given. The values are the keys under which events are counted, so editing a
 * string starts a separate event series instead of renaming the old one.
 */
package com.qr.common.appAnalyticsEvents;

/**
 * Because these are compile-time String constants, Java copies their values into each calling
 * class; after changing a value, recompile the callers too, or they keep sending the old name.
 */
public interface AnalyticsEvent {
    /**
     * Unlike most names here, this value and the next end in an underscore, as does the home-tab
     * value further down; if one is logged without anything appended, the event name itself ends
     * in that underscore.
     */
    String AppEvent_Auto_Interstitial_Run = "auto_interstitial_run_";//自动插屏广告次数
    String AppEvent_Auto_Interstitial_Done = "auto_interstitial_done_";//自动插屏广告次数
    /**
     * Mixed case such as coins_Signin next to coins_box must be kept exactly: Firebase treats
     * event names case-sensitively, so normalising the case would split one event's counts into
     * two.
     */
    String AppEvent_Coins_Signin = "coins_Signin";//signin点击
    String AppEvent_Coins_Video = "coins_video";//短视频（开启不跳转detail页面）播放；
    String AppEvent_Coins_Push = "coins_Push";//coins_Push

    String AppEvent_Coins_EvenSignin = "coins_evenSignin";//evenSignin点击
    String AppEvent_Coins_Box = "coins_box";//点宝箱弹出广告
    String AppEvent_Coins_Write_Invite = "coins_Writeinvite";//从填写邀请码界面点击看视频

    String AppEvent_Withdraw = "withdraw_cishu";//提现次数（包括优惠券次数)
    /**
     * logWithdrawSuccess sends this name with userID and currency as ints and value as a string.
     */
    String AppEvent_Withdraw_Success = "withdraw_success";//提现成功


    String AppEvent_Video_Watch_Detail = "video_watch_detail";//观看视频 detail页（进行广告播放） 次数；
    String AppEvent_Video_Watch_Home = "video_watch_home";//观看视频home页（进行广告播放）次数
    String AppEvent_LuckyDraw_Users = "luckydraw_users";//幸运抽奖时参与（答题跳转bui TikTok广告）的用户；
    String AppEvent_LuckyDraw_Share = "luckydraw_share";//幸运抽奖分享

    String AppEvent_LuckyCard_Video = "Luckycard_video";//集卡片跳转广告播放 点击进行广告的次数（总？）
    String AppEvent_LuckyCard_Doubled_Users = "Luckycard_doubled_users";//集卡片翻倍流程中进行广告显示的用户次数(曝光)（弹出tiktok广告即算）
    String AppEvent_LuckyCard_Users = "Luckycard_users";//幸运卡参与的用户数

    String AppEvent_LuckyCoins_Video = "Luckycoins_video";// 幸运金币跳转广告播放 点击进行广告的次数（总？）
    String AppEvent_Lucky_Coins_Doubled_Users = "Luckycoins_doubled_users";//幸运金币翻倍流程中进行广告显示的用户次数(曝光)（弹出tiktok广告即算）
    String AppEvent_LuckyCoins_Users = "Luckycoins_users";//参与幸运金币的用户数

    /**
     * The coins_akhir values match the Javadoc of logCoinsAkhirEvent, which attaches start,
     * finished and video_provider integers to whatever event name it is given.
     */
    String AppEvent_coins_Akhir_Write_Invite = "coins_akhir_Writeinvite";//coins_akhir_Writeinvite 从填写邀请码界面点击看视频
    String AppEvent_Coins_Akhir_Video = "coins_akhir_video";//coins_akhir_video 短视频（开启不跳转detail页面）播放
    String AppEvent_Coins_Akhir_EvenSignin = "coins_akhir_evenSignin";//coins_akhir_evenSignin evenSignin点击
    String AppEvent_Coins_Akhir_Push = "coins_akhir_Push";//coins_akhir_Push
    String AppEvent_Coins_Akhir_Box = "coins_akhir_box";//coins_akhir_box
    String AppEvent_Coins_Akhir_Signin = "coins_akhir_Signin";//coins_akhir_Signin

    /**
     * The coins_receive values match the Javadoc of logCoinsReceiveEvent, which attaches userID as
     * an int and coins as a string.
     */
    String AppEvent_coins_Receive_Write_Invite = "coins_receive_Writeinvite";//coins_receive_Writeinvite
    String AppEvent_Coins_Receive_Video = "coins_receive_video";//coins_receive_video
    String AppEvent_Coins_Receive_evenSignin = "coins_receive_evenSignin";//coins_receive_evenSignin
    String AppEvent_Coins_Receive_Push = "coins_receive_Push";//coins_receive_Push
    String AppEvent_Coins_Receive_Box = "coins_receive_box";//coins_receive_box
    String AppEvent_Coins_Receive_Signin = "coins_receive_Signin";//coins_receive_Signin

    /**
     * logVideoFrequencyPlayEvent sends this name with a userID parameter, passed as a string
     * rather than the int used by the coin and withdraw helpers.
     */
    String AppEvent_video_Frequency_Play = "video_frequency_Play";

    String DAILY_INTERSTITIAL_EARN = "daily_interstitial_earn";//解锁页：每日第一次进入观看广告
    String DAILY_INTERSTITIAL_VIDEO_DETAIL = "daily_interstitial_video_detail";//解锁页：每日第一次进入观看广告
    String DAILY_INTERSTITIAL_CHECK_IN = "daily_interstitial_checkin";//签到页：每日第一次进入观看广告

    /**
     * These task values fit logTaskInterstitialEvent, which adds launch and award only when they
     * are non-zero, so a call with both zero sends the bare name with an empty bundle.
     */
    String TASK_INTERSTITIAL_CHECKIN_FIRST = "task_interstitial_checkin_first";//task_interstitial_checkin_first
    String TASK_INTERSTITIAL_NOTIFICATION = "task_interstitial_notification";//task_interstitial_notification
    String TASK_INTERSTITIAL_INPUTCODE = "task_interstitial_inputcode";//task_interstitial_inputcode
    String TASK_INTERSTITIAL_NEWUSER = "task_interstitial_newuser";//task_interstitial_newuser

    String AppEvent_Tab_Click_App_Home = "tab_click_app_home";//首页tab（app）点击次数
    String AppEvent_Tab_Click_App_Earn = "tab_click_app_earn";//中间tab（app）点击次数
    String AppEvent_Tab_Click_App_My = "tab_click_app_my";//我的tab（app）点击次数


    String AppEvent_base_Click_Withdraw_Edit = "base_click_withdraw_edit";//base_click_withdraw_edit

    String AppEvent_TAB_CLICK_HOME = "tab_click_home_";//点击Home 数

    String AppEvent_Video_Click_Switch_Quality = "video_click_switch_quality";//视频进行过清晰度修改次数
    String AppEvent_withdraw_Button_Click = "withdraw_Button_Click";//点击提现按钮
    /**
     * Only the Search unlock name has a dedicated helper, logVideoUnlockSearchEvent, which adds
     * searchString when the text is non-empty; the Like, Bad and Forward values have no helper in
     * AnalyticsEventHelper and fit the parameterless logEvent path.
     */
    String AppEvent_Video_Unlock_Like = "video_unlock_like";//角色解锁点击 like 次数
    String AppEvent_Video_Unlock_Search = "video_unlock_search";//角色解锁点击 Search 次数
    String AppEvent_Video_Unlock_Bad = "video_unlock_bad";//角色解锁点击 Bad 次数
    String AppEvent_Video_Unlock_Forward = "video_unlock_Forward";//角色解锁点击 Forward 次数
    /**
     * logVideoClickEvent pairs this name with video_id and video_title; the home, detail and
     * full-screen watch names each have their own helper that sends the same two parameters.
     */
    String AppEvent_Video_Click = "video_click";//观看视频进入详情页（点击进行次数，以及视频id)
    String AppEvent_Video_Watch_FullScreen = "video_watch_FullScreen";//观看视频全屏（进行广告播放） 次数；
    String AppEvent_Video_Report = "video_report_error";//视频进行过反馈的点击


    /**
     * No helper in AnalyticsEventHelper adds parameters to a base_click name, so these fit
     * logEvent or logCoinsEvent, which both forward the bare name.
     */
    String AppEvent_Base_Click_Home_Checkin_Topbar = "base_click_home_checkin_topbar";//点击打开CheckIn 页
    String AppEvent_Base_Click_Home_Checkin_Popups = "base_click_home_checkin_popups";//点击签到弹窗样式的CheckIn 按钮
    String AppEvent_Base_Click_Home_Checkin_Close = "base_click_home_checkin_close";//点击 签到弹窗的关闭按钮
    String AppEvent_Base_Click_Home_Unbox_Float = "base_click_home_unbox_float";//点击首页解锁浮窗
    String AppEvent_Base_Click_Home_Invite_Float = "base_click_home_invite_float";//点击首页邀请浮窗
    String Appevent_Base_Click_My_Banner = "base_click_my_banner";//点击我的页banner

    /**
     * This value and base_click_home_checkin_topbar_done reach 35 characters; Firebase limits
     * event names to 40 characters of letters, digits and underscores starting with a letter, so
     * new names must stay within that.
     */
    String AppEvent_Base_Click_Video_Detail_Unbox_Float = "base_click_video_detail_unbox_float";//点击视频详情页解锁浮窗
    String AppEvent_Base_Click_Withdraw_History = "base_click_withdraw_history";//点击右上角的提现历史按钮

    String AppEvent_Base_Click_Earn_Checkin = "base_click_earn_checkin";//点击签到入口
    String AppEvent_Base_Click_Earn_Inputcode = "base_click_earn_inputcode";//点击输入邀请码入口
    String Appevent_Base_Click_Earn_Banner = "base_click_earn_banner";//点击earn页banner
    String AppEvent_Base_Click_Earn_Withdraw_Button = "base_click_earn_withdraw_button";//点击提现Button

    String AppEvent_Base_Click_Earn_Withdraw_Coin = "base_click_earn_withdraw_coin";//点击金币提现按钮
    String AppEvent_Base_Click_Earn_Withdraw_Coupon = "base_click_earn_withdraw_coupon";//点击优惠券提现按钮
    String AppEvent_Base_Click_My_Help = "base_click_my_help";
    String AppEvent_Base_Click_My_Help_Email = "base_click_my_help_email";

    String AppEvent_Base_Click_My_Help_Messenger_Fb = "base_click_my_help_messenger_fb";
    String AppEvent_Base_Click_My_Copyid = "base_click_my_copyid";
    String AppEvent_Base_Click_My_Inputcode = "base_click_my_inputcode";
    String AppEvent_Base_Click_My_Invite = "base_click_my_invite";
    String AppEvent_Base_Click_My_Message_Topbar = "base_click_my_message_topbar";

    String AppEvent_Base_Click_My_Message_Button = "base_click_my_message_button";
    String AppEvent_Base_Click_My_Withdraw_Coin = "base_click_my_withdraw_coin";
    String AppEvent_Base_Click_My_Withdraw_Coupon = "base_click_my_withdraw_coupon";

    String AppEvent_Base_Click_My_Checkin_Topbar = "base_click_my_checkin_topbar";
    String AppEvent_Base_Click_My_Checkin_Topbar_Done = "base_click_my_checkin_topbar_done";

    String AppEvent_Base_Click_Home_Checkin_Topbar_Done = "base_click_home_checkin_topbar_done";//首页tab完成签到次数
    String AppEvent_Base_Click_Withdraw_Message_Topbar = "base_click_withdraw_message_topbar";//进入提现页面
    String AppEvent_Base_Click_Review_Like = "base_click_review_like";
    String AppEvent_Base_Click_Review_Dislike = "base_click_review_dislike";
    String AppEvent_Base_Click_Review_Close = "base_click_review_close";

}
