/*
 * Sends an invite code to the server and publishes the reward that comes back. doCommit checks the
 * input and uses the isRequest flag to block overlapping requests. It posts the code as the form
 * field "code" on an IO thread and handles the result on the main thread, bound to this view
 * model's lifetime. On success it refreshes user info and pushes the RewardBean to inviteCodeData
 * for the activity to observe.
 */
package com.obravex.video.module.mine.inviteCode;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.wallet.entity.RewardBean;
import com.qr.common.base.BaseViewModel;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import rxhttp.RxHttp;

public class InviteCodeViewModel extends BaseViewModel {
    private final MutableLiveData<RewardBean> inviteCodeData = new MutableLiveData<>();
    /**
     * True while a submit is in flight. It is set before the request and cleared on both success
     * and error, so repeated taps during a request are dropped.
     */
    private boolean isRequest = false;

    public InviteCodeViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<RewardBean> getInviteCodeData() {
        return inviteCodeData;
    }

    public void doCommit(String invite_code) {
        // Empty input shows the input hint as a toast and sends nothing.
        if (TextUtils.isEmpty(invite_code)) {
            ToastUtils.show(App.getInstance().getString(R.string.invite_code_input_hint));
            return;
        }
        if (isRequest) {
            return;
        }
        isRequest = true;
        RxHttp.postForm(Url.USER_INVITE_CODE)
                .add("code", invite_code)
                .asResponse(RewardBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    // User info is requested again on success, before the reward is published.
                    UserInfoHelper.requestUserInfo();
                    inviteCodeData.setValue(bean);
                    isRequest = false;
                }, (OnError) error -> {
                    error.show();
                    isRequest = false;
                });
    }
}
