/*
 * Shows a prompt with a title, a message and up to two buttons, hosted as a dialog fragment. The
 * static buildAndShow overloads fill in defaults and pass down to one full overload. That overload
 * checks the Activity and a fast-click guard, configures a new instance through chained setters,
 * and shows it. Values stored by the setters are applied to the bound views in initView. Every tap
 * dismisses the dialog first and then calls the matching listener, if one was set.
 */
package com.qr.common.widget;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.fragment.app.FragmentActivity;

import com.qr.common.R;
import com.qr.common.databinding.DialogPromptBinding;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.OnClickUtils;

/**
 * The dialog is its own click listener for the cancel button, the OK button and the close image.
 */
public class PromptDialog extends BaseDialogDataBinding<DialogPromptBinding> implements View.OnClickListener {
    private String title;
    private String message;
    private String okText;
    private String cancelText;
    private OnClickListener onOkClickListener, onCancelClickListener;
    /**
     * These defaults show both title and message and both buttons. No buildAndShow overload calls
     * setDialogType, so dialogs built through them always show both texts.
     */
    private DialogType dialogType = DialogType.TITLE_MESSAGE;
    private DialogBtnType btnType = DialogBtnType.ALL;
    private boolean isShowClose = false;

    /**
     * 使用简单模式 仅传入 message 和 确定按钮点击事件
     *
     * @param fragmentActivity fragmentActivity
     * @param message          message
     * @param onOkClickListener onOkClickListener
     */
    public static void buildAndShow(FragmentActivity fragmentActivity, String message, OnClickListener onOkClickListener) {
        // Passes a null title, so initView replaces it with the default tips string. The buttons
        // default to ALL, with no cancel listener.
        buildAndShow(fragmentActivity, null, message, onOkClickListener, null);
    }

    public static void buildAndShow(FragmentActivity fragmentActivity, String title, String message, OnClickListener onOkClickListener) {
        buildAndShow(fragmentActivity, title, message, PromptDialog.DialogBtnType.ALL, onOkClickListener, null);
    }

    public static void buildAndShow(FragmentActivity fragmentActivity, String title, String message, DialogBtnType btnType, OnClickListener onOkClickListener) {
        buildAndShow(fragmentActivity, title, message, btnType, onOkClickListener, null);
    }

    public static void buildAndShow(FragmentActivity fragmentActivity, String title, String message, OnClickListener onOkClickListener, OnClickListener onCancelClickListener) {
        buildAndShow(fragmentActivity, title, message, DialogBtnType.ALL, onOkClickListener, onCancelClickListener);
    }

    /**
     * 使用不同模式显示
     *
     * @param fragmentActivity fragmentActivity
     * @param title            title
     * @param message          message
     * @param btnType          btnType
     */
    public static void buildAndShow(FragmentActivity fragmentActivity, String title, String message, DialogBtnType btnType) {
        // No listeners are attached, so either button only dismisses the dialog.
        buildAndShow(fragmentActivity, title, message, null, btnType, null, null);
    }

    /**
     * 使用不同模式显示
     *
     * @param fragmentActivity  fragmentActivity
     * @param title             title
     * @param message           message
     * @param btnType           btnType
     * @param onOkClickListener onOkClickListener
     */
    public static void buildAndShow(FragmentActivity fragmentActivity, String title, String message, DialogBtnType btnType, OnClickListener onOkClickListener, OnClickListener onCancelClickListener) {
        // Passes a null okText, so the OK button keeps the label from the layout.
        buildAndShow(fragmentActivity, title, message, null, btnType, onOkClickListener, onCancelClickListener);
    }

    /**
     * 使用不同模式显示
     *
     * @param fragmentActivity fragmentActivity
     * @param title            title
     * @param message          message
     * @param okText           okText
     * @param btnType          btnType
     */
    public static void buildAndShow(FragmentActivity fragmentActivity, String title, String message, String okText, DialogBtnType btnType, OnClickListener onOkClickListener) {
        buildAndShow(fragmentActivity, title, message, okText, btnType, onOkClickListener, null);
    }

    /**
     * dialog 创建、关联 fragmentActivity
     * 判断快速点击、Activity 是否已销毁
     *
     * @param fragmentActivity   fragmentActivity
     * @param title              标题
     * @param message            message
     * @param okText             okText
     * @param btnType            按钮类型
     * @param onOkClickListener  onClickListener
     * @param onClickListener    取消按钮点击事件
     */
    public static void buildAndShow(FragmentActivity fragmentActivity, String title, String message,
                                    String okText, DialogBtnType btnType, OnClickListener onOkClickListener, OnClickListener onClickListener) {
        // A null or destroyed Activity turns the call into a no-op, so nothing is added to its
        // fragment manager.
        if (fragmentActivity == null || fragmentActivity.isDestroyed())
            return;
        // When the shared fast-click check returns true, the call returns without building or
        // showing a dialog.
        if (OnClickUtils.isFastClick()) return;
        // A new instance is made for each call. The simple class name is used as the fragment tag,
        // so every prompt shows under the same tag.
        final PromptDialog promptDialog = new PromptDialog();
        promptDialog.setOnOkClickListener(onOkClickListener)
                .setOnCancelClickListener(onClickListener)
                .setMessage(message)
                .setTitle(title)
                .setOkText(okText)
                .setDialogBtnType(btnType);
        promptDialog.show(fragmentActivity.getSupportFragmentManager(), promptDialog.getClass().getSimpleName());
    }

