/*
 * Message dialog with a title, an OK button and a close icon. buildAndShow sets the title, the
 * message and an optional OK listener on a new instance, disables outside and cancel dismissal,
 * and shows it, and initView then binds those fields. OK dismisses the dialog and then calls the
 * listener if one was given, while the close icon only dismisses.
 */
package com.obravex.video.module.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obravex.video.R;
import com.obravex.video.databinding.DialogNoticeBinding;
import com.qr.common.ui.BaseDialogDataBinding;

public class NoticeDialog extends BaseDialogDataBinding<DialogNoticeBinding> {

    /**
     * 标题
     */
    private String title;

    /**
     * 内容
     */
    private String message;

    /**
     * 点击OK监听器
     */
    private View.OnClickListener onOkClickListener;

    /**
     * 显示弹窗
     *
     * @param fragmentActivity activity
     * @param title            标题
     * @param message          内容
     */
    public static void buildAndShow(FragmentActivity fragmentActivity, String title, String message) {
        // Convenience form with no OK listener, so OK only dismisses.
        buildAndShow(fragmentActivity, title, message, null);
    }

    /**
     * 显示弹窗
     *
     * @param fragmentActivity   activity
     * @param title              标题
     * @param message            内容
     * @param onOkClickListener  点击OK监听器
     */
    public static void buildAndShow(FragmentActivity fragmentActivity, String title, String message, View.OnClickListener onOkClickListener) {
        // Returns without showing if the activity is null, destroyed or finishing.
        if (fragmentActivity == null || fragmentActivity.isDestroyed() || fragmentActivity.isFinishing()) {
            return;
        }
        NoticeDialog noticeDialog = new NoticeDialog();
        // The setters run before show so that initView, which runs when the view is created,
        // already has the title, message and listener.
        noticeDialog.setMessage(message);
        noticeDialog.setTitle(title);
        noticeDialog.setOnOkClickListener(onOkClickListener);
        noticeDialog.setOutCancel(false);
        noticeDialog.setOutSide(false);
        noticeDialog.show(fragmentActivity.getSupportFragmentManager(), noticeDialog.getClass().getSimpleName());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_notice;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.txtDialogTile.setText(title);
        bindingView.txtDialogContent.setText(message);
        bindingView.txtDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so the listener runs while the
                // dialog is already closing.
                dismissAllowingStateLoss();
                if (onOkClickListener != null) {
                    onOkClickListener.onClick(v);
                }
            }
        });

        bindingView.imgDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon never calls onOkClickListener.
                dismissAllowingStateLoss();
            }
        });

    }

    /**
     * 设置点击监听
     *
     * @param onOkClickListener 监听器
     */
    public NoticeDialog setOnOkClickListener(View.OnClickListener onOkClickListener) {
        // Returns this for chaining; a null listener is accepted and leaves OK only dismissing.
        this.onOkClickListener = onOkClickListener;
        return this;
    }

    public NoticeDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public NoticeDialog setMessage(String message) {
        this.message = message;
        return this;
    }
}
