/*
 * Settings screen built on SettingViewModel. It shows whether the user is a guest, the current
 * language name, the cache size text and the linked accounts fetched from the server. The
 * remaining click handlers open the language picker, web pages for the agreement, privacy policy
 * and cash account, or the about screen. Another shows a toast for the cache entry. Logout shows a
 * loading dialog during the request and closes the screen only on success.
 */
package com.obravex.video.module.mine.settings;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.databinding.ActivitySettingBinding;
import com.obravex.video.module.user.LoginBean;
import com.obravex.video.web.WebActivity;
import com.qr.common.interfaces.OnResultListener;
import com.qr.common.ui.BaseActivity;
import com.qr.common.util.ActivityUtils;
import com.qr.common.util.LanguageUtil;
import com.qr.common.util.ViewShowUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class SettingActivity extends BaseActivity<SettingViewModel, ActivitySettingBinding> {
    /**
     * Created in init and filled each time the bound-accounts live data changes.
     */
    private BindAccountAdapter adapter;
    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting);
        init();
        showContentView();
    }

    @Override
    public void init() {
        setTitleText(getString(R.string.set_activity_title));

        bindingView.setIsGuess(UserInfoHelper.isGuestLogin());
        bindingView.setAppLanguage(LanguageUtil.getLanguageName(this));

        // loadCache sets the value synchronously, so the observer receives "0.0M" right away.
        viewModel.getCacheText().observe(this, s -> bindingView.setCacheText(s));
        viewModel.loadCache();

        adapter = new BindAccountAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(adapter);
        // The visibility provider returns true only for the last position. With three rows, only
        // position 2 matches, so that row is treated differently from the others by the divider
        // decoration. Margins are zero.
        bindingView.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .visibilityProvider((position, parent) -> {
                    return parent != null && parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1;
                })
                .colorResId(R.color.color_line)
                .sizeResId(R.dimen.comment_split_heght_1)
                .marginResId(R.dimen.comment_split_margin_0, R.dimen.comment_split_margin_0)
                .build());
        viewModel.getBindAccountMutableLiveData().observe(this, new Observer<List<SettingViewModel.BindAccount>>() {
            @Override
            public void onChanged(List<SettingViewModel.BindAccount> bindAccounts) {
                // The account section is revealed on every change, including when the view model
                // posts null after an empty or failed response.
                ViewShowUtil.show(bindingView.llAccount, true);
                adapter.setNewInstance(bindAccounts);
            }
        });
        // Called after the observer is registered, so the result reaches the adapter.
        viewModel.requestBindAccounts();
    }

    public void onClickSwitchLanguage(View view) {
        LanguageSwitchActivity.go(this);
    }

    public void onClickUserAgreement(View view) {
        WebActivity.go(view.getContext(), "https://www.videoapp.example/user_agreement.html");
    }

    public void onClickPrivacy(View view) {
        WebActivity.go(view.getContext(), "https://www.videoapp.example/privacy_policy.html");
    }

    public void onClickAboutUs(View view) {
        ActivityUtils.startActivity(view.getContext(), AboutUsActivity.class);
    }

    public void onClickUpdateAccount(View view) {
        WebActivity.go(view.getContext(), "https://web.videoapp.example/user/up_cash_account");
    }

    public void onClickCache(View view) {
        ToastUtils.show(getString(R.string.set_activity_clear_success_toast));
    }

    public void onClickLoginOut(View view) {
        // The loading dialog spans the logout request. Success closes the dialog and this screen,
        // while failure only closes the dialog and leaves the user here.
        UserInfoHelper.logout(new OnResultListener<LoginBean>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(LoginBean loginBean) {
                cancelLoadingDialog();
                finish();
            }

            @Override
            public void onFail(int code, String errorMessage) {
                cancelLoadingDialog();
            }
        });
    }
}
