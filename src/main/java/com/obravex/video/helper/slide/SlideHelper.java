/*
 * Turns a clicked SlideInfo into navigation and reports the click. clickBanner maps page_type to a
 * SlideType, runs its SlideAction, then calls requestReport; each action lambda in SlideType calls
 * one of the static to... methods here. Those methods open web pages, the browser, app screens or
 * MainActivity tabs, and several return early in review mode or when no activity is available.
 * getFragmentActivity supplies an activity for the screens that need one, falling back to the top
 * activity held by ActivityManager.
 */
package com.obravex.video.helper.slide;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.module.MainActivity;
import com.obravex.video.module.actives.activity.LuckyTurntableActivity;
import com.obravex.video.module.actives.activity.ScratchCardActivity;
import com.obravex.video.module.interaction.InteractionActivity;
import com.obravex.video.module.mine.inviteCode.InviteCodeActivity;
import com.obravex.video.module.user.LoginActivity;
import com.obravex.video.module.wallet.WalletOpenUtil;
import com.obravex.video.module.wallet.sign.SignActivity;
import com.obravex.video.module.withdraw.WithdrawActivity;
import com.obravex.video.module.withdraw.WithdrawRecordActivity;
import com.obravex.video.thrid.deepLink.DeepLinkManager;
import com.obravex.video.utils.SystemUtils;
import com.obravex.video.web.WebActivity;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.net.Url;
import com.qr.common.util.ActivityManager;
import com.qr.common.util.ActivityUtils;

import io.reactivex.schedulers.Schedulers;

import rxhttp.RxHttp;

public class SlideHelper {

    /**
     * 轮播图点击动作
     */
    public static void clickBanner(Context context, SlideInfo bean) {
        if (bean == null || context == null) {
            return;
        }
        // Unknown page_type values fall back to Default, whose action is null, so they end at the
        // toast below; page_type 99, for example, shows common_not_page_type_hint and reports
        // nothing.
        SlideAction action = SlideType.getSlideType(bean.page_type).getAction();
        if (action == null) {
            ToastUtils.show(R.string.common_not_page_type_hint);
            return;
        }
        // Only a guest whose slide has switch_login 1 is sent to login, and that path skips both
        // the action and the report.
        if (UserInfoHelper.isGuestLogin() && bean.isNeedLogin()) {
            LoginActivity.go(context);
            return;
        }
        // No ad listener is passed, so a Watch_video slide opened here forwards no play
        // completion; the report sends the slide id, tj_id as type, and show 0.
        action.doAction(context, bean, null);
        requestReport(bean.id, bean.tj_id, 0);
    }

    public static void requestReport(int id, int type, int show) {
        // Fire-and-forget on the io scheduler. The response is ignored and errors are only printed.
        RxHttp.get(Url.REPORT_BANNER_AD).add("id", id).add("type", type).add("show", show).asResponse(String.class).subscribeOn(Schedulers.io()).subscribe(s -> {}, Throwable::printStackTrace);
    }


