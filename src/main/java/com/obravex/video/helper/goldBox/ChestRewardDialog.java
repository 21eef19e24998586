/*
 * Shows a full-screen chest reward dialog that closes itself two seconds after it starts, then
 * passes the dismissal on to an optional listener. A weakly held runnable posted on the root view
 * does the closing. onDismiss removes that runnable so it cannot fire after the dialog is gone.
 */
package com.obravex.video.helper.goldBox;

import android.content.DialogInterface;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.obravex.video.R;
import com.obravex.video.databinding.DialogChestRewardBinding;
import com.qr.common.ui.BaseDialogDataBinding;

import java.lang.ref.WeakReference;

public class ChestRewardDialog extends BaseDialogDataBinding<DialogChestRewardBinding> {

    private DialogInterface.OnDismissListener onDismissListener;

    private RunnableImpl closeTask;

    /**
     * Does nothing for a null or destroyed activity. Otherwise false is passed to setOutCancel and
     * setOutSide, and the dialog is shown with its simple class name as the tag.
     */
    public static void buildAndShow(FragmentActivity activity, DialogInterface.OnDismissListener l) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        ChestRewardDialog dialog = new ChestRewardDialog();
        dialog.setOnDismissListener(l);
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // onStart can run more than once, so any earlier close task is removed before a new 2000
        // ms one is posted, leaving at most one pending.
        bindingView.getRoot().removeCallbacks(closeTask);
        closeTask = new RunnableImpl(this);
        bindingView.getRoot().postDelayed(closeTask, 2000);
    }

    /**
     * Holds the dialog weakly so the queued message does not keep it alive. It dismisses with
     * state loss allowed, and only while the dialog is still attached to an activity.
     */
    static final class  RunnableImpl implements Runnable {

        private WeakReference<ChestRewardDialog> ref;

        public RunnableImpl(ChestRewardDialog dialog) {
            this.ref = new WeakReference<>(dialog);
        }

        @Override
        public void run() {
            if (ref == null || ref.get() == null || ref.get().getActivity() == null) {
                return;
            }
            ref.get().dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Removing the pending close here stops a late run after a manual or earlier dismissal.
        bindingView.getRoot().removeCallbacks(closeTask);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    public ChestRewardDialog setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_chest_reward;
    }
}
