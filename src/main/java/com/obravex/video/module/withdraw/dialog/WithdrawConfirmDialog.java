/*
 * Confirmation dialog opened through the static show, which copies a Data into the dialog's fields
 * before display. initView then fills the logo, title, account, name, bank and cpf lines from
 * those fields, choosing texts and visibility by withdrawType, the user's language and isFirst.
 * The close, ok and cancel views report to the QrDialogListener as cancel, ok and other.
 */
package com.obravex.video.module.withdraw.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.databinding.DialogWithdrawConfirmBinding;
import com.obravex.video.module.withdraw.bean.SubType;
import com.obravex.video.module.withdraw.util.WithdrawUtil;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.OnClickUtils;

public class WithdrawConfirmDialog extends BaseDialogDataBinding<DialogWithdrawConfirmBinding> {

    private Data data;
    private int withdrawType;
    private String tabName;
    private String payee;
    private String email;
    private String cpf;
    private SubType subType;
    private boolean isFirst;

    /**
     * Copies each Data field into the dialog's own fields, which are the only values initView
     * reads, so this must run before the dialog is shown. A null data throws NullPointerException.
     */
    public void setData(Data data) {
        this.data = data;
        this.withdrawType = data.withdrawType;
        this.tabName = data.tabName;
        this.payee = data.payee;
        this.email = data.email;
        this.subType = data.subType;
        this.cpf = data.cpf;
        this.isFirst = data.isFirst;
    }

    public static void show(FragmentActivity activity, Data data, QrDialogListener listener) {
        // A fast repeated tap returns here, so a double tap opens only one dialog; the dialog is
        // added to the fragment manager under its simple class name as tag.
        if (OnClickUtils.isFastClick()) return;
        WithdrawConfirmDialog dialog = new WithdrawConfirmDialog();
        dialog.setData(data);
        dialog.setQrListener(listener);
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    public void initView() {
        // WithdrawUtil picks the account logo from withdrawType.
        WithdrawUtil.setLogo(withdrawType, bindingView.imgAccount);
        int language = UserInfoHelper.getUserInfoBean().language;
        // The title is set only when tabName is non-empty; otherwise the layout's own title text
        // stays.
        if (!TextUtils.isEmpty(tabName)) {
            // Type 6 uses the phone title and a dialing prefix chosen by language code, for
            // example language 2 gives "+84". Any code not listed, such as 3, hides the prefix
            // view.
            if (withdrawType == 6) {
                bindingView.tvTitle.setText(R.string.withdraw_input_dialog_title_phone);
                if (language == 1) {
                    bindingView.tvAccountPrefix.setText("+63");
                } else if (language == 2) {
                    bindingView.tvAccountPrefix.setText("+84");
                } else if (language == 5) {
                    bindingView.tvAccountPrefix.setText("+52");
                } else if (language == 6) {
                    bindingView.tvAccountPrefix.setText("+57");
                } else if (language == 13) {
                    bindingView.tvAccountPrefix.setText("+55");
                } else if (language == 14) {
                    bindingView.tvAccountPrefix.setText("+79");
                } else {
                    bindingView.tvAccountPrefix.setVisibility(View.GONE);
                }
            } else {
                // For every other type, tabName fills the format placeholder of
                // withdraw_input_dialog_title_1.
                bindingView.tvTitle.setText(String.format(getString(R.string.withdraw_input_dialog_title_1), tabName));
            }
        }
        if (!TextUtils.isEmpty(email)) {
            bindingView.tvAccount.setText(email);
        }
        if (!TextUtils.isEmpty(payee)) {
            bindingView.tvAccountName.setText(String.format(getString(R.string.withdraw_confirm_dialog_name), payee));
            // For type 8 the name line is filled but hidden unless isFirst is true; every other
            // type shows it whenever payee is non-empty.
            if (withdrawType == 8 && !isFirst) {
                bindingView.tvAccountName.setVisibility(View.GONE);
            } else {
                bindingView.tvAccountName.setVisibility(View.VISIBLE);
            }
        }
        // The bank label format depends on type: 6 uses the phone format, 8 the cpf format, and
        // all others the bank format. Type 8 then hides the line unless isFirst, as for the name
        // line.
        if (subType != null && !TextUtils.isEmpty(subType.text)) {
            if (withdrawType == 6) {
                bindingView.tvBank.setText(String.format(getString(R.string.withdraw_confirm_dialog_bank_phone), subType.text));
            } else if (withdrawType == 8) {
                bindingView.tvBank.setText(String.format(getString(R.string.withdraw_confirm_dialog_bank_cpf), subType.text));
            } else {
                bindingView.tvBank.setText(String.format(getString(R.string.withdraw_confirm_dialog_bank), subType.text));
            }

            if (withdrawType == 8 && !isFirst) {
                bindingView.tvBank.setVisibility(View.GONE);
            } else {
                bindingView.tvBank.setVisibility(View.VISIBLE);
            }
        }

        // The cpf line becomes visible only when cpf is non-empty, as the cpf label, a colon and
        // the value; otherwise its layout visibility is left unchanged.
        if (!TextUtils.isEmpty(cpf)) {
            bindingView.tvCpf.setText(getString(R.string.withdraw_input_dialog_account_cpf) + ":" + cpf);
            bindingView.tvCpf.setVisibility(View.VISIBLE);
        }

        bindingView.imgClose.setOnClickListener(v1 -> {
            // Close dismisses before notifying cancel. The ok button below does not dismiss, so
            // the listener decides whether the dialog stays open.
            dismissAllowingStateLoss();
            if (qrListener != null) qrListener.cancel(WithdrawConfirmDialog.this, v1);
        });
        bindingView.tvOk.setOnClickListener(v1 -> {
            if (qrListener != null) qrListener.ok(WithdrawConfirmDialog.this, v1);
        });
        // The cancel view is wired and shown only when isFirst is true, and it reports through
        // other() rather than cancel().
        if (isFirst) {
            bindingView.tvCancel.setOnClickListener(v12 -> {
                if (qrListener != null)
                    qrListener.other(WithdrawConfirmDialog.this, v12);
            });
            bindingView.tvCancel.setVisibility(View.VISIBLE);
        } else {
            bindingView.tvCancel.setVisibility(View.GONE);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_withdraw_confirm;
    }

    /**
     * Carries the values that setData copies into the dialog. Its fields are private and set only
     * by the constructor, so the no-arg form yields type 0, null strings, a null subType and
     * isFirst false.
     */
    public static class Data {

        private int withdrawType;
        private String tabName;
        private String payee;
        private String email;
        private SubType subType;
        private String cpf;
        private boolean isFirst;

        public Data() {

        }

        public Data(int withdrawType, String tabName, String payee, String email, SubType subType, String cpf, boolean isFirst) {
            this.withdrawType = withdrawType;
            this.tabName = tabName;
            this.payee = payee;
            this.email = email;
            this.subType = subType;
            this.cpf = cpf;
            this.isFirst = isFirst;
        }
    }
}
