/*
 * Provider that inflates the wallet_item_line layout for item type 10000 and binds no data.
 */
package com.obravex.video.module.wallet.entity;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obravex.video.R;

public class ProviderItemLine extends BaseItemProvider<ProviderMultiEntity> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, ProviderMultiEntity providerMultiEntity) {

    }

    @Override
    public int getItemViewType() {
        // Items must carry this type to get this layout.
        return 10000;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_item_line;
    }
}
