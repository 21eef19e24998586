/*
 * Drives the scratch-card detail page. The view sets cardId, loadData fetches the card and caches
 * its type, doScratchCard scratches the loaded card, and a rewarded video from loadVideo leads to
 * the doubled-reward claim. Results reach the view through LiveData on the main thread, and the
 * list screen is told to refresh through LiveEventBus after a scratch or a doubled claim. isGift()
 * reads state that the last scratch left behind.
 */
package com.obravex.video.module.actives.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.module.actives.bean.ScratchCardDetailBean;
import com.obravex.video.module.actives.bean.ScratchCardRewardBean;
import com.obravex.video.module.actives.event.ScratchCardEvent;
import com.obravex.video.module.dialog.ServerErrorDialog;
import com.obravex.video.module.wallet.entity.RewardBean;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.base.BaseViewModel;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import rxhttp.RxHttp;

/**
 * 刮刮卡详情页viewmodel
 */
public class ScratchCardDetailViewModel extends BaseViewModel {

    private final MutableLiveData<Integer> loadingCodeLiveData = new MutableLiveData<>();

    private final MutableLiveData<ScratchCardDetailBean> scratchCardLiveData = new MutableLiveData<>();

    private final MutableLiveData<ScratchCardRewardBean> scratchCardRewardLiveData = new MutableLiveData<>();

    private final MutableLiveData<RewardBean> doubleRewardLiveData = new MutableLiveData<>();

    /**
     * Must be set before loadData; zero or negative makes loadData a no-op.
     */
    private int cardId;

    /**
     * Cached from the loaded card, then used in the scratch event and to exclude type 3 from
     * gifts.
     */
    private int cardType;

    /**
     * This flag and the next block duplicate scratch and doubled-reward requests; both callbacks
     * clear them.
     */
    private boolean isRequestScratch;

    private boolean isRequestScratchProduct;

    /**
     * Recomputed after each successful scratch; read through isGift().
     */
    private boolean isGift;

    public ScratchCardDetailViewModel(Application application) {
        super(application);
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public int getCardId() {
        return cardId;
    }

    public MutableLiveData<Integer> getLoadingCodeLiveData() {
        return loadingCodeLiveData;
    }

    public MutableLiveData<ScratchCardDetailBean> getScratchCardLiveData() {
        return scratchCardLiveData;
    }

    public MutableLiveData<ScratchCardRewardBean> getScratchCardRewardLiveData() {
        return scratchCardRewardLiveData;
    }

    public MutableLiveData<RewardBean> getDoubleRewardLiveData() {
        return doubleRewardLiveData;
    }

    /****************************** ↓↓↓↓↓ 网络请求 ↓↓↓↓↓ ******************************/

    /**
     * 刮刮卡详情
     */
    public void loadData() {
        if (cardId <= 0) {
            return;
        }
        RxHttp.postForm(Url.SCRATCH_CARD_GET_CARD_INFO)
                .add("card_id", cardId)
                .asResponse(ScratchCardDetailBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    loadingCodeLiveData.setValue(1);
                    // Stored before the LiveData is posted, so observers calling isGift() see the
                    // new type.
                    cardType = data.card_info.card_type;
                    scratchCardLiveData.setValue(data);
                }, (OnError) error -> {
                    loadingCodeLiveData.setValue(2);
                    error.show();
                    ServerErrorDialog.show(error.getErrorCode());
                });
    }

    /**
     * 刮刮卡刮开
     */
    public void doScratchCard() {
        // The card must be loaded first; the scratch request uses the loaded card_info.id, not
        // cardId.
        if (scratchCardLiveData.getValue() == null) return;
        if (scratchCardLiveData.getValue().card_info == null) return;
        if (scratchCardLiveData.getValue().card_info.id <= 0) return;
        if (isRequestScratch) return;
        isRequestScratch = true;
        int id = scratchCardLiveData.getValue().card_info.id;
        RxHttp.postForm(Url.SCRATCH_CARD_SCRATCH)
                .add("id", id)
                .asResponse(ScratchCardRewardBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    isRequestScratch = false;
                    UserInfoHelper.requestUserInfo();
                    //发送event事件
                    ScratchCardEvent scratchCardEvent = new ScratchCardEvent(data.gift_space_count,
                            data.total_user_card_num, cardType);
                    scratchCardEvent.gift_prob_pik = data.gift_prob_pik;
                    // The list screen gets the new counts together with the cached cardType.
                    LiveEventBus.get("REFRESH_SCRATCH_CARD_LIST").post(scratchCardEvent);
                    scratchCardRewardLiveData.setValue(data);
                    // A gift applies when gift_prob_pik is 0 and the total is a nonzero multiple
                    // of gift_space_count. For example, space 5 with total 10 gives true, and
                    // total 12 gives false. The space > 0 check keeps the modulo away from zero.
                    isGift = data.gift_prob_pik == 0 && data.gift_space_count > 0 && data.total_user_card_num > 0
                            && data.total_user_card_num % data.gift_space_count == 0;
                }, (OnError) error -> {
                    isRequestScratch = false;
                    error.show();
                });
    }

    /**
     * 看激励视频后领取翻倍奖励
     */
    private void doScratchRewardProduct(RewardBean bean) {
        // Null rewards and claims already in flight are ignored.
        if (bean == null) return;
        if (isRequestScratchProduct) return;
        isRequestScratchProduct = true;
        RxHttp.postForm(Url.SCRATCH_CARD_SCRATCH_REWARD_PRODUCT)
                .add("type", 0)
                .add("reward_cbid", bean.reward_cbid)
                .asResponse(RewardBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    // A null event still tells the list to refresh.
                    LiveEventBus.get("REFRESH_SCRATCH_CARD_LIST").post(null);
                    AnalyticsEventHelper.logEvent("Luckycard_doubled_users");
                    isRequestScratchProduct = false;
                    UserInfoHelper.requestUserInfo();
                    doubleRewardLiveData.setValue(data);
                }, (OnError) error -> {
                    isRequestScratchProduct = false;
                    error.show();
                });
    }

    /**
     * The doubled claim runs only when playback completes; a load error only shows a toast.
     */
    public void loadVideo(final FragmentActivity activity, RewardBean rewardBean) {
        AdLoadUtil.loadVideo(activity, "MONEY_GGK_JL_VIDEO",
            "Luckycard_video", new QxADListener() {
                @Override
                public void onPlayComplete() {
                    doScratchRewardProduct(rewardBean);
                }

                @Override
                public void onError(String error) {
                    ToastUtils.show(App.getInstance().getString(R.string.common_video_load_error));
                }
            });
    }

    public boolean isGift() {
        if (SystemConfigUtils.isReviewModeSimple()) {
            return false;
        } else {
            // Outside review mode, type-3 cards never count as gifts, whatever the last scratch
            // computed.
            return isGift && cardType != 3;
        }
    }
}
