/*
 * A process-wide singleton that loads the coin bubble list, decides which tab shows it, and claims
 * rewards, while views observe its SingleLiveEvent fields. getCoinBubbleConfig fills the list and
 * the target tab, and setShow turns these into a show flag for the current tab. onClickBubble
 * claims a bubble, after a rewarded ad for video bubbles, then publishes the reward and whether to
 * clear the bubbles. loadVideo followed by requestBubbleRewardProduct doubles a reward after
 * another ad. All three requests observe on the main thread.
 */
package com.obravex.video.module.actives.coinBubble;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.hjq.toast.ToastUtils;
import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.common.SingleLiveEvent;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.module.wallet.entity.RewardBean;
import com.obravex.video.utils.ListUtils;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import rxhttp.RxHttp;

/**
 * 气泡
 */
public class CoinBubbleUtils implements LifecycleObserver {

    private static final int INVALID_TABINDEX = -1;

    private static CoinBubbleUtils instance;
    private SingleLiveEvent<Boolean> bubbleShowLiveData = new SingleLiveEvent<>(); //气泡显隐
    private SingleLiveEvent<Boolean> clearLiveData = new SingleLiveEvent<>(); //气泡清除
    private SingleLiveEvent<RewardBean> rewardLiveData = new SingleLiveEvent<>(); //领取气泡奖励成功
    private SingleLiveEvent<RewardBean> rewardDoubleLiveData = new SingleLiveEvent<>(); //气泡奖励翻倍
    private SingleLiveEvent<List<CoinBubbleBean>> bubbleLiveData = new SingleLiveEvent<>(); //气泡列表
    /**
     * Set after a claim while bubbles remain, and after a doubling; it is exposed through
     * isRefreshData().
     */
    private boolean isRefreshData;

    private int showTabIndex = INVALID_TABINDEX; //气泡显示的 tab 下标，INVALID_TABINDEX 时不显示

    /**
     * True while a claim request is in flight. It is reset on both success and error, so the next
     * tap can claim.
     */
    private boolean isRequestReward = false;

    private CoinBubbleUtils() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public static CoinBubbleUtils getInstance() {
        if (instance == null) {
            synchronized (CoinBubbleUtils.class) {
                if (instance == null) {
                    instance = new CoinBubbleUtils();
                }
            }
        }
        return instance;
    }

    public SingleLiveEvent<Boolean> getBubbleShowLiveData() {
        return bubbleShowLiveData;
    }

    public SingleLiveEvent<List<CoinBubbleBean>> getBubbleLiveData() {
        return bubbleLiveData;
    }

    public SingleLiveEvent<RewardBean> getRewardLiveData() {
        return rewardLiveData;
    }

    public SingleLiveEvent<RewardBean> getRewardDoubleLiveData() {
        return rewardDoubleLiveData;
    }

    public SingleLiveEvent<Boolean> getClearLiveData() {
        return clearLiveData;
    }

    public boolean isRefreshData() {
        return isRefreshData;
    }

    /**
     * 根据当前 tab 设置气泡显隐
     */
    public void setShow(int tabIndex) {
        // An empty or null list, or no target tab, hides the bubbles whatever tabIndex is.
        if (ListUtils.isEmpty(bubbleLiveData.getValue())) {
            bubbleShowLiveData.setValue(false);
            return;
        }
        if (INVALID_TABINDEX == showTabIndex) {
            bubbleShowLiveData.setValue(false);
            return;
        }
        // Bubbles show only on the server-chosen tab. With display_position 2, setShow(2) posts
        // true and setShow(0) posts false.
        bubbleShowLiveData.setValue(tabIndex == showTabIndex);
    }

