/*
 * Backs the withdraw screen with three server calls, run on the io scheduler and delivered on the
 * main thread while the view model's lifecycle is active. loadData fetches the withdrawal page,
 * updates the cached coin and coupon balances, publishes the result through contentLiveData and
 * switches between the content and error views. requestWithdraw submits one application at a time.
 * On success it reloads the page, posts a SendEvent with code 1 and logs analytics; on failure it
 * posts a SendEvent with code 2 holding the error code and message. requestAd asks the server
 * whether to show an interstitial and loads it on the top activity.
 */
package com.obravex.video.module.withdraw;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.module.dialog.ServerErrorDialog;
import com.obravex.video.module.withdraw.bean.RequestParam;
import com.obravex.video.module.withdraw.bean.WithdrawResult;
import com.obravex.video.module.withdraw.bean.WithdrawRootBean;
import com.obravex.video.utils.ListUtils;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.base.BaseViewModel;
import com.qr.common.event.SendEvent;
import com.qr.common.net.Url;
import com.qr.common.net.entity.ErrorInfo;
import com.qr.common.net.entity.OnError;
import com.qr.common.net.entity.TipInfo;
import com.qr.common.util.ActivityManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import rxhttp.RxHttp;

/**
 * 我的提现
 */
public class WithdrawViewModel extends BaseViewModel {

    /**
     * Set at the start of requestWithdraw and reset in doFinally; any call made while it is true
     * returns at once.
     */
    private boolean loading;//防重复提交

    public WithdrawViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Created lazily, so observers and the network callbacks share one instance.
     */
    public MutableLiveData<WithdrawRootBean> getContentLiveData() {
        if (contentLiveData == null) {
            contentLiveData = new MutableLiveData<>();
        }
        return contentLiveData;
    }

    private MutableLiveData<WithdrawRootBean> contentLiveData;

    public MutableLiveData<SendEvent> getWithdrawalCodeLiveData() {
        if (withdrawalCodeLiveData == null) {
            withdrawalCodeLiveData = new MutableLiveData<>();
        }
        return withdrawalCodeLiveData;
    }

    private MutableLiveData<SendEvent> withdrawalCodeLiveData;

    public void loadData() {
        RxHttp.get(Url.USER_GOLD_WITHDRAWAL)
                .asResponse(WithdrawRootBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))//感知生命周期，并在主线程回调
                .subscribe((WithdrawRootBean item) -> {
                    if (item != null) {
                        // An empty coins value keeps the old cached balance, while the coupon
                        // balance is overwritten whenever a result arrives.
                        if (!TextUtils.isEmpty(item.coins)) {
                            UserInfoHelper.getUserInfoBean().coin = item.coins;
                        }
                        UserInfoHelper.getUserInfoBean().cash_coupon_balance = item.cash_coupon_balance;
                    }
                    // Content is shown only when tab_list has entries; a null result or an empty
                    // list shows the error view, even after the balances were updated.
                    if (item != null && !ListUtils.isEmpty(item.tab_list)) {
                        getContentLiveData().setValue(item);
                        showContentView(true);
                    } else {
                        showNetErrorView(true);
                    }
                }, (OnError) (ErrorInfo error) -> {
                    // Error code -10000 opens ServerErrorDialog, and every other code shows the
                    // error's own message; both paths then show the error view.
                    if (error.getErrorCode() == -10000) {
                        ServerErrorDialog.show(error.getErrorCode());
                    } else {
                        error.show();
                    }
                    showNetErrorView(true);
                });
    }

    public void requestWithdraw(RequestParam requestParam) {
        if (loading) {
            return;
        }
        loading = true;
        int type = requestParam.type;
        String email = requestParam.email;
        // Only type 6 is changed, with a prefix chosen by language: language 2 turns "912345678"
        // into "84912345678". Languages not listed send the value unchanged.
        if (type ==  6) {
            //按语言给手机号码加国家区号前缀
            int language = UserInfoHelper.getUserInfoBean().language;
            if (language == 1) {
                email = "63" + email;
            } else if (language == 2) {
                email = "84" + email;
            } else if (language == 5) {
                email = "52" + email;
            } else if (language == 6) {
                email = "57" + email;
            } else if (language == 13) {
                email = "55" + email;
            } else if (language == 14) {
                email = "79" + email;
            }
        }
        // The prefixed value is sent as email, the unchanged requestParam.type as type, and cpf as
        // payee_document_id.
        RxHttp.postForm(Url.USER_APPLY_WITHDRAWAL1)
                .add("item_id", requestParam.itemId)
                .add("cash", requestParam.cash)
                .add("type", requestParam.type)
                .add("email", email)
                .add("payee", requestParam.payee)
                .add("bank_str", requestParam.bankStr)
                .add("payee_document_id", requestParam.cpf)
                .asResponse(WithdrawResult.class)
                .doFinally(() -> {
                    // Runs on success, on error and on disposal, so a failed or abandoned request
                    // never leaves further submissions blocked.
                    loading = false;
                })
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))//感知生命周期，并在主线程回调
                .subscribe((WithdrawResult item) -> {
                    // On success the page is reloaded to refresh balances, and the server's status
                    // and message are posted with code 1. Analytics gets the cash amount and the
                    // original type.
                    if (item != null) {
                        loadData();
                        getWithdrawalCodeLiveData().setValue(new SendEvent(1, item.status, item.msg));
                        //提现成功 分析事件
                        AnalyticsEventHelper.logWithdrawSuccess(UserInfoHelper.getUserInfoBean().uid, requestParam.cash, type);
                    }
                }, (OnError) (ErrorInfo error) -> {
                    // Error 601 also reloads the page; every error, 601 included, posts code 2
                    // with the server's code and message.
                    if (error.getErrorCode() == 601) {
                        //刷新数据
                        loadData();
                    }
                    getWithdrawalCodeLiveData().setValue(new SendEvent(2, error.getErrorCode(), error.getErrorMsg()));
                });
    }

    public void requestAd() {
        // In simple review mode no ad request is made at all.
        if (SystemConfigUtils.isReviewModeSimple()) {
            return;
        }
        RxHttp.get(Url.USER_GET_WITHDRAWAL_AD)
                .asResponse(TipInfo.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))//感知生命周期，并在主线程回调
                .subscribe((TipInfo item) -> {
                    // Only success == 1 loads the interstitial, on the top activity and only if it
                    // is neither finishing nor destroyed. A load failure shows the generic
                    // data-error toast, and request errors are ignored.
                    if (item.success == 1) {
                        Activity activity = ActivityManager.getActivityManager().getTopActivity();
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            AdLoadUtil.loadInterstitial(activity, "TXCG_CYSQP", new QxADListener() {
                                @Override
                                public void onError(String msg) {
                                    ToastUtils.show(App.getInstance().getString(R.string.common_data_error));
                                }
                            });
                        }
                    }
                }, (OnError) (ErrorInfo error) -> {

                });
    }
}
