/*
 * Binds a plain task row from the entity's taskData: title, description, reward labels and action
 * button style. Row clicks are forwarded to an OnClickTaskListener set from outside. A fresh
 * TaskHolder wraps the view holder on each bind. The description colour and button style are set
 * in both branches, so recycled rows do not carry old values for those.
 */
package com.obravex.video.module.wallet.entity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obravex.video.R;
import com.qr.common.util.ViewShowUtil;

public class ProviderItemTaskDefault extends BaseItemProvider<ProviderMultiEntity> {

    /**
     * Null until setListener is called; clicks are ignored until then.
     */
    private OnClickTaskListener listener; //监听

    @Override
    public void convert(BaseViewHolder baseViewHolder, ProviderMultiEntity providerMultiEntity) {
        WelfareTaskInfo taskInfo = providerMultiEntity.taskData;
        // With no taskData the row keeps whatever it last displayed.
        if(taskInfo==null){
            return;
        }

        TaskHolder taskHolder = new TaskHolder(baseViewHolder);
        taskHolder.tvTitle.setText(taskInfo.title);
        taskHolder.tvDesc.setText(taskInfo.desc);
        // page_type 4 gives the description the highlight colour. Any other value resets it to the
        // second colour.
        if(taskInfo.page_type == 4){
            taskHolder.tvDesc.setTextColor(Color.parseColor("#f4504f"));
        }else {
            taskHolder.tvDesc.setTextColor(Color.parseColor("#666666"));
        }
        // For example, if only reward_text is set, the container and coin label show while the
        // coupon label and tvRewardHolder are hidden.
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
        // An empty btn_text leaves the button's existing text, which may come from an earlier
        // bound row.
        if(!TextUtils.isEmpty(taskInfo.btn_text)){
            taskHolder.tvBtn.setText(taskInfo.btn_text);
        }
        // stateIsFinished selects between the two button backgrounds. The white text colour is
        // applied in both cases.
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
        // Forwards the click unchanged so the outside code decides what each child view does.
        if(listener!=null)
            listener.onClick(helper, view, data, position); //抛出子点击事件
    }

    //点击事件通过这里传递外部，然后在外部添加子view点击事件
    public void setListener(OnClickTaskListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemViewType() {
        // Rows with item type 100 are routed to this provider.
        return 100;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_item_wallet_task_default;
    }


}
