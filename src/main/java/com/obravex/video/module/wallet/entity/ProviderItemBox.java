/*
 * Renders a wallet row as a three-column, non-scrolling grid built from the entity's boxList. Grid
 * taps go to an OnClickBoxListener set from outside, along with the row entity and the grid's
 * adapter, view and position, so the caller decides what a box tap does.
 */
package com.obravex.video.module.wallet.entity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obravex.video.R;
import com.obravex.video.module.wallet.adapter.WalletBoxGridAdapter;

public class ProviderItemBox extends BaseItemProvider<ProviderMultiEntity> {
    /**
     * Optional; while it is null, box taps do nothing.
     */
    private OnClickBoxListener listener;
    @Override
    public void convert(BaseViewHolder baseViewHolder, ProviderMultiEntity box) {
        // A null or empty boxList skips binding entirely.
        if(box.boxList==null||box.boxList.size()==0){
            return;
        }
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView);
        WalletBoxGridAdapter walletBoxGridAdapter = new WalletBoxGridAdapter(box.boxList);
        // The lambda captures this row's entity, so the listener receives the entity whose grid
        // was tapped. The listener field is read at tap time, not at bind time.
        walletBoxGridAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.onClick(box, adapter, view, position);
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setHasFixedSize(true);
        // Vertical scrolling is disabled so the outer list handles drags.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(walletBoxGridAdapter);
    }

    @Override
    public int getItemViewType() {
        // Rows with item type 1 are routed to this provider.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_item_recycler_box;
    }
    /**
     * A later call also affects rows that are already bound, because the click lambda reads the
     * field each time.
     */
    public void setListener(OnClickBoxListener listener) {
        this.listener = listener;
    }
    public interface OnClickBoxListener{
        /**
         * position is the index within the box grid, not within the outer list.
         */
        void onClick(ProviderMultiEntity box, BaseQuickAdapter<?, ?> adapter, View view, int position);
    }
}
