/*
 * Shows the large-gift reward with a hint line and a coin amount. buildAndShow checks the host,
 * stores both strings through the setters and shows the dialog. initView copies them into the
 * layout, and the OK button dismisses.
 */
package com.obravex.video.module.wallet.sign;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obravex.video.R;
import com.obravex.video.databinding.DialogSignGiftBinding;
import com.qr.common.ui.BaseDialogDataBinding;

public class SignGiftDialog extends BaseDialogDataBinding<DialogSignGiftBinding> {
    private String hint;
    private String coin;

    public static void buildAndShow(FragmentActivity fragmentActivity, String hint, String coin) {
        // Skips showing on a missing host, or one that is finishing or destroyed, since its
        // fragment manager is going away.
        if (fragmentActivity == null || fragmentActivity.isDestroyed() || fragmentActivity.isFinishing()) return;
        // An empty coin string means no dialog at all, not a dialog with a blank amount.
        if (TextUtils.isEmpty(coin)) return;
        SignGiftDialog qrDialog = new SignGiftDialog();
        qrDialog.setCoin(coin);
        qrDialog.setHint(hint);
        qrDialog.setOutCancel(false);
        qrDialog.setOutSide(false);
        qrDialog.show(fragmentActivity.getSupportFragmentManager(), qrDialog.getClass().getSimpleName());
    }

    @Override
    protected void initView() {
        super.initView();
        // Reads the fields set before show; setting them later would not reach the views.
        bindingView.txtRewardHint.setText(hint);
        bindingView.txtRewardCoins.setText(coin, true);
        bindingView.txtDialogOk.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_sign_gift;
    }

    /**
     * Setters return the dialog for chaining and must run before the view is built.
     */
    public SignGiftDialog setCoin(String coin) {
        this.coin = coin;
        return this;
    }

    public SignGiftDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }
}