    public void loadVideo(FragmentActivity activity, RewardBean rewardBean) {
        if (null == activity || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // Plays a rewarded ad. Only a completed play requests the doubled reward for rewardBean's
        // reward_cbid; a load error just shows a toast.
        AdLoadUtil.loadVideo(activity, "QP_VIDEO", "Luckycoins_video", new QxADListener() {
            @Override
            public void onPlayComplete() {
                requestBubbleRewardProduct(rewardBean.reward_cbid);
            }

            @Override
            public void onError(String s) {
                ToastUtils.show(App.getInstance().getString(R.string.common_video_load_error));
            }
        });
    }

    /**
     * 请求气泡
     */
    public void getCoinBubbleConfig() {
        // Review mode and guests get no bubbles: the tab is reset and the list cleared, so setShow
        // hides them.
        if (SystemConfigUtils.isReviewModeSimple() || UserInfoHelper.isGuestLogin()) {
            showTabIndex = INVALID_TABINDEX;
            bubbleLiveData.setValue(null);
            return;
        }

        RxHttp.postForm(Url.BUBBLE_LIST)
                .asResponse(CoinBubbleRootBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A success replaces both the target tab and the list. An error only clears
                    // the list and leaves showTabIndex as it was, which still hides the bubbles
                    // because the list is empty.
                    if (bean != null) {
                        showTabIndex = bean.display_position;
                        bubbleLiveData.setValue(bean.bubble_list);
                    }
                }, (OnError) t -> bubbleLiveData.postValue(null));
    }

    /**
     * 点击气泡
     */
    public void onClickBubble(FragmentActivity activity, final CoinBubbleBean bean) {
        // The event is logged before the null check, so even a null bean counts as a tap.
        AnalyticsEventHelper.logEvent("Luckycoins_users");
        if (null == bean) {
            return;
        }
        //点击观看视频奖励金币
        if (CoinBubbleView.TYPE_BUBBLE_VIDEO == bean.type) {
            // Video bubbles pay only after the ad plays to completion; other types are claimed at
            // once.
            if (null == activity || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            AdLoadUtil.loadVideo(activity, "QP_VIDEO", "Luckycoins_video", new QxADListener() {
                @Override
                public void onPlayComplete() {
                    requestBubbleReward(bean);
                }

                @Override
                public void onError(String s) {
                    ToastUtils.show(App.getInstance().getString(R.string.common_video_load_error));
                }
            });
        } else {
            requestBubbleReward(bean);
        }
    }

    /**
     * 领取气泡奖励 金额
     */
    private void requestBubbleReward(CoinBubbleBean bean) {
        if (null == bean) {
            return;
        }
        if (isRequestReward) { //防抖，快速点击
            return;
        }
        isRequestReward = true;
        RxHttp.postForm(Url.GET_BUBBLE_REWARDS)
                .add("pik", bean.pik)
                .add("coins", bean.coins)
                .add("type", bean.type)
                .asResponse(CoinBubbleRewardBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean1 -> {
                    // remain_num decides what happens next. With 2 left, isRefreshData becomes
                    // true and clearLiveData false. With 0 left, isRefreshData becomes false and
                    // clearLiveData true, telling observers to clear the bubbles.
                    isRefreshData = bean1.remain_num > 0;
                    clearLiveData.setValue(bean1.remain_num <= 0);
                    isRequestReward = false;
                    // User info is refreshed so the balance reflects the coins, then observers get
                    // the reward.
                    UserInfoHelper.requestUserInfo();
                    rewardLiveData.setValue(bean1);
                }, (OnError) error -> {
                    isRequestReward = false;
                    error.show();
                });
    }

    /**
     * 气泡奖励翻倍
     */
    public void requestBubbleRewardProduct(String reward_cbid) {
        // An empty reward_cbid leaves nothing to double, so no request is made.
        if (TextUtils.isEmpty(reward_cbid)) {
            return;
        }
        RxHttp.postForm(Url.BUBBLE_REWARD_PRODUCT)
                .add("reward_cbid", reward_cbid)
                .asResponse(RewardBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    AnalyticsEventHelper.logEvent("Luckycoins_doubled_users"); //气泡奖励翻倍
                    UserInfoHelper.requestUserInfo();
                    // After doubling, the list is marked for refresh and the doubled reward goes
                    // to its own event, separate from rewardLiveData.
                    isRefreshData = true;
                    rewardDoubleLiveData.setValue(bean);
                }, (OnError) error -> error.show());
    }
}
