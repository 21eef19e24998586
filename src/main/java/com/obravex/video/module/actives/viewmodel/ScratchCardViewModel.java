/*
 * Backs a scratch-card screen. loadData fetches the card list over HTTP on an IO thread, publishes
 * it to LiveData on the main thread, and derives flags the screen reads through getters: whether
 * the AB cards are full, and whether AB or C cards may be unlocked by video. Separate requests
 * fetch linked slide data, claim a gift bag and claim a doubled reward, and each result goes to
 * its own LiveData. The gift and doubled-reward calls each block overlapping submissions with a
 * boolean that is set before the request and cleared on both success and error. loadVideo wraps a
 * rewarded-video load and forwards play completion and close to the caller's listener.
 */
package com.obravex.video.module.actives.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.helper.slide.SlideInfo;
import com.obravex.video.module.actives.bean.ScratchCardListBean;
import com.obravex.video.module.actives.bean.ScratchCardListRootBean;
import com.obravex.video.module.actives.bean.SubTime;
import com.obravex.video.module.dialog.ServerErrorDialog;
import com.obravex.video.module.wallet.entity.RewardBean;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.base.BaseViewModel;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.qr.common.util.SpDataStoreUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import rxhttp.RxHttp;

public class ScratchCardViewModel extends BaseViewModel {

    /**
     * Preference key for the last curr_card_time received, so the next load can tell whether the
     * card period changed.
     */
    private static final String SP_CARD_CURRENT_TIME = "SP_CARD_CURRENT_TIME";

    private final MutableLiveData<ScratchCardListRootBean> contentLiveData = new MutableLiveData<>();
    /**
     * Load outcome for the screen: loadData sets 1 on success and 2 on failure.
     */
    private final MutableLiveData<Integer> loadingCodeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> adGuideLiveData = new MutableLiveData<>();
    private final MutableLiveData<SlideInfo> slideLiveData = new MutableLiveData<>();
    private final MutableLiveData<RewardBean> giftLiveData = new MutableLiveData<>();
    private final MutableLiveData<RewardBean> doubleRewardLiveData = new MutableLiveData<>();
    //广告点数
    private int adSpaceCount;
    //是否登录
    private int login_switch;
    //是否允许赠送礼包
    private boolean isAllowGift;
    //AB卡数量是否已满
    private boolean isABCardFull;
    //AB卡是否可以看视频
    private boolean isSeeVideoABCard;
    //C卡是否可以看视频
    private boolean isSeeVideoCCard;
    //是否正在请求接口，防重复提交
    private boolean isRequest;
    //是否正在请求产品接口，防重复提交
    private boolean isRequestScratchProduct;

    public ScratchCardViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<ScratchCardListRootBean> getContentLiveData() {
        return contentLiveData;
    }

    public MutableLiveData<Integer> getLoadingCodeLiveData() {
        return loadingCodeLiveData;
    }

    public MutableLiveData<SlideInfo> getSlideLiveData() {
        return slideLiveData;
    }

    public MutableLiveData<Integer> getAdGuideLiveData() {
        return adGuideLiveData;
    }

    public MutableLiveData<RewardBean> getGiftLiveData() {
        return giftLiveData;
    }

    public MutableLiveData<RewardBean> getDoubleRewardLiveData() {
        return doubleRewardLiveData;
    }

    /**
     * 是否登录
     */
    public boolean isLoginSwitch() {
        // Only the value 1 counts as on; any other server value, including the default 0 before
        // loadData succeeds, reads as false.
        return login_switch == 1;
    }

    public void setAllowGift(boolean allowGift) {
        isAllowGift = allowGift;
    }

    public boolean isAllowGift() {
        return isAllowGift;
    }

    public boolean isABCardFull() {
        return isABCardFull;
    }

    public boolean isSeeVideoABCard() {
        return isSeeVideoABCard;
    }

    public void setSeeVideoABCard(boolean seeVideoABCard) {
        isSeeVideoABCard = seeVideoABCard;
    }

    public boolean isSeeVideoCCard() {
        return isSeeVideoCCard;
    }

    public void setSeeVideoCCard(boolean seeVideoCCard) {
        isSeeVideoCCard = seeVideoCCard;
    }

