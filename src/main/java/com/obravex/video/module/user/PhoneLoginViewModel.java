/*
 * Validates the typed phone number and password, posts them to the phone login endpoint, and saves
 * the returned LoginBean through UserInfoHelper. The screen sees the result only as true or false,
 * on a LiveData created for each call. The request runs on the io scheduler and reports on the
 * main thread.
 */
package com.obravex.video.module.user;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.qr.common.base.BaseViewModel;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import rxhttp.RxHttp;

public class PhoneLoginViewModel extends BaseViewModel {

    /**
     * 手机号
     */
    public final ObservableField<String> phoneNum = new ObservableField<>();

    /**
     * 密码
     */
    public final ObservableField<String> password = new ObservableField<>();


    public PhoneLoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 登陆
     */
    public MutableLiveData<Boolean> login() {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        // Empty input fails at once without sending a request; verifyData has already shown the
        // toast.
        if (!verifyData()) {
            data.setValue(false);
            return data;
        }

        RxHttp.postForm(Url.PHONE_LOGIN)
                .add("mobile", phoneNum.get())
                .add("passwd", password.get())
                .asResponse(LoginBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(loginBean -> {
                    /**保存用户数据*/
                    UserInfoHelper.saveLoginBean(loginBean);

                    // True is set only after the bean is saved, so the caller can rely on the
                    // stored user.
                    data.setValue(true);
                }, (OnError) error -> {
                    error.show();
                    data.setValue(false);
                });

        return data;
    }

    /**
     * 校验输入框数据
     *
     * @return return
     */
    private boolean verifyData() {
        // The fields are checked in order, so with both empty only the phone toast appears.
        if(TextUtils.isEmpty(phoneNum.get())){
            ToastUtils.show(R.string.phone_login_activity_number_empty_toast);
            return false;
        }

        if(TextUtils.isEmpty(password.get())){
            ToastUtils.show(R.string.phone_login_activity_password_empty_toast);
            return false;
        }
        return true;
    }

}
