/*
 * Shows a modal dialog with a helper's avatar for a failed or timed-out turntable help, and
 * reports the user's choice to a QrDialogListener. The two public entry points differ only in the
 * isOverTime flag they pass to buildAndShow, which stores the avatar, listener and flag on a new
 * instance before showing it. initView then pushes the flag into the data binding, loads the
 * avatar, and wires the close and receive buttons, each of which dismisses the dialog and then
 * calls the listener.
 */
package com.obravex.video.module.actives.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.obravex.video.R;
import com.obravex.video.databinding.DialogLuckyTurntableHelpFailBinding;
import com.qr.common.ui.BaseDialogDataBinding;

public class LuckyTurntableHelpFailDialog extends BaseDialogDataBinding<DialogLuckyTurntableHelpFailBinding> {
    private String avatar;
    /**
     * Handed to the binding in initView, so the layout, not this class, decides what differs
     * between the fail and overtime variants.
     */
    private boolean isOverTime;


    /**
     * 展示领取助力失败的弹窗
     */
    public static void showHelpFailDialog(FragmentActivity activity, String avatar, QrDialogListener qrDialogListener) {
        buildAndShow(activity, avatar, false, qrDialogListener);
    }


    /**
     * 展示助力超时的弹窗
     */
    public static void showHelpOverTimeDialog(FragmentActivity activity, String avatar, QrDialogListener qrDialogListener) {
        buildAndShow(activity, avatar, true, qrDialogListener);
    }


    private static void buildAndShow(FragmentActivity activity, String avatar, boolean isOverTime, QrDialogListener qrDialogListener) {
        // Skips showing when there is no live activity, because its fragment manager is needed
        // below; in that case the listener is never called.
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        LuckyTurntableHelpFailDialog dialog = new LuckyTurntableHelpFailDialog();
        dialog.setAvatar(avatar);
        dialog.setQrListener(qrDialogListener);
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        dialog.setOverTime(isOverTime);
        dialog.setDimAmount(0.85f);
        // The simple class name is the fragment tag, so every instance of this dialog shares one
        // tag.
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }


    @Override
    protected int setLayoutId() {
        return R.layout.dialog_lucky_turntable_help_fail;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.setIsOverTime(isOverTime);
        Glide.with(getContext())
                .load(avatar)
                .placeholder(R.mipmap.icon_avatar_default)
                .into(bindingView.imgAvatar);

        bindingView.imgDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the listener runs with the dialog already on its way out;
                // the close button maps to other and the receive button to ok.
                dismissAllowingStateLoss();
                if (qrListener != null) {
                    qrListener.other(LuckyTurntableHelpFailDialog.this, v);
                }
            }
        });

        bindingView.btnReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (qrListener != null) {
                    qrListener.ok(LuckyTurntableHelpFailDialog.this, v);
                }
            }
        });
    }


    public void setOverTime(boolean overTime) {
        isOverTime = overTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
