/*
 * Runs a welfare task against the server in up to three steps. First it starts a task to get a
 * task id and a reward id. Then it claims the reward with those ids. Optionally it claims a
 * doubled reward after a rewarded video. Each request is bound to this object as an RxLife scope,
 * so its Disposable is collected and disposed when the host activity is destroyed. After a
 * successful claim, the cached coin or phone-fragment balance is increased, a user-info refresh is
 * requested, an optional dialog is shown and a GOT_REWARD event is posted. doTaskStart must
 * succeed before doTaskReward, and doTaskReward or setRewardBean must come before
 * doTaskRewardProduct.
 */
package com.obravex.video.module.wallet;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.wallet.dialog.CommonRewardDialog;
import com.obravex.video.module.wallet.entity.RewardBean;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.rxjava.rxlife.RxLife;
import com.rxjava.rxlife.Scope;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

import rxhttp.RxHttp;

/**
 * 功能：福利账户福利任务帮助类
 */
public class WelfareTaskHelper implements Scope, LifecycleObserver {

    /**
     * Callbacks for callers of the helper. Every method has an empty default, so a caller
     * overrides only what it needs. onError fires after the server error has already been shown.
     */
    public interface OnTaskListener {
        //任务开启成功
        default void onStartTask() {
        }

        //任务奖励请求成功
        default void onRewardResult(RewardBean myRewardBean) {
        }

        //任务双倍奖励成功
        default void onDoubleRewardResult(RewardBean rewardBean) {
        }

        //请求异常
        default void onError() {
        }
    }

    private String adXXLKey;

    public void setAdXXLKey(String adXXLKey) {
        this.adXXLKey = adXXLKey;
    }

    /**
     * Ad slot key passed to AdLoadUtil.loadVideo when the dialog's double-reward button is tapped.
     * It keeps this default unless setVideoKey replaces it.
     */
    private String videoKey = "MONEY_TYJL_VIDEO_201";

    public void setVideoKey(String videoKey) {
        this.videoKey = videoKey;
    }

    private boolean isRewardDialog = true;

    //是否在任务领取后弹出奖励弹窗
    public void setRewardDialog(boolean rewardDialog) {
        isRewardDialog = rewardDialog;
    }

    /**
     * Last claimed reward, whose task_id, reward_cbid and reward_coin feed doTaskRewardProduct. It
     * is filled by doTaskReward or setRewardBean and cleared on destroy.
     */
    private RewardBean rewardBean;

    //如果任务需要双倍奖励，第一次领取任务奖励后，外部需回传该奖励参数bean
    public void setRewardBean(RewardBean rewardBean) {
        this.rewardBean = rewardBean;
    }

    private FragmentActivity activity;
    /**
     * Set only by a successful doTaskStart, together with rewardId. doTaskReward refuses to run
     * while either one is empty.
     */
    private String taskId;
    private String rewardId;
    private boolean isRegister = false;

    public WelfareTaskHelper(FragmentActivity activity) {
        this.activity = activity;
        // Observing the lifecycle is what lets onDestroy dispose pending requests and drop task
        // state when the activity ends.
        activity.getLifecycle().addObserver(this);
        isRegister = true;
    }

    /**
     * 请求开始任务
     */
    public void doTaskStart(String task_id) {
        doTaskStart(task_id, null);
    }

