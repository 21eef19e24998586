/*
 * Renders one unmet withdrawal condition: the remark, an optional progress text with its leading
 * part in red, a finish icon and an optional action button. The constructor registers the button
 * and description as child-click views, so the listener that WithdrawAdapter sets on this adapter
 * receives taps on both.
 */
package com.obravex.video.module.withdraw;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obravex.video.R;
import com.obravex.video.databinding.AdapterWithdrawConditionItemBinding;
import com.obravex.video.module.withdraw.bean.WithdrawItemBean;
import com.obravex.video.utils.SpanUtil;
import com.qr.common.util.ViewShowUtil;

import java.util.List;

public class WithdrawConditionAdapter extends BaseQuickAdapter<WithdrawItemBean.Condition, BaseDataBindingHolder<AdapterWithdrawConditionItemBinding>> {

    public WithdrawConditionAdapter(@Nullable List<WithdrawItemBean.Condition> data) {
        super(R.layout.adapter_withdraw_condition_item, data);
        // Without this registration, the listener set by the parent adapter would never fire for
        // these two view ids.
        addChildClickViewIds(R.id.tv_condition_btn, R.id.tv_condition_des);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterWithdrawConditionItemBinding> holder, WithdrawItemBean.Condition item) {
        AdapterWithdrawConditionItemBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        if (!TextUtils.isEmpty(item.remark)) {
            binding.tvConditionDes.setText(item.remark);
        } else {
            // An empty or null remark is cleared explicitly, so a recycled row doesn't show the
            // previous condition's text.
            binding.tvConditionDes.setText("");
        }
        if (!TextUtils.isEmpty(item.complete_text)) {
            // Characters before the first '/' are coloured red; for "3/5" only "3" turns red.
            SpanUtil.create()
                    .addSection(item.complete_text)
                    .setForeColor(Color.parseColor("#eb3737"), 0, item.complete_text.indexOf('/'))
                    .showIn(binding.tvConditionProgress);
            ViewShowUtil.show(binding.tvConditionProgress, true);
            ViewShowUtil.show(binding.imgFinish, true);
            // The progress text and the finish icon are shown together; finish == 1 picks the
            // current check image and any other value the default one.
            if (item.finish == 1) {
                binding.imgFinish.setImageResource(R.mipmap.withdraw_list_sub_check_current);
            } else {
                binding.imgFinish.setImageResource(R.mipmap.withdraw_list_sub_check_default);
            }
        } else {
            ViewShowUtil.show(binding.tvConditionProgress, false);
            ViewShowUtil.show(binding.imgFinish, false);
        }
        if (!TextUtils.isEmpty(item.btn_text)) {
            binding.tvConditionBtn.setText(item.btn_text);
            ViewShowUtil.show(binding.tvConditionBtn, true);
        } else {
            ViewShowUtil.show(binding.tvConditionBtn, false);
        }
    }
}
