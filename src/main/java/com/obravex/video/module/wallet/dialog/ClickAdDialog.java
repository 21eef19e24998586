/*
 * Shows a dialog that offers coins for tapping an ad. It puts the coin amount into the title,
 * loads a native ad into its container, and reports results through the QrDialogListener inherited
 * from BaseDialogAd. The close image dismisses the dialog and calls cancel, while a click on the
 * loaded ad calls ok with a null view. Ad callbacks reach the dialog only through a weak
 * reference, and the ad container is made visible when the ad reports it was shown while the
 * activity is still alive.
 */
package com.obravex.video.module.wallet.dialog;

import android.text.TextUtils;
import android.view.View;

import com.obravex.video.R;
import com.obravex.video.databinding.DialogClickAdBinding;
import com.obravex.video.module.dialog.BaseDialogAd;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.ui.BaseDialogDataBinding;

import java.lang.ref.WeakReference;

public class ClickAdDialog extends BaseDialogAd<DialogClickAdBinding> {

    private String adKey;
    private String coin;

    public ClickAdDialog setCoin(String coin) {
        this.coin = coin;
        return this;
    }

    public static ClickAdDialog build(
            String adKey,
            String coin,
            BaseDialogDataBinding.QrDialogListener listener){
        // The cast is needed because the chain ends in setters declared on the base types, and
        // those do not return ClickAdDialog.
        return ( (ClickAdDialog) new ClickAdDialog()
                .setAdKey(adKey)
                .setCoin(coin)
                .setQrListener(listener)
                .setDimAmount(0.5f)
                .setOutCancel(false)
                .setOutSide(false)
        );
    }

    @Override
    protected void initView() {
        super.initView();

        // With no context, or a null or empty coin string, the title keeps its layout text;
        // otherwise coin fills the placeholder in the string resource.
        if(getContext() != null && !TextUtils.isEmpty(coin)){
            String text = String.format(getContext()
                    .getString(R.string.dialog_click_ad_title), coin);
            bindingView.tvTitle.setText(text);
        }

        bindingView.imgClose.setOnClickListener(v->{
            // Dismissal comes before the callback, so cancel is called on a dialog that is already
            // being dismissed.
            dismissAllowingStateLoss();
            if(qrListener != null){
                qrListener.cancel(this, v);
            }
        });

        loadAd();

    }

    private void loadAd(){
        // With no ad key no request is made, and the container keeps whatever visibility the
        // layout gives it.
        if(TextUtils.isEmpty(adKey))  return;

        AdLoadUtil.loadNativeCustom(getActivity(),
                new AdLoadUtil.AdHoldView(bindingView.flAdContainer),
                3,
                adKey,
                new MyQxAdListener(this));
    }

    public ClickAdDialog setAdKey(String adKey) {
        this.adKey = adKey;
        return this;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_click_ad;
    }

    private static class  MyQxAdListener implements QxADListener{

        /**
         * Weak so a pending ad callback does not keep a closed dialog reachable; each callback
         * returns early once the reference has been cleared.
         */
        private final WeakReference<ClickAdDialog> ref;

        public MyQxAdListener(ClickAdDialog dialog) {
            ref = new WeakReference<>(dialog);
        }

        @Override
        public void onShowed() {
            ClickAdDialog dialog = ref.get();
            if(dialog == null)  return;

            // Skips view changes once the host activity is finishing or destroyed; the visibility
            // check makes repeated show callbacks a no-op.
            if(dialog.getActivity() != null
                    && !dialog.getActivity().isFinishing()
                    && !dialog.getActivity().isDestroyed()
                    && dialog.bindingView.flAdContainer.getVisibility() != View.VISIBLE){
                dialog.bindingView.flAdContainer.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(String adId) {
            ClickAdDialog dialog = ref.get();
            if(dialog == null)  return;

            if(dialog.qrListener != null){
                // An ad click is reported as ok with no view, unlike the close image, which passes
                // the clicked view to cancel.
                dialog.qrListener.ok(dialog, null);
            }
        }
    }
}