    /**
     * 请求开始任务
     */
    public void doTaskStart(final String task_id, OnTaskListener taskListener) {
        RxHttp.get(Url.TASK_START_SHOW)
                .add("task_id", task_id)
                .asResponse(TaskStartBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    // Stored only on success, so a failed start leaves any earlier task id and
                    // reward id in place for doTaskReward.
                    taskId = task_id;
                    rewardId = bean.gr_cbid;

                    if (taskListener != null) {
                        taskListener.onStartTask();
                    }
                }, (OnError) info -> {
                    info.show();

                    if (taskListener != null) {
                        taskListener.onError();
                    }
                });
    }

    /**
     * 领取任务奖励
     */
    public void doTaskReward() {
        doTaskReward(null);
    }

    /**
     * 领取任务奖励
     */
    public void doTaskReward(OnTaskListener resultListener) {
        // With no successful start, this shows a toast and returns without calling the listener,
        // so onError is not fired here.
        if (TextUtils.isEmpty(taskId) || TextUtils.isEmpty(rewardId)) {
            ToastUtils.show(App.getInstance().getString(R.string.task_id_not_null));
            return;
        }

        RxHttp.get(Url.TASK_GET_REWARD)
                .add("task_id", taskId)
                .add("gr_cbid", rewardId)
                .asResponse(RewardBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(rewardBean -> {
                    // Kept so the double-reward claim and its dialog total can use this first
                    // reward.
                    this.rewardBean = rewardBean;

                    // Updates the cached balance at once, before the requestUserInfo call asks the
                    // server for fresh values.
                    insertLocalCoinOrPhoneFragment(rewardBean);

                    //领取奖励后，更新用户信息
                    UserInfoHelper.requestUserInfo(null);

                    // Shows the single-reward dialog before the listener runs.
                    if (isRewardDialog) showCommonRewardDialog(rewardBean, false);

                    if (resultListener != null) {
                        resultListener.onRewardResult(rewardBean);
                    }

                    //领取奖励后，发送奖励事件
                    LiveEventBus.get("GOT_REWARD").post(0);
                }, (OnError) info -> {
                    info.show();
                    if (resultListener != null) {
                        resultListener.onError();
                    }
                });
    }

    /**
     * 领取双倍奖励
     */
    public void doTaskRewardProduct() {
        doTaskRewardProduct(null);
    }

    /**
     * 领取双倍奖励
     */
    public void doTaskRewardProduct(OnTaskListener resultListener) {
        // With no prior claim or setRewardBean, this toasts and returns without notifying the
        // listener. If either id is empty, it returns silently.
        if (rewardBean == null) {
            ToastUtils.show(App.getInstance().getString(R.string.task_id_not_null));
            return;
        }

        if (TextUtils.isEmpty(rewardBean.task_id)
                || TextUtils.isEmpty(rewardBean.reward_cbid)) {
            return;
        }

        RxHttp.postForm(Url.TASK_REWARD_PRODUCT)
                .add("task_id", rewardBean.task_id)
                .add("reward_cbid", rewardBean.reward_cbid)
                .asResponse(RewardBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    insertLocalCoinOrPhoneFragment(bean);

                    //领取奖励后，更新用户信息
                    UserInfoHelper.requestUserInfo(null);

                    if (isRewardDialog) {
                        try {
                            // The dialog shows the total of both claims, e.g. a first reward of
                            // "10" and a double claim of "10" display as "20.0". The sum
                            // overwrites bean.reward_coin, so the listener also receives the
                            // total, while insertLocalCoinOrPhoneFragment above already added the
                            // unsummed value. A non-numeric coin string skips only the dialog.
                            bean.reward_coin = String.valueOf(Float.parseFloat(rewardBean.reward_coin) + Float.parseFloat(bean.reward_coin));
                            showCommonRewardDialog(bean, true);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    if (resultListener != null) {
                        resultListener.onDoubleRewardResult(bean);
                    }

                    //领取奖励后，发送奖励事件
                    LiveEventBus.get("GOT_REWARD").post(0);
                }, (OnError) info -> {
                    info.show();
                    if (resultListener != null) {
                        resultListener.onError();
                    }
                });
    }

    /**
     * 显示普适奖励弹窗
     */
    private void showCommonRewardDialog(RewardBean rewardBean, boolean isDoubleUI) {
        // Skips the dialog when there is no live activity to host it.
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        CommonRewardDialog commonRewardDialog = CommonRewardDialog.build("MONEY_JLFC_XXL_201", rewardBean, isDoubleUI)
                .setRewardBean(rewardBean)
                .setOnDoubleRewardClickListener(() -> AdLoadUtil.loadVideo(activity, videoKey, new QxADListener() {
                    @Override
                    public void onPlayComplete() {
                        doTaskRewardProduct();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.show(App.getInstance().getString(R.string.common_video_load_error));
                    }
                }));
        commonRewardDialog.show(activity.getSupportFragmentManager(), commonRewardDialog.getClass().getSimpleName());
    }

    /**
     * 本地更新金币或碎片数量
     */
    private void insertLocalCoinOrPhoneFragment(RewardBean rewardBean) {
        // Adds the reward to the cached user info with BigDecimal built from the strings, so sums
        // stay exact: balance "12.5" plus reward "0.3" gives "12.8". Reward types other than coin
        // and phone leave both balances unchanged.
        if (TextUtils.equals("coin", rewardBean.reward_type)) {
            BigDecimal oldCoin = new BigDecimal(UserInfoHelper.getUserInfoBean().coin);
            BigDecimal newCoin = new BigDecimal(rewardBean.reward_coin);
            BigDecimal coin = oldCoin.add(newCoin);
            UserInfoHelper.getUserInfoBean().coin = coin.toString();
        } else if (TextUtils.equals("phone", rewardBean.reward_type)) {
            BigDecimal oldFragment = new BigDecimal(UserInfoHelper.getUserInfoBean().phone_fragment);
            BigDecimal newFragment = new BigDecimal(rewardBean.phone_fragment);
            BigDecimal fragment = oldFragment.add(newFragment);
            UserInfoHelper.getUserInfoBean().phone_fragment = fragment.toString();
        }
    }

    /**
     * Created lazily by addDisposable on the first request; it holds each request started under
     * this scope.
     */
    private CompositeDisposable mDisposables;

    @Override
    public void onScopeStart(Disposable disposable) {
        // RxLife calls this as each bound request subscribes.
        addDisposable(disposable);
    }

    private void addDisposable(Disposable disposable) {
        CompositeDisposable disposables = mDisposables;
        if (disposables == null) {
            disposables = new CompositeDisposable();
            mDisposables = disposables;
        }
        disposables.add(disposable);
    }


    private void dispose() {
        if (mDisposables == null) {
            return;
        }
        // Cancels in-flight requests so their callbacks stop. A disposed CompositeDisposable also
        // disposes anything added to it afterwards.
        mDisposables.dispose();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        isRegister = false;
        dispose();

        // Clears task state so nothing from this activity is claimed later.
        rewardBean = null;
        taskId = null;
        rewardId = null;

        if (activity != null) activity.getLifecycle().removeObserver(this);
    }

    /**
     * Nothing is released per request; cleanup happens in onDestroy.
     */
    @Override
    public void onScopeEnd() {
    }
}
