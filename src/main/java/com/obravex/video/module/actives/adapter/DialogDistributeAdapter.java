/*
 * Fills the rows of a dialog that lists delivery rounds, one SubTime per row, with row backgrounds
 * alternating by position. Rows before currentIndex are greyed and their countdown is stopped and
 * hidden. The current and later rounds show a live countdown to their endTime. When any live
 * countdown ends, the adapter passes 1 to the ValueCallback given to setCallback. setCurrentIndex
 * only stores the index, so rows change only when they are bound again.
 */
package com.obravex.video.module.actives.adapter;

import android.graphics.Color;
import android.webkit.ValueCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obravex.video.R;
import com.obravex.video.databinding.RecyclerItemDialogDistributeBinding;
import com.obravex.video.module.actives.bean.SubTime;
import com.qr.common.util.ViewShowUtil;

import java.util.List;

public class DialogDistributeAdapter extends BaseQuickAdapter<SubTime, BaseDataBindingHolder<RecyclerItemDialogDistributeBinding>> {

    /**
     * Rows at positions below this index count as past rounds; it starts at 0, so every row shows
     * a countdown until it is set.
     */
    private int currentIndex;
    /**
     * May be null, and stays unused until a countdown ends; it is read when the countdown ends,
     * not when the row is bound.
     */
    private ValueCallback<Integer> callback;

    public DialogDistributeAdapter(List<SubTime> data) {
        super(R.layout.recycler_item_dialog_distribute, data);
    }

    public void setCurrentIndex(int index) {
        this.currentIndex = index;
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemDialogDistributeBinding> holder, SubTime subTime) {
        RecyclerItemDialogDistributeBinding binding = holder.getDataBinding();
        if (binding == null) return;

        // One position drives both the stripe and the round number, for example position 0 gives
        // the first color and round "1", position 3 the second color and round "4".
        int index = holder.getBindingAdapterPosition();

        int color = Color.parseColor(index % 2 == 0 ? "#d8edfe" : "#f7fbfe");
        binding.getRoot().setBackgroundColor(color);

        //当前轮次以前的设置
        if (index < currentIndex) {
            //设置灰色的轮次
            String text = String.format(getContext().getString(R.string.scratch_card_dialog_distribute_ronde1),
                    String.valueOf(index+1));
            binding.txtLeft1.setText(text);
            binding.txtLeft1.setTextColor(Color.parseColor("#999999"));
            binding.txtRight1.setTextColor(Color.parseColor("#999999"));
            // Views are recycled, so a holder that last showed a live round must have its
            // countdown stopped and listener cleared, or it would keep ticking and could still
            // fire the callback.
            binding.countdownView.stop();
            binding.countdownView.setOnCountdownEndListener(null);
            ViewShowUtil.show(binding.countdownView, false);

        } else {
            String text = String.format(getContext().getString(R.string.scratch_card_dialog_distribute_ronde),
                    String.valueOf(index+1));
            binding.txtLeft1.setText(text);
            binding.txtLeft1.setTextColor(Color.parseColor("#222222"));
            binding.txtRight1.setTextColor(Color.parseColor("#222222"));

            ViewShowUtil.show(binding.countdownView, true);
            // The remaining time in milliseconds is worked out at bind time from the row's
            // absolute endTime and the current clock.
            binding.countdownView.start(subTime.endTime - System.currentTimeMillis());
            // The listener is replaced on every bind, so each countdown view holds the listener of
            // the row it currently shows.
            binding.countdownView.setOnCountdownEndListener(cv -> {
                //倒计时结束时通知外部
                if (callback != null) {
                    callback.onReceiveValue(1);
                }
            });
        }

    }

    public void setCallback(ValueCallback<Integer> callback) {
        this.callback = callback;
    }
}
