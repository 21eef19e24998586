/*
 * Shows a full-height dialog that collects withdrawal details and passes them to a callback: an
 * account, a payee name, and a sub-type picked from a dropdown list. show() builds the dialog,
 * copies the Data fields into instance fields through setData, and attaches the listener before
 * the fragment is shown. initView reads those fields later, so setData must run before the dialog
 * is displayed. Each Style entry turns on one input section, and handleSubmit validates only the
 * sections that initView made visible.
 */
package com.obravex.video.module.withdraw.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.databinding.DialogWithdrawInputCommonBinding;
import com.obravex.video.module.withdraw.adapter.OperatorAdapter;
import com.obravex.video.module.withdraw.bean.Style;
import com.obravex.video.module.withdraw.bean.SubType;
import com.obravex.video.utils.ListUtils;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.DensityUtil;
import com.qr.common.util.QrScreenUitl;

import java.util.List;

public class WithdrawInputDialogCommon extends BaseDialogDataBinding<DialogWithdrawInputCommonBinding> {
    /**
     * Kept alongside the copied fields because initView reads styles and img only from this
     * object; a null value makes initView dismiss at once.
     */
    private Data data;

    public void setData(Data data) {
        this.data = data;
        this.withdrawType = data.withdrawType;
        this.email = data.email;
        this.payee = data.payee;
        this.subTypeText = data.subTypeText;
        this.tabName = data.tabName;
        this.subTypes = data.subTypes;
    }

    /**
     * Caller-supplied input: styles decides which sections appear, and the remaining fields fill
     * in the title, the prefilled texts, the logo and the dropdown.
     */
    public static class Data {
        public int withdrawType;
        public String tabName;
        public String payee;
        public String email;
        public String subTypeText;
        public List<SubType> subTypes;
        public List<Style> styles;
        public String img;

        public Data() {
        }

        public Data(int withdrawType, String tabName, String payee, String email, String subTypeText, List<SubType> subTypes, List<Style> styles, String img) {
            this.withdrawType = withdrawType;
            this.tabName = tabName;
            this.payee = payee;
            this.email = email;
            this.subTypeText = subTypeText;
            this.subTypes = subTypes;
            this.styles = styles;
            this.img = img;
        }
    }

