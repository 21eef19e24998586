/*
 * Binds one time-limited task row in the wallet list: the title, description, button text and up
 * to two reward labels come from the entity's WelfareTaskInfo, and a CountdownView counts down to
 * its endTime. convert sets up the countdown, or hides it once the deadline has passed. The attach
 * and detach hooks restart and stop the same countdown as the row scrolls on and off screen. When
 * a countdown reaches zero it posts on the "WALLET_VIDEO_TIME_END" bus channel, and clicks are
 * forwarded to whatever listener the adapter set.
 */
package com.obravex.video.module.wallet.entity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.R;
import com.qr.common.util.ViewShowUtil;

/**
 * 时间限制的任务
 */
public class ProviderItemTaskTimeLimit extends BaseItemProvider<ProviderMultiEntity> {

  /**
   * Set through ProviderMultiAdapter.setOnClickTaskListener; while it is null, clicks on the row
   * do nothing.
   */
  private OnClickTaskListener listener;

  @Override
  public void convert(BaseViewHolder helper, ProviderMultiEntity item) {
    WelfareTaskInfo taskInfo = item.taskData;
    // A row whose entity has no task data is left showing whatever the recycled view last held.
    if (taskInfo == null) return;

    SubHolder subHolder = new SubHolder(helper);

    subHolder.tvTitle.setText(taskInfo.title);
    subHolder.tvDesc.setText(taskInfo.desc);
    if (!TextUtils.isEmpty(taskInfo.btn_text)) subHolder.tvBtn.setText(taskInfo.btn_text);

    // The reward block shows if either text is present, and tvRewardHolder only when both are; for
    // example, coin text with empty coupon text shows just the coin label.
    boolean hasCoin = !TextUtils.isEmpty(taskInfo.reward_text);
    boolean hasCoupon = !TextUtils.isEmpty(taskInfo.reward_coupon_text);
    ViewShowUtil.show(subHolder.llReward, hasCoin || hasCoupon);
    ViewShowUtil.show(subHolder.tvRewardCoin, hasCoin);
    ViewShowUtil.show(subHolder.tvRewardCoupon, hasCoupon);
    ViewShowUtil.show(subHolder.tvRewardHolder, hasCoin && hasCoupon);
    if (hasCoin) subHolder.tvRewardCoin.setText(taskInfo.reward_text);
    if (hasCoupon) subHolder.tvRewardCoupon.setText(taskInfo.reward_coupon_text);

    // Milliseconds left until endTime. Zero or less means the deadline has passed, which includes
    // an endTime of 0.
    long tempTime = taskInfo.endTime - System.currentTimeMillis();
    if (tempTime > 0) {
      if (!TextUtils.isEmpty(taskInfo.down_time_text)) {
        subHolder.tv_time_text.setText(taskInfo.down_time_text + " ");
      }
      // Days are folded into hours, so 30 hours left shows as 30 hours rather than as 1 day and 6
      // hours.
      subHolder.countdownView.dynamicShow(new DynamicConfig.Builder()
          .setConvertDaysToHours(true)
          .build());

      subHolder.countdownView.start(tempTime);

      // Set again on every bind; the expired branch below clears it, so a recycled view does not
      // fire for a row that has already ended.
      subHolder.countdownView.setOnCountdownEndListener(cv -> {
        LiveEventBus.get("WALLET_VIDEO_TIME_END").post(0);
      });
      ViewShowUtil.show(subHolder.ll_time, true);
      ViewShowUtil.show(subHolder.countdownView, true);
    } else {
      // Only a visible view can still be running from an earlier bind, so only then is it stopped
      // and its end listener removed.
      if (subHolder.countdownView.getVisibility() == View.VISIBLE) {
        subHolder.countdownView.stop();
        subHolder.countdownView.setOnCountdownEndListener(null);
      }
      ViewShowUtil.show(subHolder.countdownView, false);
      ViewShowUtil.show(subHolder.ll_time, false);
    }

    if (taskInfo.stateIsFinished()) {
      subHolder.tvBtn.setBackgroundResource(R.drawable.shape_task_bg2);
      subHolder.tvBtn.setTextColor(Color.parseColor("#ffffff"));
    } else {
      subHolder.tvBtn.setBackgroundResource(R.drawable.shape_task_bg1);
      subHolder.tvBtn.setTextColor(Color.parseColor("#ffffff"));
    }

  }

  @Override
  public void onClick(BaseViewHolder helper, View view, ProviderMultiEntity data, int position) {
    if (listener != null) listener.onClick(helper, view, data, position);
  }

  public void setListener(OnClickTaskListener listener) {
    this.listener = listener;
  }

  @Override
  public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
    // The attach hook gets no item, so the entity is looked up by position. A position of -1, or
    // one past the end, means the holder no longer points at a valid item.
    int position = holder.getAdapterPosition();
    ProviderMultiAdapter adapter = (ProviderMultiAdapter) holder.getBindingAdapter();
    if (adapter == null) return;
    if (position < 0 || position > adapter.getItemCount() - 1) return;
    ProviderMultiEntity entity = adapter.getItem(position);
    WelfareTaskInfo taskInfo = entity.taskData;

    CountdownView countdownView = holder.getView(R.id.countdownView);
    long tempTime = taskInfo.endTime - System.currentTimeMillis();
    // Restarts with freshly computed time, so time spent off screen is counted; expired tasks are
    // not restarted.
    if (tempTime > 0) countdownView.start(tempTime);
  }

  @Override
  public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
    // Stops a visible countdown while the row is off screen; onViewAttachedToWindow starts it
    // again.
    super.onViewDetachedFromWindow(holder);
    CountdownView cv = holder.getView(R.id.countdownView);
    if (cv.getVisibility() == View.VISIBLE) cv.stop();
  }

  /**
   * Adds the countdown, its container and its label to the shared task views that TaskHolder
   * finds. It uses getView, so the layout must contain these ids.
   */
  private static class SubHolder extends TaskHolder {

    public CountdownView countdownView;
    public View ll_time;
    public TextView tv_time_text;

    public SubHolder(BaseViewHolder helper) {
      super(helper);
      countdownView = helper.getView(R.id.countdownView);
      ll_time = helper.getView(R.id.ll_time);
      tv_time_text = helper.getView(R.id.tv_time_text);
    }
  }

  @Override
  public int getItemViewType() {
    // The adapter sends entities whose type is TYPE_TASK_TIME_LIMIT (103) to this provider.
    return ProviderMultiEntity.TYPE_TASK_TIME_LIMIT;
  }

  @Override
  public int getLayoutId() {
    return R.layout.recycler_item_wallet_task_time_limit;
  }
}
