/*
 * Bottom dialog of extra actions for a video: a help entry that opens the customer center, and a
 * report entry that is passed back to the caller's listener.
 */
package com.obravex.video.module.home.videoDetail;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obravex.video.R;
import com.obravex.video.databinding.DialogVideoMoreBinding;
import com.obravex.video.module.mine.settings.CustomerCenterActivity;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.ActivityUtils;

public class VideoMoreDialog extends BaseDialogDataBinding<DialogVideoMoreBinding> {

    public static void buildAndShow(FragmentActivity act, QrDialogListener listener) {
        // Returns without showing when there is no activity or it is destroyed or finishing, since
        // there is then no live screen to attach the dialog to.
        if (act == null || act.isDestroyed() || act.isFinishing()) return;
        VideoMoreDialog dialog = new VideoMoreDialog();
        dialog.setQrListener(listener);
        dialog.show(act.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_video_more;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Anchors the dialog to the bottom edge and gives it the bottom-sheet enter and exit
        // animation.
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.txtHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开客服中心
                dismissAllowingStateLoss();
                // The dialog is closed before the new activity opens, and dismissAllowingStateLoss
                // avoids an exception if the state was already saved.
                ActivityUtils.startActivity(v.getContext(), CustomerCenterActivity.class);
            }
        });
        bindingView.txtReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击举报
                dismissAllowingStateLoss();
                // Report handling is left to the caller; without a listener the tap only closes
                // the dialog.
                if (qrListener != null) qrListener.ok(VideoMoreDialog.this, v);
            }
        });
    }
}
