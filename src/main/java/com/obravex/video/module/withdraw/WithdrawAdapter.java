/*
 * Binds each withdrawal option to its row: title, coin amount, optional coupon views, optional
 * corner badge, and a selected or unselected look chosen by the item's isCheck flag. When a
 * selected item has a non-empty error_list, the row's inner list gets its own
 * WithdrawConditionAdapter. Child clicks from that list are passed to SlideHelper.clickBanner with
 * the tapped condition's slide. The private show helper changes visibility only when the current
 * state differs.
 */
package com.obravex.video.module.withdraw;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obravex.video.R;
import com.obravex.video.databinding.AdapterWithdrawItemBinding;
import com.obravex.video.helper.slide.SlideHelper;
import com.obravex.video.module.withdraw.bean.WithdrawItemBean;
import com.obravex.video.utils.ListUtils;
import com.qr.common.util.ViewShowUtil;

import java.util.List;

public class WithdrawAdapter extends BaseQuickAdapter<WithdrawItemBean, BaseDataBindingHolder<AdapterWithdrawItemBinding>> {

    public WithdrawAdapter(@Nullable List<WithdrawItemBean> data) {
        super(R.layout.adapter_withdraw_item, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterWithdrawItemBinding> holder, WithdrawItemBean item) {
        if (item == null) {
            return;
        }
        AdapterWithdrawItemBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.tvIcon.setText(item.title);
        binding.tvCoin.setText(item.coins);
        // tvAdd and tvCoupon are shown only for a positive cash_coupon_num; zero or a negative
        // count hides both.
        if (item.cash_coupon_num > 0) {
            ViewShowUtil.show(binding.tvAdd, true);
            ViewShowUtil.show(binding.tvCoupon, true);
            binding.tvCoupon.setText(item.cash_coupon_text);
        } else {
            ViewShowUtil.show(binding.tvAdd, false);
            ViewShowUtil.show(binding.tvCoupon, false);
        }
        if (!TextUtils.isEmpty(item.corner_mark)) {
            binding.tvArrow.setText(item.corner_mark);
            show(binding.tvArrow, true);
        } else {
            show(binding.tvArrow, false);
        }

        // A non-empty error_list means unmet conditions remain, so the option counts as not
        // withdrawable and its conditions are listed under it.
        boolean not_withdrawable = !ListUtils.isEmpty(item.error_list);
        if (item.isCheck) {
            binding.flItem.setBackgroundResource(R.drawable.shape_withdraw_bg);
            binding.imgArrow.setImageResource(R.mipmap.withdrawal_icon_arrow_select);
            binding.tvIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
            if (not_withdrawable) {
                // A new layout manager and adapter are built on every bind of a selected row with
                // conditions, so a recycled row never keeps another item's condition list.
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                WithdrawConditionAdapter adapter = new WithdrawConditionAdapter(item.error_list);
                binding.recyclerView.setAdapter(adapter);
                adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                    if (view.getId() == R.id.tv_condition_btn) {
                        WithdrawItemBean.Condition condition = ((WithdrawConditionAdapter) adapter1).getItem(position);
                        SlideHelper.clickBanner(view.getContext(), condition.slide);
                    } else if (view.getId() == R.id.tv_condition_des) {
                        WithdrawItemBean.Condition condition = ((WithdrawConditionAdapter) adapter1).getItem(position);
                        // A tap on the description acts only for type 1 conditions; a tap on the
                        // button always opens the slide.
                        if (condition.type == 1) {
                            SlideHelper.clickBanner(view.getContext(), condition.slide);
                        }
                    }
                });
            }
            // Rows that are selected but withdrawable hide the inner list, so an adapter left over
            // from a recycled row stays out of sight.
            show(binding.recyclerView, not_withdrawable);
        } else {
            binding.flItem.setBackgroundResource(R.drawable.shape_withdraw_bg1);
            binding.imgArrow.setImageResource(R.mipmap.withdrawal_icon_arrow_default);
            binding.tvIcon.setTextColor(Color.parseColor("#333333"));
            show(binding.recyclerView, false);
        }
    }

    /**
     * setVisibility is called only on a real change, and hiding uses GONE so the view takes no
     * layout space.
     */
    private void show(View view, boolean show) {
        if (show) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            if (view.getVisibility() != View.GONE) {
                view.setVisibility(View.GONE);
            }
        }
    }
}
