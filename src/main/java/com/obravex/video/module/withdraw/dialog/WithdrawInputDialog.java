/*
 * Shows a withdrawal-account input dialog, checks what the user typed against rules chosen by the
 * withdraw type and the user's language, then hands the result to a listener. The static show
 * method builds the dialog, copies a Data object into its fields and attaches the listener before
 * the fragment is shown. This order matters because initView reads those fields to set length
 * filters, key listeners, titles, prefills and which optional fields are visible. handleSubmit
 * then uses that visibility to decide which fields are required. Only when every check passes does
 * it call OnWithdrawalListener.onResult and dismiss.
 */
package com.obravex.video.module.withdraw.dialog;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.databinding.DialogWithdrawInputBinding;
import com.obravex.video.module.withdraw.adapter.OperatorAdapter;
import com.obravex.video.module.withdraw.bean.SubType;
import com.obravex.video.module.withdraw.util.WithdrawUtil;
import com.obravex.video.utils.ListUtils;
import com.obravex.video.utils.RegexUtils;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.DensityUtil;
import com.qr.common.util.QrDigitsKeyListener;
import com.qr.common.util.QrScreenUitl;

import java.util.List;

/**
 * Fields are filled only by setData and read in initView and handleSubmit, so setData must run
 * before the dialog's view is created.
 */
public class WithdrawInputDialog extends BaseDialogDataBinding<DialogWithdrawInputBinding> {
    private int withdrawType;
    private String email;
    private String payee;
    private String subTypeText;
    private String cpf;
    /**
     * Choices shown in the operator/bank drop-down; when null or empty, the drop-down stays hidden
     * and the listener receives a null SubType.
     */
    private List<SubType> subTypes;
    private String tabName;

    private Data data;
    private OnWithdrawalListener listener;
    /**
     * Index into subTypes reported on submit; it stays 0 unless a list click or a text match in
     * initView changes it.
     */
    private int subIndex;

    public WithdrawInputDialog() {

    }

    /**
     * Unpacks every Data field into its own field; a null data throws a NullPointerException here.
     */
    public void setData(Data data) {
        this.data = data;
        this.withdrawType = data.withdrawType;
        email = data.email;
        payee = data.payee;
        this.subTypeText = data.subTypeText;
        cpf = data.cpf;
        tabName = data.tabName;
        subTypes = data.subTypes;
    }

    /**
     * Does nothing when the activity is null or already destroyed. Outside touches and cancel are
     * disabled, so the user can leave only through the close icon or a successful submit.
     */
    public static void show(FragmentActivity activity, Data data, OnWithdrawalListener listener) {
        if (null != activity && !activity.isDestroyed()) {
            WithdrawInputDialog dialog = new WithdrawInputDialog();
            dialog.setData(data);
            dialog.setListener(listener);
            dialog.setOutCancel(false);
            dialog.setOutSide(false);
            // The display height goes through DensityUtil.px2dp and is cast to int before it is
            // passed to setHeight.
            dialog.setHeight((int) DensityUtil.px2dp(QrScreenUitl.getDisplayHeight(activity)));
            dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
        }
    }

