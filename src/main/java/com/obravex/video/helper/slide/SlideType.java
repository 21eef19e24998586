/*
 * Maps each numeric page_type from a SlideInfo to a SlideAction. Each constant pairs a code from 0
 * to 23 with a lambda that calls one SlideHelper method, and getSlideType finds the code with a
 * linear scan over values(). Default carries a null action, which clickBanner treats as an
 * unsupported type.
 */
package com.obravex.video.helper.slide;

import android.content.Context;

import com.qr.common.ad.base.QxADListener;

public enum SlideType {
    /**
     * The only constant with a null action; getSlideType also returns it for any code no other
     * constant has.
     */
    Default(0, null),
    Home(1, (context, bean, adListener) -> {
        SlideHelper.toHome(context);
    }),
    Welfare(2, (context, bean, adListener) -> {
        SlideHelper.toWelfare(context);
    }),
    Mine(3, (context, bean, adListener) -> {
        SlideHelper.toMine(context);
    }),
    WebLink(4, (context, bean, adListener) -> {
        SlideHelper.toWebLink(context, bean);
    }),
    /**
     * 外跳浏览器
     **/
    WebLink_ExternalApp(5, (context, bean, adListener) -> {
        SlideHelper.toWebLinkExternalApp(bean);
    }),
    /**
     * 全屏页
     * **/
    WebLinkFull(6, (context, bean, adListener) -> {
        SlideHelper.toWebLinkFull(context, bean);
    }),
    Watch_video(7, (context, bean, adListener) -> {
        SlideHelper.toWatchVideo(context, bean, adListener);
    }),
    Sign(8, (context, bean, adListener) -> {
        SlideHelper.toSign(context);
    }),
    Push(9, (context, bean, adListener) -> {
        // Push shares Welfare's target and opens it through toWelfare.
        SlideHelper.toWelfare(context);
    }),
    SignPage(10, (context, bean, adListener) -> {
        SlideHelper.toSignPage(context);
    }),
    /**
     * These empty actions are non-null, so clickBanner still runs them and sends a report even
     * though nothing opens; the same holds for ClickAdGetCoin, FeedBack and VideoDetail.
     */
    DownloadApp(11, (context, bean, adListener) -> {
    }),
    ClickAdGetCoin(12, (context, bean, adListener) -> {
    }),
    Invite(13, (context, bean, adListener) -> {
        SlideHelper.toInvite(context);
    }),
    InviteCode(14, (context, bean, adListener) -> {
        SlideHelper.toInviteCode(context);
    }),
    InviteHelp(15, (context, bean, adListener) -> {
        SlideHelper.toHelpWeb(context);
    }),
    LuckyTurntable(16, (context, bean, adListener) -> {
        SlideHelper.toLuckyTurntable(context);
    }),
    ScratchCard(17, (context, bean, adListener) -> {
        SlideHelper.toScratchCard(context);
    }),
    Withdrawal(18, (context, bean, adListener) -> {
        SlideHelper.toWithdrawal(context);
    }),
    WithdrawalCash(19, (context, bean, adListener) -> {
        SlideHelper.toWithdrawalCash(context);
    }),
    WithdrawalRecord(20, (context, bean, adListener) -> {
        SlideHelper.toWithdrawalRecord(context);
    }),
    FeedBack(21, (context, bean, adListener) -> {
    }),
    VideoDetail(22, (context, bean, adListener) -> {
    }),
    Interaction(23, (context, bean, adListener) -> {
        SlideHelper.toInInteraction(context);
    });

    private SlideAction action;
    private int value;

    private SlideType(int value, SlideAction action) {
        this.value = value;
        this.action = action;
    }

    public int getValue() {
        return value;
    }

    public SlideAction getAction() {
        return action;
    }

    /**
     * Codes are distinct, so the first match is the only one: 7 returns Watch_video and -1 returns
     * Default.
     */
    public static SlideType getSlideType(int value) {
        for (SlideType s : SlideType.values()) {
            if (s.getValue() == value) {
                return s;
            }
        }
        return SlideType.Default;
    }
}