    /**
     * 获取可用的FragmentActivity 否则当前Top
     */
    private static FragmentActivity getFragmentActivity(Context context) {
        // Null when context is not a FragmentActivity and the manager has no top activity; every
        // caller returns in that case.
        FragmentActivity fragmentActivity;
        if (context instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) context;
        } else {
            fragmentActivity = ActivityManager.getActivityManager().getTopActivity();
        }
        return fragmentActivity;
    }

    /**
     * 跳转网页
     */
    public static void toWebLink(Context context, SlideInfo bean) {
        // An empty URL ends the click silently; toWebLinkFull differs only in passing true to
        // WebActivity.go.
        if (TextUtils.isEmpty(bean.url)) {
            return;
        }
        WebActivity.go(context, bean.url);
    }

    /**
     * 全屏跳转WebLink
     */
    public static void toWebLinkFull(Context context, SlideInfo bean) {
        if (TextUtils.isEmpty(bean.url)) {
            return;
        }
        WebActivity.go(context, bean.url, true);
    }

    /**
     * 跳转外部浏览器
     */
    public static void toWebLinkExternalApp(SlideInfo bean) {
        if (TextUtils.isEmpty(bean.url)) {
            return;
        }

        // Uses the top activity rather than a passed context, so it does nothing when no activity
        // is tracked.
        FragmentActivity fragmentActivity = ActivityManager.getActivityManager().getTopActivity();

        if (fragmentActivity == null) {
            return;
        }
        SystemUtils.goBrowser(fragmentActivity, bean.url);
    }

    /**
     * 跳转邀请页
     */
    public static void toInvite(Context context) {
        if (context == null) {
            return;
        }

        if (SystemConfigUtils.isReviewMode()) {
            return;
        }

        // The invite URL comes from the loaded SystemConfigUtils config and opens with the same
        // true flag that toWebLinkFull passes.
        WebActivity.go(context, SystemConfigUtils.config.invite_url, true);

    }

    /**
     * 跳转签到页
     */
    public static void toSign(Context context) {
        if (SystemConfigUtils.isReviewMode()) {
            return;
        }

        // MainActivity is started only when it is not already on top, and the tab switch is then
        // posted on CHANGE_TAB after 20 ms; toHome, toSign and toMine post 0, 1 and 2.
        if (!(ActivityManager.getActivityManager().getTopActivity() instanceof MainActivity)) {
            MainActivity.go(context);
        }
        LiveEventBus.get("CHANGE_TAB").postDelay(1, 20);
    }

    /**
     * 跳转首页
     */
    public static void toHome(Context context) {
        if (!(ActivityManager.getActivityManager().getTopActivity() instanceof MainActivity)) {
            MainActivity.go(context);
        }
        LiveEventBus.get("CHANGE_TAB").postDelay(0, 20);
    }

    /**
     * 跳转我的 - Mine
     */
    public static void toMine(Context context) {
        if (!(ActivityManager.getActivityManager().getTopActivity() instanceof MainActivity)) {
            MainActivity.go(context);
        }
        LiveEventBus.get("CHANGE_TAB").postDelay(2, 20);
    }

    /**
     * 跳转福利页
     */
    public static void toWelfare(Context context) {
        if (SystemConfigUtils.isReviewMode()) {
            return;
        }
        // Push slides reach this method too, since SlideType.Push also calls toWelfare.
        WalletOpenUtil.open(context);
    }

    public static void toWatchVideo(Context context, SlideInfo bean, QxADListener adListener) {
        if (SystemConfigUtils.isReviewMode()) {
            return;
        }

        // The ad loads against the resolved FragmentActivity under the fixed key
        // MONEY_TASK_NEW_201.
        FragmentActivity fragmentActivity = getFragmentActivity(context);
        if (fragmentActivity == null) {
            return;
        }
        AdLoadUtil.loadVideo(fragmentActivity, "MONEY_TASK_NEW_201", new QxADListener() {
            @Override
            public void onPlayComplete() {
                // Completion is forwarded only when a listener was given; clickBanner passes null,
                // so a video finished from a banner click triggers nothing further here.
                if (adListener != null) {
                    adListener.onPlayComplete();
                }

            }

            @Override
            public void onError(String msg) {
                // Load errors only show a toast and are not passed to adListener.
                ToastUtils.show(App.getInstance().getString(R.string.common_video_load_error));
            }
        });

    }

    /**
     * 跳转提现页
     */
    public static void toWithdrawal(Context context) {
        // toWithdrawal and toWithdrawalCash run the same steps and both open WithdrawActivity.
        FragmentActivity fragmentActivity = getFragmentActivity(context);
        if (fragmentActivity == null) {
            return;
        }
        WithdrawActivity.go(fragmentActivity);
    }

    public static void toWithdrawalCash(Context context) {
        FragmentActivity fragmentActivity = getFragmentActivity(context);
        if (fragmentActivity == null) {
            return;
        }
        WithdrawActivity.go(fragmentActivity);
    }

    /**
     * 跳转到签到页
     */
    public static void toSignPage(Context context) {
        FragmentActivity fragmentActivity = getFragmentActivity(context);
        if (fragmentActivity == null) {
            return;
        }
        SignActivity.go(context);
    }

    /**
     * 跳转邀请码页面
     */
    public static void toInviteCode(Context context) {
        FragmentActivity fragmentActivity = getFragmentActivity(context);
        if (fragmentActivity == null) {
            return;
        }
        InviteCodeActivity.go(context);
    }

    /**
     * 跳转提现记录页面
     */
    public static void toWithdrawalRecord(Context context) {
        FragmentActivity fragmentActivity = getFragmentActivity(context);
        if (fragmentActivity == null) {
            return;
        }
        WithdrawRecordActivity.go(context);
    }

    public static void toHelpWeb(Context context) {
        if (context == null) {
            return;
        }

        if (SystemConfigUtils.isReviewMode()) {
            return;
        }
        String helpActiveUrl = SystemConfigUtils.config.helpActiveUrl;
        if (TextUtils.isEmpty(helpActiveUrl)) {
            return;
        }
        // For an invite-help deep link the URL gains page_type 15 (SlideType.InviteHelp), plus
        // help_time when the deep link carried a time. The separator depends on indexOf("?") > 0:
        // "h?a=1" becomes "h?a=1&page_type=15", while "h" becomes "h?page_type=15"; with time T
        // either one then ends with "&help_time=T".
        if (DeepLinkManager.getInstance().isInviteHelp()) {
            String isTime = "";
            String temp = DeepLinkManager.getInstance().getInviteTime();
            if (!TextUtils.isEmpty(temp)) {//分享带过来的时间
                isTime = "&help_time=" + DeepLinkManager.getInstance().getInviteTime();
            }
            if(helpActiveUrl.indexOf("?")>0) {
                helpActiveUrl += "&page_type=" + SlideType.InviteHelp.getValue() + isTime;
            }else{
                helpActiveUrl += "?page_type=" + SlideType.InviteHelp.getValue() + isTime;
            }
        }

        // Logs the final URL at error level under the tag TAG, then opens it with the same true
        // flag toWebLinkFull uses.
        Logger.t("TAG").e("去助力页："+helpActiveUrl);

        WebActivity.go(context, helpActiveUrl, true);
    }

    public static void toLuckyTurntable(Context context){
        // Passes the getLuckyTurntable_h value held by DeepLinkManager to the turntable screen.
        LuckyTurntableActivity.go(context,DeepLinkManager.getInstance().getLuckyTurntable_h());
    }

    public static void toScratchCard(Context context){
        ScratchCardActivity.go(context);
    }

    public static void toInInteraction(Context context){
        // Starts InteractionActivity through ActivityUtils rather than through a go method.
        ActivityUtils.startActivity(context, InteractionActivity.class);
    }
}
