/*
 * Renders one wallet row as a two-column grid of SlideInfo entries taken from the entity's
 * activityList. The grid does not scroll on its own. A tap on an entry hands it to SlideHelper
 * together with the topmost activity.
 */
package com.obravex.video.module.wallet.entity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obravex.video.R;
import com.obravex.video.helper.slide.SlideHelper;
import com.obravex.video.helper.slide.SlideInfo;
import com.obravex.video.module.wallet.adapter.WalletLuckyActivityGridAdapter;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.util.ActivityManager;

public class ProviderItemActivity extends BaseItemProvider<ProviderMultiEntity> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, ProviderMultiEntity box) {
        // A null or empty list returns before any binding, so the row's views keep whatever state
        // they already had.
        if(box.activityList==null||box.activityList.size()==0){
            return;
        }
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView);
        // A new grid adapter is built on every bind, so clicks always resolve against the list of
        // the entity being bound.
        WalletLuckyActivityGridAdapter walletBoxGridAdapter = new WalletLuckyActivityGridAdapter(box.activityList);
        walletBoxGridAdapter.setOnItemClickListener(((adapter, view, position) -> {
            SlideInfo slideInfo = (SlideInfo) adapter.getItem(position);
            SlideHelper.clickBanner(ActivityManager.getActivityManager().getTopActivity(), slideInfo);
            // The analytics event is logged only when the tapped item is non-null.
            if(slideInfo==null){
                return;
            }
            AnalyticsEventHelper.logEvent("base_click_earn_banner");
        }));
        // Vertical scrolling is turned off so drags pass to the outer wallet list instead of the
        // inner grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(walletBoxGridAdapter);
    }

    @Override
    public int getItemViewType() {
        // The multi-type adapter sends rows whose item type is 3 to this provider.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_item_recycler_pic;
    }
}
