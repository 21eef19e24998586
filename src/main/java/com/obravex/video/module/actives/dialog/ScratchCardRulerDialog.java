/*
 * Shows a static scratch-card rules dialog whose close icon and OK button both just dismiss it,
 * with no listener and no result.
 */
package com.obravex.video.module.actives.dialog;

import androidx.fragment.app.FragmentActivity;

import com.obravex.video.R;
import com.obravex.video.databinding.DialogScratchCardRulerBinding;
import com.qr.common.ui.BaseDialogDataBinding;

public class ScratchCardRulerDialog extends BaseDialogDataBinding<DialogScratchCardRulerBinding> {


    /**
     * Shows nothing when the activity is null, destroyed or finishing.
     */
    public static void buildAndShow(FragmentActivity activity) {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;
        ScratchCardRulerDialog dialog = new ScratchCardRulerDialog();
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.imgDialogClose.setOnClickListener(v -> dismissAllowingStateLoss());
        bindingView.txtDialogOk.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_scratch_card_ruler;
    }


}
