/*
 * Shows a lucky-turntable guide dialog with the current user's avatar and nickname, read from
 * UserInfoHelper when the view is built. Both buttons close the dialog and then report to the
 * QrDialogListener. The close icon reports through other and the receive button through ok, so
 * callers tell the two outcomes apart by which method is called.
 */
package com.obravex.video.module.actives.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.databinding.DialogLuckyTurntableGuideBinding;
import com.qr.common.ui.BaseDialogDataBinding;

/**
 * Description: 幸运转盘指导界面
 */
public class LuckyTurntableGuideDialog extends BaseDialogDataBinding<DialogLuckyTurntableGuideBinding> {


    public static void buildAndShow(FragmentActivity act, QrDialogListener qrListener) {
        if (act == null || act.isDestroyed()) {
            return;
        }
        LuckyTurntableGuideDialog dialog = new LuckyTurntableGuideDialog();
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        dialog.setMargin(30);
        dialog.setDimAmount(0.85f);
        dialog.setQrListener(qrListener);
        dialog.show(act.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    protected void initView() {
        super.initView();
        Glide.with(getContext()).load(UserInfoHelper.getUserInfoBean().avatar).into(bindingView.imgAvatar);
        bindingView.txtNickName.setText(UserInfoHelper.getUserInfoBean().getNickname());
        bindingView.imgDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close path: dismiss first, then call other rather than ok.
                dismissAllowingStateLoss();
                if (qrListener != null) {
                    qrListener.other(LuckyTurntableGuideDialog.this, v);
                }
            }
        });
        bindingView.btnReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Receive path: dismiss first, then call ok with the clicked button.
                dismissAllowingStateLoss();
                if (qrListener != null) {
                    qrListener.ok(LuckyTurntableGuideDialog.this, v);
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_lucky_turntable_guide;
    }
}
