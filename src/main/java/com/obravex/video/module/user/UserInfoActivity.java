/*
 * Shows the stored user's profile and lets the user edit the nickname. It binds the bean from
 * UserInfoHelper and sends the nickname typed in InputDialog to UserInfoViewModel. When the view
 * model reports result code 1, it rebinds from UserInfoHelper.
 */
package com.obravex.video.module.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.databinding.ActivityUserinfoBinding;
import com.obravex.video.module.dialog.InputDialog;
import com.qr.common.ui.BaseActivity;
import com.qr.common.ui.BaseDialogDataBinding;

/**
 * 用户个人信息
 */
public class UserInfoActivity extends BaseActivity<UserInfoViewModel, ActivityUserinfoBinding> {


    public static void go(Context context) {
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_userinfo);
        setTitleText(getString(R.string.user_info_activity_title));

        bindingView.setUserInfo(UserInfoHelper.getUserInfoBean());

        showContentView();


        // Only code 1 refreshes the view. The bean is read again from UserInfoHelper rather than
        // patched in place, and other codes change nothing.
        viewModel.getResultCode().observe(this, resultCode -> {
            if (1 == resultCode) {
                bindingView.setUserInfo(UserInfoHelper.getUserInfoBean());
            }
        });
    }

    public void onClickUpdateNickName(View v) {
        // The dialog opens with the current nickname filled in.
        InputDialog.buildAndShow(this, UserInfoHelper.getUserInfoBean().nickname, new BaseDialogDataBinding.QrDialogListener<String>() {
            @Override
            public void result(@Nullable String data) {
                viewModel.doUpdateUserNickName(data);
            }
        });
    }
}
