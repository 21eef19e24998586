/*
 * Binds each welfare box entry into a grid cell. Each cell gets an icon from pic_url via Glide,
 * rounded backgrounds for the card and button, a button text color and label, and a badge count.
 * Colors from the entry are used when present, otherwise fixed defaults. Type 2 entries take the
 * badge and button text from the entry itself. All other types hide the badge and take the button
 * text from the nested task.
 */
package com.obravex.video.module.wallet.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obravex.video.R;
import com.obravex.video.databinding.RecyclerItemMultipleWalletBoxBinding;
import com.obravex.video.module.wallet.entity.WalletTypeBoxInfo;
import com.qr.common.util.DensityUtil;
import com.qr.common.util.ShapeSettingUtil;

import java.util.List;

/**
 * 福利适配器
 */
public class WalletBoxGridAdapter extends BaseQuickAdapter<WalletTypeBoxInfo, BaseDataBindingHolder<RecyclerItemMultipleWalletBoxBinding>> {

    public WalletBoxGridAdapter(List<WalletTypeBoxInfo> beans) {
        super(R.layout.recycler_item_multiple_wallet_box, beans);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemMultipleWalletBoxBinding> holder, WalletTypeBoxInfo bean) {
        RecyclerItemMultipleWalletBoxBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }

        // The badge shows only for type 2 with a positive count. Every other case sets it to GONE,
        // which also resets recycled cells.
        if (bean.type == 2) {
            if (bean.badge_num > 0) {
                binding.txtWalletBoxBadgeNum.setText(String.valueOf(bean.badge_num));
                binding.txtWalletBoxBadgeNum.setVisibility(View.VISIBLE);
            } else {
                binding.txtWalletBoxBadgeNum.setVisibility(View.GONE);
            }
        } else {
            binding.txtWalletBoxBadgeNum.setVisibility(View.GONE);
        }

        Glide.with(getContext()).load(bean.pic_url).into(binding.imgWalletBoxIcon);

        // The card corners use a 10dp radius, converted to pixels for the screen density.
        int radius = DensityUtil.dp2px(10);
        if (!TextUtils.isEmpty(bean.bg_color)) {
            binding.containerBox.setBackground(ShapeSettingUtil.getDrawable(radius, bean.bg_color));
        } else {
            String color = "#f8eeda";
            binding.containerBox.setBackground(ShapeSettingUtil.getDrawable(radius, color));
        }

        // The button corners use a 12dp radius.
        int btnRadius = DensityUtil.dp2px(12);
        if (!TextUtils.isEmpty(bean.btn_color)) {
            binding.flBtn.setBackground(ShapeSettingUtil.getDrawable(btnRadius, bean.btn_color));
        } else {
            String color = "#ff9625";
            binding.flBtn.setBackground(ShapeSettingUtil.getDrawable(btnRadius, color));
        }

        if (!TextUtils.isEmpty(bean.btn_text_color)) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            binding.txtWalletBoxBtn.setTextColor(Color.parseColor(bean.btn_text_color));
        } else {
            binding.txtWalletBoxBtn.setTextColor(Color.parseColor("#ffffff"));
        }

        // An empty label leaves the text unchanged. Entries that are not type 2 read bean.task,
        // which must be non-null.
        if (bean.type == 2) {
            if (!TextUtils.isEmpty(bean.btn_text)) {
                binding.txtWalletBoxBtn.setText(bean.btn_text);
            }
        } else {
            if (!TextUtils.isEmpty(bean.task.btn_text)) {
                binding.txtWalletBoxBtn.setText(bean.task.btn_text);
            }
        }
    }

}
