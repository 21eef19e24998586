/*
 * Phone-number and password login screen, started for a result by LoginActivity. The layout is
 * bound to PhoneLoginViewModel, whose fields hold the typed values. Tapping login asks the view
 * model for a LiveData, and a true value ends the screen with result code 200 so the caller can
 * run its shared success steps. It also builds the same clickable agreement and privacy text as
 * the main login screen, and sets dark status and navigation bar icons on a white navigation bar.
 */
package com.obravex.video.module.user;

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

import com.gyf.immersionbar.ImmersionBar;
import com.obravex.video.R;
import com.obravex.video.databinding.ActivityPhoneLoginBinding;
import com.obravex.video.web.WebActivity;
import com.qr.common.ui.BaseActivity;
import com.qr.common.util.CommonUtils;

/**
 * 手机號登錄
 */
public class PhoneLoginActivity extends BaseActivity<PhoneLoginViewModel, ActivityPhoneLoginBinding> {

    @Override
    protected void onCreateProxy(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_phone_login, true);

        // Gives the layout access to the view model's phone and password fields.
        bindingView.setViewmodel(viewModel);
        //展示软键盘
        CommonUtils.showSoftInputFromWindow(this, bindingView.editPhone);
        xiyeUI();

        showContentView();
    }


    /**
     * 执行登陆事件
     *
     * @param view view
     */
    public void login(View view) {
        // The dialog is cancelled when the LiveData delivers, whether true or false. Validation
        // failures deliver false at once.
        showLoadingDialog();
        // login() returns a new LiveData on each call. A value set before observe is still
        // delivered, because LiveData passes its latest value to a newly active observer.
        viewModel.login().observe(this, success -> {
            // False keeps the screen open, whether it came from empty input or a failed request;
            // the view model has already shown the reason.
            if (success) {
                loginSuccessHandler();
            }
            cancelLoadingDialog();
        });

    }

    public void onClose(View v) {
        onBackPressed();
    }

    /**
     * 登录成功的统一处理
     */
    private void loginSuccessHandler() {
        // 200 tells LoginActivity the user is already saved; it marks the login and closes too.
        setResult(200);
        finish();
    }

    private void xiyeUI() {
        //用户协议
        SpannableString xiyeString1 = new SpannableString(getString(R.string.login_xiyi2));
        xiyeString1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.go(widget.getContext(), "https://www.videosite.example/user_agreement.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#b090eb"));          //设置文件颜色
            }
        }, 0, xiyeString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString xiyeString3 = new SpannableString(getString(R.string.login_xiyi3));
        xiyeString3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.go(widget.getContext(), "https://www.videosite.example/privacy_policy.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#b090eb"));          //设置文件颜色
            }
        }, 0, xiyeString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A zero-alpha highlight, so a tapped link shows no colored background.
        bindingView.txtAgreement.setHighlightColor(Color.parseColor("#00000000"));
        bindingView.txtAgreement.setText(getString(R.string.login_xiyi1));
        bindingView.txtAgreement.append(xiyeString1);
        bindingView.txtAgreement.append("\n");
        SpannableString xiyeString_0 = new SpannableString(getString(R.string.login_xiyi4));
        bindingView.txtAgreement.append(xiyeString_0);
        bindingView.txtAgreement.append(xiyeString3);
        // Required for the ClickableSpans to take taps. The TextView is then made non-focusable
        // and non-clickable so only the links react.
        bindingView.txtAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        bindingView.txtAgreement.setFocusable(false);
        bindingView.txtAgreement.setClickable(false);
        bindingView.txtAgreement.setLongClickable(false);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .init();
    }
}
