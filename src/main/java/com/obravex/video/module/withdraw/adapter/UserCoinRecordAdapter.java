/*
 * Binds one CoinRecordBean per row, showing its day and its "+"-prefixed total, and nests a
 * vertical list of that day's detail entries drawn by UserCoinDayRecordAdapter.
 */
package com.obravex.video.module.withdraw.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obravex.video.R;
import com.obravex.video.module.withdraw.CoinRecordBean;

public class UserCoinRecordAdapter extends BaseQuickAdapter<CoinRecordBean, BaseViewHolder> {


    public UserCoinRecordAdapter() {
        super(R.layout.recycler_item_user_coin_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, CoinRecordBean coinRecordBean) {
        holder.setText(R.id.tv_record_time, coinRecordBean.day);
        holder.setText(R.id.tv_record_day_total, "+" + coinRecordBean.total_coin);
        // Each bind installs a new layout manager and a new UserCoinDayRecordAdapter over this
        // record's detail list, so a recycled row shows the new day's entries and not the previous
        // ones.
        RecyclerView rv = holder.getView(R.id.rv_user_coin_day);
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        UserCoinDayRecordAdapter adapter = new UserCoinDayRecordAdapter(coinRecordBean.detail);
        rv.setAdapter(adapter);
    }

}