    @Override
    protected void initView() {
        // Steps run in this order: logo, length filters, key listeners, texts and prefills,
        // visibility, drop-down, submit handler.
        super.initView();
        bindingView.imgClose.setOnClickListener(view -> dismissAllowingStateLoss());

        WithdrawUtil.setLogo(withdrawType, bindingView.imgAccount);

        initViewLength();

        initViewFormat();

        // With an empty tabName, the layout's default title, description and hint stay in place.
        if (!TextUtils.isEmpty(tabName)) {
            if (withdrawType == 6) {
                bindingView.tvTitle.setText(R.string.withdraw_input_dialog_title_phone);
                bindingView.tvDesc.setText(R.string.withdraw_input_dialog_info_phone);
                bindingView.etAccount.setHint(R.string.withdraw_input_dialog_account_hint_phone);
            } else {
                bindingView.tvTitle.setText(String.format(getString(R.string.withdraw_input_dialog_title_1), tabName));
                bindingView.tvDesc.setText(String.format(getString(R.string.withdraw_input_dialog_info), tabName));
                bindingView.etAccount.setHint(String.format(getString(R.string.withdraw_input_dialog_account_hint_1), tabName));
            }
        }

        if (!TextUtils.isEmpty(email)) {
            bindingView.etAccount.setText(email);
        }

        if (!TextUtils.isEmpty(payee)) {
            bindingView.etAccountName.setText(payee);
        }

        // For these types the name field is hidden, which also skips the empty-name check in
        // handleSubmit, because that check only runs while the field is visible.
        if (withdrawType == 2
                || withdrawType == 14
                || withdrawType == 1
                || withdrawType == 6
                || withdrawType == 9
                || withdrawType == 10
                || withdrawType == 12
        ) {
            bindingView.etAccountName.setVisibility(View.GONE);
        }

        // A prefilled cpf makes the CPF field visible for any type, so handleSubmit then requires
        // it and validates it with checkCPF.
        if (!TextUtils.isEmpty(cpf)) {
            bindingView.etCpf.setText(cpf);
            bindingView.etCpf.setVisibility(View.VISIBLE);
        }

        if (withdrawType == 8) {
            bindingView.etCpf.setVisibility(View.VISIBLE);
        }

        if (!ListUtils.isEmpty(subTypes)) {
            OperatorAdapter adapter = new OperatorAdapter(subTypes);
            // Picking a row stores its position, collapses the list, restores the closed
            // background and shows the row's text as the current choice.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                subIndex = position;
                bindingView.recyclerView.setVisibility(View.GONE);
                bindingView.llBank.setBackgroundResource(R.drawable.bg_dialog_withdrawal_input);
                bindingView.tvBank.setText(adapter.getItem(position).text);
            });
            bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            bindingView.recyclerView.setAdapter(adapter);
            bindingView.llBank.setVisibility(View.VISIBLE);

            // A non-empty subTypeText is shown as given. subIndex moves to the first item whose
            // text equals it exactly; with no match it stays 0.
            if (!TextUtils.isEmpty(subTypeText)) {
                bindingView.tvBank.setText(subTypeText);
                //根据接口返回的值找到对应item
                for (int i = 0; i < subTypes.size(); i++) {
                    if (subTypeText.equals(subTypes.get(i).text)) {
                        subIndex = i;
                        break;
                    }
                }
            } else {
                // Without a preset, the first item is shown. This matches the default subIndex of
                // 0, so an untouched drop-down submits item 0.
                bindingView.tvBank.setText(subTypes.get(0).text);
            }
            // Tapping the current choice toggles the list open or closed and swaps the background
            // to match.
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

        if (withdrawType == 7) {
            bindingView.tvFormatTip.setVisibility(View.VISIBLE);
        }

