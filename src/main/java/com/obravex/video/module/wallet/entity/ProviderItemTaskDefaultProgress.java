/*
 * Binds a task row that adds a progress bar and a current/limit label to the standard task fields.
 * Title, description, rewards and button style all come from taskData. Clicks are forwarded to an
 * OnClickTaskListener set from outside. A new SubHolder is built on every bind to look up the
 * extra views.
 */
package com.obravex.video.module.wallet.entity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obravex.video.R;
import com.obravex.video.utils.SpanUtil;
import com.qr.common.util.ViewShowUtil;

public class ProviderItemTaskDefaultProgress extends BaseItemProvider<ProviderMultiEntity> {
    /**
     * Null until setListener is called; clicks are dropped while it is null.
     */
    private OnClickTaskListener listener; //监听

    /**
     * Extends the shared task holder with the progress bar and its text label.
     */
    private static class SubHolder extends TaskHolder{
        public ProgressBar progressBar;
        public TextView tvProgress;
        public SubHolder(BaseViewHolder baseViewHolder) {
            super(baseViewHolder);
            progressBar = baseViewHolder.getView(R.id.progressBar);
            tvProgress = baseViewHolder.getView(R.id.tv_progress);
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ProviderMultiEntity providerMultiEntity) {
        WelfareTaskInfo taskInfo = providerMultiEntity.taskData;
        // A null taskData skips binding and leaves prior content in place.
        if(taskInfo==null){
            return;
        }

        SubHolder taskHolder =new SubHolder(baseViewHolder);
        taskHolder.tvTitle.setText(taskInfo.title);
        taskHolder.tvDesc.setText(taskInfo.desc);
        // Same visibility rules as the other task rows: container if either text exists, each
        // label for its own text, and tvRewardHolder only when both exist.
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
        // An empty btn_text keeps the button's current text.
        if(!TextUtils.isEmpty(taskInfo.btn_text)){
            taskHolder.tvBtn.setText(taskInfo.btn_text);
        }
        // The finished state picks the second background. The text colour is set in both branches.
        if(taskInfo.stateIsFinished()){
            taskHolder.tvBtn.setBackgroundResource(R.drawable.shape_task_bg2);
            taskHolder.tvBtn.setTextColor(Color.parseColor("#ffffff"));
        }else{
            taskHolder.tvBtn.setBackgroundResource(R.drawable.shape_task_bg1);
            taskHolder.tvBtn.setTextColor(Color.parseColor("#ffffff"));
        }

        // Max is join_limit_num and progress is curr_send_num, so 3 of 10 fills 30% of the bar.
        // ProgressBar clamps progress above max to max.
        taskHolder.progressBar.setMax(taskInfo.join_limit_num);
        taskHolder.progressBar.setProgress(taskInfo.curr_send_num);
        // The label reads curr/limit with the current count highlighted; for example, 3 and 10
        // give "3/10".
        SpanUtil.create()
               .addForeColorSection(""+taskInfo.curr_send_num, Color.parseColor("#f4504f"))
               .addSection("/"+taskInfo.join_limit_num)
               .showIn(taskHolder.tvProgress);
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, ProviderMultiEntity data, int position) {
        // Hands the click outward unchanged.
        if(listener!=null)
            listener.onClick(helper, view, data, position); //抛出子点击事件
    }

    //点击事件通过这里传递外部，然后在外部添加子view点击事件
    public void setListener(OnClickTaskListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemViewType() {
        // Rows with item type 101 are routed here.
        return 101;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_item_wallet_task_default_progress;
    }
}
