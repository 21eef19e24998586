/*
 * Login screen that offers Google, Facebook and phone sign-in, all ending in the same success
 * steps. Google and Facebook hand a provider token to LoginViewModel, and this screen observes its
 * LiveData result. The observer saves the returned LoginBean through UserInfoHelper, asking first
 * when the server flags an account switch, and then runs loginSuccessHandler. Phone login runs in
 * PhoneLoginActivity, which saves the user itself and reports back by result code. When opened
 * through webGoLogin, the screen also posts LOGIN_CLOSE on LiveEventBus, both when left with back
 * and after a successful login.
 */
package com.obravex.video.module.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.databinding.ActivityLoginBinding;
import com.obravex.video.helper.insertScreen.AppInsertScreenManager;
import com.obravex.video.thrid.afAnalytics.AFAnalyticsHelper;
import com.obravex.video.utils.NetUtil;
import com.obravex.video.web.WebActivity;
import com.orhanobut.logger.Logger;
import com.qr.common.ui.BaseActivity;
import com.qr.common.util.ActivityUtils;
import com.qr.common.util.DialogUtils;
import com.qr.common.util.OnClickUtils;
import com.qr.common.widget.PromptDialog;

import java.lang.ref.WeakReference;

public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> {

    private final int PHONE_LOGIN_REQUESTCODE = 100;

    /**
     * Set from the isWeb extra; it decides whether leaving the screen or finishing a login posts
     * LOGIN_CLOSE.
     */
    private boolean isWeb = false;
    private static final String TAG = "LoginActivity";
    /**
     * Passed to requestIdToken here and again in LoginViewModel when signing out, so both places
     * build identical sign-in options.
     */
    public static final String GOOGLEAPPID = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
    private static final int RC_SIGN_IN = 1;//谷歌请求参数

    private GoogleSignInClient googleApiClient;

    public static void go(Context context) {
        ActivityUtils.startActivity(context, LoginActivity.class);
    }

    public static void webGoLogin(Context context) {
        // Returns early when OnClickUtils reports a fast click, so a burst of taps does not stack
        // several login screens.
        if (OnClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        // Unlike go, this marks the screen as opened from web content, so it later posts
        // LOGIN_CLOSE.
        intent.putExtra("isWeb", true);
        context.startActivity(intent);
    }


    @Override
    protected void onCreateProxy(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_login, true);
        Intent intent = getIntent();
        if (null != intent) {
            if (intent.hasExtra("isWeb")) {
                isWeb = intent.getBooleanExtra("isWeb", false);
            }
        }

        init();
        onObserveViewModel();

    }

    /**
     * Builds the agreement text first. Then it creates a Google client that asks for email and an
     * ID token. Last, it registers the Facebook callback through a listener that holds this
     * activity only weakly.
     */
    @Override
    public void init() {
        xiyeUI();
        //谷歌登录
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(GOOGLEAPPID)
                .build();
        // 通过上面这个配置信息,这里构造一个GoogleSignInClient实例
        googleApiClient = GoogleSignIn.getClient(this, gso);
        //facebook 初始化
        FaceBookLoginManager.getInstance().initFaceBook(this, new FaceBookLoginListener(this));
    }

    /**
     * Composes the agreement line: intro text, a clickable user-agreement link, a line break,
     * connecting text, then a clickable privacy-policy link, with both links drawn in the same
     * accent color.
     */
    private void xiyeUI() {
        SpannableString xiyeString = new SpannableString(getString(R.string.login_xiyi2));
        xiyeString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.go(widget.getContext(), "https://www.videosite.example/user_agreement.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#b090eb"));          //设置文件颜色
            }
        }, 0, xiyeString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString xiyeString2 = new SpannableString(getString(R.string.login_xiyi3));
        xiyeString2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.go(widget.getContext(), "https://www.videosite.example/privacy_policy.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#b090eb"));          //设置文件颜色
            }
        }, 0, xiyeString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bindingView.tvXieyi.setHighlightColor(Color.parseColor("#00000000"));
        bindingView.tvXieyi.setText(getString(R.string.login_xiyi1));
        bindingView.tvXieyi.append(xiyeString);
        bindingView.tvXieyi.append("\n");
        SpannableString xiyeString_0 = new SpannableString(getString(R.string.login_xiyi4));
        bindingView.tvXieyi.append(xiyeString_0);
        bindingView.tvXieyi.append(xiyeString2);
        // LinkMovementMethod lets the ClickableSpans receive taps. The TextView itself is made
        // non-focusable and non-clickable so only the links react.
        bindingView.tvXieyi.setMovementMethod(LinkMovementMethod.getInstance());
        bindingView.tvXieyi.setFocusable(false);
        bindingView.tvXieyi.setClickable(false);
        bindingView.tvXieyi.setLongClickable(false);

    }


    @Override
    protected void onObserveViewModel() {
        // Fires once for each login attempt made through LoginViewModel. The loading dialog shown
        // before the request is dismissed whatever the outcome.
        viewModel.getLoginMutableLiveData().observe(this, loginBean -> {
            DialogUtils.dismissLoading();
            // Null means the request failed or returned nothing, and the screen simply stays open.
            // On a failed request the view model has already shown the error.
            if (loginBean != null) {
                //如果等于1APP进行切换账号提示
                if (loginBean.switch_account == 1) {
                    // The bean is saved only from the confirm listener, so without that click the
                    // login is neither stored nor completed.
                    PromptDialog.buildAndShow(LoginActivity.this, getString(R.string.change_account_title), getString(R.string.change_account_content), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserInfoHelper.saveLoginBean(loginBean);
                            loginSuccessHandler();
                        }
                    });
                } else {
                    UserInfoHelper.saveLoginBean(loginBean);
                    loginSuccessHandler();
                }
            }
        });
    }

    /**
     * 关闭当前页面
     *
     * @param v v
     */
    public void onClose(View v) {
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        // LOGIN_CLOSE is posted here as well as after success, so a web caller also learns the
        // screen closed when the user backs out without logging in.
        if (isWeb) {
            LiveEventBus.get("LOGIN_CLOSE").post(0);
        }
        super.onBackPressed();
    }

    /**
     * google登录
     *
     * @param view view
     */
    public void googleLogin(View view) {
        // NetUtil returning -1 is treated as offline; the same check guards all three login
        // routes.
        if (NetUtil.getNetWorkState(LoginActivity.this) == -1) {
            ToastUtils.show(R.string.common_network_error);
            return;
        }
        Intent signInIntent = googleApiClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * facebook登录
     *
     * @param view view
     */
    public void facebookLogin(View view) {
        if (NetUtil.getNetWorkState(LoginActivity.this) == -1) {
            ToastUtils.show(R.string.common_network_error);
            return;
        }
        // The outcome comes through onActivityResult, which hands it to the Facebook manager, and
        // from there reaches FaceBookLoginListener.
        FaceBookLoginManager.getInstance().faceBookLogin(LoginActivity.this);
    }

    /**
     * 手机号登陆
     *
     * @param view view
     */
    public void phoneLogin(View view) {
        if (NetUtil.getNetWorkState(LoginActivity.this) == -1) {
            ToastUtils.show(R.string.common_network_error);
            return;
        }
        ActivityUtils.startActivityForResult(this, PhoneLoginActivity.class, PHONE_LOGIN_REQUESTCODE);
    }

    /**
     * 用户协议
     *
     * @param view view
     */
    public void userXy(View view) {
        WebActivity.go(LoginActivity.this, "https://www.videosite.example/user_agreement.html", "");
    }


    /**
     * 登录成功的统一处理
     */
    private void loginSuccessHandler() {
        //af数据回传
        AFAnalyticsHelper.onLogEventRegister();
        //开始刷新全屏广告信息
        AppInsertScreenManager.getInstance().doGetPlaqueConfig();

        // Runs for all three routes. The user data was already saved before this point, by the
        // observer or by PhoneLoginActivity, so only the login flag is set here.
        UserInfoHelper.setUserLogin(true);
        if (isWeb) {
            LiveEventBus.get("LOGIN_CLOSE").post(0);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Facebook manager first, whatever its request code; the phone
        // and Google codes are checked afterwards.
        Logger.t(TAG).d("onActivityResult:requestCode=" + requestCode + " resultCode=" + resultCode);
        //facebook 回调数据
        FaceBookLoginManager.getInstance().setOnActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // PhoneLoginActivity sets 200 after it has saved the login itself; the post-login run
        // follows as for the other routes.
        if (PHONE_LOGIN_REQUESTCODE == requestCode && resultCode == 200) {
            loginSuccessHandler();
            return;
        }
        // getSignedInAccountFromIntent is called whatever the resultCode, because a cancelled or
        // failed sign-in surfaces as an ApiException in handleSignInResult.
        if (requestCode == RC_SIGN_IN) {
            //google返回
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }

    }

    /**
     * FaceBook 登录回调
     */
    private static class FaceBookLoginListener implements FaceBookLoginManager.OnLoginSuccessListener {

        /**
         * A weak reference, so the registered Facebook callback, which can outlive this screen,
         * does not keep a finished activity in memory.
         */
        private WeakReference<LoginActivity> reference;

        public FaceBookLoginListener(LoginActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void onError(FacebookException ex) {
            Logger.t(TAG).d("FaceBookLoginListener onError-->" + ex.toString());
            ToastUtils.show(ex.toString());
        }

        @Override
        public void OnSuccess(LoginResult result) {
            Logger.t(TAG).d("FaceBookLoginListener OnSuccess-->" + result.toString());
            // Skips the server call if the activity is gone or closing, because the view model and
            // the loading dialog belong to it.
            if (reference.get() != null && !reference.get().isDestroyed() && !reference.get().isFinishing()) {
                DialogUtils.showLoading(reference.get());
                // Only the Facebook access token string is sent. The server's answer comes back
                // through the observer in onObserveViewModel.
                reference.get().viewModel.facebookLogin(result.getAccessToken().getToken());
            }
        }

        @Override
        public void onCancel() {
            // Cancel only logs; no toast is shown and no loading dialog is open yet.
            Logger.t(TAG).d("FaceBookLoginListener onCancel-->");
        }
    }

    /**
     * 谷歌返回
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // Throws ApiException when sign-in failed or was cancelled, which leads to the catch
            // branch.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            Logger.t(TAG).d("id--------" + account.getId() + "----name----" + account.getDisplayName() + "---photo--" + account.getPhotoUrl());
            String idToken = account.getIdToken();
            DialogUtils.showLoading(context);
            viewModel.googleLogin(idToken);
        } catch (ApiException e) {
            Logger.t(TAG).d("signInResult:failed code=" + e.getStatusCode());
            // Every failure gets the same generic message; the status code goes only to the log.
            ToastUtils.show(getResources().getString(R.string.login_failed));
        }
    }
}
