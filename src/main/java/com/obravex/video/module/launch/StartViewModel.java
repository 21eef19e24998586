/*
 * Handles the guest login request and the Firebase dynamic link lookup for the launch screen.
 * ykLogin posts a form on an IO thread and reports through a lazily created LiveData. A non-null
 * response is saved and marks the install as seen before true is posted, while a null body or any
 * error posts false.
 */
package com.obravex.video.module.launch;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.helper.newUserGift.NewUserGiftUtil;
import com.obravex.video.module.user.LoginBean;
import com.obravex.video.thrid.deepLink.DeepLinkHelper;
import com.obravex.video.thrid.deepLink.DeepLinkManager;
import com.obravex.video.utils.SystemUtils;
import com.qr.common.base.BaseViewModel;
import com.qr.common.interfaces.OnResultListener;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.qr.common.util.SpDataStoreUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import rxhttp.RxHttp;

public class StartViewModel extends BaseViewModel {
    /**
     * Stored flag sent as is_install. It reads 1 until the first successful login writes 0, so the
     * first login sends 1 and later ones send 0.
     */
    private static final String KEY_FIRST_INSTALL = "KEY_FIRST_INSTALL";

    public StartViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getLoginMutableLiveData() {
        if (loginMutableLiveData == null) {
            loginMutableLiveData = new MutableLiveData<>();
        }
        return loginMutableLiveData;
    }

    public void ykLogin(String inviteId) {
        // A null or empty id, as the retry dialog passes, is replaced by SystemUtils.getInviteId.
        if (TextUtils.isEmpty(inviteId)) {
            inviteId = SystemUtils.getInviteId();
        }
        RxHttp.postForm(Url.YK_LOGIN)
                .add("r_id", inviteId)
                .add("is_install", SpDataStoreUtils.get().getInt(KEY_FIRST_INSTALL, 1))
                .add("sex", 1)
                .asResponse(LoginBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    if (bean != null) {
                        SpDataStoreUtils.get().putInt(KEY_FIRST_INSTALL, 0);
                        NewUserGiftUtil.getInstance().setShow(bean.is_popup);
                        UserInfoHelper.saveLoginBean(bean);
                        getLoginMutableLiveData().setValue(true);
                    } else {
                        getLoginMutableLiveData().setValue(false);
                    }
                }, (OnError) error -> {
                    // Posting false after showing the error lets the launch screen offer its retry
                    // dialog.
                    error.show();
                    getLoginMutableLiveData().setValue(false);
                });
    }

    public void firebaseDynamicLinks(FragmentActivity activity, Intent intent) {
        DeepLinkHelper.loadFirebaseDynamicLinks(activity, intent, new OnResultListener<Uri>() {
            @Override
            public void onSuccess(Uri data) {
                DeepLinkManager.getInstance().fillData(data);
            }
        });
    }

    /**
     * Created on first access by getLoginMutableLiveData. setValue works here because
     * RxLife.asOnMain delivers results on the main thread.
     */
    private MutableLiveData<Boolean> loginMutableLiveData;
}
