/*
 * Shows a modal dialog with a helper's avatar after a successful turntable help. buildAndShow sets
 * the avatar and listener on a new instance and shows it, with its class name as the tag. initView
 * loads the avatar with Glide and wires two buttons: close reports other and receive reports ok,
 * each after dismissing the dialog.
 */
package com.obravex.video.module.actives.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.obravex.video.R;
import com.obravex.video.databinding.DialogLuckyTurntableHelpSusBinding;
import com.qr.common.ui.BaseDialogDataBinding;

public class LuckyTurntableHelpSusDialog extends BaseDialogDataBinding<DialogLuckyTurntableHelpSusBinding> {
    private String avatar;

    /**
     * 展示助力成功的弹窗
     */
    public static void buildAndShow(FragmentActivity activity, String avatar, QrDialogListener qrDialogListener) {
        // Returns silently without a usable activity, so the caller's listener is never called in
        // that case.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        LuckyTurntableHelpSusDialog dialog = new LuckyTurntableHelpSusDialog();
        // Fields must be set before show(), because initView reads them and the setters do not
        // touch any view.
        dialog.setAvatar(avatar);
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        dialog.setMargin(30);
        dialog.setQrListener(qrDialogListener);
        dialog.setDimAmount(0.85f);
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_lucky_turntable_help_sus;
    }

    @Override
    protected void initView() {
        super.initView();
        // The default avatar image covers the view until the helper's avatar has loaded.
        Glide.with(getContext())
                .load(avatar)
                .placeholder(R.mipmap.icon_avatar_default)
                .into(bindingView.imgAvatar);

        bindingView.imgDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (qrListener != null) {
                    qrListener.other(LuckyTurntableHelpSusDialog.this, v);
                }
            }
        });

        bindingView.btnReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (qrListener != null) {
                    qrListener.ok(LuckyTurntableHelpSusDialog.this, v);
                }
            }
        });
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