    /**
     * Returns without showing anything if the activity is null or destroyed, because its fragment
     * manager can no longer take a new dialog.
     */
    public static void show(FragmentActivity activity, Data data, OnWithdrawalListener listener) {
        if (activity == null || activity.isDestroyed())
            return;

        WithdrawInputDialogCommon dialog = new WithdrawInputDialogCommon();
        dialog.setData(data);
        dialog.setListener(listener);
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        // The height comes from the display height passed through DensityUtil.px2dp.
        dialog.setHeight((int) DensityUtil.px2dp(QrScreenUitl.getDisplayHeight(activity)));
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    private int withdrawType;
    private String email;
    private String payee;
    private String subTypeText;
    private String tabName;
    private List<SubType> subTypes;
    /**
     * Index into subTypes of the selected item. It starts at 0, so the first item is what gets
     * submitted unless a click or a matching subTypeText moves it.
     */
    private int subIndex;

    @Override
    protected void initView() {
        super.initView();
        // Without data there is nothing to lay out, so the dialog closes before styles is touched.
        if (data == null) {
            dismissAllowingStateLoss();
            return;
        }
        bindingView.imgClose.setOnClickListener(v -> dismissAllowingStateLoss());
        if (!TextUtils.isEmpty(tabName)) {
            bindingView.tvTitle.setText(String.format(getString(R.string.withdraw_input_dialog_title_1), tabName));
            bindingView.tvDesc.setText(String.format(getString(R.string.withdraw_input_dialog_info), tabName));
        }
        // Only sections whose key appears in styles become visible; other keys are ignored. A
        // non-empty email or payee is written into the field, while the prompt still serves as its
        // hint.
        for (Style style : data.styles) {
            //1账号 2姓名 3子类型
            if (style.key == 1) {
                bindingView.llAccount.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.img)){
                    bindingView.imgAccount.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load(data.img)
                            .into(bindingView.imgAccount);
                }
                if (!TextUtils.isEmpty(style.prompt)) {
                    bindingView.etAccount.setHint(style.prompt);
                }
                if (!TextUtils.isEmpty(style.prompt_sub)) {
                    bindingView.tvAccountExample.setVisibility(View.VISIBLE);
                    bindingView.tvAccountExample.setText(style.prompt_sub);
                }
                if (!TextUtils.isEmpty(email)) {
                    bindingView.etAccount.setText(email);
                }
            } else if (style.key == 2) {
                bindingView.etAccountName.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(style.prompt)) {
                    bindingView.etAccountName.setHint(style.prompt);
                }
                if (!TextUtils.isEmpty(style.prompt_sub)) {
                    bindingView.tvNameExample.setVisibility(View.VISIBLE);
                    bindingView.tvNameExample.setText(style.prompt_sub);
                }
                if (!TextUtils.isEmpty(payee)) {
                    bindingView.etAccountName.setText(payee);
                }
            } else if (style.key == 3) {
                bindingView.llBank.setVisibility(View.VISIBLE);
                // With no subtypes, the row is made visible but gets no list, no click handler and
                // no text from here.
                if(!ListUtils.isEmpty(subTypes)) {
                    OperatorAdapter adapter = new OperatorAdapter(subTypes);
                    // Picking an item records its position, collapses the list and restores the
                    // closed background.
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        subIndex = position;
                        bindingView.recyclerView.setVisibility(View.GONE);
                        bindingView.llBank.setBackgroundResource(R.drawable.bg_dialog_withdrawal_input);
                        bindingView.tvBank.setText(((SubType) adapter.getItem(position)).text);
                    });
                    bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    bindingView.recyclerView.setAdapter(adapter);
                    bindingView.llBank.setVisibility(View.VISIBLE);
                    // With subTypeText "B" and items [A, B], the label shows "B" and subIndex
                    // becomes 1. With no match, the text is still shown but subIndex stays 0, so
                    // item A is what gets submitted.
                    if (!TextUtils.isEmpty(subTypeText)) {
                        bindingView.tvBank.setText(subTypeText);
                        for (int i = 0; i < subTypes.size(); i++) {
                            if (subTypeText.equals(subTypes.get(i).text)) {
                                subIndex = i;
                                break;
                            }
                        }
                    } else {
                        bindingView.tvBank.setText(subTypes.get(0).text);
                    }
                    // Tapping the label toggles the dropdown and swaps the row background to match
                    // its open or closed state.
                    bindingView.tvBank.setOnClickListener(v -> {
                        if (bindingView.recyclerView.getVisibility() == View.VISIBLE) {
                            bindingView.recyclerView.setVisibility(View.GONE);
                            bindingView.llBank.setBackgroundResource(R.drawable.bg_dialog_withdrawal_input);
                        } else {
                            bindingView.recyclerView.setVisibility(View.VISIBLE);
                            bindingView.llBank.setBackgroundResource(R.drawable.bg_dialog_photo_bill_operators);
                        }
                    });
                }
            }
        }
        bindingView.tvDialogOk.setOnClickListener(this::handleSubmit);
    }

    /**
     * Checks the visible sections in the order account, name, sub-type, and stops at the first
     * blank one with a toast. Hidden sections are skipped, and their values stay null in the
     * callback.
     */
    private void handleSubmit(View view) {
        String account = null;
        String name = null;
        if (bindingView.llAccount.getVisibility() == View.VISIBLE) {
            account = bindingView.etAccount.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_empty_hint));
                return;
            }
        }
        if (bindingView.etAccountName.getVisibility() == View.VISIBLE) {
            name = bindingView.etAccountName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_empty_hint));
                return;
            }
        }
        if (bindingView.llBank.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(bindingView.tvBank.getText().toString().trim())) {
                ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_empty_hint));
                return;
            }
        }
        if (listener != null) {
            // subType is null when the list is null or empty; otherwise it is the item at
            // subIndex.
            listener.onResult(name, account, subTypes == null || subTypes.isEmpty() ? null : subTypes.get(subIndex));
        }
        // Reached only after every visible section passed, so a blank field keeps the dialog open;
        // it closes whether or not a listener is set.
        dismissAllowingStateLoss();
    }

    private OnWithdrawalListener listener;

    public interface OnWithdrawalListener {
        void onResult(String name, String account, SubType subType);
    }

    public WithdrawInputDialogCommon setListener(OnWithdrawalListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.half_transparent)
                .init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_withdraw_input_common;
    }
}
