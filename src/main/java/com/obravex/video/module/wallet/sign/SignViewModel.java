/*
 * Performs the sign screen's network work and publishes results through LiveData. Each request
 * runs on an io thread, and RxLife delivers results on the main thread, bound to this view model's
 * lifetime. loadData fills the panel. doSign signs in, reloads the panel, refreshes user info,
 * then posts the reward and broadcasts "GOT_REWARD". doSignWatchVideo plays a rewarded video, asks
 * the task helper for the doubled reward and posts it to videoDouble.
 */
package com.obravex.video.module.wallet.sign;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.wallet.WelfareTaskHelper;
import com.obravex.video.module.wallet.entity.RewardBean;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.base.BaseViewModel;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import rxhttp.RxHttp;

public class SignViewModel extends BaseViewModel {

    //签到面板数据
    private final MutableLiveData<SignPanelBean> signPanelLiveData = new MutableLiveData<>();
    //签到奖励数据
    private final MutableLiveData<SignRewardBean> rewardBean = new MutableLiveData<>();


    /**
     * Set by the activity; doSignWatchVideo dereferences it without a check, so setTaskHelper must
     * be called first.
     */
    private WelfareTaskHelper mTaskHelper;

    public void setTaskHelper(WelfareTaskHelper taskHelper) {
        this.mTaskHelper = taskHelper;
    }

    public SignViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<SignPanelBean> getSignPanelLiveData() {
        return signPanelLiveData;
    }

    public MutableLiveData<SignRewardBean> getRewardBean() {
        return rewardBean;
    }

    //请求签到数据
    public void loadData() {
        RxHttp.get(Url.SIGN_DATA)
                .asResponse(SignPanelBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    // A null body is treated like a failure and switches to the network error
                    // view.
                    if (bean != null) {
                        signPanelLiveData.setValue(bean);
                        showContentView(true);
                    } else showNetErrorView(true);
                }, (OnError) error -> {
                    error.show();
                    showNetErrorView(true);
                });
    }

    //签到
    public void doSign() {
        RxHttp.get(Url.USER_SIGN)
                .asResponse(SignRewardBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    if (bean != null) {
                        // Reloads the panel so today_is_sign and the day cells reflect the new
                        // sign.
                        loadData();
                        // The reward waits for the user info callback, so observers that read user
                        // info see updated values.
                        UserInfoHelper.requestUserInfo(userInfoBean -> rewardBean.setValue(bean));
                        // Broadcasts 0 under "GOT_REWARD" for any other screen listening for
                        // rewards.
                        LiveEventBus.get("GOT_REWARD").post(0);
                    }
                }, (OnError) error -> {
                    // On failure only the error message is shown; neither LiveData changes and the
                    // panel stays as it was.
                    error.show();
                });
    }

    //双倍领取
    public void doSignWatchVideo(FragmentActivity fragmentActivity, SignRewardBean signRewardBean) {
        if (signRewardBean == null) return;
        mTaskHelper.setRewardDialog(false);
        AdLoadUtil.loadVideo(fragmentActivity, "MONEY_TYJL_VIDEO_201", "coins_akhir_Signin", new QxADListener() {
            @Override
            public void onPlayComplete() {
                mTaskHelper.setRewardBean(signRewardBean);
                mTaskHelper.doTaskRewardProduct(new WelfareTaskHelper.OnTaskListener() {
                    @Override
                    public void onDoubleRewardResult(RewardBean bean) {
                        // Copies the interstitial fields from the original sign reward, because
                        // the activity's close handler decides on an interstitial from this bean.
                        bean.is_plaque = signRewardBean.is_plaque;
                        bean.gr_cbid = signRewardBean.gr_cbid;
                        videoDouble.setValue(bean);
                    }
                });
            }

            @Override
            public void onError(String message) {
                // A video that fails to load only toasts; no double reward is requested.
                ToastUtils.show(App.getInstance().getString(R.string.common_video_load_error));
            }
        });
    }

    /**
     * Observed by the activity to show the doubled-reward dialog.
     */
    public final MutableLiveData<RewardBean> videoDouble = new MutableLiveData<>();

}
