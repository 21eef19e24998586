/*
 * Shows each slide entry in the grid as one image loaded from img_url, with a loading placeholder
 * until Glide finishes.
 */
package com.obravex.video.module.wallet.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obravex.video.R;
import com.obravex.video.databinding.RecyclerItemMultipleWalletLuckyActivityBinding;
import com.obravex.video.helper.slide.SlideInfo;

import java.util.List;

/**
 * 福利适配器
 */
public class WalletLuckyActivityGridAdapter extends BaseQuickAdapter<SlideInfo, BaseDataBindingHolder<RecyclerItemMultipleWalletLuckyActivityBinding>> {


    public WalletLuckyActivityGridAdapter(List<SlideInfo> beans) {
        super(R.layout.recycler_item_multiple_wallet_lucky_activity, beans);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemMultipleWalletLuckyActivityBinding> holder, SlideInfo bean) {
        RecyclerItemMultipleWalletLuckyActivityBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        // Glide is tied to the image view's context, and the placeholder fills the view while the
        // image loads.
        Glide.with(binding.imgWalletActivity.getContext()).load(bean.img_url).placeholder(R.mipmap.holde_loading).into(binding.imgWalletActivity);
    }
}
