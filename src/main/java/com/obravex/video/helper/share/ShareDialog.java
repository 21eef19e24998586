/*
 * Shows a bottom sheet of share choices and reports the one picked to an OnShareListener as a
 * ShareType. buildAndShow sets the listener and whether the delete option is shown. onViewCreated
 * binds every option to this dialog's onClick, which closes the dialog and then dispatches by view
 * id.
 */
package com.obravex.video.helper.share;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.obravex.video.R;
import com.obravex.video.databinding.DialogShareBinding;
import com.qr.common.ui.BaseDialogDataBinding;

public class ShareDialog extends BaseDialogDataBinding<DialogShareBinding> implements View.OnClickListener {

    public static void buildAndShow(AppCompatActivity mActivity, OnShareListener listener) {
        // Defaults to hiding the delete option.
        buildAndShow(mActivity, listener, false);
    }

    public static void buildAndShow(AppCompatActivity mActivity, OnShareListener listener, boolean del) {
        if (mActivity == null || mActivity.isDestroyed())
            return;

        ShareDialog dialog = new ShareDialog();
        dialog.setOnShareListener(listener);
        dialog.setDelShow(del);
        dialog.show(mActivity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    private OnShareListener onShareListener;
    /**
     * Read once in onViewCreated, so it must be set before the view is created, as buildAndShow
     * does.
     */
    private boolean delShow;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_share;
    }

    public void setDelShow(boolean delShow) {
        this.delShow = delShow;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindingView.tvDel.setVisibility(delShow ? View.VISIBLE : View.GONE);
        bindingView.tvDel.setOnClickListener(this);
        bindingView.tvFacebook.setOnClickListener(this);
        bindingView.tvOther.setOnClickListener(this);
        bindingView.tvCopy.setOnClickListener(this);
        bindingView.tvDialogCancel.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pins the window to the bottom edge with the BottomDialog animation style each time the
        // dialog starts.
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.BottomDialog);
    }

    public ShareDialog setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Every option closes the dialog first, so the listener runs after the dismiss request; an
        // unknown id just closes the dialog.
        dismissAllowingStateLoss();
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_facebook:
                if (onShareListener != null)
                    onShareListener.onShare(ShareType.facebook);
                break;
            case R.id.tv_other:
                if (onShareListener != null)
                    onShareListener.onShare(ShareType.other);
                break;
            case R.id.tv_copy:
                if (onShareListener != null)
                    onShareListener.onShare(ShareType.copy);
                break;
            case R.id.tv_del:
                if (onShareListener != null)
                    onShareListener.onShare(ShareType.del);
                break;
        }
    }

    /**
     * Only the one-argument onShare must be implemented, and this dialog calls it. The
     * two-argument form used by the invite dialogs does nothing by default, so an implementer must
     * override it to react to those dialogs.
     */
    public interface OnShareListener {
        default void onClick(DialogFragment dialogFragment, View view, ShareType type) {
        }

        void onShare(ShareType type);

        default void onShare(ShareType type, ShareInfo bean) {

        }
    }
}
