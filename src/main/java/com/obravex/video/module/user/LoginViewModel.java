/*
 * Sends a Facebook access token or a Google ID token, along with the invite id from SystemUtils,
 * to the matching login endpoint. It publishes the parsed LoginBean on one shared LiveData that
 * LoginActivity observes. Requests run on the io scheduler and deliver on the main thread, tied to
 * this view model's lifetime through RxLife. After each request ends, successful or not, the
 * provider SDK's own sign-in is cleared.
 */
package com.obravex.video.module.user;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.obravex.video.App;
import com.obravex.video.utils.SystemUtils;
import com.qr.common.base.BaseViewModel;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import rxhttp.RxHttp;

public class LoginViewModel extends BaseViewModel {

    private MutableLiveData<LoginBean> loginMutableLiveData;

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Created on first use; the activity and both login calls share this one instance.
     */
    public MutableLiveData<LoginBean> getLoginMutableLiveData(){
        if (loginMutableLiveData == null){
            loginMutableLiveData = new MutableLiveData<>();
        }
        return loginMutableLiveData;
    }

    public void facebookLogin(String Token){
        RxHttp.postForm(Url.FACEBOOK_LOGIN)
                .add("access_token",Token)
                .add("r_id", SystemUtils.getInviteId())
                .asResponse(LoginBean.class)
                .subscribeOn(Schedulers.io())
                .doFinally(() -> {
                    // doFinally runs on success and on error alike. The null check skips the
                    // logout when no Facebook token is current.
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                    }
                })
                .as(RxLife.asOnMain(this))
                .subscribe(loginBean -> {
                    // A null response is published as null, the same signal an error gives, so the
                    // activity treats it as a failed login.
                    if (loginBean != null) {
                        getLoginMutableLiveData().setValue(loginBean);
                    } else {
                        getLoginMutableLiveData().setValue(null);
                    }
                }, (OnError) error -> {
                    // The error is shown here before null is published, so the observer only has
                    // to dismiss its loading dialog.
                    error.show();
                    getLoginMutableLiveData().setValue(null);
                });
    }

    public void googleLogin(String token){
        RxHttp.postForm(Url.GOOGLE_LOGIN)
                .add("id_token",token)
                .add("r_id", SystemUtils.getInviteId())
                .asResponse(LoginBean.class)
                .subscribeOn(Schedulers.io())
                .doFinally(() -> {
                    // Rebuilds a client with the same options as LoginActivity, using the
                    // application context so no activity is needed for the sign-out.
                    GoogleSignInOptions gso = new GoogleSignInOptions
                            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .requestIdToken(LoginActivity.GOOGLEAPPID)
                            .build();
                    GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(App.getInstance(), gso);
                    googleSignInClient.signOut();
                })
                .as(RxLife.asOnMain(this))
                .subscribe(loginBean -> {
                    if(loginBean != null){
                        getLoginMutableLiveData().setValue(loginBean);
                    }else {
                        getLoginMutableLiveData().setValue(null);
                    }
                }, (OnError) error -> {
                    error.show();
                    getLoginMutableLiveData().setValue(null);
                });
    }
}
