/*
 * Confirmation dialog like the type-specific one, but its rows are driven by a list of Style
 * descriptors. show copies a Data into fields first, and initView dismisses at once if no Data was
 * set. Otherwise it turns on the account, name and bank rows named by the style keys and wires
 * close, ok and cancel to the QrDialogListener as cancel, ok and other.
 */
package com.obravex.video.module.withdraw.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.obravex.video.R;
import com.obravex.video.databinding.DialogWithdrawConfirmCommonBinding;
import com.obravex.video.module.withdraw.bean.Style;
import com.obravex.video.module.withdraw.bean.SubType;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.OnClickUtils;

import java.util.List;

public class WithdrawConfirmDialogCommon extends BaseDialogDataBinding<DialogWithdrawConfirmCommonBinding> {

    private Data data;
    private String tabName;
    private String payee;
    private String email;
    private SubType subType;
    private boolean isFirst;

    /**
     * Copies the display fields. withdrawType, styles and img are not copied; initView reads
     * styles and img straight from data. A null data throws NullPointerException here.
     */
    public void setData(Data data) {
        this.data = data;
        this.tabName = data.tabName;
        this.payee = data.payee;
        this.email = data.email;
        this.subType = data.subType;
        this.isFirst = data.isFirst;
    }

    public static void show(FragmentActivity activity, Data data, QrDialogListener listener) {
        // A fast repeated tap returns without creating a dialog.
        if (OnClickUtils.isFastClick()) return;
        WithdrawConfirmDialogCommon dialog = new WithdrawConfirmDialogCommon();
        dialog.setData(data);
        dialog.setQrListener(listener);
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    public void initView() {
        // data is null only when setData was never called; the dialog closes before any view or
        // styles list is touched.
        if (data == null) {
            dismissAllowingStateLoss();
            return;
        }
        if (!TextUtils.isEmpty(tabName)) {
            // tabName fills the format placeholder of the title string; an empty tabName leaves
            // the layout title.
            bindingView.tvTitle.setText(String.format(getString(R.string.withdraw_input_dialog_title_1), tabName));
        }

        //style key: 1 邮箱 2 姓名 3 开户行
        for (Style style : data.styles) {
            // data.styles must be non-null, and an empty list turns on no rows. Each entry can
            // make at most one row visible by key, keys outside 1 to 3 are skipped, and a repeated
            // key rewrites the same row.
            if (style.key == 1) {
                if (!TextUtils.isEmpty(email)) {
                    bindingView.llAccount.setVisibility(View.VISIBLE);
                    bindingView.tvAccount.setText(email);
                    // The account image loads only when the email row is shown and img is
                    // non-empty; Glide.with(this) ties the load to this fragment's lifecycle.
                    if (!TextUtils.isEmpty(data.img)) {
                        bindingView.imgAccount.setVisibility(View.VISIBLE);
                        Glide.with(this).load(data.img).into(bindingView.imgAccount);
                    }
                }
            } else if (style.key == 2) {
                // The name row uses the same name format string as the type-specific dialog and
                // stays as the layout has it when payee is empty.
                if (!TextUtils.isEmpty(payee)) {
                    bindingView.tvAccountName.setVisibility(View.VISIBLE);
                    bindingView.tvAccountName.setText(String.format(getString(R.string.withdraw_confirm_dialog_name), payee));
                }
            } else if (style.key == 3) {
                if (subType != null && !TextUtils.isEmpty(subType.text)) {
                    bindingView.tvBank.setVisibility(View.VISIBLE);
                    // Example: prompt_list "Bank" with subType text "ABC" shows "Bank: ABC"; an
                    // empty prompt_list shows just "ABC".
                    String bankStr = "%s";
                    if (!TextUtils.isEmpty(style.prompt_list)) {
                        bankStr = style.prompt_list + ": %s";
                    }
                    bindingView.tvBank.setText(String.format(bankStr, subType.text));
                }
            }
        }

        bindingView.imgClose.setOnClickListener(v1 -> {
            // Close dismisses and then reports cancel; ok below leaves dismissal to the listener.
            dismissAllowingStateLoss();
            if (qrListener != null) qrListener.cancel(WithdrawConfirmDialogCommon.this, v1);
        });
        bindingView.tvOk.setOnClickListener(v1 -> {
            if (qrListener != null) qrListener.ok(WithdrawConfirmDialogCommon.this, v1);
        });
        // The cancel view is shown and wired only when isFirst is true, and it reports through
        // other().
        if (isFirst) {
            bindingView.tvCancel.setOnClickListener(v12 -> {
                if (qrListener != null)
                    qrListener.other(WithdrawConfirmDialogCommon.this, v12);
            });
            bindingView.tvCancel.setVisibility(View.VISIBLE);
        } else {
            bindingView.tvCancel.setVisibility(View.GONE);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_withdraw_confirm_common;
    }

    /**
     * Public fields filled by the all-args constructor. Leaving styles null makes initView throw
     * once data itself is set.
     */
    public static class Data {

        public int withdrawType;
        public String tabName;
        public String payee;
        public String email;
        public SubType subType;
        public boolean isFirst;
        public List<Style> styles;
        public String img;

        public Data() {

        }

        public Data(int withdrawType, String tabName, String payee, String email, SubType subType, boolean isFirst, List<Style> styles, String img) {
            this.withdrawType = withdrawType;
            this.tabName = tabName;
            this.payee = payee;
            this.email = email;
            this.subType = subType;
            this.isFirst = isFirst;
            this.styles = styles;
            this.img = img;
        }
    }
}
