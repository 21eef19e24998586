/*
 * Shows an update prompt whose title, body and force flag must be set through the chained setters
 * before the dialog is shown, because initView copies them into the views once. In forced mode the
 * cancel button is hidden and the base class's setOutCancel and setOutSide are both given false.
 * OK runs the caller's click listener and closes the dialog only when the update is optional.
 * Every dismissal is passed on to an optional listener.
 */
package com.obravex.video.update;

import android.content.DialogInterface;
import android.view.View;

import com.obravex.video.R;
import com.obravex.video.databinding.DialogUpdateBinding;
import com.qr.common.ui.BaseDialogDataBinding;

public class UpdateDialog extends BaseDialogDataBinding<DialogUpdateBinding> {

    //弹框标题
    private String updateTitle;
    //弹框内容
    private String updateContent;

    //是否强制更新
    private boolean forceUpdate;

    private DialogInterface.OnDismissListener onDismissListener;
    private View.OnClickListener onOkClickListener;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    protected void initView() {
        super.initView();

        bindingView.tvUpdateTitle.setText(updateTitle);
        bindingView.tvUpdateContent.setText(updateContent);

        // Forced mode leaves OK as the only visible button, and OK does not dismiss in this mode,
        // so the prompt stays up.
        if (forceUpdate) {
            bindingView.tvDialogCancel.setVisibility(View.GONE);

            setOutCancel(false);
            setOutSide(false);
        }

        bindingView.tvDialogCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        bindingView.tvDialogOk.setOnClickListener(v -> {
            if (onOkClickListener != null) {
                onOkClickListener.onClick(v);
            }

            // In forced mode the dialog is left open, so the prompt is still shown after the OK
            // action has run.
            if (!forceUpdate) {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // This runs on every dismissal, whichever way it happens, and then passes it to the
        // listener from setOnDismissListener if one was given.
        super.onDismiss(dialog);

        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Each setter returns this so calls chain, and each must come before show(), since initView
     * reads the fields only once.
     */
    public UpdateDialog setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
        return this;
    }

    public UpdateDialog setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public UpdateDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    public UpdateDialog setOnOkClickListener(View.OnClickListener listener) {
        this.onOkClickListener = listener;
        return this;
    }

    public UpdateDialog setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        return this;
    }
}