    /**
     * Like the full buildAndShow, but it can show the close image and takes no cancel listener, so
     * the cancel button only dismisses.
     */
    public static void buildAndShowWithdraw(FragmentActivity fragmentActivity, String title, String message,
                                            String okText,boolean isShowClose, DialogBtnType btnType, OnClickListener onOkClickListener) {
        if (fragmentActivity == null || fragmentActivity.isDestroyed())
            return;
        if (OnClickUtils.isFastClick()) return;
        final PromptDialog promptDialog = new PromptDialog();
        promptDialog.setOnOkClickListener(onOkClickListener)
                .setShowClose(isShowClose)
                .setMessage(message)
                .setTitle(title)
                .setOkText(okText)
                .setDialogBtnType(btnType);
        promptDialog.show(fragmentActivity.getSupportFragmentManager(), promptDialog.getClass().getSimpleName());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_prompt;
    }

    @Override
    protected void initView() {
        super.initView();
        // A null or empty title falls back to the default tips string resource.
        if (TextUtils.isEmpty(title)) title = getString(R.string.common_dialog_title_tips);
        bindingView.txtDialogPromptTitle.setText(title);
        bindingView.txtDialogPromptContent.setText(message);
        // Each button keeps its layout label unless a non-empty string was given.
        if (!TextUtils.isEmpty(okText)) bindingView.btnDialogPromptOk.setText(okText);
        if (!TextUtils.isEmpty(cancelText)) bindingView.btnDialogPromptCancel.setText(cancelText);
        // 0 and 4 are the values of View.VISIBLE and View.INVISIBLE, so a hidden close image still
        // takes up its space.
        int visibility = isShowClose?0:4;
        bindingView.imgDialogClose.setVisibility(visibility);
        // All three views share onClick, which tells them apart by view id.
        bindingView.btnDialogPromptCancel.setOnClickListener(this::onClick);
        bindingView.btnDialogPromptOk.setOnClickListener(this::onClick);
        bindingView.imgDialogClose.setOnClickListener(this::onClick);

        //显示确定取消按钮 和 按钮区域
        switch (btnType) {
            case ALL:
                bindingView.llDialogPromptBtnArea.setVisibility(View.VISIBLE);
                bindingView.btnDialogPromptCancel.setVisibility(View.VISIBLE);
                bindingView.btnDialogPromptOk.setVisibility(View.VISIBLE);
                break;
            // SINGLE keeps only the OK button, so only onOkClickListener can fire from a button.
            case SINGLE:
                bindingView.llDialogPromptBtnArea.setVisibility(View.VISIBLE);
                bindingView.btnDialogPromptCancel.setVisibility(View.GONE);
                bindingView.btnDialogPromptOk.setVisibility(View.VISIBLE);
                break;
            // NONE hides the whole button area but leaves each button's own visibility as set in
            // the layout.
            case NONE:
                bindingView.llDialogPromptBtnArea.setVisibility(View.GONE);
                break;
        }

        //显示标题或内容
        switch (dialogType) {
            case ONLY_TITLE:
                bindingView.txtDialogPromptTitle.setVisibility(View.VISIBLE);
                bindingView.txtDialogPromptContent.setVisibility(View.GONE);
                break;
            case ONLY_MESSAGE:
                bindingView.txtDialogPromptContent.setVisibility(View.VISIBLE);
                bindingView.txtDialogPromptTitle.setVisibility(View.GONE);
                break;
            case TITLE_MESSAGE:
                bindingView.txtDialogPromptTitle.setVisibility(View.VISIBLE);
                bindingView.txtDialogPromptContent.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The setters only store values and return this for chaining. They take effect when initView
     * runs, so they must be called before the dialog's view is created.
     */
    public PromptDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public PromptDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public PromptDialog setOkText(String okText) {
        this.okText = okText;
        return this;
    }

    public PromptDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public PromptDialog setDialogType(DialogType dialogType) {
        this.dialogType = dialogType;
        return this;
    }

    public PromptDialog setDialogBtnType(DialogBtnType btnType) {
        this.btnType = btnType;
        return this;
    }

    public PromptDialog setOnOkClickListener(OnClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
        return this;
    }

    public PromptDialog setOnCancelClickListener(OnClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
        return this;
    }

    public PromptDialog setShowClose(boolean showClose) {
        isShowClose = showClose;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes before the callback and uses the variant that allows state loss. The
        // close image matches neither button id, so tapping it only dismisses.
        dismissAllowingStateLoss();
        if (v.getId() == R.id.btn_dialog_prompt_cancel && null != onCancelClickListener) {
            onCancelClickListener.onClick(v);
        }
        if (v.getId() == R.id.btn_dialog_prompt_ok && null != onOkClickListener)
            onOkClickListener.onClick(v);
    }

    /**
     * 对话框类型 只显示标题 只显示内容 显示标题、内容
     */
    public enum DialogType {
        ONLY_TITLE, ONLY_MESSAGE, TITLE_MESSAGE
    }

    /**
     * 按钮类型 双按钮、 只包含一个按钮、 不显示按钮
     */
    public enum DialogBtnType {
        ALL, SINGLE, NONE
    }
}