    /**
     * 加载内容
     */
    public void loadData() {
        // Posted as a form on an IO thread; RxLife delivers results on the main thread and ties
        // the subscription to this ViewModel, so the setValue calls below run on the main thread.
        RxHttp.postForm(Url.SCRATCH_CARD_LIST)
                .asResponse(ScratchCardListRootBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    loadingCodeLiveData.setValue(1);
                    showContentView(true);
                    // adSpaceCount and login_switch are stored before contentLiveData fires, so
                    // observers already see the new values through isLoginSwitch.
                    adSpaceCount = bean.ad_space_count;
                    login_switch = bean.login_switch;
                    // setValue notifies active observers at once, before isABCardFull and the
                    // video flags below are recomputed, so an observer reading those getters
                    // inside its callback still sees the previous load's values.
                    contentLiveData.setValue(bean);
                    // Counts only cards of type 1 or 2 toward isABCardFull; e.g. types 1, 2, 3
                    // with total_card_num 2 gives a count of 2, so the AB cards are full.
                    int cardCount = 0;
                    for (ScratchCardListBean cardListRootBean : bean.list_card) {
                        if (cardListRootBean.type == 1 || cardListRootBean.type == 2) {
                            cardCount++;
                        }
                    }
                    isABCardFull = cardCount >= bean.total_card_num;
                    if (bean.is_video <= 0) {
                        setSeeVideoABCard(false);
                    } else {
                        // Video unlock for AB cards needs user_card_num to be a positive multiple
                        // of adSpaceCount, and the adSpaceCount > 0 check keeps the modulo from
                        // dividing by zero. With adSpaceCount 3, a user_card_num of 6 gives true,
                        // while 7 or 0 gives false.
                        setSeeVideoABCard(bean.user_card_num > 0 && adSpaceCount > 0 && (bean.user_card_num % adSpaceCount == 0));
                    }
                    // Video unlock for C cards depends only on is_video being positive.
                    if (bean.is_video <= 0) {
                        setSeeVideoCCard(false);
                    } else {
                        setSeeVideoCCard(true);
                    }
                    // Turns each relative countdown in seconds into an absolute endTime in epoch
                    // millis; e.g. countdown_time 90 gives now + 90000. The 1000L keeps the
                    // multiply in long arithmetic.
                    if (bean.send_card_time_down_list != null) {
                        for (SubTime subTime : bean.send_card_time_down_list) {
                            subTime.endTime = subTime.countdown_time * 1000L + System.currentTimeMillis();

                        }
                    }
                    // A toast shows only when an earlier curr_card_time was stored and differs
                    // from the new one; on the first load nothing is stored, so no toast appears.
                    // The new value is saved in either case.
                    String history = SpDataStoreUtils.get().getString(SP_CARD_CURRENT_TIME);
                    if (!TextUtils.isEmpty(history) && !TextUtils.equals(history, bean.curr_card_time)) {
                        ToastUtils.show(R.string.scratch_card_time_refresh_hint);
                    }
                    // 更新存储刮刮卡请求时间
                    SpDataStoreUtils.get().putString(SP_CARD_CURRENT_TIME, bean.curr_card_time);
                }, (OnError) info -> {
                    // ServerErrorDialog.show acts only for CODE_SERVER_ERROR, so other failures
                    // just mark the load as failed and run info.show().
                    loadingCodeLiveData.setValue(2);
                    info.show();
                    ServerErrorDialog.show(info.getErrorCode());
                });
    }

    /**
     * 加载刮刮卡活动联动数据
     */
    public void loadActiveLinkageData() {
        // In simple review mode no request is made, and slideLiveData keeps whatever it held
        // before.
        if (SystemConfigUtils.isReviewModeSimple()) {
            return;
        }
        RxHttp.postForm(Url.SCRATCH_CARD_ACTIVE_LINKAGE)
                .asResponse(SlideInfo.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(slide -> {
                    slideLiveData.setValue(slide);
                }, (OnError) info -> {
                    // 忽略错误
                });
    }

    /**
     * 领取礼包信息
     */
    public void doReceiveGiftBagData() {
        // Calls are dropped while a claim is in flight; isRequest is cleared in both callbacks, so
        // a failed claim can be retried.
        if (isRequest) {
            return;
        }
        isRequest = true;
        RxHttp.postForm(Url.SCRATCH_CARD_RECEIVE_GIFT_BAG)
                .asResponse(RewardBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    isRequest = false;
                    //刷新用户信息
                    UserInfoHelper.requestUserInfo();
                    // The user info refresh is started before giftLiveData fires, and this code
                    // does not wait for it.
                    giftLiveData.setValue(s);
                }, (OnError) info -> {
                    isRequest = false;
                    info.show();
                });
    }

    /**
     * 领取刮刮卡双倍奖品
     *
     * @param bean 奖励
     */
    public void doScratchRewardProduct(RewardBean bean) {
        // A null reward or a claim already in flight makes this a no-op; the flag is reset in both
        // callbacks.
        if (bean == null || isRequestScratchProduct) {
            return;
        }
        isRequestScratchProduct = true;
        RxHttp.postForm(Url.SCRATCH_CARD_SCRATCH_REWARD_PRODUCT)
                .add("type", 1)
                .add("reward_cbid", bean.reward_cbid)
                .asResponse(RewardBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    // The analytics event is logged only on a successful claim.
                    AnalyticsEventHelper.logEvent("Luckycard_doubled_users");
                    isRequestScratchProduct = false;
                    //刷新用户信息
                    UserInfoHelper.requestUserInfo();
                    doubleRewardLiveData.setValue(s);
                }, (OnError) info -> {
                    isRequestScratchProduct = false;
                    info.show();
                });
    }

    /**
     * 加载广告
     *
     * @param activity 加载视频的activity
     */
    public void loadVideo(FragmentActivity activity, QxADListener listener) {
        // Play completion and close reach the caller only when a listener was given, while a load
        // error is handled here with a toast and is not forwarded to the caller.
        AdLoadUtil.loadVideo(activity, "MONEY_GGK_JL_VIDEO", "Luckycard_video", new QxADListener() {
            @Override
            public void onPlayComplete() {
                if (listener != null) {
                    listener.onPlayComplete();
                }
            }

            @Override
            public void onClosed() {
                if (listener != null) {
                    listener.onClosed();
                }
            }

            @Override
            public void onError(String code) {
                // The message string is read from the application instance, so no activity
                // reference is needed.
                ToastUtils.show(App.getInstance().getString(R.string.common_video_load_error));
            }
        });
    }
}
