/*
 * Sends profile edits to the server: the nickname as a form POST and the about text as a GET. It
 * then re-requests the user info and reports the outcome through resultCode. The code is 1 once
 * that refresh calls onSuccess, and 2 when the edit request itself fails. A success also posts 0
 * on the "UPDATE_USER_INFO" event bus channel so other screens can reload.
 */
package com.obravex.video.module.user;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.mine.MeInfoBean;
import com.qr.common.base.BaseViewModel;
import com.qr.common.interfaces.OnResultListener;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.qr.common.net.entity.TipInfo;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import rxhttp.RxHttp;

public class UserInfoViewModel extends BaseViewModel {
    //结果码
    private final MutableLiveData<Integer> resultCode = new MutableLiveData<>();

    public UserInfoViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Integer> getResultCode() {
        return resultCode;
    }

    public void doUpdateUserNickName(String nickName) {
        // Empty or null input only shows a toast; no request is sent and resultCode keeps its
        // previous value.
        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.show(App.getInstance().getString(R.string.common_email_empty));
        } else {
            // The request runs on the io scheduler, and RxLife.asOnMain delivers its results on
            // the main thread, which setValue requires. It also ties the subscription to this view
            // model's lifetime.
            RxHttp.postForm(Url.USER_SAVE_USER)
                    .add("nickname", nickName)
                    .asString()
                    .subscribeOn(Schedulers.io())
                    .as(RxLife.asOnMain(this))
                    .subscribe(s -> {
                        // The reply body is ignored; success is reported only from the onSuccess
                        // callback of the follow-up user-info request.
                        UserInfoHelper.requestUserInfo(new OnResultListener<MeInfoBean>() {
                            @Override
                            public void onSuccess(MeInfoBean result1) {
                                getResultCode().setValue(1);
                                // 通知更新用户信息
                                LiveEventBus.get("UPDATE_USER_INFO").post(0);
                            }
                        });
                    }, (OnError) error -> {
                        // The error is shown to the user before code 2 is emitted.
                        error.show();
                        getResultCode().setValue(2);
                    });
        }
    }

    public void doUpdateAbout(String about) {
        if (TextUtils.isEmpty(about)) {
            ToastUtils.show(App.getInstance().getString(R.string.common_email_empty));
        } else {
            RxHttp.get(Url.BBS_USER_EDIT_USER)
                    .add("about", about)
                    .asResponse(TipInfo.class)
                    .subscribeOn(Schedulers.io())
                    .as(RxLife.asOnMain(this))
                    .subscribe(tipInfo -> {
                        // The server's tip message is shown only when it is non-empty, and before
                        // the refresh starts.
                        if (!TextUtils.isEmpty(tipInfo.msg)) {
                            ToastUtils.show(tipInfo.msg);
                        }
                        UserInfoHelper.requestUserInfo(new OnResultListener<MeInfoBean>() {
                            @Override
                            public void onSuccess(MeInfoBean result1) {
                                getResultCode().setValue(1);
                                // 通知更新用户信息
                                LiveEventBus.get("UPDATE_USER_INFO").post(0);
                            }
                        });
                    }, (OnError) error -> {
                        // Unlike the nickname path, the error is not shown here; only code 2 is
                        // emitted.
                        getResultCode().setValue(2);
                    });
        }
    }
}
