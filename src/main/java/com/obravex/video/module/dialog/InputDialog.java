/*
 * Dialog with a prefilled text field. buildAndShow stores the initial text on a new instance
 * before showing it, initView copies that text into the field, and OK dismisses the dialog and
 * passes the trimmed field contents to the listener's result.
 */
package com.obravex.video.module.dialog;

import androidx.fragment.app.FragmentActivity;

import com.obravex.video.R;
import com.obravex.video.databinding.DialogInputBinding;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.ClickFastUtil;

/**
 * Describe: 有输入框提示dialog
 */
public class InputDialog extends BaseDialogDataBinding<DialogInputBinding> {

    public static void buildAndShow(FragmentActivity activity, String inputText, QrDialogListener qrDialogListener) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        // When ClickFastUtil.isFastDoubleClick reports true, the call returns without showing
        // anything.
        if (ClickFastUtil.isFastDoubleClick()) {
            return;
        }

        InputDialog inputDialog = new InputDialog();
        // Must be set before show, because initView reads inputText when the view is built.
        inputDialog.setInputText(inputText);
        inputDialog.setQrListener(qrDialogListener);
        inputDialog.show(activity.getSupportFragmentManager(), inputDialog.getClass().getSimpleName());
    }

    /**
     * 输入内容
     */
    private String inputText;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_input;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.content.setText(inputText);
        bindingView.btnOk.setOnClickListener(v ->{
            dismissAllowingStateLoss();
            if (qrListener != null){
                // Read only when a listener exists, and trimmed, so the text "  abc " is delivered
                // as "abc".
                String result = bindingView.content.getText().toString().trim();
                qrListener.result(result);
            }
        });
    }

    public InputDialog setInputText(String inputText) {
        this.inputText = inputText;
        return this;
    }
}
