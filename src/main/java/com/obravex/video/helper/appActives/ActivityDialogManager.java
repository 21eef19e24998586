/*
 * Shows at most one promotional activity dialog per call and stores per-activity display counters
 * as JSON keyed by activity id. show merges each incoming item with its stored copy, lets
 * handleCheck choose the first eligible item, opens the dialog, then writes back the incremented
 * count and today's date. Nothing is shown when the list is empty or review mode is active.
 */
package com.obravex.video.helper.appActives;

import androidx.fragment.app.FragmentActivity;

import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.helper.slide.SlideHelper;
import com.obravex.video.helper.slide.SlideInfo;
import com.obravex.video.utils.ListUtils;
import com.qr.common.util.GsonConvert;
import com.qr.common.util.SpDataStoreUtils;
import com.qr.common.util.TimeUtils;

import java.util.List;

/**
 * 弹窗展示策略 (╯‵□′)╯
 */
public class ActivityDialogManager {
    /**
     * Prefix joined to the activity id, so each activity gets its own stored record.
     */
    private static final String SP_KEY = "ActivityDialogManager_";

    public static void show(FragmentActivity activity, List<SlideInfo> data) {
        if (ListUtils.isEmpty(data) || SystemConfigUtils.isReviewModeSimple()) {
            return;
        }
        SlideInfo slideInfo = null;
        for (SlideInfo info : data) {
            // The stored counters are copied onto the fresh server item, so eligibility uses local
            // history while the other fields come from the server.
            SlideInfo localInfo = findActivityById(info.id);
            if (localInfo != null) {
                info.showNum = localInfo.showNum;
                info.localDate = localInfo.localDate;
            }
            // 判断是否需要显示这个活动
            slideInfo = handleCheck(info);
            if (slideInfo != null) {
                // The list order is the priority: the first eligible item wins and later items are
                // not checked.
                break;
            }
        }
        // 所有活动都失效
        if (slideInfo == null) {
            return;
        }
        showDialog(activity, slideInfo);
        // 显示次数+1
        slideInfo.showNum += 1;
        slideInfo.localDate = TimeUtils.getToday();
        SpDataStoreUtils.get().putString(
                SP_KEY + slideInfo.id,
                GsonConvert.toJson(slideInfo)
        );
    }


    /**
     * 如果符合条件则返回slideInfo
     */
    private static SlideInfo handleCheck(SlideInfo slideInfo) {
        // An is_login value of 0 means guests only, and 1 means logged-in users only. Any other
        // value passes both checks.
        if (slideInfo.is_login == 0 && !UserInfoHelper.isGuestLogin()) {
            // 登录用户不可见
            return null;
        }
        if (slideInfo.is_login == 1 && UserInfoHelper.isGuestLogin()) {
            // 未登录用户不可见
            return null;
        }

        // Frequency 3 allows one show per day. For example, showNum 1 with localDate yesterday
        // passes again today. Every other frequency allows one show ever, because showNum above 0
        // always blocks it.
        if (slideInfo.show_frequency == 3) {
            if (TimeUtils.getToday().equals(slideInfo.localDate) && slideInfo.showNum > 0) {
                return null;
            }
        } else {
            if (slideInfo.showNum > 0) {
                return null;
            }
        }
        return slideInfo;
    }


    /**
     * Any parse exception is caught and returns null, so a corrupt record counts as never shown.
     */
    private static SlideInfo findActivityById(int id) {
        try {
            return GsonConvert.fromJson(
                    SpDataStoreUtils.get().getString(
                            SP_KEY + id, ""
                    ), SlideInfo.class
            );
        } catch (Exception e) {
            return null;
        }
    }


    private static void showDialog(FragmentActivity activity, SlideInfo slideBean) {
        AppActivityDialog activityDialog = new AppActivityDialog();
        activityDialog.setImageUrl(slideBean.img_url);
        activityDialog.setCancelable(false);
        activityDialog.setOutSide(false);
        // The OK listener dismisses the dialog and routes the click through SlideHelper using the
        // same slide data.
        activityDialog.setOnOkClickListener(v -> {
            activityDialog.dismissAllowingStateLoss();
            SlideHelper.clickBanner(activity, slideBean);
        });
        activityDialog.show(activity.getSupportFragmentManager(), activityDialog.getClass().getSimpleName());
        // Reports the display with action code 1 once show has been requested.
        SlideHelper.requestReport(slideBean.id, slideBean.tj_id, 1);
    }
}
