/*
 * Turns an incoming deep-link URI into a pending navigation target and opens it later. fillData
 * reads the query parameters, stores and syncs an invite r_id, builds a SlideInfo and sets the
 * new-user gift type from the page type. autoSkip later opens that target once through SlideHelper
 * and then discards it. The single instance holds the target, the invite time, the lucky-turntable
 * h and an invite-help flag between the two calls, so fillData must run before autoSkip.
 */
package com.obravex.video.thrid.deepLink;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.obravex.video.App;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.helper.newUserGift.NewUserGiftUtil;
import com.obravex.video.helper.slide.SlideHelper;
import com.obravex.video.helper.slide.SlideInfo;
import com.orhanobut.logger.Logger;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.qr.common.util.SharedPreferencesUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

/**
 * 跳转标记类，服务于动态链接
 * <p>
 * 跳转标记，用来告诉登陆后自动跳转到哪里
 */

public class DeepLinkManager {
    private static DeepLinkManager instance;

    public String getInviteTime() {
        return inviteTime;
    }

    public void setInviteTime(String inviteTime) {
        this.inviteTime = inviteTime;
    }

    private String inviteTime;

    public boolean isInviteHelp() {
        return isInviteHelp;
    }

    public void setInviteHelp(boolean inviteHelp) {
        isInviteHelp = inviteHelp;
    }

    /**
     * True only while autoSkip is passing a PAGE_HELP target to SlideHelper.clickBanner.
     */
    private boolean isInviteHelp;

    public String getLuckyTurntable_h() {
        return luckyTurntable_h;
    }

    public void setLuckyTurntable_h(String luckyTurntable_h) {
        this.luckyTurntable_h = luckyTurntable_h;
    }

    public String luckyTurntable_h;

    //拉取邀请码后去注册
    private final static int PAGE_HELP = 15;
    //抽奖转盘
    private final static int PAGE_LUCKY_TURNTABLE = 16;
    //观看视频
    private final static int PAGE_VIDEO_DETAIL = 22;
    private SlideInfo bean;

    private DeepLinkManager() {
    }

    public static DeepLinkManager getInstance() {
        if (instance == null) {
            synchronized (DeepLinkManager.class) {
                if (instance == null) {
                    instance = new DeepLinkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Missing parameters come back as null from getQueryParameter. r_id is handled before the
     * page_type check, so a link carrying only r_id still stores and syncs the invite code but
     * leaves any earlier target untouched.
     */
    public void fillData(Uri deepLink) {
        if (deepLink == null) {
            return;
        }
        Logger.t("TAG").e("动态链接数据 ： " + deepLink.toString());
        String pageType = deepLink.getQueryParameter("page_type");
        String r_id = deepLink.getQueryParameter("r_id");
        String url = deepLink.getQueryParameter("url");
        String vid = deepLink.getQueryParameter("vid");
        String helpTime = deepLink.getQueryParameter("help_time");
        String h = deepLink.getQueryParameter("h");
        String switch_login = deepLink.getQueryParameter("switch_login");
        if (!TextUtils.isEmpty(r_id)) {
            SharedPreferencesUtils.setParamString(App.getInstance(), "SP_INVITE_RID", r_id);
            sycChannel(r_id);
        }
        if (TextUtils.isEmpty(pageType)) {
            return;
        }
        bean = new SlideInfo();
        // page_type and vid share one try block, so a non-numeric page_type also skips parsing
        // vid. The bean is still kept with its url, and autoSkip ignores it when page_type is 0.
        try {
            bean.page_type = Integer.parseInt(pageType);
            if (!TextUtils.isEmpty(vid)) {
                bean.vid = Integer.parseInt(vid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing switch_login makes parseInt(null) throw NumberFormatException, which is
        // caught, so the field is not assigned.
        try {
            bean.switch_login = Integer.parseInt(switch_login);
        } catch (Exception e) {
            e.printStackTrace();
        }

        bean.url = url;
        setInviteTime(helpTime);
        // Example: page_type=16&h=abc sets gift type 4 and stores "abc" as luckyTurntable_h. Page
        // types other than 15, 16 and 22 leave the gift type unchanged.
        switch (bean.page_type) {
            case PAGE_HELP:
                NewUserGiftUtil.getInstance().setType(3);
                break;
            case PAGE_LUCKY_TURNTABLE:
                NewUserGiftUtil.getInstance().setType(4);
                setLuckyTurntable_h(h);
                break;
            case PAGE_VIDEO_DETAIL:
                NewUserGiftUtil.getInstance().setType(1);
                break;
        }
    }


    /**
     * 同步渠道
     *
     * @param rid 渠道
     */
    private void sycChannel(String rid) {
        // The request is sent only when the user is logged in; otherwise the r_id stays only in
        // shared preferences. The response and any errors are ignored.
        if (!TextUtils.isEmpty(rid) && UserInfoHelper.isLogin()) {
            RxHttp.postForm(Url.SYS_CHANNEL)
                    .add("r_id", rid)
                    .asString()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                    }, (OnError) error -> {
                    });
        }
    }

    /**
     * 数据清理
     */
    public void clear() {
        // Only the pending target is dropped; the invite time and the lucky-turntable h stay set.
        if (bean != null) {
            bean = null;
        }
    }

    /**
     * 自动跳转
     */
    public void autoSkip(Context context) {
        if (bean == null || bean.page_type == 0) {
            return;
        }
        // The flag brackets the clickBanner call, so for PAGE_HELP targets it reads true only
        // during that call.
        if (PAGE_HELP == bean.page_type) {
            setInviteHelp(true);
        }
        SlideHelper.clickBanner(context, bean);

        if (PAGE_HELP == bean.page_type) {
            setInviteHelp(false);
        }
        // Resetting h and the bean makes the jump one-shot: a second autoSkip without a new
        // fillData does nothing.
        setLuckyTurntable_h(null);
        bean = null;
    }
}