        bindingView.tvDialogOk.setOnClickListener(this::handleSubmit);
    }

    /**
     * Types 1, 9, 8 and 12 accept free text. All other types go through QrDigitsKeyListener, which
     * is given a digit set and the argument 2.
     */
    private void initViewFormat() {
        int language = UserInfoHelper.getUserInfoBean().language;
        if (withdrawType != 1
                && withdrawType != 9
                && withdrawType != 8
                && withdrawType != 12
        ) {
            // For type 6 with language 1 or 5, the allowed characters include '.'; every other
            // language, and every other non-text type, gets digits only.
            if (withdrawType == 6) {
                if (language == 1) {
                    bindingView.etAccount.setKeyListener(new QrDigitsKeyListener("1234567890.", 2));
                } else if (language == 5) {
                    bindingView.etAccount.setKeyListener(new QrDigitsKeyListener("1234567890.", 2));
                } else {
                    bindingView.etAccount.setKeyListener(new QrDigitsKeyListener("1234567890", 2));
                }
            } else {
                bindingView.etAccount.setKeyListener(new QrDigitsKeyListener("1234567890", 2));
            }
        } else {
            bindingView.etAccount.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * Sets the maximum length of the name field and the account field per type; types without a
     * branch keep whatever account filter the layout has.
     */
    private void initViewLength() {
        int language = UserInfoHelper.getUserInfoBean().language;
        // A 45-character cap on the name applies to every type; only type 7 replaces it with 100.
        bindingView.etAccountName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(45)});
        if (withdrawType == 2) {
            bindingView.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        } else if (withdrawType == 14) {
            bindingView.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        } else if (withdrawType == 10) {
            bindingView.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        } else if (withdrawType == 5) {
            bindingView.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        } else if (withdrawType == 7) {
            bindingView.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            bindingView.etAccountName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        } else if (withdrawType == 6) {
            if (language == 1) {
                bindingView.tvAccountPrefix.setText("+63");
                bindingView.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11 + 9)});
            } else if (language == 2) {
                bindingView.tvAccountPrefix.setText("+84");
                bindingView.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10 + 10)});
            } else if (language == 5) {
                bindingView.tvAccountPrefix.setText("+52");
                bindingView.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10 + 2)});
            } else if (language == 6) {
                bindingView.tvAccountPrefix.setText("+57");
                bindingView.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10 + 2)});
            } else if (language == 13) {
                bindingView.tvAccountPrefix.setText("+55");
                bindingView.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9 + 2)});
            } else if (language == 14) {
                bindingView.tvAccountPrefix.setText("+79");
                bindingView.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10 + 10)});
            } else if (language == 17) {
                bindingView.tvAccountPrefix.setVisibility(View.GONE);
                bindingView.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            } else {
                bindingView.tvAccountPrefix.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns without calling
     * the listener or dismissing. The order is: account empty, visible name empty, visible CPF
     * empty, visible drop-down empty, format rules, length rules, CPF format.
     */
    private void handleSubmit(View view) {
        String account = bindingView.etAccount.getText().toString().trim();
        String accountName = bindingView.etAccountName.getText().toString().trim();
        // The drop-down choice is read from the label's text, not from subIndex, so the type 8
        // rules below compare displayed text.
        String bank = bindingView.tvBank.getText().toString().trim();
        String cpf = bindingView.etCpf.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            if (withdrawType == 6) {
                ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_empty_hint_phone));
            } else {
                ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_empty_hint));
            }
            return;
        }
        // Visibility, set in initView, decides whether the name, CPF and drop-down fields are
        // required.
        if (bindingView.etAccountName.getVisibility() == View.VISIBLE && TextUtils.isEmpty(accountName)) {
            ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_empty_hint));
            return;
        }
        if (bindingView.etCpf.getVisibility() == View.VISIBLE && TextUtils.isEmpty(cpf)) {
            ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_empty_hint_cpf));
            return;
        }
        if (bindingView.llBank.getVisibility() == View.VISIBLE && TextUtils.isEmpty(bank)) {
            ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_empty_hint));
            return;
        }
        if (withdrawType == 7
                && !RegexUtils.checkName(accountName)) {
            ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_name_toast));
            return;
        }

        // For type 8 the format rule depends on the exact label text. The literals here must equal
        // the SubType text values for a rule to apply; an unmatched label gets no format check.
        if (withdrawType == 8) {
            if ("E:email".equals(bank)) {
                if (!RegexUtils.checkEmail(account)) {
                    ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_name_toast_email));
                    return;
                }
            } else if ("P:phone".equals(bank)) {
                if (!RegexUtils.checkNum(account)) {
                    ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_name_toast_phone));
                    return;
                }
            } else if ("C:CPF/CNPJ".equals(bank)) {
                if (!RegexUtils.checkCPF(account)) {
                    ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_name_toast_cpf));
                    return;
                }
            } else if ("B:EVP".equals(bank)) {
                if (!RegexUtils.checkEVP(account)) {
                    ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_name_toast_evp));
                    return;
                }
            }

        } else if (withdrawType == 9) {
            if (!RegexUtils.checkEmail(account)) {
                ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_name_toast_email));
                return;
            }
        } else if (withdrawType == 12) {
            if (!RegexUtils.checkNumAndEmail(account)) {
                ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_name_toast_binance_error));
                return;
            }
        }
        // Length is taken from the trimmed text before any spaces or hyphens are removed. For type
        // 2, "0812345678" (10 characters, starts with "08") passes, while "081234" fails because
        // it is shorter than 9.
        int length = account.length();
        if (withdrawType == 2) {
            if (length < 9 || !account.startsWith("08")) {
                ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_error_hint));
                return;
            }
        } else if (withdrawType == 14) {
            // Type 14 needs exactly 10 characters starting with "0". This matches its 10-character
            // input filter, so a shorter entry is the only way to fail the length part.
            if (length != 10 || !account.startsWith("0")) {
                ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_error_hint));
                return;
            }
        } else if (withdrawType == 5) {
            if (length < 9) {
                ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_error_hint));
                return;
            }
        } else if (withdrawType == 10) {
            if (length < 11) {
                ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_error_hint));
                return;
            }
        } else if (withdrawType == 7) {
            if (length < 9 || !account.startsWith("09")) {
                ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_error_hint));
                return;
            }
        } else if (withdrawType == 8) {
            // These are upper bounds on top of the regex checks above; a "C:CPF/CNPJ" choice has
            // no length limit here.
            if ("E:email".equals(bank)) {
                if (length > 100) {
                    ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_name_toast_email));
                    return ;
                }
            } else if ("P:phone".equals(bank)) {
                if (length > 11) {
                    ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_name_toast_phone));
                    return ;
                }
            } else if ("B:EVP".equals(bank)) {
                if (length > 36) {
                    ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_name_toast_evp));
                    return ;
                }
            }
        }
        else if (withdrawType == 6) {
            // Language is read again at submit time. Languages 14 and unlisted ones have no
            // minimum, while 17 needs exactly 10 characters beginning with "0", mirroring its
            // 10-character filter.
            int la = UserInfoHelper.getUserInfoBean().language;
            if (la == 1 || la == 5 || la == 6) {
                if (length < 9) {
                    ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_error_hint_phone));
                    return;
                }
            }else   if (la == 2) {
                if (length < 8) {
                    ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_error_hint_phone));
                    return;
                }
            }else   if (la == 13) {
                if (length < 11) {
                    ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_error_hint_phone));
                    return;
                }
            }else   if (la == 17) {
                if (length != 10 || !account.startsWith("0")) {
                    ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_error_hint_phone));
                    return;
                }
            }
        }
        // Runs after the account checks, so a malformed CPF is reported only once the account
        // itself is accepted.
        if (bindingView.etCpf.getVisibility() == View.VISIBLE && !RegexUtils.checkCPF(cpf)) {
            ToastUtils.show(App.getInstance().getString(R.string.withdraw_input_dialog_account_name_toast_cpf_error));
            return;
        }
        // Stripping happens after validation and only for types 2, 3 and 4. The pattern removes
        // every single space or hyphen, so "0812-345 678" becomes "0812345678".
        if (2 == withdrawType ||
                4 == withdrawType ||
                3 == withdrawType) {
            account = account.replaceAll(" |-", "");
        }
        if (null != listener) {
            // The taxId argument is the CPF field's trimmed text even when that field is hidden,
            // so it may be empty.
            listener.onResult(accountName, account, subTypes == null || subTypes.isEmpty() ? null : subTypes.get(subIndex), cpf);
        }
        // Dismisses only after a successful submit; every failed check above returns first.
        dismissAllowingStateLoss();
    }

    /**
     * Returns this so the call can be chained; show calls it before the dialog is displayed.
     */
    public WithdrawInputDialog setListener(OnWithdrawalListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void initImmersionBar() {
        // Gives the dialog dark navigation-bar icons on the half_transparent colour.
        ImmersionBar.with(this).navigationBarDarkIcon(true)
                .navigationBarColor(R.color.half_transparent).init();
    }

    @Override
    protected int setLayoutId() {
        // Supplies the layout that BaseDialogDataBinding inflates into bindingView.
        return R.layout.dialog_withdraw_input;
    }

    /**
     * Called at most once per dialog, after all checks pass; subType is null when no drop-down
     * list was given.
     */
    public interface OnWithdrawalListener {
        void onResult(String accountName, String account, SubType subType, String taxId);
    }

    /**
     * Carries the inputs for one dialog; show passes it to setData, which copies each field.
     */
    public static class Data {
        public int withdrawType;
        public String email;
        public String payee;
        public String subTypeText;
        public String cpf;
        public String tabName;
        public List<SubType> subTypes;

        public Data() {
        }

        /**
         * The parameter order (withdrawType, tabName, payee, email, ...) differs from the field
         * order, so callers must pass tabName second and email fourth.
         */
        public Data(int withdrawType, String tabName, String payee, String email, String subTypeText, String cpf, List<SubType> subTypes) {
            this.withdrawType = withdrawType;
            this.email = email;
            this.payee = payee;
            this.subTypeText = subTypeText;
            this.cpf = cpf;
            this.tabName = tabName;
            this.subTypes = subTypes;
        }
    }
}
