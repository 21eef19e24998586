/*
 * Binds a list of SubType entries into rows of recycler_item_phonebill_dialog, writing only each
 * entry's text into tv_item_name; the list given to the constructor becomes the adapter's data.
 */
package com.obravex.video.module.withdraw.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obravex.video.R;
import com.obravex.video.module.withdraw.bean.SubType;

import java.util.List;

public class OperatorAdapter extends BaseQuickAdapter<SubType, BaseViewHolder> {

    public OperatorAdapter(List<SubType> strings) {
        super(R.layout.recycler_item_phonebill_dialog, strings);
    }

    @Override
    protected void convert(BaseViewHolder holder, SubType s) {
        holder.setText(R.id.tv_item_name, s.text);
    }
}
