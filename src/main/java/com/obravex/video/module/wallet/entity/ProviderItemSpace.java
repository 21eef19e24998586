/*
 * Provider that inflates wallet_item_space for item type 10001 and binds no data.
 */
package com.obravex.video.module.wallet.entity;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obravex.video.R;

public class ProviderItemSpace extends BaseItemProvider<ProviderMultiEntity> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, ProviderMultiEntity providerMultiEntity) {

    }

    @Override
    public int getItemViewType() {
        // Items must carry this type to get the spacer layout.
        return 10001;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_item_space;
    }
}
