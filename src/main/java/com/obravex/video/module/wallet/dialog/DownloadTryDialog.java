/*
 * A non-cancelable dialog that shows a coin amount and, only when a coupon value is present, a
 * coupon row. Button taps go to the qrListener inherited from the base dialog. Cancel dismisses
 * first and then notifies, while OK only notifies and leaves any dismissal to the listener.
 */
package com.obravex.video.module.wallet.dialog;

import android.text.TextUtils;
import android.view.View;

import com.obravex.video.R;
import com.obravex.video.databinding.DialogDownloadTryBinding;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.ViewShowUtil;

public class DownloadTryDialog extends BaseDialogDataBinding<DialogDownloadTryBinding> {
    private String coin;
    private String coupon;

    /**
     * Outside touches and cancel are turned off, so the dialog closes only through its buttons or
     * the caller.
     */
    public static DownloadTryDialog build(String coin, String coupon, QrDialogListener qrListener) {
        DownloadTryDialog redEnvelopeDialog = new DownloadTryDialog();
        redEnvelopeDialog.setCoin(coin)
                .setCoupon(coupon)
                .setQrListener(qrListener);
        redEnvelopeDialog.setOutCancel(false);
        redEnvelopeDialog.setOutSide(false);
        return redEnvelopeDialog;
    }

    public DownloadTryDialog setCoin(String coin) {
        this.coin = coin;
        return this;
    }

    public DownloadTryDialog setCoupon(String coupon) {
        this.coupon = coupon;
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.tvCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (null != qrListener) {
                qrListener.cancel(this, v);
            }
        });
        // Does not dismiss; the ok callback receives this dialog and decides whether to close it.
        bindingView.tvOk.setOnClickListener(v -> {
            if (null != qrListener) {
                qrListener.ok(this, v);
            }
        });
        bindingView.txtRewardCoin.setText(coin);
        bindingView.txtRewardCoupon.setText(coupon);
        // Hides the coupon row when the coupon is null or empty.
        ViewShowUtil.show(bindingView.llCoupon, !TextUtils.isEmpty(coupon));

    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_download_try;
    }
}
