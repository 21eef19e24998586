/*
 * Binds each InteractionBean to a data-bound row. The row shows the icon through Glide, the title,
 * a rule line built from the time and click limits, the button text and the coin reward. The
 * button's background depends on the bean's finished state.
 */
package com.obravex.video.module.interaction;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obravex.video.R;
import com.obravex.video.databinding.InteractionRecyclerItemBinding;

import java.util.List;

public class InteractionAdapter extends BaseQuickAdapter<InteractionBean, BaseDataBindingHolder<InteractionRecyclerItemBinding>> {

    public InteractionAdapter(List<InteractionBean> data) {
        super(R.layout.interaction_recycler_item, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<InteractionRecyclerItemBinding> holder, InteractionBean item) {
        InteractionRecyclerItemBinding itemBinding = holder.getDataBinding();
        // A holder without a binding is left unbound, and nothing is set on it.
        if (itemBinding == null) {
            return;
        }
        Glide.with(getContext()).load(item.icon).into(itemBinding.imgIcon);
        itemBinding.tv1.setText(item.title);
        // The rule string is a format template filled in order with time_limit_num and then
        // click_on_limit.
        itemBinding.tv2.setText(String.format(getContext().getString(R.string.interaction_activity_rule), item.time_limit_num, item.click_on_limit));
        itemBinding.tv3.setText(item.btn_text);
        itemBinding.tv4.setText(item.reward_coin + "");

        // Both branches set the background, so a recycled row never keeps the look of the other
        // state.
        if (item.stateIsFinished()) {
            itemBinding.tv3.setBackgroundResource(R.drawable.shape_task_bg2);

        } else {
            itemBinding.tv3.setBackgroundResource(R.drawable.shape_interaction_item_btn);
        }
    }
}
