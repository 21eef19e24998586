/*
 * Runs the rating prompt that appears after a sign-in reward. The no-argument-listener show()
 * checks a review-mode switch, a stored "never again" flag and a stored close counter, then builds
 * a listener that updates those stored values and opens the store page or the customer center. The
 * other show() creates the dialog with that listener. onViewCreated sends each of the three button
 * taps to it. Only the close icon dismisses the dialog itself; the ok and other callbacks must
 * dismiss it.
 */
package com.obravex.video.module.wallet.sign;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.obravex.video.R;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.databinding.DialogPraiseBinding;
import com.obravex.video.module.mine.settings.CustomerCenterActivity;
import com.obravex.video.utils.SystemUtils;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.ActivityUtils;
import com.qr.common.util.OnClickUtils;
import com.qr.common.util.SpDataStoreUtils;

public class PraiseDialog extends BaseDialogDataBinding<DialogPraiseBinding> {
    /**
     * Stored boolean; once true, the prompt is never offered again. Both the like and the dislike
     * buttons set it.
     */
    private static final String SP_FOREVER = "praisedialog_sp_forever";//永远不显示
    /**
     * Stored count of times the close icon was used; the prompt stops at three.
     */
    private static final String SP_NUM = "praisedialog_sp_num";  //取消弹框次数

    public static void show(AppCompatActivity mContext, QrDialogListener qrDialogListener) {
        // A second call during the fast-click window returns without creating a dialog, so two
        // prompts cannot stack.
        if (OnClickUtils.isFastClick()) return;
        PraiseDialog qrDialog = new PraiseDialog();
        qrDialog.setQrListener(qrDialogListener);
        qrDialog.setOutCancel(false);
        qrDialog.setOutSide(false);
        qrDialog.show(mContext.getSupportFragmentManager(), qrDialog.getClass().getSimpleName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ok and cancel-text buttons leave dismissal to the listener; the listener built below
        // dismisses first, then navigates.
        bindingView.tvOk.setOnClickListener(v -> {
            if (qrListener != null) qrListener.ok(PraiseDialog.this, v);
        });
        bindingView.tvCancel.setOnClickListener(v -> {
            if (qrListener != null) qrListener.other(PraiseDialog.this, v);
        });
        bindingView.imgCancel.setOnClickListener(v -> {
            // Dismisses before notifying, so the cancel callback below has no dismiss of its own.
            dismissAllowingStateLoss();
            if (qrListener != null) qrListener.cancel(PraiseDialog.this, v);
        });
    }


    @Override
    protected int setLayoutId() {
        return R.layout.dialog_praise;
    }


    public static void show(AppCompatActivity mContext) {
        // Review mode suppresses the prompt entirely, before any stored value is read.
        if (SystemConfigUtils.isReviewModeSimple()) return;
        //永远不显示
        boolean isShowForever = SpDataStoreUtils.get().getBoolean(SP_FOREVER, false);
        if (isShowForever) return;

        //取消弹框的次数
        int num = SpDataStoreUtils.get().getInt(SP_NUM, 0);
        // For example, with counts 0, 1 and 2 the prompt shows; after the third close the count is
        // 3 and it returns here from then on.
        if (num >= 3) return;

        QrDialogListener qrDialogListener = new QrDialogListener() {
            @Override
            public void ok(DialogFragment dlg, View v) {
                dlg.dismissAllowingStateLoss();
                //永远不显示
                SpDataStoreUtils.get().putBoolean(SP_FOREVER, true);
                SystemUtils.goMarket(v.getContext());
                AnalyticsEventHelper.logEvent("base_click_review_like");
            }

            @Override
            public void other(DialogFragment dlg, View v) {
                dlg.dismissAllowingStateLoss();
                //不喜欢 永远不显示
                SpDataStoreUtils.get().putBoolean(SP_FOREVER, true);
                ActivityUtils.startActivity(v.getContext(), CustomerCenterActivity.class);
                AnalyticsEventHelper.logEvent("base_click_review_dislike");
            }

            @Override
            public void cancel(DialogFragment dlg, View v) {
                //取消一次+1
                SpDataStoreUtils.get().putInt(SP_NUM, SpDataStoreUtils.get().getInt(SP_NUM, 0) + 1);
                AnalyticsEventHelper.logEvent("base_click_review_close");
            }
        };
        PraiseDialog.show(mContext, qrDialogListener);
    }
}
