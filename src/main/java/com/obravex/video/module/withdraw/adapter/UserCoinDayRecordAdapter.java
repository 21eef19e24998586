/*
 * Row adapter for the CoinDetailBean entries of one CoinRecordBean day: each row shows the
 * detail's title and its coin value prefixed with "+", so a coin of 30 reads "+30".
 */
package com.obravex.video.module.withdraw.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obravex.video.R;
import com.obravex.video.module.withdraw.CoinRecordBean;

import java.util.List;

public class UserCoinDayRecordAdapter extends BaseQuickAdapter<CoinRecordBean.CoinDetailBean, BaseViewHolder> {

    public UserCoinDayRecordAdapter(List<CoinRecordBean.CoinDetailBean> data) {
        super(R.layout.recycler_item_user_coin_day_record, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CoinRecordBean.CoinDetailBean item) {

        holder.setText(R.id.tv_coin_title, item.title);
        holder.setText(R.id.tv_coin_number, "+" + item.coin);
    }
}
