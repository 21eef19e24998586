/*
 * Decides when to show the new-user gift dialog and what follows it. The singleton restores the
 * new-user flag from storage. handleMain, handleVideo and handReader show the non-receive dialog
 * only for a flagged new user outside review mode, with a matching type, when isExceedTime allows.
 * requestNewGift fetches the gift, shows the receive dialog, refreshes user info and clears the
 * flag. Closing the non-receive dialog records timing. The receive dialog's buttons lead to
 * withdrawal or Sign30DayUtil and then an interstitial or plaque.
 */
package com.obravex.video.helper.newUserGift;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obravex.video.App;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.helper.forcedPlaque.ForcedPlaqueManager;
import com.obravex.video.helper.insertScreen.AppInsertScreenManager;
import com.obravex.video.helper.sign30Day.Sign30DayUtil;
import com.obravex.video.module.user.LoginActivity;
import com.obravex.video.module.withdraw.WithdrawActivity;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.qr.common.util.ActivityManager;
import com.qr.common.util.SpDataStoreUtils;

import rxhttp.RxHttp;

/**
 * 新用户领取金额
 */
public class NewUserGiftUtil {

    /**
     * Values for type; each handle method acts only when type equals its own constant.
     */
    public static final int TYPE_MAIN = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_READER = 2;
    public static final int TYPE_HELP = 3;
    public static final int TYPE_LUCKY_TURNTABLE = 4;
    /**
     * handReader needs this many qualifying calls before it can show the dialog.
     */
    private static final int MAX_TIME = 5;
    /**
     * Holds the time the non-receive dialog was first closed; it is written only while the stored
     * value is still 0.
     */
    private static final String SP_NEW_USER_SHOW_TIME = "SP_NEW_USER_SHOW_TIME";
    /**
     * Holds the earliest time the dialog may show again, set to one day after each close.
     */
    private static final String SP_NEW_USER_TIME = "SP_NEW_USER_TIME";
    private static final long DAY = 1000L * 60 * 60 * 24;
    /**
     * Blocks a second gift request while one is in flight.
     */
    private boolean isLoading;
    /**
     * Counts handReader calls in memory only; nothing in this class resets it.
     */
    private int time = 0;
    /**
     * 1 marks a new user; the value is mirrored to storage under KEY_NEW_USER_GIFT.
     */
    private int show;

    /**
     * 0 主页面
     * 1 视频详情
     * 2 阅读器
     */
    private int type;

    private static NewUserGiftUtil instance;

    public static NewUserGiftUtil getInstance() {
        if (instance == null) {
            synchronized (NewUserGiftUtil.class) {
                if (instance == null) {
                    instance = new NewUserGiftUtil();
                }
            }
        }
        return instance;
    }

    private NewUserGiftUtil() {
        // Restores the stored flag, defaulting to 0 (not new), and writes the same value back.
        setShow(SpDataStoreUtils.get().getInt("KEY_NEW_USER_GIFT", 0));
    }

