/*
 * Translates between Android layout resource ids, view tag strings and binding classes, so a
 * data-binding runtime can build the right binding object for an inflated root view. A static
 * initializer fills a table from each of 142 layout resource ids to a dense internal number from 1
 * to 142. getDataBinder looks that number up, requires the root view to carry a tag, and hands off
 * to one of three switch methods chosen by blocks of 50 numbers; each case compares the tag with
 * one expected string and either constructs the matching binding class or throws. getLayoutId runs
 * the other way, from a tag string to a resource id, and convertBrIdToString names
 * bindable-property indexes; both read nested tables that load on first use. collectDependencies
 * returns four further mapper instances from other packages.
 */
package com.obravex.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.databinding.ActivityAboutusBindingImpl;
import com.obravex.video.databinding.ActivityCustomerCenterBindingImpl;
import com.obravex.video.databinding.ActivityFaqBindingImpl;
import com.obravex.video.databinding.ActivityFeedbackBindingImpl;
import com.obravex.video.databinding.ActivityFeedbackRecordBindingImpl;
import com.obravex.video.databinding.ActivityImageGalleryBindingImpl;
import com.obravex.video.databinding.ActivityInviteCodeBindingImpl;
import com.obravex.video.databinding.ActivityLanguageSwitchBindingImpl;
import com.obravex.video.databinding.ActivityLoginBindingImpl;
import com.obravex.video.databinding.ActivityLuckyTurntableBindingImpl;
import com.obravex.video.databinding.ActivityMainBindingImpl;
import com.obravex.video.databinding.ActivityMessageDetailBindingImpl;
import com.obravex.video.databinding.ActivityMessageListBindingImpl;
import com.obravex.video.databinding.ActivityPhoneLoginBindingImpl;
import com.obravex.video.databinding.ActivityReadLikeBindingImpl;
import com.obravex.video.databinding.ActivityReportErrorBindingImpl;
import com.obravex.video.databinding.ActivityScratchCardBindingImpl;
import com.obravex.video.databinding.ActivityScratchCardDetailBindingImpl;
import com.obravex.video.databinding.ActivitySettingBindingImpl;
import com.obravex.video.databinding.ActivitySignBindingImpl;
import com.obravex.video.databinding.ActivityStartBindingImpl;
import com.obravex.video.databinding.ActivityTestBindingImpl;
import com.obravex.video.databinding.ActivityUserCoinDayRecordBindingImpl;
import com.obravex.video.databinding.ActivityUserRecordBindingImpl;
import com.obravex.video.databinding.ActivityUserinfoBindingImpl;
import com.obravex.video.databinding.ActivityVideoDetailBindingImpl;
import com.obravex.video.databinding.ActivityVideoMoreBindingImpl;
import com.obravex.video.databinding.ActivityVideoSearchBindingImpl;
import com.obravex.video.databinding.ActivityVideounitTestBindingImpl;
import com.obravex.video.databinding.ActivityWalletBindingImpl;
import com.obravex.video.databinding.ActivityWebBindingImpl;
import com.obravex.video.databinding.ActivityWithdrawBindingImpl;
import com.obravex.video.databinding.AdapterNinePicBindingImpl;
import com.obravex.video.databinding.AdapterWithdrawConditionItemBindingImpl;
import com.obravex.video.databinding.AdapterWithdrawItemBindingImpl;
import com.obravex.video.databinding.BindAccountItemBindingImpl;
import com.obravex.video.databinding.DialogActivesRewardBindingImpl;
import com.obravex.video.databinding.DialogAppActivityBindingImpl;
import com.obravex.video.databinding.DialogChestRewardBindingImpl;
import com.obravex.video.databinding.DialogClickAdBindingImpl;
import com.obravex.video.databinding.DialogCommonReward2BindingImpl;
import com.obravex.video.databinding.DialogCommonRewardBindingImpl;
import com.obravex.video.databinding.DialogCommonRewardCouponBindingImpl;
import com.obravex.video.databinding.DialogDailyInsertAdBindingImpl;
import com.obravex.video.databinding.DialogDownloadTryBindingImpl;
import com.obravex.video.databinding.DialogGuestRetryBindingImpl;
import com.obravex.video.databinding.DialogInputBindingImpl;
import com.obravex.video.databinding.DialogInviteBindingImpl;
import com.obravex.video.databinding.DialogInviteFriendBindingImpl;
import com.obravex.video.databinding.DialogInviteHelpBindingImpl;
import com.obravex.video.databinding.DialogInviteQrCodeBindingImpl;
import com.obravex.video.databinding.DialogLuckyTurntableAdGuideBindingImpl;
import com.obravex.video.databinding.DialogLuckyTurntableGuideBindingImpl;
import com.obravex.video.databinding.DialogLuckyTurntableHelpBindingImpl;
import com.obravex.video.databinding.DialogLuckyTurntableHelpFailBindingImpl;
import com.obravex.video.databinding.DialogLuckyTurntableHelpSusBindingImpl;
import com.obravex.video.databinding.DialogLuckyTurntableInitCoinBindingImpl;
import com.obravex.video.databinding.DialogLuckyTurntableInvalidBindingImpl;
import com.obravex.video.databinding.DialogLuckyTurntableReceiveBindingImpl;
import com.obravex.video.databinding.DialogLuckyTurntableRecordBindingImpl;
import com.obravex.video.databinding.DialogLuckyTurntableRewardGuideBindingImpl;
import com.obravex.video.databinding.DialogLuckyturntableEndBindingImpl;
import com.obravex.video.databinding.DialogNewUserGiftBindingImpl;
import com.obravex.video.databinding.DialogNoticeBindingImpl;
import com.obravex.video.databinding.DialogPraiseBindingImpl;
import com.obravex.video.databinding.DialogScratchCardDistributeBindingImpl;
import com.obravex.video.databinding.DialogScratchCardRulerBindingImpl;
import com.obravex.video.databinding.DialogServerErrorBindingImpl;
import com.obravex.video.databinding.DialogShareBindingImpl;
import com.obravex.video.databinding.DialogSign30DayBindingImpl;
import com.obravex.video.databinding.DialogSignGiftBindingImpl;
import com.obravex.video.databinding.DialogUpdateBindingImpl;
import com.obravex.video.databinding.DialogVideoMoreBindingImpl;
import com.obravex.video.databinding.DialogVideoQualityBindingImpl;
import com.obravex.video.databinding.DialogWithdrawConfirmBindingImpl;
import com.obravex.video.databinding.DialogWithdrawConfirmCommonBindingImpl;
import com.obravex.video.databinding.DialogWithdrawInputBindingImpl;
import com.obravex.video.databinding.DialogWithdrawInputCommonBindingImpl;
import com.obravex.video.databinding.DialogYtvideoOperationBindingImpl;
import com.obravex.video.databinding.FragmentBaseVideoListBindingImpl;
import com.obravex.video.databinding.FragmentHomeBindingImpl;
import com.obravex.video.databinding.FragmentHomeSimpleBindingImpl;
import com.obravex.video.databinding.FragmentMessageListBindingImpl;
import com.obravex.video.databinding.FragmentMineBindingImpl;
import com.obravex.video.databinding.FragmentTiktokVideoBindingImpl;
import com.obravex.video.databinding.FragmentUserRecordBindingImpl;
import com.obravex.video.databinding.FragmentUserTotalRecordBindingImpl;
import com.obravex.video.databinding.FragmentVideoListBindingImpl;
import com.obravex.video.databinding.FragmentWalletBindingImpl;
import com.obravex.video.databinding.IncludeFragmentMineItemBindingImpl;
import com.obravex.video.databinding.IncludeLuckyTurntableFriendRecordBindingImpl;
import com.obravex.video.databinding.IncludeLuckyTurntableHeadBindingImpl;
import com.obravex.video.databinding.IncludeLuckyTurntableUserRecordBindingImpl;
import com.obravex.video.databinding.IncludeSearchBarBindingImpl;
import com.obravex.video.databinding.InteractionActivityBindingImpl;
import com.obravex.video.databinding.InteractionActivityWebBindingImpl;
import com.obravex.video.databinding.InteractionDialogNoFinishBindingImpl;
import com.obravex.video.databinding.InteractionRecyclerItemBindingImpl;
import com.obravex.video.databinding.RecyclerItemDialogDistributeBindingImpl;
import com.obravex.video.databinding.RecyclerItemDialogHelpRecordBindingImpl;
import com.obravex.video.databinding.RecyclerItemDialogLuckyRecordBindingImpl;
import com.obravex.video.databinding.RecyclerItemDialogVideoQualityBindingImpl;
import com.obravex.video.databinding.RecyclerItemLanguageSwitchBindingImpl;
import com.obravex.video.databinding.RecyclerItemLuckyTurntableRecordBindingImpl;
import com.obravex.video.databinding.RecyclerItemMessageBindingImpl;
import com.obravex.video.databinding.RecyclerItemMultipleWalletBoxBindingImpl;
import com.obravex.video.databinding.RecyclerItemMultipleWalletLuckyActivityBindingImpl;
import com.obravex.video.databinding.RecyclerItemReportErrorBindingImpl;
import com.obravex.video.databinding.RecyclerItemScratchCardBindingImpl;
import com.obravex.video.databinding.RecyclerItemScratchCardHeadBindingImpl;
import com.obravex.video.databinding.RecyclerItemSearchRecommendHeadBindingImpl;
import com.obravex.video.databinding.RecyclerItemSignBindingImpl;
import com.obravex.video.databinding.RecyclerItemSignBubbleBindingImpl;
import com.obravex.video.databinding.RecyclerItemSignFooterBindingImpl;
import com.obravex.video.databinding.RecyclerItemSignHeadBindingImpl;
import com.obravex.video.databinding.RecyclerItemVideoLabelBindingImpl;
import com.obravex.video.databinding.RecyclerItemVideoListBindingImpl;
import com.obravex.video.databinding.RecyclerItemVideoListNoPlayerBindingImpl;
import com.obravex.video.databinding.RecyclerItemVideoTiktokBindingImpl;
import com.obravex.video.databinding.RecyclerItemWalletTaskAdBindingImpl;
import com.obravex.video.databinding.RecyclerItemWalletTaskDefaultBindingImpl;
import com.obravex.video.databinding.RecyclerItemWalletTaskDefaultProgressBindingImpl;
import com.obravex.video.databinding.RecyclerItemWalletTaskTimeLimitBindingImpl;
import com.obravex.video.databinding.RecyclerItemYtvideoDetailHeadBindingImpl;
import com.obravex.video.databinding.ViewActivityLinkageBindingImpl;
import com.obravex.video.databinding.ViewBookFloatInviteBindingImpl;
import com.obravex.video.databinding.ViewCustomGoldBoxCircleBindingImpl;
import com.obravex.video.databinding.ViewLuckyTurntableBindingImpl;
import com.obravex.video.databinding.ViewLuckyTurntableRecordNodataBindingImpl;
import com.obravex.video.databinding.ViewLuckyTurntableRulerBindingImpl;
import com.obravex.video.databinding.ViewLuckyTurntableTabBindingImpl;
import com.obravex.video.databinding.ViewScratchCardAwardBindingImpl;
import com.obravex.video.databinding.ViewScratchCardAwardItem1BindingImpl;
import com.obravex.video.databinding.ViewScratchCardAwardItem2BindingImpl;
import com.obravex.video.databinding.ViewScratchCardBindingImpl;
import com.obravex.video.databinding.WalletItemDefaultBindingImpl;
import com.obravex.video.databinding.WalletItemLineBindingImpl;
import com.obravex.video.databinding.WalletItemRecyclerBoxBindingImpl;
import com.obravex.video.databinding.WalletItemRecyclerPicBindingImpl;
import com.obravex.video.databinding.WalletItemSpaceBindingImpl;
import com.obravex.video.databinding.WalletItemTvBindingImpl;
import com.obravex.video.databinding.WithdrawRecyclerviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance state. Every method reads the static tables below, which are written only
 * during class initialization and only read afterwards, so any two instances answer every query
 * identically. The class overrides the abstract mapper methods for building a binding from one
 * view or from several, mapping a tag to a layout id, naming a property index and listing
 * dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats 0 as a layout it does not handle. Numbering 1 through 142 is
   * also what lets getDataBinder pick a switch method by integer division: a new layout taking 143
   * still divides to 2 and lands in the third method, while any number from 151 up gives quotient
   * 3, which has no branch in getDataBinder and would make it return null.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYCUSTOMERCENTER = 2;

  private static final int LAYOUT_ACTIVITYFAQ = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACKRECORD = 5;

  private static final int LAYOUT_ACTIVITYIMAGEGALLERY = 6;

  private static final int LAYOUT_ACTIVITYINVITECODE = 7;

  private static final int LAYOUT_ACTIVITYLANGUAGESWITCH = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYLUCKYTURNTABLE = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 12;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 13;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 14;

  private static final int LAYOUT_ACTIVITYREADLIKE = 15;

  private static final int LAYOUT_ACTIVITYREPORTERROR = 16;

  private static final int LAYOUT_ACTIVITYSCRATCHCARD = 17;

  private static final int LAYOUT_ACTIVITYSCRATCHCARDDETAIL = 18;

  private static final int LAYOUT_ACTIVITYSETTING = 19;

  private static final int LAYOUT_ACTIVITYSIGN = 20;

  private static final int LAYOUT_ACTIVITYSTART = 21;

  private static final int LAYOUT_ACTIVITYTEST = 22;

  private static final int LAYOUT_ACTIVITYUSERCOINDAYRECORD = 23;

  private static final int LAYOUT_ACTIVITYUSERRECORD = 24;

  private static final int LAYOUT_ACTIVITYUSERINFO = 25;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 26;

  private static final int LAYOUT_ACTIVITYVIDEOMORE = 27;

  private static final int LAYOUT_ACTIVITYVIDEOSEARCH = 28;

  private static final int LAYOUT_ACTIVITYVIDEOUNITTEST = 29;

  private static final int LAYOUT_ACTIVITYWALLET = 30;

  private static final int LAYOUT_ACTIVITYWEB = 31;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 32;

  /**
   * No number is skipped anywhere from 1 to 142. Routing only needs each value to be unique and to
   * sit in the block of 50 whose switch method holds its case, so a value change here must be
   * matched by moving the case to the right method.
   */
  private static final int LAYOUT_ADAPTERNINEPIC = 33;

  private static final int LAYOUT_ADAPTERWITHDRAWCONDITIONITEM = 34;

  private static final int LAYOUT_ADAPTERWITHDRAWITEM = 35;

  private static final int LAYOUT_BINDACCOUNTITEM = 36;

  private static final int LAYOUT_DIALOGACTIVESREWARD = 37;

  private static final int LAYOUT_DIALOGAPPACTIVITY = 38;

  private static final int LAYOUT_DIALOGCHESTREWARD = 39;

  private static final int LAYOUT_DIALOGCLICKAD = 40;

  /**
   * dialog_common_reward, dialog_common_reward2 and dialog_common_reward_coupon take 41, 42 and 43
   * in that order, because in the alphabetical order of layout names the digit 2 sorts before the
   * underscore.
   */
  private static final int LAYOUT_DIALOGCOMMONREWARD = 41;

  private static final int LAYOUT_DIALOGCOMMONREWARD2 = 42;

  private static final int LAYOUT_DIALOGCOMMONREWARDCOUPON = 43;

  private static final int LAYOUT_DIALOGDAILYINSERTAD = 44;

  private static final int LAYOUT_DIALOGDOWNLOADTRY = 45;

  private static final int LAYOUT_DIALOGGUESTRETRY = 46;

  private static final int LAYOUT_DIALOGINPUT = 47;

  private static final int LAYOUT_DIALOGINVITE = 48;

  private static final int LAYOUT_DIALOGINVITEFRIEND = 49;

  /**
   * dialog_invite_help, number 50, is the last layout of the first block: (50 - 1) / 50 = 0 sends
   * it to internalGetViewDataBinding0, where its case must stay.
   */
  private static final int LAYOUT_DIALOGINVITEHELP = 50;

  /**
   * Number 51 opens the second block, since (51 - 1) / 50 = 1; dialog_invite_qr_code therefore has
   * its case in internalGetViewDataBinding1, not in the first method beside the other invite
   * dialogs.
   */
  private static final int LAYOUT_DIALOGINVITEQRCODE = 51;

  private static final int LAYOUT_DIALOGLUCKYTURNTABLEADGUIDE = 52;

  /**
   * Declared between 52 and 53 but valued 62. Values follow the alphabetical order of layout file
   * names, and dialog_luckyturntable_end sorts after every dialog_lucky_turntable_ name because
   * the underscore sorts before the letter t; the declarations follow the constant names, where
   * TURNTABLEEND falls between TURNTABLEADGUIDE and TURNTABLEGUIDE. Only the value matters for
   * routing, so declaration order can change freely.
   */
  private static final int LAYOUT_DIALOGLUCKYTURNTABLEEND = 62;

  private static final int LAYOUT_DIALOGLUCKYTURNTABLEGUIDE = 53;

  private static final int LAYOUT_DIALOGLUCKYTURNTABLEHELP = 54;

  private static final int LAYOUT_DIALOGLUCKYTURNTABLEHELPFAIL = 55;

  private static final int LAYOUT_DIALOGLUCKYTURNTABLEHELPSUS = 56;

  private static final int LAYOUT_DIALOGLUCKYTURNTABLEINITCOIN = 57;

  private static final int LAYOUT_DIALOGLUCKYTURNTABLEINVALID = 58;

  private static final int LAYOUT_DIALOGLUCKYTURNTABLERECEIVE = 59;

  private static final int LAYOUT_DIALOGLUCKYTURNTABLERECORD = 60;

  /**
   * 61 is followed in value by 62, the end dialog declared higher up, so the numbers from 52
   * through 63 have no gap even though the declarations appear out of numeric order.
   */
  private static final int LAYOUT_DIALOGLUCKYTURNTABLEREWARDGUIDE = 61;

  private static final int LAYOUT_DIALOGNEWUSERGIFT = 63;

  private static final int LAYOUT_DIALOGNOTICE = 64;

  private static final int LAYOUT_DIALOGPRAISE = 65;

  private static final int LAYOUT_DIALOGSCRATCHCARDDISTRIBUTE = 66;

  private static final int LAYOUT_DIALOGSCRATCHCARDRULER = 67;

  private static final int LAYOUT_DIALOGSERVERERROR = 68;

  private static final int LAYOUT_DIALOGSHARE = 69;

  private static final int LAYOUT_DIALOGSIGN30DAY = 70;

  private static final int LAYOUT_DIALOGSIGNGIFT = 71;

  private static final int LAYOUT_DIALOGUPDATE = 72;

  private static final int LAYOUT_DIALOGVIDEOMORE = 73;

  private static final int LAYOUT_DIALOGVIDEOQUALITY = 74;

  private static final int LAYOUT_DIALOGWITHDRAWCONFIRM = 75;

  private static final int LAYOUT_DIALOGWITHDRAWCONFIRMCOMMON = 76;

  private static final int LAYOUT_DIALOGWITHDRAWINPUT = 77;

  private static final int LAYOUT_DIALOGWITHDRAWINPUTCOMMON = 78;

  private static final int LAYOUT_DIALOGYTVIDEOOPERATION = 79;

  private static final int LAYOUT_FRAGMENTBASEVIDEOLIST = 80;

  private static final int LAYOUT_FRAGMENTHOME = 81;

  private static final int LAYOUT_FRAGMENTHOMESIMPLE = 82;

  private static final int LAYOUT_FRAGMENTMESSAGELIST = 83;

  private static final int LAYOUT_FRAGMENTMINE = 84;

  private static final int LAYOUT_FRAGMENTTIKTOKVIDEO = 85;

  private static final int LAYOUT_FRAGMENTUSERRECORD = 86;

  private static final int LAYOUT_FRAGMENTUSERTOTALRECORD = 87;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 88;

  private static final int LAYOUT_FRAGMENTWALLET = 89;

  private static final int LAYOUT_INCLUDEFRAGMENTMINEITEM = 90;

  private static final int LAYOUT_INCLUDELUCKYTURNTABLEFRIENDRECORD = 91;

  private static final int LAYOUT_INCLUDELUCKYTURNTABLEHEAD = 92;

  private static final int LAYOUT_INCLUDELUCKYTURNTABLEUSERRECORD = 93;

  private static final int LAYOUT_INCLUDESEARCHBAR = 94;

  private static final int LAYOUT_INTERACTIONACTIVITY = 95;

  private static final int LAYOUT_INTERACTIONACTIVITYWEB = 96;

  private static final int LAYOUT_INTERACTIONDIALOGNOFINISH = 97;

  private static final int LAYOUT_INTERACTIONRECYCLERITEM = 98;

  private static final int LAYOUT_RECYCLERITEMDIALOGDISTRIBUTE = 99;

  /**
   * recycler_item_dialog_help_record, number 100, is the largest value of the second block; (100 -
   * 1) / 50 = 1, so it must stay among the cases of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_RECYCLERITEMDIALOGHELPRECORD = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2, so recycler_item_dialog_lucky_record and
   * everything after it is handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_RECYCLERITEMDIALOGLUCKYRECORD = 101;

  private static final int LAYOUT_RECYCLERITEMDIALOGVIDEOQUALITY = 102;

  private static final int LAYOUT_RECYCLERITEMLANGUAGESWITCH = 103;

  private static final int LAYOUT_RECYCLERITEMLUCKYTURNTABLERECORD = 104;

  private static final int LAYOUT_RECYCLERITEMMESSAGE = 105;

  private static final int LAYOUT_RECYCLERITEMMULTIPLEWALLETBOX = 106;

  private static final int LAYOUT_RECYCLERITEMMULTIPLEWALLETLUCKYACTIVITY = 107;

  private static final int LAYOUT_RECYCLERITEMREPORTERROR = 108;

  private static final int LAYOUT_RECYCLERITEMSCRATCHCARD = 109;

  private static final int LAYOUT_RECYCLERITEMSCRATCHCARDHEAD = 110;

  private static final int LAYOUT_RECYCLERITEMSEARCHRECOMMENDHEAD = 111;

  private static final int LAYOUT_RECYCLERITEMSIGN = 112;

  private static final int LAYOUT_RECYCLERITEMSIGNBUBBLE = 113;

  private static final int LAYOUT_RECYCLERITEMSIGNFOOTER = 114;

  private static final int LAYOUT_RECYCLERITEMSIGNHEAD = 115;

  private static final int LAYOUT_RECYCLERITEMVIDEOLABEL = 116;

  private static final int LAYOUT_RECYCLERITEMVIDEOLIST = 117;

  private static final int LAYOUT_RECYCLERITEMVIDEOLISTNOPLAYER = 118;

  private static final int LAYOUT_RECYCLERITEMVIDEOTIKTOK = 119;

  private static final int LAYOUT_RECYCLERITEMWALLETTASKAD = 120;

  private static final int LAYOUT_RECYCLERITEMWALLETTASKDEFAULT = 121;

  private static final int LAYOUT_RECYCLERITEMWALLETTASKDEFAULTPROGRESS = 122;

  private static final int LAYOUT_RECYCLERITEMWALLETTASKTIMELIMIT = 123;

  private static final int LAYOUT_RECYCLERITEMYTVIDEODETAILHEAD = 124;

  private static final int LAYOUT_VIEWACTIVITYLINKAGE = 125;

  private static final int LAYOUT_VIEWBOOKFLOATINVITE = 126;

  private static final int LAYOUT_VIEWCUSTOMGOLDBOXCIRCLE = 127;

  private static final int LAYOUT_VIEWLUCKYTURNTABLE = 128;

  private static final int LAYOUT_VIEWLUCKYTURNTABLERECORDNODATA = 129;

  private static final int LAYOUT_VIEWLUCKYTURNTABLERULER = 130;

  private static final int LAYOUT_VIEWLUCKYTURNTABLETAB = 131;

  private static final int LAYOUT_VIEWSCRATCHCARD = 132;

  private static final int LAYOUT_VIEWSCRATCHCARDAWARD = 133;

  private static final int LAYOUT_VIEWSCRATCHCARDAWARDITEM1 = 134;

  private static final int LAYOUT_VIEWSCRATCHCARDAWARDITEM2 = 135;

  private static final int LAYOUT_WALLETITEMDEFAULT = 136;

  private static final int LAYOUT_WALLETITEMLINE = 137;

  private static final int LAYOUT_WALLETITEMRECYCLERBOX = 138;

  private static final int LAYOUT_WALLETITEMRECYCLERPIC = 139;

  private static final int LAYOUT_WALLETITEMSPACE = 140;

  private static final int LAYOUT_WALLETITEMTV = 141;

  /**
   * 142 is the highest internal number and also the count of layouts, which is why both the
   * resource-id table and the tag map are constructed with capacity 142.
   */
  private static final int LAYOUT_WITHDRAWRECYCLERVIEW = 142;

  /**
   * Maps each R.layout resource id to its internal number. The initial capacity of 142 equals the
   * number of entries put below, so the backing arrays are sized once. A resource id absent from
   * the table reads back as 0 through get, the value getDataBinder rejects. Keys are kept sorted
   * and found by binary search, so a lookup among 142 keys takes at most about eight comparisons.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(142);

  static {
    // Runs once, when the class is initialized, before any static or instance method can read the
    // table, so getDataBinder never sees a partly filled map. Each put pairs a resource id with
    // the constant of the same layout name; for example activity_aboutus maps to 1, so a view
    // inflated from that layout is routed to the first switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aboutus, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_center, LAYOUT_ACTIVITYCUSTOMERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_record, LAYOUT_ACTIVITYFEEDBACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_gallery, LAYOUT_ACTIVITYIMAGEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_code, LAYOUT_ACTIVITYINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_switch, LAYOUT_ACTIVITYLANGUAGESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lucky_turntable, LAYOUT_ACTIVITYLUCKYTURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_like, LAYOUT_ACTIVITYREADLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_error, LAYOUT_ACTIVITYREPORTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scratch_card, LAYOUT_ACTIVITYSCRATCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scratch_card_detail, LAYOUT_ACTIVITYSCRATCHCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_coin_day_record, LAYOUT_ACTIVITYUSERCOINDAYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_record, LAYOUT_ACTIVITYUSERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinfo, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_more, LAYOUT_ACTIVITYVIDEOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_search, LAYOUT_ACTIVITYVIDEOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videounit_test, LAYOUT_ACTIVITYVIDEOUNITTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_nine_pic, LAYOUT_ADAPTERNINEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_withdraw_condition_item, LAYOUT_ADAPTERWITHDRAWCONDITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_withdraw_item, LAYOUT_ADAPTERWITHDRAWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_account_item, LAYOUT_BINDACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_actives_reward, LAYOUT_DIALOGACTIVESREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_activity, LAYOUT_DIALOGAPPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chest_reward, LAYOUT_DIALOGCHESTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_click_ad, LAYOUT_DIALOGCLICKAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_reward, LAYOUT_DIALOGCOMMONREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_reward2, LAYOUT_DIALOGCOMMONREWARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_reward_coupon, LAYOUT_DIALOGCOMMONREWARDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_insert_ad, LAYOUT_DIALOGDAILYINSERTAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_try, LAYOUT_DIALOGDOWNLOADTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guest_retry, LAYOUT_DIALOGGUESTRETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite, LAYOUT_DIALOGINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_friend, LAYOUT_DIALOGINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_help, LAYOUT_DIALOGINVITEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_qr_code, LAYOUT_DIALOGINVITEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_turntable_ad_guide, LAYOUT_DIALOGLUCKYTURNTABLEADGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_turntable_guide, LAYOUT_DIALOGLUCKYTURNTABLEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_turntable_help, LAYOUT_DIALOGLUCKYTURNTABLEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_turntable_help_fail, LAYOUT_DIALOGLUCKYTURNTABLEHELPFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_turntable_help_sus, LAYOUT_DIALOGLUCKYTURNTABLEHELPSUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_turntable_init_coin, LAYOUT_DIALOGLUCKYTURNTABLEINITCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_turntable_invalid, LAYOUT_DIALOGLUCKYTURNTABLEINVALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_turntable_receive, LAYOUT_DIALOGLUCKYTURNTABLERECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_turntable_record, LAYOUT_DIALOGLUCKYTURNTABLERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_turntable_reward_guide, LAYOUT_DIALOGLUCKYTURNTABLEREWARDGUIDE);
    // dialog_luckyturntable_end is put here with 62 although the puts around it run 52 through 61
    // and then 63. Put order does not matter for a SparseIntArray, because it keeps its keys
    // sorted by resource id, not by insertion.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_luckyturntable_end, LAYOUT_DIALOGLUCKYTURNTABLEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_gift, LAYOUT_DIALOGNEWUSERGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_praise, LAYOUT_DIALOGPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scratch_card_distribute, LAYOUT_DIALOGSCRATCHCARDDISTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scratch_card_ruler, LAYOUT_DIALOGSCRATCHCARDRULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_server_error, LAYOUT_DIALOGSERVERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_30_day, LAYOUT_DIALOGSIGN30DAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_gift, LAYOUT_DIALOGSIGNGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_more, LAYOUT_DIALOGVIDEOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_quality, LAYOUT_DIALOGVIDEOQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_confirm, LAYOUT_DIALOGWITHDRAWCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_confirm_common, LAYOUT_DIALOGWITHDRAWCONFIRMCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_input, LAYOUT_DIALOGWITHDRAWINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_input_common, LAYOUT_DIALOGWITHDRAWINPUTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ytvideo_operation, LAYOUT_DIALOGYTVIDEOOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_video_list, LAYOUT_FRAGMENTBASEVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_simple, LAYOUT_FRAGMENTHOMESIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_list, LAYOUT_FRAGMENTMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tiktok_video, LAYOUT_FRAGMENTTIKTOKVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_record, LAYOUT_FRAGMENTUSERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_total_record, LAYOUT_FRAGMENTUSERTOTALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_fragment_mine_item, LAYOUT_INCLUDEFRAGMENTMINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_lucky_turntable_friend_record, LAYOUT_INCLUDELUCKYTURNTABLEFRIENDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_lucky_turntable_head, LAYOUT_INCLUDELUCKYTURNTABLEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_lucky_turntable_user_record, LAYOUT_INCLUDELUCKYTURNTABLEUSERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search_bar, LAYOUT_INCLUDESEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interaction_activity, LAYOUT_INTERACTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interaction_activity_web, LAYOUT_INTERACTIONACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interaction_dialog_no_finish, LAYOUT_INTERACTIONDIALOGNOFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interaction_recycler_item, LAYOUT_INTERACTIONRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_dialog_distribute, LAYOUT_RECYCLERITEMDIALOGDISTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_dialog_help_record, LAYOUT_RECYCLERITEMDIALOGHELPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_dialog_lucky_record, LAYOUT_RECYCLERITEMDIALOGLUCKYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_dialog_video_quality, LAYOUT_RECYCLERITEMDIALOGVIDEOQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_language_switch, LAYOUT_RECYCLERITEMLANGUAGESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_lucky_turntable_record, LAYOUT_RECYCLERITEMLUCKYTURNTABLERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_message, LAYOUT_RECYCLERITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_multiple_wallet_box, LAYOUT_RECYCLERITEMMULTIPLEWALLETBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_multiple_wallet_lucky_activity, LAYOUT_RECYCLERITEMMULTIPLEWALLETLUCKYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_report_error, LAYOUT_RECYCLERITEMREPORTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_scratch_card, LAYOUT_RECYCLERITEMSCRATCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_scratch_card_head, LAYOUT_RECYCLERITEMSCRATCHCARDHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_search_recommend_head, LAYOUT_RECYCLERITEMSEARCHRECOMMENDHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_sign, LAYOUT_RECYCLERITEMSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_sign_bubble, LAYOUT_RECYCLERITEMSIGNBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_sign_footer, LAYOUT_RECYCLERITEMSIGNFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_sign_head, LAYOUT_RECYCLERITEMSIGNHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_video_label, LAYOUT_RECYCLERITEMVIDEOLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_video_list, LAYOUT_RECYCLERITEMVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_video_list_no_player, LAYOUT_RECYCLERITEMVIDEOLISTNOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_video_tiktok, LAYOUT_RECYCLERITEMVIDEOTIKTOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_wallet_task_ad, LAYOUT_RECYCLERITEMWALLETTASKAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_wallet_task_default, LAYOUT_RECYCLERITEMWALLETTASKDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_wallet_task_default_progress, LAYOUT_RECYCLERITEMWALLETTASKDEFAULTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_wallet_task_time_limit, LAYOUT_RECYCLERITEMWALLETTASKTIMELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_ytvideo_detail_head, LAYOUT_RECYCLERITEMYTVIDEODETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_activity_linkage, LAYOUT_VIEWACTIVITYLINKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_book_float_invite, LAYOUT_VIEWBOOKFLOATINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_gold_box_circle, LAYOUT_VIEWCUSTOMGOLDBOXCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lucky_turntable, LAYOUT_VIEWLUCKYTURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lucky_turntable_record_nodata, LAYOUT_VIEWLUCKYTURNTABLERECORDNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lucky_turntable_ruler, LAYOUT_VIEWLUCKYTURNTABLERULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lucky_turntable_tab, LAYOUT_VIEWLUCKYTURNTABLETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scratch_card, LAYOUT_VIEWSCRATCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scratch_card_award, LAYOUT_VIEWSCRATCHCARDAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scratch_card_award_item1, LAYOUT_VIEWSCRATCHCARDAWARDITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scratch_card_award_item2, LAYOUT_VIEWSCRATCHCARDAWARDITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_item_default, LAYOUT_WALLETITEMDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_item_line, LAYOUT_WALLETITEMLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_item_recycler_box, LAYOUT_WALLETITEMRECYCLERBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_item_recycler_pic, LAYOUT_WALLETITEMRECYCLERPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_item_space, LAYOUT_WALLETITEMSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_item_tv, LAYOUT_WALLETITEMTV);
    // This last put brings the table to 142 entries, matching the constructor capacity and the
    // highest internal number. A layout given a constant and a case but left out of this block
    // would read back 0, and getDataBinder would return null for it instead of building or
    // rejecting it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_recyclerview, LAYOUT_WITHDRAWRECYCLERVIEW);
  }

  /**
   * Handles internal numbers 1 through 50, the block for which (internalId - 1) / 50 is 0. Each
   * case accepts the view only when its tag is exactly "layout/" plus the layout name plus "_0",
   * then builds that layout's binding from the component and the root view. A tag mismatch throws
   * IllegalArgumentException naming the layout and the tag received; a number outside this block
   * falls out of the switch.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases are labelled with the named constants, so their textual order has no effect on
    // behaviour; what matters is that each case's constant lies in 1 to 50, or getDataBinder will
    // never route that number here.
    switch(internalId) {
      // Internal number 1. Each case tests the tag against one literal only, so a view carrying
      // any other tag under this resource id is rejected, even when that other tag names a layout
      // this mapper does handle.
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The string literal is the receiver of equals, so a tag of another type, such as an
        // Integer, simply compares unequal and falls through to the throw. This literal must match
        // the key used for the same layout in InnerLayoutIdLookup, because getLayoutId and this
        // check read the same strings in opposite directions.
        if ("layout/activity_aboutus_0".equals(tag)) {
          return new ActivityAboutusBindingImpl(component, view);
        }
        // Reached when the resource id identified this layout but the root view's tag names
        // something else or has another form. The message concatenates the tag through its
        // toString; it never reads "null" here, because getDataBinder already throws on a null
        // tag.
        throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERCENTER: {
        if ("layout/activity_customer_center_0".equals(tag)) {
          return new ActivityCustomerCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAQ: {
        if ("layout/activity_faq_0".equals(tag)) {
          return new ActivityFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKRECORD: {
        if ("layout/activity_feedback_record_0".equals(tag)) {
          return new ActivityFeedbackRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEGALLERY: {
        if ("layout/activity_image_gallery_0".equals(tag)) {
          return new ActivityImageGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITECODE: {
        if ("layout/activity_invite_code_0".equals(tag)) {
          return new ActivityInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGESWITCH: {
        if ("layout/activity_language_switch_0".equals(tag)) {
          return new ActivityLanguageSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLUCKYTURNTABLE: {
        if ("layout/activity_lucky_turntable_0".equals(tag)) {
          return new ActivityLuckyTurntableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lucky_turntable is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new ActivityMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGELIST: {
        if ("layout/activity_message_list_0".equals(tag)) {
          return new ActivityMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONELOGIN: {
        if ("layout/activity_phone_login_0".equals(tag)) {
          return new ActivityPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREADLIKE: {
        if ("layout/activity_read_like_0".equals(tag)) {
          return new ActivityReadLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_read_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTERROR: {
        if ("layout/activity_report_error_0".equals(tag)) {
          return new ActivityReportErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCRATCHCARD: {
        if ("layout/activity_scratch_card_0".equals(tag)) {
          return new ActivityScratchCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scratch_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCRATCHCARDDETAIL: {
        if ("layout/activity_scratch_card_detail_0".equals(tag)) {
          return new ActivityScratchCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scratch_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGN: {
        if ("layout/activity_sign_0".equals(tag)) {
          return new ActivitySignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCOINDAYRECORD: {
        if ("layout/activity_user_coin_day_record_0".equals(tag)) {
          return new ActivityUserCoinDayRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_coin_day_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERRECORD: {
        if ("layout/activity_user_record_0".equals(tag)) {
          return new ActivityUserRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_userinfo_0".equals(tag)) {
          return new ActivityUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODETAIL: {
        if ("layout/activity_video_detail_0".equals(tag)) {
          return new ActivityVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOMORE: {
        if ("layout/activity_video_more_0".equals(tag)) {
          return new ActivityVideoMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOSEARCH: {
        if ("layout/activity_video_search_0".equals(tag)) {
          return new ActivityVideoSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOUNITTEST: {
        if ("layout/activity_videounit_test_0".equals(tag)) {
          return new ActivityVideounitTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_videounit_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNINEPIC: {
        if ("layout/adapter_nine_pic_0".equals(tag)) {
          return new AdapterNinePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_nine_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERWITHDRAWCONDITIONITEM: {
        if ("layout/adapter_withdraw_condition_item_0".equals(tag)) {
          return new AdapterWithdrawConditionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_withdraw_condition_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERWITHDRAWITEM: {
        if ("layout/adapter_withdraw_item_0".equals(tag)) {
          return new AdapterWithdrawItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_withdraw_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDACCOUNTITEM: {
        if ("layout/bind_account_item_0".equals(tag)) {
          return new BindAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bind_account_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVESREWARD: {
        if ("layout/dialog_actives_reward_0".equals(tag)) {
          return new DialogActivesRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_actives_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPACTIVITY: {
        if ("layout/dialog_app_activity_0".equals(tag)) {
          return new DialogAppActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHESTREWARD: {
        if ("layout/dialog_chest_reward_0".equals(tag)) {
          return new DialogChestRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chest_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLICKAD: {
        if ("layout/dialog_click_ad_0".equals(tag)) {
          return new DialogClickAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_click_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONREWARD: {
        if ("layout/dialog_common_reward_0".equals(tag)) {
          return new DialogCommonRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_reward is invalid. Received: " + tag);
      }
      // The digit belongs to the layout name, so the expected tag is
      // "layout/dialog_common_reward2_0"; the "_0" ending is appended after the full name in every
      // case, including names that already end in a digit.
      case  LAYOUT_DIALOGCOMMONREWARD2: {
        if ("layout/dialog_common_reward2_0".equals(tag)) {
          return new DialogCommonReward2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_reward2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONREWARDCOUPON: {
        if ("layout/dialog_common_reward_coupon_0".equals(tag)) {
          return new DialogCommonRewardCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_reward_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYINSERTAD: {
        if ("layout/dialog_daily_insert_ad_0".equals(tag)) {
          return new DialogDailyInsertAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_insert_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOWNLOADTRY: {
        if ("layout/dialog_download_try_0".equals(tag)) {
          return new DialogDownloadTryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download_try is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGUESTRETRY: {
        if ("layout/dialog_guest_retry_0".equals(tag)) {
          return new DialogGuestRetryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guest_retry is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUT: {
        if ("layout/dialog_input_0".equals(tag)) {
          return new DialogInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITE: {
        if ("layout/dialog_invite_0".equals(tag)) {
          return new DialogInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITEFRIEND: {
        if ("layout/dialog_invite_friend_0".equals(tag)) {
          return new DialogInviteFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITEHELP: {
        if ("layout/dialog_invite_help_0".equals(tag)) {
          return new DialogInviteHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_help is invalid. Received: " + tag);
      }
    }
    // Returns null only for an internal number outside 1 to 50. Since getDataBinder routes by the
    // same division, this is reached only if a constant and its case were placed in different
    // blocks.
    return null;
  }

  /**
   * Covers internal numbers 51 through 100, the quotient-1 block: 51 gives (51 - 1) / 50 = 1 and
   * 100 gives 99 / 50 = 1, while 101 gives 2 and goes to the next method. Case bodies follow the
   * same check-the-tag-then-construct pattern as the first block, with the same exceptions.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // dialog_invite_qr_code opens this method because it holds 51, while dialog_invite_help, 50,
      // is the last case of the first method; the split between methods falls purely by number,
      // not by layout family.
      case  LAYOUT_DIALOGINVITEQRCODE: {
        if ("layout/dialog_invite_qr_code_0".equals(tag)) {
          return new DialogInviteQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLUCKYTURNTABLEADGUIDE: {
        if ("layout/dialog_lucky_turntable_ad_guide_0".equals(tag)) {
          return new DialogLuckyTurntableAdGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky_turntable_ad_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLUCKYTURNTABLEGUIDE: {
        if ("layout/dialog_lucky_turntable_guide_0".equals(tag)) {
          return new DialogLuckyTurntableGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky_turntable_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLUCKYTURNTABLEHELP: {
        if ("layout/dialog_lucky_turntable_help_0".equals(tag)) {
          return new DialogLuckyTurntableHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky_turntable_help is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLUCKYTURNTABLEHELPFAIL: {
        if ("layout/dialog_lucky_turntable_help_fail_0".equals(tag)) {
          return new DialogLuckyTurntableHelpFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky_turntable_help_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLUCKYTURNTABLEHELPSUS: {
        if ("layout/dialog_lucky_turntable_help_sus_0".equals(tag)) {
          return new DialogLuckyTurntableHelpSusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky_turntable_help_sus is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLUCKYTURNTABLEINITCOIN: {
        if ("layout/dialog_lucky_turntable_init_coin_0".equals(tag)) {
          return new DialogLuckyTurntableInitCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky_turntable_init_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLUCKYTURNTABLEINVALID: {
        if ("layout/dialog_lucky_turntable_invalid_0".equals(tag)) {
          return new DialogLuckyTurntableInvalidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky_turntable_invalid is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLUCKYTURNTABLERECEIVE: {
        if ("layout/dialog_lucky_turntable_receive_0".equals(tag)) {
          return new DialogLuckyTurntableReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky_turntable_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLUCKYTURNTABLERECORD: {
        if ("layout/dialog_lucky_turntable_record_0".equals(tag)) {
          return new DialogLuckyTurntableRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky_turntable_record is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLUCKYTURNTABLEREWARDGUIDE: {
        if ("layout/dialog_lucky_turntable_reward_guide_0".equals(tag)) {
          return new DialogLuckyTurntableRewardGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky_turntable_reward_guide is invalid. Received: " + tag);
      }
      // This case follows the one for 61 because its constant is 62, the value that places it in
      // this method: (62 - 1) / 50 = 1. Its layout name is dialog_luckyturntable_end, without the
      // underscore the other turntable dialogs have, and the tag literal must keep that exact
      // spelling.
      case  LAYOUT_DIALOGLUCKYTURNTABLEEND: {
        if ("layout/dialog_luckyturntable_end_0".equals(tag)) {
          return new DialogLuckyturntableEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_luckyturntable_end is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWUSERGIFT: {
        if ("layout/dialog_new_user_gift_0".equals(tag)) {
          return new DialogNewUserGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_user_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTICE: {
        if ("layout/dialog_notice_0".equals(tag)) {
          return new DialogNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRAISE: {
        if ("layout/dialog_praise_0".equals(tag)) {
          return new DialogPraiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_praise is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCRATCHCARDDISTRIBUTE: {
        if ("layout/dialog_scratch_card_distribute_0".equals(tag)) {
          return new DialogScratchCardDistributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scratch_card_distribute is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCRATCHCARDRULER: {
        if ("layout/dialog_scratch_card_ruler_0".equals(tag)) {
          return new DialogScratchCardRulerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scratch_card_ruler is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSERVERERROR: {
        if ("layout/dialog_server_error_0".equals(tag)) {
          return new DialogServerErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_server_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGN30DAY: {
        // The tag for dialog_sign_30_day keeps the inner "_30_" and gains the trailing "_0",
        // giving "layout/dialog_sign_30_day_0"; the comparison is character for character, so the
        // two digit groups cannot be confused or merged.
        if ("layout/dialog_sign_30_day_0".equals(tag)) {
          return new DialogSign30DayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_30_day is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNGIFT: {
        if ("layout/dialog_sign_gift_0".equals(tag)) {
          return new DialogSignGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOMORE: {
        if ("layout/dialog_video_more_0".equals(tag)) {
          return new DialogVideoMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOQUALITY: {
        if ("layout/dialog_video_quality_0".equals(tag)) {
          return new DialogVideoQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_quality is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWCONFIRM: {
        if ("layout/dialog_withdraw_confirm_0".equals(tag)) {
          return new DialogWithdrawConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWCONFIRMCOMMON: {
        if ("layout/dialog_withdraw_confirm_common_0".equals(tag)) {
          return new DialogWithdrawConfirmCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_confirm_common is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWINPUT: {
        if ("layout/dialog_withdraw_input_0".equals(tag)) {
          return new DialogWithdrawInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWINPUTCOMMON: {
        if ("layout/dialog_withdraw_input_common_0".equals(tag)) {
          return new DialogWithdrawInputCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_input_common is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGYTVIDEOOPERATION: {
        if ("layout/dialog_ytvideo_operation_0".equals(tag)) {
          return new DialogYtvideoOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ytvideo_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEVIDEOLIST: {
        if ("layout/fragment_base_video_list_0".equals(tag)) {
          return new FragmentBaseVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESIMPLE: {
        if ("layout/fragment_home_simple_0".equals(tag)) {
          return new FragmentHomeSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGELIST: {
        if ("layout/fragment_message_list_0".equals(tag)) {
          return new FragmentMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIKTOKVIDEO: {
        if ("layout/fragment_tiktok_video_0".equals(tag)) {
          return new FragmentTiktokVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tiktok_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERRECORD: {
        if ("layout/fragment_user_record_0".equals(tag)) {
          return new FragmentUserRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERTOTALRECORD: {
        if ("layout/fragment_user_total_record_0".equals(tag)) {
          return new FragmentUserTotalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_total_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOLIST: {
        if ("layout/fragment_video_list_0".equals(tag)) {
          return new FragmentVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEFRAGMENTMINEITEM: {
        if ("layout/include_fragment_mine_item_0".equals(tag)) {
          return new IncludeFragmentMineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_fragment_mine_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELUCKYTURNTABLEFRIENDRECORD: {
        if ("layout/include_lucky_turntable_friend_record_0".equals(tag)) {
          return new IncludeLuckyTurntableFriendRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_lucky_turntable_friend_record is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELUCKYTURNTABLEHEAD: {
        if ("layout/include_lucky_turntable_head_0".equals(tag)) {
          return new IncludeLuckyTurntableHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_lucky_turntable_head is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELUCKYTURNTABLEUSERRECORD: {
        if ("layout/include_lucky_turntable_user_record_0".equals(tag)) {
          return new IncludeLuckyTurntableUserRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_lucky_turntable_user_record is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESEARCHBAR: {
        if ("layout/include_search_bar_0".equals(tag)) {
          return new IncludeSearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_search_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACTIONACTIVITY: {
        if ("layout/interaction_activity_0".equals(tag)) {
          return new InteractionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACTIONACTIVITYWEB: {
        if ("layout/interaction_activity_web_0".equals(tag)) {
          return new InteractionActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACTIONDIALOGNOFINISH: {
        if ("layout/interaction_dialog_no_finish_0".equals(tag)) {
          return new InteractionDialogNoFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_dialog_no_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACTIONRECYCLERITEM: {
        if ("layout/interaction_recycler_item_0".equals(tag)) {
          return new InteractionRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMDIALOGDISTRIBUTE: {
        if ("layout/recycler_item_dialog_distribute_0".equals(tag)) {
          return new RecyclerItemDialogDistributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_dialog_distribute is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMDIALOGHELPRECORD: {
        if ("layout/recycler_item_dialog_help_record_0".equals(tag)) {
          return new RecyclerItemDialogHelpRecordBindingImpl(component, view);
        }
        // recycler_item_dialog_help_record holds 100, the largest number this method handles; (100
        // - 1) / 50 = 1, whereas its neighbour recycler_item_dialog_lucky_record, 101, moves to
        // the third method.
        throw new IllegalArgumentException("The tag for recycler_item_dialog_help_record is invalid. Received: " + tag);
      }
    }
    // Falls through with null for any number outside 51 to 100, which getDataBinder does not send
    // here as long as constants and cases stay in matching blocks.
    return null;
  }

  /**
   * Handles 101 through 142, the quotient-2 block; it holds 42 cases rather than 50 because the
   * numbering ends at 142. Numbers 143 to 150 would still divide to 2 and land here, so the next
   * few layouts added could go into this switch without adding a branch to getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // recycler_item_dialog_lucky_record, 101, is the first case of this block; (101 - 1) / 50 =
      // 2, and the tag check follows the same pattern as in the other two methods.
      case  LAYOUT_RECYCLERITEMDIALOGLUCKYRECORD: {
        if ("layout/recycler_item_dialog_lucky_record_0".equals(tag)) {
          return new RecyclerItemDialogLuckyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_dialog_lucky_record is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMDIALOGVIDEOQUALITY: {
        if ("layout/recycler_item_dialog_video_quality_0".equals(tag)) {
          return new RecyclerItemDialogVideoQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_dialog_video_quality is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMLANGUAGESWITCH: {
        if ("layout/recycler_item_language_switch_0".equals(tag)) {
          return new RecyclerItemLanguageSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_language_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMLUCKYTURNTABLERECORD: {
        if ("layout/recycler_item_lucky_turntable_record_0".equals(tag)) {
          return new RecyclerItemLuckyTurntableRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_lucky_turntable_record is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMMESSAGE: {
        if ("layout/recycler_item_message_0".equals(tag)) {
          return new RecyclerItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMMULTIPLEWALLETBOX: {
        if ("layout/recycler_item_multiple_wallet_box_0".equals(tag)) {
          return new RecyclerItemMultipleWalletBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_multiple_wallet_box is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMMULTIPLEWALLETLUCKYACTIVITY: {
        if ("layout/recycler_item_multiple_wallet_lucky_activity_0".equals(tag)) {
          return new RecyclerItemMultipleWalletLuckyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_multiple_wallet_lucky_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMREPORTERROR: {
        if ("layout/recycler_item_report_error_0".equals(tag)) {
          return new RecyclerItemReportErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_report_error is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMSCRATCHCARD: {
        if ("layout/recycler_item_scratch_card_0".equals(tag)) {
          return new RecyclerItemScratchCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_scratch_card is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMSCRATCHCARDHEAD: {
        if ("layout/recycler_item_scratch_card_head_0".equals(tag)) {
          return new RecyclerItemScratchCardHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_scratch_card_head is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMSEARCHRECOMMENDHEAD: {
        if ("layout/recycler_item_search_recommend_head_0".equals(tag)) {
          return new RecyclerItemSearchRecommendHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_search_recommend_head is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMSIGN: {
        if ("layout/recycler_item_sign_0".equals(tag)) {
          return new RecyclerItemSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMSIGNBUBBLE: {
        if ("layout/recycler_item_sign_bubble_0".equals(tag)) {
          return new RecyclerItemSignBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_sign_bubble is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMSIGNFOOTER: {
        if ("layout/recycler_item_sign_footer_0".equals(tag)) {
          return new RecyclerItemSignFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_sign_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMSIGNHEAD: {
        if ("layout/recycler_item_sign_head_0".equals(tag)) {
          return new RecyclerItemSignHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_sign_head is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMVIDEOLABEL: {
        if ("layout/recycler_item_video_label_0".equals(tag)) {
          return new RecyclerItemVideoLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_video_label is invalid. Received: " + tag);
      }
      // The tag comparison is exact, so this case does not accept a view tagged for
      // recycler_item_video_list_no_player even though that name begins with this one; each of the
      // two layouts has its own number, case and literal.
      case  LAYOUT_RECYCLERITEMVIDEOLIST: {
        if ("layout/recycler_item_video_list_0".equals(tag)) {
          return new RecyclerItemVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMVIDEOLISTNOPLAYER: {
        if ("layout/recycler_item_video_list_no_player_0".equals(tag)) {
          return new RecyclerItemVideoListNoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_video_list_no_player is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMVIDEOTIKTOK: {
        if ("layout/recycler_item_video_tiktok_0".equals(tag)) {
          return new RecyclerItemVideoTiktokBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_video_tiktok is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMWALLETTASKAD: {
        if ("layout/recycler_item_wallet_task_ad_0".equals(tag)) {
          return new RecyclerItemWalletTaskAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_wallet_task_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMWALLETTASKDEFAULT: {
        if ("layout/recycler_item_wallet_task_default_0".equals(tag)) {
          return new RecyclerItemWalletTaskDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_wallet_task_default is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMWALLETTASKDEFAULTPROGRESS: {
        if ("layout/recycler_item_wallet_task_default_progress_0".equals(tag)) {
          return new RecyclerItemWalletTaskDefaultProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_wallet_task_default_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMWALLETTASKTIMELIMIT: {
        if ("layout/recycler_item_wallet_task_time_limit_0".equals(tag)) {
          return new RecyclerItemWalletTaskTimeLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_wallet_task_time_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMYTVIDEODETAILHEAD: {
        if ("layout/recycler_item_ytvideo_detail_head_0".equals(tag)) {
          return new RecyclerItemYtvideoDetailHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_ytvideo_detail_head is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACTIVITYLINKAGE: {
        if ("layout/view_activity_linkage_0".equals(tag)) {
          return new ViewActivityLinkageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_activity_linkage is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOOKFLOATINVITE: {
        if ("layout/view_book_float_invite_0".equals(tag)) {
          return new ViewBookFloatInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_book_float_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCUSTOMGOLDBOXCIRCLE: {
        if ("layout/view_custom_gold_box_circle_0".equals(tag)) {
          return new ViewCustomGoldBoxCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_gold_box_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLUCKYTURNTABLE: {
        if ("layout/view_lucky_turntable_0".equals(tag)) {
          return new ViewLuckyTurntableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lucky_turntable is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLUCKYTURNTABLERECORDNODATA: {
        if ("layout/view_lucky_turntable_record_nodata_0".equals(tag)) {
          return new ViewLuckyTurntableRecordNodataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lucky_turntable_record_nodata is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLUCKYTURNTABLERULER: {
        if ("layout/view_lucky_turntable_ruler_0".equals(tag)) {
          return new ViewLuckyTurntableRulerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lucky_turntable_ruler is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLUCKYTURNTABLETAB: {
        if ("layout/view_lucky_turntable_tab_0".equals(tag)) {
          return new ViewLuckyTurntableTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lucky_turntable_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCRATCHCARD: {
        if ("layout/view_scratch_card_0".equals(tag)) {
          return new ViewScratchCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scratch_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCRATCHCARDAWARD: {
        if ("layout/view_scratch_card_award_0".equals(tag)) {
          return new ViewScratchCardAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scratch_card_award is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCRATCHCARDAWARDITEM1: {
        if ("layout/view_scratch_card_award_item1_0".equals(tag)) {
          return new ViewScratchCardAwardItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scratch_card_award_item1 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCRATCHCARDAWARDITEM2: {
        if ("layout/view_scratch_card_award_item2_0".equals(tag)) {
          return new ViewScratchCardAwardItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scratch_card_award_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETITEMDEFAULT: {
        if ("layout/wallet_item_default_0".equals(tag)) {
          return new WalletItemDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_item_default is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETITEMLINE: {
        if ("layout/wallet_item_line_0".equals(tag)) {
          return new WalletItemLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_item_line is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETITEMRECYCLERBOX: {
        if ("layout/wallet_item_recycler_box_0".equals(tag)) {
          return new WalletItemRecyclerBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_item_recycler_box is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETITEMRECYCLERPIC: {
        if ("layout/wallet_item_recycler_pic_0".equals(tag)) {
          return new WalletItemRecyclerPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_item_recycler_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETITEMSPACE: {
        if ("layout/wallet_item_space_0".equals(tag)) {
          return new WalletItemSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_item_space is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETITEMTV: {
        if ("layout/wallet_item_tv_0".equals(tag)) {
          return new WalletItemTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_item_tv is invalid. Received: " + tag);
      }
      // withdraw_recyclerview holds 142, the highest number: (142 - 1) / 50 = 2. It is also the
      // last key of InnerLayoutIdLookup and the last put into the resource-id table.
      case  LAYOUT_WITHDRAWRECYCLERVIEW: {
        if ("layout/withdraw_recyclerview_0".equals(tag)) {
          return new WithdrawRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_recyclerview is invalid. Received: " + tag);
      }
    }
    // Null here means a number outside 101 to 142 reached this method, which getDataBinder's
    // division does not produce for the numbers defined above.
    return null;
  }

  /**
   * Builds the binding for a single root view. The resource id becomes an internal number, the
   * view must carry a tag, and the number's block of 50 selects the switch method that checks the
   * tag and constructs the binding. It returns null when the resource id is not in this mapper's
   * table, and throws when a known layout's view has no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for a resource id that was never put into the table; for
    // R.layout.activity_main the result is 11, and for R.layout.withdraw_recyclerview it is 142.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers identify a layout here. The tag is read and checked only after this
    // test, so a view from an unknown layout returns null even when it has no tag at all.
    if(internalId > 0) {
      // The tag is read once and passed down, so the switch methods compare the same object that
      // is tested for null on the next line.
      Object tag = view.getTag();
      // A missing tag on a known layout is reported here with a plain RuntimeException, before any
      // dispatch; a tag that is present but wrong is reported later by the switch method as
      // IllegalArgumentException with the layout name in the message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the block: number 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51
      // gives 50 / 50 = 1, 62 gives 61 / 50 = 1, and 142 gives 141 / 50 = 2. Subtracting 1 first
      // keeps 50 and 100 in the lower block; without it 50 would yield 1 and be sent to a method
      // with no case for it.
      int modVal = (internalId - 1) / 50; 
      // Only quotients 0, 1 and 2 have branches, which covers numbers 1 through 150. Each branch
      // returns the switch method's result directly, null included.
      switch(modVal) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached for a resource id missing from the table, or for a quotient with no branch; a switch
    // method that finds no case returns its own null through the branch instead.
    return null;
  }

  /**
   * Variant for a layout whose root consists of several views. No case in this mapper builds a
   * binding from a view array, so every path ends in null or an exception: null or empty input
   * returns null at once, a known layout whose first view lacks a tag throws, and anything else
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null-or-empty test comes first so that views[0] below is never read from a null or
    // zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is inspected; the remaining views in the array are not looked
      // at, and a present tag is not compared against any expected string.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string such as "layout/activity_main_0" to R.layout.activity_main, the reverse of
   * the check done in the switch methods. Both a null tag and an unknown string yield 0, and since
   * 0 is also the miss value of INTERNAL_LAYOUT_ID_LOOKUP, a 0 from here handed to getDataBinder
   * ends in null.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get on a map with no null key would also miss and lead to 0, but testing null first
    // returns before InnerLayoutIdLookup is touched, so a null argument never triggers loading
    // that table.
    if(tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers the nested class's initialization, so
    // its 142 entries are built on the first getLayoutId call with a non-null tag rather than when
    // this outer class loads; the JVM runs that initializer once even under concurrent first
    // calls.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing: returning tmpVal directly for an unknown tag would throw
    // NullPointerException when converting null to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a bindable-property index; for example 12 gives "mainViewModel"
   * and 0 gives "_all". Indexes outside 0 to 18 return null, because SparseArray.get yields null
   * for absent keys and the value is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, this is the first access to InnerBrLookup and triggers its one-time
    // initialization on the first call, not at outer class load.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding fresh instances of four mappers, one from the androidx
   * data binding base adapters and three from other packages. The capacity of 4 matches the four
   * adds, so the list never grows; callers get their own mutable ArrayList, so changing it does
   * not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapters mapper is added first; the other three follow in the order written, and a
    // caller iterating the list sees them in that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.qr.common.DataBinderMapperImpl());
    result.add(new org.schabi.newpipe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of bindable properties indexed 0 to 18. As a static nested class with its own
   * initializer, it is loaded only when convertBrIdToString first reads sKeys, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 19 equals the entries put below, indexes 0 through 18 with no gaps, so the backing
     * arrays are sized once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Index 0 holds "_all"; indexes 1 to 18 follow the alphabetical order of the names, from
      // appLanguage at 1 to viewmodel at 18, so a new name inserted alphabetically would shift
      // every later index.
      sKeys.put(0, "_all");
      sKeys.put(1, "appLanguage");
      sKeys.put(2, "appVersion");
      sKeys.put(3, "cacheText");
      sKeys.put(4, "context");
      sKeys.put(5, "headHint");
      sKeys.put(6, "isCompleteShow");
      sKeys.put(7, "isDouble");
      sKeys.put(8, "isGuess");
      sKeys.put(9, "isOverTime");
      sKeys.put(10, "isShowRewardHint");
      sKeys.put(11, "itemClick");
      sKeys.put(12, "mainViewModel");
      sKeys.put(13, "signText");
      sKeys.put(14, "signTextSub");
      sKeys.put(15, "statusHeight");
      sKeys.put(16, "todayIsSign");
      sKeys.put(17, "userInfo");
      sKeys.put(18, "viewmodel");
    }
  }

  /**
   * Maps each of the 142 tag strings to its R.layout resource id for getLayoutId. Keys use the
   * same "layout/<name>_0" form the switch methods compare against, so a layout renamed in one
   * place must be renamed in both, or getLayoutId and getDataBinder will disagree about it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 142 makes HashMap round its table up to 256 buckets, with a resize
     * threshold of 256 × 0.75 = 192, so the 142 puts below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(142);

    static {
      // Filled once inside the nested class's initializer. Values are resource ids, not internal
      // numbers, so a result of getLayoutId still passes through INTERNAL_LAYOUT_ID_LOOKUP before
      // it can select a switch method.
      sKeys.put("layout/activity_aboutus_0", R.layout.activity_aboutus);
      sKeys.put("layout/activity_customer_center_0", R.layout.activity_customer_center);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_record_0", R.layout.activity_feedback_record);
      sKeys.put("layout/activity_image_gallery_0", R.layout.activity_image_gallery);
      sKeys.put("layout/activity_invite_code_0", R.layout.activity_invite_code);
      sKeys.put("layout/activity_language_switch_0", R.layout.activity_language_switch);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_lucky_turntable_0", R.layout.activity_lucky_turntable);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
      sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      sKeys.put("layout/activity_read_like_0", R.layout.activity_read_like);
      sKeys.put("layout/activity_report_error_0", R.layout.activity_report_error);
      sKeys.put("layout/activity_scratch_card_0", R.layout.activity_scratch_card);
      sKeys.put("layout/activity_scratch_card_detail_0", R.layout.activity_scratch_card_detail);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_sign_0", R.layout.activity_sign);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_user_coin_day_record_0", R.layout.activity_user_coin_day_record);
      sKeys.put("layout/activity_user_record_0", R.layout.activity_user_record);
      sKeys.put("layout/activity_userinfo_0", R.layout.activity_userinfo);
      sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_more_0", R.layout.activity_video_more);
      sKeys.put("layout/activity_video_search_0", R.layout.activity_video_search);
      sKeys.put("layout/activity_videounit_test_0", R.layout.activity_videounit_test);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/adapter_nine_pic_0", R.layout.adapter_nine_pic);
      sKeys.put("layout/adapter_withdraw_condition_item_0", R.layout.adapter_withdraw_condition_item);
      sKeys.put("layout/adapter_withdraw_item_0", R.layout.adapter_withdraw_item);
      sKeys.put("layout/bind_account_item_0", R.layout.bind_account_item);
      sKeys.put("layout/dialog_actives_reward_0", R.layout.dialog_actives_reward);
      sKeys.put("layout/dialog_app_activity_0", R.layout.dialog_app_activity);
      sKeys.put("layout/dialog_chest_reward_0", R.layout.dialog_chest_reward);
      sKeys.put("layout/dialog_click_ad_0", R.layout.dialog_click_ad);
      sKeys.put("layout/dialog_common_reward_0", R.layout.dialog_common_reward);
      sKeys.put("layout/dialog_common_reward2_0", R.layout.dialog_common_reward2);
      sKeys.put("layout/dialog_common_reward_coupon_0", R.layout.dialog_common_reward_coupon);
      sKeys.put("layout/dialog_daily_insert_ad_0", R.layout.dialog_daily_insert_ad);
      sKeys.put("layout/dialog_download_try_0", R.layout.dialog_download_try);
      sKeys.put("layout/dialog_guest_retry_0", R.layout.dialog_guest_retry);
      sKeys.put("layout/dialog_input_0", R.layout.dialog_input);
      sKeys.put("layout/dialog_invite_0", R.layout.dialog_invite);
      sKeys.put("layout/dialog_invite_friend_0", R.layout.dialog_invite_friend);
      sKeys.put("layout/dialog_invite_help_0", R.layout.dialog_invite_help);
      sKeys.put("layout/dialog_invite_qr_code_0", R.layout.dialog_invite_qr_code);
      sKeys.put("layout/dialog_lucky_turntable_ad_guide_0", R.layout.dialog_lucky_turntable_ad_guide);
      sKeys.put("layout/dialog_lucky_turntable_guide_0", R.layout.dialog_lucky_turntable_guide);
      sKeys.put("layout/dialog_lucky_turntable_help_0", R.layout.dialog_lucky_turntable_help);
      sKeys.put("layout/dialog_lucky_turntable_help_fail_0", R.layout.dialog_lucky_turntable_help_fail);
      sKeys.put("layout/dialog_lucky_turntable_help_sus_0", R.layout.dialog_lucky_turntable_help_sus);
      sKeys.put("layout/dialog_lucky_turntable_init_coin_0", R.layout.dialog_lucky_turntable_init_coin);
      sKeys.put("layout/dialog_lucky_turntable_invalid_0", R.layout.dialog_lucky_turntable_invalid);
      sKeys.put("layout/dialog_lucky_turntable_receive_0", R.layout.dialog_lucky_turntable_receive);
      sKeys.put("layout/dialog_lucky_turntable_record_0", R.layout.dialog_lucky_turntable_record);
      sKeys.put("layout/dialog_lucky_turntable_reward_guide_0", R.layout.dialog_lucky_turntable_reward_guide);
      // The luckyturntable spelling without an underscore must match both the resource name on the
      // right and the literal in the switch case for internal number 62; a mismatch would let
      // getLayoutId succeed while getDataBinder throws.
      sKeys.put("layout/dialog_luckyturntable_end_0", R.layout.dialog_luckyturntable_end);
      sKeys.put("layout/dialog_new_user_gift_0", R.layout.dialog_new_user_gift);
      sKeys.put("layout/dialog_notice_0", R.layout.dialog_notice);
      sKeys.put("layout/dialog_praise_0", R.layout.dialog_praise);
      sKeys.put("layout/dialog_scratch_card_distribute_0", R.layout.dialog_scratch_card_distribute);
      sKeys.put("layout/dialog_scratch_card_ruler_0", R.layout.dialog_scratch_card_ruler);
      sKeys.put("layout/dialog_server_error_0", R.layout.dialog_server_error);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_sign_30_day_0", R.layout.dialog_sign_30_day);
      sKeys.put("layout/dialog_sign_gift_0", R.layout.dialog_sign_gift);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/dialog_video_more_0", R.layout.dialog_video_more);
      sKeys.put("layout/dialog_video_quality_0", R.layout.dialog_video_quality);
      sKeys.put("layout/dialog_withdraw_confirm_0", R.layout.dialog_withdraw_confirm);
      sKeys.put("layout/dialog_withdraw_confirm_common_0", R.layout.dialog_withdraw_confirm_common);
      sKeys.put("layout/dialog_withdraw_input_0", R.layout.dialog_withdraw_input);
      sKeys.put("layout/dialog_withdraw_input_common_0", R.layout.dialog_withdraw_input_common);
      sKeys.put("layout/dialog_ytvideo_operation_0", R.layout.dialog_ytvideo_operation);
      sKeys.put("layout/fragment_base_video_list_0", R.layout.fragment_base_video_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_simple_0", R.layout.fragment_home_simple);
      sKeys.put("layout/fragment_message_list_0", R.layout.fragment_message_list);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_tiktok_video_0", R.layout.fragment_tiktok_video);
      sKeys.put("layout/fragment_user_record_0", R.layout.fragment_user_record);
      sKeys.put("layout/fragment_user_total_record_0", R.layout.fragment_user_total_record);
      sKeys.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/include_fragment_mine_item_0", R.layout.include_fragment_mine_item);
      sKeys.put("layout/include_lucky_turntable_friend_record_0", R.layout.include_lucky_turntable_friend_record);
      sKeys.put("layout/include_lucky_turntable_head_0", R.layout.include_lucky_turntable_head);
      sKeys.put("layout/include_lucky_turntable_user_record_0", R.layout.include_lucky_turntable_user_record);
      sKeys.put("layout/include_search_bar_0", R.layout.include_search_bar);
      sKeys.put("layout/interaction_activity_0", R.layout.interaction_activity);
      sKeys.put("layout/interaction_activity_web_0", R.layout.interaction_activity_web);
      sKeys.put("layout/interaction_dialog_no_finish_0", R.layout.interaction_dialog_no_finish);
      sKeys.put("layout/interaction_recycler_item_0", R.layout.interaction_recycler_item);
      sKeys.put("layout/recycler_item_dialog_distribute_0", R.layout.recycler_item_dialog_distribute);
      sKeys.put("layout/recycler_item_dialog_help_record_0", R.layout.recycler_item_dialog_help_record);
      sKeys.put("layout/recycler_item_dialog_lucky_record_0", R.layout.recycler_item_dialog_lucky_record);
      sKeys.put("layout/recycler_item_dialog_video_quality_0", R.layout.recycler_item_dialog_video_quality);
      sKeys.put("layout/recycler_item_language_switch_0", R.layout.recycler_item_language_switch);
      sKeys.put("layout/recycler_item_lucky_turntable_record_0", R.layout.recycler_item_lucky_turntable_record);
      sKeys.put("layout/recycler_item_message_0", R.layout.recycler_item_message);
      sKeys.put("layout/recycler_item_multiple_wallet_box_0", R.layout.recycler_item_multiple_wallet_box);
      sKeys.put("layout/recycler_item_multiple_wallet_lucky_activity_0", R.layout.recycler_item_multiple_wallet_lucky_activity);
      sKeys.put("layout/recycler_item_report_error_0", R.layout.recycler_item_report_error);
      sKeys.put("layout/recycler_item_scratch_card_0", R.layout.recycler_item_scratch_card);
      sKeys.put("layout/recycler_item_scratch_card_head_0", R.layout.recycler_item_scratch_card_head);
      sKeys.put("layout/recycler_item_search_recommend_head_0", R.layout.recycler_item_search_recommend_head);
      sKeys.put("layout/recycler_item_sign_0", R.layout.recycler_item_sign);
      sKeys.put("layout/recycler_item_sign_bubble_0", R.layout.recycler_item_sign_bubble);
      sKeys.put("layout/recycler_item_sign_footer_0", R.layout.recycler_item_sign_footer);
      sKeys.put("layout/recycler_item_sign_head_0", R.layout.recycler_item_sign_head);
      sKeys.put("layout/recycler_item_video_label_0", R.layout.recycler_item_video_label);
      sKeys.put("layout/recycler_item_video_list_0", R.layout.recycler_item_video_list);
      sKeys.put("layout/recycler_item_video_list_no_player_0", R.layout.recycler_item_video_list_no_player);
      sKeys.put("layout/recycler_item_video_tiktok_0", R.layout.recycler_item_video_tiktok);
      sKeys.put("layout/recycler_item_wallet_task_ad_0", R.layout.recycler_item_wallet_task_ad);
      sKeys.put("layout/recycler_item_wallet_task_default_0", R.layout.recycler_item_wallet_task_default);
      sKeys.put("layout/recycler_item_wallet_task_default_progress_0", R.layout.recycler_item_wallet_task_default_progress);
      sKeys.put("layout/recycler_item_wallet_task_time_limit_0", R.layout.recycler_item_wallet_task_time_limit);
      sKeys.put("layout/recycler_item_ytvideo_detail_head_0", R.layout.recycler_item_ytvideo_detail_head);
      sKeys.put("layout/view_activity_linkage_0", R.layout.view_activity_linkage);
      sKeys.put("layout/view_book_float_invite_0", R.layout.view_book_float_invite);
      sKeys.put("layout/view_custom_gold_box_circle_0", R.layout.view_custom_gold_box_circle);
      sKeys.put("layout/view_lucky_turntable_0", R.layout.view_lucky_turntable);
      sKeys.put("layout/view_lucky_turntable_record_nodata_0", R.layout.view_lucky_turntable_record_nodata);
      sKeys.put("layout/view_lucky_turntable_ruler_0", R.layout.view_lucky_turntable_ruler);
      sKeys.put("layout/view_lucky_turntable_tab_0", R.layout.view_lucky_turntable_tab);
      sKeys.put("layout/view_scratch_card_0", R.layout.view_scratch_card);
      sKeys.put("layout/view_scratch_card_award_0", R.layout.view_scratch_card_award);
      sKeys.put("layout/view_scratch_card_award_item1_0", R.layout.view_scratch_card_award_item1);
      sKeys.put("layout/view_scratch_card_award_item2_0", R.layout.view_scratch_card_award_item2);
      sKeys.put("layout/wallet_item_default_0", R.layout.wallet_item_default);
      sKeys.put("layout/wallet_item_line_0", R.layout.wallet_item_line);
      sKeys.put("layout/wallet_item_recycler_box_0", R.layout.wallet_item_recycler_box);
      sKeys.put("layout/wallet_item_recycler_pic_0", R.layout.wallet_item_recycler_pic);
      sKeys.put("layout/wallet_item_space_0", R.layout.wallet_item_space);
      sKeys.put("layout/wallet_item_tv_0", R.layout.wallet_item_tv);
      // withdraw_recyclerview is the 142nd key, matching the count given to the constructor and
      // the highest internal number in the outer table.
      sKeys.put("layout/withdraw_recyclerview_0", R.layout.withdraw_recyclerview);
    }
  }
}
