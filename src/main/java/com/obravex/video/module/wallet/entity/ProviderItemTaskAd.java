/*
 * Binds a time-limited task row: a title with its current/limit count, a description, reward
 * labels and an action button. While the task's endTime is still ahead and the send count is below
 * its limit, a countdown replaces the button. When the countdown ends, it deletes a per-task
 * stored key and posts an event on a bus channel. The attach and detach hooks restart and stop the
 * countdown as the row enters and leaves the window. Clicks go to an OnClickTaskListener that is
 * set from outside.
 */
package com.obravex.video.module.wallet.entity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.R;
import com.obravex.video.utils.SpanUtil;
import com.qr.common.util.SpDataStoreUtils;
import com.qr.common.util.ViewShowUtil;

public class ProviderItemTaskAd extends BaseItemProvider<ProviderMultiEntity> {

    /**
     * Adds the countdown view to the shared task holder fields. A new SubHolder is built on every
     * bind.
     */
    private static class SubHolder extends TaskHolder{
        public CountdownView countdownView;
        public SubHolder(BaseViewHolder baseViewHolder) {
            super(baseViewHolder);
            countdownView = baseViewHolder.getView(R.id.countdownView);
        }
    }

    private OnClickTaskListener listener; //监听

    @Override
    public void convert(BaseViewHolder baseViewHolder, ProviderMultiEntity providerMultiEntity) {
        // A null taskData returns before binding, so the row keeps its prior content.
        WelfareTaskInfo taskInfo = providerMultiEntity.taskData;
        if(taskInfo==null){
            return;
        }

        SubHolder taskHolder =new SubHolder(baseViewHolder);
        taskHolder.tvDesc.setText(taskInfo.desc);
        // The title reads title(curr/limit), with the current count in a highlight colour; for
        // example, 2 of 5 shows "Title(2/5)".
        SpanUtil.create()
                .addSection(taskInfo.title +"(")
                .addForeColorSection(""+taskInfo.curr_send_num, Color.parseColor("#f4504f"))
                .addSection("/"+taskInfo.join_limit_num+")")
                .showIn(taskHolder.tvTitle);
        // The container shows if either reward text exists, each label shows for its own text, and
        // tvRewardHolder shows only when both exist.
        boolean isRewardContain = !TextUtils.isEmpty(taskInfo.reward_text);
        boolean isRewardCouponContain = !TextUtils.isEmpty(taskInfo.reward_coupon_text);

        ViewShowUtil.show(taskHolder.llReward, isRewardContain || isRewardCouponContain);
        ViewShowUtil.show(taskHolder.tvRewardCoin, isRewardContain);
        ViewShowUtil.show(taskHolder.tvRewardCoupon, isRewardCouponContain);
        ViewShowUtil.show(taskHolder.tvRewardHolder, isRewardContain && isRewardCouponContain);
        if(isRewardContain){
            taskHolder.tvRewardCoin.setText(taskInfo.reward_text);
        }
        if(isRewardCouponContain){
            taskHolder.tvRewardCoupon.setText(taskInfo.reward_coupon_text);
        }
        if(!TextUtils.isEmpty(taskInfo.btn_text)){
            taskHolder.tvBtn.setText(taskInfo.btn_text);
        }
        // endTime is treated as an absolute millisecond timestamp, so subtracting now gives the
        // time remaining. For example, an end 60000 ms away starts a 60-second countdown.
        long endTime = taskInfo.endTime - System.currentTimeMillis();
        // The countdown runs only while time remains and curr_send_num < join_limit_num. Otherwise
        // the button shows instead.
        if(endTime>0&&taskInfo.curr_send_num<taskInfo.join_limit_num){
            taskHolder.countdownView.start(endTime); // 开始倒计时
            taskHolder.countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    // The key is the fixed prefix plus task_id; for example, task 7 ends in
                    // "...model7".
                    String key = "video_time_key_wallet_view_model" + taskInfo.task_id;
                    SpDataStoreUtils.get().deleteKey(key);
                    // Posts 0 on WALLET_VIDEO_TIME_END for any observers of that channel.
                    LiveEventBus.get("WALLET_VIDEO_TIME_END").post(0); //发起通知
                }
            });
            ViewShowUtil.show(taskHolder.tvBtn, false);
            ViewShowUtil.show(taskHolder.countdownView, true);

        }else{
            // A visible countdown is stopped and its end listener cleared, so a recycled holder
            // does not fire the end event for a task it no longer shows.
            if(taskHolder.countdownView.getVisibility() == View.VISIBLE) {
                taskHolder.countdownView.stop();
                taskHolder.countdownView.setOnCountdownEndListener(null);
            }
            ViewShowUtil.show(taskHolder.tvBtn, true);

            ViewShowUtil.show(taskHolder.countdownView, false);
        }
        // Finished tasks get the second button background. Both branches set the text colour, so
        // recycled rows are restyled either way.
        if(taskInfo.stateIsFinished()){
            taskHolder.tvBtn.setBackgroundResource(R.drawable.shape_task_bg2);
            taskHolder.tvBtn.setTextColor(Color.parseColor("#ffffff"));
        }else{
            taskHolder.tvBtn.setBackgroundResource(R.drawable.shape_task_bg1);
            taskHolder.tvBtn.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, ProviderMultiEntity data, int position) {
        // Without a listener, clicks are dropped.
        if(listener!=null)
            listener.onClick(helper, view, data, position); //抛出子点击事件
    }

    //点击事件通过这里传递外部，然后在外部添加子view点击事件
    public void setListener(OnClickTaskListener listener){
        this.listener = listener;
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        // Reattachment restarts the timer that detach stopped, looking up the entity through the
        // binding adapter.
        int position = holder.getAdapterPosition();
        ProviderMultiAdapter adapter = (ProviderMultiAdapter) holder.getBindingAdapter();
        if(adapter==null)return;
        // Positions outside the list, such as -1 for a holder with no position, are skipped.
        if (position < 0 || position > adapter.getItemCount() - 1) return;

        ProviderMultiEntity entity = adapter.getItem(position);
        WelfareTaskInfo taskInfo = entity.taskData;

        CountdownView countdownView = holder.getView(R.id.countdownView);
        long endTime = taskInfo.endTime - System.currentTimeMillis();
        // Remaining time is recomputed from endTime, so time spent off screen is counted. This
        // path checks only the time, not the send count.
        if(endTime >0){
            countdownView.start(endTime);
        }
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        // Stops ticking while the row is off screen; the attach hook recomputes the remaining time
        // later.
        super.onViewDetachedFromWindow(holder);
        CountdownView countdownView = holder.getView(R.id.countdownView);
        countdownView.stop();
    }

    @Override
    public int getItemViewType() {
        // Rows with item type 102 are routed here.
        return 102;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_item_wallet_task_ad;
    }
}