    public void showNoLoginNewUserGiftDialog() {
        if (SystemConfigUtils.config.newerUserGiftBean == null) {
            return;
        }
        // Waits 200 ms, then uses the current unfinished activity; buildAndShow ignores a null
        // one.
        App.getHandler().postDelayed(() -> {
            FragmentActivity activity = ActivityManager.getActivityManager().currentUnFinishActivity();
            NewUserGiftDialog.buildAndShow(activity, SystemConfigUtils.config.newerUserGiftBean,
                    false,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LoginActivity.go(v.getContext());
                        }
                    },
                    v -> {
                        if (SpDataStoreUtils.get().getLong(SP_NEW_USER_SHOW_TIME, 0) == 0) {
                            SpDataStoreUtils.get().putLong(SP_NEW_USER_SHOW_TIME, System.currentTimeMillis());
                        }
                        SpDataStoreUtils.get().putLong(SP_NEW_USER_TIME, System.currentTimeMillis() + DAY);
                        Sign30DayUtil.show(activity);
                    });
        }, 200);
    }

    private void showLoginNewUserGiftDialog(NewUserGiftBean bean) {
        if (SystemConfigUtils.config.newerUserGiftBean == null) {
            return;
        }
        App.getHandler().postDelayed(() -> {
            FragmentActivity activity = ActivityManager.getActivityManager().currentUnFinishActivity();
            // The dialog shows the configured bean, while the fetched bean only reaches
            // onShowInsert.
            NewUserGiftDialog.buildAndShow(activity, SystemConfigUtils.config.newerUserGiftBean,
                    true,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NewUserGiftUtil.getInstance().isAllowWithdraw()) {//允许提现
                                Sign30DayUtil.setIsGoWithdraw(true);
                                WithdrawActivity.go(v.getContext());
                            } else {
                                Sign30DayUtil.show(activity);
                            }
                            onShowInsert(activity, bean);
                        }
                    },
                    v -> {
                        Sign30DayUtil.show(activity);
                        onShowInsert(activity, bean);
                    });
        }, 200);
    }

    /**
     * Shows the new-user interstitial when AppInsertScreenManager accepts the bean; otherwise it
     * falls back to an "award" plaque.
     */
    private void onShowInsert(FragmentActivity activity, NewUserGiftBean bean) {
        if (AppInsertScreenManager.getInstance().isShowPlaque(bean)) {
            AppInsertScreenManager.getInstance().showInsertAd(activity, "TASK_INTERSTITIAL_NEWUSER", bean);
        } else {
            ForcedPlaqueManager.getInstance().showPlaque("award");
        }
    }

    /**
     * Persists immediately, so the flag survives restarts.
     */
    public void setShow(int show) {
        this.show = show;
        SpDataStoreUtils.get().putInt("KEY_NEW_USER_GIFT", show);
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isNewUser() {
        return this.show == 1;
    }

    private boolean isCommon() {
        return isNewUser() && !SystemConfigUtils.isReviewMode();
    }

    /**
     * Returns true only when the dialog was scheduled; it may still not appear if no activity is
     * found.
     */
    public boolean handleMain() {
        if (!isCommon()) {
            return false;
        }
        if (type != TYPE_MAIN) {
            return false;
        }
        if (!isExceedTime()) {
            return false;
        }
        showNoLoginNewUserGiftDialog();
        return true;
    }

    public void handleVideo() {
        if (!isCommon()) {
            return;
        }
        if (type != TYPE_VIDEO) {
            return;
        }
        if (!isExceedTime()) {
            return;
        }
        showNoLoginNewUserGiftDialog();
    }

    public void handReader() {
        if (!isCommon()) {
            return;
        }
        if (type != TYPE_READER) {
            return;
        }
        // The counter rises before the check. Calls 1 to 4 return early, and from call 5 on every
        // call passes this check.
        time++;
        if (time < MAX_TIME) {
            return;
        }
        if (!isExceedTime()) {
            return;
        }
        showNoLoginNewUserGiftDialog();
    }

    /**
     * Returns true when the dialog may show. Once a first-close time exists and more than three
     * days have passed, it stays false. Otherwise it needs now to reach the next-allowed time. For
     * example, after a first close at T, it is false at T plus 12 hours, true at T plus 1.5 days
     * and false after T plus 3 days.
     */
    private boolean isExceedTime() {
        long now = System.currentTimeMillis();
        long showTime = SpDataStoreUtils.get().getLong(SP_NEW_USER_SHOW_TIME);
        boolean exceed = now > showTime + (3 * DAY) && showTime != 0;
        if (exceed) {
            return false;
        }
        return now <= 0 || now >= SpDataStoreUtils.get().getLong(SP_NEW_USER_TIME);
    }

    public boolean isAllowWithdraw() {
        // Null-safe, so a missing config or missing bean counts as not allowed.
        return SystemConfigUtils.config != null && SystemConfigUtils.config.newerUserGiftBean != null && SystemConfigUtils.config.newerUserGiftBean.is_withdraw == 1;
    }

    public void requestNewGift() {
        if (!isCommon()) {
            return;
        }
        if (UserInfoHelper.getUserInfoBean().is_popup_new_gift != 1) {
            return;
        }
        if (isLoading) {
            return;
        }
        // Set before the request and cleared on both success and error, so a failure never blocks
        // later requests.
        isLoading = true;
        RxHttp.get(Url.USER_RECEIVE_NEW_GIFT)
                .asResponse(NewUserGiftBean.class)
                .subscribe(bean -> {
                    // Clearing the flag after showing stops further handle calls and repeat gift
                    // requests.
                    showLoginNewUserGiftDialog(bean);
                    UserInfoHelper.requestUserInfo();
                    NewUserGiftUtil.getInstance().setShow(0);
                    isLoading = false;
                }, (OnError) error -> {
                    isLoading = false;
                });

    }
}
