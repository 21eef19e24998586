/*
 * Shows a list of SubTime rounds, marks the first round whose endTime is still ahead, and places a
 * next-round label at that row. The index is computed once, at initView, from
 * System.currentTimeMillis. The OK button dismisses the dialog and then calls the listener. An
 * adapter callback of type 1 dismisses the dialog and posts a delayed request event so that
 * another screen can reload the scratch card list. Showing the dialog is skipped for a null,
 * destroyed or finishing activity, or for an empty list.
 */
package com.obravex.video.module.actives.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.R;
import com.obravex.video.databinding.DialogScratchCardDistributeBinding;
import com.obravex.video.module.actives.adapter.DialogDistributeAdapter;
import com.obravex.video.module.actives.bean.SubTime;
import com.obravex.video.utils.ListUtils;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.DensityUtil;

import java.util.List;

public class ScratchCardDistributeDialog extends BaseDialogDataBinding<DialogScratchCardDistributeBinding> {

    private List<SubTime> times;

    public static void buildAndShow(FragmentActivity activity, List<SubTime> times) {
        buildAndShow(activity, times, null);
    }

    public static void buildAndShow(FragmentActivity activity, List<SubTime> times, QrDialogListener listener) {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;
        if (ListUtils.isEmpty(times)) return;
        ScratchCardDistributeDialog dialog = new ScratchCardDistributeDialog();
        dialog.setTimes(times);
        dialog.setQrListener(listener);
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        dialog.setMargin(25);
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }


    @Override
    protected void initView() {
        super.initView();
        bindingView.txtDialogOk.setOnClickListener(view -> {
            dismissAllowingStateLoss();
            // The listener runs after dismissAllowingStateLoss has been called, so it should not
            // expect the dialog to still be showing.
            if (qrListener != null) {
                qrListener.ok(ScratchCardDistributeDialog.this, view);
            }
        });

        // times is only set through setTimes before showing; a null or empty list closes the
        // dialog at once.
        if (times == null || times.isEmpty()) {
            dismissAllowingStateLoss();
            return;
        }
        // Finds the first round that has not ended and defaults to the list size when every round
        // has ended. Example: for end times of past, future and future, curIndex is 1; if all
        // three are past, it is 3.
        int curIndex = times.size();
        for (int i = 0, size = curIndex; i < size; i++) {
            SubTime time = times.get(i);
            if (time.endTime - System.currentTimeMillis() > 0) {
                curIndex = i;
                break;
            }
        }
        bindingView.rvScratchCardDistribute.setLayoutManager(new LinearLayoutManager(getContext()));
        DialogDistributeAdapter adapter = new DialogDistributeAdapter(times);
        adapter.setCurrentIndex(curIndex);
        adapter.setCallback(type -> {
            if (type == 1) {//开启下一轮
                dismissAllowingStateLoss();
                // Posts the value 1 after a 300 ms delay on the scratch-card list key.
                LiveEventBus.get("REQUEST_SCRATCH_CARD_LIST").postDelay(1, 300);
            }
        });
        bindingView.rvScratchCardDistribute.setAdapter(adapter);
        refreshTag(curIndex, times.size());

    }

    /**
     * When curIndex equals itemSize, meaning every round has ended, the label stays hidden.
     * Otherwise its top margin is curIndex × 40dp plus 14dp; for example, curIndex 2 gives
     * dp2px(80) plus dp2px(14), about 94dp in pixels.
     */
    public void refreshTag(int curIndex, int itemSize) {
        if (curIndex >= itemSize) return;
        int itemOffset = DensityUtil.dp2px(curIndex * 40);
        int offsetHeight = DensityUtil.dp2px(14.0F);
        int msgMagin = itemOffset + offsetHeight;
        ((ViewGroup.MarginLayoutParams) bindingView.txtNextRound.getLayoutParams()).topMargin = msgMagin;
        bindingView.txtNextRound.setVisibility(View.VISIBLE);

    }


    public void setTimes(List<SubTime> times) {
        this.times = times;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_scratch_card_distribute;
    }

}
