/*
 * Provider for item type 99999 that inflates wallet_item_default and binds no data, because
 * convert is empty.
 */
package com.obravex.video.module.wallet.entity;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obravex.video.R;

/**
 * 获取默认item_type数据
 */
public class ProviderItemDefault extends BaseItemProvider<ProviderMultiEntity> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, ProviderMultiEntity providerMultiEntity) {

    }

    @Override
    public int getItemViewType() {
        // The multi-type adapter picks this provider for items whose type equals this value.
        return 99999;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_item_default;
    }
}
